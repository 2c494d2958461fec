/*
 * Starts the app through the Tinker patch loader. Before the base context is attached, it compares
 * the version code saved in preferences with the installed one. When the installed version is
 * newer, it saves the new code and deletes the patch directory. It also supplies WorkManager's
 * configuration with verbose minimum logging.
 */
package com.gt.baseframe;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.work.Configuration;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class GtApplication extends TinkerApplication implements Configuration.Provider {


    /**
     * Hands the superclass the delegate application class name and the loader class name as
     * strings, with a false final flag.
     */
    public GtApplication() {
        super(15, "com.gt.baseframe.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // A newer installed version invalidates any previously downloaded patch.
        File file = SharePatchFileUtil.getPatchDirectory(base);
        if(file!=null){
            SharedPreferences sp = base.getSharedPreferences("sp_gt_version_code", Context.MODE_PRIVATE);
            // Defaults to 0 on first launch. With 0 stored and an installed code of 12, the check
            // below passes, 12 is saved, and the patch directory is deleted; on the next launch 12
            // > 12 fails and the directory is kept.
            int oldVersionCode =sp.getInt("gt101_version_code",0);
            int currentVersionCode = getVersionCode(base);
            Log.d("GtApplication","oldVersionCode="+oldVersionCode+" currentVersionCode="+currentVersionCode);
            if(currentVersionCode>oldVersionCode){
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("gt101_version_code",currentVersionCode);
                // apply updates the in-memory value at once and writes to disk in the background.
                editor.apply();
                Log.e("GtApplication", ">>>attachBaseContext>" + file.getAbsolutePath());
                SharePatchFileUtil.deleteDir(file);
            }
        }



        // Runs after any deletion, so the superclass's patch loading never sees a directory that
        // was just discarded.
        super.attachBaseContext(base);
    }

    /**
     * Returns 0 when the package lookup fails. Since 0 is never greater than a stored value, no
     * patch is deleted in that case.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Read by WorkManager when it initializes on demand from this application; VERBOSE lets every
     * log level through.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.VERBOSE)
                .build();
    }
}
