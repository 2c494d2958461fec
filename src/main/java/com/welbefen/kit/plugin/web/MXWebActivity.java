package com.welbefen.kit.plugin.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.been.share.ShareInfoEntity;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.utils.UrlUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.view.JSCallBack;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomPopMenu;
import com.welbefen.kit.internal.common.view.WebviewBottomSharePopMenu;
import com.welbefen.kit.internal.common.view.WebviewTopRightPopMenu;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncManager;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.mx.SystemWebView;
import org.json.JSONException;
import org.json.JSONObject;

public class MXWebActivity extends CordovaActivity {

    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

    private ShareHandler handler;

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Kept public so other code can read whether the window currently has focus.
        this.hasFocus = hasFocus;
    }

    /**
     * static funcation to load url
     *
     * @param context the activity or the applicaito
     * @param url     the url which is needed loaded
     */
    public static void loadUrl(Context context, String url) {

        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        context.startActivity(_intent);

    }

    public static void loadUrl(Context context, int flags, String url) {

        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        _intent.addFlags(flags);
        context.startActivity(_intent);

    }

    public static void loadDebugUrl(Context context, String url) {

        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        // setFlags here replaces all flags on the new intent, and the debug extra marks this
        // launch as a debug load.
        _intent.setFlags(0x10000000);
        _intent.putExtra("debug", true);
        context.startActivity(_intent);
    }

    /**
     * Loads URL into MXWebActivity
     * @param context
     * @param url
     * @param override whether to show the cached page if the network fails
     */
    public static void loadUrl(Context context, String url, boolean override) {

        Intent intent = new Intent(context, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        // The extra tells the page whether to show its cached copy when the network request fails.
        intent.putExtra("MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR", override);
        context.startActivity(intent);

    }

    public static void loadMutiWebview(Context context, Intent intent) {
        // setFlags replaces whatever flags the caller already put on the intent before the two
        // flags are added.
        intent.setFlags(0x10000000);
        intent.addFlags(0x00080000);
        intent.addFlags(0x08000000);
        context.startActivity(intent);
    }

    public static String MX_WEB_SELECT_USERS_COMPLETED = "select_user_completed";
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * public variable to set to show the header
     */
    public boolean showTitleBar = true;
    public boolean isShareGtExternalCon = false;
    public boolean showTitle = false;
    public String url;
    public String cardVoiceConfig;
    /**
     * protected variables
     */
    protected WebManager webManager = null;
    protected boolean isPopUpFlag = false;
    private RelativeLayout customHeader;
    private RelativeLayout webviewTitleLayout = null;
    private RelativeLayout webviewFooterLayout = null;
    private TextView webviewTitle = null;
    private android.widget.ImageButton title_right_more = null;
    private ImageView returnButton = null;
    private ImageView returnButtonX = null;
    private ImageButton backButtonSmall = null;
    private View statusBarview;
    private boolean isBackKeyDisabled = false;

    private Button buttonL1;
    private Button buttonR1;
    private Button buttonL2;
    private Button buttonR2;
    private Button buttonL1X;

    private Button web_back = null;
    private Button web_forward = null;
    private Button web_refresh = null;

    private ImageView imageButtonL1;
    private ImageButton imageButtonR1;
    private ImageButton imageButtonL2;
    private ImageButton imageButtonR2;

    private TextView textView;
    private TextView textViewLeft;
    private TextView textViewRight;
    private TextView textViewDown;
    private TextView textViewMiddle;
    private LinearLayout linearTextWithHor;
    private LinearLayout linearTextWithDown;
    private boolean isNeedCustomTitle = false;

    private ProgressBar loading;
    /**
     * definition of option list
     */
    private LinearLayout title_right_option_menus;


    /**
     * private variables
     */
    private String titleDefault;
    private int popWindowXOff = 0;
    private int popWindowYOff = 0;

    private boolean configAutoScreen = false;
    private boolean urlAutoScreen = false;
    private boolean settingAutoScreen = false;
    private boolean isShowReturnBtn = false;
    private boolean enableZoom = false;
    private boolean isScalablePop = false;
    private boolean isShowSmallHeader = false;
    private LinearLayout mxWebRoot;
    private String appName;
    private boolean isfront = true;
    private boolean isShowAudioHeader = false;
    private LinearLayout webview;
    private LinearLayout webviewContainer;

    public boolean appUseCache;

    private List<String> disableButton = new ArrayList<>();

    private int netWorkId;
    private WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener;
    private String title;
    private String mTitle;

    private boolean autoSetScreenSize = false;

    private int webViewWidth;
    private int webViewHeight;

    private boolean nextPageShowExit = false;
    private boolean isBackHistory = false;
    private AppPluginConfig appConfig;
    private LinearLayout convertView;
    private MXSmallProgramHeader mSmallProgramHeader;
    private VoicePlayHeader mVoicePlayHeader;
    private String appId;

    String mWebviewTitle= "";
    private boolean isShowDefaultTitle;
    private com.welbefen.kit.plugin.web.screenswitch.RotationObserver rotationObserver;
    private boolean screenSensor;
    private MXDetectorManager mDetectorManager;//可视化布局辅助工具
    private String navBarColor;
    private boolean hideTitleBar;
    private boolean isImmersion;
    private boolean disableHeader;
    private boolean customSetting;
    private CallbackContext callbackContext;

    private WebviewBottomPopMenu bottomPopMenu;
    private WebviewBottomSharePopMenu shareBottomPopMenu;
    private WebviewTopRightPopMenu sharePopMenu;
    private ImageView ivShare;
    private UMWeb uMweb;
    private ShareDocumentEntity shareDocumentEntity;
    private ShareInfoEntity shareInfoEntity;
    private JSCallBack shareInfoCallBack;
    private JSCallBack alloSharewButton;

    /**
     * Only success and failure give feedback to the user; start and cancel are silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MXWebActivity.this, "分享成功了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MXWebActivity.this, "分享失败了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private boolean showCacheIfNetError = true;
    private int translucentHeight;

    private boolean isTranslucent;
    public boolean hasFocus;
    private boolean isTabTitle;
    private boolean isTitleThree;
    private int tabActive = 0;
    private boolean isPageTop = true;
    private boolean isPerformCustomNavigetor;

    boolean fisrtIsLandscape = false;
    boolean speakPasused = false;
    boolean netWorkError = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter arouter = ARouter.getInstance();
        arouter.inject(this);

        if (getIntent().getExtras() != null) {
            // Missing extras fall back to empty strings, the current orientation (portrait unless
            // changed) and no immersion.
            titleDefault = getIntent().getExtras().getString("MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE", "");
            appId = getIntent().getExtras().getString("MXKIT_WEB_LAUNCH_APP_APPID", "");
            appName = getIntent().getExtras().getString("MXKIT_WEB_LAUNCH_APP_APPNAME", "");
            /**
             * 初始化屏幕 default orientation
             */
            screenOrientation = getIntent().getExtras().getInt("MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION", screenOrientation);
            /**
             * 初始化沉浸式 default is not
             */
            isImmersion = getIntent().getExtras().getBoolean("isImmersion", false);
            appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
            if (appConfig != null) {
                if (appConfig.isKeepScreenOn()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
               // autoSetScreenSize is recomputed from the config each time, while screenSensor is
               // only ever switched on here, never cleared.
               autoSetScreenSize = false;
                if (appConfig.isChangeScreenOrientation()) {
                    autoSetScreenSize = true;
                }

                if (appConfig.isScreenSensor()) {
                    screenSensor = true;
                }
            }
        }
        // The status-bar placeholder must be requested before the views and header are built
        // below.
        setIsAddStatusBarPlaceHolderView(true);
        rotationObserver = new com.welbefen.kit.plugin.web.screenswitch.RotationObserver(
                new Handler(), new com.welbefen.kit.plugin.web.screenswitch.RotationObserver.ScreenCallBack() {
            @Override
            public void onChange(boolean autoSetScreenSize) {
                // The callback's flag is ignored; setScreenOrientation re-reads the current
                // setting itself.
                setScreenOrientation();
            }
        });

        try {
            WFSyncManager.getInstance().setLoadingActivity(this);

            webManager = MXUIEngine.getInstance().getWebManager();
            this.setWebManager(webManager);
            webManager.setMxWebActivity(this);
            webManager.setOnJSCallback(new WebManager.onJSCallback() {

                @Override
                public void getChangeParam(String param) {
                    // Header JSON from the page that fails to parse is logged and leaves the
                    // header unchanged.
                    try {
                        MXLog.log("web", "onCreate: GET HEADPARAM FROM JSCallback: " + param);
                        JSONObject param1 = new JSONObject(param);
                        handleCustomHeader(param1, null);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            if (account != null) {
                // netWorkId stays 0 when no user is cached.
                netWorkId = account.getCurrentIdentity().getNetwork_id();
            }

            isShowReturnBtn = ResourceUtil.getConfBoolean(MXWebActivity.this, "mx_web_show_header_return_btn");

            /**
             * handle extrars params
             */
            handleIntentData();
            if (url != null && !"".equals(url)) {
                String voiceEnable = UrlUtils.getParam(this.url, "voiceEnable");
                // Only the exact value "true" enables the audio header.
                if (voiceEnable != null && "true".equals(voiceEnable)) {
                    isShowAudioHeader = true;
                }
                handleExtParams();
            }
            initWebListener();

            // The intent data URI is used only when no launch URL extra was given. The voiceEnable
            // and handleExtParams steps above have already run, so they only ever see the extra
            // URL.
            if (TextUtils.isEmpty(url)) {
                url = getIntent().getDataString();
            }

            // From here on url must be non-null. A null throws and lands in the outer catch,
            // skipping the orientation, loading and view setup below.
            if (url.contains("appUseCache=0")) {
                appUseCache = true;
            }

            // If decoding fails, decode stays null and the sOrientation check is skipped.
            String decode = null;
            try {
                decode = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                MXLog.e(TAG, e);
            }
            if (!TextUtils.isEmpty(decode)) {
                String sOrientation = UrlUtils.getParam(decode, "sOrientation");
                if (!TextUtils.isEmpty(sOrientation) && sOrientation.equals("1")) {
                    screenSensor = true;
                }
            }

            // With the sensor requested (from the app config or sOrientation=1 in the decoded
            // URL), only pads get sensor orientation. Phones get no orientation request at all in
            // that case.
            if (screenSensor) {
                if (UiUtil.isPad()) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            } else {
                this.setRequestedOrientation(screenOrientation);
            }

            loadUrl(url);

            // Pop-up launches skip view creation and all header and translucency handling, but the
            // title calls below still run.
            if (!isPopUpFlag) {
                initView();
                handleAppConfig(appConfig);
                handleWebViewLayout(url);
                handleWebViewZoom(url);
                // The extra defaults to true, so the option menu is hidden only when a caller
                // passes false explicitly.
                if (!getIntent().getBooleanExtra(MXConstants.IntentKey.MXKIT_WEB_HAS_EXTRA_OPERATE, true)) {

                    hideOptionMenu();
                }

                showWaterMark(url);

                // The header setup comes from one source only. The URL parameter wins over the app
                // config, and the built-in default JSON is used only when neither is set and the
                // header is not disabled.
                String jsonParam = getUrlSetCustomHeaderParam(url);
                MXLog.log("web", "onCreate: GET HEADPARAM FROM URL jsonParam: " + jsonParam);
                if (!TextUtils.isEmpty(jsonParam)) {
                    //header params from the url
                    excuteJSTransformation(jsonParam);
                } else if (!TextUtils.isEmpty(customHeaderParamFromAppconfig)) {
                    //header params from the app config
                    excuteJSTransformation(customHeaderParamFromAppconfig);
                } else {
                    if (!disableHeader) {
                        MXLog.log("web", "onCreate: use default header json");
                        // The small header replaces the full one, so the more button and the
                        // return button are hidden with it.
                        if (isShowSmallHeader) {
                            //small header only
                            showSmallHeader();
                            title_right_more.setVisibility(View.GONE);
                            returnButton.setVisibility(View.GONE);
                        } else {
                            //default header json
                            hideSmallHeader();
                            // Default header: left_1 keeps its default, right_1 is hidden and
                            // right_2 drops its default.
                            String customParam = "{\"left_1\":{\"default\":true},\"right_1\":{\"default\":false,\"hidden\":true},\"right_2\":{\"default\":false}}";
                            excuteJSTransformation(customParam);
                        }
                    }
                }


                //使用Url设置透明头
                String urlHeight = handleWebViewTranslucent(url);
                MXLog.log("web", "onCreate: GET HEADPARAM FROM URL urlHeight: " + urlHeight);

                if (!TextUtils.isEmpty(urlHeight)) {
                    MXLog.log("web", "onCreate() called with: urlHeight = [" + urlHeight + "]");
                    int h;

                    // Height may be "120px" (120), "20%" of screen height (a 1920 px screen gives
                    // 384) or a bare number (120). Any other text makes parseInt throw, and the
                    // outer catch then skips the rest of setup.
                    if (urlHeight.contains("px")) {
                        h = Integer.parseInt(urlHeight.replaceAll("px", ""));
                    } else if (urlHeight.contains("%")) {
                        h = (int) (Integer.parseInt(urlHeight.replace("%", "")) / 100.0 * WindowUtils.getScreenHeight(MXWebActivity.this));
                    } else {
                        h = Integer.parseInt(urlHeight);
                    }

                    MXLog.log("web", "onCreate() called with: h = [" + h + "]");
                    if (h > 0) {
                        isTranslucent = true;
                        translucentHeight = h;
                        // A positive height turns the header translucent, with the scroll listener
                        // taking the height converted by px2dip. Zero or a negative value turns
                        // translucency off.
                        initScrollListener(WindowUtils.px2dip(MXWebActivity.this, h));
                    } else {
                        isTranslucent = false;
                        translucentHeight = 0;
                        initScrollListener(0);
                    }
                } else if (!TextUtils.isEmpty(translucentHeaderFromAppconfig)) {
                    MXLog.log("web", "onCreate() called with: translucentHeaderFromAppconfig = [" + translucentHeaderFromAppconfig + "]");
                    int h;
                    if (translucentHeaderFromAppconfig.contains("px")) {
                        h = Integer.parseInt(translucentHeaderFromAppconfig.replaceAll("px", ""));
                    } else if (translucentHeaderFromAppconfig.contains("%")) {
                        h = (int) (Integer.parseInt(translucentHeaderFromAppconfig.replace("%", "")) / 100.0 * WindowUtils.getScreenHeight(MXWebActivity.this));
                    } else {
                        h = Integer.parseInt(translucentHeaderFromAppconfig);
                    }
                    MXLog.log("web", "onCreate() called with: h = [" + h + "]");
                    if (h > 0) {
                        isTranslucent = true;
                        translucentHeight = h;
                        initScrollListener(WindowUtils.px2dip(MXWebActivity.this, h));
                    } else {
                        isTranslucent = false;
                        translucentHeight = 0;
                        initScrollListener(0);
                    }

                } else {
                    isTranslucent = false;
                    translucentHeight = 0;
                    initScrollListener(0);
                }
            }
            // A false showTitleBar hides the title even when isShowDefaultTitle asked to show it.
            if (isShowDefaultTitle) {
                showWebViewTitle(titleDefault);
            } else {
                hideWebViewTitle();
            }

            if (!showTitleBar) {
                hideWebViewTitle();
            }
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }

        mDetectorManager = new MXDetectorManager.Builder(this)
                .setupLayoutDetector()
                .apply();

        //监听应用返回前台
        GTEventBus.observeBase(this, Boolean.class, "ON_BECAME_FOREGROUND", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KLog.d("切换到前台了");
                String param;
                boolean hasNavigationBar = ImmersionBar.hasNavigationBar(MXWebActivity.this);
                if (hasNavigationBar) {
                    param = "0";
                } else {
                    param = "1";
                }
                String finalParam = param;
                final String jsUrl = "javascript:getNavigationBar('" + finalParam + "')";
                MXWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("切换到前台 执行js>" + jsUrl);
                        appView.loadUrl(jsUrl);
                    }
                });
            }
        });

        if (appConfig != null) {
            setStatusBarColor(UiUtil.isPad() ? appConfig
                    .getPadStatusBarColor() : appConfig.getMobileStatusBarColor());
        }

        //收到刷新通知时刷新页面
        GTEventBus.observeBase(this, Boolean.class, "Have_Read_Refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appView.loadUrl("javascript: refreshNetwork()");
                    }
                });
            }
        });
        // 监听录音数据
        GTEventBus.observeBase(this, String.class, "record_data", new Observer<String>() {
            @Override
            public void onChanged(String recordData) {
                runOnUiThread(() ->
                        GTWebviewUtils.sendMessageWebView((SystemWebView) appView,
                                GTWebviewUtils.onGetRecordData, recordData));
            }
        });

		 // 监听文件下载状态
		GTEventBus.observeBase(this, String.class, "notify_file_download_progress",
				new Observer<String>() {
					@Override
					public void onChanged(String progress) {
						runOnUiThread(() -> GTWebviewUtils.sendMessageWebView((SystemWebView) appView.getView(),
								GTWebviewUtils.onFileDownloadProgress, progress));
					}
				});

		// 监听socket状态
		GTEventBus.observeBase(this, String.class, "websocket_status", new Observer<String>() {
			@Override
			public void onChanged(String socketStatus) {
				runOnUiThread(() -> GTWebviewUtils.sendMessageWebView((SystemWebView) appView,
						GTWebviewUtils.onCheckSocketStatus, socketStatus));
			}
		});
        shareInfoCallBack = new JSCallBack(JSCallBack.Type.SHARE_INFO, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type from, Object data) {
                // Only a ShareInfoEntity is kept; any other payload leaves the previous share info
                // in place.
                if (data instanceof ShareInfoEntity) {
                    shareInfoEntity = (ShareInfoEntity) data;
                }
            }
            @Override
            public void onError(JSCallBack.Type from, MXError error) {
            }
        });
        // 判断button是否显示
        alloSharewButton = new JSCallBack(JSCallBack.Type.ALLOW_SHARE, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type from, Object data) {
                // The flag arrives as a string and is matched by substring, with "true" checked
                // first. The share icon is shown only while the voice header is visible, but it is
                // hidden regardless of the header.
                if (data instanceof String) {
                    String isShowButton = (String) data;
                    if (isShowButton.contains("true")) {
                        if (mVoicePlayHeader != null && mVoicePlayHeader.getVisibility() == View.VISIBLE) {
                            ivShare.setVisibility(View.VISIBLE);
                            // 动态修改标题宽度
                            handleTitleWidth(isShowAudioHeader, true);
                        }
                    } else if (isShowButton.contains("false")) {
                        ivShare.setVisibility(View.GONE);
                        handleTitleWidth(isShowAudioHeader, false);
                    }
                }
            }
            @Override
            public void onError(JSCallBack.Type from, MXError error) {
            }
        });
    }

    /**
     * These initializers run before onCreate even though they are declared after it. Empty means
     * "not configured", so onCreate falls through to the next source.
     */
    private String customHeaderParamFromAppconfig = "";
    private String translucentHeaderFromAppconfig = "";

    private String webType;


}
