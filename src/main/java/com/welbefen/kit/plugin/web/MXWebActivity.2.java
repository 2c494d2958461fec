package com.welbefen.kit.plugin.web;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.ClientConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.StyleUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomPopMenu;
import com.welbefen.kit.internal.common.view.WebviewBottomSharePopMenu;
import com.welbefen.kit.internal.common.view.WebviewTopRightPopMenu;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.net.URLDecoder;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.mx.SystemWebView;
import org.json.JSONObject;

/**
 * 显示网页
 */
public class MXWebActivity extends CordovaActivity {

    /**
     * Defaults to portrait. setWebViewSize reads this to decide which dimension the title bar is
     * taken from.
     */
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


    private boolean nextPageShowExit = false;

    protected WebManager webManager = null;

    private AppPluginConfig appConfig;

    private ProgressBar loading;

    private com.welbefen.kit.plugin.web.screenswitch.RotationObserver rotationObserver;

    private LinearLayout convertView;

    private RelativeLayout webviewTitleLayout = null;

    private RelativeLayout webviewFooterLayout = null;

    private MXDetectorManager mDetectorManager;

    private MXSmallProgramHeader mSmallProgramHeader;

    private String mTitle;

    private ImageButton title_right_more = null;

    private WebviewTopRightPopMenu sharePopMenu;

    private WebviewBottomPopMenu bottomPopMenu;

    private WebviewBottomSharePopMenu shareBottomPopMenu;

    private Button web_back = null;

    private Button web_forward = null;

    private Button web_refresh = null;

    private int popWindowXOff = 0;

    private int popWindowYOff = 0;

    private ShareHandler handler;

    // share
    private UMWeb uMweb;

    private boolean isTranslucent;

    private int translucentHeight;

    private int webViewHeight;

    private int webViewWidth;

    private boolean disableHeader;
    private boolean customSetting;

    public String url;

    private boolean settingAutoScreen = false;

    private boolean showCacheIfNetError = true;

    private boolean isScalablePop = false;
    private boolean isShowSmallHeader = false;

    private View statusBarview;

    //是否在前台
    private boolean isfront = true;

