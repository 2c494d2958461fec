package com.welbefen.client.contact.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.contact.bean.CustomDept;
import com.welbefen.client.contact.bean.ICustomContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom contact picker's departments; the selected one (whose people are listed) is marked.
 */
public class DeptAdapter extends BaseAdapter {

    private final Context context;
    private List<ICustomContact> deptList = new ArrayList<ICustomContact>();
    private ICustomContact selectedDept;

    public DeptAdapter(Context context) {
        this.context = context;
    }

    public void setDeptList(List<ICustomContact> deptList) {
        this.deptList = deptList;
        notifyDataSetChanged();
    }

    public ICustomContact getSelectedDept() {
        return selectedDept;
    }

    public void setSelectedDept(ICustomContact selectedDept) {
        this.selectedDept = selectedDept;
    }

    @Override
    public int getCount() {
        return deptList.size();
    }

    @Override
    public Object getItem(int position) {
        return deptList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.custom_contact_dept_item, null);
        CustomDept dept = (CustomDept) deptList.get(position);
        TextView name = view.findViewById(R.id.custom_contact_dept_name);
        name.setText(dept.getDept_name());
        view.setSelected(dept == selectedDept);
        return view;
    }
}
