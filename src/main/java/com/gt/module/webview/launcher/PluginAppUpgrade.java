/*
 * Checks one plugin app for a newer version and, when one exists, downloads and installs it.
 * inspectOperation loads the cached AppInfo from the local database for the current identity, then
 * requests fresh info from AppCenterService. On success, or on failure when a cached copy exists,
 * it calls inspectAppUpgrade. inspectAppUpgrade compares the installed version code and either
 * fetches upgrade info or reports noNeedUpgrade. That info reaches the listener built by
 * getOnAPPUpgradeListener, which downloads type-3 apps through SmartWebUpgradeHelper on a sub
 * thread and forwards results to the caller's OnAPPInstallListener. The appInfo field is shared by
 * these steps and by the later calls isNeededUpgrade and getAppPluginConfig.
 */
package com.gt.module.webview.launcher;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.gt.base.utils.KLog;
import com.gt.xutil.system.ThreadPoolManager;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;

public class PluginAppUpgrade {
    private String appID;

    /**
     * Null until inspectOperation runs. It is then set from the database and replaced by the
     * network result when the request succeeds.
     */
    private AppInfo appInfo;
    /**
     * Holds the most recent listener built by getOnAPPUpgradeListener.
     */
    private AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener;

    public String getAppId() {
        return appID;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Example: installed 3 and version_code 5 gives true, installed 5 and version_code 5 gives
     * false, and not installed (0) always gives true. A null appInfo or an empty id also gives
     * true.
     */
    public boolean isNeededUpgrade(Context mContext, AppInfo appInfo) {
        if (appInfo == null) {
            return true;
        }
        String appID = appInfo.getApp_id();
        //判断是否需要升级
        if (TextUtils.isEmpty(appID)) {
            return true;
        }
        int currentVersion = AppcenterUtils.getAPPVsrsionCode(mContext, appID);
        boolean isNotInstalled = currentVersion == 0;
        boolean upgradeNeeded = currentVersion < appInfo.getVersion_code();
        if (upgradeNeeded || isNotInstalled) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Needs a prior inspection that set appInfo, plus a current identity. It tries the
     * controller's cached config first and falls back to parsing appInfo. If that config has no
     * plugin config, it parses again.
     */
    public AppPluginConfig getAppPluginConfig(Context mContext, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        if (this.appInfo == null) {
            return null;
        }
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return null;
        }
        AppCenterController instance = AppCenterController.getInstance();
        AppConfig appconfig =
                instance.getAppconfig(mContext, this.appInfo.getApp_id(), userAccount.getCurrentIdentity().getId());
        if (appconfig == null) {
            appconfig = new AppConfigParser().parse(mContext, this.appInfo);
            if (appconfig == null) {
                return null;
            }
        }
        AppPluginConfig appPluginConfig = appconfig.getAppPluginConfig();
        if (appPluginConfig == null) {
            AppConfig oriconfig = new AppConfigParser().parse(mContext, this.appInfo);
            if (oriconfig == null) {
                return null;
            }
            appPluginConfig = oriconfig.getAppPluginConfig();
            if (appPluginConfig == null) {
                return null;
            }
        }
        appPluginConfig.setAppBasePath(
                AppcenterUtils.getWebPluginLaunchBasePath(mContext, this.appInfo.getApp_id(), false));
        appPluginConfig.setLaunchUrl(appPluginConfig.getLaunchUrl());
        // The id set here is the argument, not appInfo's own id.
        appPluginConfig.setAppID(appId);
        appPluginConfig.setAdditionalParam(this.appInfo.getAdditionalParam());

        return appPluginConfig;
    }


    /**
     * With no listener, results are seen only through the return value and the appInfo field.
     */
    public boolean inspectOperation(Context mContext, String appId) {
        return inspectOperation(mContext, appId, null);
    }

    /**
     * Returns true only when the database already held an AppInfo at call time. The network result
     * arrives later through the callback. An empty id reports onInstallFail(""), and a missing
     * identity reports onInstallFail(appID).
     */
    public boolean inspectOperation(Context mContext, String appID, AppCenterManager.OnAPPInstallListener
            onAPPInstallListener) {
        if (TextUtils.isEmpty(appID)) {
            if (onAPPInstallListener != null) {
                onAPPInstallListener.onInstallFail("");
            }
            return false;
        }
        this.appID = appID;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            if (onAPPInstallListener != null) {
                onAPPInstallListener.onInstallFail(appID);
            }
            return false;
        }
        int userId = userAccount.getCurrentIdentity().getId();
        this.appInfo = DBStoreHelper.getInstance(mContext).queryAppById(userId, appID);
        AppCenterService service = new AppCenterService();
        // On success the response replaces appInfo. On failure the database copy is used, and the
        // call fails only if there is none.
        service.requestAppInfoByAppId(appID, new WBViewCallBack(mContext) {

            @Override
            public void success(Object object) {
                super.success(object);
                appInfo = (AppInfo) object;
                inspectAppUpgrade(mContext, appInfo, getOnAPPUpgradeListener(mContext, onAPPInstallListener)
                        , onAPPInstallListener);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                if (appInfo == null) {
                    if (onAPPInstallListener != null) {
                        onAPPInstallListener.onInstallFail(appID);
                    }
                    return;
                }
                inspectAppUpgrade(mContext, appInfo, getOnAPPUpgradeListener(mContext, onAPPInstallListener),
                        onAPPInstallListener);
            }
        });

        return this.appInfo != null;
    }

