package com.welbefen.kit.ui.appcenter.internal;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.KLog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.AppLaunchCallback;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.internal.common.MXAppLoadingActivity;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.Map;

/**
 * One shared instance holds the state of the launch in progress (appInfo, launchRequested, the
 * last listeners and currentDownloadUrl), so a second launch through it overwrites what callbacks
 * from the first one will read.
 */
public class UrlAppLaunchHelper {
    private String Tag = "UrlAppLaunchHelper";
    String openWithGtWeb;
    /**
     * Created lazily by getInstance; the lock is taken only around construction, after the null
     * check.
     */
    private static UrlAppLaunchHelper instance;
    /**
     * Prefix that every launch operation must start with; its 12 characters are what
     * inspectOperation strips off with substring(12) to reach the app id.
     */
    public static final String NATIVE_LAUNCH_APP = "launchApp://";
    private Context mContext;
    /**
     * Written by inspectOperation, by the network callbacks and by the scheme lookup; every
     * listener reads it at the moment it fires, not when it was created.
     */
    private AppInfo appInfo;
    private boolean launchRequested; // an app named by its id: its launch waits for its info
    private LoadingDailog loadingDailog;
    private static Object lock = new Object();

    /*应用下载监听*/
    private AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener;
    /*应用启动监听*/
    private AppCenterManager.OnAPPLaunchListener onAPPLaunchListener;

