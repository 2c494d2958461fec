/*
 * Aggregates one microblog entry for display: the message item, its group, thread data, replies,
 * shared item, notification and draft or news-mark flags. equals and hashCode identify an entry by
 * the thread id and item id of its messageItemPO. Ordering is delegated to WBThreadPO.compareTo,
 * so sorting a list puts the most recently updated threads first, or the highest thread ids first
 * when the thread's orderBy is "thread".
 */
package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.circle.MessageType;
import com.welbefen.kit.internal.common.bean.AbstractPO;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.WBNotificationPO;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description 微博消息数据类
 */

public class MessagePO extends AbstractPO implements Comparable<MessagePO> {

	private static final long serialVersionUID = -917910532551135828L;

	private GroupPO groupPO; // 微博所属的群组
	private MessageItemPO messageItemPO; // 单条微博消息
	/**
	 * Starts as an empty list, so getReplyList is non-null until setReplyList passes null.
	 */
	private ArrayList<MessagePO> replyList = new ArrayList<MessagePO>(); // 微博回复
	private WBThreadPO threadVO; // 微博Thread数据
	private boolean deleted;
	private MessageType type;
	private WBNotificationPO notification;
	private MessageItemPO sharedMessagePO; // 微博分享信息

	// 草稿标志位
	private boolean isDraftItem = false;
	/**
	 * Transient, so it is not written by Java serialization and reads back as 0.
	 */
	public transient int textState;

	private boolean isNewsMarkItem = false;

	public boolean isDraftItem() {
		return isDraftItem;
	}

	public void setDraftItem(boolean isDraftItem) {
		this.isDraftItem = isDraftItem;
	}

	public boolean isNewsMarkItem() {
		return isNewsMarkItem;
	}

	public void setNewsMarkItem(boolean newsMarkItem) {
		isNewsMarkItem = newsMarkItem;
	}

	public GroupPO getGroupPO() {
		return groupPO;
	}

	public void setGroupPO(GroupPO groupPO) {
		this.groupPO = groupPO;
	}

	public MessageItemPO getMessageItemPO() {
		return messageItemPO;
	}

	public void setMessageItemPO(MessageItemPO messageItemPO) {
		this.messageItemPO = messageItemPO;
	}

	public ArrayList<MessagePO> getReplyList() {
		return replyList;
	}

	public void setReplyList(ArrayList<MessagePO> replyList) {
		this.replyList = replyList;
	}

	public WBThreadPO getThreadVO() {
		return threadVO;
	}

	public void setThreadVO(WBThreadPO threadVO) {
		this.threadVO = threadVO;
	}

	public MessageItemPO getSharedMessagePO() {
		return sharedMessagePO;
	}

	public void setSharedMessagePO(MessageItemPO sharedMessagePO) {
		this.sharedMessagePO = sharedMessagePO;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public MessageType getType() {
		return type;
	}

	public void setType(MessageType type) {
		this.type = type;
	}

	public WBNotificationPO getNotification() {
		return notification;
	}

	public void setNotification(WBNotificationPO notification) {
		this.notification = notification;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MessagePO) {
			// Only the thread id and the item id are compared. Group, type, replies and flags are
			// ignored, so a copy with updated replies still equals the older entry.
			return messageItemPO.getThread_id() == ((MessagePO) o).getMessageItemPO().getThread_id() && messageItemPO.getId() == ((MessagePO) o).getMessageItemPO().getId();
		} else {
			return false;
		}

	}

	@Override
	public int hashCode() {
		// Uses the same thread id and id that equals compares.
		if (messageItemPO == null) {
			return 0;
		}
		return Arrays.hashCode(new Object[] { messageItemPO.getThread_id(), messageItemPO.getId() });
	}

	@Override
	public int compareTo(MessagePO anotherThreadPO) {
		// Passes the other entry's threadVO to this entry's thread. Under the "thread" ordering, a
		// null other thread yields -1.
		return threadVO.compareTo(anotherThreadPO.threadVO);
	}
}
