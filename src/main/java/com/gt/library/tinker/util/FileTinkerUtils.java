package com.gt.library.tinker.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;

/**
 * Downloading a patch and handing it to Tinker.
 */
public class FileTinkerUtils {

    /** The folder name under the app's files folder (created when missing); its absolute path. */
    public static String createTinkerFileDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Downloads the patch at url; callback names the target file and gets it. */
    public static void downloadFileTinkerPatch(Context context, String url, FileCallback callback) {
        OkGo.<File>get(url).tag(context).execute(callback);
    }

    /** Merges the patch file at path (absolute, or relative to the app's files folder). */
    public static void loadTinkerPatch(Context context, String path) {
        File file = new File(path);
        loadTinkerPatchAbs(context, file.isAbsolute() ? path : new File(context.getFilesDir(), path).getAbsolutePath());
    }

    /** Merges the patch file at an absolute path; the result reaches LoadPatchManager. */
    public static void loadTinkerPatchAbs(Context context, String absolutePath) {
        TinkerInstaller.onReceiveUpgradePatch(context, absolutePath);
    }
}
