package com.welbefen.kit.internal.core.downloader;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Storage helpers of the downloader: free space on external storage and recursive delete.
 */
public class StorageUtils {

    /** Bytes free on external storage, 0 when it is not mounted. */
    public static long getAvailableStorage() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Deletes the file, or the folder with everything in it; false when something stays. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
