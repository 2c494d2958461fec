/*
 * Header row model whose type takes one of three constants: 100 already-selected participants, 101
 * contacts, 102 common contacts.
 */
package com.gt.command_room_mobile.interview.entity;

public class TitleEntity {
    public String headerTitle;
    public boolean isCanDrag = true;
    public int currentPostion = 0;
    public static final int ALREADY=100;//已选参会人
    public static final int CONTACTS=101;//通讯录
    public static final int COMMON_CONTACTS_USED=102;  //常用联系人
    public int type;
    
}
