package com.welbefen.kit.internal.core.service;

import android.content.Context;

/**
 * View callback of a search that remembers the text it searched for, so a late answer can be
 * checked against the current search text.
 */
public class SearchCallBack extends WBViewCallBack {
	private final String condition;

	public SearchCallBack(Context ctx, String condition) {
		super(ctx);
		this.condition = condition;
	}

	public String getCondition() {
		return condition;
	}
}
