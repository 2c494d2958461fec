/*
 * Hosts an X5 web view for a meeting site, and loads it once the view exists and the fragment has
 * been made visible. init reads the url, appId and gateway flag from the arguments, builds the
 * _idp_session cookie value from the stored user token, and sets up the web view. justLoadUrl then
 * loads the url as given or, when the gateway flag is 1, first fetches an app code and adds it as
 * ?code=. loadWebUrl syncs the cookie, adds custom headers and the user agent, and installs a
 * client that reloads same-host links with those headers and links to other hosts with only the
 * user agent. Load errors and a lost network swap the web view for an error view with a retry
 * button.
 */
package com.gt.module_smart_screen.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.lx5webviewlib.cache.WebCacheType;
import com.gt.lx5webviewlib.cache.WebViewCacheDelegate;
import com.gt.lx5webviewlib.cache.WebViewCacheWrapper;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.inter.InterWebListener;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.lx5webviewlib.utils.X5WebUtils;
import com.gt.lx5webviewlib.view.X5WebView;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentMeetingWebviewBinding;
import com.gt.module_smart_screen.viewmodel.MeeTWebViewModel;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 会议网站
 */
public class MeetWebViewFragment extends BaseFragment<FragmentMeetingWebviewBinding, MeeTWebViewModel> {

    /**
     * Holds only the "_idp_session" entry, filled in init before any load and read by loadWebUrl
     * and getNewResponse.
     */
    private HashMap<String, String> map;

    private String appId;
    private String url;
    private X5WebView webView;
    private EmptyTipView emptyView;
    //网关
    private int is_getway;
    public int emptyImageWidth = UiUtil.dp2px(151);
    public int emptyImageHeigth = UiUtil.dp2px(134);

    // 初始化X5内核及网页缓存
    static {
        // Runs once when the class loads, before any instance exists: the cache goes to
        // "CacheWebView" under the app cache dir, with a size of 104857600 bytes (100 MiB),
        // 100-second connect and read timeouts, and the FORCE cache type.
        X5WebUtils.init(APP.INSTANCE);
        X5LogUtils.setIsLog(true);
        WebViewCacheDelegate cacheDelegate = WebViewCacheDelegate.getInstance();
        WebViewCacheWrapper.Builder cacheBuilder = new WebViewCacheWrapper.Builder(APP.INSTANCE);
        cacheBuilder.setCachePath(new File(APP.INSTANCE.getCacheDir().toString(), "CacheWebView"))
                .setCacheSize(104857600L)
                .setConnectTimeoutSecond(100L)
                .setReadTimeoutSecond(100L)
                .setCacheType(WebCacheType.FORCE);
        cacheDelegate.init(cacheBuilder);
    }

    /**
     * The url is stored under "MXKIT_WEB_URL", the key that init reads back.
     */
    public static MeetWebViewFragment getInstance(String url, String appId, int is_getway) {
        MeetWebViewFragment webViewFragment = new MeetWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MXKIT_WEB_URL", url);
        bundle.putString("appId",appId);
        bundle.putInt("is_getway",is_getway);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting_webview;
    }

    @Override
    public int initVariableId() {
        return BR.webviewModel;
    }

    @Override
    public void initData() {
        super.initData();
        lazyLoad();
    }

