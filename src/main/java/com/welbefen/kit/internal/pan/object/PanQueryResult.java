/*
 * Carries a pan query's outcome back to the caller. That outcome is either a Cursor with its
 * title, parent id, group flag and optional search data, or only an absolute path. Each
 * constructor fills a different subset of fields, and the others keep Java defaults (null, 0 or
 * false).
 */
package com.welbefen.kit.internal.pan.object;

import android.database.Cursor;

public class PanQueryResult {
	/**
	 * Stored as given, and this class never opens or closes the cursor.
	 */
	Cursor cursor;
	String title;
	long parent_id;
	boolean isGroup;
	String condition;
	boolean isSearch;
	String absolutPath;
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}

	public PanQueryResult() {
		super();
	}

	public PanQueryResult(Cursor cursor, String title, long parent_id, boolean isGroup) {
		super();
		this.cursor = cursor;
		this.title = title;
		this.parent_id = parent_id;
		this.isGroup = isGroup;
	}

	/**
	 * Search variant, and the only constructor that sets isSearch and condition.
	 */
	public PanQueryResult(Cursor cursor, String title, long parent_id, boolean isGroup, boolean isSearch,String condition) {
		super();
		this.cursor = cursor;
		this.title = title;
		this.parent_id = parent_id;
		this.isGroup = isGroup;
		this.condition = condition;
		this.isSearch = isSearch;
	}

	/**
	 * Path-only variant: cursor, title and condition stay null, and parent_id stays 0.
	 */
	public PanQueryResult(String absolutPath) {
		super();
		this.absolutPath = absolutPath;
	}

	public void setCursor(Cursor cursor) {
		this.cursor = cursor;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Cursor getCursor() {
		return cursor;
	}

	public String getTitle() {
		return title;
	}

	public void setParent_id(long parent_id) {
		this.parent_id = parent_id;
	}

	public long getParent_id() {
		return parent_id;
	}

	public void setGroup(boolean isGroup) {
		this.isGroup = isGroup;
	}

	public boolean isGroup() {
		return isGroup;
	}

	public String getAbsolutPath() {
		return absolutPath;
	}


}
