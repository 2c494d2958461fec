package com.welbefen.kit.internal.common.bean.contact;

import java.io.Serializable;

/**
 * A department (or company) in the organisation tree. Its id is the department id; the parent
 * department is what getParentDeptID gives.
 */
public class ContactDepartment implements IContact, Serializable {

    private int dept_id;
    private String short_name;
    private String ext1;
    private String full_name;
    private String dept_code;
    private String parent_dept_code;
    private int parent_dept_id;
    private int users_count;
    private int level;
    private String ref_id;
    private String dept_type;

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getParent_dept_code() {
        return parent_dept_code;
    }

    public void setParent_dept_code(String parent_dept_code) {
        this.parent_dept_code = parent_dept_code;
    }

    public void setParent_dept_id(int parent_dept_id) {
        this.parent_dept_id = parent_dept_id;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public int getLevel() {
        return level;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getDept_type() {
        return dept_type;
    }

    public void setDept_type(String dept_type) {
        this.dept_type = dept_type;
    }

    private ContactType contactType;

    public ContactDepartment(ContactType contactType) {
        this.contactType = contactType;
    }

    @Override
    public ContactType getContactType() {
        return contactType;
    }

    public int getId() {
        return dept_id;
    }

    public int getParentDeptID() {
        return parent_dept_id;
    }

    /**
     * A missing level (null) counts as 0, i.e. unknown.
     */
    public void setLevel(Integer level) {
        this.level = level == null ? 0 : level;
    }
}
