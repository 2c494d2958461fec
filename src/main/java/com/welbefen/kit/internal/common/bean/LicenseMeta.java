package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * The license details of the account: the customer identifier and the video-chat limits.
 */
public class LicenseMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cidentifier;
    private VideoChatInfo video_chat;

    public String getCidentifier() {
        return cidentifier;
    }

    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    public VideoChatInfo getVideo_chat() {
        return video_chat;
    }

    public void setVideo_chat(VideoChatInfo video_chat) {
        this.video_chat = video_chat;
    }
}
