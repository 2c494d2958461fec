/*
 * Disk usage policy that does nothing on touch, so cached files are never evicted.
 */
package com.welbefen.kit.internal.videocache.file;

import java.io.File;
import java.io.IOException;

/**
 * {@link DiskUsage} 的实现，不做任何管理
 */
public class UnlimitedDiskUsage implements DiskUsage {

    @Override
    public void touch(File file) throws IOException {
        // do nothing
    }
}
