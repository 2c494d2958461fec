package com.welbefen.kit.internal.person.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.person.UpgradeDialog;
import com.welbefen.kit.internal.person.UpgradeDownLoadDialog;

import java.io.File;
import java.util.HashMap;

/**
 * Client upgrade helpers: the connection check, toasts, the upgrade prompt with its download
 * dialog, the "not now" state of an optional upgrade, and the APK install intents.
 */
public class Utils {

    /** MMKV key: when the user last turned an optional upgrade down (ms). */
    public static final String CLICK_CURRENT_TIME = "upgrade_click_current_time";

    /** MMKV key: whether the user turned the current optional upgrade down. */
    public static final String IS_ALREADY_CLICK = "upgrade_is_already_click";

    /** Set when the user turns the upgrade prompt down; the start screens reset it. */
    public static boolean isClickCancelUpgrade = false;

    /** The download dialog in progress, under "downloadDialog". */
    public static HashMap<String, UpgradeDownLoadDialog> hashMapDownloadDialog = new HashMap<>();

    private static UpgradeDialog upgradeDialog;

    private Utils() {
    }

    public static boolean checkConnectState(Context context) {
        return WBSysUtils.isNetworkConnected(context);
    }

    public static String getNetWorkErrorMessage(Context context) {
        return WBSysUtils.getNetWorkErrorMessage(context);
    }

    public static void toast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void toast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Shows the upgrade prompt on activity. Upgrading opens the download dialog; turning an
     * optional upgrade down remembers the day (CLICK_CURRENT_TIME, IS_ALREADY_CLICK), and
     * quitting a mandatory one closes the app's screens.
     */
    public static void showUpgradeDialog2(final Activity activity, final AppUpgradeInfo upgradeInfo) {
        if (activity == null || activity.isFinishing() || upgradeInfo == null) {
            return;
        }
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }
        upgradeDialog = new UpgradeDialog(activity, upgradeInfo);
        upgradeDialog.setOnItemClickListener(new UpgradeDialog.OnItemClickListener() {
            @Override
            public void onNegativeClick() {
                isClickCancelUpgrade = true;
                if (upgradeInfo.isMandatoryUpgrade()) {
                    activity.finishAffinity();
                } else {
                    MMKVUtils.encode(CLICK_CURRENT_TIME, System.currentTimeMillis());
                    MMKVUtils.encode(IS_ALREADY_CLICK, true);
                }
            }

            @Override
            public void onPositiveClick() {
                UpgradeDownLoadDialog downLoadDialog = new UpgradeDownLoadDialog(activity, upgradeInfo);
                hashMapDownloadDialog.put("downloadDialog", downLoadDialog);
                downLoadDialog.show();
            }
        });
        upgradeDialog.show();
    }

    /**
     * Dismisses the upgrade prompt and the download dialog that belong to context, e.g. when that
     * screen is destroyed.
     */
    public static void clearDialog(Context context) {
        if (upgradeDialog != null && isBase(upgradeDialog.getContext(), context)) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
        UpgradeDownLoadDialog downLoadDialog = hashMapDownloadDialog.get("downloadDialog");
        if (downLoadDialog != null && isBase(downLoadDialog.getContext(), context)) {
            if (downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
            hashMapDownloadDialog.remove("downloadDialog");
        }
    }

    private static boolean isBase(Context dialogContext, Context context) {
        Context c = dialogContext;
        while (c instanceof android.content.ContextWrapper) {
            if (c == context) {
                return true;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == context;
    }

    /**
     * Forgets that an optional upgrade was turned down, so the next check prompts again.
     */
    public static void resetNoMandatoryUpgradeState() {
        MMKVUtils.encode(CLICK_CURRENT_TIME, 0L);
        MMKVUtils.encode(IS_ALREADY_CLICK, false);
    }

    /**
     * The intent that installs apkFile: through the app's FileProvider (authority package +
     * ".provider") from Android 7 on, as a file uri before. Null when the file is missing.
     */
    public static Intent getInstallAppIntent(Context context, File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    public static void installApk(Context context, String filePath) {
        WBSysUtils.installApk(context, filePath);
    }

    public static void installApp(Context context, String filePath) {
        WBSysUtils.startInstallN(context, filePath);
    }
}
