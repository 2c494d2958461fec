package com.welbefen.kit.internal.common.util;

/**
 * Where a file stands on this device.
 */
public enum FileStatus {
	UNDOWNLOAD, DOWNLOADING, DOWNLOADED
}
