package com.gt.image.tool.file;

import com.gt.xutil.file.FileUtils;

import java.io.File;

/**
 * File removal for the image and loading screens; the folder work is FileUtils'.
 */
public class FileUtil {

    private FileUtil() {
    }

    /** Deletes everything inside dir and keeps dir itself; true when it is empty. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteDir(child);
            }
        }
        String[] left = dir.list();
        return left == null || left.length == 0;
    }

    /** Deletes the file at path; true when it is gone. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Deletes the folder at path with everything in it. */
    public static boolean deleteDir(String path) {
        return FileUtils.deleteDir(path);
    }
}
