/*
 * Picks and creates the directory a skin package is stored in. It uses the app-private external
 * files subfolder named by type when external storage is mounted, and the app's cache directory
 * otherwise.
 */
package com.gt.library_skin;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {
    /**
     * 获取皮肤包的目录
     */
    public static String getSkinFileDir(Context context, String type) {
        File dir = new File(getFileSkinDir(context, type));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static String getFileSkinDir(Context context, String dir) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            //获取外部存储私有目录
            File fileDir = context.getExternalFilesDir(dir);
            if (fileDir != null && (fileDir.exists() || fileDir.mkdirs())) {
                return fileDir.getAbsolutePath();
            }
        }
        // The fallback is the cache root itself, not a subfolder named by type, so every type
        // shares one directory.
        return context.getCacheDir().getAbsolutePath();
    }
}