    private void init() {
        url = getArguments().getString("MXKIT_WEB_URL");
        appId = getArguments().getString("appId");
        is_getway = getArguments().getInt("is_getway", 0);
        // Without a url nothing is set up: webView, emptyView and map stay unassigned and no page
        // loads.
        if (url == null || url.isEmpty()) {
            return;
        }
        webView = binding.webview;
        emptyView = binding.emptyTip;
        UserToken userToken = MXPreferenceEngine.getInstance(getActivity()).getUserToken();
        String third_return_params = "";
        // The token's third-party params are URL-encoded for the cookie; without a token, or with
        // empty params, the value stays an empty string, giving the cookie "_idp_session=".
        if (userToken != null) {
            if (userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
                third_return_params = URLEncoder.encode(userToken.getThird_return_params());
            }
        }
        map = new HashMap<>();
        map.put("_idp_session", third_return_params);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        // Retry shows a network-error toast when offline; otherwise it runs justLoadUrl again,
        // which in gateway mode asks for a new code.
        emptyView.setOtherRefreshOnclickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                }else{
                    justLoadUrl();
                }

            }
        });

        // Both clients report to the same listener, so an error from either one reaches
        // showErrorView.
        webView.getX5WebChromeClient().setWebListener(interWebListener);
        webView.getX5WebViewClient().setWebListener(interWebListener);
        //支持JS
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //可以缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);    //DomStorage
        // This second call replaces LOAD_DEFAULT, so cached content is used first and the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCachePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setDatabaseEnabled(true);

        //初始化网页加载方式
        justLoadUrl();
    }

    private void justLoadUrl() {
        if (is_getway == 1) {
            launch(getActivity(), appId);
        } else {
            // Outside gateway mode the url is loaded exactly as passed in.
            localUrl = url;
            loadWebUrl();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 应用启动带appcode
     *
     * @param context 上下文
     * @param appId   appId
     */
    public void launch(Context context, String appId) {
        // The request needs the configured app id and the stored token; without a token it returns
        // silently and nothing loads.
        AppCenterService service = new AppCenterService();
        String appCodeId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (userToken == null) {
            return;
        }
        WBViewCallBack callBack = new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                // The reply can arrive after the fragment has been detached; isAdded stops the
                // view updates and the load in that case.
                if (result == null || !isAdded()) {
                    return;
                }
                setErrorHandle(false);
                if (result instanceof String) {
                    String code = (String) result;
                    localUrl = url.concat("?code=").concat(code);
                    loadWebUrl();
                }
            }

            @Override
            public void failure(MXError e) {
                if (isAdded()) {
                    setErrorHandle(true);
                }
            }
        };
        // Here the raw third-party params are sent, not the URL-encoded form stored in map.
        service.queryAppCode(callBack, appCodeId, userToken.getThird_return_params(), appId);
    }

    /**
     * The url actually loaded, set by justLoadUrl or by the launch callback before loadWebUrl
     * runs.
     */
    private String localUrl;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * In the error state, emptyView shows the network image and retry text and the web view is
     * hidden. Recovery only swaps visibility, and the scrollbars enabled in the error branch stay
     * enabled.
     */
    private void setErrorHandle(Boolean isError) {
        if (isError) {
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            emptyView.setmTipImageView(R.mipmap.icon_network_abnormality);
            emptyView.setTipRefreshTv(getActivity().getString(R.string.txt_news_state));
            emptyView.setTipRefreshTvBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_error));
            webView.setHorizontalScrollBarEnabled(true);//水平显示
            webView.setVerticalScrollBarEnabled(true); //垂直显示
        } else {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private InterWebListener interWebListener = new InterWebListener() {

        @Override
        public void startProgress(int loadProgress) {
        }

        @Override
        public void showErrorView(int type) {
            KLog.i("WebView", "errorType:" + type);
            // Type 1004 is ignored; every other error type, listed or not, shows the error view.
            switch (type) {
                case 1001:
                    setErrorHandle(true);
                    break;
                case 1002:
                    setErrorHandle(true);
                    break;
                case 1003:
                    setErrorHandle(true);
                    break;
                case 1004:
                    break;
                default:
                    setErrorHandle(true);
                    break;
            }
        }

        @Override
        public void hindProgressBar() {
        }

        @Override
        public void showTitle(String title) {
        }
    };

    public void setError() {
    }

    /**
     * Needs init to have run with a non-empty url, since it uses map and webView; each call
     * installs a new WebViewClient in place of the previous one.
     */
    public void loadWebUrl() {

        boolean isTest = BuildConfigLocal.getInstance().isTest();
        KLog.d("localUrl>>>" + localUrl);
        List<String> cookieList = new ArrayList<>();
        // The map always holds a non-null value after init, so this concat gets a string, at least
        // "".
        cookieList.add("_idp_session=".concat(this.map.get("_idp_session")));
        WebkitCookieUtils.syncCookie(getContext().getApplicationContext(), localUrl, isTest, cookieList);
        // Headers are built for localUrl, and the user agent is then added to them.
        HashMap<String, String> extraHeaders = MXKit.getInstance().getCustomHeaders(localUrl);
        addMXUseAgent(extraHeaders);
        CookieStoreManager.getInstance().addCookie(extraHeaders);
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 如果url为null,直接返回super.shouldOverrideUrlLoading(webView, url)
                if (url == null) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                // 非本站点的url只携带user_agent加载
                if (!isSameHost(url, localUrl)) {
                    HashMap<String, String> uaHeaders = new HashMap<>();
                    addMXUseAgent(uaHeaders);
                    webView.loadUrl(url, uaHeaders);
                    return true;
                }
                //每次加载url的时候，都需要添加cookie
                WebkitCookieUtils.syncCookie(APP.INSTANCE, url, isTest, cookieList);
                HashMap<String, String> extraHeaders = MXKit.getInstance().getCustomHeaders(localUrl);
                //为每次的url添加user_agent
                addMXUseAgent(extraHeaders);
                // 携带header加载url
                webView.loadUrl(url, extraHeaders);
                return true;
            }
        });
        // The network check comes after the client is installed; when offline, the error view and
        // a toast are shown and no load is started.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setErrorHandle(true);
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
        } else {
            setErrorHandle(false);
            //加载localUrl,并附带extraHeaders
            webView.loadUrl(localUrl, extraHeaders);
        }
    }

    /**
     * 使用OkHttp请求
     *
     * @param url
     * @param extraHeaders
     * @return
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> extraHeaders) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            //设置参数
            Request.Builder reqBuild = new Request.Builder().url(url.trim()).addHeader("_idp_session=", map.get("_idp_session"));
            for (String key : extraHeaders.keySet()) {
                String cookieValue = extraHeaders.get(key);
                reqBuild.addHeader(key, cookieValue);
            }
            Request request = reqBuild.build();
            Response okResponse = httpClient.newCall(request).execute();
            String reason = okResponse.header("Content-Type", okResponse.body().contentType().type());
            if (reason.toLowerCase().contains("charset=utf-8")) {
                reason = reason.replaceAll("(?i)charset=utf-8", "");
            }
            if (reason.contains(";")) {
                reason = reason.replaceAll(";", "").trim();
            }
            // The encoding comes from the Content-Encoding header and defaults to "utf-8".
            WebResourceResponse response = new WebResourceResponse(reason, okResponse.header("Content-Encoding", "utf-8"), okResponse.body().byteStream());
            return response;
        } catch (Exception e) {
            return null;
        }

    }

    @JavascriptInterface
    public void getClient(String str) {
        Log.i("WebView", "html调用客户端:" + str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static boolean isSameHost(String url, String baseUrl) {
        // Null input on either side counts as a different host.
        if (url == null || baseUrl == null) {
            return false;
        }
        String host = Uri.parse(url.trim()).getHost();
        String baseHost = Uri.parse(baseUrl.trim()).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Puts the user agent into the given map, replacing any User-Agent already in it.
     */
    protected void addMXUseAgent(HashMap<String, String> extraHeaders) {
        //添加UserAgent
        String ua = MXKit.getInstance().getUseragent();
        extraHeaders.put("User-Agent", ua);
    }

    /**
     * Returns the "Cookie" value, or null when the map is null or empty.
     */
    private String getCookieString(TreeMap<String, String> header) {
        String str = null;
        if (header != null && header.size() > 0) {
            str = header.get("Cookie");
        }
        return str;
    }

    /**
     * Writes the token under "Cookies" only when it is non-empty.
     */
    private void setPostCookie(TreeMap<String, String> header, String token) {
        if (!TextUtils.isEmpty(token)) {
            header.put("Cookies", token);
        }
    }

    /**
     * These flags gate lazyLoad: onViewCreated sets the first and a visible hint sets the second.
     */
    private boolean isViewCreated;
    public boolean isUIVisible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are cleared so a new view needs another onViewCreated and visible hint before
        // it loads.
        isViewCreated = false;
        isUIVisible = false;
    }

    private void lazyLoad() {
        // Both flags are reset after init, so it runs once per view even though initData,
        // onViewCreated and setUserVisibleHint all call lazyLoad.
        if (isViewCreated && isUIVisible) {
            init();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }


}
