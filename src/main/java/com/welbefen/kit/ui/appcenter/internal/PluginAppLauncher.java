/*
 * Launches an app-center plugin app after deciding whether it must first be installed or upgraded.
 * launchApp refuses one demo app on non-pad devices, then startApp compares the locally installed
 * version code with the catalogue's version code. When an install or upgrade is due, the work goes
 * either to the launch listener's handlers or to a server query for upgrade info. Otherwise the
 * plugin type decides the route: html5 builds a web intent with merged display settings and opens
 * it directly or through an ARouter route, native delegates to NativePluginExcutor, and weex
 * starts WeexActivity. The loading dialog is dismissed on most exit paths.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.weex.WeexActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.NativePluginExcutor;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Each public launch overload funnels into launchApp, so the device check and the version logic
 * apply whichever entry point a caller uses.
 */
public class PluginAppLauncher implements AppLauncher {
    @Override
    public void launch(Context context1, AppInfo appInfo, String requestCode, AppCenterManager.OnAPPLaunchListener appLaunchListener, AppCenterManager.OnAPPUpgradeListener appUpgradeListener, String params, AppCenterManager.OnPasswordVerityListener mPasswordVerityListener, LoadingDailog loadingDailog, AppPluginConfig config) {
        launchApp(context1, appInfo, appUpgradeListener, appLaunchListener, params, mPasswordVerityListener, loadingDailog, config);
    }

    @Override
    public void launch(Context context1, AppInfo appInfo, String params, AppCenterManager.OnAPPLaunchListener appLaunchListener, AppCenterManager.OnAPPUpgradeListener appUpgradeListener, String params2, LoadingDailog loadingDailog, AppPluginConfig config) {
        // This overload passes null for the password listener, so the verification step in
        // startApp is never reached through it, and only params2 is forwarded as launch params.
        launchApp(context1, appInfo, appUpgradeListener, appLaunchListener, params2, null, loadingDailog, config);
    }

    private void launchApp(final Context context1, final AppInfo appInfo, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, final AppCenterManager.OnAPPLaunchListener appLaunchListener, final String params, final AppCenterManager.OnPasswordVerityListener mPasswordVerityListener, final LoadingDailog loadingDailog, final AppPluginConfig config) {
        // superViseDemo_app is only allowed on pads: on phones a warning toast is shown, the
        // dialog is closed and startApp is never called.
        if (appInfo.getApp_id() != null && appInfo.getApp_id().equals("superViseDemo_app")) {
            if (!UiUtil.isPad()) {
                ToastUtils.toast("暂不支持手机端打开，请访问PC或安卓Pad端体验", ToastUtils.ToastType.WARNING);
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                return;
            }
        }
        startApp(context1, appInfo, onAPPUpgradeListener, appLaunchListener, params, mPasswordVerityListener, loadingDailog, config);
    }

    @Override
    public void launch(Context context1, AppInfo appInfo, String requestCode, LoadingDailog loadingDailog, AppPluginConfig config) {
        // Resolves to the eight-argument overload, which forwards params2, so params is null here
        // and both listeners are null. With a null upgrade listener, startApp always skips the
        // server check and goes straight to launching, whatever the version codes are.
        launch(context1, appInfo, requestCode, null, null, null, loadingDailog, config);
    }

