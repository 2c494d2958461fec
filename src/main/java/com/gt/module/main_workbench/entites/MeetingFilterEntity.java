/*
 * One filter option: an id, a display name and whether it is selected.
 */
package com.gt.module.main_workbench.entites;

/**
 * 会议筛选
 */
public class MeetingFilterEntity {
    public String id;
    public String name;
    public boolean checked;
}
