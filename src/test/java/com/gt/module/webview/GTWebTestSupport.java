package com.gt.module.webview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.welbefen.kit.MXKit;

import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the web container's tests share: the H5 app's page in the GT container, played as the page's
 * script would (Robolectric's web view runs no JavaScript), and the pickers' rows and sheets.
 */
public final class GTWebTestSupport {

    private static final Pattern CALLBACK = Pattern.compile("GTJsBridge._callback\\(\"(\\w+)\",(\".*\")\\)");

    private GTWebTestSupport() {
    }

    /** The stand-in server's H5 app page. */
    public static String pageUrl() {
        return MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/gtdemo/index.html";
    }

    /** The container opened by route on the app's page. */
    public static GTCommonWebActivity open(Application app) throws InterruptedException {
        ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", pageUrl()).navigation();
        return LeafTestSupport.startedActivity(app, GTCommonWebActivity.class);
    }

    public static WebView webView(GTCommonWebActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    /** The page loaded: the bridge's native side, as the page's GTCommon functions reach it. */
    public static WebViewJsBridge.Native pageLoaded(GTCommonWebActivity activity) {
        WebView web = webView(activity);
        shadowOf(web).getWebViewClient().onPageFinished(web, pageUrl());
        return (WebViewJsBridge.Native) shadowOf(web).getJavascriptInterface(WebViewJsBridge.NATIVE_NAME);
    }

    /** What the bridge hands to the page's callback of the call callbackId (the JavaScript it evaluates). */
    public static JSONObject answer(GTCommonWebActivity activity, String callbackId) throws InterruptedException {
        WebView web = webView(activity);
        String[] data = new String[1];
        assertTrue("no answer to " + callbackId, LeafTestSupport.await(() -> {
            Matcher m = CALLBACK.matcher(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()));
            if (m.find() && m.group(1).equals(callbackId)) data[0] = JSON.parseObject(m.group(2), String.class);
            return data[0] != null;
        }));
        return JSON.parseObject(data[0]);
    }

    /** A view of the dialog shown now, or null. */
    public static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** The shown view (laid out at phone size) whose text is text, or null. */
    public static View withText(View root, String text) {
        LeafTestSupport.shownTexts(root);
        return find(root, text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable row a text of a list sits in. */
    public static View row(View text) {
        assertNotNull(text);
        View v = text;
        while (v.getParent() instanceof View && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }
}
