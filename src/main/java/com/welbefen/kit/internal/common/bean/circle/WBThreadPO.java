/*
 * Holds the thread metadata for one microblog thread. setUpdated_at converts the ISO 8601
 * timestamp through SystemDateUtils and parses the result into updated_time, which compareTo uses
 * for newest-first ordering. Setting orderBy to "thread" switches compareTo to descending id order
 * instead. setStats accepts either a fastjson JSONObject, mapped through mapToBean, or a ready
 * WBThreadStatusPO.
 */
package com.welbefen.kit.internal.common.bean.circle;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.AbstractPO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

import java.util.List;

/**
 * Description 微博Thread主题类
 */

public class WBThreadPO extends AbstractPO implements Comparable<WBThreadPO> {

	private static final long serialVersionUID = 6080104832600411356L;

	private int id;
	private boolean has_attachments; // 是否有附件信息
	private String updated_at; // 时间信息
	private int thread_starter_id; // 微博消息发送人ID
	private String url; // 微博EntryURL
	private WBThreadStatusPO stats; // 微博统计信息
	private List<TopicAttachmentPO> topics;
	/**
	 * Stays 0 until setUpdated_at produces a non-empty value or setUpdated_time is called.
	 */
	private long updated_time;
	private long last_modified_at;
	private String orderBy;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isHas_attachments() {
		return has_attachments;
	}

	public void setHas_attachments(boolean has_attachments) {
		this.has_attachments = has_attachments;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		// The field keeps the converted form, not the raw ISO string, and getUpdated_at returns
		// that form.
		this.updated_at = SystemDateUtils.iso8601ToCustomerDate(updated_at, null);
		// A null or empty conversion leaves updated_time at its previous value. Otherwise
		// Long.parseLong requires digits only and throws NumberFormatException for anything else.
		if (this.updated_at != null && !"".equals(this.updated_at)) {
			updated_time = Long.parseLong(this.updated_at);
		}
	}

	public long getUpdated_time() {
		return updated_time;
	}

	public void setUpdated_time(long updated_time) {
		this.updated_time = updated_time;
	}

	public int getThread_starter_id() {
		return thread_starter_id;
	}

	public void setThread_starter_id(int thread_starter_id) {
		this.thread_starter_id = thread_starter_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public WBThreadStatusPO getStats() {
		return stats;
	}

	public void setStats(Object stats) {
		// Any other non-null type is ignored and stats keeps its previous value.
		if (stats != null && stats instanceof JSONObject) {
			this.stats = (WBThreadStatusPO) new WBThreadStatusPO().mapToBean(stats);
		} else if (stats != null && stats instanceof WBThreadStatusPO) {
			this.stats = (WBThreadStatusPO) stats;
		}
	}

	public long getLast_modified_at() {
		return last_modified_at;
	}

	public void setLast_modified_at(long last_modified_at) {
		this.last_modified_at = last_modified_at;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public List<TopicAttachmentPO> getTopics() {
		return topics;
	}

	public void setTopics(List<TopicAttachmentPO> topics) {
		this.topics = topics;
	}

	@Override
	public int compareTo(WBThreadPO entity) {

		// With orderBy "thread", higher ids sort first. Example: this 5 vs entity 8 gives 8 - 5 =
		// 3, so entity goes first. A null entity returns -1.
		if (orderBy != null && !"".equals(orderBy) && "thread".equals(orderBy)) {

			// Only this object's orderBy selects the mode; the entity's orderBy is never read.
			if (entity == null) {
				return -1;
			} else {
				int orderNo = entity.getId() - id;
				return orderNo;
			}

		} else {
			// Newer updated_time sorts first. Equal times return 0. entity must be
			// non-null here.
			if (entity.getUpdated_time() > updated_time) {
				// For example, entity time 2000 against this 1000 returns 1, so the entity sorts
				// first.
				return 1;
			} else if (entity.getUpdated_time() < updated_time) {
				return -1;
			} else {
				return 0;
			}
		}

	}

}
