package com.welbefen.kit.plugin.web;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.view.WebviewTopRightPopMenu;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.MXSmallProgramHeader;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MXWebActivity extends CordovaActivity {

    private WebviewTopRightPopMenu sharePopMenu;
    private TextView textView, textViewLeft, textViewMiddle, textViewRight, textViewDown;
    private LinearLayout webviewContainer, title_right_option_menus;
    private AppPluginConfig appConfig;
    private Button buttonL1, buttonL2, buttonR1, buttonR2;
    public String url;
    protected WebManager webManager = null;
    private RelativeLayout webviewTitleLayout = null;
    private ImageButton title_right_more = null;
    private boolean customSetting;
    private boolean isPerformCustomNavigetor;
    private boolean isBackKeyDisabled = false;
    private boolean isNeedCustomTitle = false;
    private MXSmallProgramHeader mSmallProgramHeader;
    private List<String> disableButton = new ArrayList<>();
    private boolean isTabTitle, isTitleThree, isShowSmallHeader;
    private int tabActive = 0;
    private boolean isPageTop = true;
    private UMWeb uMweb;
    private CallbackContext callbackContext;

    private void writeLog(String appId, String appName){
        String opType = "close";
        ConcurrentHashMap<String, Object> hashMapData = new ConcurrentHashMap<>();
        // Null id or name are replaced with empty strings because ConcurrentHashMap rejects null
        // values and would throw on put.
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
     * Returns true only for a debug launch whose intent carries a non-empty URL. A debug launch
     * enables the webview cache preference, and any non-debug launch turns it off again so the
     * setting does not carry over.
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

    private void refreshMenuItem(String json) {
        try {
            JSONArray menuArray = new JSONArray(json);
            // Only one or two menu items are applied. An empty array or more than two leaves the
            // current header untouched.
            if (menuArray.length() == 0 || menuArray.length() > 2) {
                //两个以上不刷新
                return;
            }
            // The "more" button gives way to the custom items. Existing custom items are cleared
            // before the new ones are added.
            title_right_more.setVisibility(View.GONE);
            title_right_option_menus.setVisibility(View.VISIBLE);
            title_right_option_menus.removeAllViews();
            for (int i = 0; i < menuArray.length(); i++) {
                // getString throws when an item lacks "key", "icon" or "title". That ends the
                // refresh through the catch below, keeping only the items added so far.
                final String key = menuArray.getJSONObject(i).getString("key");
                final String icon = menuArray.getJSONObject(i).getString("icon");
                final String title = menuArray.getJSONObject(i).getString("title");
                LinearLayout root = (LinearLayout) View.inflate(MXWebActivity.this, R.layout.mx_webview_header_option_menu_item, null);
                ImageView iconImageView = (ImageView) root.findViewById(R.id.mx_web_header_option_item_icon);
                TextView textView = (TextView) root.findViewById(R.id.mx_web_header_option_item_text);
                // The key travels in the view tag and is read back on click, so each item reports
                // its own key.
                root.setTag(key);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String key = (String) v.getTag();
                        handleRightOptionMenuClick(key);
                    }
                });

                // An item with an icon shows only the icon. Without one it shows only its title
                // text.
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
            // A single item keyed "more" is also wired to the small program header's menu. The
            // title bar copy is hidden while the small header is shown.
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
     * Every non-null registered pop listener receives the key. A null or empty list makes the
     * click do nothing.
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
     * Same scroll handling as initScrollListener, but without applying an initial header state.
     */
    public void initScrollListenerOnly(final int height) {
        final int defGroup1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
        webManager.setOnScrollChangeCallback(new WebManager.onScrollChangeCallback() {
            @Override
            public void onScroll(int oldx, int oldy, int y) {
                // A height of 0 disables the fade entirely, and no header or status bar change
                // happens on scroll.
                if (height != 0) {
                    // Three bands by scroll offset. At the top the header is transparent with
                    // white text and light status bar content. Within height it fades in. Past
                    // height it is opaque white with black text and dark status bar content.
                    // isPageTop changes only in the two outer bands.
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
                        // Alpha grows linearly with the offset. For example, height 200 and y 100
                        // give 127.5, cast to 127.
                        float rate = ((float) y / height) * 255;
                        float rateWhite = 1 - rate;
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
    }

    public void initScrollListener(final int height) {
        final int defGroup1 = ThemeUtils.getThemeGroupColorInteger(MXWebActivity.this, "group-1");
        webManager.setOnScrollChangeCallback(new WebManager.onScrollChangeCallback() {
            @Override
            public void onScroll(int oldx, int oldy, int y) {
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
                        // Alpha grows linearly with the offset. For example, height 200 and y 100
                        // give 127.5, cast to 127.
                        float rate = ((float) y / height) * 255;
                        float rateWhite = 1 - rate;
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
        // Applies the starting header state at once instead of waiting for the first scroll. A
        // transparent header lets the content sit under it (no padding). An opaque header pushes
        // the content down by the title bar's current height.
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

    private void handleTitleWidth(boolean isTabTitle, boolean isTwoTab) {

        LinearLayout middle_title = (LinearLayout) webviewTitleLayout.findViewById(R.id.middle_title);
        ViewGroup.LayoutParams lp = middle_title.getLayoutParams();
        // Two-tab titles get 190dp. Every other title layout gets 240dp.
        if (isTabTitle && isTwoTab) {
            lp.width = UiUtil.dp2px(190.0F);
        } else {
            lp.width = UiUtil.dp2px(240.0F);
        }
        middle_title.setLayoutParams(lp);

    }

    /**
     * The active tab gets the full color and the other two get the half-alpha version. A tabActive
     * outside 0..2 changes nothing.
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

    public void handleTabTwoTitleColor(int selectColor, int normalColor) {
        // Both tab backgrounds must be GradientDrawables or the casts throw. Their fill and stroke
        // are changed in place.
        GradientDrawable drawableLeft = (GradientDrawable) textViewLeft.getBackground();
        GradientDrawable drawableMiddle = (GradientDrawable) textViewMiddle.getBackground();
        // The active segment swaps fill and text colors with the inactive one. Both segments are
        // always stroked with selectColor.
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
     * Top-of-page look for two tabs: the active segment is filled white with group-4 text, and the
     * inactive one is transparent with white text and a white outline.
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

    private void handleHeaderColor(int bgColor, int textColor) {
        try {
            if (webviewTitleLayout != null) {
                webviewTitleLayout.setBackgroundColor(bgColor);
            }
            // All buttons get the full color first so that the disabled ones listed in
            // disableButton can then be overridden to half alpha.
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

    public boolean isHeaderColorWhite() {
        View topView = webManager.getHeaderView();
        ColorDrawable colorDrawable;
        // The custom header view is consulted only when isNeedCustomTitle is set and the view
        // exists. Either background must be a ColorDrawable or the cast throws.
        if (topView != null && isNeedCustomTitle) {
            colorDrawable = (ColorDrawable) topView.getBackground();
        } else {
            colorDrawable = (ColorDrawable) webviewTitleLayout.getBackground();
        }
        // Only exact opaque white counts. A white with any other alpha returns false.
        if (Color.WHITE == colorDrawable.getColor()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Back handling goes in priority order and stops at the first match: disabled,
        // page-defined navigator, custom header, web history, custom back handler, then finishing
        // the activity.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isBackKeyDisabled) {
                return true;
            } else if (isPerformCustomNavigetor) {
                // The page's performCustomNavigetor() is invoked only when
                // UiUtil.isFastClick(100L) returns true. The key is consumed either way.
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
            // With customSetting, handleBack's result alone decides whether the key is consumed,
            // and the activity is not finished here.
            if (customSetting) {
                return handleBack();
            }
            finish();
            return super.dispatchKeyEvent(e);
        } else {
            return super.dispatchKeyEvent(e);
        }
    }

    @Override
    public Resources getResources() {
        // Resetting the configuration to defaults on every lookup sets fontScale to 1.0, so text
        // sizes here ignore the system font scale setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    private void initKeyboardListener(View mainLayouttmp) {
    }

    /**
     * Holds the activity through a SoftReference, so a queued message does not keep it strongly
     * reachable.
     */
    static class ShareHandler extends Handler {
        final Reference<MXWebActivity> mActivityRef;

        ShareHandler(MXWebActivity mxWebActivity) {
            mActivityRef = new SoftReference<MXWebActivity>(mxWebActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MXWebActivity jsi = mActivityRef.get();
            // Message codes: 0–1 share to chat or circle, 2 copy the link, 3 open in a browser, 4
            // bottom menu, 5 text zoom, 6 collect the link, and 7–11 share uMweb to a social
            // platform.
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
                    // msg.obj must be a String holding an integer. Anything else throws
                    // ClassCastException or NumberFormatException.
                    int size = Integer.parseInt((String) msg.obj);
                    jsi.setTextZoom(size);
                }
                break;
                case 6:
                    if (jsi.getWebManager().getOnCollectionClickListener() != null) {
                        jsi.getWebManager().getOnCollectionClickListener().onLinkCollection();
                    }
                    break;
                case 7:
                    // uMweb must have been set before codes 7 to 11 are sent, since it is shared
                    // as is.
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
     * On click, reports {"key":"middle","data":index} to the stored callback. The payload is built
     * once, in the constructor.
     */
    public class myOnClickListener implements View.OnClickListener {
        private JSONObject jsonObject;
        private CallbackContext callbackContext;

        public myOnClickListener(int index, CallbackContext callbackContext) {
            this.callbackContext = callbackContext;
            try {
                this.jsonObject = new JSONObject();
                jsonObject.put("key", "middle");
                jsonObject.put("data", index);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onClick(View v) {
            successCallback(callbackContext, jsonObject);
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

}
