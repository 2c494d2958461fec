package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 日程提醒 - one reminder option: its id, text and whether it is chosen.
 */
public class RemindTimeEntity implements Serializable {
    private int id;
    private String time;
    private boolean checked;

    public RemindTimeEntity() {
    }

    public RemindTimeEntity(int id, String time, boolean checked) {
        this.id = id;
        this.time = time;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
