/*
 * Lists a user's positions for a selection dialog. Each row shows a main or secondary label, the
 * company short name, a department name shortened to ten characters followed by the title, and a
 * mark on the current department. Row taps are passed to a
 * SelectPositionDialog.OnItemClickListener with the bound position and item.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.PositionInfo;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.ArrayList;
import java.util.List;

public class MXSelectPositionAdapter extends RecyclerView.Adapter<MXSelectPositionAdapter.ViewHolder> {
	private List<PositionInfo> mList = new ArrayList<>();
	private Context mContext;
	private SelectPositionDialog.OnItemClickListener mListener;

	public MXSelectPositionAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Copies the items into the adapter's own list and redraws every row.
	 */
	public void setData(List<PositionInfo> list) {
		mList.clear();
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(SelectPositionDialog.OnItemClickListener listener) {
		this.mListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mx_item_position, parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		PositionInfo info = mList.get(position);
		holder.mPositionType.setText(info.isMain_job() ? R.string.mx_main_position : R.string.mx_secondary_position);
		if (info.getCompany() != null) {
			holder.mPositionCompany.setText(info.getCompany().getShort_name());
		}
		String mDepartmentAndTitle = "";
		if (info.getDepartment() != null && !TextUtils.isEmpty(info.getDepartment().getShort_name())) {
			mDepartmentAndTitle += info.getDepartment().getShort_name();
		}
		// Only the department part is cut, because the title is appended afterwards. For example,
		// a 14-character department becomes its first 10 characters plus "...", and then " " and
		// the title follow.
		if (!TextUtils.isEmpty(mDepartmentAndTitle) && mDepartmentAndTitle.length() > 10) {
			mDepartmentAndTitle = mDepartmentAndTitle.substring(0, 10) + "...";
		}
		// The title always gets a leading space, so a row with no department shows " Title".
		if (!TextUtils.isEmpty(info.getTitle())) {
			mDepartmentAndTitle += (" " + info.getTitle());
		}
		holder.mPositionDepartmentAndTitle.setText(mDepartmentAndTitle);
		// GONE removes the mark's space entirely on rows that are not the current department.
		holder.mPositionSelected.setVisibility(info.isCurrent_dept() ? View.VISIBLE : View.GONE);
		// The click hands over the position and item captured at bind time.
		holder.itemView.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onItemClick(position, info);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		MXVariableTextView mPositionType, mPositionCompany, mPositionDepartmentAndTitle;
		ImageView mPositionSelected;

		public ViewHolder(View itemView) {
			super(itemView);
			mPositionType = itemView.findViewById(R.id.position_type);
			mPositionCompany = itemView.findViewById(R.id.position_company);
			mPositionDepartmentAndTitle = itemView.findViewById(R.id.position_department_and_title);
			mPositionSelected = itemView.findViewById(R.id.position_selected);
		}
	}
}
