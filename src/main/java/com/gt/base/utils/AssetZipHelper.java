/*
 * Extracts a zip from the app's assets into a directory and resolves app storage directories to
 * hold it. getSkinDir uses the external files subdirectory named zipName, falls back to the
 * internal cache dir when external storage is not mounted or the folder can't be made, and ensures
 * the result exists. unZip reads the asset as a zip stream entry by entry, recreating directories
 * and writing files under destPath. It skips entries that already exist unless overwrite is set.
 */
package com.gt.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetZipHelper {

    public static String getSkinDir(Context context, String zipName) {
        File skinDir = new File(getFileCacheDir(context, zipName));
        if (!skinDir.exists())
            skinDir.mkdirs();
        return skinDir.getAbsolutePath();
    }
    /**
     * This overload follows the same fallback rule as the one below, but nests zipName under
     * subDir, e.g. subDir "skin" with zipName "a" gives the external files dir path skin/a.
     */
    private static String getFileCacheDir(Context context, String subDir, String zipName) {
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = context.getExternalFilesDir(subDir + "/" + zipName);
            if (f != null && (f.exists() || f.mkdirs())) {
                cachePath = f.getAbsolutePath();
            }
        }

        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }

        return cachePath;
    }
    private static String getFileCacheDir(Context context, String zipName) {
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalFilesDir can return null when storage is unavailable, so that is checked
            // before the folder is created; cachePath stays null on any failure and the cache dir
            // is used.
            File f = context.getExternalFilesDir(zipName);
            if (f != null && (f.exists() || f.mkdirs())) {
                cachePath = f.getAbsolutePath();
            }
        }

        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }

        return cachePath;
    }
    /**
     * Resolves the external "umap" files folder, or the internal cache dir when that folder is
     * unavailable.
     */
    private static String getFileUmap(Context context) {
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = context.getExternalFilesDir("umap");
            if (f != null && (f.exists() || f.mkdirs())) {
                cachePath = f.getAbsolutePath();
            }
        }

        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }

        return cachePath;
    }
    /**
     * 解压文件所对应的目录
     *
     * @param destPath  解压到哪里
     * @param zipPath   压缩包路径
     * @param overwrite 是否覆盖
     * @throws IOException
     */
    public static void unZip(Context context, String zipPath, String destPath, boolean overwrite) throws IOException {
        //创建解压目标目录
        File file = new File(destPath);
        //如果目标目录不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 打开压缩文件
        InputStream inputStream = context.getAssets().open(zipPath);
        // Closing the ZipInputStream in the finally block also closes the asset stream it wraps,
        // whether extraction finishes or throws.
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
        // 读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        // 使用1Mbuffer
        byte[] buffer = new byte[1024 * 1024];
        // 解压时字节计数
        int count = 0;
        // 如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            // 如果是一个目录
            if (zipEntry.isDirectory()) {
                // Entry names are appended to destPath unchanged, so an entry "res/" becomes
                // destPath/res/.
                String path = destPath + File.separator + zipEntry.getName();
                file = new File(path);
                // mkdir creates only the last level, so it needs the parent to exist already, e.g.
                // from an earlier directory entry; with overwrite false an existing directory is
                // left as it is.
                if (overwrite || !file.exists()) {
                    // 重建目录
                    file.mkdir();
                }
            } else {// 如果是文件
                String path = destPath + File.separator + zipEntry.getName();
                file = new File(path);
                if (overwrite || !file.exists()) {
                    // A file entry can arrive without a separate entry for its folder, so missing
                    // parents are created here first.
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                    // 将压缩文件内容写入到这个文件中
                    FileOutputStream fout = new FileOutputStream(file);
                    try {
                        count = 0;
                        // read returns only the bytes of the current entry and -1 at its end, so
                        // this loop copies exactly one file; the 1 MB buffer is reused for every
                        // entry.
                        while ((count = zipInputStream.read(buffer)) > 0) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        // The file handle is released even when a read or write throws, and the
                        // IOException still leaves unZip.
                        fout.close();
                    }
                }
            }
            // 定位到下一个文件入口
            zipEntry = zipInputStream.getNextEntry();
        }
        } finally {
            zipInputStream.close();
        }
    }
}
