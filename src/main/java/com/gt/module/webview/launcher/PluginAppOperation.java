/*
 * Singleton that drives upgrades of plugin web apps and remembers their results. upgradePluginApps
 * inspects each id on a background thread and stores one PluginAppUpgrade per id in map, which
 * isNeededUpgrade and getAppPluginConfig read later. upgradeApps(Context, HashMap) queues the ids
 * whose installed version is missing or older, and processNextApp runs them one at a time, guarded
 * by isProcessing. Each install callback removes the id from downloadQueue, posts a
 * ProcessPluginState on "UPGRADE_WEB", clears isProcessing and starts the next id. The class also
 * holds two in-memory caches for search results.
 */
package com.gt.module.webview.launcher;

import android.content.Context;
import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.webview.model.ProcessPluginState;
import com.gt.module.webview.model.RefreshPluginType;
import com.gt.xutil.system.ThreadPoolManager;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.plugin.PluginUpgrader;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class PluginAppOperation {

    /**
     * Ids whose inspection and install are under way. upgradeApps(Context, String) skips an id
     * that is already here, and removeAppFromQueue takes it out when a callback arrives.
     */
    private final Set<String> downloadQueue = Collections.synchronizedSet(new HashSet<>());
    String TAG = "PluginAppOperation";
    /**
     * One PluginAppUpgrade per app id, written by upgradePluginApps. A later inspection of the
     * same id replaces the earlier entry.
     */
    private final Map<String, PluginAppUpgrade> map = Collections.synchronizedMap(new HashMap<>());
    /**
     * Search result caches, filled through the put methods and emptied together by
     * clearSearchAppInfo.
     */
    private final HashMap<String, AppInfo> memorySearchAppInfo = new HashMap<>();
    private final HashMap<String, AppPluginConfig> memorySearchAppConfig = new HashMap<>();
    private PluginAppOperation() {
    }

    public static PluginAppOperation getInstance() {
        return Holder.holder;
    }

    /**
     * Passes the ids to PluginUpgrader. The listener only logs completion and failure and ignores
     * progress, so the caller gets no result back.
     */
    public void upgradeNoauthApp(Context mContext, String[] appIds) {
        KLog.d("upgradeNoauthApp.onStart");
        PluginUpgrader.getInstance().upgradeNoauthApps2(mContext, appIds, new MXKit.MXKitPluginUpgradeListener() {
            @Override
            public void onComplete() {
                KLog.d("upgradeNoauthApp.onComplete");
            }

            @Override
            public void onFail(MXError mxError) {
                KLog.d("upgradeNoauthApp.onFail");
            }

            @Override
            public void onProcessing(String s) {

            }
        });
    }


    /**
     * A null list is logged and ignored. The ids are inspected in order on a sub thread.
     */
    public void upgradePluginApps(final Context mContext, final List<String> appIds) {
        KLog.d("upgradePluginApps.appIds>>" + (appIds == null ? "" : appIds.toString()));
        if (appIds == null) {
            return;
        }
        ThreadPoolManager.runOnSubThread(new Runnable() {

            @Override
            public void run() {
                for (String appId : appIds) {
                    PluginAppUpgrade pluginAppUpgrade = new PluginAppUpgrade();
                    pluginAppUpgrade.setAppId(appId);
                    // inspectOperation starts an asynchronous request, so the stored entry's
                    // appInfo may still be the local database copy, or null, when it is read soon
                    // after.
                    pluginAppUpgrade.inspectOperation(mContext, appId);
                    map.put(appId, pluginAppUpgrade);
                    try {
                        // Waits one second before the next id, so requests are spaced out. An
                        // interrupt is only printed and the loop goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Answers true when an upgrade is needed. An empty id or an id not yet inspected also gives
     * true, and the delegate gives true when its appInfo is still null.
     */
    public boolean isNeededUpgrade(Context mContext, String appId) {
        KLog.d("isNeededUpgrade.appId>>" + appId);
        KLog.d("isNeededUpgrade.map>>" + map);
        if (TextUtils.isEmpty(appId)) {
            return true;
        }
        if (map == null) {
            return true;
        }
        if (map.containsKey(appId)) {
            PluginAppUpgrade pluginAppUpgrade = map.get(appId);
            return pluginAppUpgrade.isNeededUpgrade(mContext, pluginAppUpgrade.getAppInfo());
        }
        return true;
    }

    /**
     * Returns null for an empty or uninspected id. Otherwise the stored PluginAppUpgrade builds
     * the config from its appInfo and the current identity.
     */
    public AppPluginConfig getAppPluginConfig(Context mContext, String appId) {
        KLog.d("getAppPluginConfig.appId>>" + appId);

        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        if (map == null) {
            return null;
        }
        if (map.containsKey(appId)) {
            PluginAppUpgrade pluginAppUpgrade = map.get(appId);
            return pluginAppUpgrade.getAppPluginConfig(mContext, appId);
        } else {
            return null;
        }
    }

    public AppPluginConfig getAppPluginConfig2(Context mContext, String appId) {
        int aPPVsrsionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appId);
        if (aPPVsrsionCode == 0) {
            return null;
        }
        String appPath = AppcenterUtils.getAppPath(appId);
        String local_index_url = appPath + File.separator + "www" + File.separator + "index.html";
        File indexFile = new File(local_index_url);
        if (!indexFile.exists()) {
            return null;
        }
        AppPluginConfig appPluginConfig = new AppPluginConfig();
        appPluginConfig.setLaunchUrl("file://" + local_index_url);
        appPluginConfig.setAppID(appId);
        return appPluginConfig;
    }

    /**
     * Ids waiting to be upgraded, taken from the head by processNextApp.
     */
    private final Queue<String> appidQueue = new LinkedList<>();
    /**
     * Stays true from the moment an id is polled until one of its install callbacks, or the skip
     * branch, resets it.
     */
    private boolean isProcessing = false;

    /**
     * Example: apps {a=5, b=3} with installed a=4 and b=3 queues only a, because 5 > 4 and 3 is
     * not greater than 3. An id with installed version 0 is always queued unless it is already
     * waiting.
     */
    public void upgradeApps(Context mContext, HashMap<String, Integer> apps) {
        // A new batch drops pending ids and in-flight marks. isProcessing is not reset, so a
        // running item's callback still continues the chain into the new queue.
        if (downloadQueue != null && downloadQueue.size() > 0) {
            downloadQueue.clear();
            appidQueue.clear();
        }
        for (Map.Entry<String, Integer> entry : apps.entrySet()) {
            String appid = entry.getKey();
            Integer version = entry.getValue();
            // Installed versions are read with APP.INSTANCE, not the passed context.
            int aPPVsrsionCode = AppcenterUtils.getAPPVsrsionCode(APP.INSTANCE, appid);
            if ((aPPVsrsionCode == 0 || version > aPPVsrsionCode) && !appidQueue.contains(appid)) {
                appidQueue.add(appid);
            }
        }
        processNextApp(mContext);
    }

    /**
     * Returns without action while an app is in progress or nothing is queued. Each callback calls
     * this again after clearing isProcessing, so the queue drains one id per completed inspection.
     */
    private void processNextApp(Context mContext) {
        if (isProcessing || appidQueue.isEmpty()) {
            return;
        }
        isProcessing = true;
        String appid = appidQueue.poll();
        upgradeApps(mContext, appid);
    }

    /**
     * Runs under the downloadQueue lock, so the check and the add happen as one step. Every
     * callback posts an event for the id passed here, even when the callback reports a different
     * id.
     */
    public void upgradeApps(final Context mContext, String appid) {
        synchronized (downloadQueue) {
            if (!downloadQueue.contains(appid)) {
                downloadQueue.add(appid);
                new PluginAppUpgrade().inspectOperation(mContext, appid, new AppCenterManager.OnAPPInstallListener() {
                    @Override
                    public void onInstallComplete(String appId) {
                        removeAppFromQueue(appId);
                        ProcessPluginState processPluginState = new ProcessPluginState();
                        processPluginState.appid = appid;
                        processPluginState.refreshPluginType = RefreshPluginType.REFRESH_PLUGIN;
                        GTEventBus.post("UPGRADE_WEB", processPluginState);
                        KLog.d(TAG, "onInstallComplete>>>>>>appId>>" + appId);
                        isProcessing = false;
                        processNextApp(mContext);
                    }

                    @Override
                    public void onInstallFail(String failAppId) {
                        if (TextUtils.isEmpty(failAppId)) {
                            // An empty id comes from the early failure paths in PluginAppUpgrade.
                            // In that case the requested appid is removed instead, so it does not
                            // stay marked in flight.
                            KLog.d(TAG, "onInstallComplete>>>false>>>failAppId>>" + failAppId);
                            removeAppFromQueue(appid);
                        } else {
                            KLog.d(TAG, "onInstallComplete>>>false>>>appId>>" + appid);
                            removeAppFromQueue(failAppId);
                        }
                        ProcessPluginState processPluginState = new ProcessPluginState();
                        processPluginState.refreshPluginType = RefreshPluginType.REFRESH_PLUGIN_FAIL;
                        processPluginState.appid = appid;
                        GTEventBus.post("UPGRADE_WEB", processPluginState);
                        isProcessing = false;
                        processNextApp(mContext);
                    }

                    @Override
                    public void noNeedUpgrade(String noupdateAppId) {
                        removeAppFromQueue(noupdateAppId);
                        ProcessPluginState processPluginState = new ProcessPluginState();
                        processPluginState.refreshPluginType = RefreshPluginType.NO_NEED_UPGRADE;
                        processPluginState.appid = appid;
                        GTEventBus.post("UPGRADE_WEB", processPluginState);
                        isProcessing = false;
                        processNextApp(mContext);
                    }
                });
            } else {
                // The id is already being handled, so it is skipped and the next queued id is
                // tried.
                isProcessing = false;
                processNextApp(mContext);
            }
        }
    }

    /**
     * 从下载队列中移除应用ID
     *
     * @param appId 应用ID
     */
    private void removeAppFromQueue(String appId) {
        // Uses the same lock as upgradeApps so removal cannot interleave with its check and add.
        synchronized (downloadQueue) {
            if (downloadQueue.contains(appId)) {
                downloadQueue.remove(appId);
            }
        }
    }

    public void putSearchAppInfo(String appId, AppInfo appInfo) {
        memorySearchAppInfo.put(appId, appInfo);
    }


    public AppInfo getSearchAppInfo(String appId) {
        return memorySearchAppInfo.get(appId);
    }

    public void putSearchAppConfig(String appId, AppPluginConfig appInfo) {
        memorySearchAppConfig.put(appId, appInfo);
    }

    public AppPluginConfig getSearchAppConfig(String appId) {
        return memorySearchAppConfig.get(appId);
    }

    public void clearSearchAppInfo() {
        memorySearchAppInfo.clear();
        memorySearchAppConfig.clear();
    }


    private static final class Holder {
        // 这种方式在加载当前类时不会初始化（方法 和 静态变量），而是在调用单例时才会通过Holder来初始化单例
        private static final PluginAppOperation holder = new PluginAppOperation();
    }


}
