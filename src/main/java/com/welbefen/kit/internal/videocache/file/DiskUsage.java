package com.welbefen.kit.internal.videocache.file;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘空间管理接口
 */
public interface DiskUsage {

    /**
     * Touches (updates last modification date) file. <br/>
     * Some {@link DiskUsage} implementation may keep disk usage under control removing less recently used files. <br/>
     * In that case you need to notify {@link DiskUsage} that this file was recently used.
     *
     * @param file cached file which was recently used.
     * @throws IOException if some error happened while touching file.
     */
    void touch(File file) throws IOException;
}
