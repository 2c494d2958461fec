/*
 * Public-field holder for one message record: its text, sender, receiver, times, and integer type,
 * read, delete and broadcast flags.
 */
package com.gt.module_smart_screen.entites;

public class NewsItemEntity {

    public String message;

    public String id;

    public String receiver;

    public String sender;

    public String createTime;

    public int messageType;

    public int isRead;

    public String newDate;

    public int fromDeviceType;

    public int isDelete;

    public int isBroadcast;
}
