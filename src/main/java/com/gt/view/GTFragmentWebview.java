/*
 * Hosts a WebView page inside a fragment: onCreateView reads a GTWebParam from the arguments and
 * binds the views and the voice header, then onViewCreated configures the WebView, registers the
 * MXCommon and MXWebui JavaScript bridges and starts loading. In gateway mode the URL is loaded as
 * is; otherwise AppCenterService first returns a code that is appended to the URL. loadWebUrl
 * syncs the session cookie and custom headers before calling loadUrl. The WebViewClient and
 * WebChromeClient callbacks switch between the page and an error view, update the title and
 * progress bar, and handle full-screen video, while GTEventBus events keep the voice-play header
 * icon in step with a floating audio player.
 */
package com.gt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.config.net.ClientConfig;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses can supply their own placeholder by overriding getCustomViewDefault,
 * initCustomDefaultViewData and onErrorHandle. When the GTWebParam enables a custom default view,
 * getCustomViewDefault must return non-null or initView and setErrorHandle throw
 * IllegalArgumentException.
 */
public class GTFragmentWebview extends Fragment {

    //当前url
    public String url;
    //是否显示头部标题栏
    public boolean showTitleBar = true;
    //是否顶部布局偏移
    public boolean isGateLayout = false;
    // 是否显示iWebTitle
    public boolean showTitle = false;
    //是否显示标题
    public String webType = "0";
    //动态唯一标识
    private String appID;
    //是否沉浸式标识
    private boolean isImmersion = true;

    private String TAG = "GTFragmentWebview";
    /**
     * Its visibility is first set from showTitleBar in initView. handleWebViewLayout can then
     * change it from the mxLayout parameter on each page start, and it is hidden while full-screen
     * video is shown.
     */
    private AppWebTitleBar appTitleBar;

    /**
     * Status bar spacer handed to ImmersionBar only when immersion is turned off for the page.
     */
    private View mViewStatus;

    /**
     * JSON holding the URL's id, nodeCode and pageNumber query values, built in initView and
     * passed to the floating voice player when it is opened.
     */
    public String cardVoiceConfig;

    //根视图
    private View mRootView;
    /**
     * Set in initView and nulled in onDestroyView; reLoad, loadWebUrl and setErrorHandle check it
     * for null, so calls made after teardown skip loading and view changes.
     */
    private GTWebview webView;


    //声明webSettings子类
    private WebSettings webSettings;
    private MyWebChromeClient mWebviewChromClient;

    //全屏时视频加载view
    private FrameLayout fl_video;
    /**
     * Full-screen video view currently placed in fl_video; while it is non-null, any further
     * request to show a custom view is refused.
     */
    private View mCustomView;

    /**
     * Inflated by getRootView; every view lookup in initView goes through it.
     */
    private View rootView;

    /**
     * Launch parameters read from the WEB_KEY argument, consulted once in initParam.
     */
    private GTWebParam gtWebFragment;
    /**
     * True loads url directly; false first fetches a code for appID through launch.
     */
    private boolean isGateWay;

    /**
     * Last real page title from onReceivedTitle; the scroll listener shows it once the page
     * scrolls past the title bar.
     */
    private String mTitle;

    /**
     * URL actually passed to loadUrl: url itself in gateway mode, or url plus a code query
     * parameter after launch succeeds.
     */
    private String localUrl;
    /**
     * Page that finished while the network was down; the refresh button retries it once and then
     * clears it.
     */
    private String failingUrl;

    private VoicePlayHeader mVoicePlayHeader;
    private ImmersionBar mImmersionBar;

    /**
     * Container that receives the subclass's custom placeholder in initView.
     */
    private RelativeLayout defaultContainer;
    //自定义缺省页
    private boolean isCustomDefaultView;

    /**
     * True while full-screen video has forced landscape orientation.
     */
    boolean isOrientationLandscape = false;

