/*
 * Implements DiskUsage with a touch that ignores its file and never throws.
 */
package com.gt.library_videocache.file;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("WeakerAccess")
public class UnlimitedDiskUsage implements DiskUsage {
    @Override
    public void touch(File file) throws IOException {
    }
}
