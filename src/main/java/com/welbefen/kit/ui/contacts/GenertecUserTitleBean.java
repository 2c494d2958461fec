/*
 * Holds one job entry for a user: the title, the company and department as ContactDepartment
 * objects, the department id and code, the position, labels and work-voice text, and flags for the
 * main job and the current department. Being Serializable lets it travel whole, for example in an
 * Intent. Its natural order places main jobs ahead of other jobs.
 */
package com.welbefen.kit.ui.contacts;

import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;

import java.io.Serializable;

public class GenertecUserTitleBean implements Serializable, Comparable<GenertecUserTitleBean> {

    private int user_id;
    private String title;
    private ContactDepartment company;
    private ContactDepartment department;
    private int department_id;
    private String department_code;
    /**
     * The only field the natural ordering looks at.
     */
    private boolean main_job;
    private boolean current_dept;
    private String position;
    private String labels;
    private String workvoice;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContactDepartment getCompany() {
        return company;
    }

    public void setCompany(ContactDepartment company) {
        this.company = company;
    }

    public ContactDepartment getDepartment() {
        return department;
    }

    public void setDepartment(ContactDepartment department) {
        this.department = department;
    }

    public boolean isMain_job() {
        return main_job;
    }

    public void setMain_job(boolean main_job) {
        this.main_job = main_job;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setWorkvoice(String workvoice) {
        this.workvoice = workvoice;
    }

    public String getLabels() {
        return labels;
    }

    public String getPosition() {
        return position;
    }

    public String getWorkvoice() {
        return workvoice;
    }

    public void setDepartment_code(String department_code) {
        this.department_code = department_code;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartment_code() {
        return department_code;
    }

    public void setCurrent_dept(boolean current_dept) {
        this.current_dept = current_dept;
    }

    public boolean isCurrent_dept() {
        return current_dept;
    }

    /**
     * Orders by the main-job flag alone: a main job compares as -1 against a non-main job, so
     * sorting puts main jobs first. Two entries with the same flag compare as 0 and keep their
     * order under a stable sort.
     */
    @Override
    public int compareTo(GenertecUserTitleBean o) {
        final boolean main_job = isMain_job();
        // A null argument is treated as a non-main job, so a main job still sorts ahead of it
        // instead of throwing.
        boolean mMain_job = o != null && o.isMain_job();
        if (main_job && !mMain_job) {
            return -1;
        } else if (mMain_job && !main_job) {
            return 1;
        } else {
            return 0;
        }
    }
}
