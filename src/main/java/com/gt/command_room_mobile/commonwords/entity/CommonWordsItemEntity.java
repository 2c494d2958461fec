package com.gt.command_room_mobile.commonwords.entity;

/**
 * Data holder for one common-words row, with server fields plus display flags; a row counts as
 * draggable until isCanDrag is cleared.
 */
public class CommonWordsItemEntity {

    public int id;
    public int sort;
    public int isDefault;
    public String serviceWords;
    public String createPerson;
    public String createTime;
    public String headerTitle;
    public boolean isCanDrag = true;
    public int currentPostion=0;
    public boolean isShowAddButton;

}