    private void setWebViewSize(boolean isSpecialVersionPad, boolean move, String color) {
        int currentOrientation = this.getResources().getConfiguration().orientation;
        // Only portrait, landscape and sensor landscape are handled. Any other screenOrientation
        // leaves the web view size unchanged.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isSpecialVersionPad) {
                // On this pad variant the status bar height is subtracted only when a color is
                // given. With move set, the title bar overlays the page and its height is not
                // subtracted. Example: screen 2000, status bar 80, title 120, move false gives
                // 1800.
                webViewHeight = UiUtil.getScreenHeight(this) - (!TextUtils.isEmpty(color) ? ImmersionBar.getStatusBarHeight(this) : 0) - (move ? 0 : webviewTitleLayout.getHeight());
            } else {
                webViewHeight = UiUtil.getScreenHeight(this) - ImmersionBar.getStatusBarHeight(this) - (move ? 0 : webviewTitleLayout.getHeight());
            }
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                SystemWebView systemWebView = (SystemWebView) appView.getView();
                // A zero or negative result falls back to the full screen height.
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
                // In landscape the width argument is webViewHeight and the height argument is
                // webViewWidth, taken crosswise from the two fields.
                systemWebView.setLayoutParams(
                        new LinearLayout.LayoutParams((webViewHeight > 0 ? webViewHeight : UiUtil.getScreenHeight(this)), (webViewWidth > 0 ? webViewWidth : UiUtil.getScreenWidth(this))));
                systemWebView.invalidate();
                setStatusBarColor(color);
                KLog.d("初始化竖屏，切换到横屏" + "systemWebView.getWidth(this)=" + systemWebView.getWidth());
                KLog.d("初始化竖屏，切换到横屏" + "systemWebView.getHeight(this)=" + systemWebView.getHeight());
            }
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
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

    private void setStatusBarColor(String color) {
        // Rotation calls this too, so it must return quietly before appConfig is set.
        if (appConfig == null){
            return;
        }
        // The bar is colored only when immersion is enabled for the current device type (pad or
        // phone).
        if ((UiUtil.isPad() && appConfig.isPadIsImmersion()) || !UiUtil.isPad() && appConfig.isMobileIsImmersion()) {
            if (TextUtils.isEmpty(color)) {
                return;
            }
            try {
                if (color.contains("\"")) {
                    color = color.replace("\"", "");
                }
                if (color.contains("#")) {
                    color = color.replace("#", "");
                }
                // A six-digit RGB value gets an opaque alpha prefix. "#1A2B3C" becomes "FF1A2B3C";
                // eight digits are kept as ARGB.
                if (color.length() == 6) {
                    color = "FF" + color;
                }

                int currentOrientation = this.getResources().getConfiguration().orientation;
                int colorFromString = StyleUtil.argbFromString(color);
                statusBarview.setBackgroundColor(colorFromString);
                // In portrait the width is pinned to the screen width; every other case uses
                // MATCH_PARENT.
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

    public void excuteJSTransformation(String code) {
        // A new JsEngine is created for every call.
        JsEngine jsEngine = new JsEngine();
        jsEngine.requestJS(code);
    }

    private String handleWebViewTranslucent(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) return "";
        String decode = null;
        try {
            decode = URLDecoder.decode(urlStr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If decoding throws, decode stays null and "" is returned.
        if (decode != null) {
            int index = decode.indexOf("?" + "translucentHeader" + "=");
            if (index < 0) {
                index = decode.indexOf("&" + "translucentHeader" + "=");
            }
            // A match at index 0 means the string starts with "?translucentHeader=". It is not
            // treated as a parameter, and "" is returned.
            if (index > 0) {
                String str = decode.substring(index + 1);
                int andIndex = str.indexOf("&");
                // 18 is the length of "translucentHeader="
                if (andIndex != -1) {
                    // Parameters are matched after URL decoding, so an encoded '&' inside the
                    // value also ends it. For "a?x=1&translucentHeader=1&y=2" this returns "1".
                    return str.substring(18, andIndex);
                }
                // No separator follows, so the value runs to the end of the string. An empty value
                // gives "".
                return str.substring(18);
            }

        }

        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        nextPageShowExit = false;
        isfront = true;
        // rotationObserver and mDetectorManager are dereferenced unconditionally, so both must be
        // created before the first onResume.
        rotationObserver.startObserver();
        mDetectorManager.registerLayoutDetectorAgain();
        if (appView != null) {
            GTWebviewUtils.sendMessageToWebView((SystemWebView) appView.getView(), GTWebviewUtils.onResume, new JSONObject().toString());
        }
        // Setup runs when cached pages may be shown or the network is up. Otherwise the page is
        // sent to the disconnected error.
        if (showCacheIfNetError || WBSysUtils.isNetworkConnected(this)) {
            // Stays 0 when there is no current user or the user has account id 0.
            int account_id = 0;
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            if (currentUser != null && currentUser.getAccount_id() != 0) {
                account_id = currentUser.getAccount_id();
            }
            settingAutoScreen = MXAPI.getInstance(this).getScreenOrientation(this, account_id);
            if (webManager != null) {
                webManager.setMxWebActivity(this);
                // The listener is cleared in onPause, so a network switch reloads the page only
                // while in the foreground, and only for customSetting.
                webManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {

                    @Override
                    public void switchNetwork(int netType) {
                        if (customSetting) {
                            loadUrl(url);
                        }

                    }
                });
            }
            MXStatusBarUtils.setStatusBarMode(this, true);

            if (isTranslucent) {
                // translucentHeight is held in pixels and is converted to dp here.
                initScrollListenerOnly(WindowUtils.px2dip(this, translucentHeight));
            }

            if (appConfig!= null && appConfig.isOnResumeRefresh()) {
                // The loaded page must define refreshNetwork() for this to take effect.
                appView.loadUrl("javascript:refreshNetwork()");
                KLog.d("onResume 执行js>");
            }
        } else {
            onReceivedError(-2, "ERR_INTERNET_DISCONNECTED", url);
        }
    }


    @Override
    protected void onPause() {
        isfront = false;
        // Detaching the activity from webManager here pairs with the attach in onResume.
        if (webManager != null) {
            webManager.clearWebActivity();
            webManager.setNetworkSwitchListener(null);
        }
        if (appView != null) {
            GTWebviewUtils.sendMessageToWebView((SystemWebView) appView.getView(), GTWebviewUtils.onPause, new JSONObject().toString());
        }
        super.onPause();
    }

    /**
     * 处理屏幕旋转
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        if (newConfig.fontScale != 1)// 非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
        // The drop-down was placed against the layout before rotation, so it is dismissed rather
        // than left misplaced.
        if (sharePopMenu != null) {
            sharePopMenu.dismiss();
        }
        // The status bar width rule depends on orientation, so the color and size are applied
        // again after rotation.
        if (appConfig != null){
            setStatusBarColor(UiUtil.isPad() ? appConfig.getPadStatusBarColor() : appConfig.getMobileStatusBarColor());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share library so its share and login flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void makeShareData() {
        // The current page URL serves as both the link and the description. The title is mTitle,
        // which may still be null.
        uMweb = new UMWeb(appView.getUrl());
        uMweb.setTitle(mTitle);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.mx_bg_link_avatar);
        UMImage thumb = new UMImage(this, icon);
        uMweb.setThumb(thumb);
        uMweb.setDescription(appView.getUrl());

    }

    private void initView() {

        loading = (ProgressBar) findViewById(R.id.pb_download);
        if(appConfig != null){
            loading.setVisibility(appConfig.isHideProgressbar() ? View.GONE : View.VISIBLE);
        }


        web_refresh = (Button) findViewById(R.id.web_refresh);
        web_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appView.reload();
            }
        });

        webviewFooterLayout = (RelativeLayout) findViewById(R.id.webview_footer);

        // One ShareHandler is kept across calls and handed to whichever menu is shown.
        if (handler == null)
            handler = new ShareHandler(this);

        // title_right_more is dereferenced here, so it must be assigned before initView runs.
        title_right_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the menu is posted to run after the click has been handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleRightTopMore(title_right_more);
                    }
                });
            }
        });
        web_back = (Button) findViewById(R.id.web_back);
        // Back starts disabled. The click still checks canGoBack before stepping back.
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
        // With the header disabled, these are made INVISIBLE rather than GONE, so their space in
        // the layout is kept.
        if (disableHeader) {
            title_right_more.setVisibility(View.INVISIBLE);
            web_back.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 初始化头部（新版）
     */
    private void initSmallHeader() {
        mSmallProgramHeader = (MXSmallProgramHeader) webviewTitleLayout.findViewById(R.id.mx_small_program_header);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        };

        mSmallProgramHeader.setSelfVisible(isShowSmallHeader, isHeaderColorWhite());
        mSmallProgramHeader.setMenuVisible(isShowSmallHeader);
        // This second call wins, so the menu stays hidden whatever isShowSmallHeader is.
        mSmallProgramHeader.setMenuVisible(false);
        // Exit and close both finish the activity.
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
        if (mSmallProgramHeader != null) {
            mSmallProgramHeader.setSelfVisible(false, isHeaderColorWhite());
        }
    }

    private void handleRightTopMore(View view) {
        if (view == null) {
            return;
        }

        // Created once and reused on later taps.
        if (bottomPopMenu == null)
            bottomPopMenu = new WebviewBottomPopMenu(MXWebActivity.this);

        if (isScalablePop) {
            makeShareData();
            // Share data is rebuilt on every tap, even when no bottom menu exists to show it.
            if (shareBottomPopMenu == null) {
                return;
            }

            shareBottomPopMenu.setHandler(handler);

            if (!shareBottomPopMenu.isShowing()) {
                // Offset upward by the soft-button bar height so the menu sits above the
                // navigation bar.
                shareBottomPopMenu.showAtLocation(convertView, Gravity.BOTTOM, 0, WBSysUtils.getSoftButtonsBarSizePort(this));
            }

        } else {
            // sharePopMenu must already exist on this path.
            sharePopMenu.setHandler(handler);

            // Showing the menu also dims the whole window to alpha 0.6.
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

}
