/*
 * Holds one file message from a chat conversation: where to download or preview the file, its id,
 * name and size, who sent it and when, and the conversation it belongs to. All fields are public
 * and mutable, with no checks, and toString is the only behaviour.
 */
package com.gt.entites.chat;

/**
 * 信息盒子 文件消息实体
 * <p>
 * Package: com.gt.entites.chat
 */
public class MessageFileEntity {

    public String downloadUrl;
    public int messageId;
    public String createdAt;
    public boolean isSelf;
    public int fileId;
    public String fileSize;
    public String fileName;
    public boolean isMultiUser;
    public String conversationName;
    public String owaUrl;
    public int senderId;
    public String senderName;
    public int conversationId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'.
        return "MessageFileEntity{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", messageId=" + messageId +
                ", createdAt='" + createdAt + '\'' +
                ", isSelf=" + isSelf +
                ", fileId=" + fileId +
                ", fileSize='" + fileSize + '\'' +
                ", fileName='" + fileName + '\'' +
                ", isMultiUser=" + isMultiUser +
                ", conversationName='" + conversationName + '\'' +
                ", owaUrl='" + owaUrl + '\'' +
                ", senderId=" + senderId +
                ", senderName='" + senderName + '\'' +
                ", conversationId=" + conversationId +
                '}';
    }
}
