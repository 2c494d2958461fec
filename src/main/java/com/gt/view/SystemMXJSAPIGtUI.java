/*
 * Bridge object with the same close, archive, video and URL methods as SystemMXJSAPI, narrowed for
 * another page type. Its only callback is finishLoadApp. Its openUrlPage always passes false as
 * the third argument, and exec logs its arguments and returns an empty string to JavaScript.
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

import org.json.JSONException;

public class SystemMXJSAPIGtUI {

    private Context context;
    private WebUiCallBack webUiCallBack;

    /**
     * Leaves webUiCallBack null, so finishLoadApp needs the two-argument constructor.
     */
    public SystemMXJSAPIGtUI(Context context) {
        this.context = context;
    }

    public SystemMXJSAPIGtUI(Context context, WebUiCallBack webUiCallBack) {
        this.context = context;
        this.webUiCallBack = webUiCallBack;
    }

    @JavascriptInterface
    public void closeWindow() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Persists the URL to the "gt" preferences and picks the screen by orientation. It opens
     * WebViewActivity in portrait and WebViewSensorLandScapeActivity otherwise, with the exit
     * control hidden.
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
    public void primordialPlayer(String videoJson) {
        if (!TextUtils.isEmpty(videoJson)) {
            ARouter.getInstance().build("/module_video/htmlvideodetails").withString("videoJson", videoJson).navigation();
        }
    }


    /**
     * Logs only the arguments string and returns "" to the caller. The callback ID, service,
     * action and app ID are not read.
     */
    @JavascriptInterface
    public String exec(int callbackId, String service, String action, String appId, String arguments) throws JSONException, IllegalAccessException {
        KLog.d("exec>>>>>>>>" + arguments);
        return "";
    }

    /**
     * Unlike SystemMXJSAPI, the third argument is always false. The two overloads are identical,
     * and param2 is ignored.
     */
    @JavascriptInterface
    public void openUrlPage(String url, Object param2) {
        if (!TextUtils.isEmpty(url)) {
            GTWebviewUtils.enterToWebviewActivity(url, false, false);
        }
    }

    @JavascriptInterface
    public void openUrlPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            GTWebviewUtils.enterToWebviewActivity(url, false, false);
        }
    }

    public interface WebUiCallBack {
        void finishLoadApp();
    }
}
