package com.welbefen.kit.internal.common.util;

import android.content.Context;

import com.welbefen.kit.R;

/**
 * Which online files a list asks the server for. getDesc is the name shown in the file filter
 * menu, so only the two menu entries have one.
 */
public enum FileQueryType {
	FILE_FOLLOW_BY_ME(R.string.mx_file_follow_by_me),
	FILE_UPLOAD_BY_ME(R.string.mx_file_upload_by_me),
	FILE_OWN_BY_USERS(0),
	FILE_GROUP(0),
	FILE_ABOUT_TOPIC(0);

	private final int descRes;

	FileQueryType(int descRes) {
		this.descRes = descRes;
	}

	/**
	 * The menu name, or an empty string for a type that has none.
	 */
	public String getDesc(Context context) {
		return descRes == 0 ? "" : context.getString(descRes);
	}
}
