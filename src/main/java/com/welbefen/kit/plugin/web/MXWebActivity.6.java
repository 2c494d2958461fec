package com.welbefen.kit.plugin.web;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gt.base.been.share.ShareInfoEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.ClientConfig;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.utils.ShareInsideUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.SafeConfig.SafeConfig;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.ScrollInterface;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomPopMenu;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.mx.SystemWebView;

/**
 * Web container activity that wraps the Cordova web view in a layout with a status bar view, a
 * title bar and a share button. It also applies status bar and navigation bar styling, text zoom
 * and copy rules taken from the intent, the url and the app id.
 */
public class MXWebActivity extends CordovaActivity {
    private AppPluginConfig appConfig;
    private String appId;
    private WebviewBottomPopMenu bottomPopMenu;
    private Button buttonL1;
    private Button buttonL2;
    private Button buttonR1;
    private Button buttonR2;
    private LinearLayout convertView;
    private RelativeLayout customHeader;
    private boolean customSetting;
    private ShareHandler handler;
    private ImageView imageButtonL1;
    private ImageButton imageButtonL2;
    private ImageButton imageButtonR1;
    private ImageButton imageButtonR2;
    private boolean isImmersion;
    private ImageView ivShare;
    private LinearLayout linearTextWithDown;
    private LinearLayout linearTextWithHor;
    private String mTitle;
    private LinearLayout mxWebRoot;
    private String navBarColor;
    private ShareInfoEntity shareInfoEntity;
    private View statusBarview;
    private TextView textView;
    private TextView textViewDown;
    private TextView textViewLeft;
    private TextView textViewMiddle;
    private TextView textViewRight;
    private String title;
    private String titleDefault;
    public String url;
    private String webType;
    private LinearLayout webview;
    private LinearLayout webviewContainer;
    public boolean isShareGtExternalCon = false;
    public boolean showTitle = false;
    protected boolean isPopUpFlag = false;
    private RelativeLayout webviewTitleLayout = null;
    private TextView webviewTitle = null;
    private boolean isShowAudioHeader = false;

