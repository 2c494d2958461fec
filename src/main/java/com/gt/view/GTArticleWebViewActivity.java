/*
 * Shows a web page in a WebView screen that adds session cookies and login headers, a native
 * JavaScript bridge, a share button and an optional audio player header. onCreate reads route
 * extras, binds views in initView, applies URL-driven layout flags in handleWebViewLayout,
 * attaches the bridge objects and configures WebSettings before loadWebUrl installs the
 * WebViewClient and loads the page through loadMXUrl. Page callbacks feed shared fields: share
 * data comes from page script callbacks or a parse of the url, and title and error state drive the
 * title bar and the empty view. bridgeFollowsHost re-checks the page host on overridden
 * navigations and on back presses. A nested WebChromeClient handles full-screen video and load
 * progress, and event-bus observers keep the audio header icon in step with the floating player.
 */
package com.gt.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.GTRootActivity;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.been.share.ShareInfoEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.utils.ShareInsideUtils;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GTArticleWebViewActivity extends GTRootActivity {

    /**
     * Start page address from the "url" extra; its host decides where the bridge objects stay
     * attached, and the back key finishes instead of going back while the view shows it.
     */
    public String url;
    public boolean showTitleBar = true;

    /**
     * When true, the scroll listener shows or clears the title text by scroll position; when
     * false, only onReceivedTitle sets it.
     */
    public boolean showTitle = false;

    /**
     * "0" keeps the title bar text blank when a page title arrives; any other value shows the
     * title.
     */
    public String webType = "0";

    /**
     * JSON handed to the floating voice player, built in initView from the url's id, nodeCode and
     * pageNumber params.
     */
    public String cardVoiceConfig;

    /**
     * Last usable page title; the scroll listener shows it once the page scrolls past the title
     * bar height.
     */
    private String mTitle;
    /**
     * Set in onPageFinished when the network is down so the refresh button retries that page
     * instead of the start url; cleared after one retry.
     */
    private String failingUrl;

    private GTWebview webView;
    /**
     * Holds only the "_idp_session" value; it must be built before loadWebUrl, which reads it for
     * the session cookie.
     */
    private HashMap<String, String> map;
    private WebSettings webSettings;
    private MyWebChromeClient mWebviewChromClient;
    private AppWebTitleBar appTitleBar;
    private EmptyTipView emptyView;
    /**
     * Page-script callbacks; allowShareButton toggles the share icon, shareInfoCallBack stores the
     * page's share info.
     */
    private JSCallBack allowShareButton;
    private JSCallBack shareInfoCallBack;
    /**
     * Share targets; when both are set, shareInfoEntity from the page's share info call wins over
     * shareDocumentEntity parsed from the url.
     */
    private ShareInfoEntity shareInfoEntity;
    private ShareDocumentEntity shareDocumentEntity;
    private View mViewStatus;
    /**
     * From the MXKIT_SHARE_FORCE_SHOW extra; passed to the url parse that decides the share
     * button.
     */
    private boolean isForceShowShare;

    /**
     * Full-screen video view from the chrome client; non-null while one is showing, and any
     * further show request is refused until it is cleared.
     */
    private View mCustomView;
    private FrameLayout fl_video;
    private View mRootView;
    /**
     * True only when the start url has voiceEnable=true; decides voice header visibility after
     * each fully loaded page.
     */
    private boolean isShowAudioHeader;
    private VoicePlayHeader mVoicePlayHeader;

    /**
     * Starts true and turns false once a url carries an isImmersion param other than "1"; later
     * urls without the param keep the last value.
     */
    private boolean isImmersion = true;
    /**
     * Kept so bridgeFollowsHost can re-attach the same instances after removing them.
     */
    private SystemMXJSAPI mxCommon;
    private SystemMXWebUi mxWebui;

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_webview_test);
        // Must run before the url check: it copies url, showTitle, showTitleBar and webType from
        // the launching intent.
        ARouter.getInstance().inject(this);
        // With no url, no views are bound and nothing loads; webView stays null, so the back key
        // just finishes.
        if (url != null && !url.isEmpty()) {
            isForceShowShare = getIntent().getBooleanExtra("MXKIT_SHARE_FORCE_SHOW", false);
            String voiceEnable = UrlUtils.getParam(url, "voiceEnable");
            // Only the exact lowercase "true" enables the audio header.
            if (voiceEnable != null && "true".equals(voiceEnable)) {
                isShowAudioHeader = true;
            }
            // initView needs isShowAudioHeader already set, and handleWebViewLayout needs the
            // title bar and status view that initView binds.
            initView();
            handleWebViewLayout(url);
            UserToken userToken = MXPreferenceEngine.getInstance(GTArticleWebViewActivity.this).getUserToken();
            // The cookie value is the token's third-party return params, URL-encoded; it stays
            // empty when there is no token or the params are empty.
            String _idp_session = "";
            if (userToken != null) {
                if (userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
                    _idp_session = URLEncoder.encode(userToken.getThird_return_params());
                }
            }
            map = new HashMap<>();
            map.put("_idp_session", _idp_session);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示

            // Both bridge objects start attached; bridgeFollowsHost later removes or re-adds them
            // by page host.
            webView.addJavascriptInterface(mxCommon = new SystemMXJSAPI(GTArticleWebViewActivity.this), "MXCommon");
            // The close callback lets page script finish this screen through the MXWebui bridge.
            webView.addJavascriptInterface(mxWebui = new SystemMXWebUi(GTArticleWebViewActivity.this, new SystemMXWebUi.WebUiCallBack() {

                @Override
                public void closeWindow() {

                    GTArticleWebViewActivity.this.finish();

                }
            }), "MXWebui");
            mWebviewChromClient = new MyWebChromeClient();
            webView.setWebChromeClient(mWebviewChromClient);
            // 获取网页设置
            webSettings = webView.getSettings();
            //设置支持javascript
            webSettings.setJavaScriptEnabled(true);
            // Pages are fetched from the network rather than the HTTP cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setInitialScale(0);
            // Fixed at 100 percent so system font scaling does not resize page text.
            webSettings.setTextZoom(100);//固定字体大小

            //设置支持javascript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDisplayZoomControls(false);

            // The same directory serves as the app cache path and the geolocation database path.
            String appCachePath = getFilesDir().getAbsolutePath() + "cache/";
            webSettings.setAppCachePath(appCachePath);//缓存路径
            webSettings.setAppCacheEnabled(true);//打开缓存功能
            webSettings.setGeolocationDatabasePath(appCachePath);

            webSettings.setUseWideViewPort(true);//webview加载网页适配手机屏幕
            webSettings.setBlockNetworkImage(false);//防止图片丢失
            webSettings.setLoadWithOverviewMode(true);
            // Mixed content mode exists only from Lollipop; compatibility mode lets an HTTPS page
            // load some HTTP resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Loaded last so every setting and both bridge objects apply to the first page.
            loadWebUrl(url);
        }
    }

    /**
     * Binds views and installs click, scroll and page-script callbacks; it has to run before
     * anything touches appTitleBar, emptyView or webView.
     */
    private void initView() {
        webView = (GTWebview) this.findViewById(R.id.webview);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);
        appTitleBar = (AppWebTitleBar) findViewById(R.id.app_titlebar);
        mRootView = findViewById(R.id.rc_article_root);
        mViewStatus = findViewById(R.id.view_status);
        emptyView = findViewById(R.id.empty_tip);
        appTitleBar.showTitle(showTitle);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(GTArticleWebViewActivity.this));
        appTitleBar.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share url is reset to the start url before logging and sharing, whatever the
                // page supplied.
                if (shareInfoEntity != null) {

                    shareInfoEntity.setUrl(url);
                    ConcurrentHashMap<String, Object> maps = new ConcurrentHashMap<>();
                    maps.put("title", shareInfoEntity.getTitle());
                    maps.put("url", shareInfoEntity.getUrl());
                    // sharetype is added only for the one resource value checked here; documents
                    // always send their own type.
                    if (!TextUtils.isEmpty(shareInfoEntity.getResource()) && shareInfoEntity.getResource().equals("动态")) {
                        maps.put("sharetype", "gt_emp");
                    }
                    maps.put("source", shareInfoEntity.getResource());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("IM").setOpType("shareInfoClick").sethashMapParam(maps).call();
                    ShareInsideUtils.shareEmpOrFilePreview(shareInfoEntity, GTArticleWebViewActivity.this);

                } else if (shareDocumentEntity != null) {
                    ConcurrentHashMap<String, Object> maps = new ConcurrentHashMap<>();

                    // Falls back to the source file name when the third-party file name is empty.
                    if (!TextUtils.isEmpty(shareDocumentEntity.get_w_third_file_name())) {
                        maps.put("title", shareDocumentEntity.get_w_third_file_name());

                    } else {
                        maps.put("title", shareDocumentEntity.get_w_third_file_source_name());
                    }
                    maps.put("url", shareDocumentEntity.get_w_third_download_url());
                    maps.put("sharetype", shareDocumentEntity.getType());
                    maps.put("source", shareDocumentEntity.getSource());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("IM").setOpType("shareInfoClick").sethashMapParam(maps).call();

                    ShareInsideUtils.shareEmpOrFilePreview(shareDocumentEntity, GTArticleWebViewActivity.this);

                }
            }
        });
        mVoicePlayHeader = (VoicePlayHeader) findViewById(R.id.voice_play_header);
        // Audio header setup needs both voiceEnable and a non-empty id param.
        if (isShowAudioHeader && !TextUtils.isEmpty(UrlUtils.getParam(url, "id"))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", UrlUtils.getParam(url, "id"));
            map.put("nodeCode", UrlUtils.getParam(url, "nodeCode"));
            map.put("pageNumber", UrlUtils.getParam(url, "pageNumber"));
            JSONObject jsonObject = new JSONObject(map);
            // Produces a JSON object with id, nodeCode and pageNumber keys taken from the url
            // params.
            cardVoiceConfig = jsonObject.toString();
            initVoiceHeader();
            if (appTitleBar.tv_title != null) {
                // On phones the title is narrowed to 200 dp while the audio header is set up;
                // tablets keep the layout width.
                if (!UiUtil.isPad()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appTitleBar.tv_title.getLayoutParams();
                    layoutParams.width = UiUtil.dp2px(200);
                    appTitleBar.tv_title.setLayoutParams(layoutParams);
                }
            }


        }
        // Scroll threshold in pixels for the title toggle below.
        int titleBarHeight = UiUtil.getDimens(R.dimen.title_bar_height);

        // Reloads the start url through loadWebUrl, redoing cookies, headers and the
        // WebViewClient, when the network is up; otherwise only shows a toast.
        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                } else {
                    loadWebUrl(url);
                }
            }
        });

        // Retries failingUrl if onPageFinished recorded one, else the start url, with a plain
        // loadUrl and no custom headers; failingUrl is cleared so the next retry uses the start
        // url.
        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                } else {
                    String url = TextUtils.isEmpty(failingUrl) ? GTArticleWebViewActivity.this.url : failingUrl;
                    webView.loadUrl(url);
                    if (!TextUtils.isEmpty(failingUrl)) {
                        failingUrl = null;
                    }
                }
            }
        });

        webView.setOnCustomScrollChangeListener(new GTWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // Example with a 120 px threshold: scrolling down from 100 to 130 shows mTitle, a
                // position of 110 clears it, and exactly 120 leaves the text unchanged.
                if (showTitle) {
                    if (oldt < t && t > titleBarHeight) {
                        setWebViewTitle(mTitle);
                    } else if (t < titleBarHeight) {
                        setWebViewTitle("");
                    }
                }
            }
        });

        shareInfoCallBack = new JSCallBack(JSCallBack.Type.SHARE_INFO, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type type, Object data) {

                // Data of any other type is ignored and the previous share info kept.
                if (data instanceof ShareInfoEntity) {
                    ShareInfoEntity bean = (ShareInfoEntity) data;
                    shareInfoEntity = bean;
                }
            }

            @Override
            public void onError(JSCallBack.Type type, MXError error) {

            }
        });

        allowShareButton = new JSCallBack(JSCallBack.Type.ALLOW_SHARE, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type type, Object data) {
                if (data instanceof String) {
                    String bean = (String) data;
                    // Matches by substring and tests "true" first, so a reply containing both
                    // words shows the button; the voice header is then moved to the right edge, 42
                    // dp in, with a taller top margin on phones.
                    if (bean.contains("true")) {// 显示分享按钮，分享信息由 shareInfo js api 获取
                        appTitleBar.setRightImageVisible(true);
                        // A btn_share drawable from ZipSDCardLoader wins when found; the bundled
                        // mipmap is the fallback.
                        Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, "btn_share");
                        if (drawable != null) {
                            appTitleBar.setRightImage(drawable);
                        } else {
                            appTitleBar.setRightImage(R.mipmap.btn_share);
                        }
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtil.getDimens(R.dimen.dp_44));
                        if (UiUtil.isPad()) {
                            layoutParams.rightMargin = UiUtil.dp2px(42);
                            layoutParams.topMargin = UiUtil.dp2px(22);
                        } else {
                            layoutParams.rightMargin = UiUtil.dp2px(42);
                            layoutParams.topMargin = UiUtil.dp2px(30);
                        }

                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                        mVoicePlayHeader.setLayoutParams(layoutParams);

                    } else if (bean.contains("false")) {
                        appTitleBar.setRightImageVisible(false);
                    }
                }
            }

            @Override
            public void onError(JSCallBack.Type type, MXError error) {

            }
        });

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

    /**
     * Local pause state of the floating player, flipped by taps on the header and by
     * voice_stop_event.
     */
    boolean speakPasused = false;
    /**
     * Set by audio_newwork_error_event; makes the next tap restart audio instead of opening the
     * player.
     */
    boolean netWorkError = false;
    /**
     * Set by onReceivedError and cleared at each page start; keeps onPageFinished from hiding the
     * error view after a failed load.
     */
    boolean pageLoadError = false;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While landscape full-screen video shows, back leaves video mode instead of
            // navigating.
            if (isOrientationLandscape && mCustomView != null) {
                mWebviewChromClient.orientationPortrait();
            } else {
                // History is walked only while the view is away from the start url; on the start
                // url back finishes even if earlier entries exist.
                if (webView != null && webView.getUrl() != null && !webView.getUrl().equals(url) && webView.canGoBack()) {
                    // going back skips shouldOverrideUrlLoading, so the bridge follows the host here too
                    WebBackForwardList history = webView.copyBackForwardList();
                    // canGoBack guarantees a current index of at least 1, so index minus one is
                    // the entry goBack will show, and the bridge is matched to its host first.
                    bridgeFollowsHost(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super and nulled so the null check in onKeyUp treats the page as gone.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public void setWebViewTitle(String title) {
        appTitleBar.setTitleText(title);
    }

    /**
     * Installs a fresh WebViewClient on every call, from onCreate or the refresh button, then
     * loads localUrl unless the network is down.
     */
    public void loadWebUrl(String localUrl) {
        // A ShareDocumentEntity result stores document share info and uses its own visibility
        // flag, a Boolean sets visibility only, and any other result hides the share button.
        GTWebviewUtils.parseUrlDoc(isForceShowShare, localUrl, new ValueCallback() {
            @Override
            public void onReceiveValue(Object o) {
                if (o instanceof ShareDocumentEntity) {
                    ShareDocumentEntity shareDocumentEntity = (ShareDocumentEntity) o;
                    GTArticleWebViewActivity.this.shareDocumentEntity = shareDocumentEntity;
                    // 分享按钮
                    appTitleBar.setRightImageVisible(shareDocumentEntity.isShareBtn());
                    Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, "btn_share");
                    if (drawable != null) {
                        appTitleBar.setRightImage(drawable);
                    } else {
                        appTitleBar.setRightImage(R.mipmap.btn_share);
                    }
                } else if (o instanceof Boolean) {
                    boolean isShare = (boolean) o;
                    appTitleBar.setRightImageVisible(isShare);
                    Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, "btn_share");
                    if (drawable != null) {
                        appTitleBar.setRightImage(drawable);
                    } else {
                        appTitleBar.setRightImage(R.mipmap.btn_share);
                    }
                } else {
                    appTitleBar.setRightImageVisible(false);
                }
            }
        });
        List<String> cookie = new ArrayList<>();
        // Session cookie from map; map must already exist, which onCreate ensures by building it
        // first.
        cookie.add("_idp_session=" + map.get("_idp_session"));
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        WebkitCookieUtils.syncCookieMX(getApplicationContext(), localUrl, isTest, cookie);
        // These headers, with the user agent, go to the cookie store; the page itself loads with
        // the separate header set built in loadMXUrl.
        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(localUrl);
        addMXUseAgent(headers);
        CookieStoreManager.getInstance().addCookie(headers);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared per page so an error on an earlier page does not keep the error view up.
                pageLoadError = false;
                // Re-applies immersion and mxLayout flags for each page url, so the title bar can
                // change between pages.
                handleWebViewLayout(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url gets default handling.
                if (url == null) return super.shouldOverrideUrlLoading(view, url);
                // Runs before the page loads, so the target only sees the bridge objects if its
                // host matches the start url.
                bridgeFollowsHost(url);
                //update cookie
                boolean isTest = BuildConfigLocal.getInstance().isTest();
                WebkitCookieUtils.injectCookie(isTest, GTArticleWebViewActivity.this.getClass().getSimpleName() + "redirect", url, MXKit.getInstance().getCustomHeaders(url));


                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // With no hit-test result the url is loaded in this view and default handling is
                // skipped.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    //goto inside
                    KLog.d("shouldOverrideUrlLoading> ori>>" + url);
                    view.loadUrl(url);
                    return true;
                }

                KLog.d("shouldOverrideUrlLoading>>>url>>>" + url);

                String oriUrl = view.getUrl();
                if (!TextUtils.isEmpty(oriUrl)) {
                    // The same url as shown is left to WebView's own loading.
                    if (oriUrl.equals(url)) return false;
                    Uri uri = Uri.parse(url);
                    String path = uri.getPath();
                    // Only urls whose path equals the configured net url are reloaded with MXKit
                    // headers and user agent; all others load by default.
                    if (path != null && path.equals(BuildConfigLocal.getInstance().getNetUrl())) {
                        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
                        addMXUseAgent(headers);
                        KLog.d("shouldOverrideUrlLoading>>>url>>customHeaders>" + url);
                        view.loadUrl(url, headers);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the request, so such pages never load.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                KLog.e("errorcode", errorCode);
                // Connection errors are left alone here, since onPageFinished checks the network
                // itself; other errors mark the load failed and show the empty view.
                if (errorCode == ERROR_CONNECT) {
                } else {
                    pageLoadError = true;
                    setErrorHandle(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Acts only on a fully loaded page: share queries go to page script, and the error
                // view is settled from network status and pageLoadError.
                if (view.getProgress() == 100) {
                    GTWebviewUtils.getShareInfo(view, shareInfoCallBack);
                    GTWebviewUtils.allowShare(view, allowShareButton);
                    if (mVoicePlayHeader != null) {
                        mVoicePlayHeader.setVisibility(isShowAudioHeader ? View.VISIBLE : View.GONE);
                    }
                    if (!NetworkUtil.isNetworkAvailable(GTArticleWebViewActivity.this)) {
                        // Kept so the refresh button retries this page.
                        failingUrl = url;
                        setErrorHandle(true);

                    } else if (!pageLoadError) {
                        setErrorHandle(false);
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    MXLog.i("injectHeader", "[shouldInterceptRequest]:" + url);

                    boolean isTest = BuildConfigLocal.getInstance().isTest();
                    WebkitCookieUtils.injectCookie(isTest, GTArticleWebViewActivity.this.getClass().getSimpleName(), request.getUrl().toString(), MXKit.getInstance().getCustomHeaders(url));
                } catch (Exception e) {
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
                return null;
            }
        });
        // Offline: show the empty view and a toast without loading; a refresh tap can load later.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setErrorHandle(true);
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
        } else {
            setErrorHandle(false);
            loadMXUrl(localUrl);
        }
    }

    /**
     * Authorization, NETWORK-ID and Content-Type are added only when both a current user and a
     * token exist; Authorization also needs a non-empty access token, and DOMAIN-ID a positive
     * domain id.
     */
    private void loadMXUrl(String url) {
        Map<String, String> customHeaders = new HashMap<>();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        UserToken userToken = MXPreferenceEngine.getInstance(webView.getContext()).getUserToken();
        if (currentUser != null && userToken != null) {
            if (userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                customHeaders.put("Authorization", "Bearer " + userToken.getAccess_token());
            }
            customHeaders.put("NETWORK-ID", String.valueOf(currentUser.getCurrentIdentity().getNetwork_id()));
            customHeaders.put("Content-Type", "application/x-www-form-urlencoded");
            int curDomainId = MXKit.getInstance().getCurrentDomainId(webView.getContext());
            if (curDomainId > 0) {
                customHeaders.put("DOMAIN-ID", String.valueOf(curDomainId));
            }
        }
        // Tunnel-Use carries the login name whenever VPN is enabled and a user exists, even
        // without a token.
        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(this) && currentUser != null) {
            customHeaders.put("Tunnel-Use", currentUser.getLogin_name());
        }

        // MXKit headers are copied last, so they override same-named keys; a Content-Type from
        // MXKit replaces the form type set above.
        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                customHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        webView.loadUrl(url, customHeaders);
    }

    /**
     * Mutates the given map in place; a null map throws.
     */
    protected void addMXUseAgent(HashMap<String, String> headers) {
        headers.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    // the native bridge only for pages on the host this screen was opened with
    private void bridgeFollowsHost(String pageUrl) {
        // Host comparison ignores case; a page on another host detaches both bridge objects,
        // returning to the start host attaches them again, and a start url with no host detaches
        // them on every page.
        String host = Uri.parse(url).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
            webView.addJavascriptInterface(mxCommon, "MXCommon");
            webView.addJavascriptInterface(mxWebui, "MXWebui");
        } else {
            webView.removeJavascriptInterface("MXCommon");
            webView.removeJavascriptInterface("MXWebui");
        }
    }




    /**
     * Registers the audio observers, then sets the icon: playing when the floating player holds
     * this page's id, is playing and not paused; stop when paused or holding other content;
     * unchanged when it holds this id but is not playing.
     */
    private void initVoiceHeader() {
        initAudioEventBus();
        if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (!EasyFloatUtils.Companion.get().audioPlaying()) {

            } else {
                if (!EasyFloatUtils.Companion.get().getSpeakPasusedStatu()) {
                    if (mVoicePlayHeader != null) {
                        mVoicePlayHeader.setImageViewPlaying();
                    }

                } else {
                    if (mVoicePlayHeader != null) {
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }

                }

            }
        } else {
            mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aduioClikData();
            }
        };
        mVoicePlayHeader.setOnVoicePlay(onClickListener);
    }

    /**
     * For this page's content: when not playing, a prior network error restarts audio, else the
     * player opens; when playing, taps toggle pause and resume with the icon. Other content opens
     * the player for this page.
     */
    private void aduioClikData() {
        if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (!EasyFloatUtils.Companion.get().audioPlaying()) {
                if (netWorkError) {
                    EasyFloatUtils.Companion.get().restartAudio();
                } else {
                    settingFloatDialog();
                }

            } else {
                if (speakPasused) {
                    speakPasused = false;
                    mVoicePlayHeader.setImageViewPlaying();

                    EasyFloatUtils.Companion.get().audioResume();
                } else {
                    speakPasused = true;
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    EasyFloatUtils.Companion.get().audioPausePlay();
                }
            }
        } else {
            settingFloatDialog();
        }

    }

    /**
     * Opens the floating voice player over mRootView with this page's cardVoiceConfig.
     */
    private void settingFloatDialog() {

        EasyFloatUtils.Companion.get().showVoicePlay(getWindowManager(), mRootView, cardVoiceConfig, false, GTArticleWebViewActivity.this);


    }

    public void initAudioEventBus() {
        GTEventBus.observeBase(this, Boolean.class, "voice_start_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean audioStart) {
                // A start event while the player holds other content resets this header to the
                // stop icon.
                if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                    if (audioStart) {
                        if (!EasyFloatUtils.Companion.get().audioPlaying()) {
                            if (mVoicePlayHeader != null) {
                                mVoicePlayHeader.setImageViewPlaying();
                            }

                        } else {
                            if (mVoicePlayHeader != null) {
                                mVoicePlayHeader.setImageViewPlaying();
                            }
                        }
                    }
                } else {
                    if (mVoicePlayHeader != null) {
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }

                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "audio_close_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean audioStart) {
                // Only a true close event resets the icon.
                if (audioStart) {
                    if (mVoicePlayHeader != null) {
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "audio_newwork_error_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean audioStart) {
                // Only a true event is stored; false events leave netWorkError unchanged.
                if (audioStart) {
                    netWorkError = audioStart;
                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "voice_stop_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean audioStart) {
                // For this page's playing content, true means paused and false means resumed; in
                // every other case the pause flag is cleared and the stop icon shown.
                if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                    if (EasyFloatUtils.Companion.get().audioPlaying()) {
                        if (audioStart) {
                            speakPasused = true;
                            if (mVoicePlayHeader != null) {
                                mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                            }
                        } else {
                            speakPasused = false;
                            if (mVoicePlayHeader != null) {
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
     * Shows page video full screen in fl_video, drives the title bar progress bar and turns page
     * titles into title text or the error view.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // Only one custom view at a time; a second request is dismissed at once.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            fl_video.addView(mCustomView);
            fl_video.setVisibility(View.VISIBLE);
            appTitleBar.setVisibility(View.GONE);
            fl_video.bringToFront();

            // Forces landscape; isOrientationLandscape lets the back key leave video mode.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isOrientationLandscape = true;

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            isOrientationLandscape = false;
            orientationPortrait();


        }

        /**
         * Undoes onShowCustomView and forces portrait; mCustomView must be non-null on entry.
         * Callback exceptions are swallowed so the orientation reset still runs.
         */
        public void orientationPortrait() {

            mCustomView.setVisibility(View.GONE);
            fl_video.removeView(mCustomView);
            appTitleBar.setVisibility(View.VISIBLE);
            mCustomView = null;
            fl_video.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar appears on the first positive progress and hides at 100.
            if (newProgress > 0) {
                if (appTitleBar.getProgressBarVisibility() == View.GONE) {
                    appTitleBar.setProgressBarVisible(View.VISIBLE);
                }
            }
            appTitleBar.setProgressBar(newProgress);

            if (newProgress >= 100) {
                if (appTitleBar.getProgressBarVisibility() == View.VISIBLE) {
                    appTitleBar.setProgressBarVisible(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles equal to either literal switch to the error view; about:blank keeps the
            // previous title; others are stored in mTitle and shown unless webType is "0".
            if (title.equals("404") || title.equals("网页无法打开")) {
                setErrorHandle(true);
            } else {
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals("about:blank")) {//自定义白屏的页面

                    } else {
                        mTitle = title;
                        if ("0".equals(webType)) {
                            setWebViewTitle("");
                        } else {
                            setWebViewTitle(title);
                        }
                    }
                }
            }


        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            KLog.e("message>>>>" + message);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Set true when video goes full screen and false when the page hides it.
     */
    boolean isOrientationLandscape = false;

    @Override

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape goes full screen, portrait restores the status bar, and other orientations
        // change nothing.
        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:
                /** 横屏上视屏逻辑处理 */
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            default:
                break;
        }
    }


    protected void isShowLineCallBack(boolean isDrawLine, ShadowLineView shadowLineView) {
    }

    private void handleWebViewLayout(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String isimmersion = UiUtil.getUrlParseParam(url, "isImmersion");
        // A missing param keeps the current setting.
        if (isimmersion != null && !isimmersion.equals("1")) {
            isImmersion = false;
        }
        if (isImmersion) {
            // Immersive mode draws the page under a transparent status bar; otherwise mViewStatus
            // stands in for the status bar.
            ImmersionBar.with(this).statusBarColor(R.color.black).navigationBarColor(R.color.trans)
                    .fitsSystemWindows(false).fullScreen(true).transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(this).navigationBarColor(R.color.gt_trans).statusBarView(mViewStatus).statusBarDarkFont(true, 0.2f).init();
        }
        String paramUrl = null;
        try {
            // Decoded first so an encoded mxLayout param is found; if decoding throws, paramUrl
            // stays null and the title bar is left as is.
            paramUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);

        }
        if (paramUrl != null) {
            int mxLayoutIndex = -1;
            // "?mxLayout=" is tried first, then "&mxLayout="; the index must be above 0, so a
            // string starting with the param is ignored.
            mxLayoutIndex = paramUrl.indexOf("?mxLayout=");
            if (mxLayoutIndex < 0) {
                mxLayoutIndex = paramUrl.indexOf("&mxLayout=");
            }
            if (mxLayoutIndex > 0) {
                // 跳过前导的 ? 或 &，tempParam 以 "mxLayout=" 开头
                String tempParam = paramUrl.substring(mxLayoutIndex + 1);
                int pos = tempParam.indexOf("&");
                String mxLayoutValue;
                if (pos != -1) {
                    // 9 is the length of "mxLayout=". Example: "...?a=1&mxLayout=2&b=3" gives
                    // tempParam "mxLayout=2&b=3" and value "2".
                    mxLayoutValue = tempParam.substring(9, pos);
                } else {
                    mxLayoutValue = tempParam.substring(9);

                }
                try {
                    Integer layout = Integer.parseInt(mxLayoutValue);
                    // Bit 0 of the value controls the title bar: 2 hides it, 3 shows it; a
                    // non-numeric value is logged and leaves it unchanged.
                    if ((layout & 1) == 0) {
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

    /**
     * Swaps the empty view and the web view; the error case also sets the refresh text and turns
     * scroll bars on.
     */
    public void setErrorHandle(Boolean isError) {
        if (isError) {
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            emptyView.setTipRefreshTv(getString(R.string.txt_news_state));
            webView.setHorizontalScrollBarEnabled(true);
            webView.setVerticalScrollBarEnabled(true);
        } else {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}
