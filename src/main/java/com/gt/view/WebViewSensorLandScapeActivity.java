/*
 * Shows a web page from the launching intent's "MXKIT_WEB_URL" extra in an X5 WebView, with a
 * title bar whose right button shares a document parsed from that URL. In onCreate the URL first
 * drives the title bar layout, then document parsing, then the WebView setup and the first load
 * with an "_idp_session" header. Every sub-request passes through a client that copies custom
 * headers into the X5 cookie store. A shared listener feeds page progress, titles and errors back
 * to the title bar and empty view. onResume can reload a URL kept in the "gt" preferences, and a
 * network-change event reloads the current page.
 */
package com.gt.view;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.GTRootActivity;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.cache.WebCacheType;
import com.gt.lx5webviewlib.cache.WebViewCacheDelegate;
import com.gt.lx5webviewlib.cache.WebViewCacheWrapper;
import com.gt.lx5webviewlib.inter.InterWebListener;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.lx5webviewlib.utils.X5WebUtils;
import com.gt.lx5webviewlib.view.X5WebView;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.utils.ShareInsideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

//自带分享功能的视图页
public class WebViewSensorLandScapeActivity extends GTRootActivity {
    /**
     * Stays null when onCreate returns early on a missing URL, so later callbacks check it before
     * use.
     */
    private X5WebView webView;
    private String url;
    private AppWebTitleBar appTitleBar;
    private EmptyTipView emptyView;//空页面
    private Button iv_close = null;
    /**
     * Title from the intent; when set, page titles reported by the WebView do not replace it.
     */
    private String defaultTitle;
    private boolean nextPageShowExit = false;//显示关闭
    private boolean isForceShowShare;//分享
    /**
     * Filled by the parseUrlDoc callback; the share button does nothing until it is non-null.
     */
    private ShareDocumentEntity shareDocumentEntity;
    long start;
    long end;
    static
    {
        // Runs once when the class loads, before any instance exists, so X5 and the shared cache
        // delegate are ready before the first WebView is inflated.
        X5WebUtils.init(APP.INSTANCE);
        X5LogUtils.setIsLog(true);
        WebViewCacheWrapper.Builder builder = new WebViewCacheWrapper.Builder(APP.INSTANCE);
        // Cache limit is 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), with 100-second connect
        // and read timeouts and the FORCE cache type.
        WebViewCacheDelegate.getInstance().init(builder.setCachePath(new File(APP.INSTANCE.getCacheDir().toString(), "CacheWebView"))
                .setCacheSize(1024 * 1024 * 100)
                .setConnectTimeoutSecond(100L)
                .setReadTimeoutSecond(100L)
                .setCacheType(WebCacheType.FORCE));
    }


    /**
     * Shared by both the X5 chrome client and the X5 web client, so progress, title and error
     * events from either land on this activity's views.
     */
    private InterWebListener interWebListener = new InterWebListener() {

        @Override
        public void hindProgressBar() {
            appTitleBar.setProgressBarVisible(View.GONE);
        }

        @Override
        public void showErrorView(int type) {
            KLog.i("WebView", "errorType:" + type);
            // Only error type 1001 swaps the WebView for the empty view; other types are just
            // logged.
            if (type == 1001) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                webView.setHorizontalScrollBarEnabled(true);
                webView.setVerticalScrollBarEnabled(true);
            }
        }

        @Override
        public void startProgress(int newProgress) {
            // Shows the progress bar again once progress goes above zero, since hindProgressBar
            // may have hidden it after an earlier load.
            if (newProgress > 0) {
                if (appTitleBar.getProgressBarVisibility() == View.GONE) {
                    appTitleBar.setProgressBarVisible(View.VISIBLE);
                }
            }
            appTitleBar.setProgressBar(newProgress);

        }

        @Override
        public void showTitle(String title) {
            // Page titles that are empty or "about:blank" are ignored, and any title is dropped
            // when a default title was passed in.
            if (!TextUtils.isEmpty(title) && !title.equals("about:blank")) {
                if (TextUtils.isEmpty(defaultTitle)) {
                    appTitleBar.setTitleText(title);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        url = getIntent().getStringExtra("MXKIT_WEB_URL");
        if (getIntent().getExtras().containsKey("MXKIT_WEB__TITLE_URL")) {
            defaultTitle = getIntent().getStringExtra("MXKIT_WEB__TITLE_URL");
        }
        // Without a URL, setup stops here, so no views are bound and nothing loads.
        if (url == null || url.isEmpty()) {
            return;
        }

        nextPageShowExit = getIntent().getExtras().getBoolean("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", false);

        isForceShowShare = getIntent().getBooleanExtra("MXKIT_SHARE_FORCE_SHOW", false);
        webView = findViewById(R.id.webview);
        appTitleBar = findViewById(R.id.app_titlebar);
        appTitleBar.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before parseUrlDoc delivers a document entity are ignored.
                if (shareDocumentEntity != null) {
                    ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                    // The shared title prefers the third-party file name and falls back to the
                    // source name when it is empty.
                    if (!TextUtils.isEmpty(shareDocumentEntity.get_w_third_file_name())) {
                        hashMap.put("title", shareDocumentEntity.get_w_third_file_name());
                    } else {
                        hashMap.put("title", shareDocumentEntity.get_w_third_file_source_name());
                    }
                    hashMap.put("url", shareDocumentEntity.get_w_third_download_url());
                    hashMap.put("sharetype", shareDocumentEntity.getType());
                    hashMap.put("source", shareDocumentEntity.getSource());
                    // Records a "shareInfoClick" event with source "IM" before the share screen
                    // opens.
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("IM")
                            .setOpType("shareInfoClick").sethashMapParam(hashMap).call();
                    ShareInsideUtils.shareEmpOrFilePreview(shareDocumentEntity, WebViewSensorLandScapeActivity.this);
                }
            }
        });
        emptyView = findViewById(R.id.empty_tip);
        if (!TextUtils.isEmpty(defaultTitle)) {
            appTitleBar.setTitleText(defaultTitle);
        }
        // Must run after appTitleBar is bound, because it may hide the bar and move the WebView's
        // top margin.
        handleWebViewLayout(url);
        iv_close = findViewById(R.id.iv_close);

