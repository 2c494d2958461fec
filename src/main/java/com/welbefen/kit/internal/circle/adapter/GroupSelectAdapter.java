package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.GroupPO;

import java.util.List;

/**
 * The groups a message may be sent to, by name; the chosen group (by id) carries a check mark.
 */
public class GroupSelectAdapter extends BaseAdapter {

	private final Context mContext;
	private final List<GroupPO> groups;
	private int checkedGroupId;

	public GroupSelectAdapter(Context context, List<GroupPO> groups, int checkedGroupId) {
		this.mContext = context;
		this.groups = groups;
		this.checkedGroupId = checkedGroupId;
	}

	public void setChecked(int groupId) {
		this.checkedGroupId = groupId;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.mx_group_select_item, parent, false);
		}
		GroupPO group = groups.get(position);
		((TextView) convertView.findViewById(R.id.group_name)).setText(group.getName());
		convertView.findViewById(R.id.group_checked).setVisibility(group.getId() == checkedGroupId ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
