/*
 * Bridge object whose @JavascriptInterface methods can be called from page JavaScript when it is
 * registered on a WebView. Such calls arrive on the WebView's background bridge thread. The
 * methods close the host activity, open archive files or URLs in web view screens, launch plugin
 * apps through the MXUIEngine app center, route video JSON to a video page, and forward load
 * events to WebUiCallBack.
 */
package com.gt.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.welbefen.kit.MXUIEngine;

import org.json.JSONObject;

public class SystemMXJSAPI {

    private Context context;
    private WebUiCallBack webUiCallBack;
    /**
     * Only the three-argument constructor sets this. Otherwise it stays false, and openUrlPage
     * then passes true as the third argument.
     */
    private boolean isGtInterface;
    
    /**
     * Leaves webUiCallBack null, so finishLoadApp and loadSuccess need one of the other
     * constructors.
     */
    public SystemMXJSAPI(Context context) {
        this.context = context;
    }

    public SystemMXJSAPI(Context context, WebUiCallBack webUiCallBack) {
        this.context = context;
        this.webUiCallBack = webUiCallBack;
    }

    public SystemMXJSAPI(Context context, WebUiCallBack webUiCallBack, boolean isGtInterface) {
        this.context = context;
        this.webUiCallBack = webUiCallBack;
        this.isGtInterface=isGtInterface;
    }


    @JavascriptInterface
    public void getShareInfo(String callBackName) {

    }
    
    /**
     * Does nothing unless the context is an Activity.
     */
    @JavascriptInterface
    public void closeWindow() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
    
    @JavascriptInterface
    public void allowShare(String callbackName) {

    }

    /**
     * Stores the URL under "MXKIT_WEB_URL" in the "gt" preferences with a synchronous commit, and
     * also passes it as an extra. A portrait orientation picks WebViewActivity. Any other value,
     * landscape or undefined, picks WebViewSensorLandScapeActivity.
     */
    @JavascriptInterface
    public void openArchiveFile(String url) {
        
        SharedPreferences settings = APP.INSTANCE.getSharedPreferences("gt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("MXKIT_WEB_URL", url);
        editor.commit();
        Intent intent = null;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            intent = new Intent(context, WebViewActivity.class);
        } else {
            //横屏
            intent = new Intent(context, WebViewSensorLandScapeActivity.class);
        }
   
        intent.putExtra("MXKIT_WEB_URL", url);
        // The opened page is told not to show its exit control.
        intent.putExtra("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", false);
        context.startActivity(intent);
        KLog.d("openArchiveFile", url);
    }

    @JavascriptInterface
    public void nextPageShowExit() {
        KLog.e("nextPageShowExit>>>>>>>>>>>");
    }

    @JavascriptInterface
    public void finishLoadApp() {
        webUiCallBack.finishLoadApp();
    }

    @JavascriptInterface
    public void loadSuccess() {
        webUiCallBack.loadSuccess();
        KLog.d("SystemMXJSAPI.loadSuccess");
    }

    /**
     * The JSON object is serialized back to a string before launch. Any exception is only printed,
     * and JavaScript gets no result.
     */
    @JavascriptInterface
    public void startPluginApp(JSONObject jsonObject) {
        try {
            KLog.d("SystemMXJSAPI.startPluginApp" + jsonObject);
        	String pluginJson = jsonObject.toString();
        	MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, pluginJson, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @JavascriptInterface
    public void startPluginApp2(String jsonObject) {
        try {
            KLog.d("SystemMXJSAPI.startPluginApp2" + jsonObject);
        	MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, jsonObject, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty JSON is ignored. Otherwise the JSON is routed to the video details path as the
     * "videoJson" string.
     */
    @JavascriptInterface
    public void primordialPlayer(String videoJson) {
        if (!TextUtils.isEmpty(videoJson)) {
            ARouter.getInstance().build("/module_video/htmlvideodetails").withString("videoJson", videoJson).navigation();
        }
    }

    /**
     * Both overloads behave the same, and param2 is not read. The third argument is the inverse of
     * isGtInterface.
     */
    @JavascriptInterface
    public void openUrlPage(String url, Object param2) {
        if (!TextUtils.isEmpty(url)) {
            GTWebviewUtils.enterToWebviewActivity(url, false, !isGtInterface);
        }
    }
    
    @JavascriptInterface
    public void openUrlPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            GTWebviewUtils.enterToWebviewActivity(url, false, !isGtInterface);
        }
    }

    public interface WebUiCallBack {
        void finishLoadApp();

        void loadSuccess();
    }
}
