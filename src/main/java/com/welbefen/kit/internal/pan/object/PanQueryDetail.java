/*
 * Mutable parameter bag for one pan query. It holds the query mode, the parent node, a group flag,
 * a title, the querying user and a search condition. Callers fill it through setters, and nothing
 * here checks the values.
 */
package com.welbefen.kit.internal.pan.object;

public class PanQueryDetail {

	public final static int QUERY_MODEL_BACK = 20001; //普通查询
	public final static int QUERY_MODEL_FORWARD = 20002;//前进查询
	public final static int QUERY_MODEL_SEARCH = 20003;//搜索
	public final static int QUERY_MODEL_PATH = 20004;//从Path 查询

	private int currentUserId;
	/**
	 * Defaults to forward mode, and setQueryModel stores any int without checking it against the
	 * four constants.
	 */
	private int queryModel = QUERY_MODEL_FORWARD; //可用值 PanQueryDetail.QUERY_MODEL_BACK,PanQueryDetail.QUERY_MODEL_FORWARD,PanQueryDetail.QUERY_MODEL_SEARCH,PanQueryDetail.QUERY_MODEL_PATH
	/**
	 * Stays 0 until setParent_id is called.
	 */
	private long parent_id = 0;
	private boolean isGroup;
	private String title;
	private String condition;//搜索时用到的搜索条件

	public void setQueryModel(int queryModel) {
		this.queryModel = queryModel;
	}
	public int getQueryModel() {
		return queryModel;
	}

	public void setParent_id(long parent_id) {
		this.parent_id = parent_id;
	}


	public long getParent_id() {
		return parent_id;
	}

	public boolean isGroup() {
		return isGroup;
	}

	public void setGroup(boolean isGroup) {
		this.isGroup = isGroup;
	}

	public void setCurrentUserId(int currentUserId) {
		this.currentUserId = currentUserId;
	}

	public int getCurrentUserId() {
		return currentUserId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getCondition() {
		return condition;
	}

}
