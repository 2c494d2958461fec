package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.GroupPO;

import java.util.List;

/**
 * The groups a post can go to, one row each with its name; the checked group shows a mark.
 */
public class GroupSelectAdapter extends BaseAdapter {

    private final Context context;
    private final List<GroupPO> groups;
    private int checkedId;

    public GroupSelectAdapter(Context context, List<GroupPO> groups, int checkedId) {
        this.context = context;
        this.groups = groups;
        this.checkedId = checkedId;
    }

    /** Marks the group with this id as the chosen one. */
    public void setChecked(int groupId) {
        this.checkedId = groupId;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mx_group_select_item, parent, false);
        }
        GroupPO group = groups.get(position);
        ((TextView) convertView.findViewById(R.id.group_name)).setText(group.getName());
        ImageView checked = convertView.findViewById(R.id.group_checked);
        checked.setVisibility(group.getId() == checkedId ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