    /**
     * Stores the parameters under WEB_KEY, the key that initParam reads them back from.
     */
    public static GTFragmentWebview instance(GTWebParam param) {
        GTFragmentWebview instance = new GTFragmentWebview();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEB_KEY", param);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 是否需要加密访问接口（gateway）
     */
    private boolean isGtInterface;

    /**
     * The order matters. Injection first fills fields from the argument keys. initParam then
     * overwrites most of them and decides isShowAudioHeader. Only after that can initView size the
     * title and show or hide the voice header.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        getRootView(inflater, container);
        initParam();
        initView();
        return rootView;
    }

    /**
     * Expects a GTWebParam under WEB_KEY whenever arguments exist. The voice header is enabled
     * only when the URL carries voiceEnable=true exactly, for example ?id=7&voiceEnable=true; any
     * other value leaves it off.
     */
    protected void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gtWebFragment = (GTWebParam) arguments.getSerializable("WEB_KEY");
            isGateWay = gtWebFragment.isGateWay();
            appID = gtWebFragment.getAppID();
            showTitleBar = gtWebFragment.isShowTtitleBar();
            isGateLayout = gtWebFragment.isShowLayout();
            showTitle = gtWebFragment.isShowTitleContent();
            isCustomDefaultView = gtWebFragment.isCustomDefaultView();
            url = gtWebFragment.getWebUrl();
            isGtInterface = gtWebFragment.isGtInterface();
        }
        if (url != null && !url.isEmpty()) {
            String param = UrlUtils.getParam(url, "voiceEnable");
            if (param != null && "true".equals(param)) {
                isShowAudioHeader = true;
            }
        }
    }

    /**
     * The layout must provide every id that initView looks up, because the results are used
     * without null checks.
     */
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_article_webview_test, container, false);
        return rootView;
    }

    /**
     * Runs after onCreateView, so initdata can rely on webView, appTitleBar and mViewStatus
     * already being bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initdata();
    }

    /**
     * Loads without the cookie sync, custom headers and WebViewClient that loadWebUrl sets up.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    //用户 token信息
    private HashMap<String, String> map;

    /**
     * Settings and bridges are applied before justLoadUrl, so the first page already sees them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initdata() {

        // Without an activity, it returns before configuring the WebView, and nothing is loaded.
        if (getActivity() == null) {
            KLog.e(TAG, "getActivity==null");
            return;
        }
        // webview 状态栏
        handleWebViewLayout(url);

        String third_return_params = "";
        UserToken token = MXPreferenceEngine.getInstance(getActivity()).getUserToken();
        if (token != null && token != null && !TextUtils.isEmpty(token.getThird_return_params())) {
            // The third-party session string is URL-encoded so it can sit in a cookie value; with
            // no token or an empty value the cookie carries an empty string.
            third_return_params = URLEncoder.encode(token.getThird_return_params());
        }


        // Only _idp_session is stored; loadWebUrl reads it to build the cookie
        // _idp_session=<encoded value>, so loadWebUrl must not run before this map exists.
        map = new HashMap<>();
        map.put("_idp_session", third_return_params);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        // MXCommon's callbacks reveal the WebView over a custom placeholder and report a
        // successful load. MXWebui's closeWindow finishes the host activity.
        webView.addJavascriptInterface(new SystemMXJSAPI(getActivity(), new SystemMXJSAPI.WebUiCallBack() {
            @Override
            public void finishLoadApp() {
                // JavaScript interface methods are invoked off the main thread, so the view
                // changes are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getCustomViewDefault() != null) {
                            getCustomViewDefault().setVisibility(View.GONE);
                        }
                        webView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void loadSuccess() {
                isLoadSuccess = true;
            }
        }, isGtInterface), "MXCommon");
        webView.addJavascriptInterface(new SystemMXWebUi(getActivity(), new SystemMXWebUi.WebUiCallBack() {
            @Override
            public void closeWindow() {
                if (getActivity() == null) return;
                getActivity().finish();
            }
        }), "MXWebui");

        mWebviewChromClient = new MyWebChromeClient();
        webView.setWebChromeClient(mWebviewChromClient);

        //声明WebSettings子类
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Zero asks for the WebView's default initial scale.
        webView.setInitialScale(0);
        // 设置文件默认文字大小
        webSettings.setTextZoom(100);

        // 设置支持JavaScript。若为true，则JavaScript脚本可以运行
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        //开启DOM
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        // 开启 application Cache功能
        String cacheDirPath = APP.INSTANCE.getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDirPath);

        // 设置自适应屏幕
        webSettings.setUseWideViewPort(true); //将图片调整到合适的大小
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 解决安卓在加载https和http混合模式的链接的加载不出来
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Chooses between gateway loading and the code lookup in launch.
        justLoadUrl();
    }

    /**
     * Hook for subclasses with a custom placeholder: setErrorHandle routes every error-state
     * change here instead of toggling emptyView.
     */
    protected void onErrorHandle(Boolean isError) {
    }

    /**
     * Called once in initView, before the custom placeholder is added to its container.
     */
    protected void initCustomDefaultViewData(View defaultView) {
    }

    /**
     * Set only by the MXCommon bridge's loadSuccess callback, not by page-finish events; reLoad
     * loads again while it is false.
     */
    public boolean isLoadSuccess;

    /**
     * With a custom default view, the placeholder starts visible and the WebView hidden until the
     * MXCommon bridge reports finishLoadApp.
     */
    protected void initView() {
        webView = rootView.findViewById(R.id.webview);
        defaultContainer = rootView.findViewById(R.id.rl_default_container);

        if (isCustomDefaultView) {
            View defaultView = getCustomViewDefault();
            if (defaultView == null) {
                throw new IllegalArgumentException("您还未创建自定义缺省页");
            }
            KLog.e(TAG, "defaultView");
            initCustomDefaultViewData(defaultView);
            defaultContainer.addView(defaultView);
            // initView adds the result of one getCustomViewDefault call and then sets visibility
            // on the result of another, so overrides need to return the same instance each time.
            getCustomViewDefault().setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        fl_video = rootView.findViewById(R.id.fl_video);
        appTitleBar = rootView.findViewById(R.id.app_titlebar);
        mRootView = rootView.findViewById(R.id.rc_article_root);
        mViewStatus = rootView.findViewById(R.id.view_status);
        emptyView = rootView.findViewById(R.id.empty_tip);

        //是否隐藏头部标题栏
        if (showTitleBar) {
            //是否使用iWebtitle
            appTitleBar.setVisibility(View.VISIBLE);
            appTitleBar.showTitle(showTitle);
        } else {
            appTitleBar.setVisibility(View.GONE);
        }

        mVoicePlayHeader = rootView.findViewById(R.id.voice_play_header);
        if (isShowAudioHeader) {
            // For example, a URL ending ?id=7&nodeCode=n1&pageNumber=2&voiceEnable=true gives a
            // config holding id 7, nodeCode n1 and pageNumber 2.
            HashMap<String, Object> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("id", UrlUtils.getParam(url, "id"));
            objectObjectHashMap.put("nodeCode", UrlUtils.getParam(url, "nodeCode"));
            objectObjectHashMap.put("pageNumber", UrlUtils.getParam(url, "pageNumber"));
            JSONObject jsonObject = new JSONObject(objectObjectHashMap);
            cardVoiceConfig = jsonObject.toString();
            initVoiceHeader();

            // On non-tablet screens, the title text gets a fixed 200dp width while the voice
            // header is shown.
            if (appTitleBar.tv_title != null && !UiUtil.isPad()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appTitleBar.tv_title.getLayoutParams();
                layoutParams.width = UiUtil.dp2px(200);
                appTitleBar.tv_title.setLayoutParams(layoutParams);
            }

            mVoicePlayHeader.setVisibility(View.VISIBLE);
        } else {
            mVoicePlayHeader.setVisibility(View.GONE);
        }


        // Pixel threshold used by the scroll listener below.
        int titleBarHeight = UiUtil.getDimens(R.dimen.title_bar_height);

        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                    return;
                }

                justLoadUrl();
            }
        });
        // Retries failingUrl when a page finished offline, otherwise url. A target that differs
        // from url is loaded directly, while url itself goes back through justLoadUrl so the
        // gateway or code logic runs again. failingUrl is then cleared, so the next retry uses
        // url.
        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                    return;
                }
                String urlWeb;
                if (TextUtils.isEmpty(failingUrl)) {
                    urlWeb = url;
                } else {
                    urlWeb = failingUrl;
                }
                if (TextUtils.isEmpty(url) || !url.equals(urlWeb)) {
                    webView.loadUrl(urlWeb);
                } else {
                    justLoadUrl();
                }
                if (!TextUtils.isEmpty(failingUrl)) {
                    failingUrl = null;
                }
            }
        });

        // Only when showTitle is set: scrolling down past titleBarHeight shows mTitle, and
        // scrolling back above it clears the title. With a height of 150px, moving from t=140 to
        // t=160 shows the title and t=100 clears it; exactly 150 changes nothing.
        webView.setOnCustomScrollChangeListener(new GTWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                if (showTitle) {
                    if (oldt < t && t > titleBarHeight) {
                        setWebViewTitle(mTitle);
                    } else if (t < titleBarHeight) {
                        setWebViewTitle("");
                    }
                }
            }
        });
    }

    /**
     * Clearing isLoadSuccess means a later reLoad on a recreated view loads again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.d("onDestroyView");

        webView.destroy();
        webView = null;
        isLoadSuccess = false;
    }

    /**
     * Runs for the initial url and again for every page start, setting up the status bar from
     * isImmersion and the title bar from mxLayout.
     */
    private void handleWebViewLayout(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) return;
        String isImmersion = UiUtil.getUrlParseParam(mUrl, "isImmersion");
        // Immersion is turned off when isImmersion is present with any value other than 1. Nothing
        // in this class sets the field back to true, so a later page cannot restore immersion.
        if (isImmersion != null && !isImmersion.equals("1")) {
            this.isImmersion = false;
        }
        if (this.isImmersion) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .navigationBarColor(R.color.trans)
                    .fitsSystemWindows(false)
                    .fullScreen(true)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)// 沉浸式
                    .init();
        } else {
            // 默认的
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.gt_trans)
                    .statusBarView(mViewStatus)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
        String url = null;
        try {
            url = URLDecoder.decode(mUrl, "UTF-8");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        if (null != url) {
            // For example, the decoded URL ?a=1&mxLayout=3&b=2 matches &mxLayout=, and the text
            // after the & is mxLayout=3&b=2. That gives the value 3; bit 0 is set, so the title
            // bar stays visible, while mxLayout=2 would hide it. A non-numeric value is logged and
            // leaves the bar unchanged.
            int index = url.indexOf("?mxLayout=");
            if (index < 0) {
                index = url.indexOf("&mxLayout=");
            }
            if (index > 0) {
                url = url.substring(index + 1);
                int andSign = url.indexOf("&");
                String layout;
                if (-1 != andSign) {
                    layout = url.substring("mxLayout=".length(), andSign);
                } else {
                    layout = url.substring("mxLayout=".length());
                }
                try {
                    int layoutControlFlag = Integer.parseInt(layout);
                    if ((layoutControlFlag & 0x0001) == 0) {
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
     * webview加载title
     *
     * @param title
     */
    public void setWebViewTitle(String title) {
        appTitleBar.setTitleText(title);
    }

    /**
     * Returns null here; subclasses that enable isCustomDefaultView override it.
     */
    protected View getCustomViewDefault() {
        return null;
    }

    /**
     * Loads again only if the MXCommon bridge never reported success and the view still exists.
     */
    public void reLoad() {
        KLog.d("reLoad.webView" + webView);
        KLog.d("reLoad.isLoadSuccess" + isLoadSuccess);
        if (!isLoadSuccess && webView != null) {
            justLoadUrl();
        }
    }

    //  判断那种方式加载url
    private void justLoadUrl() {
        // Gateway mode loads url as is. Otherwise launch fetches a code first, and with an empty
        // appID or no stored user token nothing is loaded.
        if (isGateWay) {
            KLog.e(TAG, "isGateWay yes");
            localUrl = url;
            loadWebUrl();
        } else {
            KLog.e(TAG, "isGateWay no");
            launch(getActivity(), appID);
        }
    }

    /**
     * 根据动态id进行处理
     *
     * @param context
     * @param appID   动态id
     */
    public void launch(Context context, final String appID) {
        if (TextUtils.isEmpty(appID)) {
            return;
        }
        // The code is requested with the configured app key, the stored third-party session and
        // appID.
        AppCenterService service = new AppCenterService();
        String appKey = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (null == userToken) {
            return;
        }
        service.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                if (result == null) {
                    return;
                }
                setErrorHandle(false);
                // Only a String result is used. For example, url /p with code abc gives
                // /p?code=abc, and /p?x=1 gives /p?x=1&code=abc.
                if (result instanceof String) {
                    String code = (String) result;
                    if (!url.contains("?")) {
                        localUrl = url.concat("?code=").concat(code);
                    } else {
                        localUrl = url.concat("&code=").concat(code);
                    }
                    KLog.e(TAG, "lunch===" + localUrl);
                    loadWebUrl();

                }
            }

            @Override
            public void failure(MXError error) {
                KLog.e(TAG, "failure===" + localUrl);
                // On failure the error view is shown; the logged localUrl may still be null or
                // left from an earlier load.
                setErrorHandle(true);
            }
        }, appKey, userToken.getThird_return_params(), appID);
    }


    //直接处理外链
    public void loadWebUrl() {
        // Needs initdata to have filled map and justLoadUrl or launch to have set localUrl. The
        // session cookie is synced for localUrl, and the custom headers with the User-Agent added
        // are registered with CookieStoreManager and sent with the first load.
        List<String> cookie = new ArrayList<>();
        cookie.add("_idp_session=".concat(map.get("_idp_session")));
        boolean test = BuildConfigLocal.getInstance().isTest();
        WebkitCookieUtils.syncCookieMX(APP.INSTANCE, localUrl, test, cookie);
        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(localUrl);

        addMXUseAgent(customHeaders);
        CookieStoreManager.getInstance().addCookie(customHeaders);
        Log.d("GTFragmentWebview", "webView=" + webView);
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Reset for every page, so an error from an earlier page does not stop
                    // onPageFinished from hiding the error view.
                    pageLoadError = false;
                    // web view处理
                    handleWebViewLayout(url);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // Returning null lets the WebView fetch every resource itself; this hook only
                    // injects cookies for each request URL. WebView calls it off the main thread.
                    String url = request.getUrl().toString();
                    KLog.i(TAG, "[shouldInterceptRequest]:" + url);
                    WebkitCookieUtils.injectCookie(
                            BuildConfigLocal.getInstance().isTest(),
                            "GTFragmentWebview",
                            request.getUrl().toString(),
                            MXKit.getInstance().getCustomHeaders(url));
                    return null;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    if (url == null) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    WebkitCookieUtils.injectCookie(
                            BuildConfigLocal.getInstance().isTest(),
                            GTFragmentWebview.this.getClass().getSimpleName() + "redirect",
                            url,
                            MXKit.getInstance().getCustomHeaders(url));
                    // With no hit-test result, the URL is loaded directly in this WebView and the
                    // navigation is consumed.
                    WebView.HitTestResult result = view.getHitTestResult();
                    if (!TextUtils.isEmpty(url) && null == result) {
                        view.loadUrl(url);
                        return true;
                    }
                    KLog.d("shouldOverrideUrlLoading>>>url>>>" + url);
                    String currentUrl = view.getUrl();
                    // A move to a different URL whose path equals the configured net URL is
                    // reloaded with the custom headers and User-Agent. Any other URL returns false
                    // and the WebView loads it normally.
                    if (!TextUtils.isEmpty(currentUrl) && !currentUrl.equals(url)) {
                        Uri uri = Uri.parse(url);
                        String path = uri.getPath();
                        if (path != null && path.equals(BuildConfigLocal.getInstance().getNetUrl())) {
                            HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(url);
                            addMXUseAgent(customHeaders);
                            view.loadUrl(url, customHeaders);
                            return true;
                        }
                    }
                    return false;
                }

                /**
                 * 证书校验失败时取消加载
                 * **/
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // ERROR_CONNECT is left out, so a connection failure does not set
                    // pageLoadError. Any other error shows the error view and stops onPageFinished
                    // from hiding it.
                    if (errorCode != ERROR_CONNECT) {
                        pageLoadError = true;
                        setErrorHandle(true);
                    }
                }

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);
                    // Only a fully loaded page updates the error state. Offline, it records the
                    // page in failingUrl for the refresh button; online, it hides the error view
                    // unless onReceivedError flagged this page.
                    if (view.getProgress() == 100) {
                        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                            failingUrl = url;
                            setErrorHandle(true);
                        } else if (!pageLoadError) {
                            setErrorHandle(false);
                        }
                    }
                }
            });
            // When offline, the client stays installed but nothing is loaded; the error view and a
            // toast are shown instead.
            if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                setErrorHandle(true);
                ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                return;
            }
            setErrorHandle(false);
            webView.loadUrl(localUrl, customHeaders);
        }
    }

    /**
     * Overwrites any User-Agent entry already in the map; loadWebUrl and shouldOverrideUrlLoading
     * both pass their header maps through here.
     */
    protected void addMXUseAgent(HashMap<String, String> customHeaders) {
        customHeaders.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    private EmptyTipView emptyView;

    /**
     * Called from both clients' callbacks and from launch, possibly after onDestroyView. Without a
     * custom placeholder it returns quietly once webView or emptyView is null. With one, it throws
     * if getCustomViewDefault returns null and otherwise hands the state to onErrorHandle.
     */
    public void setErrorHandle(Boolean isError) {
        KLog.d("isAdded>>>>" + isAdded());
        if (isCustomDefaultView) {
            if (getCustomViewDefault() == null) {
                throw new IllegalArgumentException("您还未添加自定义的默认页面");
            }
            onErrorHandle(isError);
            return;
        }
        if (webView == null || emptyView == null) {
            return;
        }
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

    private boolean isShowAudioHeader;

    /**
     * Whether the floating player is paused for this article; set by voice_stop_event and by taps
     * on the header.
     */
    boolean speakPasused = false;
    /**
     * Set true by audio_newwork_error_event and never cleared in this class. While it is true,
     * tapping on the matching article when no audio plays restarts audio instead of opening the
     * player.
     */
    boolean netWorkError = false;
    boolean pageLoadError = false;

    @SuppressLint("ClickableViewAccessibility")
    private void initVoiceHeader() {
        initAudioEventBus();
        if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (EasyFloatUtils.Companion.get().audioPlaying()) {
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

        mVoicePlayHeader.setVisibility(View.VISIBLE);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aduioClikData();
            }
        };
        mVoicePlayHeader.setOnVoicePlay(onClickListener);

    }


    public void initAudioEventBus() {

        // With a matching article id, a true event sets the playing icon and false changes
        // nothing. For any other article, the icon is reset to stop whatever the value.
        GTEventBus.observeBase(this, Boolean.class, "voice_start_event", isSuccess -> {
            if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                if (isSuccess) {
                    if (EasyFloatUtils.Companion.get().audioPlaying()) {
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
        });

        // Only a true close event resets the icon to stop.
        GTEventBus.observeBase(this, Boolean.class, "audio_close_event", isSuccess -> {
            if (isSuccess) {
                if (mVoicePlayHeader != null) {
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                }
            }
        });

        GTEventBus.observeBase(this, Boolean.class, "audio_newwork_error_event", isSuccess -> {
            if (isSuccess) {
                this.netWorkError = isSuccess;
            }
        });

        // For the matching article while audio plays, true means paused and false means resumed.
        // In every other case speakPasused is cleared and the stop icon is shown.
        GTEventBus.observeBase(this, Boolean.class, "voice_stop_event", isSuccess -> {
            if (UrlUtils.getParam(url, "id") != null && UrlUtils.getParam(url, "id").equals(EasyFloatUtils.Companion.get().getContentId())) {
                if (EasyFloatUtils.Companion.get().audioPlaying()) {
                    if (isSuccess) {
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
        });

    }

    /**
     * On the matching article with audio playing, a tap toggles pause and resume and flips
     * speakPasused. With no audio playing, it retries after a network error or opens the player.
     * On another article, it opens the player for this one.
     */
    private void aduioClikData() {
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
                if (netWorkError) {//网络出错，点击重试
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
     * Opens the floating voice player over mRootView with this page's cardVoiceConfig; it needs an
     * attached activity.
     */
    private void settingFloatDialog() {
        EasyFloatUtils.Companion.get().showVoicePlay(getActivity().getWindowManager(), mRootView, cardVoiceConfig, false, getActivity());
    }


    /**
     * Moves full-screen video into fl_video and locks the orientation, and drives the title bar's
     * progress bar and title text.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view at a time: a request made while one is showing is dismissed at
            // once through its own callback.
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
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            isOrientationLandscape = true;
        }


        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Ignored when no custom view is shown, so this path never reaches orientationPortrait
            // with a null mCustomView.
            if (mCustomView == null) {
                return;
            }
            isOrientationLandscape = false;
            orientationPortrait();
        }

        /**
         * Undoes onShowCustomView: removes the video view, restores the title bar, tells WebView
         * the view is hidden and locks portrait. Callers must make sure a custom view is showing,
         * because mCustomView is used without a null check.
         */
        public void orientationPortrait() {
            mCustomView.setVisibility(View.GONE);
            fl_video.removeView(mCustomView);
            appTitleBar.setVisibility(View.VISIBLE);
            mCustomView = null;
            fl_video.setVisibility(View.GONE);
            try {
                // Exceptions from the callback are swallowed so that portrait orientation is still
                // restored.
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            KLog.e("onProgressChanged" + newProgress);
            // The progress bar appears on the first nonzero progress and hides at 100. At 100, the
            // error view then follows network availability alone.
            if (newProgress > 0 && appTitleBar.getProgressBarVisibility() == View.GONE) {
                appTitleBar.setProgressBarVisible(View.VISIBLE);
            }
            appTitleBar.setProgressBar(newProgress);
            if (newProgress >= 100 && appTitleBar.getProgressBarVisibility() == View.VISIBLE) {
                appTitleBar.setProgressBarVisible(View.GONE);
            }
            if (newProgress >= 100) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    setErrorHandle(true);
                } else {
                    setErrorHandle(false);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //网络连接错误时，加载失败辅助网页标题为404
            if (title.equals("404") || title.equals("网页无法打开")) {
                // Titles equal to either string switch to the error view and are not stored in
                // mTitle.
                setErrorHandle(true);
            } else {
                if (!TextUtils.isEmpty(title) && !title.equals("about:blank")) {
                    mTitle = title;
                    // With webType "0" the bar stays empty until the scroll listener shows mTitle,
                    // which it does only when showTitle is set; other types show the title at
                    // once.
                    if ("0".equals(webType)) {
                        setWebViewTitle("");
                    } else {
                        setWebViewTitle(title);
                    }
                }
            }
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only logs the prompt message; the default handling decides the result.
            KLog.e("message>>>>" + message);
            return super.onJsPrompt(view, url, message,
                    defaultValue, result);
        }
    }

    /**
     * Sets up the bars apart from handleWebViewLayout. A white navigation bar is applied only when
     * the device has one and the client id matches the command-module client. The status bar font
     * is dark unless the saved skin flag is true.
     */
    public void setDefaultImersionBar() {
        //初始化沉浸式
        mImmersionBar = ImmersionBar.with(this);
        if (ImmersionBar.hasNavigationBar(this) && ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            mImmersionBar
                    .navigationBarEnable(true)
                    .navigationBarColor(com.gt.base.R.color.white)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .navigationBarDarkIcon(false, 0.2f);
        }

        boolean skinMode = MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false);

        if (skinMode) {
            mImmersionBar.statusBarDarkFont(false);
        } else {
            mImmersionBar.statusBarDarkFont(true);
        }

        mImmersionBar.init();
    }
}
