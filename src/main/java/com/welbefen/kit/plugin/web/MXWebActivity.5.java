package com.welbefen.kit.plugin.web;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gt.base.utils.KLog;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.welbefen.refresh.util.StatusBarUtil;

import java.io.File;
import java.net.URLDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class MXWebActivity extends CordovaActivity {

    private static final String MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR = "MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR";
    private LinearLayout webviewContainer = null;
    private MXSmallProgramHeader mSmallProgramHeader;
    private String customHeaderParamFromAppconfig = "";
    private String translucentHeaderFromAppconfig = "";
    private String titleDefault;
    private String navBarColor;
    private AppPluginConfig appConfig;
    public String url;
    public boolean showTitleBar = true;
    protected WebManager webManager = null;
    protected boolean isPopUpFlag = false;
    private boolean disableHeader;

    private RelativeLayout webviewTitleLayout = null;
    private RelativeLayout webviewFooterLayout = null;
    private TextView webviewTitle = null;
    private ImageButton title_right_more = null;
    private ImageView returnButton = null;
    private LinearLayout title_right_option_menus;
    private String title;

    private RelativeLayout customHeader;
    private ImageButton imageButtonR2;
    private ImageView imageButtonL1;

    private String webType;

    /**
     * 标题是否自定义
     */
    private boolean isNeedCustomTitle = false;

    /**
     * 自动横竖屏
     */
    private boolean configAutoScreen = false;
    private boolean enableZoom = false;

    private boolean isScalablePop = false;
    private boolean isShowSmallHeader = false;
    private boolean showCacheIfNetError = true;
    private boolean hideTitleBar;

    private boolean isShowDefaultTitle;

    private void handleDefaultButton(ImageView imageButton, Button button, String buttonId, String type, JSONObject extProperties, CallbackContext callbackContext, final boolean debounce) {
        if (buttonId.equalsIgnoreCase("left_1")) {
            if (imageButtonL1.getVisibility() != View.VISIBLE) {
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.VISIBLE);
                imageButton.setImageResource(R.drawable.mx_black_back);
            }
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
        if (title != null && !"".equals(title) && !"null".equals(title)) {
            this.title = title;
        }
        if(TextUtils.isEmpty(this.title)){
            this.title = titleDefault;
        }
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
        if (appConfig == null) {
            //标记 无配置 可展示系统Title
            isShowDefaultTitle = true;
            return;
        } else {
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
                configAutoScreen = false;
            } else {
                configAutoScreen = true;
            }

            if (appConfig.isEnableZoom()) {
                enableZoom = true;
                appView.setZoom();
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
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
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
                    param = param.substring(9, pos);
                } else {
                    param = param.substring(9);
                }
                try {
                    int layoutI = Integer.parseInt(param);
                    int titleBarFlag = layoutI & 1; // bit 0: whether to
                    // show the web view header
                    if (titleBarFlag == 0) {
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
        if (handleDebugApp()) {
            return;
        }
        Intent intent = getIntent();
        disableHeader = getIntent().getBooleanExtra("disable_header", false);
        showCacheIfNetError = getIntent().getBooleanExtra(MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR, true);
        if (url == null)
            url = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_URL");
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
        String updateUrl = UrlAppLaunchHelper.generateH5PluginUrlByAppLauncher(this, url);
        if (!TextUtils.isEmpty(updateUrl)) {
            url = updateUrl;
        }
        appConfig = (AppPluginConfig) getIntent().getSerializableExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG");
        String urlObtainFromPluginConfig = null;
        if (appConfig != null) {
            urlObtainFromPluginConfig = appConfig.getLaunchUrl();

            webManager.setCurrentAppId(appConfig.getAppID());
        }
        if (!TextUtils.isEmpty(urlObtainFromPluginConfig))
            url = urlObtainFromPluginConfig;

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
        if (TextUtils.isEmpty(webManager.getCurrentAppId()) && !TextUtils.isEmpty(url) && url.contains("?app_id=")) {
            webManager.setCurrentAppId(handleHiddenAppId(url));
        }
        title = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_TITLE");
        if(TextUtils.isEmpty(title)){
            title = titleDefault;
        }
        isNeedCustomTitle = getIntent().getBooleanExtra("MXKIT_WEB_LAUNCH_CUSTOM_TITLE_FLAG", false);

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
        }
        return null;
    }

}
