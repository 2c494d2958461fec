package com.welbefen.kit.internal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;

import java.util.List;

/**
 * The department grid of a group's member page: the department icon above its short name, in the
 * same cell layout as the member grid.
 */
public class GroupMemberDeptAdapter extends BaseAdapter {

	private final Context ctx;

	private final List<ContactDepartment> data;

	public GroupMemberDeptAdapter(Context ctx, List<ContactDepartment> data) {
		this.ctx = ctx;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_setting_people_grid_item, null);
			holder = new ViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.person_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.person_name);
			holder.del = convertView.findViewById(R.id.person_del);
			holder.adminFlag = convertView.findViewById(R.id.admin_flag);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ContactDepartment department = data.get(position);
		holder.avatar.setImageResource(R.drawable.mx_icon_department);
		holder.name.setVisibility(View.VISIBLE);
		holder.name.setText(department.getShort_name());
		holder.del.setVisibility(View.GONE);
		holder.adminFlag.setVisibility(View.GONE);
		return convertView;
	}

	private static class ViewHolder {
		ImageView avatar;
		TextView name;
		View del;
		View adminFlag;
	}
}
