/*
 * Hosts a routed web page or plugin app in a WebView and connects it to native features. ARouter
 * fills the route fields in onCreate. initData then rewrites url (handleIntentData adds the plugin
 * base path, handleExtParams adds device, user and h5 parameters), configures the WebView and a JS
 * bridge object named GTCommon, wires the title-bar share and back handlers, and loads the page
 * with a session cookie and auth headers. View-model LiveData events drive title, orientation,
 * face-check, scanner and image-edit work, and onActivityResult sends those results back through
 * listeners held on the view model. The WebView clients and title-bar handlers share mTitle,
 * failingUrl, the share entities and the full-screen view state.
 */
package com.gt.module.webview;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import cn.gt.igt.library_selector.basic.PictureSelector;
import cn.gt.igt.library_selector.entity.LocalMedia;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseActivity;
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
import com.gt.config.net.ClientConfig;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.listenter.OnFaceRecognitionListener;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.webview.databinding.ActivityGtcommonWebBinding;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.gt.module.webview.launcher.PluginAppOperation;
import com.gt.module.webview.plugin.GTCommonAPI;
import com.gt.module.webview.util.GTLocalResource;
import com.gt.module.webview.viewmodel.CommonWebViewModel;
import com.gt.record.GTWebSocketClient;
import com.gt.scanner.model.MNScanConfig;
import com.gt.scanner.ui.ScanPreviewActivity;
import com.gt.utils.ShareInsideUtils;
import com.gt.utils.face.GTCommonConfigUtils;
import com.gt.view.GTWebParam;
import com.gt.view.JSCallBack;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.system.ThreadPoolManager;
import com.gt.xutil.tip.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StyleUtil;
import com.welbefen.kit.internal.core.image.edit.IMGEditActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cordova.statusbar.AndroidkeyboardHeight;
import org.json.JSONObject;

@Route(path = "/webview/GTCommonWebActivity")
public class GTCommonWebActivity extends BaseActivity<ActivityGtcommonWebBinding, CommonWebViewModel> {

    public final static String TAG = "GTCommonWebActivity";
    /**
     * Page address as routed. initData rewrites this field in place by prefixing the plugin base
     * path and appending query parameters. Back navigation, the refresh button, the URL-parameter
     * checks and isPageOrigin all read this rewritten value, not the original route value.
     */
    @Autowired(name = "url")
    public String url;

    /**
     * Query string that handleExtParams appends to url. When empty it becomes deviceType=pad or
     * deviceType=mobile. A username pair is added when none is present and a user is cached.
     */
    @Autowired(name = "extParams")
    public String extParams;

    /**
     * Appended directly to url with no separator, before extParams is added, so it must carry its
     * own ? or & if it needs one.
     */
    @Autowired(name = "h5Params")
    public String h5Params;

    //插件属性参数
    @Autowired(name = "appInfo")
    AppInfo appInfo;

    //插件属性参数
    @Autowired(name = "appPluginConfig")
    public AppPluginConfig appPluginConfig;


    //插件参数
    @Autowired(name = "pluginParams")
    public String pluginParams;

    /**
     * Created over the binding's WebView in initData. onPageFinished calls injectWebViewJavascript
     * on every finished page, so each newly loaded document gets the bridge script again.
     */
    private WebViewJsBridge mJsBridge;

    private JSCallBack shareInfoCallBack;               //WebView内创建分享的Sheet
    /**
     * Receives the page's allow-share answer after a full load. A string containing true shows the
     * share icon and one containing false hides it. Any other string leaves the icon as it is.
     */
    private JSCallBack allowShareButton;

    /**
     * Set when the page opens a file chooser. It is completed in onActivityResult under request
     * code 10001, or at once with null when camera permission is refused or no chooser activity
     * exists.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;   //回调选择的图片集合

    /**
     * Last usable title from onReceivedTitle. It is kept even while not displayed, so the scroll
     * listener can show it once the page is scrolled past one title-bar height.
     */
    private String mTitle;                              //网页Title
    /**
     * When true, onReceivedTitle only stores the title, and the scroll listener decides when it
     * appears.
     */
    public boolean onlyScrollShowTitle = false;         //只在WebView滚动时再显示标题

    /**
     * Set by loadWebUrl when the URL parser returns a document. The share button uses it only when
     * shareInfoEntity is null.
     */
    private ShareDocumentEntity shareDocumentEntity;    //文档分享的实体
    private ShareInfoEntity shareInfoEntity;            //公告、动态 分享的实体

    private MyWebChromeClient mWebviewChromClient;      //WebChromeClient
    /**
     * Full-screen view handed over by onShowCustomView. While it is non-null, the back key and
     * back arrow leave full screen before they navigate or close.
     */
    private View mCustomView;

    private PermissionRequest permissionRequest;        //权限申请
    private WebSettings webSettings;
    /**
     * URL recorded when a page finishes while offline. The refresh button retries it once and then
     * clears it, so a later retry falls back to url.
     */
    private String failingUrl;
    /**
     * Orientation restored when sensor rotation is switched off. setWebViewSize also uses it to
     * choose between its portrait and landscape size formulas.
     */
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * When true, the status bar and WebView backgrounds are made translucent and the WebView is
     * put on a software layer. It is public and is only read in this class.
     */
    public boolean isNewStyle = false;

