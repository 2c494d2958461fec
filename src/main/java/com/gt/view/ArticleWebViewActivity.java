/*
 * Shows an article in an X5 web view. It loads the url from the launch extras with a session
 * cookie and custom headers, and can show an audio play header for the article. onCreate injects
 * the extras, reads voiceEnable and mxLayout from the url, builds the cookie map, configures the
 * view and then calls loadWebUrl, in that order because each step reads state set by an earlier
 * one. The MXCommon JavaScript bridge stays attached only while the page's host matches the start
 * url's host, on forward navigation and on going back. Event-bus observers and the floating player
 * helper keep the audio icon and pause state in step.
 */
package com.gt.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.GTRootActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.cache.WebCacheType;
import com.gt.lx5webviewlib.cache.WebViewCacheDelegate;
import com.gt.lx5webviewlib.cache.WebViewCacheWrapper;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.inter.InterWebListener;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.lx5webviewlib.utils.X5WebUtils;
import com.gt.lx5webviewlib.view.X5WebView;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleWebViewActivity extends GTRootActivity {
    static {
        X5WebUtils.init(APP.INSTANCE);
        X5LogUtils.setIsLog(true);

        WebViewCacheDelegate instance = WebViewCacheDelegate.getInstance();
        WebViewCacheWrapper.Builder builder = new WebViewCacheWrapper.Builder(APP.INSTANCE);
        
        File file = new File(APP.INSTANCE.getCacheDir().toString(), "CacheWebView");
        instance.init(builder.setCachePath(file)
                .setCacheSize(100 * 1024 *1024)
                .setConnectTimeoutSecond(100)
                .setReadTimeoutSecond(100)
                .setCacheType(WebCacheType.FORCE));
    }
    /**
     * The start url, filled from the url extra; it is also the reference host for the bridge
     * checks and the source of the id, voiceEnable and mxLayout parameters.
     */
    public String url;
    public boolean showTitleBar = true;

    public boolean showTitle = false;
    public String cardVoiceConfig;

    private X5WebView webView;
    private EmptyTipView emptyView;
    private View mRootView;
    private AppWebTitleBar appTitleBar;
    private String mTitle;
    /**
     * With "0", the title bar text stays blank when a page title arrives; any other value shows
     * the title.
     */
    public String webType="0";
    private VoicePlayHeader mVoicePlayHeader;
    /**
     * Holds the URL-encoded _idp_session value, or an empty string when the token has none;
     * loadWebUrl reads it, so it must be filled before that call.
     */
    private HashMap<String, String> map;
    private boolean isShowAudioHeader;
    /**
     * True while this article's audio is paused, set by header clicks and by voice_stop_event.
     */
    boolean speakPasused = false;
    /**
     * When true, a header click on this article's idle audio restarts playback instead of opening
     * the player.
     */
    boolean netWorkError = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_webview);
        // Must run before the url check below, since url is only set by injection.
        ARouter.getInstance().inject(this);
        // Returning here leaves webView and the title bar unset; onDestroy checks webView for null
        // to cope with this.
        if (this.url == null || this.url.isEmpty()) {
            return;
        }

        // Only the exact string "true" enables the header, and it is decided here because initView
        // reads isShowAudioHeader.
        String voiceEnable = UrlUtils.getParam(url, "voiceEnable");
        if(voiceEnable!=null){
            if("true".equals(voiceEnable)){
                isShowAudioHeader=true;
            }
        }
        initView();
        // Needs appTitleBar from initView, so it cannot move above that call.
        handleWebViewLayout(url);
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        String thirdReturnParams = "";
        // With no token or an empty value, the cookie later becomes "_idp_session=".
        if (userToken != null && userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
            thirdReturnParams = URLEncoder.encode(userToken.getThird_return_params());
        }
        map = new HashMap<>();
        map.put("_idp_session", thirdReturnParams);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Gives the first page access to SystemMXJSAPI as MXCommon; navigation code later adds or
        // removes it by host.
        webView.addJavascriptInterface(new SystemMXJSAPI(this), "MXCommon");
        webView.getX5WebChromeClient().setWebListener(interWebListener);
        webView.getSettingsExtension().setDisplayCutoutEnable(true);
        webView.getX5WebViewClient().setWebListener(interWebListener);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setInitialScale(0);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCachePath(this.getFilesDir().getAbsolutePath() + "cache/");
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);

        // map is filled by now, which loadWebUrl needs for the cookie.
        loadWebUrl(url);
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        appTitleBar = (AppWebTitleBar) findViewById(R.id.app_titlebar);
        mRootView = findViewById(R.id.rc_article_root);
        emptyView = findViewById(R.id.empty_tip);
        appTitleBar.showTitle(showTitle);

        if (isShowAudioHeader) {
            // cardVoiceConfig is only built on this path from the id, nodeCode and pageNumber
            // parameters, so it stays null when the header is off.
            HashMap<String, Object> voiceConfig = new HashMap<>();
            voiceConfig.put("id", UrlUtils.getParam(url, "id"));
            voiceConfig.put("nodeCode", UrlUtils.getParam(url, "nodeCode"));
            voiceConfig.put("pageNumber", UrlUtils.getParam(url, "pageNumber"));
            JSONObject headerJson = new JSONObject(voiceConfig);
            cardVoiceConfig = headerJson.toString();
            initVoiceHeader();
        }

        final int titleBarHeight = UiUtil.getDimens(R.dimen.title_bar_height);

        /**
         * Shows the page title once the page is scrolled down past the title bar height.
         */
        webView.setOnCustomScrollChangeListener(new X5WebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                if (showTitle) {
                    // With a bar height of 48, scrolling down from 40 to 60 shows the stored
                    // title, scrolling up from 60 to 50 leaves it, and reaching 30 clears it.
                    if (oldt < t && t > titleBarHeight) {
                        setWebViewTitle(mTitle);
                    } else if (t < titleBarHeight) {
                        setWebViewTitle("");
                    }
                }
            }
        });

    }

    protected void isShowLineCallBack(boolean isShow, ShadowLineView lineView) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the first back event is handled here; repeats from a held key take the default
        // path.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (this.webView != null && this.webView.pageCanGoBack()) {
                // going back skips shouldOverrideUrlLoading, so the bridge follows the host here too
                WebBackForwardList history = this.webView.copyBackForwardList();
                // The entry before the current index is the page going back will show; matching it
                // against the start url keeps the bridge only on that host.
                if (history != null && isSameHost(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl(), url)) {
                    this.webView.addJavascriptInterface(new SystemMXJSAPI(this), "MXCommon");
                } else {
                    this.webView.removeJavascriptInterface("MXCommon");
                }
                return this.webView.pageGoBack();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }


    /**
     * Logs whatever string the page passes and returns nothing to the page.
     */
    @JavascriptInterface
    public void getClient(String callBackJson) {
        Log.i("WebView", "html\u8c03\u7528\u5ba2\u6237\u7aef:" + callBackJson);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null when onCreate returned early on an empty url.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * Gets callbacks from the chrome and view clients set in onCreate; each one touches views, so
     * it relies on initView having run.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            appTitleBar.setProgressBarVisible(View.GONE);

        }

        @Override
        public void showErrorView(int type) {

            KLog.i("WebView", "errorType:" + type);
            // Only error type 1001 swaps the page for the empty view; other types are just logged.
            if (type == 1001) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                webView.setHorizontalScrollBarEnabled(true);
                webView.setVerticalScrollBarEnabled(true);
            }
        }

        @Override
        public void startProgress(int newProgress) {
            // Progress 30 shows the bar at 30; progress 100 sets the bar to 100 and then hides it
            // again.
            if (newProgress > 0) {
                if (appTitleBar.getProgressBarVisibility() == View.GONE) {
                    appTitleBar.setProgressBarVisible(View.VISIBLE);
                }
            }
            appTitleBar.setProgressBar(newProgress);
            if (newProgress >= 100 && appTitleBar.getProgressBarVisibility() == View.VISIBLE) {
                appTitleBar.setProgressBarVisible(View.GONE);
            }
        }


        @Override
        public void showTitle(final String title) {
            // Blank titles and about:blank are ignored, so the stored title keeps its last real
            // value.
            if (!TextUtils.isEmpty(title) && !title.equals("about:blank")) {
                // Stored even when the bar stays blank, so the scroll listener can show it later.
                mTitle = title;
                if("0".equals(webType)) {
                    setWebViewTitle("");
                }else{
                    setWebViewTitle(title);
                }
            }
        }
    };

    public void setWebViewTitle(String title) {
        appTitleBar.setTitleText(title);
    }

    public void loadWebUrl(String localUrl) {
        KLog.d("localUrl>>>" + localUrl);
        List<String> cookie = new ArrayList<>();
        cookie.add("_idp_session"+"="+map.get("_idp_session"));

        // The same cookie list is reused for same-host navigations inside the client below.
        final List<String> cookie2=cookie;
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        // The cookie is synced before the first loadUrl so the first request can carry it.
        WebkitCookieUtils.syncCookie(getApplicationContext(), localUrl,
            isTest, cookie);
        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(localUrl);
        addMXUseAgent(customHeaders);
        CookieStoreManager.getInstance().addCookie(customHeaders);
        // Replaces the view's client on each call; the new client keeps localUrl as the host that
        // same-host checks compare against.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                KLog.d("onPageStarted>>>" + s);
                // Re-reads mxLayout for every page that starts, so the title bar follows the page
                // being loaded.
                handleWebViewLayout(s);


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                // A null url is left to the default handling.
                if (s == null) {
                    return super.shouldOverrideUrlLoading(webView, s);
                } else {
                    // Pages on the start host get the session cookie and the MXCommon bridge; any
                    // other host loses the bridge.
                    boolean sameHost = isSameHost(s, localUrl);
                    // sync the session cookie before loading a new url on the same host
                    if (sameHost) {
                        WebkitCookieUtils.syncCookie(APP.INSTANCE, s, isTest,  cookie2);
                        webView.addJavascriptInterface(new SystemMXJSAPI(ArticleWebViewActivity.this), "MXCommon");
                    } else {
                        webView.removeJavascriptInterface("MXCommon");
                    }

                    // Same-host pages reuse the headers for the start url, while other hosts get
                    // headers built for their own url; the User-Agent is set either way.
                    HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(sameHost ? localUrl : s);
                    addMXUseAgent(customHeaders);

                    webView.loadUrl(s, customHeaders);
                    // True tells the view the load is handled, because loadUrl was already called
                    // with the headers.
                    return true;
                }
            }
        });
        webView.loadUrl(localUrl, customHeaders);
    }

    /**
     * Hosts are compared ignoring case, so two urls whose hosts differ only in letter case match;
     * if the first url has no host, getHost returns null and the result is false.
     */
    private static boolean isSameHost(String first, String second) {
        String firstHost = Uri.parse(first).getHost();
        String secondHost = Uri.parse(second).getHost();
        return firstHost != null && firstHost.equalsIgnoreCase(secondHost);
    }

    protected void addMXUseAgent(HashMap<String, String> customHeaders) {
        // Replaces any User-Agent that getCustomHeaders already put in the map.
        customHeaders.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    private void initVoiceHeader() {
        this.mVoicePlayHeader = this.findViewById(R.id.voice_play_header);
        // The observers are registered before the icon is set, so later audio events update it.
        initAudioEventBus();
        // The icon shows playing only when this article's id equals the player's content id, audio
        // is playing and not paused. A matching but idle player leaves the icon as laid out, and
        // other content shows the stop icon.
        if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (EasyFloatUtils.Companion.get().audioPlaying()) {
                if (!EasyFloatUtils.Companion.get().getSpeakPasusedStatu()) {
                    if (mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewPlaying();
                    }
                } else {
                    if (mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }
            }
        } else {
            this.mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
        }
        this.mVoicePlayHeader.setVisibility(View.VISIBLE);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aduioClikData();
            }
        };
        this.mVoicePlayHeader.setOnVoicePlay(clickListener);
    }


    public void initAudioEventBus() {
        // For this article, a true event shows the playing icon whether or not audio reports
        // playing, and false changes nothing; for other content, the stop icon is shown.
        GTEventBus.observeBase(this, Boolean.class, "voice_start_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                    if (aBoolean) {
                        if (EasyFloatUtils.Companion.get().audioPlaying()) {
                            if (mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewPlaying();
                            }
                        } else {
                            if (mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewPlaying();
                            }
                        }
                    }
                } else {
                    if (mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }
            }
        });
        // audio player closed
        GTEventBus.observeBase(this, Boolean.class, "audio_close_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }
            }
        });
        // network error
        GTEventBus.observeBase(this, Boolean.class, "audio_newwork_error_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only true values are stored, so once set the flag stays true for this
                    // activity.
                    netWorkError = aBoolean;
                }
            }
        });

        GTEventBus.observeBase(this, Boolean.class, "voice_stop_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // While this article's audio plays, the event value becomes the paused flag and
                // picks the icon; otherwise the flag is cleared and the stop icon shown.
                if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                    if (EasyFloatUtils.Companion.get().audioPlaying()) {
                        if (aBoolean) {
                            speakPasused = aBoolean;
                            if (mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                            }
                        } else {
                            speakPasused = aBoolean;
                            if (mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewPlaying();
                            }
                        }
                    } else {
                        speakPasused = false;
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }

                } else {
                    speakPasused = false;
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                }


            }
        });
    }

    /**
     * Pauses or resumes the current article's audio, or opens the voice player.
     */
    private void aduioClikData() {
        // Matching and playing toggles between pause and resume, keeping speakPasused in step.
        // Matching but idle restarts after a network error, or else opens the player. Other
        // content opens the player.
        if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (EasyFloatUtils.Companion.get().audioPlaying()) {
                if (speakPasused) {
                    speakPasused = false;
                    mVoicePlayHeader.setImageViewPlaying();
                    EasyFloatUtils.Companion.get().audioResume();


                } else {
                    speakPasused = true;
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    EasyFloatUtils.Companion.get().audioPausePlay();
                }
            } else {
                if (netWorkError) {
                    EasyFloatUtils.Companion.get().restartAudio();
                } else {
                    settingFloatDialog();
                }
            }
        } else {
            settingFloatDialog();
        }
    }


    /**
     * Shows the floating voice player.
     */
    private void settingFloatDialog() {

        // Passes the root view and the JSON from initView, which holds the article's id, nodeCode
        // and pageNumber.
        EasyFloatUtils.Companion.get().showVoicePlay(getWindowManager(), mRootView, cardVoiceConfig, false, this);
    }

    /**
     * Shows or hides the title bar according to the mxLayout parameter of the url.
     *
     * @param url
     */
    private void handleWebViewLayout(String url) {
        String newUrl = null;
        // Empty urls and urls that fail to decode leave the title bar as it is.
        if (!TextUtils.isEmpty(url)) {
            try {
                newUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            if (newUrl != null) {
                // Either separator counts, and the index points at it, so index + 1 starts at
                // "mxLayout=", whose nine characters are then skipped.
                int index = newUrl.indexOf("?mxLayout=");
                if (index < 0) {
                    index = newUrl.indexOf("&mxLayout=");
                }
                if (index > 0) {
                    String layout = newUrl.substring(index + 1);
                    int andIndex = layout.indexOf("&");
                    if (andIndex != -1) {
                        // For a decoded url ending "?mxLayout=3&a=1", layout is "mxLayout=3&a=1",
                        // andIndex is 10 and the value is "3".
                        layout = layout.substring(9, andIndex);
                    } else {
                        layout = layout.substring(9);
                    }
                    int flag = 0;
                    try {
                        flag = Integer.parseInt(layout);
                        // Bit 0 picks visibility, so 3 shows the bar and 2 hides it; a non-number
                        // is logged and leaves the bar unchanged.
                        if ((flag & 1) == 0) {
                            appTitleBar.setVisibility(View.GONE);
                        } else {
                            appTitleBar.setVisibility(View.VISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
            }
        }
    }

}
