package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * The work-circle event a notification article tells of (notify_info): who did what in which
 * group, the message it is about (main_message_info) and the kind of reply.
 */
public class NotifyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String actorId;
    private String actorName;
    private String actorPhotoUrl;
    private String actorDeptName;
    private String groupId;
    private String groupName;
    private String messageContent;
    private String type;
    private String mainMessageContent;
    private String replyType;
    private String thumbnailUrl;
    private MainMessageInfo mainMessageInfo;

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getActorPhotoUrl() {
        return actorPhotoUrl;
    }

    public void setActorPhotoUrl(String actorPhotoUrl) {
        this.actorPhotoUrl = actorPhotoUrl;
    }

    public String getActorDeptName() {
        return actorDeptName;
    }

    public void setActorDeptName(String actorDeptName) {
        this.actorDeptName = actorDeptName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainMessageContent() {
        return mainMessageContent;
    }

    public void setMainMessageContent(String mainMessageContent) {
        this.mainMessageContent = mainMessageContent;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public MainMessageInfo getMainMessageInfo() {
        return mainMessageInfo;
    }

    public void setMainMessageInfo(MainMessageInfo mainMessageInfo) {
        this.mainMessageInfo = mainMessageInfo;
    }

    /**
     * The message a notification is about: its text, thumbnail and kind ("video", "link" ...).
     */
    public static class MainMessageInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        private String mainMessageContent;
        private String thumbnailUrl;
        private String type;

        public String getMainMessageContent() {
            return mainMessageContent;
        }

        public void setMainMessageContent(String mainMessageContent) {
            this.mainMessageContent = mainMessageContent;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
