package com.welbefen.kit.internal.common.util;

/**
 * Where a file stands on this device, as DownloaderManager reports it.
 */
public enum FileStatus {
    UNDOWNLOAD,
    DOWNLOADING,
    DOWNLOADED
}
