/*
 * Holds one message record: its string id, and int delete, read and type values.
 */
package com.gt.command_room_mobile.entites;

public class RequestNewsItemEntity {

    public String id;
    public int isDelete;
    public int isRead;
    public int messageType;

}
