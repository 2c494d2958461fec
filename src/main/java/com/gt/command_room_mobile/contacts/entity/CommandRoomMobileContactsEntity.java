/*
 * Plain data holder for a contact row; text fields start as empty strings rather than null, and
 * numeric fields start at zero.
 */
package com.gt.command_room_mobile.contacts.entity;

public class CommandRoomMobileContactsEntity{

    //序号
    public int id;
    public String name = "";
    public String company = "";
    public String department = "";
    public String post = "";
    public String create_time = "";
    public int is_external;
    public String create_user = "";
    public int sort;
    public boolean isCanDrag;
}
