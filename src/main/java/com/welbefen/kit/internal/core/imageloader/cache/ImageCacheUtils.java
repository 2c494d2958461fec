package com.welbefen.kit.internal.core.imageloader.cache;

import com.welbefen.kit.MXApplication;

import java.io.File;

/**
 * Removes one image from Glide's disk cache. Blocks: call it off the main thread.
 */
public class ImageCacheUtils {

    public static boolean clearDiskCache(String url) {
        File file = GlideDiskCacheSyncTask.getImageCacheFile(MXApplication.getAppContext(), url);
        return file != null && file.delete();
    }
}
