/*
 * Resolves a download folder for each file type, preferring the app's external files area and
 * falling back to the internal cache directory.
 */
package com.gt.utils.chat;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * @Even: 下载文件帮助类
 */
public class DownloadFileUtils {

    /**
     * 获取指定类型文件目录
     */
    public static String getFileDir(Context appContext, String type) {
        File fileDir = new File(getFileDownloadDir(appContext, type));
        // The directory is created here if it is missing; the returned path is absolute either
        // way.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return fileDir.getAbsolutePath();
    }

    private static String getFileDownloadDir(Context appContext, String type) {
        // With no mounted storage, or when the type folder cannot be made, the cache root is
        // returned, so files of every type land in one folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // /sdcard/Android/data/<application package>/files/<type>
            File file = appContext.getExternalFilesDir(type);
            //创建目录
            if (file != null && (file.exists() || file.mkdirs())) {
                return file.getAbsolutePath();
            }
        }

        //外部存储不可用或创建失败 直接使用cache目录存贮
        return appContext.getCacheDir().getAbsolutePath();
    }
}
