/*
 * Declares one hook that takes a File and may throw IOException.
 */
package com.gt.library_videocache.file;

import java.io.File;
import java.io.IOException;

public interface DiskUsage {
    void touch(File file) throws IOException;
}
