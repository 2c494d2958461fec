package com.gt.utils.chat;

/**
 * One item of an IM push's new-message list: the conversation it belongs to.
 */
public class ImNewMessageItemsEntity implements java.io.Serializable {

    private Integer conversation_id;

    public Integer getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(Integer conversation_id) {
        this.conversation_id = conversation_id;
    }
}
