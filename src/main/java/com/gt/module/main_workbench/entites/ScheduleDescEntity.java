package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 日程描述 - a schedule's description text.
 */
public class ScheduleDescEntity implements Serializable {
    private String desc;

    public ScheduleDescEntity() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
