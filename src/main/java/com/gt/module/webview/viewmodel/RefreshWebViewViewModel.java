/*
 * Resolves which URL a plugin web page should load and keeps it current as the plugin app is
 * upgraded, reporting each result to the UI as a ProcessPluginState posted to
 * processPluginStateSingleLiveEvent. processWebviewData must run first: it stores the page
 * parameters and, when the page has no fixed URL, works out a launch URL on a background thread or
 * falls back to an upgrade check. A static map keyed by app id lets every instance showing the
 * same app receive one upgrade outcome through update. onResume then picks refresh, reload or a
 * version comparison, gated by the isInitRequest and isLoading flags, and onDestroyView removes
 * the instance from the shared map.
 */
package com.gt.module.webview.viewmodel;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.webview.launcher.PluginAppOperation;
import com.gt.module.webview.launcher.PluginAppUpgrade;
import com.gt.module.webview.listener.SamePluginObserver;
import com.gt.module.webview.model.ProcessPluginState;
import com.gt.module.webview.model.RefreshPluginType;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.view.GTWebParam;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshWebViewViewModel extends ViewModel implements SamePluginObserver {
    /**
     * 缓存相同应用注册的观察者
     */
    private static Map<String, List<SamePluginObserver>> observers = new HashMap<>();
    private String lastUrl;
    /**
     * 加载url失败的网址
     */
    public String rootUrl;

    /**
     * 首次加载
     */
    private boolean isInitRequest = false;
    /**
     * 是否在加载
     */
    private boolean isLoading = false;
    public boolean isRequestCodeSuccess;
    String TAG = "RefreshPluginAppViewModel";
    /**
     * 插件应用升级通知
     */
    public SingleLiveEvent<ProcessPluginState> processPluginStateSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Parameters of the page being shown. Null until processWebviewData runs, and update, onResume
     * and onDestroyView do nothing while it is null.
     */
    private GTWebParam gtWebFragment;
    /**
     * 已展示页面的版本编号
     */
    private int alreadyPageShowVersion;

    /**
     * 刷新webview事件
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * 重新加载url事件
     */
    public SingleLiveEvent<Void> reloadUrlEvent = new SingleLiveEvent<>();
    /**
     * 暂停webview
     */
    public SingleLiveEvent<Void> pauseEvent = new SingleLiveEvent<>();
    /**
     * 恢复WEBVIEW
     */
    public SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent<>();

    public void setLastUrl(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public void setCodeSuccess(boolean isCodeSuccess) {
        this.isRequestCodeSuccess = isCodeSuccess;
    }

    /**
     * rootUrl becomes the URL of the failure state that upgradeObservable posts when the app's
     * info cannot be found.
     */
    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /**
     * Listens only while the workbench is shown, and the listener is tied to the owner's
     * lifecycle. Events for other apps are ignored. A REFRESH_PLUGIN event rebuilds the local page
     * URL without comparing versions, and a failure event is dropped.
     */
    public void setUpgradeWebObserver(LifecycleOwner owner) {
        if (TabPositionManager.getTabPositionManager().isShowWorkBench()) {
            GTEventBus.observeBase(owner, ProcessPluginState.class, "UPGRADE_WEB",
                    new Observer<ProcessPluginState>() {
                        @Override
                        public void onChanged(ProcessPluginState processPluginState) {
                            if (gtWebFragment != null) {
                                String appID = gtWebFragment.getAppID();
                                // A page without an app id ignores every upgrade event.
                                if (!TextUtils.isEmpty(appID) && appID.equals(processPluginState.appid)) {
                                    switch (processPluginState.refreshPluginType) {
                                        case REFRESH_PLUGIN:
                                            upgradeObservable(true);
                                            break;
                                        case REFRESH_PLUGIN_FAIL:
                                            break;
                                    }
                                }
                            }
                        }

                    });
        }
    }

    /**
     * webview框架已经创建好了 处理webview数据
     */
    public void processWebviewData(GTWebParam gtWebFragment) {
        // The field is assigned before the null check, so a null argument clears the previous
        // page.
        this.gtWebFragment = gtWebFragment;
        if (gtWebFragment == null) {
            return;
        }
        //第一次加载webview 判断是否有固定的url
        isInitRequest = true;
        // A one-element array lets the anonymous Runnable write the resolved URL, since captured
        // locals must be effectively final. isInitRequest was set just above so that the first
        // onResume does not trigger a second load.
        final String[] url = {gtWebFragment.getWebUrl()};
        // With a fixed URL nothing is resolved or posted here, and isInitRequest stays true until
        // the next onResume clears it.
        if (TextUtils.isEmpty(url[0])) {
            //没有固定url时，在后台线程重新获取应用数据并解析插件配置
            ThreadPoolManager.getGlobalSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    String appID = gtWebFragment.getAppID();
                    //重新获取appInfo
                    AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId
                            (APP.INSTANCE, appID);
                    // This stays null when no app info is found, which sends the flow to
                    // checkUpgrade instead.
                    AppPluginConfig appPluginConfig = null;
                    if (appInfo != null) {
                        //将新获取的appInfo放入缓存中
                        PluginAppOperation.getInstance().putSearchAppInfo(appID, appInfo);
                        //再重新解析app中的插件字段
                        appPluginConfig = PluginAppOperation.getInstance().getAppPluginConfig2(APP.INSTANCE, appID);
                        // If the cached plugin config is missing, it is parsed directly from the
                        // fresh app info.
                        if (appPluginConfig == null) {
                            appPluginConfig = new AppConfigParser().parse(APP.INSTANCE, appInfo).getAppPluginConfig();
                        }
                    }

                    if (appPluginConfig != null) {
                        String launchUrl = appPluginConfig.getLaunchUrl();
                        if (!TextUtils.isEmpty(launchUrl)) {
                            String params = gtWebFragment.getAdditionalParam();
                            url[0] = GTWebParamUtils.appendParamsToUrl(launchUrl, params);
                        } else {
                            String launcherAppId = gtWebFragment.getAppID();
                            url[0] = "launchApp://" + launcherAppId;
                            String realUrl = UrlAppLaunchHelper.generateH5PluginUrlByAppLauncher(APP.INSTANCE, url[0]);
                            if (!TextUtils.isEmpty(realUrl)) {
                                String params = gtWebFragment.getAdditionalParam();
                                url[0] = GTWebParamUtils.appendParamsToUrl(realUrl, params);

                            }
                        }
                        // Records the version of the page now being shown, so upgradeObservable
                        // can later tell whether an installed newer version has not been displayed
                        // yet.
                        alreadyPageShowVersion = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, gtWebFragment.getAppID());
                        isInitRequest = false;
                        ProcessPluginState processPluginState = new ProcessPluginState();
                        processPluginState.refreshPluginType = RefreshPluginType.REFRESH_PLUGIN;
                        processPluginState.weburl = url[0];
                        // postValue is used because this runs on the pool thread. The posted state
                        // carries no appid.
                        processPluginStateSingleLiveEvent.postValue(processPluginState);
                    } else {
                        //没有插件配置时检查升级
                        checkUpgrade(gtWebFragment, appID);
                    }
                }
            });
        }
    }


    /**
     * Registers this instance under the app id before starting, so the outcome sent through
     * notifyObservers reaches it and any other instance showing the same app. isLoading stays true
     * until one of the three callbacks runs, which keeps onResume from starting overlapping work.
     * Every callback clears both flags and re-reads the shown version.
     */
    private void checkUpgrade(GTWebParam gtWebFragment, String appID) {
        registerObserver(appID, this);
        isLoading = true;
        PluginAppUpgrade pluginAppUpgrade = new PluginAppUpgrade();
        pluginAppUpgrade.inspectOperation(APP.INSTANCE, appID,
                new AppCenterManager.OnAPPInstallListener() {
                    @Override
                    public void onInstallComplete(String appId) {
                        isLoading = false;
                        isInitRequest = false;
                        onInstallAppInfo(appId);
                        // The version is read after observers have been notified, so it reflects
                        // what the install left in place.
                        alreadyPageShowVersion = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, gtWebFragment.getAppID());

                    }

                    @Override
                    public void onInstallFail(String appId) {
                        isLoading = false;
                        isInitRequest = false;
                        notifyObservers(appId, "", RefreshPluginType.REFRESH_PLUGIN_FAIL);
                        alreadyPageShowVersion = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, gtWebFragment.getAppID());
                    }

                    @Override
                    public void noNeedUpgrade(String appId) {
                        isLoading = false;
                        isInitRequest = false;
                        onInstallAppInfo(appId);
                        alreadyPageShowVersion = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, gtWebFragment.getAppID());
                    }
                });
    }

    /**
     * Builds the local entry page as the plugin base path plus "index.html", choosing between the
     * bundled-asset and downloaded locations with isAssetApp. If the app info is missing,
     * observers get a failure with an empty URL.
     */
    private void onInstallAppInfo(String appId) {
        AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId
                (APP.INSTANCE, appId);

        if (appInfo != null) {
            boolean isAssetApp = AppcenterUtils.isAssetApp(APP.INSTANCE, appId);
            String weburl = AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, appInfo.getApp_id(), isAssetApp) + "index.html";
            notifyObservers(appId, weburl, RefreshPluginType.REFRESH_PLUGIN);
        } else {
            notifyObservers(appId, "", RefreshPluginType.REFRESH_PLUGIN_FAIL);
        }
    }


    /**
     * Synchronized on the static map because registration and notification can happen on different
     * threads. A list is created on first use, and the contains check keeps a repeated
     * checkUpgrade from delivering twice to the same instance.
     */
    private void registerObserver(String appId, SamePluginObserver observer) {
        synchronized (observers) {
            List<SamePluginObserver> observerList = observers.get(appId);
            if (observerList == null) {
                observerList = new ArrayList<>();
                observers.put(appId, observerList);
            }
            if (!observerList.contains(observer)) {
                observerList.add(observer);
            }
        }
    }

    /**
     * Calls update on each registered instance while holding the lock. Each one posts to its own
     * live event. If nothing is registered for the app id, nothing is delivered.
     */
    private void notifyObservers(String appId, String weburl, RefreshPluginType type) {
        synchronized (observers) {
            List<SamePluginObserver> observerList = observers.get(appId);
            if (observerList != null) {
                for (SamePluginObserver observer : observerList) {
                    observer.update(appId, weburl, type);
                }
            }
        }
    }


    /**
     * Drops the app's list once it is empty, so the map keeps no empty entries.
     */
    private void unregisterObserver(String appId, SamePluginObserver observer) {
        synchronized (observers) {
            List<SamePluginObserver> observerList = observers.get(appId);
            if (observerList != null) {
                observerList.remove(observer);
                if (observerList.isEmpty()) {
                    observers.remove(appId);
                }
            }
        }
    }

    /**
     * The first resume after processWebviewData only clears isInitRequest. Later resumes do
     * nothing while a check is running. A page with a fixed URL gets refreshEvent if it is a
     * gateway page and reloadUrlEvent otherwise, and a plugin page without a URL goes through the
     * version comparison.
     */
    public void onResume() {
        //只在每次继续时才调用升级，初始化请求不调用
        if (gtWebFragment != null) {
            if (isInitRequest) {
                isInitRequest = false;
                return;
            }
            //初始化请求也不需要调用
            if (!isInitRequest) {
                //只有在非加载中调用
                if (!isLoading) {
                    String[] url = {gtWebFragment.getWebUrl()};
                    //避免异常情况，没取到URL就直接升级
                    if (!TextUtils.isEmpty(url[0])) {
                        if (gtWebFragment.isGateWay()) {
                            //调用刷新事件
                            refreshEvent.call();
                        } else {
                            reloadUrlEvent.call();
                        }
                    } else {
                        upgradeObservable(false);
                    }
                }
            }
        }
    }

    /**
     * 更新webview界面
     */
    private void upgradeObservable(boolean refresh) {
        // Applies only to plugin pages, meaning the app id is set and there is no fixed URL. Other
        // pages are only logged.
        if (!TextUtils.isEmpty(gtWebFragment.getAppID()) && TextUtils.isEmpty(gtWebFragment.getWebUrl())) {
            // Installed version as reported by AppcenterUtils, compared below with the
            // version_code in the app center info.
            int currentAppVersion = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, gtWebFragment.getAppID());
            int localVersionCode;
            AppInfo appInfoByAppId = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId
                    (APP.INSTANCE, gtWebFragment.getAppID());
            if (appInfoByAppId != null) {
                // refresh is true when a bus upgrade event has already reported the new install,
                // so the comparison is skipped and the URL is rebuilt at once.
                if (refresh) {
                    //是否是嵌入的资源文件
                    boolean isAssetApp = AppcenterUtils.isAssetApp(APP.INSTANCE, gtWebFragment.getAppID());
                    KLog.d("-----是否是嵌入的资源文件-----" + isAssetApp);
                    String weburl = AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, appInfoByAppId.getApp_id(), isAssetApp) + "index.html";
                    update(gtWebFragment.getAppID(), weburl, RefreshPluginType.REFRESH_PLUGIN);
                } else {
                    localVersionCode = appInfoByAppId.getVersion_code();
                    KLog.d(TAG, "-------------------currentAppVersion--------------------" + currentAppVersion);
                    KLog.d(TAG, "-------------------localVersionCode--------------------" + localVersionCode);
                    // With info version 5 and installed 4, a download and upgrade starts. With
                    // info 4, installed 4 and shown 3, the next branch reloads the page and
                    // records 4. With all three equal, only refreshEvent fires.
                    if (localVersionCode > currentAppVersion) {
                        checkUpgrade(gtWebFragment, gtWebFragment.getAppID());
                        KLog.d(TAG, "-------------------有最新的应用开始下载更新--------------------");
                    } else if (alreadyPageShowVersion < localVersionCode) {
                        boolean isAssetApp = AppcenterUtils.isAssetApp(APP.INSTANCE, gtWebFragment.getAppID());
                        KLog.d(TAG, "-------------------有最新的应用开始更新已经下载的应用--------------------");
                        String weburl = AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, appInfoByAppId.getApp_id(), isAssetApp) + "index.html";
                        update(gtWebFragment.getAppID(), weburl, RefreshPluginType.REFRESH_PLUGIN);
                        alreadyPageShowVersion = localVersionCode;
                    } else {
                        KLog.d(TAG, "-------------------不需要更新加载本地应用,仅调用刷新事件-------------------");
                        refreshEvent.call();
                    }
                }
            } else {
                // App info is unavailable, so the failure state carries rootUrl as its URL.
                update(gtWebFragment.getAppID(), rootUrl, RefreshPluginType.REFRESH_PLUGIN_FAIL);
                KLog.d(TAG, "-------------------获取本地插件应用失败-------------------");
            }
        } else {
            KLog.d(TAG, "-------------------初始化插件应用获取为空-------------------" + gtWebFragment.getAppID());
        }
    }

    /**
     * Clears state through onDestroyView, so calling both is harmless.
     */
    public void onDestroy() {
        onDestroyView();
        KLog.d("onDestroy----------");
    }

    /**
     * Without this removal the static map would keep this ViewModel reachable after its page is
     * gone, and would keep sending it updates.
     */
    public void onDestroyView() {
        if (gtWebFragment != null) {
            isInitRequest = false;
            unregisterObserver(gtWebFragment.getAppID(), this);
        }

    }

    /**
     * Reached from notifyObservers, or called directly by upgradeObservable. On success the page's
     * additional parameters are appended and repeated parameters are removed from the combined
     * URL. On failure the URL is passed through unchanged. Nothing is posted while no page is set.
     */
    @Override
    public void update(String appid, String weburl, RefreshPluginType refreshPluginType) {

        if (gtWebFragment != null) {
            ProcessPluginState processPluginState = new ProcessPluginState();
            switch (refreshPluginType) {
                case REFRESH_PLUGIN:
                    String additionParam = gtWebFragment.getAdditionalParam();
                    KLog.d(TAG, "additionParam>>>>" + additionParam);
                    weburl = GTWebParamUtils.appendParamsToUrl(weburl, additionParam);
                    weburl = GTWebParamUtils.removeDuplicateParams(weburl);
                    processPluginState.refreshPluginType = refreshPluginType;
                    processPluginState.weburl = weburl;
                    processPluginState.appid = appid;
                    break;
                case REFRESH_PLUGIN_FAIL:
                    processPluginState.refreshPluginType = refreshPluginType;
                    processPluginState.weburl = weburl;
                    processPluginState.appid = appid;
                    break;
            }
            processPluginStateSingleLiveEvent.postValue(processPluginState);
        }

    }

    /**
     * Dispatches a DOM CustomEvent named 'message' whose detail is {gtEventType, data}. type is
     * placed inside single quotes, while params is inserted as raw script text and so must be a
     * valid JavaScript expression. For example, type "login" with params {"id":1} gives detail
     * {gtEventType: 'login', data: {"id":1}}. The result of the script is ignored because the
     * callback is null, and WebView requires this call on the UI thread.
     */
    public void sendMessageToWeb(WebView mWebView, String type, String params) {
        String message = "window.dispatchEvent(new CustomEvent('message', {detail: " +
                "{gtEventType: '%s', data: %s}}));";
        String format = String.format(message, type, params);
        mWebView.evaluateJavascript(format, null);
    }

    public interface CallBack {

        void onCallBack(ProcessPluginState processPluginState);
    }

}
