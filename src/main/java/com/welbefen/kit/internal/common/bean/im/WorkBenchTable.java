package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * The stored state of a workbench menu entry for a user: whether it shows a reminder badge
 * (is_remind 1) and when it was last updated.
 */
public class WorkBenchTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String work_id;
    private String login_name;
    private String name;
    private String code;
    private int is_remind;
    private String updated_at;

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
