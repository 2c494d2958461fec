/*
 * Serializable bundle for confirming a forward or share: what the target looks like, the message
 * ids and recipients, the source and destination conversation ids, a combined-message JSON and a
 * message, plus combine, share and item-by-item flags that start false.
 */
package com.welbefen.kit.internal.im.bean;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

import java.io.Serializable;

public final class ConfirmData implements Serializable {
    private static final long serialVersionUID = -3451088578099520349L;
    public String avatar;//头像
    public String name;//会话名称
    public String subtitle;
    public String leaveMessage;//留言
    public String msgIds;//转发的消息idList
    public String[] userIds;//转发至
    public int fromCid;//发送方
    public int toCid;//发送给
    public boolean isCombine = false;
    public boolean isShare = false;
    public boolean isItemByItem = false;
    public String combineJson;
    public ConversationMessage msg;
}
