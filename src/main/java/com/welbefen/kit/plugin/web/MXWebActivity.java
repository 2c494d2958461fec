/*
 * Hosts a Cordova web view for H5 apps and ordinary pages, and builds the native chrome around it:
 * a status bar strip, a configurable header, a footer toolbar, popup menus and a share button.
 * onCreate reads the intent and plugin config. handleIntentData and handleExtParams then assemble
 * the single `url` field. loadUrl creates the web view, and Cordova hands it to the overridden
 * setContentView, which wraps it in the header layout. Only after that can initView,
 * handleAppConfig and the url-driven helpers (mxLayout, zoom, watermark, customHeader,
 * translucentHeader) touch header widgets. Page-side requests arrive through WebManager listeners
 * registered under this instance's hash code. Scroll callbacks fade the header, and ShareHandler
 * turns menu message codes into share, copy and zoom actions.
 */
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
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.ViewGroup;
import com.gt.config.net.ClientConfig;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.util.StyleUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.PopupWindow;
import com.alibaba.fastjson.JSON;
import com.gt.base.config.HttpResourceConfig;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.utils.NetApp;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.view.WebViewActivity;
import com.gt.view.WebViewSensorLandScapeActivity;
import com.gt.xutil.system.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.utils.BocFeeSDKUtils;
import com.welbefen.kit.utils.PersonInfoUtil;
import com.welbefen.refresh.util.StatusBarUtil;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import com.welbefen.kit.plugin.web.model.MXCustomHeader;
import com.welbefen.kit.utils.ThemeUtils;
import com.mx.google.gson.Gson;
import android.net.Uri;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import java.io.File;
import com.gt.base.utils.APP;
import com.gt.utils.ShareInsideUtils;
import com.gyf.immersionbar.BarHide;
import com.welbefen.kit.SafeConfig.SafeConfig;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.ScrollInterface;
import com.welbefen.kit.ui.chat.ChatManager;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.gt.record.GTWebSocketClient;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.plugin.web.screenswitch.RotationObserver;
import java.util.HashMap;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.KeyEvent;
import com.umeng.socialize.ShareAction;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 显示网页
 * <p>
 * Web container activity that wraps the Cordova web view in a layout with a status bar view, a
 * title bar and a share button. It also applies status bar and navigation bar styling, text zoom
 * and copy rules taken from the intent, the url and the app id.
 */
public class MXWebActivity extends CordovaActivity {

    /**
     * Public request code constant; the shown code only declares it and never reads it.
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

    /**
     * Receives menu actions as Message.what codes (see ShareHandler); created lazily by initView
     * or setContentView, whichever runs first, and passed to every popup menu before it is shown.
     */
    private ShareHandler handler;

    /**
     * Keeps the public hasFocus flag in step with the window, so outside callers can ask whether
     * this page currently has input focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
    }

    /**
     * static funcation to load url
     *
     * @param context the activity or the applicaito
     * @param url     the url which is needed loaded
     */
    public static void loadUrl(Context context, String url) {

        // Starts a new instance with the address in the "MXKIT_WEB_LAUNCH_URL" extra, the key
        // handleIntentData and handleDebugApp read back.
        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        context.startActivity(_intent);

    }

    /**
     * Same as the two-argument form, but adds the caller's intent flags to the launch intent.
     */
    public static void loadUrl(Context context, int flags, String url) {

        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        _intent.addFlags(flags);
        context.startActivity(_intent);

    }

