package com.welbefen.client.contact.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A department of the custom contact picker's left list, as the department list call
 * (/api/v2/dept/deptList) gives it; selectAll is whether all its people are picked.
 */
public class CustomDept implements ICustomContact {

    private int dept_id;

    private String dept_name;

    private boolean selectAll;

    @Override
    public ContactType getContactType() {
        return ContactType.DEPARTMENT;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /** The departments of a JSON array ({"id", "name"} each); an empty list for no or bad text. */
    public static List<ICustomContact> parse(String json) {
        List<ICustomContact> depts = new ArrayList<ICustomContact>();
        JSONArray array;
        try {
            array = JSONArray.parseArray(json);
        } catch (Exception e) {
            return depts;
        }
        if (array == null) {
            return depts;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            CustomDept dept = new CustomDept();
            dept.dept_id = o.getIntValue("id");
            dept.dept_name = o.getString("name");
            depts.add(dept);
        }
        return depts;
    }
}
