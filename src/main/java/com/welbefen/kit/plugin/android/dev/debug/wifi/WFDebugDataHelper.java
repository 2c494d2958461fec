package com.welbefen.kit.plugin.android.dev.debug.wifi;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.plugin.android.dev.debug.wifi.download.WFDownFileTask;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Handles the debug server's messages that the socket client hands on (all but the heartbeat and
 * the port change): a message naming an archive ("path") of an app ("appId") starts its download;
 * the download reports to the WFSyncListener, which starts the app once it is unpacked.
 */
public class WFDebugDataHelper {

    private static WFDebugDataHelper instance;

    private WFDebugDataHelper() {
    }

    public static synchronized WFDebugDataHelper getInstance() {
        if (instance == null) {
            instance = new WFDebugDataHelper();
        }
        return instance;
    }

    public void handleBackMessage(Context context, String message) {
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(message);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return;
        }
        if (jsonObject == null) {
            return;
        }
        String path = jsonObject.getString("path");
        String appId = jsonObject.getString("appId");
        WFStatusInfoListener statusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(appId)) {
            if (statusInfoListener != null) {
                statusInfoListener.printLog("unknown msg: " + message);
            }
            return;
        }
        if (statusInfoListener != null) {
            statusInfoListener.printLog("sync " + appId + ": " + path);
        }
        new WFDownFileTask(path, appId).execute();
    }
}
