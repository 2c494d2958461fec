/*
 * Hosts a WebView that turns an app id into a page URL, adds query parameters and request headers,
 * and loads the page, swapping in an error tip when offline or when a lookup fails. getInstance
 * stores a GTWebParam in the arguments. initParam reads it back, configures the WebView and JS
 * bridge, and calls queryAppDetail, whose success sets url, runs handleExtParams and then loadUrl.
 * loadUrl either loads directly through loadWebUrl or first fetches a code in launch and appends
 * it. loadWebUrl installs the WebViewClient that syncs cookies and re-injects the bridge, then
 * loadMXUrl sends the request with headers. File paths posted under an event bus key are passed
 * into the page as a JavaScript call.
 */
package com.gt.module_file_manager.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.databinding.FragmentFileWebBinding;
import com.gt.module_file_manager.viewmodel.FileWebViewModel;
import com.gt.view.GTWebParam;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppDetail;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GTFileWebFragment extends BaseFragment<FragmentFileWebBinding, FileWebViewModel> {

    /**
     * Log tag used by several KLog calls; other calls pass the same literal directly.
     */
    public  static final String TAG = "GTCommonWebFragment";

    /**
     * Appended to url verbatim in handleExtParams, with no separator added, so it must carry its
     * own leading ? or &.
     */
    public String  h5Params;
    /**
     * Target page address: set from AppDetail in queryAppDetail, extended in place by
     * handleExtParams and by launch, then loaded.
     */
    public String  url              ;
    /**
     * Query string fragment without a leading separator; handleExtParams adds deviceType and
     * username to it before it is joined onto url.
     */
    public String  extParams        ;
    /**
     * True while a full-screen custom view is showing; set by onShowCustomView and cleared by
     * onHideCustomView.
     */
    boolean         isOrientationLandscape = false;
    /**
     * Records the URL that finished loading while the network was down, in onPageFinished.
     */
    private String  failingUrl      ;

    // CUSTOM VIEW 相关
    private View mCustomView;

    /**
     * Read from the "WEB_KEY" argument in initParam and stays null if no arguments were set.
     * queryAppDetail, and through it loadUrl, only starts when this is non-null, which is what
     * makes the unchecked uses in loadUrl hold.
     */
    private GTWebParam   gtWebFragment   ;

    /**
     * Created in initParam around binding.webview; onPageFinished re-injects its script on every
     * finished page.
     */
    private WebViewJsBridge     mJsBridge;
    private MyWebChromeClient   mWebviewChromClient;
    private WebSettings webSettings;

    // new instance

    public static GTFileWebFragment getInstance(String appId) {

        // isGateWay(true) makes loadUrl take the direct loadWebUrl branch instead of fetching a
        // code through launch.
        GTWebParam.Builder builder  = new GTWebParam.Builder()
                .isShowTitleContent( false)
                .isShowTitleBar( false)
                .isCustomDefaultView( false)
                .isGateWay( true)
                .isGtInterface( false)
                .setAppid(appId);

        GTFileWebFragment  fragment= new GTFileWebFragment();
        Bundle bundle =  new Bundle();
        // The key must match the one initParam reads, or gtWebFragment stays null and nothing
        // loads.
        bundle.putSerializable("WEB_KEY" , new GTWebParam(builder));

        fragment.setArguments(bundle);
        return fragment;
    }

    // Initialize variables & UI Start
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_file_web;
    }


    @Override
    public void initParam() {
        super.initParam();

        Bundle  bundle = getArguments();
        if (null != bundle){
            gtWebFragment = (GTWebParam) bundle.getSerializable("WEB_KEY");
        }

        // Debug logging is switched on for the bridge.
        mJsBridge = WebViewJsBridge.newInstance(binding.webview);
        mJsBridge.enableDebugLogging(true);

        // 添加交互的类引用
        mJsBridge.addJsBridgeApiObject( new GTCommonAPI(viewModel.gtCommonCallBack),"GTCommon");

        mWebviewChromClient = new MyWebChromeClient();
        // 去除滚动条
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);

        binding.webview.setWebChromeClient(mWebviewChromClient);

        webSettings= binding.webview.getSettings();


        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A scale of 0 leaves the initial zoom to the WebView, which together with wide viewport
        // and overview mode below fits the page to the screen width.
        binding.webview.setInitialScale(0);
        // Pins text at 100 percent so the system font size setting does not rescale page text.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available while setDisplayZoomControls(false) below hides the on-screen
        // zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false);

        // The same directory string is reused for the app cache and the geolocation database.
        String appCacheDir = getActivity().getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationDatabasePath(appCacheDir);

        webSettings.setUseWideViewPort(true); // 设置webview推荐使用的窗口,使html界面自适应屏幕
        webSettings.setBlockNetworkImage(false);// 允许加载网络图片
        webSettings.setLoadWithOverviewMode(true);

        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP subresources, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The retry button on the error tip only toasts when offline; otherwise it reloads the
        // current page, keeping the WebViewClient already installed.
        binding.emptyTip.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! NetworkUtil.isNetworkAvailable( APP.INSTANCE)){
                    ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                    return;
                }
                binding.webview.reload();
            }
        });

        // Without a GTWebParam nothing is requested, so the page stays blank and no error tip is
        // shown.
        if (null != gtWebFragment){
            viewModel.setCurrentAppid(gtWebFragment.getAppID());
            queryAppDetail(gtWebFragment.getAppID());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 将收到的文件路径传给web页面
        GTEventBus.observeBase(this, String.class, "GT_FILE_EVENT_SENDTO_CLOUDFILE", new Observer<String>() {
            @Override
            public void onChanged(String path) {
                String  url     ="javascript:updateSelected('"+escapeJsString(String.valueOf(path))+"')";
                loadJs(url);
            }
        });
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '/' || c == '.' || c == '_' || c == '-') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which viewModel is bound into the layout.
        return BR.fileFragmentWebViewModel;
    }

    // Initialize variables & UI  end

    //api begin

    public void queryAppDetail(String appid) {
        AppCenterService appCenterService = new AppCenterService();
        // appid有可能为空 不判断
        appCenterService.queryAppDetail(new WBViewCallBack(getContext()) {
            @Override
            public void success(Object data) {
                if (data == null) {
                    return;
                }
                // The cast assumes the service returns an AppDetail here; any other type throws
                // ClassCastException.
                AppDetail appDetail = (AppDetail) data;

                url = appDetail.getUrl();
                // Query parameters are joined onto url before loadUrl reads it, so they are part
                // of both the direct load and the code-appended load.
                handleExtParams();
                // load url
                loadUrl();
            }

            @Override
            public void failure(MXError error) {
                setErrorHandle(true);
            }

        }, appid);
    }



    //api end

    // loadurl begin

    public void loadJs(String url){
        // A "javascript:" URL runs in the current page rather than navigating away.
        binding.webview.loadUrl(url);
        KLog.d("GTCommonWebFragment","loadJs.url>>" +url );
    }

    /**
     * Relies on gtWebFragment being non-null, which holds because only queryAppDetail calls this,
     * after initParam checked it.
     */
    private void loadUrl() {
        if (gtWebFragment.isGateWay()) {
            KLog.d(TAG ,"isGateWay yes");
            loadWebUrl(url);
        } else {
            KLog.d(TAG ,"isGateWay no");
            launch(getActivity() , gtWebFragment.getAppID());
        }
    }

    /**
     * Returns without any error tip when appid is empty or no user token is stored. The app id
     * sent to the service comes from the "mx_welbefen_appid" configuration string.
     */
    public void launch(Context ctx , String appid) {
        if (TextUtils.isEmpty(appid)) {
            return ;
        }
        AppCenterService appCenterService = new AppCenterService();
        String appIdAPK = ResourceUtil.getConfString(ctx, "mx_welbefen_appid");
        UserToken  userToken = MXPreferenceEngine.getInstance(ctx).getUserToken();
        if (null == userToken){
            return;
        }

        appCenterService.queryAppCode(new WBViewCallBack(ctx) {

            @Override
            public void success(Object data) {
                if (data == null) {
                    return;
                }
                // Hides the error tip before a successful load. A non-String result is ignored
                // silently.
                setErrorHandle(false);
                if (data instanceof String) {
                    String code = (String) data;
                    if (!url.contains("?")) {
                        url = url.concat("?code=").concat(code);
                    } else {
                        url = url.concat("&code=").concat(code);
                    }
                    KLog.e(TAG, "lunch==="+url);

                    loadWebUrl(url);
                }
            }

            @Override
            public void failure(MXError error) {
                setErrorHandle(true);
            }
        }, appIdAPK, userToken.getThird_return_params(), appid);
    }


    /**
     * Installs a fresh WebViewClient on every call, replacing the previous one, before the network
     * check. When offline, it shows the error tip and toast and loads nothing; otherwise it hides
     * the tip and hands off to loadMXUrl.
     */
    public void loadWebUrl(String localUrl) {
        KLog.e("localurl>>>"+localUrl);
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs handleWebViewLayout at the start of each page load.
                handleWebViewLayout(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // -6 is WebViewClient.ERROR_CONNECT, which this branch excludes.
                if (error.getErrorCode() != -6) {
                    ThreadPoolManager.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

            }

            // Cookies for the target URL are written from MXKit's custom headers before any
            // branch. A null hit-test result sends the URL to view.loadUrl and reports it handled.
            // Otherwise every path returns false, so the WebView loads the URL itself. When the
            // URL differs from the current one and its path equals the configured net URL, loadUrl
            // is also called explicitly.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                injectCookie(url, MXKit.getInstance().getCustomHeaders(url));
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // 自定义webview客户端请使用此句柄判断
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                if (!TextUtils.isEmpty(url) && null == hitTestResult) {
                    KLog.d("shouldOverrideUrlLoading> ori>>" + url  );
                    view.loadUrl(url);
                    return true;
                } else {
                    KLog.d("shouldOverrideUrlLoading>>>url>>>" + url);
                    String currentUrl = view.getUrl();
                    if (!TextUtils.isEmpty(currentUrl) && !currentUrl.equals(url)) {
                        Uri uri = Uri.parse(url);
                        String path = uri.getPath();
                        // Only the parsed URI path is compared with this value; scheme, host and
                        // query are not part of the match.
                        String rootUrl = BuildConfigLocal.getInstance().getNetUrl();
                        // 非层级结构的url(如tel:)没有path
                        if (path != null && path.equals(rootUrl)) {
                            KLog.d("shouldOverrideUrlLoading>>>url>>customHeaders>" + url);
                            view.loadUrl(url);
                            return false;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the request, so such pages do not load and no
                // prompt is shown.
                handler.cancel();
            }

            // Older error callback without a request object, filtered on the same -6 code as the
            // newer overload.
            @Override
            public void onReceivedError(WebView view, int i, String s, String url) {
                super.onReceivedError(view, i, s, url);
                if (i != -6) {
                    ThreadPoolManager.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge script is injected again on each finished page, since every
                // navigation starts a new JavaScript context.
                super.onPageFinished(view, url);
                // 页面加载完成后注入JS桥
                mJsBridge.injectWebViewJavascript();

                // Only a page that reports full progress updates the error tip. If the network is
                // gone by then, the URL is kept in failingUrl and the tip replaces the WebView.
                if(view.getProgress() == 100){
                    if (!NetworkUtil.isNetworkAvailable(getContext())) {
                        failingUrl = url;
                        setErrorHandle(true);
                    }else{
                        setErrorHandle(false);
                    }
                }
            }

            // Returning null lets the WebView fetch the request normally. A "gtlocalresources" URL
            // gets an empty JavaScript response with no body. Any exception, such as the
            // NullPointerException from a URL with no scheme reaching equalsIgnoreCase, yields an
            // empty text/plain response, which blocks that request.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();

                    KLog.i("GTCommonWebFragment","[shouldInterceptRequest]:"+url);

                    String scheme = Uri.parse(url).getScheme();
                    if (scheme.equalsIgnoreCase("gtlocalresources")) {
                        WebResourceResponse response = new WebResourceResponse("application/javascript", "UTF8", null);
                        return response;
                    } else {
                        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(url);
                        if (customHeaders != null) {
                            String cookie = CookieManager.getInstance().getCookie(url);
                            if (cookie != null) {
                                // The CookieManager value is stored under both "cookie" and
                                // "Cookie", replacing an existing value that does not already
                                // contain it. For example, with headers {cookie=a=1} and stored
                                // cookie "b=2", both keys end up as "b=2".
                                if (!customHeaders.containsKey("cookie")) {
                                    customHeaders.put("cookie", cookie);
                                } else {
                                    if (!customHeaders.get("cookie").contains(cookie)) {
                                        customHeaders.put("cookie", cookie);
                                    }
                                }
                                if (!customHeaders.containsKey("Cookie")) {
                                    customHeaders.put("Cookie", cookie);
                                } else {
                                    if (!customHeaders.get("Cookie").contains(cookie)) {
                                        customHeaders.put("Cookie", cookie);
                                    }
                                }
                            }
                        }
                        injectCookie(url, customHeaders);
                        KLog.i("GTCommonWebFragment","[shouldInterceptRequest.result]:"+CookieManager.getInstance().getCookie(url));
                    }
                } catch (Exception e) {
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
                return null;
            }

            // Writes each header as a key=value cookie for the URL; null or empty headers write
            // nothing.
            private void injectCookie(String url, HashMap<String, String> customHeaders) {
                if (CookieManager.getInstance() == null || customHeaders == null || customHeaders.size() == 0) {
                    return;
                }
                for (String key : customHeaders.keySet()) {
                    String value = customHeaders.get(key);
                    CookieManager.getInstance().setCookie(url, key + "=" + value);
                }
            }
        });

        // Offline: the error tip and toast are shown and no request is made, though the new client
        // stays installed.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setErrorHandle(true);
            ToastUtils.showText(APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        }

        setErrorHandle(false);
        loadMXUrl(localUrl);

    }

    /**
     * Builds the first request's headers. Authorization ("Bearer " plus the access token),
     * NETWORK-ID and, when positive, DOMAIN-ID are added only if both a cached user and a stored
     * token exist. Tunnel-Use is the login name when the VPN is enabled. MXKit's custom headers
     * are added last, so a custom header with the same name, such as Authorization, replaces the
     * earlier value.
     */
    private void loadMXUrl(String localUrl) {
        Map headers = new HashMap();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

        UserToken userToken = MXPreferenceEngine.getInstance(binding.webview.getContext()).
                getUserToken();
        if (currentUser != null && userToken != null) {
            //access_token
            if (userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                headers.put("Authorization", "Bearer " + userToken.getAccess_token());
            }

            //Network Id
            long networkId = currentUser.getCurrentIdentity().getNetwork_id();
            headers.put("NETWORK-ID", String.valueOf(networkId));

            //Domain id
            int lastDomainId = MXKit.getInstance().getCurrentDomainId(binding.webview.getContext());
            if (lastDomainId > 0) {
                headers.put("DOMAIN-ID", String.valueOf(lastDomainId));
            }
        }

        //Tunnel-use
        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(getContext())) {
            if (currentUser != null) {
                String tunnel_use = currentUser.getLogin_name();
                headers.put("Tunnel-Use", tunnel_use);
            }
        }

        //CUSTOM-HEADERS
        HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(localUrl);
        if (customHeaders != null && customHeaders.size() > 0) {
            for (Map.Entry<String, String> next : customHeaders.entrySet()) {
                headers.put(next.getKey(), next.getValue());
            }
        }

        // These headers go only with this request; later navigations get cookies through the
        // WebViewClient instead.
        binding.webview.loadUrl(localUrl, headers);
    }


    // loadurl end

    // internal api begin

    protected void addMXUseAgent(HashMap<String, String> customHeaders) {
        // Mutates the caller's map in place, adding or overwriting its User-Agent entry.
        HashMap map = customHeaders;
        map.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    protected void handleIntentData() {
        if (TextUtils.isEmpty(url) && gtWebFragment.getAppPluginConfig() != null && !TextUtils
                .isEmpty(gtWebFragment.getAppPluginConfig().getAppID())) {
            url =  File.separator+"index.html";
        }

        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && gtWebFragment.getAppPluginConfig() != null && gtWebFragment.getAppPluginConfig().getAppBasePath() != null) {
            if (gtWebFragment.getAppPluginConfig().getAppBasePath().endsWith("/") && url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }

            url = gtWebFragment.getAppPluginConfig().getAppBasePath() + url;
            String additionalParam = gtWebFragment.getAppPluginConfig().getAdditionalParam();
            if (!TextUtils.isEmpty(additionalParam)) {
                if(url.indexOf("?") != -1){
                    url = url+"&"+additionalParam;
                }else{
                    url = url+"?"+additionalParam;
                }
            }
        }
    }

    // internal api end


    private void handleExtParams() {
        if (TextUtils.isEmpty(extParams)) {
            StringBuffer sb = new StringBuffer().append("deviceType=").append(UiUtil.isPad() ? "pad" : "mobile");
            extParams = sb.toString();
        } else {
            if (!extParams.contains("deviceType=")) {
                StringBuffer sb = new StringBuffer().append("&deviceType=").append(UiUtil.isPad() ? "pad" : "mobile");
                extParams += sb.toString();
            }
        }

        // The login name is URI-encoded, so characters such as & or spaces do not break the query.
        if (!extParams.contains("username=")) {
            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            if (account != null && account.getLogin_name() != null) {
                StringBuffer sb = new StringBuffer().append("&username=").append(Uri.encode(account.getLogin_name()));
                extParams += sb.toString();
            }
        }

        if (!TextUtils.isEmpty(h5Params)) {
            url += h5Params;
        }

        if (extParams != null && !"".equals(extParams)) {
            if (url != null) {
                if (url.startsWith("http")) {
                    if (url.contains("?")) {
                        url += "&" + extParams;
                    } else {
                        url += "?" + extParams;
                    }
                } else {
                    if (!url.contains("#")) {
                        url += "#";
                    }
                    if (url.contains("?")) {
                        url += "&" + extParams;
                    } else {
                        url += "?" + extParams;
                    }
                }
            }
        }
    }

    // 出错的提示
    public void setErrorHandle(Boolean isNetError) {

        if (!isAdded()) {
            return;
        }

        if (isNetError) {

            binding.emptyTip.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.GONE);

            binding.emptyTip.setTipRefreshTv(getString(com.gt.module.webview.R.string.txt_news_state));


            // Turns back on the scrollbars that initParam disabled.
            binding.webview.setHorizontalScrollBarEnabled(true);
            binding.webview.setVerticalScrollBarEnabled(true);

        } else {
            binding.emptyTip.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows full-screen content from the page, such as video, by adding the view over the
     * activity's decor view.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // Only one custom view is kept at a time; a second request is refused by telling its
            // callback it was hidden right away.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            // Without an activity the view is still stored but never attached.
            if (getActivity() != null) {
                ((ViewGroup) getActivity().getWindow().getDecorView()).addView(mCustomView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            isOrientationLandscape = true;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null)
                return;

            isOrientationLandscape = false;
            orientationPortrait();
        }

        /**
         * Does not change screen orientation. It hides and detaches the custom view, clears
         * mCustomView so a new one can be shown, and tells the stored callback it was hidden.
         * Exceptions from the callback are swallowed.
         */
        public void orientationPortrait() {
            mCustomView.setVisibility(View.GONE);
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            mCustomView = null;
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }


    private void handleWebViewLayout(String url) {
    }


}
