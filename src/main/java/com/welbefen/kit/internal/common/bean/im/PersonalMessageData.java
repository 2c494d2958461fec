package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * A message of one person as the personal message record lists it.
 */
public class PersonalMessageData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String personalAvatarUrl;
    private String name;
    private String bodyText;
    private String contentType;
    private String sendTime;
    private String messageType;
    private int messageID;
    private String linkName;

    public String getPersonalAvatarUrl() {
        return personalAvatarUrl;
    }

    public void setPersonalAvatarUrl(String personalAvatarUrl) {
        this.personalAvatarUrl = personalAvatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
}