    /**
     * Example: installed version 0 counts as not installed, so upgrade info is fetched with
     * currentVersion 0. Installed 5 against version_code 5 reports noNeedUpgrade to the install
     * listener.
     */
    private void inspectAppUpgrade(Context mContext, final AppInfo app, final AppCenterManager.OnAPPUpgradeListener
            onAPPUpgradeListener, AppCenterManager.OnAPPInstallListener listener) {
        final String appID = app.getApp_id();
        // An empty id is reported through onUpdateFail, which forwards onInstallFail with this
        // instance's appID.
        if (TextUtils.isEmpty(appID)) {//param error
            MXError mxError = new MXError();
            mxError.setMessage("appid is null");
            onAPPUpgradeListener.onUpdateFail("", mxError);
            return;
        }
        int currentVersion = AppcenterUtils.getAPPVsrsionCode(mContext, appID);
        boolean isNotInstalled = currentVersion == 0;
        boolean upgradeNeeded = currentVersion < app.getVersion_code();
        final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // remove cache app config , because it need to parser again if the app have upgraded.
        MXLog.log("apps", "[PluginAppOperation][launchApp] upgradeNeeded is {} ", String.valueOf(upgradeNeeded));
        if (upgradeNeeded && userAccount != null && userAccount.getCurrentIdentity() != null) {
            AppCenterController.getInstance().removeAppconfig(appID, userAccount.getCurrentIdentity().getId());
        }
        if (onAPPUpgradeListener != null && (upgradeNeeded || isNotInstalled)) {
            AppCenterService service = new AppCenterService();
            WBViewCallBack callBack = new WBViewCallBack(mContext) {
                @Override
                public void success(Object object) {
                    AppUpgradeInfo info = (AppUpgradeInfo) object;
                    if (info != null) {
                        MXLog.log("apps", "[PluginAppOperation][launchApp] get app update info succeed {} ",
                                info.toString());
                    }
                    onAPPUpgradeListener.onGetUpdateInfoSuccess(info);
                }

                @Override
                public void failure(MXError error) {
                    onAPPUpgradeListener.onUpdateFail(appID, error);
                }
            };
            // Asks the app's upgrade_info_url with the installed version. Success hands the
            // AppUpgradeInfo to onGetUpdateInfoSuccess, and failure goes to onUpdateFail.
            service.getAppUpgradeInfo(app.getUpgrade_info_url(), currentVersion, callBack);
        } else {
            if (listener != null) {
                listener.noNeedUpgrade(appID);
            }
        }

    }

    /**
     * Overload with no install listener, so outcomes are only logged.
     */
    private AppCenterManager.OnAPPUpgradeListener getOnAPPUpgradeListener(Context mContext) {
        return getOnAPPUpgradeListener(mContext, null);
    }

