/*
 * Data-binding list adapter for meeting filter entries in which every row uses the same filter
 * layout. The DiffUtil callback given to the constructor is passed to the base adapter, which uses
 * it to compare submitted lists.
 */
package com.gt.module.main_workbench.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;

public class WorkFilterAdapter extends BaseDataBindingAdapter<MeetingFilterEntity, ViewDataBinding> {

	public WorkFilterAdapter(Context context, DiffUtil.ItemCallback<MeetingFilterEntity> mDiffCallback) {
		super(context, mDiffCallback);
	}

	@Override
	protected int getLayoutResId(int viewType) {
		return R.layout.item_meeting_filter;
	}

	@Override
	protected void onBindItem(ViewDataBinding binding, MeetingFilterEntity item, RecyclerView.ViewHolder holder) {
		// Running the pending bindings at once stops a recycled row from drawing the previous
		// item's values until the next frame.
		binding.setVariable(BR.data, item);
		binding.executePendingBindings();
	}

}
