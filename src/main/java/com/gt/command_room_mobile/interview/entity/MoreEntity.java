/*
 * Row model built with a type and a drag flag; currentPostion starts at 0 and headerTitle at null.
 */
package com.gt.command_room_mobile.interview.entity;

public class MoreEntity {

    public String headerTitle;

    public boolean isCanDrag = true;

    public int currentPostion = 0;

    public int type;

    public MoreEntity(int type,boolean isCanDrag) {
        this.type = type;
        this.isCanDrag=isCanDrag;
    }
}
