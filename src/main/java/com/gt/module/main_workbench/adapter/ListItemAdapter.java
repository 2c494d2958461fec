/*
 * Binds a mixed list into one text view per row, choosing the label by each item's runtime type,
 * and forwards row clicks to a listener set through setOnItemClickListener. The listener field is
 * read when a click happens, not when the row is bound, so it has to be set before the first
 * click.
 */
package com.gt.module.main_workbench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ConversationPartnerRecordsEntity;
import com.gt.module.main_workbench.entites.ConversationTypeEntity;
import com.gt.xutil.common.OnMultiClickListener;

import java.util.List;

public class ListItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

	public ListItemAdapter(int layoutResId, List<Object> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, Object item) {

		TextView textView = helper.getView(R.id.tv_content_schedule);
		// Partner records show the full name, type entries show the dictionary label, and any
		// other object falls back to its toString text.
		if (item instanceof ConversationPartnerRecordsEntity) {
			ConversationPartnerRecordsEntity item1 =
					(ConversationPartnerRecordsEntity) item;
			textView.setText(item1.getFullName());

		} else if (item instanceof ConversationTypeEntity) {
			ConversationTypeEntity item1 =
					(ConversationTypeEntity) item;
			textView.setText(item1.getDictLabel());
		} else {
			textView.setText(item.toString());

		}

		// The position is read at click time through getLayoutPosition, so a row that moved after
		// binding reports where it sits now.
		helper.itemView.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				mOnItemClickListener.onItemClick(v, helper.getLayoutPosition());
			}
		});
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	private OnItemClickListener mOnItemClickListener;
}
