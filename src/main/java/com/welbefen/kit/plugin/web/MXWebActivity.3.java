package com.welbefen.kit.plugin.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.utils.NetApp;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.view.JSCallBack;
import com.gt.view.WebViewActivity;
import com.gt.view.WebViewSensorLandScapeActivity;
import com.gt.xutil.system.ThreadPoolManager;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomSharePopMenu;
import com.welbefen.kit.internal.common.view.WebviewTopRightPopMenu;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.BocFeeSDKUtils;
import com.welbefen.kit.utils.PersonInfoUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.welbefen.refresh.util.StatusBarUtil;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.mx.SystemWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXWebActivity extends CordovaActivity {

    private RelativeLayout webviewTitleLayout = null;
    private String titleDefault;

    private TextView webviewTitle = null;

    private ImageButton title_right_more = null;

    private LinearLayout title_right_option_menus;

    public String url;

    private String mTitle;

    private boolean isBackKeyDisabled = false;

    private AppPluginConfig appConfig;

    private Button web_back = null;

    private Button web_forward = null;

    private Button web_refresh = null;

    private String appId;

    private boolean isScalablePop = false;

    private WebviewTopRightPopMenu sharePopMenu;

    private WebviewBottomSharePopMenu shareBottomPopMenu;
    private MXSmallProgramHeader mSmallProgramHeader;

    private VoicePlayHeader mVoicePlayHeader;
    private JSCallBack shareInfoCallBack;
    private JSCallBack alloSharewButton;

    private LinearLayout convertView;

    private ShareHandler handler;

    private boolean isPerformCustomNavigetor;

    private boolean isTranslucent;

    private int translucentHeight;

    private String webType;

    private LinearLayout webviewContainer;

    private boolean nextPageShowExit = false;

    private boolean isBackHistory = false;

    //标识是否显示小程序header
    private boolean isShowSmallHeader = false;
    //标识是否显示录音header
    private boolean isShowAudioHeader = false;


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

            @Override
            public void setWebViewTitle(String title) {

                // An empty title falls back to the default title before it is stored in mTitle.
                if (TextUtils.isEmpty(title)) {
                    title = MXWebActivity.this.titleDefault;
                }
                MXWebActivity.this.mTitle = title;

                // For the "isBrowsable" type the title bar is shown here and the container is
                // padded by the bar's height. Every other type goes through the activity's own
                // setWebViewTitle.
                if (webType != null && webType.equals("isBrowsable")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (webviewTitleLayout != null && webviewTitle != null) {
                                webviewTitleLayout.setVisibility(View.VISIBLE);
                                // An empty title or the literal text "null" leaves the previous
                                // title text on screen.
                                if (mTitle != null && !"".equals(mTitle) && !"null".equals(mTitle)) {
                                    webviewTitle.setText(mTitle);
                                    // Context.getColor exists only from API 23. On older devices
                                    // the title keeps its current color.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        webviewTitle
                                                .setTextColor(getColor(R.color.black));
                                    }
                                }
                                // getHeight() is 0 if the bar has not been laid out yet, and the
                                // container then gets no top padding.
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

            @Override
            public void closeWindow() {
                MXWebActivity.this.finish();
                EasyFloatUtils.Companion.get().setScreenSize();
            }

            @Override
            public void disableBackKey() {
                isBackKeyDisabled = true;
                // The flag and the web view's own back-key switch are both set, and nothing here
                // turns them back on.
                appView.setBackKeyEnable(false);
            }

            @Override
            public void setHeaderColor(final String color) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        customHeaderByColor(color);
                    }
                });
            }

            @Override
            public void customHeaderMenu(final String json) {
                // The scalable mode uses a bottom share sheet, and the other mode uses a top-right
                // menu. Only the top-right menu restores full window alpha when it is dismissed.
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
                // The menu items are rebuilt on the UI thread because this callback may arrive
                // from the bridge thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        refreshMenuItem(json);
                    }
                });
            }

            @Override
            public void showZoomPanel() {
                // The zoom message is sent only once the web view exists.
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

            @Override
            public void openUrlPage(String url) {
                Intent intent = new Intent(MXWebActivity.this, MXWebActivity.class);
                AppPluginConfig config = new AppPluginConfig();
                // The new page hides its progress bar unless this page shows the small-program
                // header.
                config.setHideProgressbar(!isShowSmallHeader);
                config.setHideOptionMenu(false);
                config.setHideToolbar(true);
                config.setHideWebViewTitle(false);
                config.setLaunchUrl(url);
                intent.putExtra("MXKIT_WEB_LAUNCH_PLUGIN_CONFIG", config);
                // NEW_TASK is set, so the new page does not return a result to this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void openUrlPageSystem(String url) {
                GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(url), true, false);
            }

            @Override
            public void openArchiveFile(String contentType, JSONArray args) {
                if (args != null) {
                    String url = args.optString(0);
                    // Nothing opens when contentType is empty or args is null. optString(0) yields
                    // "" when no URL was passed.
                    if (!TextUtils.isEmpty(contentType)) {
                        SharedPreferences preferences = getSharedPreferences("gt", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("MXKIT_WEB_URL", url);
                        // commit() writes synchronously, so the stored URL is on disk before the
                        // next activity starts and can read it. The same URL is also passed as an
                        // intent extra.
                        edit.commit();
                        Class<?> activityClass = null;
                        // Portrait opens the portrait web page. Landscape and an undefined
                        // orientation both open the sensor-landscape page.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            activityClass = WebViewActivity.class;
                        } else {
                            activityClass = WebViewSensorLandScapeActivity.class;
                        }

                        Intent intent = new Intent(MXWebActivity.this, activityClass);
                        intent.putExtra("MXKIT_WEB_URL", url);
                        // The exit-icon flag is taken from the last nextPageShowExit call from the
                        // page.
                        intent.putExtra("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", nextPageShowExit);  //下一页的时候为是否显示退出图标

                        if (!TextUtils.isEmpty(appId) && appId.equals("superViseDemo_app")) {
                            intent.putExtra("MXKIT_WEB__TITLE_URL", "智慧通用");
                        }

                        MXWebActivity.this.startActivity(intent);
                    }
                }
            }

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
                    // optBoolean gives false for a missing or non-boolean argument. The catch only
                    // covers a null args array.
                    isPerformCustomNavigetor = args.optBoolean(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setScreenOrientation(String apiName, final JSONArray args) {
                try {
                    // "0" locks portrait and "1" allows either landscape direction. Any other
                    // value keeps the current setting, and a missing argument is caught and
                    // logged.
                    String orientation = args.getString(0);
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
                // Anything that is not landscape, including an undefined orientation, is reported
                // as "0".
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
                            // Only "1" keeps the screen on. Any other value clears the flag.
                            // Window flags are changed on the UI thread.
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
                    // A missing or non-boolean argument throws instead of keeping the previous
                    // value.
                    isBackHistory = args.getBoolean(0);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void bocPartyPay(String b) {

                try {
                    JSONObject args = new JSONObject(b);
                    // The WeChat app id from the local build config is added to the page's
                    // arguments before they go to the payment SDK.
                    args.put("wxAppId", BuildConfigLocal.getInstance().getWxAppid());
                    BocFeeSDKUtils.getToPayFee(MXWebActivity.this, args.toString(), new JSCallBack.DataCallBack() {
                        @Override
                        public void onSuccess(JSCallBack.Type type, final Object data) {
                            // A successful payment result is re-posted as text on the event bus
                            // under WEBCOMMON_BOCFEE_PAY.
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
                // This returns "0" when the device has a navigation bar and "1" when it has none.
                // The same mapping is sent to the page in onPageFinished.
                return ImmersionBar.hasNavigationBar(MXWebActivity.this) ? "0" : "1";
            }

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
                        // ConcurrentHashMap rejects null keys and values. A null or empty json
                        // therefore becomes an empty map rather than null, and null company or
                        // department names below are replaced with "".
                        param = JSON.parseObject(json, ConcurrentHashMap.class);
                    }

                    if (param == null) {
                        param = new ConcurrentHashMap<>();
                    }

                    // An event is recorded only when the page sends both "source" and "opType". An
                    // empty or unparsable payload records nothing, and parse errors are swallowed
                    // by the catch below.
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
                // An empty flag leaves the previous setting. "1" enables the exit icon and
                // anything else disables it.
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
                ContactManager contactManager = MXUIEngine.getInstance().getContactManager();
                if (args != null) {
                    // The raw selection is handed to the contact manager before login names are
                    // resolved to user ids.
                    contactManager.setOriginalSelectedUsers(args);
                }

                try {
                    // The first argument must be an array of login names, and each one is resolved
                    // to a user id.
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

                            // The callback index is returned only when this page was opened with
                            // contact parameters.
                            ContactsParams params = (ContactsParams) getIntent().getSerializableExtra("mxkit_contact_params");
                            if (params != null) {
                                callbackIndex = params.getCallbackIndex();
                            }

                            if (callbackIndex != null) {
                                intent.putExtra("callbackIndex", callbackIndex);
                            }
                            // The result is set before finish() so the caller receives the chosen
                            // contacts.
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
                MXLog.log("web", "enableTranslucentHeader() called with: height = [" + height + "], callbackContext = [" + callbackContext + "]");
                int iHeight = 0;
                // Three height formats are accepted. "120px" gives 120, "50%" on a 2000 px tall
                // screen gives (50 / 100.0) * 2000 = 1000, and a bare "120" gives 120. Any other
                // text throws NumberFormatException, so the callback is never answered.
                if (height.contains("px")) {
                    iHeight = Integer.parseInt(height.replaceAll("px", ""));
                } else if (height.contains("%")) {
                    iHeight = (int) ((Integer.parseInt(height.replace("%", "")) / 100.0) * WindowUtils.getScreenHeight(MXWebActivity.this));
                } else {
                    iHeight = Integer.parseInt(height);
                }

                isTranslucent = true;
                // translucentHeight keeps the pixel value, but the scroll listener is given the
                // same height converted to dip.
                translucentHeight = iHeight;
                MXLog.log("web", "enableTranslucentHeader() called with: translucentHeight = [" + translucentHeight + "]");
                initScrollListener(WindowUtils.px2dip(MXWebActivity.this, iHeight));
                callbackContext.success();
            }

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
                if (isStatusHeight) {
                    int statusBarHeight = MXStatusBarUtils.getStatusBarHeight(MXWebActivity.this);
                    return WindowUtils.px2dip(MXWebActivity.this, statusBarHeight);
                }

                // An UNSPECIFIED measure gives the header's natural height even when it is hidden
                // or not laid out yet. Both results are returned in dip.
                int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                webviewTitleLayout.measure(width, height);
                int headerHeight = webviewTitleLayout.getMeasuredHeight();
                return WindowUtils.px2dip(MXWebActivity.this, headerHeight);
            }

            @Override
            public String getWxInvoice() {
                return "";
            }
        });

        getWebManager().setOnWebkitStateChangeListener(new WebManager.OnWebkitStateChangeListener() {
            @Override
            public void onPageStarted() {
                // The menus stay disabled and refresh stays hidden while a page loads.
                // onPageFinished turns them back on.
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
                String webViewUrl = MXWebActivity.this.appView.getUrl();
                if (!TextUtils.isEmpty(MXWebActivity.this.url)) {
                    // Share info and the share-button check run only when the finished URL equals
                    // the launch URL exactly. After a redirect or an in-page navigation the share
                    // state is not refreshed.
                    if (MXWebActivity.this.url.equals(webViewUrl)) {
                        GTWebviewUtils.getShareInfo((SystemWebView) appView.getView(), shareInfoCallBack);
                        GTWebviewUtils.allowShare((SystemWebView) appView.getView(), alloSharewButton);
                    }
                }

                if (mVoicePlayHeader != null) {
                    mVoicePlayHeader.setVisibility(isShowAudioHeader ? View.VISIBLE : View.GONE);
                }

                Log.d(TAG, "onPageFinished() called");

                // Both scripts run 300 ms after the page finishes, on the UI thread. The
                // navigation-bar argument is computed now, not when the script runs.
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

                StatusBarUtil.setHeightMatch(MXWebActivity.this, convertView);

                if (webviewTitleLayout != null) {
                    int height = webviewTitleLayout.getHeight();
                    //如果头部沉浸式不存在，则padding距离为0
                    if (webviewTitleLayout.getVisibility() != View.VISIBLE) {
                        webviewContainer.setPadding(0, 0, 0, 0);
                    } else {
                        webviewContainer.setPadding(0, height, 0, 0);
                    }
                    MXLog.log("web", "handleCustomHeader() screenHeight: " + getWindow().getDecorView().getRootView().getWidth());
                }

                // With the progress bar hidden the method stops here. The menu, back/forward and
                // refresh controls disabled in onPageStarted are then not re-enabled by this
                // listener.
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
                    title_right_option_menus.setEnabled(false);
                }
                if (web_back != null) {
                    if (MXWebActivity.this.appView.canGoBack()) {

                        web_back.setEnabled(true);
                    } else {
                        web_back.setEnabled(false);
                    }
                }
                if (web_forward != null) {
                    if (MXWebActivity.this.appView.canGoForward()) {

                        web_forward.setEnabled(true);
                    } else {
                        web_forward.setEnabled(false);
                    }
                }
                if (web_refresh != null) {
                    web_refresh.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                setProgressNum(appConfig, progress);
            }
        });

        getWebManager().setMxWebviewListener(new WebManager.MXWebviewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(Context context, String url) {
                // The decision on whether a URL leaves the web view is made by GTWebviewUtils.
                return GTWebviewUtils.WebViewExternalUrl(context, url);
            }

            @Override
            public Object onMessage(Context context, String id, Object data) {
                return null;
            }
        });

        getWebManager().addWebViewPageEventListener(new WebManager.WebViewPageEventListener() {
            @Override
            public void onGoBack(String url) {
                // Going back in history re-lays out the page for the URL being returned to.
                handleWebViewLayout(url);
            }

            @Override
            public void finish() {
            }
        });


    }
}