    public void showWebviewBottomPopMenu() {
        bottomPopMenu.setHandler(handler);
        if (!bottomPopMenu.isShowing()) {
            // The y offset is the soft-button bar height, so the menu sits above the navigation
            // bar. Showing is skipped while the menu is already visible.
            bottomPopMenu.showAtLocation(convertView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this)); // 设置layout在PopupWindow中显示的位置
        }
    }

    protected void handleExtParams() {
        String ext_params = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS");
        //获取H5页面传递的动态参数
        String localH5Params = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS");
        //获取路由url
        String routeUrl = getIntent().getStringExtra("mx_route_url");

        // After this block ext_params always holds a deviceType entry, "pad" or "mobile", unless
        // the caller already supplied one.
        if (TextUtils.isEmpty(ext_params)) {
            ext_params = new StringBuffer().append("deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
        } else {
            if (!ext_params.contains("deviceType=")) {
                ext_params = ext_params + new StringBuffer().append("&deviceType=").append(UiUtil.isPad() ? "pad" : "mobile").toString();
            }
        }
        // The login name is added only when the caller gave no username and a current user with a
        // login name exists.
        if (!ext_params.contains("username=")) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getLogin_name() != null) {
                ext_params = ext_params + new StringBuffer().append("&username=").append(userAccount.getLogin_name()).toString();
            }
        }
        //如果传递路由地址，则拼接路由地址
        if (!TextUtils.isEmpty(routeUrl)){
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
                        // Only the part after "sso_redirect?" is decoded, to see whether the
                        // redirect address already carries a query.
                        String needDecodeStr = url.split("sso_redirect" + "\\?")[1];
                        String redirectUrl = URLDecoder.decode(needDecodeStr, "UTF-8");
                        // The prefix depends on the decoded redirect. With no "?" it uses "?",
                        // otherwise "&". A bare value with no "=" is wrapped as
                        // "ext_params=<value>".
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
                        // The params are encoded so they stay inside the encoded redirect value.
                        // For example, "?deviceType=mobile" becomes "%3FdeviceType%3Dmobile".
                        ext_params = URLEncoder.encode(ext_params, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MXLog.e(TAG, e);
                    }
                    // If encoding throws, the prefixed but unencoded params are appended.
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
                if(isShareGtExternalCon){
                    // The flag is appended as a bare key with no value.
                    url = url + "&isShareGtExternalCon";
                }
            }
        }
    }

    @Override
    public void setContentView(View view) {
        try {
            // In pop-up mode the web view is used as-is. The header, status bar view and the
            // fields set below stay unset.
            if (!isPopUpFlag) {

                convertView = (LinearLayout) View.inflate(this, R.layout.mx_activity_web, null);
                statusBarview = convertView.findViewById(R.id.view_status);
                mxWebRoot = (LinearLayout) convertView.findViewById(R.id.head_root);
                webviewContainer = (LinearLayout) convertView.findViewById(R.id.webview_container);
                if (view instanceof SystemWebView) {
                    ((SystemWebView) view).setOnCustomScrollChangeListener(new ScrollInterface() {
                        @Override
                        public void onSChanged(int l, int t, int oldl, int oldt) {
                            if (showTitle) {
                                // t is the vertical scroll offset. The title appears once
                                // scrolling down past 140 and is cleared when back above 140. At
                                // exactly 140 nothing changes.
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

                webviewContainer.addView(view);

                // The copy policy is written to the shared SafeConfig instance every time this
                // runs. The last page opened decides it for every reader of that flag.
                if(!TextUtils.isEmpty(appId) && appId.equals("superViseDemo_app")){
                    SafeConfig.getInstance().setAllowCircleAndWebCopyMessage(false);
                }else{
                    SafeConfig.getInstance().setAllowCircleAndWebCopyMessage(true);
                }


                if (!SafeConfig.getInstance().isAllowCircleAndWebCopyMessageEnabled()) {
                    // Returning true consumes the long press, so the web view's own selection and
                    // copy menu never opens.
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
                ivShare = (ImageView) webviewTitleLayout.findViewById(R.id.iv_share);
                // The share icon is visible only for the "isBrowsable" web type.
                if (null != webType && webType.equals("isBrowsable")) {
                    ivShare.setVisibility(View.VISIBLE);
                    handleTitleWidth(isShowAudioHeader, true);
                }

                ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A set shareInfoEntity takes precedence over plain page sharing. Its url
                        // is overwritten with the current page url first.
                        if (shareInfoEntity != null) {
                            // 点击分享
                            shareInfoEntity.setUrl(url);
                            // ConcurrentHashMap rejects null values, so every value put here is
                            // replaced with "" when null.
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
                                // The description is the url cut to its first 250 characters.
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
                // Immersion turns on only when the url param isImmersion equals "1". Nothing here
                // sets it back to false.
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
                        // In full-screen mode the navigation bar stays visible only when
                        // isHideNavaigation is "0". Any other value, including a missing one,
                        // hides it.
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
                // Registering a listener makes the title bar clickable, so taps on it are consumed
                // and do not reach views underneath.
                webviewTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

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
                    // An invalid color string makes Color.parseColor throw. The outer catch then
                    // only logs it, and super.setContentView is never reached.
                    webviewTitleLayout.setBackgroundColor(Color.parseColor(navBarColor));
                }

                Intent intent = getIntent();
                customSetting = intent.getBooleanExtra("CustomSetting", false);


                // The handler is created once and reused across later calls.
                if (handler == null) {
                    handler = new ShareHandler(MXWebActivity.this);
                }

                title = intent.getStringExtra("MXKIT_WEB_LAUNCH_TITLE");
                // An empty or missing launch title falls back to titleDefault.
                if (TextUtils.isEmpty(title)) {
                    title = titleDefault;
                }
                if (customSetting) {
                    initHeaderView();
                } else {
                    initHeaderView();
                }

                if (null != webviewTitleLayout) {
                    MXLog.log("web", "setContentView() setPadding: " + webviewTitleLayout.getHeight());
                    // Pads the web content down by the title bar's current height so it starts
                    // below the bar.
                    webviewContainer.setPadding(0, webviewTitleLayout.getHeight(), 0, 0);
                }

                //监听键盘的 Activity
                initKeyboardListener(convertView);
                //设置字体大小
                appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
                // On pads text is zoomed to 80 unless the plugin config sets noTextZoom. A missing
                // config counts as not opted out.
                if (UiUtil.isPad()) {
                    if (null == appConfig || !appConfig.isNoTextZoom()) {
                        setTextZoom(80);
                    }
                }
                // This runs after the pad check, so for this client and app id 90 replaces 80.
                if (ClientConfig.getClientId() == ClientConfig.CLIENT_ID_COMMAND_MODULE && !TextUtils.isEmpty(appId) && appId.equals("gt_supervise_mobile") && view instanceof SystemWebView) {
                    //调度App的H5缩放调整
                    setTextZoom(90);
                    KLog.d( "SystemWebView.setInitialScale" );
                }
                // The wrapper layout, not the web view, becomes the activity content. The web view
                // is already a child of webviewContainer.
                super.setContentView(convertView);
            } else {
                super.setContentView(view);
            }
        } catch (Exception e) {
            // Any failure while building the layout is only logged.
            MXLog.e(TAG, e);
        }
    }

    /**
     * Returns whether the registered back listener handled the key. Returns false when no listener
     * is registered.
     */
    protected boolean handleBack() {
        ChatManager.HomeScreenBackListener listener = MXUIEngine.getInstance().getChatManager().getBackListener();
        if (listener != null) {
            return listener.onBack(this);
        } else {
            return false;
        }
    }
    protected boolean handleCustomHeaderBack(){
        // Listeners are looked up by this instance's hashCode as a string, so registration must
        // use the same key.
        WebManager.CustomHeaderOnBackListener customHeaderOnBackListener= MXUIEngine.getInstance().getWebManager().getCustomHeaderOnBackListener(String.valueOf(hashCode()));
        if (customHeaderOnBackListener != null){
            return customHeaderOnBackListener.customBackKeyAction();
        }else {
            return false;
        }
    }
}
