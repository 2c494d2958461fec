package com.gt.module.notice.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.inter.InterWebListener;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.module.notice.BR;
import com.gt.module.notice.R;
import com.gt.module.notice.databinding.ActivityNoticeBinding;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.viewmodel.NoticeViewModel;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {
    //配置参数
    public String jsonNotice;
    /**
     * Holds the URL-encoded session value under "_idp_session"; initWebView sets it and loadWebUrl
     * turns it into a cookie, skipping the cookie while it is null.
     */
    private HashMap<String, String> map;
    /**
     * noticeUrl is the URL first loaded and pageUrl the page most recently started; the bridge
     * compares their hosts, and volatile lets bridge calls made off the main thread see the latest
     * values.
     */
    private volatile String noticeUrl;
    private volatile String pageUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public int initVariableId() {
        return BR.noticeViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setEnableJustSdcardPermission(false);
        super.onCreate(savedInstanceState);
        // Injection happens here, after super.onCreate, so jsonNotice is filled before it is
        // parsed below; initParam injects nothing in this class.
        ARouter.getInstance().inject(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);//禁用点击空白的位置弹窗消失
        // Without the extra no entity reaches the view model and the player keeps its defaults.
        if (!TextUtils.isEmpty(jsonNotice)) {
            //默认封面
            binding.jzVideo.posterImageView.setImageResource(R.mipmap.ic_image_holder);
            NoticeEntity entity = JSON.parseObject(jsonNotice, NoticeEntity.class);
            viewModel.noticeEntity = entity;
            viewModel.setNoticeStatus();
            binding.jzVideo.setmImgStartPlayRId(R.mipmap.icon_notice_video_play_start);
            // Enlarges the start button to a 70 dp square.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtil.dp2px(70), UiUtil.dp2px(70));
            binding.jzVideo.startButton.setLayoutParams(layoutParams);
            binding.jzVideo.fullscreenButton.setVisibility(View.GONE);
            Jzvd.setVideoImageDisplayType(1);
        }
    }

    /**
     * 返回键优先交给视频播放器处理
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops any playing video when the window loses the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setProgressEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s))
                    return;
            }
        });
        //webview的初始化
        viewModel.setWebviewInitEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s))
                    return;
                // initWebView must run first because it creates the session map that loadWebUrl
                // turns into a cookie; each event repeats the whole setup.
                initWebView();
                loadWebUrl(s);
            }
        });
    }

    /**
     * Exposed to page JavaScript as GTCommon; both methods do nothing unless the page now showing
     * shares the first loaded URL's host.
     */
    public class JSObject {

        private Context mContext;

        public JSObject(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * 打开企信应用
         */
        @JavascriptInterface
        public void launchApp(String appInfo) {
            if (!isSameHost(noticeUrl, pageUrl))
                return;
            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, appInfo, null);
        }

        /**
         * 打开url
         */
        @JavascriptInterface
        public void launchUrl(String url) {
            if (TextUtils.isEmpty(url) || !isSameHost(noticeUrl, pageUrl))
                return;
            GTWebviewUtils.enterToWebviewActivity(url, true);
        }

    }

    /**
     * 配置webview
     */
    public void initWebView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.webview.getLayoutParams();
        // Side margins become 30 dp while top and bottom keep their layout values; the height is
        // then half the screen plus 30 dp in pixels, e.g. with 30 dp = 90 px on a 1920 px screen,
        // 960 + 90 = 1050 px.
        layoutParams.setMargins(UiUtil.dp2px(30), layoutParams.topMargin, UiUtil.dp2px(30), layoutParams.bottomMargin);
        //此处设置一个默认的高
        layoutParams.height = UiUtil.getScreenHeight(context) / 2 + UiUtil.dp2px(30);
        binding.webview.setLayoutParams(layoutParams);
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        String session = "";
        // The session stays empty when there is no token or it has no third-party return params;
        // otherwise it is URL-encoded with the platform default charset.
        if (null != userToken && userToken != null && !TextUtils.isEmpty(userToken.getThird_return_params())) {
            session = URLEncoder.encode(userToken.getThird_return_params());
        }
        map = new HashMap<>();
        map.put("_idp_session", session);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.addJavascriptInterface(new JSObject(NoticeActivity.this), "GTCommon");
        binding.webview.getX5WebChromeClient().setWebListener(interWebListener);
        binding.webview.getX5WebViewClient().setWebListener(interWebListener);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Scale 0 leaves the initial zoom to the web view's default.
        binding.webview.setInitialScale(0);
        webSettings.setTextZoom(100);
        //设置文本的显示倍数，默认为100
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//启用webview内置缩放功能
        webSettings.setDomStorageEnabled(true);//启用HTML5的DOM存储
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setAppCachePath(getFilesDir().getAbsolutePath() + "cache/");//设置缓存的存放路径
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * 加载webview网页
     */
    public void loadWebUrl(String localUrl) {
        KLog.d("localUrl>>>" + localUrl);
        // Both URLs restart at the new entry URL, so the host check passes until a page on another
        // host starts.
        noticeUrl = localUrl;
        pageUrl = localUrl;
        List<String> cookie = new ArrayList<>();
        if (null != map) {
            // The session cookie is only built once initWebView has created the map.
            cookie.add("_idp_session=".concat(map.get("_idp_session")));
        }
        boolean isTest = BuildConfigLocal.getInstance().isTest();
        WebkitCookieUtils.syncCookie(getApplicationContext(), localUrl, isTest, cookie);
        // The custom headers for this URL get the kit's user agent and are also handed to the
        // cookie store manager.
        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(localUrl);
        addMXUseAgent(headers);
        CookieStoreManager.getInstance().addCookie(headers);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                pageUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (url.startsWith("gtjs://")) {
                    if (!isSameHost(localUrl, pageUrl)) {
                        return true;
                    }
                    // 遍历定义规则，处理js方法
                    if (url.startsWith("gtjs://launchApp")) {
                        String appInfo = url.replace("gtjs://launchApp?appInfo=", "");
                        if (!TextUtils.isEmpty(appInfo)) {
                            appInfo = URLDecoder.decode(appInfo);
                            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, appInfo, null);
                        }
                    } else if (url.startsWith("gtjs://launchUrl")) {
                        // The launchUrl form uses the same appInfo parameter name for its target
                        // URL.
                        String launchUrl = url.replace("gtjs://launchUrl?appInfo=", "");
                        if (!TextUtils.isEmpty(launchUrl)) {
                            launchUrl = URLDecoder.decode(launchUrl);
                            GTWebviewUtils.enterToWebviewActivity(launchUrl, true);
                        }
                    }
                    return true;
                }
                // Cookies are synced only for pages on the entry URL's host; every navigation is
                // then reloaded here with fresh custom headers and the user agent, and returning
                // true stops the default handling.
                if (isSameHost(localUrl, url)) {
                    WebkitCookieUtils.syncCookie(APP.INSTANCE, url, isTest, cookie);
                }
                HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
                addMXUseAgent(headers);
                view.loadUrl(url, headers);
                return true;
            }
        });
        binding.webview.loadUrl(localUrl, headers);
    }

    private boolean isSameHost(String baseUrl, String url) {
        String baseHost = Uri.parse(baseUrl).getHost();
        String host = Uri.parse(url).getHost();
        // A base URL without a host never matches and a missing target host fails
        // equalsIgnoreCase, so both give false; host letter case is ignored.
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    protected void addMXUseAgent(HashMap<String, String> headers) {
        // Replaces any User-Agent entry already in the map.
        headers.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    /**
     * Progress, title and hide callbacks do nothing; load errors are only logged with their type.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
        }

        @Override
        public void showErrorView(int type) {
            KLog.i("WebView", "errorType:" + type);
        }

        @Override
        public void startProgress(int newProgress) {

        }

        @Override
        public void showTitle(String title) {

        }
    };
}
