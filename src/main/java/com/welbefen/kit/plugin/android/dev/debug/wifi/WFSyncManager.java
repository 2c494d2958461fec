/*
 * Acts as a process-wide hub for the Wi-Fi debugging code, holding one sync listener, one status
 * listener and the activity shown while loading. Each setter replaces the previous value, and each
 * getter hands back whatever was set last, which may be null. mendLogInfo turns a web console line
 * into the JSON string sent as a log command. startRemotePage finishes the stored loading activity
 * before opening the URL in the web activity.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi;

import android.app.Activity;
import android.content.Context;
import android.webkit.ConsoleMessage;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.plugin.web.MXWebActivity;

/**
 * Wifi 同步管理器
 *
 */
public class WFSyncManager {
    /**
     * Created lazily on the first getInstance call and then kept in this static field.
     */
    private static WFSyncManager instance;
    private WFSyncListener wfSyncListener;
    private WFStatusInfoListener wfStatusInfoListener;
    private Activity loadingActivity;

    private WFSyncManager() {
    }

    public static WFSyncManager getInstance() {
        if (instance == null) {
            instance = new WFSyncManager();
        }

        return instance;
    }

    public void setWfSyncListener(WFSyncListener listener) {
        wfSyncListener = listener;
    }

    public WFSyncListener getWfSyncListener() {
        return wfSyncListener;
    }

    public void setWfStatusInfoListener(WFStatusInfoListener listener) {
        wfStatusInfoListener = listener;
    }

    public WFStatusInfoListener getWfStatusInfoListener() {
        return wfStatusInfoListener;
    }

    public void setLoadingActivity(Activity activity) {
        loadingActivity = activity;
    }

    public Activity getLoadingActivity() {
        return loadingActivity;
    }

    /**
     * 拼接控制台输入数据
     *
     * @param message 消息内容
     * @param level   消息等级
     * @return 返回拼接后的数据
     */
    public String mendLogInfo(String message, ConsoleMessage.MessageLevel level) {
        // Example: message "x" at WARNING gives command 8, content "x", tag "app3c" and level
        // "warn". Any level other than ERROR or WARNING, null included, maps to "normal".
        JSONObject jsonRootObj = new JSONObject();
        jsonRootObj.put("command", 8);
        jsonRootObj.put("content", message);
        jsonRootObj.put("tag", "app3c");
        if (level == ConsoleMessage.MessageLevel.ERROR) {
            jsonRootObj.put("level", "error");
        } else if (level == ConsoleMessage.MessageLevel.WARNING) {
            jsonRootObj.put("level", "warn");
        } else {
            jsonRootObj.put("level", "normal");
        }
        return jsonRootObj.toJSONString();
    }

    /**
     * 加载远程Web页面
     */
    public void startRemotePage(final Context _this, String url) {
        // Finishes the registered loading activity, if there is one, before the debug page is
        // opened with the given context.
        Activity activity = getInstance().getLoadingActivity();
        if (activity != null) {
            activity.finish();
        }
        MXWebActivity.loadDebugUrl(_this, url);
    }
}
