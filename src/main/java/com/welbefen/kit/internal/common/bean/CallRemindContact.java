package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * The contact shown when a call comes in from a number in the local address book: name,
 * department and title.
 */
public class CallRemindContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int dept_id;
    private String dept_name;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