        if (nextPageShowExit) {
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The token's third-party return parameters, URL-encoded, become the "_idp_session" header
        // value on the first load; with no token or empty parameters, an empty string is sent.
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        String cookies = "";
        if (userToken != null && userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
            cookies = URLEncoder.encode(userToken.getThird_return_params());
        }

        GTWebviewUtils.parseUrlDoc(isForceShowShare, url, new ValueCallback() {
            @Override
            public void onReceiveValue(Object o) {
                // The callback may pass a document entity, whose own flag sets share-button
                // visibility, or a plain Boolean; any other value hides the button.
                if (o instanceof ShareDocumentEntity) {
                    shareDocumentEntity = (ShareDocumentEntity) o;
                    appTitleBar.setRightImageVisible(shareDocumentEntity.isShareBtn());
                } else {
                    if (o instanceof Boolean) {
                        boolean isShare = (boolean) o;
                        appTitleBar.setRightImageVisible(isShare);
                    } else {
                        appTitleBar.setRightImageVisible(false);
                    }
                }
            }
        });
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("_idp_session", cookies);


        webView.setHorizontalScrollBarEnabled(false);//水平不显示  
        webView.setVerticalScrollBarEnabled(false); //垂直不显示  
        // Pages reach these objects as window.MXWebui and window.MXCommon; MXWebui's closeWindow
        // finishes this activity.
        webView.addJavascriptInterface(new SystemMXWebUi(this, new SystemMXWebUi.WebUiCallBack() {
            @Override
            public void closeWindow() {
                finish();
            }
        }), "MXWebui");
        webView.addJavascriptInterface(new SystemMXJSAPIGtUI(this), "MXCommon");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            // Runs for each resource the page requests; it only updates cookies and returns null
            // so the WebView still fetches the resource itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                try {

                    String url = webResourceRequest.getUrl().toString();
                    MXLog.i("injectHeader", "[shouldInterceptRequest]:" + url);
                    HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
                    // The cookie already stored for the URL is placed under both "cookie" and
                    // "Cookie", replacing an existing value that does not contain it; a value that
                    // already contains it is kept.
                    if (headers != null) {
                        String cookie = com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url);
                        if (cookie != null) {
                            if (!headers.containsKey("cookie")) {
                                headers.put("cookie", cookie);
                            } else {
                                if (!headers.get("cookie").contains(cookie)) {
                                    headers.put("cookie", cookie);
                                }

                            }
                            if (!headers.containsKey("Cookie")) {
                                headers.put("Cookie", cookie);
                            } else {
                                if (!headers.get("Cookie").contains(cookie)) {
                                    headers.put("Cookie", cookie);
                                }

                            }

                        }
                    }
                    // Writes each custom header as a name=value cookie for this URL, so the fetch
                    // carries them as cookies.
                    injectCookie(url, headers);
                    // Reads the android.webkit cookie store, not the X5 one written above, and
                    // only logs the result.
                    String cookieResult = CookieManager.getInstance().getCookie(url);
                    MXLog.i("injectCookie", "[shouldInterceptRequest.result]:" + cookieResult);
                    return null;
                } catch (Exception e) {
                    // Any failure here answers with an empty text/plain response instead of
                    // letting the request go through.
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
            }

            // Copies each header onto the connection unless a request property with that key is
            // already set; a null connection or an empty map leaves it unchanged.
            private void injectHeaders(HttpURLConnection connection, Map<String, String> headers) {
                if (connection != null && headers != null && headers.size() != 0) {
                    Set<String> keys = headers.keySet();
                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        if (!connection.getRequestProperties().containsKey(key)) {
                            connection.setRequestProperty(key, headers.get(key));
                        }
                    }

                }
            }

            private void injectCookie(String url, HashMap<String, String> headers) {
                // Every header entry becomes its own setCookie call, for example {"cookie": "a=1"}
                // becomes the string "cookie=a=1" stored for the URL.
                if (com.tencent.smtt.sdk.CookieManager.getInstance() != null && headers != null && headers.size() != 0) {
                    Set<String> keys = headers.keySet();
                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        com.tencent.smtt.sdk.CookieManager.getInstance().setCookie(url, key + "=" + headers.get(key));
                    }

                }

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

        });
        // Both X5 clients report to the same listener, so progress and titles keep updating even
        // though a custom WebViewClient was set above.
        webView.getX5WebChromeClient().setWebListener(interWebListener);
        webView.getX5WebViewClient().setWebListener(interWebListener);
        WebSettings webSettings = webView.getSettings();//获取webView的设置信息
        webSettings.setJavaScriptEnabled(true);

        //默认使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //启用DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //关闭自带缩放按钮,用双击缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCachePath(this.getFilesDir().getAbsolutePath() + "cache/");
        //启用缓存功能
        webSettings.setAppCacheEnabled(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        //启用数据库api特性
        webSettings.setDatabaseEnabled(true);
        // The "_idp_session" header goes only with this top-level load; sub-requests get their
        // cookies from shouldInterceptRequest.
        webView.loadUrl(url, extraHeaders);
        initLiveDataBus(this);
    }

    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        // The observer is tied to the activity's lifecycle and reloads the current page only when
        // the event value is true and the WebView exists.
        GTEventBus.observeBase(lifecycleOwner, Boolean.class, "net_change_key", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetChange) {
                KLog.d("NetChangeEvent.isNetChange>>" + isNetChange);
                //网络切换重新请求数据
                if (isNetChange && webView != null) {
                    webView.reload();
                }
            }
        });
    }

    /**
     * Reads the mxLayout query value from the decoded URL; bit 0 clear hides the title bar and
     * pushes the WebView below the status bar, bit 0 set shows the bar with no top margin.
     */
    private void handleWebViewLayout(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            String decodeUrl = URLDecoder.decode(url, "UTF-8");
            if (decodeUrl != null) {
                // Looks first for "?mxLayout=", then "&mxLayout="; a match at index 0 is not
                // greater than zero, so the layout is left unchanged.
                int position = decodeUrl.indexOf("?mxLayout=");
                if (position < 0) {
                    position = decodeUrl.indexOf("&mxLayout=");
                }
                if (position > 0) {
                    // Skipping the leading '?' or '&' leaves "mxLayout=..." so the value starts at
                    // index 9; for "...?mxLayout=2&a=1" this gives "2", flag 2, bit 0 clear, so
                    // the bar is hidden.
                    String mxLayoutStr = decodeUrl.substring(position + 1);
                    int mxLayoutEndPostion = mxLayoutStr.indexOf("&");
                    String mxLayout = "";
                    if (mxLayoutEndPostion != -1) {
                        mxLayout = mxLayoutStr.substring(9, mxLayoutEndPostion);
                    } else {
                        mxLayout = mxLayoutStr.substring(9);
                    }
                    // A non-numeric value throws NumberFormatException, which the catch below
                    // logs, leaving the layout unchanged.
                    int layflag = Integer.parseInt(mxLayout);
                    if ((layflag & 1) == 0) {
                        appTitleBar.setVisibility(View.GONE);
                        ViewGroup.MarginLayoutParams launcherParam = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                        launcherParam.setMargins(launcherParam.leftMargin, ImmersionBar.getStatusBarHeight(this), launcherParam.rightMargin, launcherParam.bottomMargin);
                    } else {
                        appTitleBar.setVisibility(View.VISIBLE);
                        ViewGroup.MarginLayoutParams launcherParam = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                        launcherParam.setMargins(launcherParam.leftMargin, 0, launcherParam.rightMargin, launcherParam.bottomMargin);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        // The URL comes from the "gt" preferences, not the intent; when that stored value is
        // empty, nothing is reloaded.
        SharedPreferences sp = getSharedPreferences("gt", 0);
        String url = sp.getString("MXKIT_WEB_URL", "");
        KLog.i("WebView", "再次打开:" + this.url);
        if (url == null || url.isEmpty()) {
            super.onResume();
            return;
        }
        webView = findViewById(R.id.webview);

        // Rebuilds the same "_idp_session" header as onCreate so the reload carries the current
        // token.
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        String cookies = "";
        if (userToken != null && userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
            cookies = URLEncoder.encode(userToken.getThird_return_params());
        }

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("_idp_session", cookies);
        webView.loadUrl(url, extraHeaders);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void isShowLineCallBack(boolean isShow, ShadowLineView shadowLineView) {
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    // 监听按下返回键事件，网页内后退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first back event of a key press moves back in page history; repeats and
            // pages with no history fall through to the default handling.
            if (event.getRepeatCount() == 0) {
                if (webView != null && webView.pageCanGoBack()) {
                    return webView.pageGoBack();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only logs the value passed from the page.
     */
    @JavascriptInterface
    public void getClient(String parameter) {
        Log.i("WebView", "html调用客户端:" + parameter);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the reference cleared, so any later null checks skip it.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }
}