    /**
     * Returns the same instance on every later call once it has been created, so all callers share
     * the fields above.
     */
    public static UrlAppLaunchHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                instance = new UrlAppLaunchHelper();
            }
        }
        return instance;
    }

    /**
     * Returns true when the app launches: resolved synchronously through its scheme, or, for the
     * app-id form, once the network callback brings its info.
     */
    public boolean launch(final Context context, final NativeOperation operation, final AppLaunchCallback callback,
                          final LoadingDailog loadingDailog, AppPluginConfig appPluginConfig) {
        // A true result means inspectOperation has already put the resolved row in appInfo. The
        // controller gets fresh listeners and the operation's flattened parameters built by
        // getFullParametersByNativeOperation.
        if (inspectOperation(context, operation, callback, loadingDailog, appPluginConfig)) {
            AppCenterController.getInstance()
                    .launch(context, appInfo, "", getOnAPPLaunchListener(context, operation, callback),
                            getOnAPPUpgradeListener(context, true, operation, callback, loadingDailog, appPluginConfig),
                            getFullParametersByNativeOperation(operation),
                            loadingDailog, appPluginConfig);
            return true;
        } else {
            dismissLoading();
            // For the id form, inspectOperation returns false but sets launchRequested, so the
            // caller gets true as soon as the request has been sent, before the network result is
            // known; for every other failure the result is false.
            return launchRequested;
        }
    }

    /**
     * 启动云盘App
     *
     * @param context
     * @param fileId
     */
    public void launchCloudDriveApp(Context context, int fileId, final LoadingDailog loadingDailog,
                                    AppPluginConfig appPluginConfig) {
        NativeOperation operation = new NativeOperation();
        operation.construct(NATIVE_LAUNCH_APP + "cloud_drive://");
        // These ext params reach the app twice: handleIntent puts each one on the intent as an
        // extra, and they also go into the flattened query string through getExtParamForUrl.
        operation.getExtParamMap().put("fileId", String.valueOf(fileId));
        operation.getExtParamMap().put("normal_model", "false");
        launch(context, operation, null, loadingDailog, appPluginConfig);
    }

    public static String generateH5PluginUrlByAppLauncher(Context context, String appLauncherUrl) {

        if (TextUtils.isEmpty(appLauncherUrl)) {
            return null;
        }
        NativeOperation operation = new NativeOperation();
        operation.construct(appLauncherUrl);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null
                || account.getCurrentIdentity() == null
                || operation.getOperation() == null
                || "".equals(operation.getOperation())) {
            return null;
        }
        // Unlike inspectOperation, the scheme form is not handled here; the text after the prefix
        // is always read as an app id.
        if (!operation.getOperation().startsWith(NATIVE_LAUNCH_APP)) return null;
        int identityId = account.getCurrentIdentity().getId();
        String url = operation.getOperation();
        String route = null;
        // A route is taken only when the raw URL has a '#' and the parsed operation carries H5
        // parameters.
        if (!TextUtils.isEmpty(appLauncherUrl)
                && appLauncherUrl.contains("#")
                && !TextUtils.isEmpty(operation.getH5Parameters())) {
            route = operation.getRouteUrl();
        }
        //Native://launchApp://app_id/
        String appId = url.substring(NATIVE_LAUNCH_APP.length()).split("/")[0];
        if (TextUtils.isEmpty(appId)) return null;
        String appType = AppcenterUtils.getAPPType(context, appId);
        if (!"html5".equalsIgnoreCase(appType)) {
            return null;
        }
        // The launch path from the app config is used only when the app has a local database row
        // for the current identity.
        AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(identityId, appId);
        String launchUrl = null;
        if (appInfo != null) {
            launchUrl = AppCenterController.getInstance()
                    .getAppconfig(context, appInfo.getApp_id(), account.getCurrentIdentity().getId())
                    .getAppPluginConfig().getLaunchUrl();
        }
        if (TextUtils.isEmpty(launchUrl)) {
            // Falls back to the plugin's "/index.html" when no launch path is configured.
            launchUrl = File.separator + "index.html";
        }
        // The base path depends on whether the app is bundled as an asset (isAssetApp), so asset
        // apps and downloaded apps resolve to different roots.
        String assetPath = AppcenterUtils.getWebPluginLaunchBasePath(context, appId, AppcenterUtils.isAssetApp(context, appId)) + launchUrl;
        if (!TextUtils.isEmpty(route)) {
            assetPath += ("#" + route);
        }
        String params = getFullParametersByNativeOperation(operation);
        // A '#' is always present before parameters are added, so the query lands inside the
        // fragment. For a base "B" with no route and params "a=1", the result is
        // "B/index.html#?a=1"; with route "home" it is "B/index.html#home?a=1".
        if (assetPath.indexOf("#") == -1) {
            assetPath += "#";
        }

        // If the route already holds a '?', as in "home?x=2", the params are joined with '&',
        // giving "B/index.html#home?x=2&a=1".
        if (!TextUtils.isEmpty(params) && assetPath.indexOf("?") != -1) {
            assetPath += ("&" + params);
        } else if (!TextUtils.isEmpty(params)) {
            assetPath += ("?" + params);
        }

        return assetPath;

    }

    /**
     * Decides which form the operation has. It returns true only for the scheme form when both the
     * config and the database row are found. The id form always returns false here and finishes
     * the launch asynchronously.
     */
    private boolean inspectOperation(final Context context, final NativeOperation operation, final AppLaunchCallback callback, final LoadingDailog loadingDailog, final AppPluginConfig appPluginConfig) {
        // Both are reset on entry so a value left by an earlier call cannot leak into launch's
        // return value.
        openWithGtWeb = null;
        launchRequested = false;
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();

        if (account == null || account.getCurrentIdentity() == null) return false;
        if (operation == null) return false;
        if (operation.getOperation() == null || "".equals(operation.getOperation())) {
            return false;
        }
        // The operation has to start with the launch prefix; anything else is not an app launch
        // for this helper.
        if (!operation.getOperation().startsWith(NATIVE_LAUNCH_APP)) return false;
        final int identityId = account.getCurrentIdentity().getId();
        if (!operation.getOperation().endsWith("://")) {
            //Native://launchApp://app_id/
            //判断是否带app_id
            String appId = operation.getOperation().substring(12).split("/")[0];
            MXLog.log("mxdebug", "[UrlAppLaunchHelp] inspectOperation requestAppInfoByAppId, appId is " + appId);
            if (TextUtils.isEmpty(appId)) {
                return false;
            }
            showLoading(context);
            // Set before the request so that launch() reports true for this pending launch.
            launchRequested = true;

            //先取本地缓存的应用信息，再联网请求应用信息
            appInfo = DBStoreHelper.getInstance(context).queryAppById(identityId, appId);
            // The cached row read into appInfo just above is kept as a fallback in case this
            // request fails.
            AppCenterService service = new AppCenterService();
            service.requestAppInfoByAppId(appId, new WBViewCallBack(context) {
                @Override
                public void success(Object model) {
                    super.success(model);
                    dismissLoading();
                    // The network result replaces the cached row; the launch then uses the field,
                    // so the listeners built here see the fresh info.
                    UrlAppLaunchHelper.this.appInfo = (AppInfo) model;
                    AppCenterController.getInstance()
                            .launch(mContext, appInfo, "", getOnAPPLaunchListener(mContext, operation, callback),
                                    getOnAPPUpgradeListener(mContext, true, operation, callback, loadingDailog, appPluginConfig),
                                    getFullParametersByNativeOperation(operation),
                                    loadingDailog, appPluginConfig);


                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    dismissLoading();
                    MXLog.log("mxdebug", "[UrlAppLaunchHelp] inspectOperation requestAppInfoByAppId, appId is " + appId + ", error is " + error.getMessage());
                    // With no cached row, the user only gets a warning toast. Otherwise the launch
                    // goes ahead with the locally stored, possibly stale, info.
                    if (UrlAppLaunchHelper.this.appInfo == null) {
                        ToastUtils.toast("未查到应用" + appId,
                                ToastUtils.ToastType.WARNING);
                    } else {
                        AppCenterController.getInstance().launch(mContext, appInfo, "",
                                getOnAPPLaunchListener(mContext, operation, callback),
                                getOnAPPUpgradeListener(mContext, true, operation, callback, loadingDailog, appPluginConfig),
                                getFullParametersByNativeOperation(operation),
                                loadingDailog, appPluginConfig);
                    }
                }
            });

            // The launch happens later in the request callback (launch() answers launchRequested).
            // launch() still calls dismissLoading() right after this returns.
            return false;
        } else {
            String[] schemes = operation.getOperation().split("://");
            if (schemes != null && schemes.length >= 2) {
                String scheme = schemes[1];
                if (TextUtils.isEmpty(scheme)) {
                    return false;
                }
                scheme = scheme + "://";
                AppConfig app = AppCenterController.getInstance().getAppConfigByScheme(context, scheme, account.getCurrentIdentity().getId());

                if (app == null) {
                    return false;
                }
                // Cleared first so that a row left from an earlier launch cannot make the check
                // below pass when this config has no app id.
                appInfo = null;
                if (app.getAppID() != null) {
                    appInfo = DBStoreHelper.getInstance(context).queryAppById(identityId, app.getAppID());
                }
                // The config alone is not enough; the app also needs a database row for the
                // current identity, otherwise the launch is refused.
                if (appInfo != null) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 启动应用时监听，用于启动不同类型应用，
     */
    private AppCenterManager.OnAPPLaunchListener getOnAPPLaunchListener(final Context context, final NativeOperation operation, final AppLaunchCallback callback) {
        // The new listener is also stored in onAPPLaunchListener, which the type-3 upgrade path
        // later passes to showWebUpgradeDialog.
        return onAPPLaunchListener = new AppCenterManager.OnAPPLaunchListener() {

            @Override
            public boolean handleUpgrade() {
                // With a caller callback, the decision is handed over as an MXAppInfo copy of four
                // fields and the method returns true. Without one, it returns false for type 3
                // apps and for installed plugins, and shows a toast and returns true otherwise.
                if (callback != null) {
                    MXAppInfo appInfoTemp = new MXAppInfo();
                    appInfoTemp.setName(appInfo.getName());
                    appInfoTemp.setAvatarUrl(appInfo.getAvatar_url());
                    appInfoTemp.setId(appInfo.getId());
                    appInfoTemp.setAppID(appInfo.getApp_id());

                    callback.onAppNeedUpgrade(appInfoTemp);
                } else {
                    //类型为3的应用，不判断更新
                    if (appInfo.getType() == 3) return false;
                    if (AppcenterUtils.isPluginAppInstalled(context, appInfo.getApp_id())) {
                        return false;
                    } else {
                        ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_upgrade_alert),
                                ToastUtils.ToastType.ERROR);
                    }
                }
                return true;
            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onLoading();
                }
            }

            @Override
            public void onStartFail() {
                if (callback != null) {
                    MXError error = new MXError();
                    error.setMessage("Launch Fail.");
                    callback.onFail(error);
                }
            }

            @Override
            public void handleIntent(final Intent intent) {
                // Flattens the operation into intent extras. URL params become "mx_data" only when
                // there are no H5 parameters; ext params become individual extras; both are also
                // joined into MXKIT_WEB_LAUNCH_EXT_PARAMS.
                String webLaunchParams = null;
                // URL params {a=1, b=2} build "a=1&b=2&" in the map's iteration order, then the
                // trailing '&' is cut, giving "a=1&b=2".
                if (TextUtils.isEmpty(operation.getH5Parameters()) && !operation.getUrlParamMap().isEmpty()) {
                    StringBuilder urlParams = new StringBuilder();
                    for (Map.Entry<String, String> entry : operation.getUrlParamMap().entrySet()) {
                        urlParams.append(entry.getKey());
                        urlParams.append("=");
                        urlParams.append(entry.getValue());
                        urlParams.append("&");
                    }
                    webLaunchParams = urlParams.toString();
                    if (webLaunchParams.indexOf("&") != -1) {
                        webLaunchParams = webLaunchParams.substring(0, webLaunchParams.length() - 1);
                    }
                    // "mx_data" carries only the URL params; the ext params added below go into
                    // MXKIT_WEB_LAUNCH_EXT_PARAMS but not into this extra.
                    intent.putExtra("mx_data", webLaunchParams);
                }
                // 设置路由地址
                if (!TextUtils.isEmpty(operation.getRouteUrl())) {
                    intent.putExtra("mx_route_url", operation.getRouteUrl());
                }
                // Each ext entry becomes its own string extra as well as part of the joined
                // string, so the launched screen can read it either way.
                if (operation.getExtParamMap() != null && !operation.getExtParamMap().isEmpty()
                        ) {
                    for (Map.Entry<String, String> entry : operation.getExtParamMap().entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                    // The '&' separator is added only when URL params came first; otherwise the
                    // ext string stands alone.
                    if (webLaunchParams != null && !("").equals(webLaunchParams)) {
                        webLaunchParams += "&" + operation.getExtParamForUrl();
                    } else {
                        webLaunchParams = operation.getExtParamForUrl();
                    }

                }
                // An empty or null result puts no extra at all, not an empty one.
                if (webLaunchParams != null && !("").equals(webLaunchParams)) {
                    intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS",
                            webLaunchParams
                    );
                }
                // html5 apps also get their raw H5 parameters and launch home path, which
                // generateH5PluginUrlByAppLauncher otherwise uses to build a local URL.
                if ("html5".equalsIgnoreCase(AppcenterUtils.getAPPType(context, appInfo.getApp_id()))) {
                    // setFlags replaces any flags already set on the intent with
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS", operation.getH5Parameters());
                    intent.putExtra("MXKIT_WEB_APP_LAUNCH_HOME_PATH", operation.getAppLaunchPath());
                }
            }

            @Override
            public boolean handleInstall() {
                // Same split as handleUpgrade. A callback receives the app copy and true is
                // returned; without one, type 3 apps return false and all others get an install
                // toast and true.
                if (callback != null) {
                    MXAppInfo appInfoTemp = new MXAppInfo();
                    appInfoTemp.setName(appInfo.getName());
                    appInfoTemp.setAvatarUrl(appInfo.getAvatar_url());
                    appInfoTemp.setId(appInfo.getId());
                    appInfoTemp.setAppID(appInfo.getApp_id());
                    callback.onAppNeedInstall(appInfoTemp);
                } else {
                    //类型为3的应用，不判断安装
                    if (appInfo.getType() == 3) return false;
                    ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_install_alert),
                            ToastUtils.ToastType.ERROR);
                }
                return true;
            }
        };
    }

    private AppCenterManager.OnAPPUpgradeListener getOnAPPUpgradeListener(final Context mContext, final boolean showAlertDialog, final NativeOperation operation, final AppLaunchCallback callback, final LoadingDailog loadingDailog, final AppPluginConfig appPluginConfig) {


        // The new listener is also stored in onAPPUpgradeListener. The type-3 path below passes
        // that field, which holds whichever upgrade listener this helper created most recently.
        return onAPPUpgradeListener = new AppCenterManager.OnAPPUpgradeListener() {

            // Non-null only after a non-silent onStart has shown it; onProgressUpdate,
            // onUpdateFail and onInstallComplete all check for null for that reason.
            ProgressDialog myDialog = null;
            boolean isSilent;
            // Set only by the type-3 path of onGetUpdateInfoSuccess, so for other apps onStart
            // still reports a size of 0.
            long fileSize = 0;


            @Override
            public void onGetUpdateInfoSuccess(final AppUpgradeInfo upgradeInfo) {
                // Nothing happens without both the upgrade info and a resolved app.
                if (upgradeInfo == null || appInfo == null) return;
                // Type-3 apps choose among a download without prompt, an upgrade dialog or a
                // no-network toast. Other apps only get the informational dialog, and only when
                // already installed.
                if (appInfo.getType() == 3) {
                    //类型为3的应用的特殊逻辑
                    new Handler(mContext.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            isSilent = ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false);
                            // With the default limit of 0, any update of size 0 or more on a
                            // network other than connected Wi-Fi takes the warning branch below.
                            long warnDialogLimit = ResourceUtil.getConfLOng(mContext, "mx_app_loading_warn_dialog_limit", 0);
                            // A smart upgrade counts the smaller smart size only when the package
                            // "<versionCode>.zip" for the installed version exists locally;
                            // otherwise the full size applies.
                            if (upgradeInfo.isSmartUpgrade()) {
                                int versionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
                                String destPath = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator + versionCode + ".zip";
                                File smartPackage = new File(destPath);
                                if (smartPackage.exists()) {
                                    fileSize = upgradeInfo.getSmart_size();
                                } else {
                                    fileSize = upgradeInfo.getSize();
                                }
                            } else {
                                fileSize = upgradeInfo.getSize();
                            }

                            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            // Branch order: no network shows a toast; a non-Wi-Fi connection with
                            // a size at or above the limit goes to a dialog or, for hidden apps, a
                            // direct download; silent mode or showAlertDialog false downloads
                            // directly; otherwise hidden apps download and others get the dialog.
                            if (WBSysUtils.isNetworkConnected(mContext) == false) {
                                ToastUtils.toast(mContext.getResources().getString(R.string.mx_error_no_network), ToastUtils.ToastType.NO_NET);
                            } else if ((wifiNetworkInfo.isAvailable() && wifiNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) == false
                                    && warnDialogLimit <= fileSize) {//非WiFi且更新包不小于提示阈值
                                // Hidden apps never show the dialog; they start the download in
                                // every branch that would otherwise show one.
                                if (appInfo.isHidden()) {
                                    KLog.d(Tag, "------执行downloadWebUpgradeFile------" + "warnDialogLimit=" + warnDialogLimit + "-----");
                                    downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                                } else {
                                    KLog.d(Tag, "------执行showWebUpgradeDialog------" + "warnDialogLimit=" + warnDialogLimit + "-----");
                                    showWebUpgradeDialog(mContext, upgradeInfo, onAPPUpgradeListener, appInfo, onAPPLaunchListener, appPluginConfig);
                                }
                            } else if (isSilent || !showAlertDialog) {//静默更新加载应用
                                KLog.d(Tag, "------执行downloadWebUpgradeFile------" + "warnDialogLimit=" + warnDialogLimit + "----isSilent-" + isSilent
                                        + "--showAlertDialog-" + showAlertDialog);
                                // All calls in the shown code pass true for showAlertDialog, so
                                // this branch is reached through the silent config.
                                downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                            } else {
                                if (appInfo.isHidden()) {
                                    KLog.d(Tag, "------执行showWebUpgradeDialog------" + "warnDialogLimit=" + warnDialogLimit + "-----");
                                    downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                                } else {
                                    KLog.d(Tag, "------执行showWebUpgradeDialog------" + "warnDialogLimit=" + warnDialogLimit + "-----");
                                    showWebUpgradeDialog(mContext, upgradeInfo, onAPPUpgradeListener, appInfo, onAPPLaunchListener, appPluginConfig);
                                }
                            }
                        }
                    });
                } else {
                    //正常的小应用程序
                    boolean isAppInstalled = AppcenterUtils.isPluginAppInstalled(mContext, upgradeInfo.getApp_id());
                    KLog.d(Tag, "------非插件应用-----isAppInstalled-" + isAppInstalled);
                    // Apps that are not installed get no dialog and no download from this
                    // listener.
                    if (isAppInstalled) {
                        showWebUpgradeDialog(mContext, upgradeInfo, appInfo, getOnAPPLaunchListener(mContext, operation, callback), operation, loadingDailog, appPluginConfig);
                    }
                }
            }

            @Override
            public void onUpdateFail(String appID, MXError error) {
                // Posted to the main looper because dialogs and toasts must be touched on the UI
                // thread and these callbacks may arrive from the downloader.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (myDialog != null) {
                            myDialog.dismiss();
                        }

                        AppCenterManager.OnAppLoadingListener appLoadingListener = MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener();
                        if (appLoadingListener != null) appLoadingListener.onFinish();
                        if (appInfo != null) {
                            // Dropping the auto-launch mark means that a later onInstallComplete
                            // for this app will not relaunch it.
                            SmartWebUpgradeHelper.appAutoLaunch.remove(appInfo.getApp_id());
                        }
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_app_store_upgrade_fail),
                                ToastUtils.ToastType.WARNING);
                        if (loadingDailog != null) {
                            loadingDailog.dismiss();
                        }

                    }
                });

            }

            @Override
            public void onStartInstall(String appID) {


            }

            @Override
            public void onStart(String appID) {
                // Marks the app for relaunch once installation completes, then shows progress
                // either as MXAppLoadingActivity (silent config) or as a horizontal
                // ProgressDialog.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录开启自动启动的应用，当下载完成后判断是否自动启动
                        SmartWebUpgradeHelper.appAutoLaunch.put(appInfo.getApp_id(), true);
                        // The loading activity gets currentDownloadUrl, which
                        // downloadWebUpgradeFile sets before it starts the download.
                        if (ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false)) {
                            MXLog.log("apps", "[UrlAppLaunchHelper] app loading config slient to launch app");
                            MXAppLoadingActivity.start(mContext, appInfo,
                                    FileUtils.bytesToHuman(fileSize),
                                    currentDownloadUrl);
                        } else {
                            MXLog.log("apps", "[UrlAppLaunchHelper] app loading config not slient to launch app");
                            // The dialog cannot be dismissed by back or outside taps; only its
                            // cancel button closes it, and that button also cancels the download
                            // task by URL.
                            myDialog = new ProgressDialog(mContext);
                            myDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            myDialog.setTitle(mContext.getString(R.string.mx_warning_dialog_title));
                            String msg = mContext.getString(R.string.mx_dialog_attachment_load_inprogress_please_wait);
                            myDialog.setMessage(msg);
                            myDialog.setIndeterminate(false);
                            myDialog.setCancelable(false);
                            myDialog.setCanceledOnTouchOutside(false);
                            myDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.mx_dialog_button_download_cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (currentDownloadUrl != null) {
                                                DownloaderManager.getInstance(mContext).cancelTask(currentDownloadUrl);
                                            }
                                            myDialog.dismiss();
                                        }
                                    });
                            myDialog.show();
                        }
                    }
                });

            }

            @Override
            public void onProgressUpdate(final int progress, String appID) {

                // Only the ProgressDialog is updated; in silent mode myDialog stays null and
                // progress is ignored here.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (myDialog != null) {
                            myDialog.setProgress(progress);
                        }
                    }
                });
            }

            @Override
            public void onDownloadComplete(String appID) {

            }

            @Override
            public void onInstallComplete(String appID) {

                // Closes the progress UI, tells the global loading listener it is finished, then
                // relaunches only if onStart recorded a true auto-launch mark for the app.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        if (myDialog != null) {
                            myDialog.dismiss();
                        }

                        AppCenterManager.OnAppLoadingListener appLoadingListener = MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener();
                        if (appLoadingListener != null) appLoadingListener.onFinish();
                        //安装完成后，若已记录自动启动则启动应用
                        if (SmartWebUpgradeHelper.appAutoLaunch.get(appInfo.getApp_id()) != null
                                && SmartWebUpgradeHelper.appAutoLaunch.get(appInfo.getApp_id())) {
                            // The relaunch builds new listeners, which also replaces the helper's
                            // stored listener fields.
                            AppCenterController.getInstance()
                                    .launch(mContext, appInfo, "",
                                            getOnAPPLaunchListener(mContext, operation, callback),
                                            getOnAPPUpgradeListener(mContext, true, operation, callback, loadingDailog, appPluginConfig),
                                            getFullParametersByNativeOperation(operation),
                                            loadingDailog, appPluginConfig);
                        }

                    }
                });


            }
        };
    }


    /**
     * 显示应用更新提示对话框
     *
     * @param upgradeInfo
     * @param appInfo
     * @param onAppOpenedListener
     */
    private void showWebUpgradeDialog(Context mContext, AppUpgradeInfo upgradeInfo, final AppInfo appInfo,
                                      final AppCenterManager.OnAPPLaunchListener onAppOpenedListener, final NativeOperation operation, final LoadingDailog loadingDailog, final AppPluginConfig appPluginConfig) {

        // Informational variant used for installed non-type-3 apps. It offers no download button:
        // the positive button only closes, and a launch-anyway button is added only when the
        // upgrade is not mandatory.
        MXDialog.Builder dialogBuilder = new MXDialog.Builder(mContext);
        dialogBuilder.setTitle(
                mContext.getResources().getString(R.string.mx_system_tip));

        String descript = upgradeInfo.getDescription();
        long fileSize = 0;
        // Same rule as the type-3 path: the smart size counts only when the local
        // "<versionCode>.zip" exists.
        if (upgradeInfo.isSmartUpgrade()) {
            int versionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
            String destPath = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator + versionCode + ".zip";
            File smartPackage = new File(destPath);
            if (smartPackage.exists()) {
                fileSize = upgradeInfo.getSmart_size();
            } else {
                fileSize = upgradeInfo.getSize();
            }
        } else {
            fileSize = upgradeInfo.getSize();
        }

        String size = FileUtils.bytesToHuman(fileSize);
        // The warning is formatted with the app center's own name and appended after the version
        // and size description.
        String warningMsg = String.format(mContext.getResources().getString(R.string.mx_contacts_app_update_descript_install_upgrade_warnning), mContext.getResources().getString(R.string.mx_app_center));
        String msg = AppcenterUtils.handleDescription(mContext,
                AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id()), descript, size,
                upgradeInfo.getVersion()) + warningMsg;
        String rightBtnTitle = mContext.getResources().getString(R.string.mx_close);
        dialogBuilder.setMessage(msg);

        dialogBuilder.setPositiveButton(rightBtnTitle,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        if (!upgradeInfo.isMandatoryUpgrade()) {
            dialogBuilder.setNegativeButton(mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_forth_launch),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Launches the current version with the operation's flattened
                            // parameters, unlike the other dialog variant, which passes none.
                            MXUIEngine.getInstance().getAppCenterManager().launchPluginApp(mContext, appInfo, null, onAppOpenedListener,
                                    true, getFullParametersByNativeOperation(operation), loadingDailog, appPluginConfig);
                        }
                    });
        }

        try {
            dialogBuilder.create().show();
        } catch (Exception exc) {
            MXLog.e("mx_app_warning", exc);
        }
    }

    /**
     * Joins the URL params (only without H5 parameters), the ext params and the first element of
     * getParam() with '&'. For URL map {a=1}, ext string "E" and first param "P" it returns
     * "a=1&E&P"; it returns null when all three are absent.
     */
    private static String getFullParametersByNativeOperation(final NativeOperation operation) {
        String webLaunchParams = null;
        if (TextUtils.isEmpty(operation.getH5Parameters()) && !operation.getUrlParamMap().isEmpty()) {
            StringBuilder urlParams = new StringBuilder();
            for (Map.Entry<String, String> entry : operation.getUrlParamMap().entrySet()) {
                urlParams.append(entry.getKey());
                urlParams.append("=");
                urlParams.append(entry.getValue());
                urlParams.append("&");
            }
            webLaunchParams = urlParams.toString();
            // Each URL entry ends with '&', so a non-empty map always has one trailing '&' to cut.
            if (webLaunchParams.indexOf("&") != -1) {
                webLaunchParams = webLaunchParams.substring(0, webLaunchParams.length() - 1);
            }
        }
        // Ext params are added whenever the map is non-empty, whether or not H5 parameters exist.
        if (operation.getExtParamMap() != null && !operation.getExtParamMap().isEmpty()
                ) {

            if (webLaunchParams != null && !("").equals(webLaunchParams)) {
                webLaunchParams += "&" + operation.getExtParamForUrl();
            } else {
                webLaunchParams = operation.getExtParamForUrl();
            }

        }
        if (operation.getParam() != null && !operation.getParam().isEmpty()) {

            if (webLaunchParams != null && !("").equals(webLaunchParams)) {
                // Only index 0 of the param list is used; any further elements are dropped.
                webLaunchParams += "&" + operation.getParam().getString(0);
            } else {
                webLaunchParams = operation.getParam().getString(0);
            }

        }

        // The same string is passed to the controller's launch, to launchPluginApp and to
        // generateH5PluginUrlByAppLauncher.
        return webLaunchParams;
    }


    /**
     * Upgrade dialog for type-3 apps whose positive button starts downloadWebUpgradeFile with the
     * given upgrade listener. The negative button cancels when the upgrade is mandatory; otherwise
     * it is launch-anyway for installed apps and cancel for the rest.
     */
    private void showWebUpgradeDialog(Context mContext, AppUpgradeInfo upgradeInfo, AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, AppInfo appInfo, AppCenterManager.OnAPPLaunchListener onAPPLaunchListener, AppPluginConfig appPluginConfig) {

        MXDialog.Builder dialogBuilder = new MXDialog.Builder(mContext);
        dialogBuilder.setTitle(
                mContext.getResources().getString(R.string.mx_system_tip));

        String descript = upgradeInfo.getDescription();
        long fileSize = 0;
        if (upgradeInfo.isSmartUpgrade()) {
            int versionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
            String destPath = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator + versionCode + ".zip";
            File smartPackage = new File(destPath);
            if (smartPackage.exists()) {
                fileSize = upgradeInfo.getSmart_size();
            } else {
                fileSize = upgradeInfo.getSize();
            }
        } else {
            fileSize = upgradeInfo.getSize();
        }
        String size = FileUtils.bytesToHuman(fileSize);
        String msg = AppcenterUtils.handleDescription(mContext,
                AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id()), descript, size,
                upgradeInfo.getVersion());
        int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
        // A version code above 0 means a version is already present, so the button reads as
        // upgrade; otherwise it reads as OK, though both start the same download.
        String rightBtnTitle = currentVersionCode > 0 ? mContext.getResources().getString(
                R.string.mx_app_store_app_upgrade_dialog_btn_upgrade) : mContext.getResources().getString(R.string.mx_ok);
        dialogBuilder.setMessage(msg);

        if (upgradeInfo.isMandatoryUpgrade()) {
            dialogBuilder.setPositiveButton(rightBtnTitle,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                            dialog.dismiss();
                        }
                    });
            dialogBuilder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            dialogBuilder.setPositiveButton(rightBtnTitle,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                            dialog.dismiss();
                        }
                    });

            // Installation is checked by the upgrade info's app id, not by appInfo's.
            boolean isAppInstalled = AppcenterUtils.isPluginAppInstalled(mContext, upgradeInfo.getApp_id());
            //已安装的应用使用“打开应用”按钮
            if (isAppInstalled) {
                dialogBuilder.setNegativeButton(mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_forth_launch),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // This launch passes no operation parameters, and its
                                // loadingDailog is the helper's field because this method has no
                                // such parameter.
                                MXUIEngine.getInstance().getAppCenterManager().launchPluginApp(mContext, appInfo, null, onAPPLaunchListener, true, loadingDailog, appPluginConfig);
                            }
                        });
            } else {
                dialogBuilder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        }

        try {
            AlertDialog dialog = dialogBuilder.create();
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception exc) {
            MXLog.e("mx_app_warning", exc);
        }
    }

    /**
     * Shared by all upgrade listeners: the last URL chosen by downloadWebUpgradeFile, read by
     * onStart for the loading activity and the cancel button.
     */
    private String currentDownloadUrl;

    /**
     * 下载小应用更新文件
     *
     * @param info
     * @param onAPPUpgradeListener
     */
    private void downloadWebUpgradeFile(Context mContext, AppUpgradeInfo info, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener) {
        // Sets currentDownloadUrl, then lets SmartWebUpgradeHelper download into the app path,
        // reporting through the given listener.
        final String appid = info.getApp_id();
        KLog.d(">>>>>>>>>下载的应用>>>>>>>>" + appid);
        int versionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appid);
        // The target is named after the installed version code, so for version 5 it is
        // "<appPath>/5.zip"; the same path is checked when choosing between smart and full size.
        String destPath = AppcenterUtils.getAppPath(appid) + File.separator + versionCode + ".zip";
        SmartWebUpgradeHelper smartWebUpgradeHelper = new SmartWebUpgradeHelper(mContext,
                info, destPath);
        File smartPackage = new File(destPath);
        //是否是增量更新

        if (info.isSmartUpgrade() && smartPackage.exists()) {
            // The URL is recorded before startDownload, so callbacks fired by the download already
            // see it. The smart URL is chosen only when the smart package for the current version
            // exists.
            currentDownloadUrl = info.getSmart_url();
        } else {
            currentDownloadUrl = info.getUpgrade_url();
        }
        //增量更新的目标文件存在，就下载增量更新包 ； 不存在就下载全量包
        smartWebUpgradeHelper.startDownload(false, onAPPUpgradeListener);
    }

    private void dismissLoading() {
    }

    private void showLoading(Context context) {
    }

    /**
     * Code-based launch: it asks the server for a one-time code with the configured app id, the
     * token's third-party params and the app's id, then opens the app with "code=<code>".
     */
    public void launch(final Context context, final AppInfo appInfo, final LoadingDailog loadingDailog) {

        AppCenterService service = new AppCenterService();
        // The "mx_welbefen_appid" config value is sent as the requesting id, separate from the id
        // of the app being launched.
        String appId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();

        // Without a token or its third-party params, the request is never made; the loading dialog
        // is closed and an error toast is shown.
        if (userToken == null || userToken.getThird_return_params() == null) {

            if (loadingDailog != null) {
                loadingDailog.dismiss();
            }
            ToastUtils.showControlToast("个人中心Token获取失败!", 3500, ToastUtils.ToastType.ERROR);
            return;
        }

        service.queryAppCode(new WBViewCallBack(context) {

            @Override
            public void success(Object model) {
                // Only a String result launches; any other model type is ignored.
                if (model instanceof String) {
                    String code = (String) model;
                    UtilsKt.launchApp(getContext(), appInfo.getApp_id(), "code=" + code,
                            loadingDailog);
                }
            }

            @Override
            public void failure(MXError error) {
                // On failure, the user sees a retry toast, the loading dialog is closed and the
                // error is logged.
                ToastUtils.showControlToast("网络开小差了，请稍后尝试", 3500,
                        ToastUtils.ToastType.ERROR);
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                MXLog.log("error", "MXAppDetailActivity launch failure "
                        + (error == null ? "" : error.toString()));

            }
        }, appId, userToken.getThird_return_params(), appInfo.getApp_id());

    }
}
