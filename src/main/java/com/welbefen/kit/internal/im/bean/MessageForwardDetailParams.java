/*
 * Serializable parameters holding a message id, its JSON, the message object and an includeMore
 * flag that starts false.
 */
package com.welbefen.kit.internal.im.bean;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

import java.io.Serializable;

public class MessageForwardDetailParams implements Serializable {

    private static final long serialVersionUID = 7454061100559831807L;
    public String messageId;
    public String messageJson;
    public boolean includeMore = false;
    public ConversationMessage message;
}
