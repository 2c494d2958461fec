package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;

import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.upgrade.SmartUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads native plugins of the app center in the background (silently), and passes each
 * download's events on to the listeners registered for that app, e.g. the cells that show its
 * progress.
 */
public class AppCenterAutoDownHelper {

    private static final AppCenterAutoDownHelper INSTANCE = new AppCenterAutoDownHelper();

    private final Map<String, List<AppCenterManager.OnAPPUpgradeListener>> listeners = new HashMap<>();

    public static AppCenterAutoDownHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addDownListener(String appId, AppCenterManager.OnAPPUpgradeListener listener) {
        List<AppCenterManager.OnAPPUpgradeListener> list = listeners.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(appId, list);
        }
        list.add(listener);
    }

    public void startPluginAutoDown(Context context, AppUpgradeInfo upgradeInfo, final AppInfo appInfo) {
        final String appId = appInfo.getApp_id();
        if (AppCenterDownloadManager.getInstance().appIsDownloading(appId)) {
            return;
        }
        AppCenterDownloadManager.getInstance().addDownloadingApps(appId);
        new SmartUpgradeHelper(context, upgradeInfo, appInfo).startDownload(true, new AppCenterManager.OnAPPUpgradeListener() {
            @Override
            public void onDownloadComplete(String id) {
                AppCenterDownloadManager.getInstance().removeDownloadingApps(appId);
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onDownloadComplete(id);
                }
            }

            @Override
            public void onGetUpdateInfoSuccess(AppUpgradeInfo info) {
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onGetUpdateInfoSuccess(info);
                }
            }

            @Override
            public void onInstallComplete(String id) {
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onInstallComplete(id);
                }
                removeListeners(appId);
            }

            @Override
            public void onProgressUpdate(int progress, String id) {
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onProgressUpdate(progress, id);
                }
            }

            @Override
            public void onStart(String id) {
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onStart(id);
                }
            }

            @Override
            public void onStartInstall(String id) {
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onStartInstall(id);
                }
            }

            @Override
            public void onUpdateFail(String id, MXError error) {
                AppCenterDownloadManager.getInstance().removeDownloadingApps(appId);
                for (AppCenterManager.OnAPPUpgradeListener l : listenersOf(appId)) {
                    l.onUpdateFail(appId, error);
                }
                removeListeners(appId);
            }
        });
    }

    private synchronized List<AppCenterManager.OnAPPUpgradeListener> listenersOf(String appId) {
        List<AppCenterManager.OnAPPUpgradeListener> list = listeners.get(appId);
        return list == null ? new ArrayList<AppCenterManager.OnAPPUpgradeListener>() : new ArrayList<>(list);
    }

    private synchronized void removeListeners(String appId) {
        listeners.remove(appId);
    }
}
