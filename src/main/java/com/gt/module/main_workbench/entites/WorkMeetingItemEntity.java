/*
 * One meeting row: module id, name, contact user, start date as text, notice and status type.
 */
package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 工作台 - 会议条目 bean，（视联网除外）
 */
public class WorkMeetingItemEntity implements Serializable {

    public String moduleId;
    public String name;
    public String contactUser;
    public String startDate;
    public String notice;//会议通知
    public String type;//会议状态
}
