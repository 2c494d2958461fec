package com.welbefen.kit.internal.circle;

/**
 * What a message screen did to a work circle message, handed back (extra "operator") so that
 * the feed updates or removes its copy.
 */
public enum MessageOperator {
	UPDATE,
	DELETE
}
