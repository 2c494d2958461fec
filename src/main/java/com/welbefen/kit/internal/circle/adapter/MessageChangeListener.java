package com.welbefen.kit.internal.circle.adapter;

import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;

/**
 * What a work-circle message row reports to the screen that lists it: a message changed, was
 * removed or lost a reply, wants sharing or its "more" menu, an attachment was tapped, or the list
 * should scroll to it.
 */
public interface MessageChangeListener {

    void messageDataChange(Object data);

    void messageRemoved(MessagePO message);

    void messageReplyRemoved(MessagePO message, MessagePO reply);

    void messageShare(MessagePO message);

    void messageMoreOption(MessagePO message);

    /**
     * An attachment was tapped; the two numbers say what to do with it as the file rows do
     * (for instance 5 with the save-to-cloud-disk choice, 6 to open it) and in which case.
     */
    void onMessageAttachClick(WBNormalMessageAttachmentPO attachment, int action, int option);

    void onScrollTo(MessagePO message);
}
