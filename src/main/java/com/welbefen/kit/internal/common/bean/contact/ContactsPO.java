/*
 * Holds one department's contact list together with its all-selected flag, full path name,
 * reference ID and level. Values are stored through the constructor and setters and read back
 * unchanged.
 */
package com.welbefen.kit.internal.common.bean.contact;

import java.util.List;

public class ContactsPO {

    private int                departID;
    private List<IContact>     list;
    private boolean            allSelected;
    private String             deptFullName;            //部门的完整路径
    private String             ref_id;
    /**
     * Defaults to -1 until setLevel is called, which lets an unset level be told apart from level
     * 0.
     */
    private int                level = -1;

    public ContactsPO(int departID, List<IContact> list) {
        this.departID = departID;
        // The list is kept by reference, so later changes the caller makes to it are visible
        // through getList.
        this.list = list;
    }

    public void setDepartID(int departID) {
        this.departID = departID;
    }

    public int getDepartID() {
        return this.departID;
    }

    public void setList(List<IContact> list) {
        this.list = list;
    }

    public List<IContact> getList() {
        return this.list;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public boolean isAllSelected() {
        return this.allSelected;
    }

    /**
     * 获取部门全路径
     */
    public String getDeptFullName() {
        return deptFullName;
    }

    /**
     * 设置部门全路径
     */
    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
