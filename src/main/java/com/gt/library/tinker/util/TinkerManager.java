package com.gt.library.tinker.util;

import com.gt.library.tinker.Log.MyLogImp;
import com.gt.library.tinker.reporter.GTLoadReporter;
import com.gt.library.tinker.reporter.GTPatchReporter;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

/**
 * Installs Tinker once for the app's ApplicationLike, with the app's reporters and result service.
 */
public class TinkerManager {
    private static final String TAG = "Tinker.TinkerManager";
    private static ApplicationLike applicationLike;
    private static boolean isInstalled = false;

    public static void setTinkerApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
    }

    public static ApplicationLike getTinkerApplicationLike() {
        return applicationLike;
    }

    /**
     * A crash of the app while a patch is loaded removes the patch, so that a faulty patch cannot
     * keep the app from starting; the crash then goes on to the previous handler.
     */
    public static void initFastCrashProtect() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    if (applicationLike != null && TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
                        new MyLogImp().e(TAG, "crash with a patch loaded, cleaning it: " + e);
                        TinkerApplicationHelper.cleanPatch(applicationLike);
                    }
                } catch (Throwable ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    public static void setUpgradeRetryEnable(boolean enable) {
        if (applicationLike != null) {
            UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
        }
    }

    public static void installTinker(ApplicationLike appLike) {
        if (isInstalled) {
            return;
        }
        TinkerInstaller.install(appLike,
                new GTLoadReporter(appLike.getApplication()),
                new GTPatchReporter(appLike.getApplication()),
                new DefaultPatchListener(appLike.getApplication()),
                LoadPatchManager.ResultService.class,
                new UpgradePatch());
        isInstalled = true;
    }
}
