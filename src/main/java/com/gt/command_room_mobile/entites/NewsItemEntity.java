package com.gt.command_room_mobile.entites;

import java.util.Objects;

/**
 * One service message of the command room (API_CODE_QUERYSERVICEMESSAGE), parsed by fastjson, so the
 * field names are the JSON keys. messageType 1 is an appointment change, 2 a call, -1 a message
 * not shown; fromDeviceType 0 is the smart screen. Two messages are equal when all their fields
 * are, so a poll that brings the same messages again changes nothing.
 */
public class NewsItemEntity {
    public String id;
    public String message;
    public String createTime;
    public int messageType;
    public int isRead;
    public int fromDeviceType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsItemEntity)) return false;
        NewsItemEntity that = (NewsItemEntity) o;
        return messageType == that.messageType && isRead == that.isRead && fromDeviceType == that.fromDeviceType
                && Objects.equals(id, that.id) && Objects.equals(message, that.message)
                && Objects.equals(createTime, that.createTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, message, createTime, messageType, isRead, fromDeviceType);
    }
}
