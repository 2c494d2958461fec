package com.welbefen.kit.internal.circle;

/**
 * Kinds of work circle message; WBSysUtils.getMessageType maps the server's type names to them.
 */
public enum MessageType {
	MESSAGE_TYPE_TEXT,
	MESSAGE_TYPE_TASK,
	MESSAGE_TYPE_ACTIVITY,
	MESSAGE_TYPE_POLL,
	MESSAGE_TYPE_ANNOUCEMENT,
	MESSAGE_TYPE_THIRDPART
}
