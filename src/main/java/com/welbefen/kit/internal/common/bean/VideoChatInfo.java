package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * The video-chat part of the license: how many may take part.
 */
public class VideoChatInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int video_chat_connections;

    public int getVideo_chat_connections() {
        return video_chat_connections;
    }

    public void setVideo_chat_connections(int video_chat_connections) {
        this.video_chat_connections = video_chat_connections;
    }
}