    /**
     * Marks the launch as a debug launch. handleDebugApp then takes the url and plugin config
     * straight from the intent and skips the rest of handleIntentData. setFlags replaces any flags
     * already on the new intent with the raw value given.
     */
    public static void loadDebugUrl(Context context, String url) {

        Intent _intent = new Intent(context, MXWebActivity.class);
        _intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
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

        // The cache flag lands in showCacheIfNetError. When it is false and there is no network,
        // onResume reports a disconnected error instead of showing the cached page.
        Intent intent = new Intent(context, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        intent.putExtra("MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR", override);
        context.startActivity(intent);

    }

    /**
     * Launches a caller-built intent: setFlags first clears whatever flags it carried, then two
     * more raw flag values are ORed in. The intent must already target this activity and carry the
     * launch extras.
     */
    public static void loadMutiWebview(Context context, Intent intent) {
        intent.setFlags(0x10000000);
        intent.addFlags(0x00080000);
        intent.addFlags(0x08000000);
        context.startActivity(intent);
    }

    public static String MX_WEB_SELECT_USERS_COMPLETED = "select_user_completed";

    /**
     * Requested orientation for the page. It defaults to portrait, can be overridden by the
     * "MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION" extra, and is used again by setScreenOrientation
     * and setWebViewSize.
     */
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * public variable to set to show the header
     */
    public boolean showTitleBar = true;
    /**
     * When true, handleExtParams ends the url with "&isShareGtExternalCon" after all other
     * parameters.
     */
    public boolean isShareGtExternalCon = false;
    /**
     * Gates the scroll listener installed in setContentView; only while this is true does
     * scrolling past 140 show or clear the title.
     */
    public boolean showTitle = false;
    /**
     * The one page address shared by most methods. It is built in stages by handleIntentData,
     * handleExtParams and onCreate, and read later by sharing, voice header and url-parameter
     * helpers.
     */
    public String url;
    /**
     * JSON text with the id, nodeCode and pageNumber url parameters, built in initHeaderView and
     * handed to the floating voice player.
     */
    public String cardVoiceConfig;
    /**
     * protected variables
     */
    protected WebManager webManager = null;

    public WebManager getWebManager() {
        return webManager;
    }

    public void setWebManager(WebManager webManager) {
        this.webManager = webManager;
    }

    /**
     * Forwards a script statement to the Cordova view; appView must already exist, which is only
     * true after loadUrl.
     */
    public void sendJavascript(String statement) {
        appView.sendJavascript(statement);
    }

    /**
     * Called when the system auto-rotate setting changes: an app whose config lets it turn follows
     * the sensor while auto-rotate is on, else it keeps its launch orientation.
     */
    public void setScreenOrientation() {
        // autoSetScreenSize is true only when the plugin config allows orientation changes, so
        // without such a config this method does nothing.
        if (!autoSetScreenSize) {
            return;
        }
        // ACCELEROMETER_ROTATION reads 1 when the system auto-rotate switch is on; a missing
        // setting is treated as off through the default 0.
        boolean autoRotate = android.provider.Settings.System.getInt(getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        setRequestedOrientation(autoRotate ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : screenOrientation);
    }

    /**
     * Popup launches ("MXKIT_WEB_IS_POPUP") skip the wrapping layout in setContentView and all
     * header setup in onCreate, so header widget fields stay null for them.
     */
    protected boolean isPopUpFlag = false;
    /**
     * Container for a header view supplied by WebManager; shown instead of webviewTitleLayout when
     * isNeedCustomTitle is set.
     */
    private RelativeLayout customHeader;
    /**
     * Built-in header bar. Its measured height is the top padding given to webviewContainer
     * whenever the header is visible and not translucent.
     */
    private RelativeLayout webviewTitleLayout = null;
    /**
     * Footer toolbar holding back, forward and refresh; shown or hidden by config, mxLayout bit 1
     * and page calls.
     */
    private RelativeLayout webviewFooterLayout = null;
    private TextView webviewTitle = null;
    /**
     * The "more" button; every path that opens the top-right menu anchors on it. It is only
     * assigned by initHeaderView's built-in branch, initClientTabHeader and customHeaderByColor.
     */
    private android.widget.ImageButton title_right_more = null;
    private ImageView returnButton = null;
    private ImageView returnButtonX = null;
    private ImageButton backButtonSmall = null;
    private View statusBarview;
    /**
     * Once a page calls disableBackKey this stays true, and dispatchKeyEvent swallows every back
     * key event; nothing in this class sets it back to false.
     */
    private boolean isBackKeyDisabled = false;

    /**
     * Text buttons of the four custom-header slots. Each pairs with an image button of the same
     * slot, and handleHeaderColor recolours all four on scroll.
     */
    private Button buttonL1;
    private Button buttonR1;
    private Button buttonL2;
    private Button buttonR2;
    private Button buttonL1X;

    /**
     * Footer navigation controls. Back and forward start disabled and are re-enabled by
     * onPageFinished from the web view history.
     */
    private Button web_back = null;
    private Button web_forward = null;
    private Button web_refresh = null;

    /**
     * Icon buttons of the custom-header slots; handleButton decides per slot whether the icon or
     * the text button is visible.
     */
    private ImageView imageButtonL1;
    private ImageButton imageButtonR1;
    private ImageButton imageButtonL2;
    private ImageButton imageButtonR2;

    /**
     * Title widgets. textView and textViewDown show a single title with a subtitle; textViewLeft,
     * textViewMiddle and textViewRight form the two- or three-tab title row.
     */
    private TextView textView;
    private TextView textViewLeft;
    private TextView textViewRight;
    private TextView textViewDown;
    private TextView textViewMiddle;
    private LinearLayout linearTextWithHor;
    private LinearLayout linearTextWithDown;

    /**
     * 标题是否自定义
     */
    private boolean isNeedCustomTitle = false;

    /**
     * Page-load progress bar. Visibility and position are chosen by setProgressNum and
     * isShowDefaultProgressbar from the plugin config.
     */
    private ProgressBar loading;
    /**
     * definition of option list
     */
    private LinearLayout title_right_option_menus;


    /**
     * private variables
     */
    private String titleDefault;
    /**
     * Drop-down offsets used by handleRightTopMore; customPopupMenuBgColor moves both to 2 once a
     * custom menu colour is applied.
     */
    private int popWindowXOff = 0;
    private int popWindowYOff = 0;

    /**
     * 自动横竖屏
     */
    private boolean configAutoScreen = false;
    /**
     * configAutoScreen mirrors the config's auto-orientation flag, and settingAutoScreen is
     * refreshed from MXAPI on every onResume.
     */
    private boolean urlAutoScreen = false;
    private boolean settingAutoScreen = false;
    private boolean isShowReturnBtn = false;
    private boolean enableZoom = false;
    /**
     * Chooses the menu style: true uses the bottom share sheet, false the top-right drop-down. It
     * comes from the "mx_share_scalable_pop" resource flag read at the end of handleIntentData.
     */
    private boolean isScalablePop = false;

    //标识是否显示小程序header
    private boolean isShowSmallHeader = false;
    /**
     * Root of the inflated layout; the floating voice player attaches relative to it.
     */
    private LinearLayout mxWebRoot;
    private String appName;

    //是否在前台
    private boolean isfront = true;
    //标识是否显示录音header
    private boolean isShowAudioHeader = false;
    /**
     * Inner web area; showWaterMark draws the watermark background on it.
     */
    private LinearLayout webview;
    private LinearLayout webviewContainer;

    /**
     * Set to true when the launch url contains the literal text "appUseCache=0".
     */
    public boolean appUseCache;

    /**
     * Slot keys ("left_1", "right_2", …) that a custom header marked disabled. handleHeaderColor
     * keeps their text at half alpha; entries are only ever added.
     */
    private List<String> disableButton = new ArrayList<>();

    /**
     * Network id of the current user's identity, read once in onCreate when a user is cached.
     */
    private int netWorkId;
    private WebManager.OnWebViewUIChangeListener onWebViewUIChangeListener;
    private String title;
    /**
     * Latest page title reported through setWebViewTitle. It falls back to titleDefault when the
     * page sends an empty title, and is used as the share title and for the scroll title.
     */
    private String mTitle;

    /**
     * True only when the plugin config allows orientation changes; gates setScreenOrientation.
     */
    private boolean autoSetScreenSize = false;

    private int webViewWidth;
    private int webViewHeight;

    /**
     * Set by the page through nextPageShowExit and passed to archive viewers as
     * "WEB_VIEW_NEXTPAGESHOWEXIT_KEY"; every onResume resets it to false.
     */
    private boolean nextPageShowExit = false;
    /**
     * Chooses how the header back buttons go back: false uses SystemWebView.goBack, true uses
     * Cordova's backHistory.
     */
    private boolean isBackHistory = false;
    /**
     * Plugin config from "MXKIT_WEB_LAUNCH_PLUGIN_CONFIG". It is read in onCreate,
     * handleIntentData and setContentView. handleIntentData may also fill it from AppcenterUtils
     * when the intent has none.
     */
    private AppPluginConfig appConfig;
    private LinearLayout convertView;
    /**
     * Compact header; its exit and close actions finish the page, and its menu button opens the
     * same menu as the "more" button.
     */
    private MXSmallProgramHeader mSmallProgramHeader;
    /**
     * Audio control in the header; only found when the url has voiceEnable=true.
     */
    private VoicePlayHeader mVoicePlayHeader;
    /**
     * App id from "MXKIT_WEB_LAUNCH_APP_APPID". It drives special cases such as copy blocking and
     * text zoom, and the close log in onDestroy.
     */
    private String appId;

    String mWebviewTitle= "";
    /**
     * Whether onCreate ends by showing the built-in title. handleAppConfig sets it, and an
     * mxLayout value with bit 0 clear turns it off.
     */
    private boolean isShowDefaultTitle;
    /**
     * Watches the system auto-rotate setting between onResume and onDestroy and calls
     * setScreenOrientation on each change.
     */
    private com.welbefen.kit.plugin.web.screenswitch.RotationObserver rotationObserver;
    /**
     * When true, pads follow the sensor; set by the config or by sOrientation=1 in the decoded
     * url.
     */
    private boolean screenSensor;
    /**
     * Layout detector built at the end of onCreate, re-registered on each onResume and destroyed
     * in onDestroy.
     */
    private MXDetectorManager mDetectorManager;//可视化布局辅助工具
    /**
     * Header background colour from the "mx_web_launch_header_bg_color" extra, parsed with
     * Color.parseColor in setContentView.
     */
    private String navBarColor;
    private boolean hideTitleBar;
    /**
     * Immersive mode comes from the "isImmersion" extra or from isImmersion=1 in the url;
     * setContentView picks the ImmersionBar setup from it.
     */
    private boolean isImmersion;
    /**
     * From the "disable_header" extra. It hides the more and footer back buttons and stops
     * onCreate from applying the default header JSON.
     */
    private boolean disableHeader;
    /**
     * From the "CustomSetting" extra. When true, a network switch reloads url and a back press at
     * the root is passed to the chat manager's listener.
     */
    private boolean customSetting;
    private CallbackContext callbackContext;

    /**
     * Three menus. bottomPopMenu is created on first use by handleRightTopMore. The other two come
     * from initHeaderView and are replaced by customHeaderMenu.
     */
    private WebviewBottomPopMenu bottomPopMenu;
    private WebviewBottomSharePopMenu shareBottomPopMenu;
    private WebviewTopRightPopMenu sharePopMenu;
    private ImageView ivShare;

    // share
    private UMWeb uMweb;
    /**
     * Share payload for the share button, filled by shareInfoCallBack once the page answers
     * getShareInfo.
     */
    private ShareDocumentEntity shareDocumentEntity;
    private ShareInfoEntity shareInfoEntity;
    /**
     * Page callbacks created at the end of onCreate and passed to GTWebviewUtils in
     * onPageFinished.
     */
    private JSCallBack shareInfoCallBack;
    private JSCallBack alloSharewButton;

    /**
     * Feedback for the share SDK: a toast on success or error, nothing on start or cancel.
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

    /**
     * Defaults to true, so onResume only shows the disconnected error when the intent turned this
     * off and the device is offline.
     */
    private boolean showCacheIfNetError = true;
    /**
     * Translucent header threshold in pixels; onResume converts it to dp again when re-registering
     * the scroll listener.
     */
    private int translucentHeight;

    /**
     * Whether the header starts transparent and fades in on scroll. Header, button and tab
     * colouring all branch on it together with isPageTop.
     */
    private boolean isTranslucent;
    public boolean hasFocus;
    /**
     * isTabTitle and isTitleThree record whether handleCustomHeader built a two- or three-entry
     * title, and tabActive holds the selected index (0 left, 1 middle, 2 right) for the scroll
     * recolouring.
     */
    private boolean isTabTitle;
    private boolean isTitleThree;
    private int tabActive = 0;
    /**
     * True while the page is scrolled to its top; stays true until the first scroll passes the
     * translucent height.
     */
    private boolean isPageTop = true;
    /**
     * Set by the page through responseCustomNavigator; while true, back presses call the page's
     * performCustomNavigetor() instead of navigating.
     */
    private boolean isPerformCustomNavigetor;

    boolean fisrtIsLandscape = false;
    /**
     * speakPasused is the local play/pause state behind the voice header button. netWorkError is
     * set by the audio network error event and makes the next button press restart playback.
     */
    boolean speakPasused = false;
    boolean netWorkError = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cordova's own setup must run first; appView does not exist until loadUrl below.
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any routed fields before the extras are read.
        ARouter arouter = ARouter.getInstance();
        arouter.inject(this);

        // Without extras, the defaults stay: portrait, no app id, no plugin config.
        if (getIntent().getExtras() != null) {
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
            // The same extra is read again in handleIntentData and setContentView; reading it here
            // lets keep-screen-on and the orientation flags apply before the page loads.
            appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
            if (appConfig != null) {
                if (appConfig.isKeepScreenOn()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
               // Reset before testing, so only a config that allows orientation changes lets the
               // rotation observer act.
               autoSetScreenSize = false;
                if (appConfig.isChangeScreenOrientation()) {
                    autoSetScreenSize = true;
                }

                if (appConfig.isScreenSensor()) {
                    screenSensor = true;
                }
            }
        }
        // The observer's boolean argument is ignored; setScreenOrientation reads the system
        // setting itself.
        rotationObserver = new com.welbefen.kit.plugin.web.screenswitch.RotationObserver(
                new Handler(), new com.welbefen.kit.plugin.web.screenswitch.RotationObserver.ScreenCallBack() {
            @Override
            public void onChange(boolean autoSetScreenSize) {
                setScreenOrientation();
            }
        });

        // All setup up to the title state runs in one try. An exception is logged and skips the
        // remaining steps of that block, while the detector and event bus registrations after it
        // still run.
        try {
            // Cleared again in onDestroy.
            WFSyncManager.getInstance().setLoadingActivity(this);

            // The activity registers itself with the WebManager from MXUIEngine. onPause clears
            // that link and onResume restores it, so page calls only reach the page in front.
            webManager = MXUIEngine.getInstance().getWebManager();
            this.setWebManager(webManager);
            webManager.setMxWebActivity(this);
            // Header JSON pushed from the page is applied without a CallbackContext, so clicks on
            // such a header send nothing back (successCallback ignores null).
            webManager.setOnJSCallback(new WebManager.onJSCallback() {

                @Override
                public void getChangeParam(String param) {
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
            // The network id stays 0 when no user is cached.
            if (account != null) {
                netWorkId = account.getCurrentIdentity().getNetwork_id();
            }

            // Resource flag that makes initHeaderView set up the small back button.
            isShowReturnBtn = ResourceUtil.getConfBoolean(MXWebActivity.this, "mx_web_show_header_return_btn");

            /**
             * handle extrars params
             */
            handleIntentData();
            // handleIntentData (called just above) must have produced url. Only a non-empty url
            // gets the voice check and the extra parameters from handleExtParams.
            if (url != null && !"".equals(url)) {
                // Any value other than exactly "true" leaves the audio header off.
                String voiceEnable = UrlUtils.getParam(this.url, "voiceEnable");
                if (voiceEnable != null && "true".equals(voiceEnable)) {
                    isShowAudioHeader = true;
                }
                handleExtParams();
            }
            // Listeners are registered before loadUrl so that page calls and load events of the
            // first page reach this instance.
            initWebListener();

            // Last fallback for url: the intent's data string, as with a link opened from outside.
            if (TextUtils.isEmpty(url)) {
                url = getIntent().getDataString();
            }

            // This is a plain substring test on the whole url, not a parameter parse.
            if (url.contains("appUseCache=0")) {
                appUseCache = true;
            }

            // Only the decoded copy is searched for sOrientation; the page itself is loaded from
            // the undecoded url.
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

            // With screenSensor on, only pads get sensor rotation and phones are left with the
            // current requested orientation. Otherwise the page is pinned to screenOrientation.
            if (screenSensor) {
                if (UiUtil.isPad()) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            } else {
                this.setRequestedOrientation(screenOrientation);
            }

            // The first load creates the Cordova view, which reaches setContentView. Header
            // widgets used by initView and the code below exist only after this call.
            loadUrl(url);

            // Popup pages have no wrapping layout, so every header, toolbar and translucent step
            // is skipped.
            if (!isPopUpFlag) {
                initView();
                handleAppConfig(appConfig);
                handleWebViewLayout(url);
                handleWebViewZoom(url);
                // The extra defaults to true; only an explicit false hides the option menu.
                if (!getIntent().getBooleanExtra(MXConstants.IntentKey.MXKIT_WEB_HAS_EXTRA_OPERATE, true)) {

                    hideOptionMenu();
                }

                // Checked before the header so the watermark does not depend on header settings.
                showWaterMark(url);

                // Header precedence: a customHeader parameter in the url, then
                // initHeaderConfig.customHeader from the app config, then the built-in default
                // JSON unless disableHeader is set.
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
                        if (isShowSmallHeader) {
                            //small header only
                            showSmallHeader();
                            title_right_more.setVisibility(View.GONE);
                            returnButton.setVisibility(View.GONE);
                        } else {
                            //default header json
                            hideSmallHeader();
                            // Built-in default: left_1 is the default back button, right_1 is
                            // hidden, and right_2 is a non-default slot with no content, so it
                            // only receives colours.
                            String customParam = "{\"left_1\":{\"default\":true},\"right_1\":{\"default\":false,\"hidden\":true},\"right_2\":{\"default\":false}}";
                            excuteJSTransformation(customParam);
                        }
                    }
                }


                //使用Url设置透明头
                String urlHeight = handleWebViewTranslucent(url);
                // Translucent header height comes from the url's translucentHeader first, then
                // from the app config's translucentHeader, else the header stays opaque.
                MXLog.log("web", "onCreate: GET HEADPARAM FROM URL urlHeight: " + urlHeight);

                if (!TextUtils.isEmpty(urlHeight)) {
                    MXLog.log("web", "onCreate() called with: urlHeight = [" + urlHeight + "]");
                    // Units: a "px" suffix means pixels, a "%" suffix means a share of the screen
                    // height, and a bare number means pixels. For example "25%" on a 2000 px tall
                    // screen gives 0.25 × 2000 = 500 px. A non-numeric value throws and is caught
                    // by the outer try.
                    int h;

                    if (urlHeight.contains("px")) {
                        h = Integer.parseInt(urlHeight.replaceAll("px", ""));
                    } else if (urlHeight.contains("%")) {
                        h = (int) (Integer.parseInt(urlHeight.replace("%", "")) / 100.0 * WindowUtils.getScreenHeight(MXWebActivity.this));
                    } else {
                        h = Integer.parseInt(urlHeight);
                    }

                    MXLog.log("web", "onCreate() called with: h = [" + h + "]");
                    // A positive height turns translucency on and passes the height in dp to the
                    // scroll listener. Zero or a negative height keeps the header opaque through
                    // initScrollListener(0).
                    if (h > 0) {
                        isTranslucent = true;
                        translucentHeight = h;
                        initScrollListener(WindowUtils.px2dip(MXWebActivity.this, h));
                    } else {
                        isTranslucent = false;
                        translucentHeight = 0;
                        initScrollListener(0);
                    }
                } else if (!TextUtils.isEmpty(translucentHeaderFromAppconfig)) {
                    // Same unit rules as the url value above, applied to the app config's
                    // translucentHeader.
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
                    // No translucent source: initScrollListener(0) installs a no-op scroll
                    // callback and paints the opaque header with container padding.
                    isTranslucent = false;
                    translucentHeight = 0;
                    initScrollListener(0);
                }
            }
            // isShowDefaultTitle was set by handleAppConfig and may have been cleared by mxLayout;
            // titleDefault is only the starting text.
            if (isShowDefaultTitle) {
                showWebViewTitle(titleDefault);
            } else {
                hideWebViewTitle();
            }

            // showTitleBar has the last word: when false, the title is hidden even if the config
            // asked for it.
            if (!showTitleBar) {
                hideWebViewTitle();
            }
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }

        // Built outside the try so it exists even when setup failed; onResume and onDestroy use it
        // unconditionally.
        mDetectorManager = new MXDetectorManager.Builder(this)
                .setupLayoutDetector()
                .apply();

        //监听应用返回前台
        GTEventBus.observeBase(this, Boolean.class, "ON_BECAME_FOREGROUND", new Observer<Boolean>() {
            // When the app returns to the foreground, the page's getNavigationBar receives "0" if
            // a navigation bar is present and "1" if not. The script runs on the UI thread because
            // web view calls must.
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

        // Status bar colour comes from the pad or mobile entry of the config, matching the device
        // type.
        if (appConfig != null) {
            setStatusBarColor(UiUtil.isPad() ? appConfig
                    .getPadStatusBarColor() : appConfig.getMobileStatusBarColor());
        }

        //收到刷新通知时刷新页面
        GTEventBus.observeBase(this, Boolean.class, "Have_Read_Refresh", new Observer<Boolean>() {
            // A "Have_Read_Refresh" event makes the page rerun its refreshNetwork() script.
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
            // Recording data, download progress and socket status events are passed to the page
            // unchanged, each under its own GTWebviewUtils message name.
            @Override
            public void onChanged(String recordData) {
                runOnUiThread(() ->
                        GTWebviewUtils.sendMessageWebView((SystemWebView) appView.getView(),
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
				runOnUiThread(() -> GTWebviewUtils.sendMessageWebView((SystemWebView) appView.getView(),
						GTWebviewUtils.onCheckSocketStatus, socketStatus));
			}
		});
        // Keeps the last ShareInfoEntity the page returns; other data types are ignored, so the
        // share button falls back to link sharing while this is null.
        shareInfoCallBack = new JSCallBack(JSCallBack.Type.SHARE_INFO, new JSCallBack.DataCallBack() {
            @Override
            public void onSuccess(JSCallBack.Type from, Object data) {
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
            // The page answers with a string. Text containing "true" shows the share icon only
            // while the voice header is visible; text containing "false" hides it. Both cases
            // resize the title through handleTitleWidth.
            @Override
            public void onSuccess(JSCallBack.Type from, Object data) {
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
     * Filled by handleAppConfig from initHeaderConfig; an empty string means the app config
     * supplies no value.
     */
    private String customHeaderParamFromAppconfig = "";
    private String translucentHeaderFromAppconfig = "";

    /**
     * "isBrowsable" when the launch intent carries the BROWSABLE category. Such pages always show
     * the title and the share icon.
     */
    private String webType;

    /**
     * Sizes the web view from the screen size, minus the status bar (pads with isSpecialVersionPad
     * subtract it only when a colour is given) and minus the header unless move is true. For
     * example, a 2000 px screen with a 60 px status bar and a 120 px header and move false gives
     * 1820. A non-positive result falls back to the full screen dimension.
     */
    private void setWebViewSize(boolean isSpecialVersionPad, boolean move, String color) {
        int currentOrientation = this.getResources().getConfiguration().orientation;
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isSpecialVersionPad) {
                webViewHeight = UiUtil.getScreenHeight(this) - (!TextUtils.isEmpty(color) ? ImmersionBar.getStatusBarHeight(this) : 0) - (move ? 0 : webviewTitleLayout.getHeight());
            } else {
                webViewHeight = UiUtil.getScreenHeight(this) - ImmersionBar.getStatusBarHeight(this) - (move ? 0 : webviewTitleLayout.getHeight());
            }
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                SystemWebView systemWebView = (SystemWebView) appView.getView();
                systemWebView.setLayoutParams(new LinearLayout.LayoutParams(UiUtil.getScreenWidth(this), webViewHeight > 0 ? webViewHeight : UiUtil.getScreenHeight(this)));
                systemWebView.invalidate();
                setStatusBarColor(color);
                KLog.d("初始化竖屏，切换到竖屏" + "systemWebView.getWidth(this)=" + systemWebView.getWidth());
                KLog.d("初始化竖屏，切换到竖屏" + "systemWebView.getHeight(this)=" + systemWebView.getHeight());
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                webViewHeight = UiUtil.getScreenHeight(this);
                if (isSpecialVersionPad) {
                    webViewWidth = UiUtil.getScreenWidth(this) - (!TextUtils.isEmpty(color) ? ImmersionBar.getStatusBarHeight(this) : 0) - (move ? 0 : webviewTitleLayout.getHeight());
                } else {
                    webViewWidth = UiUtil.getScreenWidth(this) - ImmersionBar.getStatusBarHeight(this) - (move ? 0 : webviewTitleLayout.getHeight());
                }
                SystemWebView systemWebView = (SystemWebView) appView.getView();
                systemWebView.setLayoutParams(
                        new LinearLayout.LayoutParams((webViewHeight > 0 ? webViewHeight : UiUtil.getScreenHeight(this)), (webViewWidth > 0 ? webViewWidth : UiUtil.getScreenWidth(this))));
                systemWebView.invalidate();
                setStatusBarColor(color);
                KLog.d("初始化竖屏，切换到横屏" + "systemWebView.getWidth(this)=" + systemWebView.getWidth());
                KLog.d("初始化竖屏，切换到横屏" + "systemWebView.getHeight(this)=" + systemWebView.getHeight());
            }
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // Launched in landscape: the current orientation again decides which dimension loses
            // the status bar and header.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                webViewHeight = UiUtil.getScreenHeight(this);
                if (isSpecialVersionPad) {
                    webViewWidth = UiUtil.getScreenWidth(this) - ((!TextUtils.isEmpty(color) ? ImmersionBar.getStatusBarHeight(this) : 0)) - (move ? 0 : webviewTitleLayout.getHeight());
                } else {
                    webViewWidth = UiUtil.getScreenWidth(this) - ImmersionBar.getStatusBarHeight(this) - (move ? 0 : webviewTitleLayout.getHeight());
                }

                SystemWebView systemWebView = (SystemWebView) appView.getView();
                systemWebView.setLayoutParams(
                        new LinearLayout.LayoutParams((webViewHeight > 0 ? webViewHeight : UiUtil.getScreenHeight(this)), (webViewWidth > 0 ? webViewWidth : UiUtil.getScreenWidth(this))));
                systemWebView.invalidate();
                setStatusBarColor(color);

                KLog.d("初始化横屏，切换到横屏" + "systemWebView.getWidth(this)=" + systemWebView.getWidth());
                KLog.d("初始化横屏，切换到横屏" + "systemWebView.getHeight(this)=" + systemWebView.getHeight());
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isSpecialVersionPad) {
                    webViewHeight = UiUtil.getScreenHeight(this) - ((!TextUtils.isEmpty(color) ? ImmersionBar.getStatusBarHeight(this) : 0)) - (move ? 0 : webviewTitleLayout.getHeight());
                } else {
                    webViewHeight = UiUtil.getScreenHeight(this) - ImmersionBar.getStatusBarHeight(this) - (move ? 0 : webviewTitleLayout.getHeight());
                }
                SystemWebView systemWebView = (SystemWebView) appView.getView();
                systemWebView.setLayoutParams(new LinearLayout.LayoutParams(UiUtil.getScreenWidth(this), webViewHeight > 0 ? webViewHeight : UiUtil.getScreenHeight(this)));
                systemWebView.invalidate();
                setStatusBarColor(color);

                KLog.d("初始化横屏，切换到竖屏" + "systemWebView.getWidth(this)=" + systemWebView.getWidth());
                KLog.d("初始化横屏，切换到竖屏" + "systemWebView.getHeight(this)=" + systemWebView.getHeight());

            }
        }
    }

    /**
     * Only acts when the config enables immersion for the current device type and a colour is
     * given. Otherwise the status bar strip keeps its look.
     */
    private void setStatusBarColor(String color) {
        if (appConfig == null){
            return;
        }
        if ((UiUtil.isPad() && appConfig.isPadIsImmersion()) || !UiUtil.isPad() && appConfig.isMobileIsImmersion()) {
            if (TextUtils.isEmpty(color)) {
                return;
            }
            try {
                // Normalises the colour: quotes and '#' are removed and 6 digits get an opaque
                // "FF" alpha. For example "#1A2B3C" becomes "FF1A2B3C" before
                // StyleUtil.argbFromString.
                if (color.contains("\"")) {
                    color = color.replace("\"", "");
                }
                if (color.contains("#")) {
                    color = color.replace("#", "");
                }
                if (color.length() == 6) {
                    color = "FF" + color;
                }

                int currentOrientation = this.getResources().getConfiguration().orientation;
                int colorFromString = StyleUtil.argbFromString(color);
                statusBarview.setBackgroundColor(colorFromString);
                // The strip spans the screen width in portrait and MATCH_PARENT otherwise; its
                // height is always the system status bar height.
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewGroup.LayoutParams layoutParams = statusBarview.getLayoutParams();
                    layoutParams.width = UiUtil.getScreenWidth(this);
                    layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                    statusBarview.setLayoutParams(layoutParams);
                } else if (ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE) {
                    ViewGroup.LayoutParams layoutParams = statusBarview.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                    statusBarview.setLayoutParams(layoutParams);
                }else{
                    ViewGroup.LayoutParams layoutParams = statusBarview.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                    statusBarview.setLayoutParams(layoutParams);
                }
                statusBarview.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A new JsEngine is created for every request.
     */
    public void excuteJSTransformation(String code) {
        JsEngine jsEngine = new JsEngine();
        jsEngine.requestJS(code);
    }

    /**
     * Extracts the translucentHeader value from the decoded url, or "" when it is absent. A match
     * at index 0 is ignored because of the index > 0 test.
     */
    private String handleWebViewTranslucent(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) return "";
        String decode = null;
        try {
            decode = URLDecoder.decode(urlStr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (decode != null) {
            int index = decode.indexOf("?" + "translucentHeader" + "=");
            if (index < 0) {
                index = decode.indexOf("&" + "translucentHeader" + "=");
            }
            if (index > 0) {
                // Dropping the leading '?' or '&' leaves "translucentHeader=…". For
                // "?a=1&translucentHeader=20%&b=2", str is "translucentHeader=20%&b=2", andIndex
                // is 21, and the result is "20%". The value ends at the first '&' after decoding.
                String str = decode.substring(index + 1);
                int andIndex = str.indexOf("&");
                // 18 is the length of "translucentHeader="
                if (andIndex != -1) {
                    return str.substring(18, andIndex);
                }
                return str.substring(18);
            }

        }

        return "";
    }

    @Override
    protected void onResume() {
        // Resume order matters: the page hears onResume first, then the activity re-attaches to
        // WebManager, which onPause had detached.
        super.onResume();
        // A flag set by the page for one child page does not outlive returning here.
        nextPageShowExit = false;
        isfront = true;
        // Starts watching auto-rotate again; onDestroy stops it.
        rotationObserver.startObserver();
        mDetectorManager.registerLayoutDetectorAgain();
        if (appView != null) {
            GTWebviewUtils.sendMessageToWebView((SystemWebView) appView.getView(), GTWebviewUtils.onResume, new JSONObject().toString());
        }
        // Runs when cache fallback is allowed or the device is online; otherwise only the
        // disconnected error below is reported.
        if (showCacheIfNetError || WBSysUtils.isNetworkConnected(this)) {
            int account_id = 0;
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            if (currentUser != null && currentUser.getAccount_id() != 0) {
                account_id = currentUser.getAccount_id();
            }
            // The account id stays 0 when no user is cached or the cached id is 0.
            settingAutoScreen = MXAPI.getInstance(this).getScreenOrientation(this, account_id);
            if (webManager != null) {
                webManager.setMxWebActivity(this);
                // Only pages launched with CustomSetting reload url when the network changes.
                webManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {

                    @Override
                    public void switchNetwork(int netType) {
                        if (customSetting) {
                            loadUrl(url);
                        }

                    }
                });
            }
            // Dark status bar text by default; the translucent scroll callback switches it while
            // the page sits at the top.
            MXStatusBarUtils.setStatusBarMode(this, true);

            // Re-registers the scroll callback with the stored threshold without repainting the
            // header, so the current colours are kept.
            if (isTranslucent) {
                initScrollListenerOnly(WindowUtils.px2dip(this, translucentHeight));
            }

            // Apps whose config asks for it get the page's refreshNetwork() on every resume.
            if (appConfig!= null && appConfig.isOnResumeRefresh()) {
                appView.loadUrl("javascript:refreshNetwork()");
                KLog.d("onResume 执行js>");
            }
        } else {
            // Reports a disconnected error for url; this only happens when the launch disabled
            // cache fallback.
            onReceivedError(-2, "ERR_INTERNET_DISCONNECTED", url);
        }
    }


    @Override
    protected void onPause() {
        // Detaches from WebManager so page calls and network switches no longer reach a paused
        // page; onResume attaches again.
        isfront = false;
        if (webManager != null) {
            webManager.clearWebActivity();
            webManager.setNetworkSwitchListener(null);
        }
        if (appView != null) {
            GTWebviewUtils.sendMessageToWebView((SystemWebView) appView.getView(), GTWebviewUtils.onPause, new JSONObject().toString());
        }
        // super.onPause runs last, after the page has been told it is pausing.
        super.onPause();
    }

    /**
     * 处理屏幕旋转
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // Calling the overridden getResources resets the configuration, so a changed font scale
        // does not reach this activity's resources.
        if (newConfig.fontScale != 1)// 非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
        // The drop-down is closed because its anchor moves when the layout changes.
        if (sharePopMenu != null) {
            sharePopMenu.dismiss();
        }
        // The status bar strip is re-sized and re-coloured for the new orientation.
        if (appConfig != null){
            setStatusBarColor(UiUtil.isPad() ? appConfig.getPadStatusBarColor() : appConfig.getMobileStatusBarColor());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs activity results to report outcomes to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the share item from the web view's current address: the title is mTitle, the
     * thumbnail is the bundled link avatar, and the description is the address itself.
     */
    private void makeShareData() {
        uMweb = new UMWeb(appView.getUrl());
        uMweb.setTitle(mTitle);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.mx_bg_link_avatar);
        UMImage thumb = new UMImage(this, icon);
        uMweb.setThumb(thumb);
        uMweb.setDescription(appView.getUrl());

    }

    private void initView() {

        // Views from the inflated layout exist only after setContentView; this runs after loadUrl
        // for that reason.
        loading = (ProgressBar) findViewById(R.id.pb_download);
        // Without a config, the progress bar keeps its layout visibility until
        // isShowDefaultProgressbar runs on the first page start.
        if(appConfig != null){
            loading.setVisibility(appConfig.isHideProgressbar() ? View.GONE : View.VISIBLE);
        }


        // Refresh reloads the current page; onPageStarted hides it and onPageFinished shows it
        // again.
        web_refresh = (Button) findViewById(R.id.web_refresh);
        web_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SystemWebView) appView.getView()).reload();
            }
        });

        webviewFooterLayout = (RelativeLayout) findViewById(R.id.webview_footer);

        // setContentView may already have created the handler; only one is kept.
        if (handler == null)
            handler = new ShareHandler(this);

        // title_right_more must already have been found by initHeaderView. The click is posted
        // rather than run directly, so the menu opens after the touch event has finished.
        title_right_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleRightTopMore(title_right_more);
                    }
                });
            }
        });
        web_back = (Button) findViewById(R.id.web_back);
        // Starts disabled; onPageFinished enables it once the history allows going back.
        web_back.setEnabled(false);
        web_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appView.canGoBack()) {
                    appView.backHistory();

                }
            }
        });

        web_forward = (Button) findViewById(R.id.web_forward);
        web_forward.setEnabled(false);
        web_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // A disabled header also hides the more and footer back buttons, but INVISIBLE keeps their
        // space.
        if (disableHeader) {
            title_right_more.setVisibility(View.INVISIBLE);
            web_back.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 初始化头部（新版）
     */
    private void initSmallHeader() {
        // The compact header lives inside the built-in header layout, so webviewTitleLayout must
        // be set.
        mSmallProgramHeader = (MXSmallProgramHeader) webviewTitleLayout.findViewById(R.id.mx_small_program_header);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        };

        mSmallProgramHeader.setSelfVisible(isShowSmallHeader, isHeaderColorWhite());
        mSmallProgramHeader.setMenuVisible(isShowSmallHeader);
        // setMenuVisible is called twice, and the second call leaves the compact header's menu
        // hidden until showOptionMenu or refreshMenuItem enables it.
        mSmallProgramHeader.setMenuVisible(false);
        // Exit and close share one listener that finishes the activity.
        mSmallProgramHeader.setOnExit(onClickListener);
        mSmallProgramHeader.setOnClose(onClickListener);

        View.OnClickListener rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleRightTopMore(mSmallProgramHeader);
                    }
                });
            }
        };
        mSmallProgramHeader.setOnMore(rightClickListener);
    }

    /**
     * 隐藏头部（新版）
     */
    private void hideSmallHeader() {
        // Hiding passes the header's whiteness so the compact header can pick matching styling.
        if (mSmallProgramHeader != null) {
            mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
        }
    }

    /**
     * Opens the page menu. A null anchor does nothing.
     */
    private void handleRightTopMore(View view) {
        if (view == null) {
            return;
        }

        // The bottom menu is created on first use; showWebviewBottomPopMenu relies on this having
        // happened.
        if (bottomPopMenu == null)
            bottomPopMenu = new WebviewBottomPopMenu(MXWebActivity.this);

        // Sheet style: share data is rebuilt from the current page first, and the sheet sits above
        // the soft button bar. The method returns early while customHeaderMenu and initHeaderView
        // have not created the sheet.
        if (isScalablePop) {
            makeShareData();
            if (shareBottomPopMenu == null) {
                return;
            }

            shareBottomPopMenu.setHandler(handler);

            if (!shareBottomPopMenu.isShowing()) {
                shareBottomPopMenu.showAtLocation(convertView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this));
            }

        } else {
            // Drop-down style: the window is dimmed to 0.6 alpha while the menu is open, and the
            // menu's dismiss listener (set where it is created) restores 1.0.
            sharePopMenu.setHandler(handler);

            if (!sharePopMenu.isShowing() && view != null) {
                sharePopMenu.showAsDropDown(view, popWindowXOff, popWindowYOff);

                // 调整透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // 0.0-1.0
                lp.alpha = 0.6f;
                getWindow().setAttributes(lp);
            }
        }
    }


    /**
     * Registers every page-driven UI hook under this instance's hash code; onDestroy removes the
     * same key, so several instances can be registered at once.
     */
    protected void initWebListener() {
        //属性变化的需要初始化该位置
        getWebManager().addOnWebViewUIChangeListener(String.valueOf(hashCode()), new WebManager.OnWebViewUIChangeListener() {
            @Override
            public void hideOptionMenu() {
                MXWebActivity.this.hideOptionMenu();
            }

            @Override
            public void showOptionMenu() {
                MXWebActivity.this.showOptionMenu();
            }

            @Override
            public void hideWebViewTitle() {
                MXWebActivity.this.hideWebViewTitle();
            }

            @Override
            public void showWebViewHeader() {
                MXWebActivity.this.showWebViewHeader();
            }

            @Override
            public void showWebViewTitle(String title) {
                KLog.d("showWebViewTitle>>>>>>");
                MXWebActivity.this.showWebViewTitle(title);
            }

            // Empty titles fall back to titleDefault. Browsable pages always show the header and
            // pad the content below it; other pages go through setWebViewTitle, which ignores
            // titles starting with "index.html".
            @Override
            public void setWebViewTitle(String title) {

                if (TextUtils.isEmpty(title)) {
                    title = MXWebActivity.this.titleDefault;
                }
                MXWebActivity.this.mTitle = title;

                if (webType != null && webType.equals("isBrowsable")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (webviewTitleLayout != null && webviewTitle != null) {
                                webviewTitleLayout.setVisibility(View.VISIBLE);
                                if (mTitle != null && !"".equals(mTitle) && !"null".equals(mTitle)) {
                                    webviewTitle.setText(mTitle);
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        webviewTitle
                                                .setTextColor(getColor(R.color.black));
                                    }
                                }
                                // The header height may be 0 until layout has run; onPageFinished
                                // pads again with the measured height.
                                int height = webviewTitleLayout.getHeight();
                                MXLog.log("web", "showWebViewTitle(title) setPadding: " + height);
                                webviewContainer.setPadding(0, height, 0, 0);
                            }
                        }
                    });
                } else {
                    MXWebActivity.this.setWebViewTitle(title);
                }
            }

            @Override
            public void hideToolbar() {
                MXWebActivity.this.hideToolbar();
            }

            @Override
            public void showToolbar() {
                MXWebActivity.this.showToolbar();
            }

            // The floating voice widget is re-sized after the page closes.
            @Override
            public void closeWindow() {
                MXWebActivity.this.finish();
                EasyFloatUtils.Companion.get().setScreenSize();
            }

            // Blocks back in both places: the web view's own key handling and this activity's
            // dispatchKeyEvent.
            @Override
            public void disableBackKey() {
                isBackKeyDisabled = true;
                ((SystemWebView) appView.getView()).setBackKeyEnable(false);
            }

            // Colour changes come from page calls and must run on the UI thread.
            @Override
            public void setHeaderColor(final String color) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        customHeaderByColor(color);
                    }
                });
            }

            // Replaces the current menu with one built from the page's JSON, in whichever style
            // isScalablePop selects. refreshMenuItem may also show up to two items inline in the
            // header.
            @Override
            public void customHeaderMenu(final String json) {
                if (isScalablePop) {
                    shareBottomPopMenu = new WebviewBottomSharePopMenu(MXWebActivity.this, json);
                } else {
                    sharePopMenu = new WebviewTopRightPopMenu(MXWebActivity.this, json);
                    sharePopMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams params = getWindow()
                                    .getAttributes();
                            params.alpha = 1.0f;
                            getWindow().setAttributes(params);

                        }
                    });
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        refreshMenuItem(json);
                    }
                });
            }

            // Message 4 makes ShareHandler show the bottom menu; nothing happens before the web
            // view exists.
            @Override
            public void showZoomPanel() {
                if (appView != null) {
                    handler.sendEmptyMessage(4);
                }
            }

            @Override
            public void setPopupMenuBgColor(final String color) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        customPopupMenuBgColor(color);
                    }
                });
            }

            // Opens another instance configured through a fresh plugin config: title shown,
            // toolbar hidden, option menu shown. The config's launch url replaces any intent url
            // in handleIntentData.
            @Override
            public void openUrlPage(String url) {
                Intent intent = new Intent(MXWebActivity.this, MXWebActivity.class);
                AppPluginConfig config = new AppPluginConfig();
                config.setHideProgressbar(!isShowSmallHeader);
                config.setHideOptionMenu(false);
                config.setHideToolbar(true);
                config.setHideWebViewTitle(false);
                config.setLaunchUrl(url);
                intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", config);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void openUrlPageSystem(String url) {
                GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(url), true, false);
            }

            // Needs both args and a content type. The file url is saved under "MXKIT_WEB_URL" in
            // the "gt" preferences and also passed as an extra. The current orientation picks the
            // portrait or landscape viewer.
            @Override
            public void openArchiveFile(String contentType, JSONArray args) {
                if (args != null) {
                    String url = args.optString(0);
                    if (!TextUtils.isEmpty(contentType)) {
                        SharedPreferences preferences = getSharedPreferences("gt", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("MXKIT_WEB_URL", url);
                        edit.commit();
                        Class<?> activityClass = null;
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            activityClass = WebViewActivity.class;
                        } else {
                            activityClass = WebViewSensorLandScapeActivity.class;
                        }

                        Intent intent = new Intent(MXWebActivity.this, activityClass);
                        intent.putExtra("MXKIT_WEB_URL", url);
                        intent.putExtra("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", nextPageShowExit);  //下一页的时候为是否显示退出图标

                        // Only this app id gives the viewer a fixed title extra.
                        if (!TextUtils.isEmpty(appId) && appId.equals("superViseDemo_app")) {
                            intent.putExtra("MXKIT_WEB__TITLE_URL", "智慧通用");
                        }

                        MXWebActivity.this.startActivity(intent);
                    }
                }
            }

            // Same as openArchiveFile, but always opens the landscape viewer.
            @Override
            public void openArchiveFileLandScape(String contentType, JSONArray args) {
                if (args != null) {
                    String url = args.optString(0);
                    if (!TextUtils.isEmpty(contentType)) {
                        SharedPreferences preferences = getSharedPreferences("gt", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("MXKIT_WEB_URL", url);
                        edit.commit();
                        Class<?> activityClass = null;

                        activityClass = WebViewSensorLandScapeActivity.class;
                        Intent intent = new Intent(MXWebActivity.this, activityClass);
                        intent.putExtra("MXKIT_WEB_URL", url);
                        intent.putExtra("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", nextPageShowExit);  //下一页的时候为是否显示退出图标
                        if (!TextUtils.isEmpty(appId) && appId.equals("superViseDemo_app")) {
                            intent.putExtra("MXKIT_WEB__TITLE_URL", "智慧通用");
                        }
                        MXWebActivity.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void responseCustomNavigator(String apiName, JSONArray args) {
                try {
                    // optBoolean gives false when the first argument is absent or not a boolean,
                    // which turns the custom back handling off.
                    isPerformCustomNavigetor = args.optBoolean(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setScreenOrientation(String apiName, final JSONArray args) {
                try {
                    String orientation = args.getString(0);
                    // "0" requests portrait and "1" requests sensor landscape. Any other value
                    // changes nothing, and a missing argument throws and is logged.
                    if (orientation.equals("0")) {//竖屏
                        MXWebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else if (orientation.equals("1")) {//横屏
                        MXWebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public String getScreenOrientation() {
                // Square or undefined orientations also report "0".
                int currentOrientation = MXWebActivity.this.getResources().getConfiguration().orientation;
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    return "0";
                } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    return "1";
                }
                return "0";
            }

            @Override
            public void steadyPermission(String apiName, final JSONArray args) {
                try {
                    final String flag = args.getString(0);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // "1" keeps the screen on; any other flag clears keep-screen-on,
                            // including one set by the plugin config.
                            if (flag.equals("1")) {//防止休眠
                                MXWebActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            } else {
                                MXWebActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setWebBackHistory(JSONArray args) {
                try {
                    // A missing or non-boolean first argument ends in a RuntimeException instead
                    // of being ignored.
                    isBackHistory = args.getBoolean(0);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void bocPartyPay(String b) {

                try {
                    // The page's payment JSON gets a "wxAppId" field from the local build config
                    // before it is handed to BocFeeSDKUtils. Invalid JSON ends in a
                    // RuntimeException.
                    JSONObject args = new JSONObject(b);
                    args.put("wxAppId", BuildConfigLocal.getInstance().getWxAppid());
                    BocFeeSDKUtils.getToPayFee(MXWebActivity.this, args.toString(), new JSCallBack.DataCallBack() {
                        @Override
                        public void onSuccess(JSCallBack.Type type, final Object data) {
                            // The payment result is posted on the event bus under
                            // "WEBCOMMON_BOCFEE_PAY" rather than returned to the caller.
                            GTEventBus.post("WEBCOMMON_BOCFEE_PAY", data.toString());
                        }

                        @Override
                        public void onError(JSCallBack.Type type, MXError error) {
                        }
                    });
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public int getStatusBarHeight() {
                return ImmersionBar.getStatusBarHeight(MXWebActivity.this);
            }

            @Override
            public String hasNavigationBar() {
                // Reports "0" when a navigation bar exists and "1" when not, the same encoding as
                // the foreground and page-finished scripts.
                return ImmersionBar.hasNavigationBar(MXWebActivity.this) ? "0" : "1";
            }

            // Pad, test environment and similar queries answer "1" for yes and "0" for no.
            @Override
            public String isPad() {
                return UiUtil.isPad() ? "1" : "0";
            }

            @Override
            public String isTestEnv() {
                return BuildConfigLocal.getInstance().isTest() ? "1" : "0";
            }

            @Override
            public String getAppId() {
                return appId;
            }

            @Override
            public void recordData(String json) {
                KLog.d("mxwebactivity.recordData.json>>" + json);
                try {
                    ConcurrentHashMap<String, String> param = null;
                    if (!TextUtils.isEmpty(json)) {
                        // An empty or null JSON string gives an empty map, which is then dropped
                        // by the key check below.
                        param = JSON.parseObject(json, ConcurrentHashMap.class);
                    }

                    if (param == null) {
                        param = new ConcurrentHashMap<>();
                    }

                    // Only events with both "source" and "opType" are sent, and they get
                    // "companyName" and "departmentName" added, with "" for unknown values. For
                    // example {"source":"H5","opType":"click"} is sent with both names added,
                    // while {"opType":"click"} is dropped.
                    if (param.containsKey("source") && param.containsKey("opType")) {
                        String companyName = PersonInfoUtil.getCompanyName();
                        String departmentName = PersonInfoUtil.getDepartmentName();
                        param.put("companyName", companyName == null ? "" : companyName);
                        param.put("departmentName", departmentName == null ? "" : departmentName);

                        GTRecordEventManager.instance(NetApp.INSTANCE)
                                .getBuild()
                                .sethashMapParam(param)
                                .call();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void nextPageShowExit(String flag) {
                // An empty flag keeps the previous value; "1" sets it, and any other text clears
                // it.
                if (TextUtils.isEmpty(flag)) {
                    return;
                }

                if (flag.equals("1")) {
                    nextPageShowExit = true;
                } else {
                    nextPageShowExit = false;
                }
            }

            @Override
            public void closeWindowForResult(JSONArray args) {
                // The raw arguments are stored on the ContactManager before the login names are
                // resolved to users.
                ContactManager contactManager = MXUIEngine.getInstance().getContactManager();
                if (args != null) {
                    contactManager.setOriginalSelectedUsers(args);
                }

                try {
                    // args[0] must be an array of login names; those names are resolved to users
                    // in one service call.
                    JSONArray selectedUsers = args.getJSONArray(0);
                    String[] loginNames = new String[selectedUsers.length()];
                    for (int i = 0; i < selectedUsers.length(); i++) {
                        loginNames[i] = selectedUsers.getString(i);
                    }

                    new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(MXWebActivity.this) {

                        @Override
                        public void success(Object object) {
                            super.success(object);
                            PluginResult result = new PluginResult(PluginResult.Status.OK);
                            result.setKeepCallback(true);
                            StringBuffer useridSB = new StringBuffer();
                            StringBuffer deptidSB = new StringBuffer();
                            List<WBPersonPO> selectedPersons = (List<WBPersonPO>) object;
                            // Builds the id list: with one user it is just that id, with several
                            // every id gets a trailing comma. For example ids 7 and 9 give "7,9,".
                            for (int i = 0; i < selectedPersons.size(); i++) {
                                WBPersonPO user = selectedPersons.get(i);
                                if (selectedPersons.size() == 1) {
                                    useridSB.append(user.getId());
                                } else {
                                    useridSB.append(user.getId()).append(",");
                                }
                            }

                            deptidSB.append("");

                            ContactsResult resultBean = new ContactsResult();
                            resultBean.setPersonResult(selectedPersons);
                            resultBean.setDeptidSB(deptidSB);
                            resultBean.setUseridSB(useridSB);

                            String callbackIndex = null;
                            Intent intent = new Intent();
                            intent.putExtra("result_for_choice", resultBean);

                            // The callbackIndex from the contact parameters this page was opened
                            // with is returned, so the caller can match the result.
                            ContactsParams params = (ContactsParams) getIntent().getSerializableExtra("mxkit_contact_params");
                            if (params != null) {
                                callbackIndex = params.getCallbackIndex();
                            }

                            if (callbackIndex != null) {
                                intent.putExtra("callbackIndex", callbackIndex);
                            }
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                        }

                    }, loginNames);
                } catch (JSONException e) {
                    MXLog.e(TAG, e);
                }
            }

            /**
             * 沉浸式Header
             *
             * @param height
             */
            @Override
            public void enableTranslucentHeader(String height, CallbackContext callbackContext) {
                // Same unit rules as onCreate: "px" pixels, "%" share of the screen height, bare
                // number pixels. The page always gets success once parsing worked.
                MXLog.log("web", "enableTranslucentHeader() called with: height = [" + height + "], callbackContext = [" + callbackContext + "]");
                int iHeight = 0;
                if (height.contains("px")) {
                    iHeight = Integer.parseInt(height.replaceAll("px", ""));
                } else if (height.contains("%")) {
                    iHeight = (int) ((Integer.parseInt(height.replace("%", "")) / 100.0) * WindowUtils.getScreenHeight(MXWebActivity.this));
                } else {
                    iHeight = Integer.parseInt(height);
                }

                isTranslucent = true;
                translucentHeight = iHeight;
                MXLog.log("web", "enableTranslucentHeader() called with: translucentHeight = [" + translucentHeight + "]");
                initScrollListener(WindowUtils.px2dip(MXWebActivity.this, iHeight));
                callbackContext.success();
            }

            // Returns to the opaque header: zero threshold, theme colours and header padding.
            @Override
            public void disableTranslucentHeader(CallbackContext callbackContext) {
                isTranslucent = false;
                translucentHeight = 0;
                initScrollListener(0);
                callbackContext.success();
            }

            @Override
            public void setCustomHeader(JSONObject jsonObject, CallbackContext callbackContext) {
                MXLog.log("web", "setCustomHeader() called with: jsonObject = [" + jsonObject.toString() + "], callbackContext = [" + callbackContext + "]");
                handleCustomHeader(jsonObject, callbackContext);
            }

            @Override
            public int getStatusAndHeaderHeight(boolean isStatusHeight) {
                Log.d(TAG, "getStatusAndHeaderHeight() called" + isStatusHeight);
                // Both heights are returned in dp. The status bar is measured directly; the header
                // is measured UNSPECIFIED, so its natural height is returned even when it is
                // hidden.
                if (isStatusHeight) {
                    int statusBarHeight = MXStatusBarUtils.getStatusBarHeight(MXWebActivity.this);
                    return WindowUtils.px2dip(MXWebActivity.this, statusBarHeight);
                }

                int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                webviewTitleLayout.measure(width, height);
                int headerHeight = webviewTitleLayout.getMeasuredHeight();
                return WindowUtils.px2dip(MXWebActivity.this, headerHeight);
            }

            // Always answers an empty string.
            @Override
            public String getWxInvoice() {
                return "";
            }
        });

        getWebManager().setOnWebkitStateChangeListener(new WebManager.OnWebkitStateChangeListener() {
            // While a page loads, the menus are disabled and refresh is hidden; onPageFinished
            // restores them.
            @Override
            public void onPageStarted() {
                isShowDefaultProgressbar(appConfig);
                if (title_right_more != null) {
                    title_right_more.setEnabled(false);
                }
                if (mSmallProgramHeader != null) {
                    mSmallProgramHeader.setMenuEnable(false, true);
                }
                if (title_right_option_menus != null) {
                    title_right_option_menus.setEnabled(false);
                }
                if (web_refresh != null) {
                    web_refresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished() {
                // Share info and the share permission are only requested when the loaded address
                // equals url exactly, so inner pages do not ask again.
                String webViewUrl = MXWebActivity.this.appView.getUrl();
                if (!TextUtils.isEmpty(MXWebActivity.this.url)) {
                    if (MXWebActivity.this.url.equals(webViewUrl)) {
                        GTWebviewUtils.getShareInfo((SystemWebView) appView.getView(), shareInfoCallBack);
                        GTWebviewUtils.allowShare((SystemWebView) appView.getView(), alloSharewButton);
                    }
                }

                // The voice header shows only when voiceEnable was set on the launch url.
                if (mVoicePlayHeader != null) {
                    mVoicePlayHeader.setVisibility(isShowAudioHeader ? View.VISIBLE : View.GONE);
                }

                Log.d(TAG, "onPageFinished() called");

                // Both script groups wait 300 ms after the page finishes, then ask the page for
                // recording data, socket status and navigation bar state.
                int recordDataTime = 300;
                String getNavigationBar = "javascript:getNavigationBar('" + (ImmersionBar.hasNavigationBar(MXWebActivity.this) ? "0" : "1") + "')";
                ThreadPoolManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appView.loadUrl("javascript:getRecordData('')");
                        appView.loadUrl("javascript:checkSocketStatus('0')");
                    }
                }, recordDataTime);

                ThreadPoolManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("onPageFinished 执行js>" + getNavigationBar);
                        appView.loadUrl(getNavigationBar);
                    }
                }, recordDataTime);

                // Content height is matched again after each page load.
                StatusBarUtil.setHeightMatch(MXWebActivity.this, convertView);

                if (webviewTitleLayout != null) {
                    int height = webviewTitleLayout.getHeight();
                    //如果头部沉浸式不存在，则padding距离为0
                    if (webviewTitleLayout.getVisibility() != View.VISIBLE) {
                        // A hidden header needs no top padding; a visible one pads the content by
                        // its now-measured height.
                        webviewContainer.setPadding(0, 0, 0, 0);
                    } else {
                        webviewContainer.setPadding(0, height, 0, 0);
                    }
                    MXLog.log("web", "handleCustomHeader() screenHeight: " + getWindow().getDecorView().getRootView().getWidth());
                }

                // When the config hides the progress bar, the method stops here. The menus, footer
                // buttons and refresh then stay as onPageStarted left them.
                if (appConfig != null && appConfig.isHideProgressbar()) {
                    return;
                }

                if (title_right_more != null) {
                    title_right_more.setEnabled(true);
                }
                if (mSmallProgramHeader != null) {
                    mSmallProgramHeader.setMenuEnable(true, true);
                }
                if (title_right_option_menus != null) {
                    title_right_option_menus.setEnabled(true);
                }
                // Footer back and forward follow the web view history after each load.
                if (web_back != null) {
                    if (MXWebActivity.this.appView.canGoBack()) {

                        web_back.setEnabled(true);
                    } else {
                        web_back.setEnabled(false);
                    }
                }
                if (web_forward != null) {
                    if (((SystemWebView) MXWebActivity.this.appView.getView()).canGoForward()) {

                        web_forward.setEnabled(true);
                    } else {
                        web_forward.setEnabled(false);
                    }
                }
                if (web_refresh != null) {
                    web_refresh.setVisibility(View.VISIBLE);
                }
            }

            // Every progress update goes through setProgressNum with the current config.
            @Override
            public void onProgressChanged(int progress) {
                setProgressNum(appConfig, progress);
            }
        });

        getWebManager().setMxWebviewListener(new WebManager.MXWebviewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(Context context, String url) {
                // Whether a link leaves the web view is decided by
                // GTWebviewUtils.WebViewExternalUrl.
                return GTWebviewUtils.WebViewExternalUrl(context, url);
            }

            @Override
            public Object onMessage(Context context, String id, Object data) {
                return null;
            }
        });

        getWebManager().addWebViewPageEventListener(new WebManager.WebViewPageEventListener() {
            // Going back re-reads mxLayout from the address returned to, so header, toolbar and
            // menus match that page.
            @Override
            public void onGoBack(String url) {
                handleWebViewLayout(url);
            }

            @Override
            public void finish() {
            }
        });


    }

    /**
     * Shows progress below 100 and hides the bar at 100. Pages without a config or with a
     * hidden-bar config follow the compact header rules below; configured pages just show the bar.
     */
    private void setProgressNum(AppPluginConfig config, int progressNum) {
        if (loading == null) {
            return;
        }
        if (config == null || config.isHideProgressbar()) {
            //不使用插件规则的为未托管到mam——插件但是还用用webview的，默认展示webview的进度条，同时导航栏的展示关闭,
            KLog.d("isShowSmallHeader" + isShowSmallHeader);
            if (isShowSmallHeader) {
                // With the compact header and both header containers gone, the bar is a 1 dp line
                // placed just below the status bar; otherwise it stays hidden.
                if (customHeader != null && customHeader.getVisibility() == View.GONE
                        && webviewTitleLayout.getVisibility() == View.GONE) {
                    RelativeLayout.LayoutParams loadingLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtil.getDimens(R.dimen.dp_1));
                    loadingLP.topMargin = UiUtil.getStatusBarHeight(this);
                    loading.setLayoutParams(loadingLP);
                    if (progressNum == 100) {
                        loading.setVisibility(View.GONE);
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        loading.setProgress(progressNum);
                    }
                } else {
                    loading.setVisibility(View.GONE);
                }
            } else {
                if (progressNum == 100) {
                    loading.setVisibility(View.GONE);
                } else {
                    loading.setVisibility(View.VISIBLE);
                    loading.setProgress(progressNum);
                }
            }
        } else {
            //使用插件规则的webview进度条隐藏，界面显示插件配置的导航和进度条
            if (progressNum == 100) {
                loading.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.VISIBLE);
                loading.setProgress(progressNum);
            }
        }
    }

    /**
     * Progress starts at 1 so the bar is visibly moving from the start. Without a config, the
     * compact header suppresses it.
     */
    private void isShowDefaultProgressbar(AppPluginConfig config) {
        if (config != null) {
            loading.setVisibility(config.isHideProgressbar() ? View.GONE : View.VISIBLE);
            loading.setProgress(1);
        } else {
            if (isShowSmallHeader) {
                loading.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.VISIBLE);
                loading.setProgress(1);
            }
        }
    }

    /**
     * Applies a header description coming from the page, the url or the app config.
     */
    private void handleCustomHeader(final JSONObject data, final CallbackContext callbackContext) {
        // Clears the previous custom back handler first, so a header without a custom back no
        // longer intercepts the back key.
        MXUIEngine.getInstance().getWebManager().setCustomHeaderOnBackListener(String.valueOf(this.hashCode()), null);
        // Gson maps the JSON onto MXCustomHeader, and the tab flags are reset before the title
        // branch below sets them again.
        MXCustomHeader header = new Gson().fromJson(data.toString(), MXCustomHeader.class);
        isTabTitle = false;
        isTitleThree = false;
        final MXCustomHeader finalHeader = header;
        // All view work is posted to the UI thread because this is also called from page
        // callbacks; exceptions there are only printed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each slot is applied independently with its own key, which becomes the "key"
                    // field of that slot's callback payload.
                    handleButton(finalHeader.getLeft_1(), imageButtonL1, buttonL1, callbackContext, "left_1");
                    handleButton(finalHeader.getLeft_2(), imageButtonL2, buttonL2, callbackContext, "left_2");
                    handleButton(finalHeader.getRight_1(), imageButtonR1, buttonR1, callbackContext, "right_1");
                    handleButton(finalHeader.getRight_2(), imageButtonR2, buttonR2, callbackContext, "right_2");
                    // The left_1 image is forced visible after the slots are applied, whatever the
                    // slot settings said.
                    imageButtonL1.setVisibility(View.VISIBLE);

                    MXCustomHeader.TitleSlot middle = finalHeader.getMiddle();
                    // Theme colour "group-1" is the normal title and button colour; translucent
                    // pages at the top use a fixed light colour instead (see below).
                    int color1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
                    //标题处理
                    if (middle.isDefaultX()) {
                        //默认
                        linearTextWithDown.setVisibility(View.VISIBLE);
                        // Default title: the intent's title in the single-line layout, without
                        // subtitle.
                        linearTextWithHor.setVisibility(View.GONE);
                        textViewDown.setVisibility(View.GONE);
                        textView.setText(title);
                        textView.setTextColor(color1);
                    } else {
                        // The number of title entries selects the layout. 1 gives a title with
                        // optional subtitle, 2 gives a tab pair, 3 gives three small labels. Any
                        // other count leaves the title views unchanged.
                        switch (middle.getTitle().size()) {
                            case 1:
                                linearTextWithDown.setVisibility(View.VISIBLE);
                                linearTextWithHor.setVisibility(View.GONE);
                                // An entry containing "default" uses the intent's title instead of
                                // its own text.
                                if (middle.getTitle().get(0).contains("default")) {
                                    textView.setText(title);
                                } else {
                                    textView.setText(middle.getTitle().get(0));
                                }
                                setViewVisibility(textView, !middle.isHidden());
                                if (!TextUtils.isEmpty(middle.getSubtitle())) {
                                    textViewDown.setText(middle.getSubtitle());
                                    textViewDown.setVisibility(View.VISIBLE);
                                } else {
                                    textViewDown.setVisibility(View.GONE);
                                }
                                break;
                            // Tab pair: getActive() == 1 selects the right (middle) tab, any other
                            // value the left one. Tabs report clicks only for action "custom" or
                            // "both".
                            case 2:
                                isTabTitle = true;
                                tabActive = middle.getActive();
                                linearTextWithDown.setVisibility(View.GONE);
                                linearTextWithHor.setVisibility(View.VISIBLE);
                                textViewRight.setVisibility(View.GONE);
                                textViewLeft.setText(middle.getTitle().get(0));
                                textViewMiddle.setText(middle.getTitle().get(1));
                                if (middle.getAction().equalsIgnoreCase("custom") || middle.getAction().equalsIgnoreCase("both")) {
                                    textViewLeft.setOnClickListener(new myOnClickListener(0, callbackContext));
                                    textViewMiddle.setOnClickListener(new myOnClickListener(1, callbackContext));
                                }
                                setViewVisibility(textViewLeft, !middle.isHidden());
                                setViewVisibility(textViewMiddle, !middle.isHidden());
                                if (middle.getActive() == 1) {
                                    textViewMiddle.setBackgroundResource(R.drawable.mx_shape_title_tab_right_selected);
                                    textViewMiddle.setTextColor(getResources().getColor(R.color.mx_white));
                                    textViewLeft.setBackgroundResource(R.drawable.mx_shape_title_tab_left_normal);
                                    textViewLeft.setTextColor(getResources().getColor(R.color.mx_black));
                                    GradientDrawable dLeft = (GradientDrawable) textViewLeft.getBackground();
                                    GradientDrawable dRight = (GradientDrawable) textViewMiddle.getBackground();
                                    // At the top of a translucent page, the tab pair uses fixed
                                    // light strokes and fills, with theme "group-4" for the
                                    // selected label; elsewhere it uses fixed dark and light
                                    // colours.
                                    if (isTranslucent && isPageTop) {
                                        dLeft.setColor(0);
                                        dLeft.setStroke(1, -1);
                                        textViewLeft.setTextColor(-1);
                                        dRight.setColor(-1);
                                        dRight.setStroke(1, -1);
                                        textViewMiddle.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
                                    } else {
                                        dRight.setColor(-16777216);
                                        dRight.setStroke(1, -16777216);
                                        textViewMiddle.setTextColor(-1);
                                        dLeft.setColor(-1);
                                        dLeft.setStroke(1, -16777216);
                                        textViewLeft.setTextColor(-16777216);
                                    }
                                    //middle选中
                                } else {
                                    textViewLeft.setBackgroundResource(R.drawable.mx_shape_title_tab_left_selected);
                                    textViewLeft.setTextColor(getResources().getColor(R.color.mx_white));
                                    textViewMiddle.setBackgroundResource(R.drawable.mx_shape_title_tab_right_normal);
                                    textViewMiddle.setTextColor(getResources().getColor(R.color.mx_black));
                                    GradientDrawable dLeft = (GradientDrawable) textViewLeft.getBackground();
                                    GradientDrawable dRight = (GradientDrawable) textViewMiddle.getBackground();
                                    if (isTranslucent && isPageTop) {
                                        dRight.setColor(0);
                                        dRight.setStroke(1, -1);
                                        textViewMiddle.setTextColor(-1);
                                        dLeft.setColor(-1);
                                        dLeft.setStroke(1, -1);
                                        textViewLeft.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
                                    } else {
                                        dLeft.setColor(-16777216);
                                        dLeft.setStroke(1, -16777216);
                                        textViewLeft.setTextColor(-1);
                                        dRight.setColor(-1);
                                        dRight.setStroke(1, -16777216);
                                        textViewMiddle.setTextColor(-16777216);
                                    }
                                    //left选中
                                }
                                break;
                            // Three labels: the selected index (1 middle, 2 right, anything else
                            // left) gets full colour and the others half alpha. They share the
                            // smaller header text size.
                            case 3:
                                isTitleThree = true;
                                tabActive = middle.getActive();
                                linearTextWithDown.setVisibility(View.GONE);
                                linearTextWithHor.setVisibility(View.VISIBLE);
                                textViewLeft.setText(middle.getTitle().get(0));
                                textViewMiddle.setText(middle.getTitle().get(1));
                                textViewRight.setText(middle.getTitle().get(2));
                                int smallSize = getResources().getDimensionPixelSize(R.dimen.mx_header_text_down_size);
                                textViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
                                textViewLeft.setBackground(null);
                                textViewMiddle.setBackground(null);
                                if (middle.getAction().equalsIgnoreCase("custom") || middle.getAction().equalsIgnoreCase("both")) {
                                    textViewLeft.setOnClickListener(new myOnClickListener(0, callbackContext));
                                    textViewMiddle.setOnClickListener(new myOnClickListener(1, callbackContext));
                                    textViewRight.setOnClickListener(new myOnClickListener(2, callbackContext));
                                }
                                setViewVisibility(textViewLeft, !middle.isHidden());
                                setViewVisibility(textViewMiddle, !middle.isHidden());
                                setViewVisibility(textViewRight, !middle.isHidden());
                                if (middle.getActive() == 1) {
                                    textViewLeft.setTextColor(Color.parseColor("#88222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#FF222222"));
                                    textViewRight.setTextColor(Color.parseColor("#88222222"));
                                    //middle选中
                                } else if (middle.getActive() == 2) {
                                    textViewLeft.setTextColor(Color.parseColor("#88222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#88222222"));
                                    textViewRight.setTextColor(Color.parseColor("#FF222222"));
                                    //right选中
                                } else {
                                    textViewLeft.setTextColor(Color.parseColor("#FF222222"));
                                    textViewMiddle.setTextColor(Color.parseColor("#88222222"));
                                    textViewRight.setTextColor(Color.parseColor("#88222222"));
                                    //left选中
                                }
                                break;
                            default:
                        }
                    }

//字体颜色
                    if (isTranslucent) {
                        // The main title follows the same rule as the buttons: light at the top of
                        // a translucent page, theme "group-1" otherwise.
                        if (isPageTop) {
                            textView.setTextColor(-1);
                        } else {
                            textView.setTextColor(color1);
                        }
                    } else {
                        textView.setTextColor(color1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends {"key":"middle","data":index} for a tapped title tab through the kept page callback;
     * index 0 is left, 1 middle and 2 right.
     */
    public class myOnClickListener implements View.OnClickListener {
        private CallbackContext callbackContext;
        private JSONObject jsonObject;

        public myOnClickListener(int active, CallbackContext callbackContext) {
            super();
            this.callbackContext = callbackContext;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("key", "middle");
                jsonObject.put("data", active);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            successCallback(callbackContext, jsonObject);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden title entry gives its space to the others.
     */
    public void setViewVisibility(View button, boolean b) {
        if (b) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    public void handleButton(final MXCustomHeader.SideSlot sideSlot, final ImageView imageView, final Button button, final CallbackContext callbackContext, final String key) {
        try {
            // The payload {"key": slot key} is what a click on this slot sends to the page.
            final JSONObject json = new JSONObject();
            try {
                json.put("key", key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int color1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");//按钮字体和图片颜色，同时也会影响tab두按钮颜色
            if (sideSlot.isDefaultX()) {
                //默认
                handleDefaultButton(imageView, button, key);
            } else {
                if (!sideSlot.isHidden()) {
                    // A disabled slot is remembered in disableButton and drawn at half alpha, and
                    // its clicks are ignored.
                    if (sideSlot.isDisable()) {
                        //禁用按钮
                        disableButton.add(key);
                        if (isTranslucent) {
                            if (isPageTop) {
                                button.setTextColor(getHalfColor(-1));
                            } else {
                                button.setTextColor(getHalfColor(color1));
                            }
                        } else {
                            button.setTextColor(getHalfColor(color1));
                        }
                    } else {
                        if (isTranslucent) {
                            if (isPageTop) {
                                button.setTextColor(-1);
                            } else {
                                button.setTextColor(color1);
                            }
                        } else {
                            // Only opaque headers tint the icon; translucent headers leave icon
                            // tinting to the scroll handling.
                            imageView.setColorFilter(color1);
                            button.setTextColor(color1);
                        }
                    }
                    if (!TextUtils.isEmpty(sideSlot.getContent())) {
                        if (sideSlot.getContent().contains("mxIconResource")) {
                            String iconName = sideSlot.getContent().replace("mxIconResource://", "");
                            // left_1 and right_2 hide with INVISIBLE so their space is kept and
                            // the title stays centred; the other slots use GONE.
                            if (key.contains("right_2") || key.contains("left_1")) {
                                button.setVisibility(View.INVISIBLE);
                            } else {
                                button.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            // A page that defines its own right-side button takes over from the
                            // compact header, so that header is hidden.
                            if (key.contains("right_1") || key.contains("right_2")) {
                                if (mSmallProgramHeader != null) {
                                    mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
                                }
                            }
                            handleImageButton(iconName, imageView, sideSlot.getAction(), json, callbackContext, sideSlot.isDisable(), key);
                        } else if (sideSlot.getContent().contains("default")) {
                            // Content "default" keeps the built-in look but applies the slot's
                            // action and disabled state.
                            handleDefaultButton(imageView, button, key, sideSlot.getAction(), json, callbackContext, sideSlot.isDisable());
                        } else if (sideSlot.getContent().contains("mxAppResource")) {
                        } else {
                            //文字按钮
                            if (key.contains("right_2") || key.contains("left_1")) {
                                imageView.setVisibility(View.INVISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            button.setVisibility(View.VISIBLE);
                            if (key.contains("right_1") || key.contains("right_2")) {
                                if (mSmallProgramHeader != null) {
                                    mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
                                }
                            }
                            button.setText(sideSlot.getContent());
                            // Text button actions: "custom" only notifies the page; "native" opens
                            // the menu for right_2 or goes back (closing at the start of history)
                            // for left_1; "both" notifies and then does the native action.
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!sideSlot.isDisable()) {
                                        if (sideSlot.getAction().equalsIgnoreCase("custom")) {
                                            successCallback(callbackContext, json);
                                        } else if (sideSlot.getAction().equalsIgnoreCase("native")) {
                                            if (key.contains("right_2")) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        handleRightTopMore(title_right_more);
                                                    }
                                                });
                                            }
                                            if (key.contains("left_1")) {
                                                if (appView.canGoBack()) {
                                                    appView.backHistory();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        } else if (sideSlot.getAction().equalsIgnoreCase("both")) {
                                            successCallback(callbackContext, json);
                                            if (key.contains("right_2")) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        handleRightTopMore(title_right_more);
                                                    }
                                                });
                                            }
                                            if (key.contains("left_1")) {
                                                if (appView.canGoBack()) {
                                                    appView.backHistory();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    if (key.contains("right_2") || key.contains("left_1")) {
                        //为隐藏但是透明右胡间距——在图片按钮的时候
                        imageView.setVisibility(View.INVISIBLE);
                        // Hidden left_1 and right_2 keep their space; the other slots collapse,
                        // and a hidden right slot also hides the compact header.
                        button.setVisibility(View.INVISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                        button.setVisibility(View.GONE);
                        if (key.contains("right_1") || key.contains("right_2")) {
                            hideSmallHeader();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * keepCallback lets one page callback receive every later click. A null context (header set
     * from the url or config) sends nothing.
     */
    public void successCallback(CallbackContext callbackContext, JSONObject params) {
        if (callbackContext != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, params);
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);
        }
    }

    /**
     * Built-in look without a page action. It only changes a slot whose image is not already
     * visible: left_1 becomes a back arrow that goes back or closes, right_2 becomes the more
     * button.
     */
    private void handleDefaultButton(ImageView imageView, Button button, String key) {
        if (key.equalsIgnoreCase("left_1")) {
            if (imageButtonL1.getVisibility() != View.VISIBLE) {
                button.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.mx_black_back);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appView.canGoBack()) {
                            appView.backHistory();
                        } else {
                            finish();
                        }
                    }
                });
            }
        }
        if (key.equalsIgnoreCase("right_2")) {
            if (imageButtonR2.getVisibility() != View.VISIBLE) {
                // With the compact header active, right_2 defers to its menu and the built-in more
                // and return buttons are hidden.
                if (isShowSmallHeader) {
                    showSmallHeader();
                    title_right_more.setVisibility(View.GONE);
                    returnButton.setVisibility(View.GONE);
                } else {
                    hideSmallHeader();
                    button.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.mx_btn_webview_operation);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    handleRightTopMore(title_right_more);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Intent key read by handleIntentData into showCacheIfNetError.
     */
    private static final String MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR = "MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR";

    /**
     * Built-in button with a page action. debounce is the slot's disabled flag: while true, clicks
     * do nothing. type is the action "custom", "native" or "both".
     */
    private void handleDefaultButton(ImageView imageButton, Button button, String buttonId, String type, JSONObject extProperties, CallbackContext callbackContext, final boolean debounce) {
        if (buttonId.equalsIgnoreCase("left_1")) {
            if (imageButtonL1.getVisibility() != View.VISIBLE) {
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.VISIBLE);
                imageButton.setImageResource(R.drawable.mx_black_back);
            }
            // For left_1 with "custom" or "both", the hardware back key is routed to the page too.
            // customBackKeyAction returns true for "custom", so the back key stops there. For
            // "both" it returns false, so normal back handling continues.
            if (type.equalsIgnoreCase("custom") || type.equalsIgnoreCase("both")) {
                MXUIEngine.getInstance().getWebManager().setCustomHeaderOnBackListener(String.valueOf(hashCode()), new WebManager.CustomHeaderOnBackListener() {
                    @Override
                    public boolean customBackKeyAction() {
                        successCallback(callbackContext, extProperties);
                        if (type.equalsIgnoreCase("custom")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Click actions mirror the text buttons: custom notifies the page, native goes
                    // back or closes, both does the two in that order.
                    if (!debounce) {
                        if (type.equalsIgnoreCase("custom")) {
                            successCallback(callbackContext, extProperties);
                        } else if (type.equalsIgnoreCase("native")) {
                            if (appView.canGoBack()) {
                                appView.backHistory();
                            } else {
                                finish();
                            }
                        } else if (type.equalsIgnoreCase("both")) {
                            successCallback(callbackContext, extProperties);
                            if (appView.canGoBack()) {
                                appView.backHistory();
                            } else {
                                finish();
                            }
                        }
                    }
                }
            });

        }
        if (buttonId.equalsIgnoreCase("right_2")) {
            if (imageButtonR2.getVisibility() != View.VISIBLE) {

                //添加专门针对小程序的控制逻辑
                if (isShowSmallHeader) {
                    // The compact header replaces the right_2 more button here as well.
                    showSmallHeader();
                    title_right_more.setVisibility(View.GONE);
                    returnButton.setVisibility(View.GONE);
                } else {
                    hideSmallHeader();
                    button.setVisibility(View.GONE);
                    imageButton.setVisibility(View.VISIBLE);
                    imageButton.setImageResource(R.drawable.mx_btn_webview_operation);
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!debounce) {
                                if (type.equalsIgnoreCase("custom")) {
                                    successCallback(callbackContext, extProperties);
                                } else if (type.equalsIgnoreCase("native")) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleRightTopMore(title_right_more);
                                        }
                                    });
                                } else if (type.equalsIgnoreCase("both")) {
                                    successCallback(callbackContext, extProperties);
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleRightTopMore(title_right_more);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Sets the icon for a known name; unknown names keep whatever image the view had. The click
     * follows the slot action and does nothing while the slot is disabled.
     */
    private void handleImageButton(String type, ImageView imageButton, String typeString, JSONObject jsonObject, CallbackContext callbackContext, final boolean debounce, final String buttonId) {
        switch (type) {
            case "filter":
                imageButton.setImageResource(R.drawable.mx_btn_filtrate);
                break;
            case "history":
                imageButton.setImageResource(R.drawable.mx_btn_history);
                break;
            case "operators":
                imageButton.setImageResource(R.drawable.mx_btn_webview_operation);
                break;
            case "switchStore":
                imageButton.setImageResource(R.drawable.mx_btn_switch);
                break;
            case "search":
                imageButton.setImageResource(R.drawable.mx_btn_search);
                break;
            case "add":
                imageButton.setImageResource(R.drawable.mx_btn_web_add);
                break;
            case "back":
                imageButton.setImageResource(R.drawable.mx_black_back);
                // A "back" icon with action custom or both also takes over the hardware back key,
                // with the same true/false rule as in handleDefaultButton.
                if (typeString.equalsIgnoreCase("custom") || typeString.equalsIgnoreCase("both")) {
                    MXUIEngine.getInstance().getWebManager().setCustomHeaderOnBackListener(String.valueOf(hashCode()), new WebManager.CustomHeaderOnBackListener() {
                        @Override
                        public boolean customBackKeyAction() {
                            successCallback(callbackContext, jsonObject);
                            if (typeString.equalsIgnoreCase("custom")) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                }
                break;
            case "edit":
                imageButton.setImageResource(R.drawable.mx_btn_edit);
                break;
            case "help":
                imageButton.setImageResource(R.drawable.mx_btn_help);
                break;
            case "close":
                imageButton.setImageResource(R.drawable.mx_btn_close);
                break;
            case "setting":
                imageButton.setImageResource(R.drawable.mx_btn_setting);
                break;
        }
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!debounce) {
                    if (typeString.equalsIgnoreCase("custom")) {
                        successCallback(callbackContext, jsonObject);
                    } else if (typeString.equalsIgnoreCase("native")) {
                        handleDefaultButtonClick(buttonId);
                    } else if (typeString.equalsIgnoreCase("both")) {
                        successCallback(callbackContext, jsonObject);
                        handleDefaultButtonClick(buttonId);
                    }
                }
            }
        });
    }

    /**
     * Native action of a built-in slot: left_1 goes back in history or closes, right_2 opens the
     * menu; other ids do nothing.
     */
    public void handleDefaultButtonClick(String buttonId) {
        switch (buttonId) {
            case "left_1":
                if (appView.canGoBack()) {
                    appView.backHistory();
                } else {
                    finish();
                }
                break;
            case "right_2":
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleRightTopMore(title_right_more);
                    }
                });
                break;

        }
    }


    /**
     * 隐藏WebView Title
     */
    private void hideWebViewTitle() {
        // Hides both header containers and removes the top padding, so the page starts at the top
        // edge, then matches the container height.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (webviewTitleLayout != null) {
                    KLog.d("hindTitle webviewTitleLayout");
                    webviewTitleLayout.setVisibility(View.GONE);
                }

                if (customHeader != null) {
                    KLog.d("hindTitle customHeader");
                    customHeader.setVisibility(View.GONE);
                }

                if (webviewContainer != null) {
                    webviewContainer.setPadding(0, 0, 0, 0);
                }
                StatusBarUtil.setHeightMatch(MXWebActivity.this,webviewContainer);

            }
        });

    }

    private void showWebViewTitle(String title) {
        // Empty strings and the literal "null" do not replace the stored title; if none is stored
        // yet, titleDefault is used.
        if (title != null && !"".equals(title) && !"null".equals(title)) {
            this.title = title;
        }
        if(TextUtils.isEmpty(this.title)){
            this.title = titleDefault;
        }
        // The runnable shows the argument, not the stored field, so a rejected title leaves the
        // visible text unchanged.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webviewTitleLayout != null && webviewTitle != null) {
                    webviewTitleLayout.setVisibility(View.VISIBLE);
                    if (title != null && !"".equals(title) && !"null".equals(title)) {
                        webviewTitle.setText(title);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            webviewTitle.setTextColor(getColor(R.color.black));
                        }
                    }
                    MXLog.log("web", "showWebViewTitle(title) setPadding: " + webviewTitleLayout.getHeight());
                    // The header height may still be 0 here; onPageFinished pads again once layout
                    // has happened.
                    webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                }
            }
        });
    }

    private void showSmallHeader() {
        if (mSmallProgramHeader != null) {
            mSmallProgramHeader.setSelfVisible(true, isHeaderColorWhite());
        }
    }

    /**
     * 当系统Title开启时使用这个方法设置其title
     */
    private void setWebViewDefaultTitle(final String title) {

        // Shows the built-in title text only; the header's own visibility is not changed.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webviewTitle != null && title != null) {
                    webviewTitle.setVisibility(View.VISIBLE);
                    webviewTitle.setText(title.toString());
                }
            }
        });
    }

    private void setWebViewTitle(final String title) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Titles starting with "index.html" are ignored and the current text stays.
                if (title != null && title.startsWith("index.html")) {
                    return;
                }

                if (webviewTitle != null) {
                    webviewTitle.setText(title);
                }
            }
        });
    }

    /**
     * 显示WebView Title
     */
    private void showWebViewTitle() {
        // Does nothing when showTitleBar is false.
        if (showTitleBar) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webviewTitleLayout != null) {
                        webviewTitleLayout.setVisibility(View.VISIBLE);
                        if (webviewContainer != null) {
                            MXLog.log("web", "showWebViewTitle() setPadding: " + webviewTitle.getHeight());
                            webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                        }
                    }
                }
            });
        }

    }

    public void showToolbar() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webviewFooterLayout != null) {
                    webviewFooterLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handleAppConfig(AppPluginConfig appConfig) {
        //标记不展示系统Title
        isShowDefaultTitle = false;
        // No config: the built-in title may be shown, and nothing else in the header changes here.
        if (appConfig == null) {
            //标记 无配置 可展示系统Title
            isShowDefaultTitle = true;
            return;
        } else {
            // The config switches title, option menu and toolbar on or off independently; only a
            // shown title makes onCreate display the default title later.
            if (appConfig.isHideWebViewTitle()) {
                hideWebViewTitle();
            } else {
                showWebViewTitle();
                //标记 有配置  && 配置的是展示  展示系统Title
                isShowDefaultTitle = true;
            }
            if (appConfig.isHideOptionMenu()) {
                hideOptionMenu();
            } else {
                showOptionMenu();
            }
            if (appConfig.isHideToolbar()) {
                hideToolbar();
            } else {
                showToolbar();
            }
            /**
             * 获取 导航栏背景色
             */
            String option_nav_bar_color = appConfig.getNavBarColor();
            if (!TextUtils.isEmpty(option_nav_bar_color)) {
                customHeaderByColor(option_nav_bar_color);
            }
            /**
             *获取initHeaderConfig中的配置参数
             */
            String initHeaderConfigJson = appConfig.getInitHeaderConfig();
            // initHeaderConfig is JSON such as {"customHeader":{…},"translucentHeader":"20%"}.
            // optString gives "" when translucentHeader is absent, which onCreate treats as no
            // value. Invalid JSON is only printed.
            if (!TextUtils.isEmpty(initHeaderConfigJson)) {
                MXLog.log("web", "handleAppConfig: GET HEADPARAM FROM AppConfig initHeaderConfigJson: " + initHeaderConfigJson);
                try {
                    JSONObject initHeaderConfigJsonObj = new JSONObject(initHeaderConfigJson);
                    JSONObject customHeaderJsonObj = initHeaderConfigJsonObj.optJSONObject("customHeader");
                    translucentHeaderFromAppconfig = initHeaderConfigJsonObj.optString("translucentHeader");
                    if (customHeaderJsonObj != null) {
                        customHeaderParamFromAppconfig = customHeaderJsonObj.toString();
                    }

                    MXLog.log("web", "handleAppConfig: GET customHeader FROM AppConfig initHeaderConfigJson: " + customHeaderJsonObj);
                    MXLog.log("web", "handleAppConfig: GET translucentHeader FROM AppConfig initHeaderConfigJson: " + translucentHeaderFromAppconfig);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            MXLog.log("web", "handleAppConfig: GET HEADPARAM FROM AppConfig initHeaderConfigJson: null");
            /**
             * 自定义弹出菜单背景色
             */
            String option_pop_menu_bg_color = appConfig.getPopUpMenuBgColor();
            if (!TextUtils.isEmpty(option_pop_menu_bg_color)) {
                customPopupMenuBgColor(option_pop_menu_bg_color);
            }

            //自动横竖屏 true横竖屏， false竖屏
            if (!appConfig.isAutoScreenOrientation()) {
                // Records the config's auto-orientation setting.
                configAutoScreen = false;
            } else {
                configAutoScreen = true;
            }

            // The config can only turn zoom on; handleWebViewZoom may also turn it on from the
            // url.
            if (appConfig.isEnableZoom()) {
                enableZoom = true;
                ((SystemWebView) appView.getView()).setZoom();
            }
        }
    }

    public void loadMXUrl(String url) {

        if (url.startsWith("launchApp://")) {
            init();
            url = UrlAppLaunchHelper.generateH5PluginUrlByAppLauncher(this, url);
            handleWebViewLayout(url);
            this.loadUrl(url);
        } else if (url.startsWith("http")) {
            this.loadUrl(url);
        }
    }

    /**
     * 处理页面浮层
     */
    private void handleWebViewLayout(String url) {
        // Reads the bitmask url parameter mxLayout: bit 0 shows the header, bit 1 the toolbar, bit
        // 2 the option menus. For example mxLayout=5 (binary 101) shows the header and menus and
        // hides the toolbar.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // The url is decoded before searching, so an encoded mxLayout is found too; a decoding
            // failure leaves the layout untouched.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e1) {
            url = null;
            MXLog.e(TAG, e1);
        }
        if (url != null) {
            int index = url.indexOf("?mxLayout=");
            if (index < 0) {
                index = url.indexOf("&mxLayout=");
            }
            if (index > 0) {
                String param = url.substring(index + 1);
                int pos = param.indexOf("&");
                if (pos != -1) {
                    // 9 is the length of "mxLayout="; the value runs to the next '&' or the end. A
                    // non-numeric value is logged and nothing changes.
                    param = param.substring(9, pos);
                } else {
                    param = param.substring(9);
                }
                try {
                    int layoutI = Integer.parseInt(param);
                    int titleBarFlag = layoutI & 1; // bit 0: whether to
                    // show the web view header
                    if (titleBarFlag == 0) {
                        // A cleared bit 0 also cancels the default title onCreate would show.
                        this.hideTitleBar = true;
                        hideWebViewTitle();
                        isShowDefaultTitle = false;
                    } else {
                        this.hideTitleBar = false;
                        showWebViewHeader();
                    }

                    int toolbarFlag = layoutI & 2; // bit 1: whether to
                    // show the toolbar
                    if (toolbarFlag == 0) {
                        hideToolbar();
                    } else {
                        showToolbar();
                    }

                    int optionMenusFlag = layoutI & 4; // bit 2: whether to
                    // show the option menus
                    if (optionMenusFlag == 0) {
                        hideOptionMenu();
                    } else {
                        showOptionMenu();
                    }
                } catch (NumberFormatException e) {
                    MXLog.e(TAG, e);
                }
            }
        }
    }

    private void showWebViewHeader() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webviewTitleLayout != null) {
                    webviewTitleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * All menu visibility changes are posted to the UI thread because page callbacks may call them
     * from elsewhere.
     */
    private void hideOptionMenu() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (title_right_more != null) {
                    title_right_more.setVisibility(View.GONE);
                }

                if (mSmallProgramHeader != null) {
                    mSmallProgramHeader.setMenuVisible(false);
                }

                if (title_right_option_menus != null) {
                    title_right_option_menus.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showOptionMenu() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With the compact header, its menu button is the only visible menu; otherwise the
                // more button and the inline option menus are shown and enabled.
                if (isShowSmallHeader) {
                    if (mSmallProgramHeader != null) {
                        mSmallProgramHeader.setMenuEnable(true, true);
                        mSmallProgramHeader.setMenuVisible(true);
                    }
                    if (title_right_more != null) {
                        title_right_more.setVisibility(View.GONE);
                    }
                    if (title_right_option_menus != null) {
                        title_right_option_menus.setVisibility(View.GONE);
                    }
                } else {
                    if (title_right_more != null) {
                        title_right_more.setVisibility(View.VISIBLE);
                        title_right_more.setEnabled(true);
                    }
                    if (title_right_option_menus != null) {
                        title_right_option_menus.setVisibility(View.VISIBLE);
                        title_right_option_menus.setEnabled(true);
                    }
                }
            }
        });
    }

    private void hideToolbar() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webviewFooterLayout != null) {
                    webviewFooterLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 处理传过来的intent数据
     */
    protected void handleIntentData() {
        // A debug launch with a url takes the url and config as given and skips everything below.
        if (handleDebugApp()) {
            return;
        }
        Intent intent = getIntent();
        // Each value below is read in an order that matters: later steps override url step by
        // step.
        disableHeader = getIntent().getBooleanExtra("disable_header", false);
        showCacheIfNetError = getIntent().getBooleanExtra(MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR, true);
        // An already-set url is kept; otherwise the launch extra is used.
        if (url == null)
            url = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_URL");
        // Links opened from outside use the intent's data address and are marked browsable for
        // title and share handling.
        if (intent.getCategories() != null && intent.getCategories().contains("android.intent.category.BROWSABLE")) {
            webType = "isBrowsable";
            url = getIntent().getDataString();
        }

        navBarColor = intent.getStringExtra("mx_web_launch_header_bg_color");

        //H5上活动展示页面
        NativeOperation nativeOperation = new NativeOperation();
        String appid = getIntent().getStringExtra("appid");
        if (!TextUtils.isEmpty(appid)) {
            url = "launchApp://" + appid;
        } else if (!TextUtils.isEmpty(url) && url.startsWith("launchApp://") && url.contains("#")) {
            nativeOperation.construct(launchUrl);
            appid = nativeOperation.getOperation().substring(12);
        }
        // The helper's result replaces url only when it is non-empty, so ordinary addresses pass
        // through unchanged.
        String updateUrl = UrlAppLaunchHelper.generateH5PluginUrlByAppLauncher(this, url);
        if (!TextUtils.isEmpty(updateUrl)) {
            url = updateUrl;
        }
        appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
        String urlObtainFromPluginConfig = null;
        // A plugin config sets the current app id and may supply a launch url. Without a config,
        // the intent's app id names the current app.
        if (appConfig != null) {
            urlObtainFromPluginConfig = appConfig.getLaunchUrl();

            webManager.setCurrentAppId(appConfig.getAppID());
        } else if (!TextUtils.isEmpty(appId)) {
            // a web app without a plugin config (one the app center opens) is the app its launch names
            webManager.setCurrentAppId(appId);
        }
        if (!TextUtils.isEmpty(urlObtainFromPluginConfig))
            url = urlObtainFromPluginConfig;

        // Still no url: the app name extra (or the config's app id) with the home path extra,
        // defaulting to "/index.html", becomes a relative address. The app's config is looked up
        // when none was passed.
        if (TextUtils.isEmpty(url)) {
            String appName = getIntent().getStringExtra("MXKIT_WEB_APP_LAUNCH_NAME");
            String homePage = getIntent().getStringExtra("MXKIT_WEB_APP_LAUNCH_HOME_PATH");
            if (TextUtils.isEmpty(appName)) {
                if (appConfig != null)
                    appName = appConfig.getAppID();
            }
            if (!TextUtils.isEmpty(appName)) {
                if (TextUtils.isEmpty(homePage)) {
                    homePage = File.separator + "index.html";
                }
                url = homePage;
                if (appConfig == null) {
                    appConfig = AppcenterUtils.getAPPConfig(this, "html5", appName, false);
                }
            }
        }

        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                if (appConfig != null) {
                    if (appConfig.getAppBasePath() != null) {
                        if (appConfig.getAppBasePath().endsWith("/")) {
                            if (url.startsWith("/")) {
                                url = url.replaceFirst("/", "");
                            }
                        }
                        url = appConfig.getAppBasePath() + url;
                        String additionalParam = appConfig.getAdditionalParam();
                        if (!TextUtils.isEmpty(additionalParam)) {
                            if (url.indexOf("?") != -1)
                                url = url + "&" + additionalParam;
                            else
                                url = url + "?" + additionalParam;
                        }
                    }
                }
            }
        }

        // Popup launches tell the page through ext_params; Uri.encode turns "popupStyle=true" into
        // "popupStyle%3Dtrue".
        isPopUpFlag = getIntent().getBooleanExtra("MXKIT_WEB_IS_POPUP", false);
        if (isPopUpFlag) {
            String param = "popupStyle=true";
            String encodedParam = Uri.encode(param);
            if (!url.contains("?")) {
                url += "?" + "ext_params=" + encodedParam;
            } else {
                url += "&" + "ext_params=" + encodedParam;
            }
        }
        isShowSmallHeader = false;
        // When nothing named the app yet, an "?app_id=" value in the url is used.
        if (TextUtils.isEmpty(webManager.getCurrentAppId()) && !TextUtils.isEmpty(url) && url.contains("?app_id=")) {
            webManager.setCurrentAppId(handleHiddenAppId(url));
        }
        // The intent's title, or titleDefault when none is given; setContentView reads it again.
        title = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_TITLE");
        if(TextUtils.isEmpty(title)){
            title = titleDefault;
        }
        isNeedCustomTitle = getIntent().getBooleanExtra("MXKIT_WEB_LAUNCH_CUSTOM_TITLE_FLAG", false);

        // Read last because initHeaderView, run later from setContentView, creates the menu
        // matching this style.
        isScalablePop = ResourceUtil.getConfBoolean(this, "mx_share_scalable_pop", false);
    }

    private String handleHiddenAppId(String url) {
        String[] split = url.split("\\?app_id=");
        if (split.length > 1) {
            String substring = split[1];
            if (substring.contains("&")) {
                StringBuilder stringBuilder = new StringBuilder(substring);
                return stringBuilder.substring(0, substring.indexOf("&"));
            }
            return substring;
        }
        return null;
    }

    /**
     * bottomPopMenu must already exist, which handleRightTopMore ensures on its first call.
     */
    public void showWebviewBottomPopMenu() {
        bottomPopMenu.setHandler(handler);
        if (!bottomPopMenu.isShowing()) {
            bottomPopMenu.showAtLocation(convertView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this)); // 设置layout在PopupWindow中显示的位置
        }
    }

    /**
     * Adds the launch's extra parameters to url and makes sure deviceType ("pad" or "mobile") and
     * the current login name are always present.
     */
    protected void handleExtParams() {
        String ext_params = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS");
        //获取H5页面传递的动态参数
        String localH5Params = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS");
        //获取路由url
        String routeUrl = getIntent().getStringExtra("mx_route_url");

        if (TextUtils.isEmpty(ext_params)) {
            ext_params = new StringBuffer().append("deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
        } else {
            if (!ext_params.contains("deviceType=")) {
                ext_params = ext_params + new StringBuffer().append("&deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
            }
        }
        // The login name is URI-encoded and only added when the caller did not pass a username.
        if (!ext_params.contains("username=")) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getLogin_name() != null) {
                ext_params = ext_params + new StringBuffer().append("&username=").append(Uri.encode(userAccount.getLogin_name())).toString();
            }
        }
        //如果传递路由地址，则拼接路由地址
        if (!TextUtils.isEmpty(routeUrl)){
            // A route is appended as a fragment before any H5 parameters, and those parameters are
            // appended exactly as given.
            url += "#" + routeUrl;
        }
        //如果传递了H5参数，则拼接上
        if(!TextUtils.isEmpty(localH5Params)){
            url += localH5Params;
        }
        if (ext_params != null && !"".equals(ext_params)) {
            if (url != null) {
                //SSO跳转地址中的参数需根据重定向地址是否已带参数进行拼接并编码
                if (url.contains("sso_redirect?")) {
                    try {
                        String needDecodeStr = url.split("sso_redirect" + "\\?")[1];
                        String redirectUrl = URLDecoder.decode(needDecodeStr, "UTF-8");
                        if (!redirectUrl.contains("?")) {
                            if (ext_params.contains("=")) {
                                ext_params = "?" + ext_params;
                            } else {
                                ext_params = "?" + "ext_params=" + ext_params;
                            }
                        } else {
                            if (ext_params.contains("=")) {
                                ext_params = "&" + ext_params;
                            } else {
                                ext_params = "&" + "ext_params=" + ext_params;
                            }
                        }
                        ext_params = URLEncoder.encode(ext_params, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MXLog.e(TAG, e);
                    }
                    url += ext_params;
                } else {
                    //如果是http开头为普通的http地址
                    if (url.startsWith("http")) {
                        if (url.contains("?")) {
                            url += "&" + ext_params;
                        } else {
                            url = url + "?" + ext_params;
                        }
                    } else {
                        //如果不包含#,则直接拼接#，url = url + "#"
                        if (!url.contains("#")) {
                            // Non-http (local) pages get the parameters after a '#'. For example
                            // "/www/index.html" becomes "/www/index.html#?deviceType=mobile…".
                            url += "#";
                        }
                        //如果url包含？,则说明有问号传参 url = url + "&" + ext_params;
                        if (url.contains("?")) {
                            url = url + "&" + ext_params;
                        } else {
                            url = url + "?" + ext_params;
                        }
                    }
                }
                // This marker is added after every other parameter.
                if(isShareGtExternalCon){
                    url = url + "&isShareGtExternalCon";
                }
            }
        }
    }

    /**
     * Cordova passes its web view here. Popups use it as is; other pages get it wrapped in the
     * mx_activity_web layout with status strip, header and footer, and the header is built before
     * the layout is attached.
     */
    @Override
    public void setContentView(View view) {
        try {
            if (!isPopUpFlag) {

                convertView = (LinearLayout) View.inflate(this, R.layout.mx_activity_web, null);
                statusBarview = convertView.findViewById(R.id.view_status);
                mxWebRoot = (LinearLayout) convertView.findViewById(R.id.head_root);
                webviewContainer = (LinearLayout) convertView.findViewById(R.id.webview_container);
                // Scroll title: when showTitle is on, scrolling down past 140 shows the page title
                // and scrolling back above 140 clears it.
                if (view instanceof SystemWebView) {
                    ((SystemWebView) view).setOnCustomScrollChangeListener(new ScrollInterface() {
                        @Override
                        public void onSChanged(int l, int t, int oldl, int oldt) {
                            if (showTitle) {
                                if (oldt < t && t > 140) {
                                    if (showTitle) {
                                        showWebViewTitle(mTitle);
                                    } else {
                                        setWebViewTitle(mTitle);
                                    }
                                } else if (t < 140) {
                                    setWebViewTitle("");
                                }
                            }
                        }
                    });
                }
                webview = (LinearLayout) convertView.findViewById(R.id.webview_web);

                // The web view goes into the container whose top padding keeps it below the
                // header.
                webviewContainer.addView(view);

                // Copy rule: for the "superViseDemo_app" app, circle and web copying is switched
                // off in the shared SafeConfig; every other app switches it back on.
                if(!TextUtils.isEmpty(appId) && appId.equals("superViseDemo_app")){
                    SafeConfig.getInstance().setAllowCircleAndWebCopyMessage(false);
                }else{
                    SafeConfig.getInstance().setAllowCircleAndWebCopyMessage(true);
                }


                if (!SafeConfig.getInstance().isAllowCircleAndWebCopyMessageEnabled()) {
                    // Returning true consumes long presses, so no text selection or copy menu
                    // appears.
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                }

                customHeader = (RelativeLayout) convertView.findViewById(R.id.custom_header);
                // 显示标题与分享按钮
                webviewTitleLayout = (RelativeLayout) convertView.findViewById(R.id.webview_title);
                // The share button is shown at once for browsable pages; other pages wait for the
                // page's allowShare answer.
                ivShare = (ImageView) webviewTitleLayout.findViewById(R.id.iv_share);
                if (null != webType && webType.equals("isBrowsable")) {
                    ivShare.setVisibility(View.VISIBLE);
                    handleTitleWidth(isShowAudioHeader, true);
                }

                ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With share info from the page, that entity (with url as its address) is
                        // shared in-app and a "shareInfoClick" event is logged. Browsable pages
                        // without it share the address as an external link.
                        if (shareInfoEntity != null) {
                            // 点击分享
                            shareInfoEntity.setUrl(url);
                            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                            map.put("title", shareInfoEntity.getTitle() == null ? "" : shareInfoEntity.getTitle());
                            map.put("url", shareInfoEntity.getUrl() == null ? "" : shareInfoEntity.getUrl());
                            if (!TextUtils.isEmpty(shareInfoEntity.getResource()) && shareInfoEntity.getResource().equals("动态")) {
                                map.put("sharetype", "gt_emp");
                            }
                            map.put("source", shareInfoEntity.getResource() == null ? "" : shareInfoEntity.getResource());
                            GTRecordEventManager.instance(APP.INSTANCE)
                                    .getBuild()
                                    .setSource("IM")
                                    .setOpType("shareInfoClick")
                                    .sethashMapParam(map)
                                    .call();
                            ShareInsideUtils.shareEmpOrFilePreview(shareInfoEntity, MXWebActivity.this);
                        } else if (null != webType && webType.equals("isBrowsable")) {
                            // 普通网页分享
                            if (null != webviewTitle) {
                                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                                map.put("title", webviewTitle.getText().toString());
                                map.put("url", url == null ? "" : url);
                                map.put("sharetype", "external_url");
                                map.put("source", "外部链接");
                                ShareLink shareLink = new ShareLink();
                                shareLink.setUrl(url);
                                // The link description is the address cut to at most 250
                                // characters.
                                if (url.length() > 250) {
                                    shareLink.setDesc(url.substring(0, 250));
                                } else {
                                    shareLink.setDesc(url);
                                }
                                shareLink.setThumbnail("");
                                shareLink.setTitle(webviewTitle.getText().toString());
                                ShareInsideUtils.externalShareLink(MXWebActivity.this, shareLink);
                                GTRecordEventManager.instance(APP.INSTANCE)
                                        .getBuild()
                                        .setSource("IM")
                                        .setOpType("shareInfoClick")
                                        .sethashMapParam(map)
                                        .call();
                            }
                        }

                    }
                });

                // 沉浸式状态栏
                String isImmersionString = UiUtil.getUrlParseParam(url, "isImmersion");
                // Immersion is also switched on by isImmersion=1 in the url; the intent cannot
                // turn it off once the url asks for it.
                if (null != isImmersionString && isImmersionString.equals("1")) {
                    isImmersion = true;
                }
                if (isImmersion) {
                    //获取链接上是否包含全面屏参数，1代表全面屏，否则为正常模式（上状态栏，下底部导航栏）
                    String isFullScreen = UiUtil.getUrlParseParam(url, "isFullScreenAndroid");
                    //获取链接上是否包含是否隐藏底部导航
                    String isShowNavaigation = UiUtil.getUrlParseParam(url, "isHideNavaigation");
                    //如果全面屏为1，且isShowNavaigation为0则显示底部
                    if (!TextUtils.isEmpty(isFullScreen) && isFullScreen.equals("1")) {
                        // Full screen (isFullScreenAndroid=1) keeps the navigation bar only when
                        // isHideNavaigation=0; any other value hides it. Without full screen, both
                        // bars are set to the black colour resource.
                        if (!TextUtils.isEmpty(isShowNavaigation) && isShowNavaigation.equals("0")) {
                            ImmersionBar.with(this)
                                    .statusBarColor(R.color.black)
                                    .fitsSystemWindows(false)
                                    .fullScreen(true)// 有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖
                                    .transparentStatusBar()  //透明状态栏
                                    .statusBarDarkFont(true)
                                    .init();
                        } else {

                            // 隐藏底部导航栏
                            ImmersionBar.with(this)
                                    .statusBarColor(R.color.black)
                                    .fitsSystemWindows(false)
                                    .fullScreen(true)
                                    .transparentStatusBar()  //透明状态栏
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                    .statusBarDarkFont(true)
                                    .init();
                        }

                    } else {
                        //非全面屏时两栏颜色都为黑色
                        ImmersionBar.with(this)
                                .statusBarColor(R.color.black)
                                .navigationBarColor(R.color.black)
                                .fitsSystemWindows(false)
                                .fullScreen(true)//有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖
                                .transparentStatusBar()  //透明状态栏
                                .statusBarDarkFont(true)
                                .init();

                    }


                } else {
                    //未携带沉浸式参数时，黑色导航栏，深色状态栏字体
                    ImmersionBar.with(this)
                            .navigationBarColor(R.color.black)
                            .statusBarView(statusBarview)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                }
                // An empty click listener makes the header consume taps, so they do not reach
                // views underneath.
                webviewTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Slot widgets are found by id. Where two slots name the same id they share one
                // view.
                imageButtonL1 = (ImageView) webviewTitleLayout.findViewById(R.id.title_left_web_button_small);
                imageButtonL2 = (ImageButton) webviewTitleLayout.findViewById(R.id.title_left_web_button_small);
                imageButtonR2 = (ImageButton) webviewTitleLayout.findViewById(R.id.title_right_more2);
                imageButtonR1 = (ImageButton) webviewTitleLayout.findViewById(R.id.title_right_more1);
                buttonL1 = (Button) webviewTitleLayout.findViewById(R.id.title_web_left_tv2);
                buttonL2 = (Button) webviewTitleLayout.findViewById(R.id.title_web_left_tv2);
                buttonR2 = (Button) webviewTitleLayout.findViewById(R.id.title_right_button2);
                buttonR1 = (Button) webviewTitleLayout.findViewById(R.id.title_right_button1);

                textView = (TextView) webviewTitleLayout.findViewById(R.id.title_name);
                textViewDown = (TextView) webviewTitleLayout.findViewById(R.id.title_name_down);
                textViewLeft = (TextView) webviewTitleLayout.findViewById(R.id.title_name_left);
                textViewMiddle = (TextView) webviewTitleLayout.findViewById(R.id.title_name_middle);
                textViewRight = (TextView) webviewTitleLayout.findViewById(R.id.title_name_right);

                linearTextWithDown = (LinearLayout) webviewTitleLayout.findViewById(R.id.title_text_with_down);
                linearTextWithHor = (LinearLayout) webviewTitleLayout.findViewById(R.id.title_text_with_hor);

                //标题栏背景色
                if (!TextUtils.isEmpty(navBarColor)) {
                    // A header colour from the launch intent is applied before any url or config
                    // colour.
                    webviewTitleLayout.setBackgroundColor(Color.parseColor(navBarColor));
                }

                Intent intent = getIntent();
                customSetting = intent.getBooleanExtra("CustomSetting", false);


                if (handler == null) {
                    handler = new ShareHandler(MXWebActivity.this);
                }

                title = intent.getStringExtra("MXKIT_WEB_LAUNCH_TITLE");
                if (TextUtils.isEmpty(title)) {
                    title = titleDefault;
                }
                // Both branches build the header the same way.
                if (customSetting) {
                    initHeaderView();
                } else {
                    initHeaderView();
                }

                if (null != webviewTitleLayout) {
                    MXLog.log("web", "setContentView() setPadding: " + webviewTitleLayout.getHeight());
                    // Initial padding; the header may not be measured yet, and later steps pad
                    // again.
                    webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                }

                //监听键盘的 Activity
                initKeyboardListener(convertView);
                //设置字体大小
                appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
                // On pads, text zoom is set to 80 unless the config sets noTextZoom. The
                // command-module client's "gt_supervise_mobile" app gets 90 instead. setTextZoom
                // also saves the level for the current account.
                if (UiUtil.isPad()) {
                    if (null == appConfig || !appConfig.isNoTextZoom()) {
                        setTextZoom(80);
                    }
                }
                if (ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE && !TextUtils.isEmpty(appId) && appId.equals("gt_supervise_mobile") && view instanceof SystemWebView) {
                    //调度App的H5缩放调整
                    setTextZoom(90);
                    KLog.d( "SystemWebView.setInitialScale" );
                }
                // The wrapped layout, not the bare web view, becomes the content.
                super.setContentView(convertView);
            } else {
                super.setContentView(view);
            }
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }
    }

    /**
     * Back at the root of a CustomSetting page is decided by the chat manager's listener; without
     * one, the key is not consumed.
     */
    protected boolean handleBack() {
        ChatManager.HomeScreenBackListener listener = MXUIEngine.getInstance().getChatManager().getBackListener();
        if (listener != null) {
            return listener.onBack(this);
        } else {
            return false;
        }
    }
    /**
     * Asks the listener registered for this instance by a custom back button. True means the page
     * handled the back key.
     */
    protected boolean handleCustomHeaderBack(){
        WebManager.CustomHeaderOnBackListener customHeaderOnBackListener= MXUIEngine.getInstance().getWebManager().getCustomHeaderOnBackListener(String.valueOf(hashCode()));
        if (customHeaderOnBackListener != null){
            return customHeaderOnBackListener.customBackKeyAction();
        }else {
            return false;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The websocket client is closed when this page is destroyed, and a close failure is only
        // logged.
        GTWebSocketClient client = GTWebSocketClient.getInstance();
        if (client != null) {
            try {
                KLog.d("关闭websocket");
                client.close();
            } catch (Exception e) {
                KLog.d("关闭websocket 异常" + e.getMessage());
            }
        }
        // A "close" event is logged for pages that belong to an app.
        if (!TextUtils.isEmpty(appId)) {
            writeLog(appId, appName);
        }
        rotationObserver.stopObserver();
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }
        // Share SDK resources, the loading activity link, the current app id and this instance's
        // UI listener are all released or cleared here.
        UMShareAPI.get(this).release();
        WFSyncManager.getInstance().setLoadingActivity(null);
        getWebManager().setCurrentAppId(null);
        getWebManager().removeOnWebViewUIChangeListener(String.valueOf(this.hashCode()));
    }
    /**
     * Builds the header. There are three cases. A custom title without a header view hides both
     * headers. A WebManager header view replaces the built-in header. Otherwise the built-in
     * header gets title, more button, return button, optional audio controls and compact header.
     * In every case url colours and the back arrows are then applied.
     */
    private void initHeaderView() {
        // The menu matching isScalablePop is created once; a drop-down dismiss restores full
        // window alpha after handleRightTopMore dimmed it.
        if (isScalablePop) {
            if (shareBottomPopMenu == null) {
                shareBottomPopMenu = new WebviewBottomSharePopMenu(this, null);
            }
        } else {
            if (sharePopMenu == null) {
                sharePopMenu = new WebviewTopRightPopMenu(this, null);
                sharePopMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }

                });
            }
        }
        View header = webManager.getHeaderView();
        if (header == null && isNeedCustomTitle) {
            customHeader.setVisibility(View.GONE);
            webviewTitleLayout.setVisibility(View.GONE);
        } else if (header != null && isNeedCustomTitle) {
            customHeader.removeAllViews();
            ViewGroup.LayoutParams lays = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A view can have only one parent, so the shared header view is detached from any
            // earlier page before it is added here.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            customHeader.addView(header, lays);

            customHeader.setVisibility(View.VISIBLE);
            webviewTitleLayout.setVisibility(View.GONE);
        } else {
            customHeader.setVisibility(View.GONE);
            webviewTitleLayout.setVisibility(View.VISIBLE);
            // Left-slot views are found through the same id used for the return button here.
            returnButton = (ImageView) webviewTitleLayout.findViewById(R.id.title_left_web_button_small);
            returnButton.setVisibility(View.VISIBLE);
            if (isShowReturnBtn) {
                backButtonSmall = (ImageButton) webviewTitleLayout.findViewById(R.id.title_left_web_button_small);
                backButtonSmall.setVisibility(View.INVISIBLE);
                backButtonSmall.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }


            webviewTitle = (TextView) webviewTitleLayout.findViewById(R.id.title_name);
            webviewTitle.setVisibility(View.VISIBLE);
            webviewTitle.setText(title);
            title_right_more = (ImageButton) webviewTitleLayout.findViewById(R.id.title_right_more2);
            title_right_option_menus = (LinearLayout)webviewTitleLayout.findViewById(R.id.title_right_option_menus);
            // The more button and return button are visible unless the compact header takes their
            // place.
            title_right_more.setVisibility(isShowSmallHeader?View.GONE:View.VISIBLE);
            title_right_more.setEnabled(true);
            title_right_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    new Handler().post(new Runnable() {

                        @Override
                        public void run() {
                            handleRightTopMore(title_right_more);
                        }
                    });
                }
            });

            if(isShowAudioHeader){
                // Values absent from the url are stored as null in the voice configuration.
                HashMap<String,Object> map = new HashMap<>();
                String id = UrlUtils.getParam(url,"id");
                String nodeCode = UrlUtils.getParam(url,"nodeCode");
                String pageNumber = UrlUtils.getParam(url,"pageNumber");
                map.put("id",id);
                map.put("nodeCode",nodeCode);
                map.put("pageNumber",pageNumber);
                cardVoiceConfig = new com.alibaba.fastjson.JSONObject(map).toString();
                initVoiceHeader();
            }

          initSmallHeader();
        if(isShowSmallHeader){
           showSmallHeader();
           title_right_more.setVisibility(View.GONE);
           returnButton.setVisibility(View.GONE);
        }else{
           hideSmallHeader();
           title_right_more.setVisibility(View.VISIBLE);
           returnButton.setVisibility(View.VISIBLE);
        }
        }
        // Url colour parameters are applied last, so navBarColor and popUpMenuBgColor win over the
        // intent colour.
        handleWebHeader(url);
        handleWebPopuMenuColor(url);
        returnButtonX = (ImageView) webviewTitleLayout.findViewById(R.id.title_left_button_web);
        returnButtonX.setVisibility(View.VISIBLE);
        returnButtonX.setImageResource(R.drawable.mx_ic_left_arrow);

        // Back arrow: while history exists it goes back (through SystemWebView.goBack unless
        // isBackHistory asks for Cordova's backHistory), otherwise it closes the page.
        returnButtonX.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Go back in the web view history first; close the page when there is nothing to go back to
                if (appView.canGoBack()) {
                    if (!isBackHistory) {
                        if (appView.getView() != null) {
                            ((SystemWebView) appView.getView()).goBack();
                        } else {
                            appView.backHistory();
                        }
                    } else {
                        appView.backHistory();
                    }
                } else {
                    finish();
                }
            }
        });

        // The left text button behaves exactly like the back arrow.
        buttonL1X = (Button) webviewTitleLayout.findViewById(R.id.title_web_left_tv1);
        buttonL1X.setVisibility(View.VISIBLE);
        buttonL1X.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (appView.canGoBack()) {
                    if (!isBackHistory) {
                        if (appView.getView() != null) {
                            ((SystemWebView) appView.getView()).goBack();
                        } else {
                            appView.backHistory();
                        }
                    } else {
                        appView.backHistory();
                    }

                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Keeps the header's play icon in step with the floating player; each event compares the url's
     * id with the player's content id.
     */
    public void initAudioEventBus() {
        GTEventBus.observeBase(this, Boolean.class, "voice_start_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowStart) {
                // Start events show the playing icon when the ids match, and the stopped icon
                // otherwise.
                String contentId = UrlUtils.getParam(url,"id");
                if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())) {
                    if (isShowStart) {
                        if (EasyFloatUtils.Companion.get().audioPlaying()) {
                            if(mVoicePlayHeader!=null){
                               mVoicePlayHeader.setImageViewPlaying();
                            }
                        }else{
                            if(mVoicePlayHeader!=null){
                               mVoicePlayHeader.setImageViewPlaying();
                            }
                        }
                    }
                } else {
                    if(mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }

            }
        });
        GTEventBus.observeBase(this, Boolean.class, "audio_close_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                if (isClose) {
                    if(mVoicePlayHeader!=null){
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }
            }
        });
        // Only sets the flag, never clears it; aduioClikData reads it to restart playback.
        GTEventBus.observeBase(this, Boolean.class, "audio_newwork_error_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                if (isClose) {
                    netWorkError = isClose;

                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "voice_stop_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPass) {
                // Stop events with matching ids toggle between paused and playing while audio
                // plays; in all other cases the local pause state is cleared and the stop icon is
                // shown.
                String contentId = UrlUtils.getParam(url,"id");
                if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())){
                    if(EasyFloatUtils.Companion.get().audioPlaying()){
                        if(isPass){
                            speakPasused = true;
                            if(mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                            }
                        }else{
                            speakPasused = false;
                            if(mVoicePlayHeader!=null){
                                mVoicePlayHeader.setImageViewPlaying();
                            }
                        }
                    }else{
                        speakPasused = false;
                        mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    }
                }else{
                    speakPasused = false;
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                }
            }
        });
    }

    private void initVoiceHeader(){
        mVoicePlayHeader = (VoicePlayHeader) webviewTitleLayout.findViewById(R.id.voice_play_header);
        // Without an id parameter the voice header is hidden and no audio events are observed.
        if(TextUtils.isEmpty(UrlUtils.getParam(url,"id"))){
            mVoicePlayHeader.setVisibility(View.GONE);
        }else{
            initAudioEventBus();
            String contentId = UrlUtils.getParam(url,"id");
            // Initial icon: playing only when this content is playing and not paused; a different
            // content shows stopped.
            if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())) {
                if (EasyFloatUtils.Companion.get().audioPlaying()) {
                    if (!EasyFloatUtils.Companion.get().getSpeakPasusedStatu()) {
                        if(mVoicePlayHeader!=null){
                           mVoicePlayHeader.setImageViewPlaying();
                        }
                    }else{
                        if(mVoicePlayHeader!=null){
                           mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                        }
                    }
                }

            } else {
                mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        aduioClikData();


                }
            };
            mVoicePlayHeader.setOnVoicePlay(listener);
            }
    }
    /**
     * Opens the floating voice player over mxWebRoot with cardVoiceConfig.
     */
    private void  settingFloatDialog(){
        EasyFloatUtils.Companion.get().showVoicePlay(getWindowManager(),mxWebRoot, cardVoiceConfig,false,this);
    }
    /**
     * Header audio button. For this page's content while it plays, it toggles pause and resume.
     * For this content not playing, it restarts after a network error or opens the player. Other
     * content always opens the player.
     */
    private void aduioClikData(){
        String contentId = UrlUtils.getParam(url,"id");
        if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())) {
            if (EasyFloatUtils.Companion.get().audioPlaying()) {
                if(speakPasused){
                    this.speakPasused = false;
                    mVoicePlayHeader.setImageViewPlaying();
                    EasyFloatUtils.Companion.get().audioResume();
                }else{
                    this.speakPasused = true;
                    mVoicePlayHeader.setImageViewStop(R.mipmap.navbar_icon_audio_player);
                    EasyFloatUtils.Companion.get().audioPausePlay();
                }
            }else{
                if (netWorkError){
                    EasyFloatUtils.Companion.get().restartAudio();
                }else{
                    settingFloatDialog();
                }
            }
        } else {
            settingFloatDialog();
        }
    }

    /**
     * Variant of initHeaderView for a tab header: a WebManager header view is added, the title
     * text and more button are hidden, and url colour parameters are applied.
     */
    private void initClientTabHeader() {


        if (isScalablePop) {
            if (shareBottomPopMenu == null) {
                shareBottomPopMenu = new WebviewBottomSharePopMenu(this, null);
            }
        } else {
            if (sharePopMenu == null) {
                sharePopMenu = new WebviewTopRightPopMenu(this, null);
                sharePopMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
            }
        }

        View header = MXUIEngine.getInstance().getWebManager().getHeaderView();
        if (header != null) {
            customHeader.removeAllViews();
            ViewGroup.LayoutParams lays = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            customHeader.addView(header, lays);

            webviewTitle = (TextView) webviewTitleLayout.findViewById(R.id.title_name);
            webviewTitle.setVisibility(View.GONE);
            title_right_more = (ImageButton) webviewTitleLayout.findViewById(R.id.title_right_more2);
            title_right_option_menus = (LinearLayout)webviewTitleLayout.findViewById(R.id.title_right_option_menus);
            title_right_more.setVisibility(View.GONE);
        } else {
            webviewTitle = (TextView) webviewTitleLayout.findViewById(R.id.title_name);
        }


        handleWebHeader(url);
        handleWebPopuMenuColor(url);
    }

    /**
     * Besides setting the zoom, the level is saved for the current account; nothing is saved when
     * no user is cached.
     */
    private void setTextZoom(int level) {
        ((SystemWebView) appView.getView()).setTextZoom(level);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null) {
            MXPreferenceEngine.getInstance(this).saveWebZoomLevel(level,
                    account.getAccount_id());
        }
    }

    public int getTextZoom() {
        int ret = ((SystemWebView) appView.getView()).getTextZoom();
        return ret;
    }

    /**
     * Reads navBarColor from the decoded url, up to the next '&'. For example
     * "?navBarColor=#3366FF&x=1" gives "#3366FF", which customHeaderByColor turns into "FF3366FF".
     */
    private void handleWebHeader(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }
        if (decodeUrl != null) {
            int param_level = decodeUrl.indexOf("?navBarColor=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&navBarColor=");
            }
            if (param_level > 0) {
                final String temp = decodeUrl.substring(param_level + 1);

                int index = temp.indexOf("&");
                final String navBgColor;
                if (index != -1) {
                    navBgColor = temp.substring("navBarColor=".length(), index);
                } else {
                    navBgColor = temp.substring("navBarColor=".length());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customHeaderByColor(navBgColor);
                    }
                });
            }
        }
    }

    /**
     * Same parsing for popUpMenuBgColor; the value goes to customPopupMenuBgColor.
     */
    private void handleWebPopuMenuColor(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }
        if (decodeUrl != null) {
            int param_level = decodeUrl.indexOf("?popUpMenuBgColor=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&popUpMenuBgColor=");
            }
            if (param_level > 0) {
                final String temp = decodeUrl.substring(param_level + 1);

                int index = temp.indexOf("&");
                final String navBgColor;
                if (index != -1) {
                    navBgColor = temp.substring("popUpMenuBgColor=".length(), index);
                } else {
                    navBgColor = temp.substring("popUpMenuBgColor=".length());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customPopupMenuBgColor(navBgColor);
                    }
                });
            }
        }
    }


    /**
     * Normalises the colour like setStatusBarColor (quotes and '#' removed, "FF" added to 6
     * digits) and paints both header containers. The more button and option menus get a matching
     * background from StyleUtil. Failures are logged.
     */
    private void customHeaderByColor(String navBarColor) {
        try {
            if (navBarColor.contains("\"")) {
                navBarColor = navBarColor.replace("\"", "");
            }
            navBarColor = navBarColor.replace("#", "");
            if (navBarColor.length() == 6) {
                navBarColor = "FF" + navBarColor;
            }
            int changeColor = StyleUtil.argbFromString(navBarColor);
            customHeader.setBackgroundColor(changeColor);
            webviewTitleLayout.setBackgroundColor(changeColor);
            title_right_more = (ImageButton) webviewTitleLayout.findViewById(R.id.title_right_more2);
            title_right_option_menus = (LinearLayout)webviewTitleLayout.findViewById(R.id.title_right_option_menus);
            StyleUtil.getCustomHeaderDrawable(navBarColor);
            if (Build.VERSION.SDK_INT < 16) {
                title_right_more.setBackgroundDrawable(StyleUtil.getCustomHeaderDrawable(navBarColor));
                title_right_option_menus.setBackgroundDrawable(StyleUtil.getCustomHeaderDrawable(navBarColor));
            } else {
                title_right_more.setBackground(StyleUtil.getCustomHeaderDrawable(navBarColor));
                title_right_option_menus.setBackground(StyleUtil.getCustomHeaderDrawable(navBarColor));
            }
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }

    }

    /**
     * Uses the same colour normalisation for the drop-down menu and moves its offsets to 2 px.
     */
    private void customPopupMenuBgColor(String navBarColor) {
        try {
            if (navBarColor.contains("\"")) {
                navBarColor = navBarColor.replace("\"", "");
            }
            navBarColor = navBarColor.replace("#", "");
            if (navBarColor.length() == 6) {
                navBarColor = "FF" + navBarColor;
            }
            sharePopMenu.setBackgroundColor(navBarColor);
            popWindowXOff = 2;
            popWindowYOff = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads enableZoom from the decoded url. Boolean.valueOf is true only for "true" in any case,
     * and the url can turn zoom on but never off.
     */
    private void handleWebViewZoom(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }
        if (decodeUrl != null) {
            int param_level = decodeUrl.indexOf("?enableZoom=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&enableZoom=");
            }
            if (param_level > 0) {
                String temp = decodeUrl.substring(param_level + 1);

                int index = temp.indexOf("&");
                String enableZoomValue = null;
                if (index != -1) {
                    enableZoomValue = temp.substring("enableZoom=".length(),
                            index);
                } else {
                    enableZoomValue = temp.substring("enableZoom=".length());
                }
                enableZoom = Boolean.valueOf(enableZoomValue);
                if (enableZoom) {
                    ((SystemWebView) appView.getView()).setZoom();
                }
            }
        }
    }

    /**
     * Draws the watermark background on the web area, scaled by screen density.
     */
    private void showWaterMark(String url) {
        if (isWaterMarkEnabled(url)) {
            WBSysUtils.showWatermarkBackground(webview, WindowUtils
                    .getDisplayMetrics(this).density);
        }
    }

    /**
     * Reads the watermark parameter; only the text "true" (any case) enables it, and a missing
     * parameter gives false.
     */
    private boolean isWaterMarkEnabled(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (decodeUrl != null) {
            int param_level = decodeUrl.indexOf("?watermark=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&watermark=");
            }
            if (param_level > 0) {
                String temp = decodeUrl.substring(param_level + 1);
                int index = temp.indexOf("&");
                String watermarkValue = null;
                if (index != -1) {
                    watermarkValue = temp.substring("watermark=".length(),
                            index);
                } else {
                    watermarkValue = temp.substring("watermark=".length());
                }
                return Boolean.valueOf(watermarkValue);

            }
        }

        return false;
    }

    /**
     * Returns the url's customHeader value after decoding, or "" when it is absent. The value ends
     * at the first '&', so the header JSON must not contain one.
     */
    private String getUrlSetCustomHeaderParam(String url) {
        String paramName = "customHeader";
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (decodeUrl != null) {
            int param_level = decodeUrl.indexOf("?" + paramName + "=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&" + paramName + "=");
            }
            if (param_level > 0) {
                String temp = decodeUrl.substring(param_level + 1);
                int index = temp.indexOf("&");
                String customHeaderValue = null;
                if (index != -1) {
                    customHeaderValue = temp.substring(
                            (paramName + "=").length(), index);
                } else {
                    customHeaderValue = temp.substring((paramName + "=")
                            .length());
                }

                return customHeaderValue;
            }
        }
        return "";

    }

    public void removeLayoutListener() {
        if (mDetectorManager != null) {
            mDetectorManager.unregisterLayoutDetector();
        }
    }

    /**
     * Logs a "close" event with the app id and name; nulls are sent as empty strings.
     */
    private void writeLog(String appId, String appName){
        String opType = "close";
        ConcurrentHashMap<String, Object> hashMapData = new ConcurrentHashMap<>();
        if (appId == null){
            appId = "";
        }
        if (appName == null){
            appName = "";
        }
        hashMapData.put("appId", appId);
        hashMapData.put("appName", appName);
        hashMapData.put("themeCode", "pageop0015");
        hashMapData.put("type", "event");

        GTRecordEventManager.instance(this)
                .getBuild()
                .setSource("APP")
                .setOpType(opType)
                .sethashMapParam(hashMapData)
                .call();
    }

    /**
     * Debug launches turn the web view cache preference on and are handled completely here when
     * they carry a url. Normal launches turn that preference off again if it was left on.
     */
    private boolean handleDebugApp() {
        if (getIntent().getBooleanExtra("debug", false)) {
            MXPreferenceEngine.getInstance(this).saveWebviewCacheEnable(true);
            url = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_URL");
            appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
            if (!TextUtils.isEmpty(url)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (MXPreferenceEngine.getInstance(this).isWebviewCacheEnable()) {
                MXPreferenceEngine.getInstance(this).saveWebviewCacheEnable(false);
            }
            return false;
        }
    }

    /**
     * Page-defined menus with one or two items are shown inline in the header in place of the more
     * button. Empty or larger menus leave the header unchanged.
     */
    private void refreshMenuItem(String json) {
        try {
            JSONArray menuArray = new JSONArray(json);
            if (menuArray.length() == 0 || menuArray.length() > 2) {
                //两个以上不刷新
                return;
            }
            title_right_more.setVisibility(View.GONE);
            title_right_option_menus.setVisibility(View.VISIBLE);
            title_right_option_menus.removeAllViews();
            for (int i = 0; i < menuArray.length(); i++) {
                final String key = menuArray.getJSONObject(i).getString("key");
                final String icon = menuArray.getJSONObject(i).getString("icon");
                final String title = menuArray.getJSONObject(i).getString("title");
                LinearLayout root = (LinearLayout) View.inflate(MXWebActivity.this, R.layout.mx_webview_header_option_menu_item, null);
                ImageView iconImageView = (ImageView) root.findViewById(R.id.mx_web_header_option_item_icon);
                TextView textView = (TextView) root.findViewById(R.id.mx_web_header_option_item_text);
                // Each item's key is stored as its tag and sent to the pop listeners when tapped.
                root.setTag(key);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String key = (String) v.getTag();
                        handleRightOptionMenuClick(key);
                    }
                });

                // Items with an icon show only the icon, looked up through sharePopMenu; items
                // without one show their title text.
                if (!TextUtils.isEmpty(icon)) {
                    int imageSourceId = sharePopMenu.getDrawableResource(icon);
                    iconImageView.setImageResource(imageSourceId);
                    textView.setVisibility(View.GONE);
                    iconImageView.setVisibility(View.VISIBLE);
                    title_right_option_menus.addView(root);
                } else if (TextUtils.isEmpty(icon)) {
                    iconImageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(title);
                    title_right_option_menus.addView(root);

                }
            }
            // A single item keyed "more" is also wired to the compact header's menu button, and
            // the inline copy is hidden when the compact header is active.
            if (title_right_option_menus != null && title_right_option_menus.getChildCount() == 1) {
                String key = (String) (title_right_option_menus.getChildAt(0).getTag());
                if ("more".equals(key)) {
                    title_right_more.setVisibility(View.GONE);
                    if (!isShowSmallHeader) {
                        title_right_option_menus.setVisibility(View.VISIBLE);
                    } else {
                        title_right_option_menus.setVisibility(View.GONE);
                    }
                    mSmallProgramHeader.setMenuVisible(true);
                    mSmallProgramHeader.setMenuEnable(true, true);
                    mSmallProgramHeader.setOnMore(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            handleRightOptionMenuClick(key);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            MXLog.e(TAG, e);
        }

    }

    /**
     * Sends the tapped key to every registered pop listener, skipping null entries.
     */
    private void handleRightOptionMenuClick(String key) {
        List<WebManager.WebViewPopListener> popListenerList = MXUIEngine.getInstance().getWebManager().getPopListenerList();
        if (popListenerList != null && !popListenerList.isEmpty()) {
            for (WebManager.WebViewPopListener listener : popListenerList) {
                if (listener != null) {
                    listener.onPopItemClickListener(key);
                }
            }
        }
    }

    /**
     * Same fade rules as initScrollListener, but without the immediate repaint, for onResume to
     * re-register the callback.
     */
    public void initScrollListenerOnly(final int height) {
        final int defGroup1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
        webManager.setOnScrollChangeCallback(new WebManager.onScrollChangeCallback() {
            @Override
            public void onScroll(int oldx, int oldy, int y) {
                // A zero height leaves the callback doing nothing, so the header stays opaque.
                if (height != 0) {
                    if (y <= 0) {
                        isPageTop = true;
                        handleHeaderColor(Color.argb(0, 0, 0, 0), Color.argb(255, 255, 255, 255));
                        MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, false);
                        if (isTabTitle) {
                            handleTabTwoTitleNormalColor();
                        }

                        if (isTitleThree) {
                            handleTabTitleColor(Color.argb(255, 255, 255, 255));
                        }
                        textViewDown.setTextColor(getHalfColor(Color.argb(255, 255, 255, 255)));
                    } else if (y <= height) {
                        // Between the top and the threshold, alpha grows linearly. With height 200
                        // and y 50, rate = 50 / 200 × 255 = 63.75, so the header background gets
                        // alpha 63.
                        float rate = ((float) y / height) * 255;
                        float rateWhite = 255 - rate;
                        handleHeaderColor(Color.argb((int) rate, 255, 255, 255), Color.argb((int) rate, 0, 0, 0));
                        textViewDown.setTextColor(Color.argb((int) rate, Color.red(defGroup1), Color.red(defGroup1), Color.red(defGroup1)));
                        if (isTabTitle) {
                            handleTabTwoTitleColor(Color.argb((int) rateWhite, 255, 255, 255), Color.argb((int) rate, 255, 255, 255));
                        }

                        if (isTitleThree) {
                            handleTabTitleColor(Color.argb((int) rate, Color.red(defGroup1), Color.red(defGroup1), Color.red(defGroup1)));
                        }
                    } else {
                        // Past the threshold, the header becomes fully opaque with dark text and
                        // dark status bar icons, and isPageTop turns false.
                        isPageTop = false;
                        handleHeaderColor(Color.argb(255, 255, 255, 255), Color.argb(255, 0, 0, 0));
                        MXStatusBarUtils.setStatusBarViewColorInt(MXWebActivity.this, Color.argb(255, 255, 255, 255));
                        MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, true);
                        if (isTabTitle) {
                            handleTabTwoTitleColor(Color.argb(255, 0, 0, 0), Color.argb(255, 255, 255, 255));
                        }
                        if (isTitleThree) {
                            handleTabTitleColor(defGroup1);
                        }
                        textViewDown.setTextColor(getHalfColor(defGroup1));
                    }
                }
            }
        });
    }

    /**
     * Installs the header fade for a translucent threshold in dp and paints the current state at
     * once. A zero height gives an opaque header with theme colours.
     */
    public void initScrollListener(final int height) {
        final int defGroup1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
        webManager.setOnScrollChangeCallback(new WebManager.onScrollChangeCallback() {
            @Override
            public void onScroll(int oldx, int oldy, int y) {
                if (height != 0) {
                    // At or above the top, the header is transparent with light text and light
                    // status bar icons, and two-tab titles return to their outlined look.
                    if (y <= 0) {
                        isPageTop = true;
                        handleHeaderColor(Color.argb(0, 0, 0, 0), Color.argb(255, 255, 255, 255));
                        MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, false);
                        if (isTabTitle) {
                            handleTabTwoTitleNormalColor();
                        }
                        if (isTitleThree) {
                            handleTabTitleColor(Color.argb(255, 255, 255, 255));
                        }
                        textViewDown.setTextColor(getHalfColor(Color.argb(255, 255, 255, 255)));
                    } else if (y <= height) {
                        float rate = ((float) y / height) * 255;
                        float rateWhite = 255 - rate;
                        handleHeaderColor(Color.argb((int) rate, 255, 255, 255), Color.argb((int) rate, 0, 0, 0));
                        textViewDown.setTextColor(Color.argb((int) rate, Color.red(defGroup1), Color.red(defGroup1), Color.red(defGroup1)));
                        if (isTabTitle) {
                            handleTabTwoTitleColor(Color.argb((int) rateWhite, 255, 255, 255), Color.argb((int) rate, 255, 255, 255));
                        }

                        if (isTitleThree) {
                            handleTabTitleColor(Color.argb((int) rate, Color.red(defGroup1), Color.red(defGroup1), Color.red(defGroup1)));
                        }
                    } else {
                        isPageTop = false;
                        handleHeaderColor(Color.argb(255, 255, 255, 255), Color.argb(255, 0, 0, 0));
                        MXStatusBarUtils.setStatusBarViewColorInt(MXWebActivity.this, Color.argb(255, 255, 255, 255));
                        MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, true);
                        if (isTabTitle) {
                            handleTabTwoTitleColor(Color.argb(255, 0, 0, 0), Color.argb(255, 255, 255, 255));
                        }
                        if (isTitleThree) {
                            handleTabTitleColor(defGroup1);
                        }

                        textViewDown.setTextColor(getHalfColor(defGroup1));
                    }
                }
            }
        });
        // Immediate repaint: a translucent page at the top removes the content padding so the page
        // runs under the header. Otherwise the header uses theme "group-3" background with
        // "group-1" text, and the content is padded by the header height.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (height > 0) {
                        if (isPageTop) {
                            handleHeaderColor(Color.argb(0, 0, 0, 0), Color.argb(255, 255, 255, 255));
                            MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, false);
                            webviewContainer.setPadding(0, 0, 0, 0);
                        } else {
                            int defGroup3 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-3");
                            handleHeaderColor(defGroup3, defGroup1);
                            MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, true);
                            MXLog.log("web", "initScrollListener(height>0) setPadding: " + webviewTitleLayout.getHeight());
                            webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                        }
                    } else {
                        int defGroup3 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-3");
                        handleHeaderColor(defGroup3, defGroup1);
                        MXStatusBarUtils.setStatusBarMode(MXWebActivity.this, true);
                        MXLog.log("web", "initScrollListener(height<0) setPadding: " + webviewTitleLayout.getHeight());
                        webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Title area width: 190 dp when both flags are true (audio header and share icon both
     * present), 240 dp otherwise.
     */
    private void handleTitleWidth(boolean isTabTitle, boolean isTwoTab) {

        LinearLayout middle_title = (LinearLayout) webviewTitleLayout.findViewById(R.id.middle_title);
        ViewGroup.LayoutParams lp = middle_title.getLayoutParams();
        if (isTabTitle && isTwoTab) {
            lp.width = UiUtil.dp2px(190.0F);
        } else {
            lp.width = UiUtil.dp2px(240.0F);
        }
        middle_title.setLayoutParams(lp);

    }

    /**
     * Colours a three-label title: the tabActive label gets the full colour and the others half
     * alpha. Indexes outside 0–2 change nothing.
     */
    public void handleTabTitleColor(int color) {
        if (tabActive == 0) {
            textViewLeft.setTextColor(color);
            textViewMiddle.setTextColor(getHalfColor(color));
            textViewRight.setTextColor(getHalfColor(color));
        } else if (tabActive == 1) {
            textViewLeft.setTextColor(getHalfColor(color));
            textViewMiddle.setTextColor(color);
            textViewRight.setTextColor(getHalfColor(color));
        } else if (tabActive == 2) {
            textViewLeft.setTextColor(getHalfColor(color));
            textViewMiddle.setTextColor(getHalfColor(color));
            textViewRight.setTextColor(color);
        }
    }

    /**
     * Two-tab title: for tabActive 1, the left tab takes selectColor as its text and normalColor
     * as its fill, and the middle tab the reverse. Other values swap the roles. Both strokes use
     * selectColor.
     */
    public void handleTabTwoTitleColor(int selectColor, int normalColor) {
        GradientDrawable drawableLeft = (GradientDrawable) textViewLeft.getBackground();
        GradientDrawable drawableMiddle = (GradientDrawable) textViewMiddle.getBackground();
        if (tabActive == 1) {
            textViewLeft.setTextColor(selectColor);
            drawableLeft.setColor(normalColor);
            drawableLeft.setStroke(1, selectColor);
            textViewMiddle.setTextColor(normalColor);
            drawableMiddle.setColor(selectColor);
            drawableMiddle.setStroke(1, selectColor);
        } else {
            textViewLeft.setTextColor(normalColor);
            drawableLeft.setColor(selectColor);
            drawableLeft.setStroke(1, selectColor);
            textViewMiddle.setTextColor(selectColor);
            drawableMiddle.setColor(normalColor);
            drawableMiddle.setStroke(1, selectColor);
        }
    }

    /**
     * Resting look at the top of a translucent page: the selected tab is filled light with theme
     * "group-4" text, and the other is transparent with a light outline.
     */
    public void handleTabTwoTitleNormalColor() {
        GradientDrawable drawableLeft = (GradientDrawable) textViewLeft.getBackground();
        GradientDrawable drawableMiddle = (GradientDrawable) textViewMiddle.getBackground();
        if (tabActive == 1) {
            textViewLeft.setTextColor(Color.argb(255, 255, 255, 255));
            drawableLeft.setColor(Color.TRANSPARENT);
            drawableLeft.setStroke(1, Color.argb(255, 255, 255, 255));
            textViewMiddle.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
            drawableMiddle.setColor(Color.argb(255, 255, 255, 255));
            drawableMiddle.setStroke(1, Color.argb(255, 255, 255, 255));
        } else {
            textViewLeft.setTextColor(ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-4"));
            drawableLeft.setColor(Color.argb(255, 255, 255, 255));
            drawableLeft.setStroke(1, Color.argb(255, 255, 255, 255));
            textViewMiddle.setTextColor(Color.argb(255, 255, 255, 255));
            drawableMiddle.setColor(Color.TRANSPARENT);
            drawableMiddle.setStroke(1, Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * Paints the header background and all slot and title text in one colour, except that slots
     * listed in disableButton keep half alpha.
     */
    private void handleHeaderColor(int bgColor, int textColor) {
        try {
            if (webviewTitleLayout != null) {
                webviewTitleLayout.setBackgroundColor(bgColor);
            }
            buttonL1.setTextColor(textColor);
            buttonL2.setTextColor(textColor);
            buttonR1.setTextColor(textColor);
            buttonR2.setTextColor(textColor);
            if (disableButton.contains("left_1")) {
                buttonL1.setTextColor(getHalfColor(textColor));
            }
            if (disableButton.contains("left_2")) {
                buttonL2.setTextColor(getHalfColor(textColor));
            }
            if (disableButton.contains("right_1")) {
                buttonR1.setTextColor(getHalfColor(textColor));
            }
            if (disableButton.contains("right_2")) {
                buttonR2.setTextColor(getHalfColor(textColor));
            }
            textView.setTextColor(textColor);
            textViewDown.setTextColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 渐变色 半透明颜色值范围0x80
    public int getHalfColor(int color) {
        // Keeps the colour's RGB and fixes alpha at 0x80. For example 0xFF112233 becomes
        // 0x80112233.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int argb = Color.argb(0x80, red, green, blue);
        String hex = Integer.toHexString(argb);
        if (hex.length() == 6) {
            hex = "00" + hex;
        } else if (hex.length() == 7) {
            hex = "0" + hex;
        }
        int parseColor = Color.parseColor("#" + hex);
        return parseColor;
    }

    /**
     * Compares the active header's background with opaque white. That background must be a
     * ColorDrawable, because it is cast to one.
     */
    public boolean isHeaderColorWhite() {
        View topView = webManager.getHeaderView();
        ColorDrawable colorDrawable;
        if (topView != null && isNeedCustomTitle) {
            colorDrawable = (ColorDrawable) topView.getBackground();
        } else {
            colorDrawable = (ColorDrawable) webviewTitleLayout.getBackground();
        }
        if (Color.WHITE == colorDrawable.getColor()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Back key order: a disabled back key and every non-down event are consumed. Then come the
     * page's custom navigator (only when UiUtil.isFastClick(100L) passes), a custom header back
     * handler, and web history. Next, a CustomSetting page asks the chat manager. Otherwise the
     * page finishes.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isBackKeyDisabled || e.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            } else if (isPerformCustomNavigetor) {
                if (UiUtil.isFastClick(100L)) {
                    appView.loadUrl("javascript:performCustomNavigetor()");
                }
                return true;
            } else if (handleCustomHeaderBack()) {
                return true;
            } else if (appView != null && appView.canGoBack()) {
                appView.backHistory();
                return true;
            }
            if (customSetting) {
                return handleBack();
            }
            finish();
            return super.dispatchKeyEvent(e);
        } else {
            return super.dispatchKeyEvent(e);
        }
    }

    /**
     * Every resource lookup resets the configuration to defaults, including font scale, so the
     * system font size setting does not enlarge this activity's native text.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    private void initKeyboardListener(View mainLayouttmp) {
    }

    /**
     * Runs menu actions on the main thread by message code. 0 shares to chat, 1 to circle, 2
     * copies the link, 3 opens the address in a browser, 4 shows the bottom menu, 5 sets text
     * zoom, 6 collects the link, and 7–11 share uMweb to the platforms named in the code.
     */
    static class ShareHandler extends Handler {
        final Reference<MXWebActivity> mActivityRef;

        ShareHandler(MXWebActivity mxWebActivity) {
            // A soft reference lets a destroyed activity be collected even while messages are
            // still queued.
            mActivityRef = new SoftReference<MXWebActivity>(mxWebActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MXWebActivity jsi = mActivityRef.get();
            switch (msg.what) {
                case 0:
                    if (jsi.getWebManager().getOnShareClickListener() != null) {
                        jsi.getWebManager().getOnShareClickListener().onShareToChatClick();
                    }
                    break;
                case 1:
                    if (jsi.getWebManager().getOnShareClickListener() != null) {
                        jsi.getWebManager().getOnShareClickListener().onShareToCircleClick();
                    }
                    break;
                case 2:
                    // copy link
                    if (jsi.appView != null) {
                        MXAPI.getInstance(jsi).copyLink(jsi, jsi.appView.getUrl());
                    }
                    break;
                case 3:
                    // open the page in a browser.
                    if (!TextUtils.isEmpty(jsi.appView.getUrl()) && jsi.appView != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(jsi.appView.getUrl());
                        intent.setData(content_url);
                        intent.putExtra("direct", true);
                        jsi.startActivity(intent);
                    }
                    break;
                case 4:
                    // show the bottom popup menu.
                    if (jsi.appView != null) {
                        jsi.showWebviewBottomPopMenu();
                    }
                    break;
                case 5:
                // change text size.
                {
                    // msg.obj must be the zoom level as a String; for example "120" sets the text
                    // zoom to 120.
                    int size = Integer.parseInt((String) msg.obj);
                    jsi.setTextZoom(size);
                }
                break;
                case 6:
                    if (jsi.getWebManager().getOnCollectionClickListener() != null) {
                        jsi.getWebManager().getOnCollectionClickListener().onLinkCollection();
                    }
                    break;
                // Platform shares use uMweb, which makeShareData fills just before the bottom
                // share sheet opens.
                case 7:
                    new ShareAction(jsi).withMedia(jsi.uMweb).setCallback(jsi.umShareListener).setPlatform(SHARE_MEDIA.WEIXIN).share();
                    break;
                case 8:
                    new ShareAction(jsi).withMedia(jsi.uMweb).setCallback(jsi.umShareListener).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    break;
                case 9:
                    new ShareAction(jsi).withMedia(jsi.uMweb).setCallback(jsi.umShareListener).setPlatform(SHARE_MEDIA.SINA).share();
                    break;
                case 10:
                    new ShareAction(jsi).withMedia(jsi.uMweb).setCallback(jsi.umShareListener).setPlatform(SHARE_MEDIA.QQ).share();
                    break;
                case 11:
                    new ShareAction(jsi).withMedia(jsi.uMweb).setCallback(jsi.umShareListener).setPlatform(SHARE_MEDIA.QZONE).share();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports false to whoever asks this activity whether it uses ImmersionBar.
     */
    protected boolean enableImmersionBar() {
        return false;
    }
}
