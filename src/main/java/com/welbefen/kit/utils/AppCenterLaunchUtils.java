package com.welbefen.kit.utils;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDailog;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;

/**
 * Launches an app-center app (installing or upgrading it first when needed) through the shared
 * AppcenterLaunchHelper.
 */
public class AppCenterLaunchUtils {

    private AppCenterLaunchUtils() {
    }

    public static void launch(Context context, AppInfo appInfo, String extra, boolean isSilentLaunch,
                              boolean showAlertDialog, LoadingDailog dialog, AppPluginConfig appPluginConfig) {
        AppcenterLaunchHelper.getInstance().launch(context, appInfo, extra, isSilentLaunch, showAlertDialog, dialog, appPluginConfig);
    }
}