    /**
     * Each call builds a new listener with its own isSilent and fileSize, and stores it in the
     * field. Only onGetUpdateInfoSuccess, onUpdateFail and onInstallComplete act. The progress and
     * start callbacks are empty.
     */
    private AppCenterManager.OnAPPUpgradeListener getOnAPPUpgradeListener(final Context mContext,
                                                                          AppCenterManager.OnAPPInstallListener
                                                                                  onAPPInstallListener) {
        return onAPPUpgradeListener = new AppCenterManager.OnAPPUpgradeListener() {
            ProgressDialog myDialog = null;
            boolean isSilent = false;
            long fileSize = 0;

            @Override
            public void onGetUpdateInfoSuccess(final AppUpgradeInfo upgradeInfo) {
                // Missing upgrade info or appInfo reports onInstallFail(""), which
                // PluginAppOperation maps back to the requested id.
                if (upgradeInfo == null || appInfo == null) {
                    if (onAPPInstallListener != null) {
                        onAPPInstallListener.onInstallFail("");
                    }
                    return;
                }
                // Only apps whose type is 3 are downloaded. For any other type this returns
                // without calling the install listener.
                if (appInfo.getType() == 3) {
                    ThreadPoolManager.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            // The silent flag comes from app configuration and defaults to false.
                            isSilent = ResourceUtil.getConfBoolean(mContext,
                                    "mx_app_loading_is_silent", false);
                            ResourceUtil.getConfLOng(mContext,
                                    "mx_app_loading_warn_dialog_limit", 0);

                            if (upgradeInfo.isSmartUpgrade()) {
                                //本地已有当前版本的包时按增量大小计算
                                int currentVersion = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo
                                        .getApp_id());
                                String path = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator
                                        + currentVersion + ".zip";
                                if (new File(path).exists()) {
                                    fileSize = upgradeInfo.getSmart_size();
                                } else {
                                    fileSize = upgradeInfo.getSize();
                                }
                            } else {
                                fileSize = upgradeInfo.getSize();
                            }
                            // Without a network connection, the failure is reported with this
                            // instance's appID.
                            if (WBSysUtils.isNetworkConnected(mContext)) {
                                downloadWebUpgradeFile(mContext, upgradeInfo, onAPPUpgradeListener);
                            } else {
                                if (onAPPInstallListener != null) {
                                    onAPPInstallListener.onInstallFail(appID);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onProgressUpdate(int i, String appID) {

            }

            @Override
            public void onStart(String appID) {

            }

            @Override
            public void onUpdateFail(String appID, MXError mxError) {
                // Logs and forwards this instance's appID, not the id passed to the callback.
                KLog.esLog("appPreloading", "onUpdateFail.appID>>" + PluginAppUpgrade.this.appID);
                if (onAPPInstallListener != null) {
                    onAPPInstallListener.onInstallFail(PluginAppUpgrade.this.appID);
                }
            }

            @Override
            public void onDownloadComplete(String appID) {
                KLog.esLog("appPreloading", "onDownloadComplete.appID>>" + PluginAppUpgrade.this.appID);
            }

            @Override
            public void onStartInstall(String appID) {
            }

            @Override
            public void onInstallComplete(String appID) {
                KLog.esLog("appPreloading", "onInstallComplete.appID>>" + PluginAppUpgrade.this.appID);

                if (onAPPInstallListener != null) {
                    // Forwards the id supplied by the download helper.
                    onAPPInstallListener.onInstallComplete(appID);
                }
            }
        };

    }

    /**
     * Passes the helper the path of the current version's package, <appPath>/<currentVersion>.zip.
     * The given listener receives the helper's download and install callbacks.
     */
    private void downloadWebUpgradeFile(Context mContext, AppUpgradeInfo info, AppCenterManager
            .OnAPPUpgradeListener onAPPUpgradeListener) {
        String appID = info.getApp_id();
        int currentVersion = AppcenterUtils.getAPPVsrsionCode(mContext, appID);

        String path = AppcenterUtils.getAppPath(appID) + File.separator + currentVersion + ".zip";
        SmartWebUpgradeHelper helper = new SmartWebUpgradeHelper(mContext, info, path);
        helper.startDownload(false, onAPPUpgradeListener);
    }

}
