/*
 * fastjson maps a forward payload onto this class: body_text carries the forwarded messages,
 * forward_from_conv_info the source conversation and forward_senders the senders' info. Parsing
 * and serializing work only while the JSONField names match those payload keys.
 */
package com.welbefen.kit.internal.im.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

import java.util.List;

public class MessageForwardContents {
    @JSONField(name = "body_text")
    private List<ConversationMessage> bodyText;

    @JSONField(name = "forward_from_conv_info")
    private MessageForwardSourceInfo sourceInfo;

    @JSONField(name = "forward_senders")
    private List<MessageForwardUserInfo> userInfo;

    public List<ConversationMessage> getBodyText() {
        return bodyText;
    }

    public void setBodyText(List<ConversationMessage> bodyText) {
        this.bodyText = bodyText;
    }

    public MessageForwardSourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(MessageForwardSourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public List<MessageForwardUserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<MessageForwardUserInfo> userInfo) {
        this.userInfo = userInfo;
    }
}
