package com.welbefen.kit.internal.circle;

import android.content.Context;

import com.welbefen.kit.R;

/**
 * Which feed of the work circle a message list shows; getDesc gives the name the feed menu shows.
 */
public enum MessageQueryType {
	MESSAGE_QUERY_TYPE_MY_ATTENTION(R.string.mx_circle_query_my_attention),
	MESSAGE_QUERY_TYPE_ALL(R.string.mx_circle_query_all),
	MESSAGE_QUERY_TYPE_MYSELF(R.string.mx_circle_query_myself),
	MESSAGE_QUERY_TYPE_MY_STORE(R.string.mx_circle_query_my_store),
	MESSAGE_QUERY_TYPE_GROUP_MESSAGE_LIST(R.string.mx_circle_query_group),
	MESSAGE_QUERY_TYPE_USER_MESSAGE_LIST(R.string.mx_circle_query_user),
	MESSAGE_QUERY_TYPE_ABOUT_TOPIC(R.string.mx_circle_query_topic);

	private final int descRes;

	MessageQueryType(int descRes) {
		this.descRes = descRes;
	}

	public String getDesc(Context context) {
		return context.getString(descRes);
	}
}
