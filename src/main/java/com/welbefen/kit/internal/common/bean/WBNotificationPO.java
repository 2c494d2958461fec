package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBActivityPO;
import com.welbefen.kit.internal.common.bean.circle.WBRequestPO;
import com.welbefen.kit.internal.common.util.NotificationType;

import java.util.List;

/**
 * A work-circle notification: its type, what happened (actors and targets), and the messages or
 * requests it is about.
 */
public class WBNotificationPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private NotificationType notificationType;
    private WBActivityPO activityPO;
    private List<MessagePO> messagePOList;
    private List<WBRequestPO> requestPOList;

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public WBActivityPO getActivityPO() {
        return activityPO;
    }

    public void setActivityPO(WBActivityPO activityPO) {
        this.activityPO = activityPO;
    }

    public List<MessagePO> getMessagePOList() {
        return messagePOList;
    }

    public void setMessagePOList(List<MessagePO> messagePOList) {
        this.messagePOList = messagePOList;
    }

    public List<WBRequestPO> getRequestPOList() {
        return requestPOList;
    }

    public void setRequestPOList(List<WBRequestPO> requestPOList) {
        this.requestPOList = requestPOList;
    }
}