    /**
     * True from onShowCustomView until onHideCustomView. The back paths require both this flag and
     * a non-null mCustomView before they leave full screen.
     */
    boolean isOrientationLandscape = false;//是否强制横屏
    /**
     * Shown while a face image is sent for recognition. Both the success and the failure callback
     * dismiss it, as do the offline and older-Android branches.
     */
    private LoadingDailog loadingDailog;
    /**
     * Read from the launching intent and passed to the URL parser in loadWebUrl, which decides
     * from it whether the share button shows.
     */
    private boolean isForceShowShare;                   //是否强制显示分享按钮
    /**
     * Capture target for the camera option of the file chooser. When the chooser returns RESULT_OK
     * with no data intent, this URI is scanned into the gallery and handed back to the page.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The immersion-bar call below reads isNewStyle, so it only takes effect if that field is
        // already true when onCreate runs.
        super.onCreate(savedInstanceState);
        // Copies the routed extras into the @Autowired fields. initData depends on this having
        // happened first.
        ARouter.getInstance().inject(this);
        AndroidkeyboardHeight.assistActivity(this);


        if (isNewStyle) {
            ImmersionBar.with(this).statusBarColor(R.color.color_translucent)
                    .init();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Main setup path, and the order matters. handleIntentData and handleExtParams rewrite url
     * before the layout, title-bar visibility and loadWebUrl read it. The JS bridge and the
     * WebChromeClient are set up before the first load, so onPageFinished can inject the bridge
     * into that load.
     */
    @Override
    public void initData() {
        super.initData();

        // A spinner without message that the user can dismiss by back or by tapping outside. Only
        // the face-recognition flow shows it.
        loadingDailog = new LoadingDailog.Builder(this).setShowMessage(false).setCancelable(true)
                .setCancelOutside(true).create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        // The view model keeps its own reference to the plugin info. The face check later reads
        // the app id for the recognition request from there.
        viewModel.appInfo = appInfo;
        initTitleBar();
        handleIntentData();
        // Must be read before loadWebUrl runs below, because the URL parser receives this flag.
        isForceShowShare =  getIntent().getBooleanExtra("MXKIT_SHARE_FORCE_SHOW",false);
        // Shared permission helper. The geolocation prompt uses it, while the file chooser creates
        // its own instance.
        permissionRequest = new PermissionRequest(this);

        // Runs after handleIntentData but before handleExtParams. The view model therefore sees
        // the plugin-prefixed url without the device, username or h5 parameters that are added
        // next.
        viewModel.handleWebViewLayout(url, appPluginConfig, binding.viewStatus);

        //处理Api参数
        handleExtParams();

        mJsBridge = WebViewJsBridge.newInstance(binding.webview);
        mJsBridge.enableDebugLogging(true);
        // Pages reach GTCommonAPI through the bridge name GTCommon. Its calls are reported to the
        // view model's gtCommonCallBack.
        mJsBridge.addJsBridgeApiObject(new GTCommonAPI(viewModel.gtCommonCallBack), "GTCommon");

        //初始化WebChromeClient
        mWebviewChromClient = new MyWebChromeClient();

        //初始化WebView组件
        binding.webview.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        binding.webview.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        binding.webview.setWebChromeClient(mWebviewChromClient);
        //启用支持JavaScript
        webSettings = binding.webview.getSettings();
        // JavaScript is needed both by the bridge and by the javascript: URLs this activity loads
        // to call into the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.setInitialScale(0);//使用默认初始缩放
        // Fixes text zoom at 100 percent, so the system font-size setting does not rescale page
        // text.
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available, while the on-screen zoom buttons are turned off below.
        webSettings.setBuiltInZoomControls(true);           //！！开启双指缩放功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false);          //不显示原生缩放控件

        // The app cache and the geolocation database both point at this path under the app's files
        // directory.
        String appCachePath = this.getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        //设置地址访问定位
        webSettings.setGeolocationDatabasePath(appCachePath);
        //将图片调整到适合Webview的大小
        webSettings.setUseWideViewPort(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);// 刷新页面自适应屏幕大小
        // 允许混合内容(当页面的内容是https 而资源图片是http的情况)
        // 不设置以下属性 , 资源图片不显示
        if ( Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP ){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewModel.initAsrUtil(this, binding.webview);
        // Remote WebView debugging is only switched on for debuggable builds on API 19 or higher.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Threshold for the scroll listener. The stored title appears only after the page has
        // scrolled past this many pixels.
        final int titleBarHeight = UiUtil.getDimens(R.dimen.title_bar_height);

        //断网刷新功能
        binding.emptyTip.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the device is offline this shows the network error toast and does nothing
                // else. Otherwise it reloads url through loadWebUrl, with cookies and headers.
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText( APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                    return;
                }
                loadWebUrl(url);
            }
        });
        // Retry for the error view. It targets failingUrl when one was recorded and url otherwise.
        // If the target equals url the WebView reloads, otherwise it loads the target without the
        // auth headers. failingUrl is then cleared. Example: a page B finishes offline, so
        // failingUrl is B; refresh loads B, and the next refresh targets url again.
        binding.emptyTip.setOtherRefreshOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                    ToastUtils.showText( APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
                    return;
                }
                String tempUrl = "";
                if (TextUtils.isEmpty(failingUrl)) {
                    tempUrl = GTCommonWebActivity.this.url;
                }else {
                    tempUrl = failingUrl;
                }

                if (!TextUtils.isEmpty(url) && url.equals(tempUrl)) {
                    binding.webview.reload();
                }else {
                    binding.webview.loadUrl(tempUrl);
                }
                if (!TextUtils.isEmpty(failingUrl)) {
                    failingUrl = null;
                }
            }
        });

        //WebView监听滚动设置标题
        binding.webview.setOnCustomScrollChangeListener(new GTWebview.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                //只有到达当前的标题是才显示标题
                if (onlyScrollShowTitle) {
                    // Shows mTitle only while scrolling down past titleBarHeight and blanks it
                    // once back above that height. Example with a height of 48: scrolling from 40
                    // to 60 shows the title, from 60 to 50 keeps it, and from 50 to 30 clears it.
                    // At exactly 48 nothing changes.
                    if (oldt < t && t > titleBarHeight) {
                        setWebViewTitle(mTitle);
                    } else if (t < titleBarHeight) {
                        setWebViewTitle("");
                    }
                }
            }
        });
        // Filled from the page after every page that finishes at full progress. Only a
        // ShareInfoEntity result is kept, and errors are ignored, so the previous entity stays.
        shareInfoCallBack = new JSCallBack(JSCallBack.Type.SHARE_INFO, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type type, Object o) {
                if (o instanceof ShareInfoEntity) {
                    shareInfoEntity = (ShareInfoEntity) o;
                }
            }

            @Override
            public void onError(JSCallBack.Type type, MXError error) {

            }
        });

        // Applies the page's share permission to the title bar's right image. When showing it, the
        // skin package's share drawable is preferred, with the bundled icon as fallback.
        allowShareButton = new JSCallBack(JSCallBack.Type.ALLOW_SHARE, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type type, Object o) {
                if (o instanceof String) {
                    String text = (String) o;
                    if (text.contains("true")) {
                        binding.appTitlebar.setRightImageVisible(true);
                        Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE,"btn_share");
                        if (drawable != null) {
                            binding.appTitlebar.setRightImage(drawable);
                        }else{
                            binding.appTitlebar.setRightImage(com.welbefen.kit.R.mipmap.btn_share);
                        }
                    } else if (text.contains("false")) {
                        binding.appTitlebar.setRightImageVisible(false);
                    }
                }
            }

            @Override
            public void onError(JSCallBack.Type type, MXError error) {

            }
        });

        // Applies plugin status-bar styling only for plugin apps. Tablets use the pad colour and
        // phones the mobile colour.
        if (appPluginConfig != null) {
            //布局变化监听
            binding.webview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                }
            });
            if (UiUtil.isPad()) {
                setStatusBarColor(appPluginConfig, appPluginConfig.getPadStatusBarColor());
            } else {
                setStatusBarColor(appPluginConfig, appPluginConfig.getMobileStatusBarColor());
            }
        }
        // Share button. A ShareInfoEntity from the page takes priority over a document entity
        // parsed from the URL. Each branch logs a shareInfoClick event with title, url, sharetype
        // and source before opening the share flow.
        binding.appTitlebar.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfoEntity != null) {
                    // The shared link is overwritten with this activity's url, not the WebView's
                    // current address, so after in-page navigation the entry url is the one
                    // shared.
                    shareInfoEntity.setUrl(url);
                    // ConcurrentHashMap throws on null values, so title, url and source must be
                    // non-null when they are put here.
                    ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                    hashMap.put("title", shareInfoEntity.getTitle());
                    hashMap.put("url", shareInfoEntity.getUrl());
                    if (!TextUtils.isEmpty(shareInfoEntity.getResource())) {
                        // sharetype is only added when the resource equals one specific value. For
                        // any other resource the key is absent from the event.
                        if (shareInfoEntity.getResource().equals("动态")) {
                            hashMap.put("sharetype", "gt_emp");
                        }
                    }
                    hashMap.put("source", shareInfoEntity.getResource());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                            .setSource("IM")
                            .setOpType("shareInfoClick")
                            .sethashMapParam(hashMap)
                            .call();
                    ShareInsideUtils.shareEmpOrFilePreview(shareInfoEntity, GTCommonWebActivity.this);
                } else if (shareDocumentEntity != null) {
                    ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                    // The third-party file name is preferred as the title, with the source name
                    // used when it is empty.
                    if(!TextUtils.isEmpty(shareDocumentEntity.get_w_third_file_name())){
                        hashMap.put("title", shareDocumentEntity.get_w_third_file_name());
                    }else {
                        hashMap.put("title", shareDocumentEntity.get_w_third_file_source_name());
                    }
                    hashMap.put("url", shareDocumentEntity.get_w_third_download_url());
                    hashMap.put("sharetype", shareDocumentEntity.getType());
                    hashMap.put("source", shareDocumentEntity.getSource());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                            .setSource("IM")
                            .setOpType("shareInfoClick")
                            .sethashMapParam(hashMap)
                            .call();
                    ShareInsideUtils.shareEmpOrFilePreview(shareDocumentEntity, GTCommonWebActivity.this);
                } else {
                    // With no share data, the right image acts as a close button, but only while
                    // obsShowRightClose is true.
                    if ( viewModel.obsShowRightClose.get()) {
                        finish();
                    }
                }
            }
        });

        // Back arrow. With obsShowRightClose off it simply closes the activity. Otherwise it
        // defers to the page's own back handler when the page asked for that, leaves full-screen
        // video next, then walks WebView history.
        binding.appTitlebar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewModel.obsShowRightClose.get()) {
                    finish();
                } else {
                    if(viewModel.isPerformCustomNavigetor){
                        //调用web的返回事件
                        if (UiUtil.isFastClick(100L)) {
                            // The page handler is called only when UiUtil.isFastClick(100L)
                            // returns true. Either way the click is consumed by this branch.
                            binding.webview.loadUrl("javascript:performCustomNavigetor()");
                        }
                        return;

                    }
                    if (isOrientationLandscape && mCustomView != null) {
                        mWebviewChromClient.orientationPortrait();
                    } else {
                        // History is walked only while the current address differs from url. Once
                        // the entry page is reached the activity closes, even when canGoBack is
                        // still true.
                        if (binding.webview.getUrl() != null && !binding.webview.getUrl().equals(url) && binding.webview.canGoBack()) {
                            binding.webview.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            }
        });

        // The title bar is hidden when either query parameter equals exactly 1. Example:
        // ...?isImmersive=1 hides it, while isImmersive=true leaves it visible.
        boolean isImmersive = false;
        String value = UrlUtils.getParam(url, "isImmersive");
        String value1 = UrlUtils.getParam(url, "isImmersion");
        //沉浸式时隐藏标题栏
        if ("1".equals(value) || "1".equals(value1)) {
            isImmersive = true;
        }else {
            isImmersive = false;
        }
        setTitleBarVisibility(!isImmersive);
        loadWebUrl(url);
        // Hands the view model a launcher whose results are parsed as picture-selector lists in
        // createActivityResultLauncher.
        viewModel.launcherResult = createActivityResultLauncher();
    }

    private void initTitleBar() {
        // The title colour comes from the current skin rather than a fixed resource.
        binding.appTitlebar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
    }


    /**
     * Turns view-model events into UI work. Every observer is bound to this activity's lifecycle.
     * The request codes 18, 32 and 1 used here are the ones onActivityResult dispatches on.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hideWebTitleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    hideTitleLayout();
                } else {
                    showTitleLayout();
                }
            }
        });
        viewModel.layerTypeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any value switches the WebView to a hardware layer, since the string content is
                // not read. Exceptions are swallowed.
                try {
                    if ( binding.webview != null) {
                        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                }catch (Exception e){
                }
            }
        });
        viewModel.openFaceAuthEvent.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                // Settings from the page's JSON are copied onto the detection intent. The outcome
                // comes back under request code 18.
                try {
                    //跳入人脸识别页面
                    Intent mIntent = new Intent(GTCommonWebActivity.this, LiveDetectActivity.class);
                    GTCommonConfigUtils.getFaceIntent(object, mIntent);
                    startActivityForResult(mIntent, 18);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewModel.openScannerEvent.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                // Opens the scanner with a default config. The result returns under request code
                // 32, where result code 0 carries results and 1 carries an error.
                try {
                    //跳入识别二维码和条形码页面
                    Intent mIntent = new Intent(GTCommonWebActivity.this, ScanPreviewActivity.class);
                    MNScanConfig model = new MNScanConfig.Builder().builder();
                    mIntent.putExtra("INTENT_KEY_CONFIG_MODEL", model);
                    startActivityForResult(mIntent, 32);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewModel.editImgEvent.observe(this, new Observer<File>() {
            @Override
            public void onChanged(File files) {
                // The editor is told to save to viewModel.originSaveImgPath. Under request code 1
                // that file is read back and Base64 encoded for the page.
                try {
                    Intent imgEditIntent = new Intent(GTCommonWebActivity.this, IMGEditActivity.class);
                    imgEditIntent.putExtra("IMAGE_URI", Uri.fromFile(files));
                    imgEditIntent.putExtra("IMAGE_SAVE_PATH", viewModel.originSaveImgPath);
                    startActivityForResult(imgEditIntent, 1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewModel.setWebTitleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty titles are ignored. A non-empty title also forces the title bar visible,
                // even if it was hidden earlier.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                setWebViewTitle(s);
                showTitleLayout();
            }
        });

        viewModel.setDefaultImersionBarEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setDefaultImersionBar();
            }
        });

        viewModel.screenSensorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true allows free sensor rotation, but only on tablets. false restores
                // screenOrientation. Every orientation request in this class skips Android 8.0
                // (VERSION_CODES.O).
                if (aBoolean) {//使用重力感应来旋转
                    if (UiUtil.isPad() && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                        setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                } else {//恢复默认
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                        setRequestedOrientation(screenOrientation);
                    }
                }
            }
        });

        viewModel.screenorientationEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Only 0 (portrait) and 1 (landscape) are acted on; any other value is ignored.
                // value must be non-null, because equals is called on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (value.equals("0")) {
                            // 只能时竖向方式
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                        if (value.equals("1")) {
                            // 只能时横向方式
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        }
                    }
                });
            }
        });

        viewModel.obsShowRightCloseEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true resizes the right icon, to 22dp square; false leaves its size
                // unchanged. applyDimension converts dp to pixels, so at density 3.0 the icon
                // becomes 66 by 66 pixels.
                if (aBoolean) {
                    ViewGroup.LayoutParams layoutParams =binding.appTitlebar.getIVRight().getLayoutParams();
                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                            binding.appTitlebar.getIVRight().getContext().getResources().getDisplayMetrics());
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                            binding.appTitlebar.getIVRight().getContext().getResources().getDisplayMetrics());
                    binding.appTitlebar.getIVRight().setLayoutParams(layoutParams);

                }
            }
        });
        // The three bus channels below forward their string payloads to the page as named messages
        // on the UI thread. Each one first checks that the binding and WebView still exist.
        GTEventBus.observeBase(GTCommonWebActivity.this, String.class, "notify_file_download_progress", new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // 获取文件下载进度
                if ( binding == null || binding.webview == null){
                    return;
                }
                runOnUiThread(() -> GTWebviewUtils.sendMessageWebView(binding.webview , GTWebviewUtils.onFileDownloadProgress , o));

            }
        });
        GTEventBus.observeBase(GTCommonWebActivity.this, String.class, "record_data", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ( binding == null || binding.webview == null){
                    return;
                }
                runOnUiThread(() -> GTWebviewUtils.sendMessageWebView(binding.webview , GTWebviewUtils.onGetRecordData , s));
            }
        });
        GTEventBus.observeBase(GTCommonWebActivity.this, String.class, "websocket_status", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ( binding == null || binding.webview == null){
                    return;
                }
                runOnUiThread(() -> GTWebviewUtils.sendMessageWebView(binding.webview , GTWebviewUtils.onCheckSocketStatus , s));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ( binding != null && binding.webview != null) {
            // Tells the page about resume, with an empty JSON object as the payload. onPause sends
            // the matching pause message.
            GTWebviewUtils.sendMessageToWebView(binding.webview , GTWebviewUtils.onResume,new JSONObject().toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ( binding != null && binding.webview != null) {
            GTWebviewUtils.sendMessageToWebView(binding.webview , GTWebviewUtils.onPause,new JSONObject().toString());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    //重新物理键盘的监听处理
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key mirrors the back arrow, except that it ignores obsShowRightClose. Every
        // back branch returns true, so the default back handling never runs. Other keys go to
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //调用web的返回事件
                if (viewModel.isPerformCustomNavigetor) {
                    if (UiUtil.isFastClick(100L)) {
                        binding.webview.loadUrl("javascript:performCustomNavigetor()");
                    }
                    return true;
                }
                // 是否为横向全屏模式
                if (isOrientationLandscape && mCustomView != null) {
                    mWebviewChromClient.orientationPortrait();
                } else {
                    if (binding.webview.getUrl() != null && !binding.webview.getUrl().equals(url) && binding.webview.canGoBack()) {
                        binding.webview.goBack();
                        return true;
                    } else {
                        finish();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Clears plugin search state, destroys the WebView and closes the shared websocket client
     * singleton. A failure while closing is only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginAppOperation.getInstance().clearSearchAppInfo();
        binding.webview.destroy();

        // 断开webSocket连接
        GTWebSocketClient webSocketClient = GTWebSocketClient.getInstance();
        if ( webSocketClient != null ){
            try {
                KLog.d("关闭websocket");
                webSocketClient.close();
            }catch (Exception e){
                KLog.d("关闭websocket 异常" + e.getMessage());
            }

        }
    }

    //横竖屏切换时刷新状态栏
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (appPluginConfig != null) {
            // Reapplied because setStatusBarColor sizes the status view by the current
            // orientation.
            setStatusBarColor(appPluginConfig, UiUtil.isPad() ? appPluginConfig.getPadStatusBarColor() : appPluginConfig.getMobileStatusBarColor());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gtcommon_web;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable through which the layout reaches the view model.
        return BR.commonWebViewModel;
    }

    //设置标题
    public void setWebViewTitle(String title) {
        binding.appTitlebar.setTitleText(title);
    }

    /**
     * 设置标题栏的显示与隐藏
     */
    public void setTitleBarVisibility(Boolean isVisible) {
        // Showing the bar also reapplies the voice bar and divider settings from url parameters.
        // Hiding it also hides the voice bar and gives the WebView full-size layout params.
        if (isVisible) {
            binding.appTitlebar.setVisibility(View.VISIBLE);
            handleVoicePlayerVisibility();
            handleTitleBarLineVisibility();
        } else {
            binding.appTitlebar.setVisibility(View.GONE);
            binding.voicePlayHeader.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW);
            binding.webview.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据传参控制语音播放条的显示和隐藏
     */
    private void handleVoicePlayerVisibility() {
        // Only the exact string true shows the voice header; a missing or different value hides
        // it.
        String isOpen = UrlUtils.getParam(url, "voiceEnable");
        if ("true".equals(isOpen)) {
            binding.voicePlayHeader.setVisibility(View.VISIBLE);
        } else {
            binding.voicePlayHeader.setVisibility(View.GONE);
        }
    }

    /**
     * 根据传参控制标题栏的分割线显示和隐藏
     */
    private void handleTitleBarLineVisibility() {
        // Same rule for the divider: only an isShowLine value of exactly true turns it on.
        String isShowLine = UrlUtils.getParam(url, "isShowLine");
        viewModel.obsIsShowLine.set("true".equals(isShowLine));
    }

    /**
     * 设置WebView地址
     */
    public void loadWebUrl(final String url) {

        // Parses the url for share info, syncs the session cookie, installs a new WebViewClient
        // and then loads with auth headers. When offline it shows the error view and stops before
        // loading. The parser callback shows the share icon for a document entity (per its
        // isShareBtn) or a Boolean, and hides it for anything else.
        GTWebviewUtils.parseUrlDoc(isForceShowShare,url, new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                if ( value instanceof ShareDocumentEntity){
                    shareDocumentEntity = (ShareDocumentEntity) value;
                    binding.appTitlebar.setRightImageVisible(shareDocumentEntity.isShareBtn());
                    Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE,"btn_share");
                    if (drawable != null) {
                        binding.appTitlebar.setRightImage(drawable);
                    }else{
                        binding.appTitlebar.setRightImage(com.welbefen.kit.R.mipmap.btn_share);
                    }
                }else if ( value instanceof  Boolean){
                    boolean isShowShareBtn = (boolean) value;
                    binding.appTitlebar.setRightImageVisible(isShowShareBtn);
                    Drawable drawable = ZipSDCardLoader.getDrawable(APP.INSTANCE,"btn_share");
                    if (drawable != null) {
                        binding.appTitlebar.setRightImage(drawable);
                    }else{
                        binding.appTitlebar.setRightImage(com.welbefen.kit.R.mipmap.btn_share);
                    }
                }else {
                    binding.appTitlebar.setRightImageVisible(false);
                }
            }
        });

        {
            List<String> cookies = new ArrayList<>();
            // The _idp_session cookie carries the token's third-party return params, URL-encoded.
            // Example: a=b&c becomes a%3Db%26c. With no token or empty params the cookie is sent
            // with an empty value.
            UserToken _idp_sessionToken = MXPreferenceEngine.getInstance(this).getUserToken();
            String _idp_session = "";
            if (_idp_sessionToken != null) {
                if (_idp_sessionToken != null && !TextUtils.isEmpty(_idp_sessionToken.getThird_return_params())) {
                    _idp_session = URLEncoder.encode(_idp_sessionToken.getThird_return_params());
                }
            }
            HashMap<String, String> webviewCookies = new HashMap<>();
            webviewCookies.put("_idp_session", _idp_session);
            cookies.add("_idp_session=" + webviewCookies.get("_idp_session"));
            boolean isTest = BuildConfigLocal.getInstance().isTest();
            // The test flag is passed along with the cookies to WebkitCookieUtils.syncCookieMX.
            WebkitCookieUtils.syncCookieMX(getApplicationContext(), url, isTest, cookies);
        }

        //加载需要显示的网页
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Null URLs go to the default handling. External links are consumed when
                // GTWebviewUtils.WebViewExternalUrl returns true. A null hit-test result loads the
                // URL here and returns true. Otherwise a URL different from the current address is
                // loaded explicitly, and false is returned.
                if (url == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // 外部链接处理
                if (GTWebviewUtils.WebViewExternalUrl(view.getContext(), url)) {
                    return true;
                }

                //根据html的hitesttest,来判断是否是js自动重新加载url地址的popwindow
                WebView.HitTestResult result = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && result == null) {
                    //在本WebView内显示
                    view.loadUrl(url);
                    return true;
                }
                if (!TextUtils.isEmpty(view.getUrl()) && !view.getUrl().equals(url)) {
                    view.loadUrl(url);
                }

                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A connection error keeps the page visible. Every other error code reported
                // through this callback switches to the error view.
                if (errorCode != WebViewClient.ERROR_CONNECT) {
                    setErrorHandle(true);
                }
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(), GTCommonWebActivity.this.getClass().getSimpleName(), url
                        , MXKit.getInstance().getCustomHeaders(url));

                mJsBridge.injectWebViewJavascript();//注入JS桥

                if (view.getProgress() == 100) {

                    //获取外部传入分享信息、是否显示WebView下Dom分享 源码方式
                    GTWebviewUtils.getShareInfo(view, shareInfoCallBack);
                    GTWebviewUtils.allowShare(view, allowShareButton);

                    if (!NetworkUtil.isNetworkAvailable(GTCommonWebActivity.this)) {
                        // Recorded so that the refresh button retries this page and not the entry
                        // url.
                        failingUrl = url;
                        setErrorHandle(true);
                    } else {
                        setErrorHandle(false);
                    }
                }
                ThreadPoolManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 获取webSocket如果有数据则传入数据
                        binding.webview.loadUrl("javascript:getRecordData('')");
                        binding.webview.loadUrl("javascript:checkSocketStatus('0')");
                    }
                } , 300);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    Uri uri = Uri.parse(url);

                    if (uri.getScheme().equalsIgnoreCase("gtlocalresources")) {
                        InputStream mInputStream = null;
                        if ( viewModel.localResMap != null ){
                            GTLocalResource localResource = viewModel.localResMap.get(url.replace("gtlocalresources://" ,"") );
                            if (localResource != null && !TextUtils.isEmpty(localResource.getUrl())) {
                                Uri imgUri = Uri.fromFile(new File(localResource.getUrl()));
                                mInputStream = view.getContext().getContentResolver().openInputStream(imgUri);
                            }
                        }

                        // Every local resource is labelled application/javascript in UTF8,
                        // whatever the file holds.
                        WebResourceResponse response = new WebResourceResponse("application/javascript", "UTF8", mInputStream);
                        return response;
                    }

                } catch (Exception e) {
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
                return null;
            }
        });
        // The offline check comes after the client is installed, so a later reload still uses this
        // client.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setErrorHandle(true);
            ToastUtils.showText( APP.INSTANCE.getResources().getString(com.gt.base.R.string.net_error));
            return;
        }
        setErrorHandle(false);
        loadMXUrl(url);
    }

    /**
     * Builds headers for this load only. When both account and token are cached it adds
     * Authorization Bearer (non-empty token only), NETWORK-ID, and DOMAIN-ID when positive. With
     * VPN on it adds Tunnel-Use with the login name. MXKit custom headers for the url are added
     * last and override equal keys. Example: token abc and network 7 give Authorization: Bearer
     * abc and NETWORK-ID: 7.
     */
    private void loadMXUrl(final String url) {
        Map<String, String> headers = new HashMap<>();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        UserToken userToken = MXPreferenceEngine.getInstance(binding.webview.getContext()).getUserToken();
        if (userAccount != null && userToken != null) {
            if (userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                headers.put("Authorization", "Bearer " + userToken.getAccess_token());
            }
            headers.put("NETWORK-ID", String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));
            int domainId = MXKit.getInstance().getCurrentDomainId(binding.webview.getContext());
            if (domainId > 0) {
                headers.put("DOMAIN-ID", String.valueOf(domainId));
            }
        }

        if (MXKit.getInstance().getKitConfiguration().isVpnEnable(this) && userAccount != null) {
            headers.put("Tunnel-Use", userAccount.getLogin_name());
        }
        HashMap<String, String> extraHeaders = MXKit.getInstance().getCustomHeaders(url);
        if (extraHeaders != null && extraHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }

        binding.webview.loadUrl(url, headers);
    }

    /**
     * Puts MXKit's user agent into the given map under User-Agent. The map must be non-null.
     */
    protected void addMXUseAgent(HashMap<String, String> agentMap) {
            agentMap.put("User-Agent", MXKit.getInstance().getUseragent());
    }

    //拼接插件地址并设置WebView背景
    protected void handleIntentData() {
        if (TextUtils.isEmpty(url)) {
            if (appPluginConfig != null && !TextUtils.isEmpty(appPluginConfig.getAppID())) {
                url = File.separator + "index.html";
            }
        }
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            if (appPluginConfig != null && appPluginConfig.getAppBasePath() != null) {
                if (appPluginConfig.getAppBasePath().endsWith("/")
                        && url.startsWith("/")) {
                    url = url.replaceFirst("/", "");
                }
                url = appPluginConfig.getAppBasePath() + url;
                String additionalParams = appPluginConfig.getAdditionalParam();
                if (!TextUtils.isEmpty(additionalParams)) {
                    // & is used when any ? is already present, otherwise ? starts the query.
                    if (url.indexOf("?") != -1) {
                        url = url + "&" + additionalParams;
                    } else {
                        url = url + "?" + additionalParams;
                    }
                }
            }
        }
        // The translucent style also moves the WebView to a software layer; the default style uses
        // white backgrounds.
        if (isNewStyle) {
            binding.webview.setBackgroundColor(ContextCompat.getColor(this, R.color.color_translucent));
            binding.rcArticleRoot.setBackgroundResource(android.R.color.transparent);
            binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            binding.webview.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.rcArticleRoot.setBackgroundResource(android.R.color.white);
        }

        GTWebParam.Builder build = new GTWebParam.Builder()
                .isShowTitleContent(false)
                .isShowTitleBar(false)
                .isCustomDefaultView(false)
                .isGtInterface(false)
                .isGateWay(false);
        if (appPluginConfig != null) {
            String appId = appPluginConfig.getAppID();
            if (!TextUtils.isEmpty(appId)) {
                build.setAppid(appId);
            }
            if (appPluginConfig.isHideWebViewTitle()) {
                build.isShowTitleBar(false);
            }
        }
        if (appInfo != null) {
            build.isGateWay(appInfo.isUse_gateway());
        }
    }

    private void handleExtParams() {//处理api参数
        if (TextUtils.isEmpty(extParams)) {
            extParams = new StringBuffer().append("deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
        } else if (!extParams.contains("deviceType=")) {
            extParams += new StringBuffer().append("&deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
        }

        if (!extParams.contains("username=")) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getLogin_name() != null) {
                // The login name is URI-encoded, so a space becomes %20.
                extParams += new StringBuffer().append("&username=").append(Uri.encode(userAccount.getLogin_name())).toString();
            }
        }

        if (!TextUtils.isEmpty(h5Params)) {
            // A null url with non-empty h5Params becomes the text null followed by the params, and
            // that result passes the null check below.
            url = url + h5Params;
        }
        if (extParams != null && !"".equals(extParams) && url != null) {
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

    /******************************* WebCHomeClient ***************/
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Callback for the current full-screen view. orientationPortrait invokes it to tell the
         * WebView the view was dismissed.
         */
        private CustomViewCallback mCustomViewCallback;

        /**
         * Grants every requested resource only when the request's origin matches url by scheme and
         * host (see isPageOrigin), and denies it otherwise. Below Lollipop the request is not
         * answered.
         */
        @Override
        public void onPermissionRequest(android.webkit.PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isPageOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ECLAIR_MR1) {
                super.onConsoleMessage(message, lineNumber, sourceID);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            consoleMessage.message();
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Alerts are confirmed at once without showing any dialog. Returning true tells the
         * WebView the alert was handled.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // 处理 alert 弹窗
            result.confirm();
            return true;
        }

        /**
         * Camera permission is asked first. On grant, a capture URI is prepared (a MediaStore
         * entry on Android 10 and above, a file under public Pictures before that). The user is
         * then offered a generic multi-file picker when any accepted type contains file, or else
         * the gallery with a camera option. Returning true keeps the chooser pending until the
         * callback is answered.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            new PermissionRequest(GTCommonWebActivity.this).requestPermissions(
                    new String[]{"android.permission.CAMERA"},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {

                            //拍照之前,先设置图片路径,用于保存拍摄的图像
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+（API 29+）
                                ContentValues values = new ContentValues();
                                // The millisecond timestamp keeps display names distinct across
                                // captures.
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                                        File.separator + "YourAppName");
                                imageUri = getContentResolver().insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            } else {
                                String imageStorageDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                                String imageName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                                imageUri = Uri.fromFile(new File(imageStorageDir + imageName));
                            }

                            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                            // Create File Chooser Intent
                            Intent pickIntent = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            );
                            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                            Intent fileIntent = null;
                            boolean shouldUseFileChooser = false;

                            if (fileChooserParams.getAcceptTypes() != null) {
                                String[] mimeTypes = fileChooserParams.getAcceptTypes();
                                shouldUseFileChooser = false;
                                for (int i = 0; i < mimeTypes.length; i++) {
                                    if (mimeTypes[i].contains("file")) {
                                        shouldUseFileChooser = true;
                                    }
                                }
                            }

                            if (shouldUseFileChooser) {
                                fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                fileIntent.setType("*/*");
                                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            }

                            // Create Chooser with multiple selection options
                            Intent chooserIntent;
                            if (shouldUseFileChooser) {
                                // If file selection is allowed, only show file selection option
                                chooserIntent = Intent.createChooser(fileIntent, "请选择");
                            } else {
                                // Default behavior with camera and gallery options
                                chooserIntent = Intent.createChooser(pickIntent, "请选择");
                                // The camera intent is added as an extra option next to the
                                // gallery apps in the same chooser.
                                chooserIntent.putExtra(
                                        Intent.EXTRA_INITIAL_INTENTS,
                                        new Parcelable[]{takePhotoIntent});
                            }

                            try {
                                // The result is handled in onActivityResult under request code
                                // 10001.
                                startActivityForResult(chooserIntent, 10001);
                            } catch (ActivityNotFoundException e) {
                                // With no activity able to handle the chooser, the page is
                                // answered with null at once.
                                filePathCallback.onReceiveValue(null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            filePathCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {
                            // The page is released first, then a dialog lists the refused
                            // permissions.
                            filePathCallback.onReceiveValue(null);
                            PermissionRequest.showDialog(GTCommonWebActivity.this,
                                    PermissionRequest
                                            .deniedPermissionToMsg(deniedPermissions));
                        }
                    });
            return true;
        }

        /**
         * Only one full-screen view at a time: a second request is dismissed at once through its
         * own callback. The view goes into flVideo in front of everything else, the title bar is
         * hidden and landscape is requested.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            binding.flVideo.addView(mCustomView);
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.appTitlebar.setVisibility(View.GONE);
            binding.flVideo.bringToFront();
            // 切换全屏模式为横屏模式
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            isOrientationLandscape = true;
        }

        // 退出全屏 恢复竖向标志
        @Override
        public void onHideCustomView() {
            // Ignored when nothing is in full screen. Otherwise it clears the landscape flag and
            // restores the normal layout.
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            isOrientationLandscape = false;
            orientationPortrait();
        }

        // 退出全屏 恢复竖向标志
        public void orientationPortrait() {
            // mCustomView must be non-null here, because it is dereferenced; both back paths check
            // it first. isOrientationLandscape is not touched here, but those checks also need
            // mCustomView, which is set to null below.
            mCustomView.setVisibility(View.GONE);
            binding.flVideo.removeView(mCustomView);
            binding.appTitlebar.setVisibility(View.VISIBLE);
            mCustomView = null;
            binding.flVideo.setVisibility(View.GONE);
            try {
                // Exceptions from the WebView's callback are swallowed, so the layout restore
                // still finishes.
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            // 恢复竖屏
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissions.Callback callback) {
            // Answers the WebView at once, allowing only an origin that matches url's scheme and
            // host, and without retaining the decision. Location, storage and phone-state
            // permissions are requested from the OS separately, and its listeners take no action.
            callback.invoke(origin, origin != null && isPageOrigin(Uri.parse(origin)), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            permissionRequest.requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {

                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {

                        }
                    });

        }

        /**
         * Shows the bar on the first positive progress, tracks each value, and hides it at 100.
         * Example: 0 leaves it hidden, 30 shows it at 30, and 100 sets 100 and then hides it.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress > 0 && binding.appTitlebar.getProgressBarVisibility() == View.GONE) {
                binding.appTitlebar.setProgressBarVisible(View.VISIBLE);
            }
            binding.appTitlebar.setProgressBar(newProgress);
            if (newProgress >= 100 && binding.appTitlebar.getProgressBarVisibility() == View.VISIBLE)
                binding.appTitlebar.setProgressBarVisible(View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // Titles 404 or one specific error-page string switch to the error view. title must be
            // non-null, because equals is called on it.
            if (title.equals("404") || title.equals("网页无法打开")) {
                setErrorHandle(true);
            } else {
                ThreadPoolManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A usable title is stored in mTitle and shown unless onlyScrollShowTitle
                        // defers it. An empty or about:blank title clears both the stored and the
                        // shown title.
                        if (!TextUtils.isEmpty(title) && !title.equals("about:blank")) {
                            mTitle = title;
                            if (!onlyScrollShowTitle) {
                                setWebViewTitle(title);
                            }
                        } else {
                            mTitle = "";
                            setWebViewTitle("");
                        }
                    }
                });
            }
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    private boolean isPageOrigin(Uri origin) {
        if (origin == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        String pageHost = page.getHost();
        String originHost = origin.getHost();
        boolean sameHost = TextUtils.isEmpty(pageHost) ? TextUtils.isEmpty(originHost)
                : pageHost.equalsIgnoreCase(originHost);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(origin.getScheme()) && sameHost;
    }

    /**
     * On RESULT_OK it collects each item's real path, falling back to its plain path when empty.
     * The array goes to the view model's listener as plain paths (callback type 0) or Base64 (type
     * 1); other types get nothing. An empty list shows a toast, and a null list or a non-OK result
     * is ignored.
     */
    public ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());

                            if (selectList == null) {
                                return;
                            }

                            if (selectList.size() > 0) {
                                String[] imagePaths = new String[selectList.size()];
                                for (int i = 0; i < selectList.size(); i++) {
                                    LocalMedia localMedia = selectList.get(i);
                                    imagePaths[i] = localMedia.getRealPath();
                                    if (TextUtils.isEmpty(imagePaths[i])) {
                                        imagePaths[i] = localMedia.getPath();
                                    }
                                }

                                if (viewModel.onPictureSelectListener != null) {
                                    if (viewModel.onPictureSelectListener.getCallBackType() == 0) {
                                        viewModel.onPictureSelectListener.onImageSelect(imagePaths);
                                    } else if (viewModel.onPictureSelectListener.getCallBackType() == 1) {
                                        viewModel.onPictureSelectListener.onImageSelectBase64(imagePaths);
                                    }
                                }
                            } else {
                                cn.gt.igt.library_selector.utils.ToastUtils.showToast(context, "图片获取失败！请重新选择");
                            }
                        }

                    }
                });
    }


    /**
     * Dispatches on request codes: 1 for image edit, 32 for the scanner, 18 for face check, 10001
     * for the file chooser. Every branch returns, so the null answer at the end runs only after an
     * exception, where it releases any pending file chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { //处理拍照、选择图片等的返回值
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1) {
                //图片编辑
                if (resultCode == RESULT_OK ) {
                    if (!TextUtils.isEmpty(viewModel.originSaveImgPath)) {
                        com.alibaba.fastjson.JSONObject jsonObject = viewModel.getBaseResult(0);
                        com.alibaba.fastjson.JSONObject dataObj = new com.alibaba.fastjson.JSONObject();
                        dataObj.put("base64Img", FileUtils.encodeBase64File(new File(viewModel.originSaveImgPath)));
                        jsonObject.put("data", dataObj);
                        if (viewModel.onEditImgListener != null) {
                            viewModel.onEditImgListener.onEditImgSelect(jsonObject.toJSONString());
                        }
                    }
                }else if (resultCode == RESULT_CANCELED) {
                    com.alibaba.fastjson.JSONObject jsonObject = viewModel.getBaseResult(1);
                    if (viewModel.onEditImgListener != null) {
                        viewModel.onEditImgListener.onEditImgSelect(jsonObject.toJSONString());
                    }
                }
                return;
            } else if ( requestCode == 32 ){

                //扫描二维码
                if (resultCode == 0) {//扫描成功
                    if (data != null && data != null) {
                        ArrayList<String> scanResults = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        if (scanResults.size() == 1) {
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("code", "0");
                            jsonObject.put("result", scanResults.get(0));
                            if (viewModel.onScannerListener != null) {
                                viewModel.onScannerListener.scannerState(jsonObject.toString());
                            }
                        }
                    }
                } else if (resultCode == 1) {//扫描失败
                    String errorMsg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put("code", "4001");
                    jsonObject.put("msg", errorMsg);
                    if (viewModel.onScannerListener != null) {
                        viewModel.onScannerListener.scannerState(jsonObject.toString());
                    }
                }
                return;

            } else if (requestCode == 18 ){


                //人脸识别
                if (resultCode == RESULT_OK) {
                    // An errorCode in the listed set is reported as a 4001 failure with the
                    // returned message. Otherwise the live JPEG is Base64 encoded and, on Android
                    // 8 and above with network, sent for verification while the dialog shows.
                    // Offline or older systems fail with fixed 4001 messages, and non-OK results
                    // fail too.
                    Bundle extras = data.getBundleExtra("result");
                    if (extras != null) {
                        int errorCode = extras.getInt("errorCode");
                        String errorMessage = extras.getString("errorMessage");
                        if (errorCode == 8 || errorCode == 5 || errorCode == 4 || errorCode == 6 || errorCode == 7) {
                            if (viewModel.onFaceRecognitionListener != null) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", "4001");
                                jsonObject.put("msg", errorMessage);
                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(jsonObject.toString());
                            }
                            return;
                        }
                        byte[] jpegData = extras.getByteArray("liveImage");
                        RectF rectf = extras.getParcelable("faceRect");

                        // An empty image array skips the upload and reports failure directly.
                        if (jpegData.length > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDailog != null) {
                                        loadingDailog.show();
                                    }
                                    String faceImgBase64Str = Base64.encodeToString(jpegData, Base64.DEFAULT);
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                        if (NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                                            GTCommonConfigUtils.sendHttpFace(viewModel.appInfo.getApp_id(), faceImgBase64Str, new OnFaceRecognitionListener() {
                                                @Override
                                                public void onFaceRecognitionSuccess(String data) {
                                                    if (loadingDailog.isShowing()) {
                                                        loadingDailog.dismiss();
                                                    }
                                                    if (viewModel.onFaceRecognitionListener != null) {
                                                        viewModel.onFaceRecognitionListener.onFaceRecognitionSuccess(data);
                                                    }
                                                }

                                                @Override
                                                public void onFaceRecognitionFail(String data) {
                                                    if (loadingDailog.isShowing()) {
                                                        loadingDailog.dismiss();
                                                    }
                                                    if (viewModel.onFaceRecognitionListener != null) {
                                                        viewModel.onFaceRecognitionListener.onFaceRecognitionFail(data);
                                                    }
                                                }
                                            });
                                        } else {
                                            if (loadingDailog.isShowing()) {
                                                loadingDailog.dismiss();
                                            }
                                            if (viewModel.onFaceRecognitionListener != null) {
                                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(
                                                        GTCommonConfigUtils.setJsonObjectFace("4001", "加密公钥获取失败，请检查网络后重试。", "").toString());
                                            }
                                        }
                                    }else {
                                        if (loadingDailog.isShowing()) {
                                            loadingDailog.dismiss();
                                        }
                                        if (viewModel.onFaceRecognitionListener != null) {
                                            viewModel.onFaceRecognitionListener.onFaceRecognitionFail(
                                                    GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败。", "").toString());
                                        }
                                    }
                                }
                            });

                        } else {
                            if (viewModel.onFaceRecognitionListener != null) {
                                viewModel.onFaceRecognitionListener.onFaceRecognitionFail(
                                        GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                            }
                        }
                    }
                }else {
                    if (viewModel.onFaceRecognitionListener != null) {
                        viewModel.onFaceRecognitionListener.onFaceRecognitionFail(
                                GTCommonConfigUtils.setJsonObjectFace("4001", "人脸识别失败", "").toString());
                    }
                }
                return;
            } else if (requestCode == 10001 && uploadMessageAboveL != null) {
                if (resultCode == RESULT_OK) { // 如果返回内容不为空，处理Webview多图选择问题
                    if (data != null) {

                        Uri[] results = null;
                        // A multi-select result arrives as ClipData and a single pick in getData.
                        // A data intent with neither gives the page a null array.
                        if (data.getClipData() != null) {  //多选
                            final int numSelectedFiles = data.getClipData().getItemCount();
                            results = new Uri[numSelectedFiles]; // 设置回调结果集
                            for (int i = 0; i < numSelectedFiles; i++) {
                                results[i] = data.getClipData().getItemAt(i).getUri();
                            }
                        } else if (data.getData() != null) {  //单张存储在data中
                            results = new Uri[]{data.getData()};
                        }
                        uploadMessageAboveL.onReceiveValue(results);
                    } else {
                        // 通知系统媒体扫描器更新图库
                        Intent mediascanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediascanIntent.setData(imageUri);
                        sendBroadcast(mediascanIntent);
                        uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                    }
                } else {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers exceptions thrown in any branch, so a pending chooser still gets an answer.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
    }


    /**
     * true swaps the page for the empty-tip view and sets its refresh text; false shows the page
     * again. Only the error branch changes the scroll bars.
     */
    public void setErrorHandle(Boolean errorHandle) {
        if (errorHandle) {
            binding.emptyTip.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.GONE);
            binding.emptyTip.setTipRefreshTv(getString(R.string.txt_news_state));
            binding.webview.setHorizontalScrollBarEnabled(true);
            binding.webview.setVerticalScrollBarEnabled(true);
        } else {
            binding.emptyTip.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the WebView from screen metrics, depending on the configured orientation and the
     * current one. A non-positive result falls back to a raw screen dimension.
     */
    private void setWebViewSize(boolean extent, boolean hasAppTitleBar, String color) {
        int orientation = getResources().getConfiguration().orientation;
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖向
            // Screen height plus status bar, minus the status bar again when a title bar is shown
            // and either extent is false or a colour is given, minus the title-bar height when
            // hasAppTitleBar is false. Example: screen 2000, status 80, extent false, title bar
            // shown gives 2000+80-80-0 = 2000.
            int height = UiUtil.getScreenHeight(this) + ImmersionBar.getStatusBarHeight(this)
                    - (((extent && !TextUtils.isEmpty(color) ||
                            (!extent)) && hasAppTitleBar) ? ImmersionBar.getStatusBarHeight(this) : 0)
                    - (hasAppTitleBar ? 0 : binding.appTitlebar.getHeight());
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ViewGroup.LayoutParams layoutParams = binding.webview.getLayoutParams();
                layoutParams.width = UiUtil.getScreenWidth(this);
                if (height > 0) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = UiUtil.getScreenHeight(this);
                }
                binding.webview.setLayoutParams(layoutParams);
                binding.webview.invalidate();
                setStatusBarColor(appPluginConfig, color);

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Width comes from screen height plus status bar and height from screen width,
                // with the same deductions as in portrait.
                int width = UiUtil.getScreenHeight(this) + ImmersionBar.getStatusBarHeight(this);
                int height1 = UiUtil.getScreenWidth(this) - (((extent && !TextUtils.isEmpty(color) ||
                        (!extent)) && hasAppTitleBar) ?
                        ImmersionBar.getStatusBarHeight(this) : 0) - (hasAppTitleBar ? 0 : binding.appTitlebar.getHeight());
                ViewGroup.LayoutParams layoutParams = binding.webview.getLayoutParams();
                layoutParams.width = width > 0 ? width : UiUtil.getScreenHeight(this) ;
                layoutParams.height = height1 > 0 ? height1 : UiUtil.getScreenWidth(this);
                binding.webview.setLayoutParams(layoutParams);
                binding.webview.invalidate();
                setStatusBarColor(appPluginConfig, color);
            }
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {//横向
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int width = UiUtil.getScreenHeight(this);
                // Unlike the portrait-configured branch, the status bar is subtracted whenever
                // extent is false or a colour is given, whether or not a title bar is shown.
                int height = UiUtil.getScreenWidth(this) - ((extent && !TextUtils.isEmpty(color) ||
                        (!extent)) ?
                        ImmersionBar.getStatusBarHeight(this) : 0) - (hasAppTitleBar ? 0 : binding.appTitlebar.getHeight());
                ViewGroup.LayoutParams layoutParams = binding.webview.getLayoutParams();
                layoutParams.width = width > 0 ? width : UiUtil.getScreenHeight(this);
                layoutParams.height = height > 0 ? height : UiUtil.getScreenWidth(this);
                binding.webview.setLayoutParams(layoutParams);
                binding.webview.invalidate();
                setStatusBarColor(appPluginConfig, color);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                int height = UiUtil.getScreenHeight(this) - ((extent && !TextUtils.isEmpty(color) ||
                        (!extent)) ? ImmersionBar.getStatusBarHeight(this) : 0) - (hasAppTitleBar ? 0 : binding.appTitlebar.getHeight());
                ViewGroup.LayoutParams layoutParams = binding.webview.getLayoutParams();
                layoutParams.width = UiUtil.getScreenWidth(this);
                if (height > 0) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = UiUtil.getScreenHeight(this);
                }
                binding.webview.setLayoutParams(layoutParams);
                binding.webview.invalidate();
                setStatusBarColor(appPluginConfig, color);
            }
        }
    }

    /************************  设置状态栏颜色 **************************/
    private void setStatusBarColor(AppPluginConfig appConfig, String color) {
        if (appConfig == null) {
            return;
        }
        if ((UiUtil.isPad() && appConfig.isPadIsImmersion()) ||
                (!UiUtil.isPad() && appConfig.isMobileIsImmersion())) {
            if (TextUtils.isEmpty(color)) {
                return;
            }
            try {
                // Quotes and # are stripped, and a 6-digit RGB value gets an FF alpha prefix.
                // Example: "#1A2B3C" with quotes becomes FF1A2B3C, and an 8-digit value is kept as
                // it is.
                color = (color.contains("\"") ? color.replace("\"", "") : color).replace("#", "");
                String resultColor = color.length() == 6 ? "FF" + color : color;
                int orientation = getResources().getConfiguration().orientation;
                int colorValue = StyleUtil.argbFromString(resultColor);
                binding.viewStatus.setBackgroundColor(colorValue);
                // Portrait uses the screen width. Landscape uses MATCH_PARENT under both client
                // ids.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewGroup.LayoutParams layoutParams = binding.viewStatus.getLayoutParams();
                    layoutParams.width = UiUtil.getScreenWidth(this);
                    layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                    binding.viewStatus.setLayoutParams(layoutParams);
                } else {
                    if ( ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE){
                        ViewGroup.LayoutParams layoutParams = binding.viewStatus.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                        binding.viewStatus.setLayoutParams(layoutParams);
                    }else {
                        ViewGroup.LayoutParams layoutParams = binding.viewStatus.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                        binding.viewStatus.setLayoutParams(layoutParams);
                    }

                }
                binding.viewStatus.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the title bar and collapses the status view to zero height. In landscape its width is
     * the screen height, except for the command-module client, which uses MATCH_PARENT.
     */
    private void showTitleLayout() {
        binding.appTitlebar.setVisibility(View.VISIBLE);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(UiUtil.getScreenWidth(this), 0));
        } else {
            if ( ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE){
                binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
            }else {
                binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(UiUtil.getScreenHeight(this), 0));
            }
        }
    }

    /**
     * Hides the title bar and gives the status view the status-bar height. Its width follows the
     * same client rule as showTitleLayout, but portrait also uses the screen height.
     */
    private void hideTitleLayout() {
        binding.appTitlebar.setVisibility(View.GONE);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(UiUtil.getScreenHeight(this), ImmersionBar.getStatusBarHeight(this)));
        } else {
            if ( ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE){
                binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this)));
            }else {
                binding.viewStatus.setLayoutParams(new RelativeLayout.LayoutParams(UiUtil.getScreenHeight(this), ImmersionBar.getStatusBarHeight(this)));
            }
        }
    }

    //让WebView底部留出导航栏/手势区域的高度
    private void enableBottomInsetAvoidance() {
        // Returns quietly when the activity is finishing or destroyed, or when the window, decor
        // view or WebView is missing.
        try {
            if ( isFinishing() || isDestroyed()){
                return;
            }
            Window window = getWindow();
            if ( window == null ){
                return;
            }
            View decorView = window.getDecorView();
            if ( decorView == null ){
                return;
            }
            if ( binding == null ){
                return;
            }
            View webview = binding.webview;
            if ( webview == null ){
                return;
            }
            // The old listener is cleared first, so calling this again replaces the decor view's
            // listener rather than adding a second one.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insetsCompat) -> {
                if ( insetsCompat == null ){
                    return insetsCompat;
                }
                try {
                    Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()
                            | WindowInsetsCompat.Type.systemGestures());
                    // Uses the combined navigation-bar and system-gesture bottom inset. Padding
                    // changes only when the value differs, and the insets are passed on
                    // unconsumed.
                    int bottom = insets != null ? insets.bottom : 0;
                    if (webview.getPaddingBottom() != bottom) {
                        webview.setPadding(webview.getPaddingLeft(), webview.getPaddingTop(), webview.getPaddingRight(), bottom);
                    }
                }catch (Throwable e){
                    e.printStackTrace();
                }
                return insetsCompat;
            });
            // Asks for an immediate insets pass, so the padding applies without waiting for the
            // next layout change.
            ViewCompat.requestApplyInsets(decorView);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false to the base activity's immersion-bar switch. onCreate sets up ImmersionBar
     * itself only when isNewStyle is true.
     */
    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
