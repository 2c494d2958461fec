/*
 * Opens an installed Android app described by an AppInfo. Two of the three launch overloads feed
 * launchAndroidApp, which compares the installed versionCode with the required one. For a missing
 * or outdated app the launch listener may take over; otherwise, if an upgrade listener is given,
 * upgrade info is fetched and an already downloaded APK is installed or the info is passed on.
 * Otherwise a password listener, if given, is called in place of the launch, or launchApp builds
 * an explicit intent with an SSO token, either cached or fetched, logs the launch and starts the
 * activity.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;

public class NativeAppLauncher implements AppLauncher {

    @Override
    public void launch(Context context, AppInfo appInfo, String scanMessage, AppCenterManager.OnAPPLaunchListener launchListener,
                       AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, String appParam, LoadingDailog loadingDailog, AppPluginConfig pluginConfig) {
        // Passes null as the token and the password listener, so the password branch is never
        // taken from this overload.
        this.launchAndroidApp(context, appInfo, onAPPUpgradeListener, launchListener, null, null, loadingDailog, pluginConfig);
    }

    @Override
    public void launch(Context context, AppInfo appInfo, String scanMessage, AppCenterManager.OnAPPLaunchListener launchListener,
                       AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, String token, AppCenterManager.OnPasswordVerityListener passwordVerityListener, LoadingDailog loadingDailog, AppPluginConfig pluginConfig) {
        // The token is forwarded as fromMessage.
        this.launchAndroidApp(context, appInfo, onAPPUpgradeListener, launchListener, token, passwordVerityListener, loadingDailog, pluginConfig);

    }

    private void launchAndroidApp(final Context context, final AppInfo appInfo, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener,
                                  AppCenterManager.OnAPPLaunchListener launchListener, String fromMessage, AppCenterManager.OnPasswordVerityListener passwordVerityListener, LoadingDailog loadingDailog, AppPluginConfig pluginConfig) {

        boolean isNotInstall = false;
        boolean needUpdate = false;
        // Null when the package is not installed, which leaves versionCode at 0.
        PackageInfo pi = WBSysUtils.getPackageInfo(context, appInfo.getPackage_name());
        int versionCode = 0;
        if (pi != null) {
            versionCode = pi.versionCode;
        }

        // Any app reporting versionCode 0 counts as not installed.
        isNotInstall = (versionCode == 0);

        // Installed 3 and required 5 means an update. A missing app also counts as needing an
        // update whenever the required version is above 0.
        if (versionCode < appInfo.getVersion_code()) {
            needUpdate = true;
        }

        // Returning true lets the listener take over completely, and nothing more happens here.
        if (launchListener != null && isNotInstall) {
            if (launchListener.handleInstall()) {
                return;
            }
        }

        if (launchListener != null && needUpdate) {
            if (launchListener.handleUpgrade()) {
                return;
            }
        }

        // Without an upgrade listener, a missing or outdated app still falls through to the launch
        // path below.
        if (onAPPUpgradeListener != null && (isNotInstall || needUpdate)) {
            AppCenterService appService = new AppCenterService();

            WBViewCallBack callback = new WBViewCallBack(context) {

                @Override
                public void success(Object obj) {
                    // Checks again on the response; if the app is now current, neither listener
                    // method is called.
                    PackageInfo pi = WBSysUtils.getPackageInfo(context, appInfo.getPackage_name());
                    if (pi == null || pi.versionCode < appInfo.getVersion_code()) {
                        AppUpgradeInfo appUpgradeInfo = (AppUpgradeInfo) obj;
                        // The path is the install root, the app id, a separator, the new version
                        // code and ".apk", joined directly.
                        String appSaveDirectory = AppcenterUtils.getAndroidAppInstallRoot() + appInfo.getApp_id() + File.separator + appUpgradeInfo.getVersion_code() + ".apk";
                        File tmp = new File(appSaveDirectory);
                        if (tmp.exists()) {
                            WBSysUtils.installApk(mContext, appSaveDirectory);
                            AppcenterLaunchHelper.getInstance().removeLoadingAppID(appInfo.getApp_id());
                            // null tells the listener the APK was already on disk and has been
                            // handed to the installer.
                            onAPPUpgradeListener.onGetUpdateInfoSuccess(null);
                            return;
                        }
                        // Otherwise the listener receives the upgrade info to act on.
                        onAPPUpgradeListener.onGetUpdateInfoSuccess(appUpgradeInfo);

                    }
                }

                @Override
                public void failure(MXError error) {
                    onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), error);
                }

            };

            // The installed versionCode is sent, 0 when the app is missing.
            appService.getAppUpgradeInfo(appInfo.getUpgrade_info_url(), versionCode, callback);

        } else {
            //密码验证,并不会启动业务
            if (passwordVerityListener != null) {
                // Returns without launching the app.
                passwordVerityListener.onHandleVerity();
                return;
            }
            //通知监听器开始启动
            if (launchListener != null) {
                launchListener.onStart();
            }
            launchApp(context, appInfo, fromMessage, launchListener);
        }
    }


    private void launchApp(final Context context, final AppInfo appInfo, String fromMessage, AppCenterManager.OnAPPLaunchListener launchListener) {
        // Clears the loading mark for this app id before any launch attempt.
        AppcenterLaunchHelper.getInstance().removeLoadingAppID(appInfo.getApp_id());
        String packageName = appInfo.getPackage_name();
        // A null launcher becomes an empty string so the name checks below can run.
        String launcherName = appInfo.getAndroid_launcher() == null ? "" : appInfo.getAndroid_launcher();

        // When both names are set and the package is not available, the method returns without
        // feedback.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(launcherName)) {
            if (!WBSysUtils.isAppAvilible(context, packageName)) {
                return;
            }
        }

        // Relative names are made complete: ".Main" becomes packageName + ".Main", and "Main"
        // becomes packageName + ".Main"; a name with a dot elsewhere is used as given.
        if (launcherName.startsWith(".")) {
            launcherName = packageName + launcherName;
        } else if (!launcherName.contains(".")) {
            launcherName = packageName + "." + launcherName;
        }

        final Intent intent = new Intent();
        // A new task is needed to start an activity from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(packageName, launcherName));
        if (launchListener != null) {
            // The listener can change the intent before the token extras are added.
            launchListener.handleIntent(intent);
        }

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // With no current user the method stops before starting anything.
        if (userAccount == null) {
            return;
        }

        String appSSOToken = null;
        if (userAccount.getCurrentIdentity() != null) {
            int userIdentityId = userAccount.getCurrentIdentity().getId();
            // The token is cached per identity and app id; with no identity, it stays null and is
            // fetched below.
            appSSOToken = MXCacheManager.getInstance().getCachedAppSSOToken(userIdentityId, appInfo.getApp_id());
        }
        // With a cached token the activity starts at once, with no network call.
        if (!TextUtils.isEmpty(appSSOToken)) {
            intent.putExtra("mx_sso_token", appSSOToken);
            intent.putExtra("mx_app_id", appInfo.getApp_id());
            UserAccount tempUserAccount = MXCacheManager.getInstance().getCurrentUser();
            if (tempUserAccount != null && tempUserAccount.getCurrentIdentity() != null) {
                intent.putExtra("mx_login_name", tempUserAccount.getLogin_name());
            }
            AppCenterService appService = new AppCenterService();
            appService.logAppLaunch(context, appInfo.getOid());
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
                // A failed start, such as a missing activity, is logged and shown as an error
                // toast.
                ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
            }
            return;
        }


        AppCenterService appService = new AppCenterService();
        // With no cached token one is requested, and the activity is started only in success; this
        // callback overrides no failure method.
        appService.getAppSSOToken(appInfo.getApp_id(), new WBViewCallBack(context) {

            @Override
            public void success(Object obj) {
                String appSSOToken = (String) obj;

                // An empty token still launches the app, just without the token extra.
                if (!TextUtils.isEmpty(appSSOToken)) {
                    intent.putExtra("mx_sso_token", appSSOToken);
                }

                UserAccount tempUserAccount = MXCacheManager.getInstance().getCurrentUser();
                if (tempUserAccount != null && tempUserAccount.getCurrentIdentity() != null) {
                    intent.putExtra("mx_login_name", tempUserAccount.getLogin_name());
                }
                intent.putExtra("mx_app_id", appInfo.getApp_id());
                AppCenterService appService = new AppCenterService();

                appService.logAppLaunch(context, appInfo.getOid());
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                    ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
                }
            }

        });

    }

    /**
     * This overload has an empty body, so calling it launches nothing.
     */
    @Override
    public void launch(Context context, AppInfo appInfo, String scanMessage, LoadingDailog loadingDailog, AppPluginConfig pluginConfig) {

    }
}