    private void startApp(final Context context, final AppInfo appInfo, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, final AppCenterManager.OnAPPLaunchListener appLaunchListener, String params, final AppCenterManager.OnPasswordVerityListener mPasswordVerityListener, final LoadingDailog loadingDailog, AppPluginConfig appPluginConfigFromResgisterExtensionPoint) {
        final String appID = appInfo.getApp_id();
        MXLog.log("apps", "[PluginAppLauncher][launchApp] launch app id is {} ", appID);
        // An empty id cannot be looked up locally, so the failure is reported with a new MXError
        // and the dialog is closed.
        if (TextUtils.isEmpty(appID)) {
            if (onAPPUpgradeListener != null) {
                onAPPUpgradeListener.onUpdateFail(appID, new MXError());
            }
            if (loadingDailog != null) {
                loadingDailog.dismiss();
            }
            return;
        }
        // A value of 0 is taken to mean the app is not installed.
        final int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(context, appID);

        MXLog.log("apps", "[PluginAppLauncher][launchApp] currentVersionCode is {} ", String.valueOf(currentVersionCode));
        // Worked cases: installed 0 and catalogue 5 set both flags; installed 3 and catalogue 5
        // set only upgradeNeeded; installed 5 and catalogue 5 set neither and lead to a launch.
        // With installed 0 and catalogue 0, only installNeeded is true.
        final boolean installNeeded = (currentVersionCode == 0);
        final boolean upgradeNeeded = (currentVersionCode < appInfo.getVersion_code());
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        MXLog.log("apps", "[PluginAppLauncher][launchApp] upgradeNeeded is {} ", String.valueOf(upgradeNeeded));
        // The stored config for this app under the current identity is dropped as soon as an
        // upgrade is due, even if a later step returns early. A new config is then loaded or
        // parsed on the next launch.
        if (upgradeNeeded && currentUser != null && currentUser.getCurrentIdentity() != null) {
            AppCenterController.getInstance().removeAppconfig(appID, currentUser.getCurrentIdentity().getId());
        }

        // prepare need install or upgrade based on client capability
        if (upgradeNeeded && appLaunchListener != null) {
            // The listener's handleInstall or handleUpgrade returning true means the client has
            // taken over, so this launcher stops. Because this block requires upgradeNeeded, an
            // install with catalogue version 0 is never offered to handleInstall.
            if (installNeeded && appLaunchListener.handleInstall()) {
                MXLog.log("apps", "[PluginAppLauncher][launchApp] need install");
                return;
            } else if (upgradeNeeded && appLaunchListener.handleUpgrade()) {
                MXLog.log("apps", "[PluginAppLauncher][launchApp] need upgrade");
                return;
            }
        }

        // if version code is different, then first check the update
        // information from serve before launch
        if (onAPPUpgradeListener != null
                && (upgradeNeeded || installNeeded)) {
            // The server is asked for upgrade info using the installed version code, and the
            // answer goes only to the upgrade listener. Nothing is launched on this path and the
            // loading dialog stays as it is.
            AppCenterService appCenterService = new AppCenterService();
            WBViewCallBack wbViewCallBack = new WBViewCallBack(context) {
                @Override
                public void success(Object o) {
                    // A null result is still passed on to onGetUpdateInfoSuccess; only the log
                    // line is skipped.
                    AppUpgradeInfo upgradeInfo = (AppUpgradeInfo) o;
                    if (upgradeInfo != null) {
                        MXLog.log("apps", "[PluginAppLauncher][launchApp] get app update info succeed {} ", upgradeInfo.toString());
                    }
                    onAPPUpgradeListener.onGetUpdateInfoSuccess(upgradeInfo);
                }

                @Override
                public void failure(MXError mxError) {
                    onAPPUpgradeListener.onUpdateFail(appID, mxError);
                }
            };
            appCenterService.getAppUpgradeInfo(appInfo.getUpgrade_info_url(),
                    currentVersionCode, wbViewCallBack);
        } else {
            // The id is cleared from the loading set before any other launch step, including the
            // password check, which otherwise takes over the launch entirely.
            AppcenterLaunchHelper.getInstance().removeLoadingAppID(appID);
            if (mPasswordVerityListener != null) {
                mPasswordVerityListener.onHandleVerity();
                return;
            }
            // resolve the plugin type of the installed app
            String pluginType = AppcenterUtils.getAPPType(context, appID);
            MXLog.log("apps", "[PluginAppLauncher][launchApp] pluginType is {} ", pluginType);
            // The plugin type comes from the installed app, not from appInfo, and is compared
            // case-insensitively.
            if ("html5".equalsIgnoreCase(pluginType)) {
                if (appLaunchListener != null) {
                    appLaunchListener.onStart();
                }
                Intent mutiIntent = MXUIEngine.getInstance().getWebManager().getMutiIntent(appInfo, context);
                // If the web manager yields no intent, the launch stops even though onStart has
                // already been sent.
                if (mutiIntent == null) {
                    if (loadingDailog != null) {
                        loadingDailog.dismiss();
                    }
                    return;
                }
                mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE", appInfo.getName());
                mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_APPID", appInfo.getApp_id());
                mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_APPNAME", appInfo.getName());

                // The later default putExtra calls for isImmersion and orientation overwrite these
                // values with the same keys. Only superViseDemo_app gets them back, through the
                // block after the defaults.
                if (appInfo.getApp_id() != null && (appInfo.getApp_id().equals("superViseDemo_app") || appInfo.getApp_id().equals("superVise_app"))) {
                    mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mutiIntent.putExtra("isImmersion", true);
                }

                boolean isAssetApp = AppcenterUtils.isAssetApp(context, appID);
                // The base path differs for apps bundled as assets and is written into the plugin
                // config before the config is attached.
                String basePath = AppcenterUtils.getWebPluginLaunchBasePath(context, appInfo.getApp_id(), isAssetApp);

                UserAccount currentUser1 = MXCacheManager.getInstance().getCurrentUser();
                // Stored configs are keyed by identity id, so without a current identity there is
                // nothing to look up and the launch is abandoned.
                if (currentUser1 == null || currentUser1.getCurrentIdentity() == null) {
                    if (loadingDailog != null) {
                        loadingDailog.dismiss();
                    }
                    return;
                }
                AppConfig appConfig = AppCenterController.getInstance().getAppconfig(context, appInfo.getApp_id(), currentUser1.getCurrentIdentity().getId());
                if (appConfig == null) {
                    // A config missing from storage is rebuilt by parsing from appInfo. If parsing
                    // also fails, the launch stops.
                    appConfig = new AppConfigParser().parse(context, appInfo);
                    if (appConfig == null) {
                        if (loadingDailog != null) {
                            loadingDailog.dismiss();
                        }
                        return;
                    }
                }

                AppPluginConfig pluginConfig = appConfig.getAppPluginConfig();
                // A stored config may lack plugin settings, so a fresh parse is tried before
                // giving up.
                if (pluginConfig == null) {
                    AppConfig parsedConfig = new AppConfigParser().parse(context, appInfo);
                    pluginConfig = parsedConfig == null ? null : parsedConfig.getAppPluginConfig();
                    if (pluginConfig == null) {
                        if (loadingDailog != null) {
                            loadingDailog.dismiss();
                        }
                        return;
                    }
                }

                // Settings supplied by a registered extension point replace these nine display and
                // behaviour flags on the config that is about to be attached.
                if (appPluginConfigFromResgisterExtensionPoint != null) {
                    pluginConfig.setPadScreenLandscape(appPluginConfigFromResgisterExtensionPoint.isPadScreenLandscape());
                    pluginConfig.setMobileScreenLandscape(appPluginConfigFromResgisterExtensionPoint.isMobileScreenLandscape());
                    pluginConfig.setPadIsImmersion(appPluginConfigFromResgisterExtensionPoint.isPadIsImmersion());
                    pluginConfig.setMobileIsImmersion(appPluginConfigFromResgisterExtensionPoint.isMobileIsImmersion());
                    pluginConfig.setMobileStatusBarColor(appPluginConfigFromResgisterExtensionPoint.getMobileStatusBarColor());
                    pluginConfig.setPadStatusBarColor(appPluginConfigFromResgisterExtensionPoint.getPadStatusBarColor());
                    pluginConfig.setKeepScreenOn(appPluginConfigFromResgisterExtensionPoint.isKeepScreenOn());
                    pluginConfig.setOpenWithGtWeb(appPluginConfigFromResgisterExtensionPoint.isOpenWithGtWeb());
                    pluginConfig.setScreenSensor(appPluginConfigFromResgisterExtensionPoint.isScreenSensor());
                }

                // 处理是否沉浸 ,默认不沉浸式
                mutiIntent.putExtra("isImmersion", false);
                if (UiUtil.isPad()) {
                    if (pluginConfig.isPadIsImmersion()) {
                        mutiIntent.putExtra("isImmersion", true);
                    }
                } else {
                    if (pluginConfig.isMobileIsImmersion()) {
                        mutiIntent.putExtra("isImmersion", true);
                    }
                }

                // 处理屏幕方向，默认纵向
                mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (!UiUtil.isPad()) {
                    if (pluginConfig.isMobileScreenLandscape()) {
                        mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                } else {
                    if (pluginConfig.isPadScreenLandscape()) {
                        mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }

                if (appInfo.getApp_id() != null && appInfo.getApp_id().equals("superViseDemo_app")) {
                    mutiIntent.putExtra("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mutiIntent.putExtra("isImmersion", true);
                }


                // The config is completed with the runtime base path, id and extra params only
                // after all overrides, so the extension-point values cannot replace them.
                pluginConfig.setAppBasePath(basePath);
                pluginConfig.setLaunchUrl(pluginConfig.getLaunchUrl());
                pluginConfig.setAppID(appID);
                pluginConfig.setAdditionalParam(appInfo.getAdditionalParam());

                mutiIntent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", pluginConfig);
                // handleIntent lets the listener adjust the intent before launch. The intent is
                // still unused when the config routes through the common web activity.
                if (appLaunchListener != null) {
                    appLaunchListener.handleIntent(mutiIntent);
                }
                AppCenterService appCenterService = new AppCenterService();
                // The launch is logged by the app's oid before the screen opens, whichever of the
                // two routes follows.
                appCenterService.logAppLaunch(context, appInfo.getOid());

                KLog.d("PluginAppLauncher.launchApp");

                if (loadingDailog != null && loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                // When the config asks for the common web view, the app opens through an ARouter
                // route with appInfo, the config and filtered params instead of starting
                // mutiIntent.
                if (pluginConfig.isOpenWithGtWeb()) {
                    String extParams = params;
                    String configAction = null;
                    // Params are only rewritten when they mention config_action or config_url;
                    // otherwise extParams is params unchanged.
                    if(!TextUtils.isEmpty(params) && (params.contains("config_action") || params.contains("config_url"))){
                        String[] exts = params.split("&");
                        StringBuilder extBuilder = new StringBuilder();
                        for (String ext : exts) {
                            // A limit of -1 keeps an empty value, so "k=" gives two parts. Pairs
                            // such as "flag" or "a=b=c" do not give exactly two parts and are
                            // dropped.
                            String[] keyValue = ext.split("=", -1);
                            if(keyValue.length != 2) {
                                continue;
                            }else{
                                String key = keyValue[0];
                                String value = keyValue[1];
                                if (key.equals("config_action")) {
                                    try {
                                        // String.valueOf on the charset yields its name, "UTF-8".
                                        // Example: "config_action=popup&x=1&config_url=u" gives
                                        // configAction "popup" and extParams "x=1", because both
                                        // config pairs are left out of the rebuilt string.
                                        configAction = URLDecoder.decode(value, String.valueOf(StandardCharsets.UTF_8));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else if(key.equals("config_url")){
                                    try {
                                        URLDecoder.decode(value, String.valueOf(StandardCharsets.UTF_8));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    if (extBuilder.length() > 0) {
                                        extBuilder.append("&");
                                    }
                                    extBuilder.append(key).append("=").append(value);
                                }
                            }
                        }
                        extParams = extBuilder.toString();
                    }
                    Postcard postcard = ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity");

                    if (!TextUtils.isEmpty(configAction)) {
                        // A popup action switches the web activity to its new style and marks the
                        // config for preload. This is set before the config is added to the
                        // postcard.
                        if (configAction.equals("popup")) {
                            postcard.withBoolean("isNewStyle", true);
                            pluginConfig.setPreload(true);
                        }
                    }
                    postcard.withSerializable("appInfo", appInfo)
                            .withBoolean("showTitle",false)
                            .withString("extParams",extParams)
                            .withSerializable("appPluginConfig",pluginConfig)
                            .navigation();
                } else {
                    context.startActivity(mutiIntent);
                }

            } else if ("native".equalsIgnoreCase(pluginType)) {
                // Native apps close the dialog first, then delegate the whole launch, including
                // the original params, to NativePluginExcutor.
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                if (appLaunchListener != null) {
                    appLaunchListener.onStart();
                }
                NativePluginExcutor.getInstance().launch(context, appInfo, appLaunchListener, params);
            } else if ("APICloud".equalsIgnoreCase(pluginType)) {
                // An APICloud app only has its loading dialog closed here.
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
            } else if ("weex".equalsIgnoreCase(pluginType)) {
                if (loadingDailog != null) {
                    loadingDailog.dismiss();
                }
                if (appLaunchListener != null) {
                    appLaunchListener.onStart();
                }
                // The weex path mirrors the html5 config lookup, but without the second parse when
                // plugin settings are missing. Its early returns need no dismiss because the
                // dialog was already closed.
                boolean isAssetApp = AppcenterUtils.isAssetApp(context, appID);
                String basePath = AppcenterUtils.getWebPluginLaunchBasePath(context, appInfo.getApp_id(), isAssetApp);
                Intent intent = new Intent(context, WeexActivity.class);

                UserAccount currentUser1 = MXCacheManager.getInstance().getCurrentUser();
                if (currentUser1 == null || currentUser1.getCurrentIdentity() == null) {
                    return;
                }
                AppConfig appConfig = AppCenterController.getInstance().getAppconfig(context, appInfo.getApp_id(), currentUser1.getCurrentIdentity().getId());
                if (appConfig == null) {
                    appConfig = new AppConfigParser().parse(context, appInfo);
                    if (appConfig == null) {
                        return;
                    }
                }
                AppPluginConfig pluginConfig = appConfig.getAppPluginConfig();
                if (pluginConfig == null) {
                    return;
                }
                pluginConfig.setAppBasePath(basePath);
                pluginConfig.setAppID(appID);
                intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", pluginConfig);
                if (appLaunchListener != null) {
                    appLaunchListener.handleIntent(intent);
                }
                // The plugin config carrying the base path and id is the only extra this launcher
                // puts on the WeexActivity intent before the listener's handleIntent sees it.
                context.startActivity(intent);
            }
        }
    }
}
