/*
 * Represents a task attached to a microblog thread, together with its check items. setCheck_items
 * accepts either a fastjson JSONArray, converted through collectionConvert into WBTaskItemPO
 * objects, or an existing ArrayList stored by reference. getDirector and getCompletedCount
 * recompute their results from that list on every call. finished is stored as an int, and
 * isFinished treats only 1 as done.
 */
package com.welbefen.kit.internal.common.bean.circle;

import com.alibaba.fastjson.JSONArray;
import com.welbefen.kit.internal.common.bean.AbstractPO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Description 微博任务类
 */

public class WBTaskAttachmentPO extends AbstractPO {

	private static final long serialVersionUID = -1648333596274551202L;

	private int id;
	private int network_id; // 网络ID
	private boolean can_modify; // 是否可修改
	private int group_id; // 主题所属的群组ID
	private String title; // 主题题目
	private String due_date; // 完成日期
	private String created_at; // 创建时间
	private String updated_at; // 更新时间
	private int created_by_id; // 创建人ID
	private int mini_app_id; // MiniApp的ID
	private String status; // 状态
	private int thread_id; // 微博的ID
	private int finished;
	private ArrayList<WBTaskItemPO> check_items; // 任务的检查项
	/**
	 * Rebuilt by each getDirector call and not assigned anywhere else.
	 */
	private HashSet<String> director; // 负责人和完成人ID的集合
	private String api_url;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMini_app_id() {
		return mini_app_id;
	}

	public void setMini_app_id(int mini_app_id) {
		this.mini_app_id = mini_app_id;
	}

	public boolean isCan_modify() {
		return can_modify;
	}

	public void setCan_modify(boolean can_modify) {
		this.can_modify = can_modify;
	}

	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public int getNetwork_id() {
		return network_id;
	}

	public void setNetwork_id(int network_id) {
		this.network_id = network_id;
	}

	public boolean isFinished() {
		// Only 1 counts as finished; 0, 2 or -1 all return false.
		return finished == 1 ? true : false;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public String getDue_date() {
		return due_date;
	}

	public void setDue_date(String due_date) {
		this.due_date = due_date;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getCreated_by_id() {
		return created_by_id;
	}

	public void setCreated_by_id(int created_by_id) {
		this.created_by_id = created_by_id;
	}

	public int getThread_id() {
		return thread_id;
	}

	public void setThread_id(int thread_id) {
		this.thread_id = thread_id;
	}

	public String getApi_url() {
		return api_url;
	}

	public void setApi_url(String api_url) {
		this.api_url = api_url;
	}

	public ArrayList<WBTaskItemPO> getCheck_items() {
		return check_items;
	}

	public void setCheck_items(Object check_items) {
		// A null value or any other type leaves the current list unchanged.
		if (check_items != null && check_items instanceof JSONArray) {
			this.check_items = (ArrayList<WBTaskItemPO>) new WBTaskItemPO().collectionConvert(check_items, WBTaskItemPO.class);
		} else if (check_items != null && check_items instanceof ArrayList<?>) {
			// The caller's list is stored by reference, so later changes to it show up here.
			this.check_items = (ArrayList<WBTaskItemPO>) check_items;
		}
	}

	/**
	 * 获得负责人和完成人ID的集合，集合内已去重
	 */
	public HashSet<String> getDirector() {
		// Returns null when no check items were ever set, but an empty set when the list is empty.
		if (check_items == null) {
			return null;
		} else {
			// A new set is made on each call, so ids from an earlier list do not linger.
			director = new HashSet<String>();
		}
		Iterator<WBTaskItemPO> mIterator = check_items.iterator();
		WBTaskItemPO tempAttachmentPO;
		String assigneeString;
		String completerString;
		while (mIterator.hasNext()) {
			tempAttachmentPO = mIterator.next();
			assigneeString = tempAttachmentPO.getAssignee_id();
			completerString = tempAttachmentPO.getCompleter_id();
			// Both ids of every item go into the set, which removes duplicates. For example, items
			// (assignee "3", completer "3") and (assignee "3", completer "5") give {"3","5"}. If
			// an item returns a null id, the set stores a null entry.
			director.add(assigneeString);
			director.add(completerString);
		}

		return director;
	}

	public int getCompletedCount() {

		// With no check items the count is 0.
		if (check_items == null) {
			return 0;
		}

		int count = 0;

		Iterator<WBTaskItemPO> mIterator = check_items.iterator();
		WBTaskItemPO tempAttachmentPO;
		while (mIterator.hasNext()) {
			tempAttachmentPO = mIterator.next();
			// Counts the items whose isChecked is true. For example, three items with two checked
			// give 2.
			if (tempAttachmentPO.isChecked()) {
				count++;
			}
		}
		return count;
	}

}
