package com.welbefen.kit.plugin.web;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UrlUtils;
import com.gt.library_voice.utils.EasyFloatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.GTWebSocketClient;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StyleUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.WebviewBottomSharePopMenu;
import com.welbefen.kit.internal.common.view.WebviewTopRightPopMenu;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncManager;
import com.welbefen.kit.plugin.web.screenswitch.RotationObserver;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.ui.widget.VoicePlayHeader;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.welbefen.kit.utils.logutils.MXLog;
import com.umeng.socialize.UMShareAPI;
import java.net.URLDecoder;
import java.util.HashMap;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.mx.SystemWebView;

public class MXWebActivity extends CordovaActivity {
    private LinearLayout mxWebRoot;
    private VoicePlayHeader mVoicePlayHeader;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close is wrapped so that a failing socket cannot stop the cleanup that follows.
        GTWebSocketClient client = GTWebSocketClient.getInstance();
        if (client != null) {
            try {
                KLog.d("关闭websocket");
                client.close();
            } catch (Exception e) {
                KLog.d("关闭websocket 异常" + e.getMessage());
            }
        }
        // The usage log is written only when an app id was set.
        if (!TextUtils.isEmpty(appId)) {
            writeLog(appId, appName);
        }
        rotationObserver.stopObserver();
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }
        UMShareAPI.get(this).release();
        WFSyncManager.getInstance().setLoadingActivity(null);
        getWebManager().setCurrentAppId(null);
        // The listener is looked up by this activity's hashCode string, so registration must use
        // the same key.
        getWebManager().removeOnWebViewUIChangeListener(String.valueOf(this.hashCode()));
    }


    private LinearLayout webview;
    private String title;
    private LinearLayout title_right_option_menus;
    private RelativeLayout webviewTitleLayout = null;
    private TextView webviewTitle = null;
    private ImageButton title_right_more = null;
    private ImageView returnButton = null;
    private ImageView returnButtonX = null;
    private ImageButton backButtonSmall = null;
    private Button buttonL1X;
    private RelativeLayout customHeader;
    public String url, cardVoiceConfig;
    protected WebManager webManager = null;
    private boolean isNeedCustomTitle = false;
    private int popWindowXOff = 0;
    private int popWindowYOff = 0;
    private boolean isShowReturnBtn = false;
    private boolean enableZoom = false;

    private MXDetectorManager mDetectorManager;
    private WebviewTopRightPopMenu sharePopMenu;
    private WebviewBottomSharePopMenu shareBottomPopMenu;
    private boolean isScalablePop = false;
    private boolean isShowSmallHeader = false;
    private boolean isShowAudioHeader = false;
    private boolean isBackHistory = false;
    /**
     * Builds the top bar. It creates the menu for the chosen style once, then shows a custom
     * header view, no header, or the standard title bar. Last, it wires the back arrow and the
     * left text button.
     */
    private void initHeaderView() {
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
                        // Resets the window alpha to fully opaque whenever this menu closes.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }

                });
            }
        }
        View header = webManager.getHeaderView();
        // The custom header is shown only when a custom title is requested and a header view
        // exists. Requesting a custom title without a header hides both the custom header and the
        // standard title bar.
        if (header == null && isNeedCustomTitle) {
            customHeader.setVisibility(View.GONE);
            webviewTitleLayout.setVisibility(View.GONE);
        } else if (header != null && isNeedCustomTitle) {
            customHeader.removeAllViews();
            ViewGroup.LayoutParams lays = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A view can have only one parent and addView throws if it already has one, so the
            // shared header is detached from its previous parent first.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            customHeader.addView(header, lays);

            customHeader.setVisibility(View.VISIBLE);
            webviewTitleLayout.setVisibility(View.GONE);
        } else {
            customHeader.setVisibility(View.GONE);
            webviewTitleLayout.setVisibility(View.VISIBLE);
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
            title_right_more.setVisibility(isShowSmallHeader?View.GONE:View.VISIBLE);
            title_right_more.setEnabled(true);
            title_right_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Posting defers the menu until the current click dispatch has finished. The
                    // Handler uses the looper of the UI thread that delivers the click.
                    new Handler().post(new Runnable() {

                        @Override
                        public void run() {
                            handleRightTopMore(title_right_more);
                        }
                    });
                }
            });

            if(isShowAudioHeader){
                HashMap<String,Object> map = new HashMap<>();
                String id = UrlUtils.getParam(url,"id");
                String nodeCode = UrlUtils.getParam(url,"nodeCode");
                String pageNumber = UrlUtils.getParam(url,"pageNumber");
                map.put("id",id);
                map.put("nodeCode",nodeCode);
                map.put("pageNumber",pageNumber);
                // Built before initVoiceHeader because the floating player opened from the header
                // receives this string. For a URL with id=12, nodeCode=A and pageNumber=3, the
                // JSON holds those three values.
                cardVoiceConfig = new com.alibaba.fastjson.JSONObject(map).toString();
                initVoiceHeader();
            }

          // The small-header choice below sets the final visibility of the more button and the
          // return arrow, overriding the earlier setting.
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
        // These run in every branch and read colours from the page URL, so URL parameters recolour
        // the bars even when a custom header view is in place.
        handleWebHeader(url);
        handleWebPopuMenuColor(url);
        returnButtonX = (ImageView) webviewTitleLayout.findViewById(R.id.title_left_button_web);
        returnButtonX.setVisibility(View.VISIBLE);
        returnButtonX.setImageResource(R.drawable.mx_ic_left_arrow);

        returnButtonX.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Go back in the web view history first; close the page when there is nothing to go back to
                if (appView.canGoBack()) {
                    if (!isBackHistory) {
                        if (appView.getView() != null) {
                            ((SystemWebView) appView.getView()).goBack();
                            appView.backHistory();
                        }

                        appView.backHistory();
                    } else {
                        appView.backHistory();
                    }
                } else {
                    finish();
                }
            }
        });

        buttonL1X = (Button) webviewTitleLayout.findViewById(R.id.title_web_left_tv1);
        buttonL1X.setVisibility(View.VISIBLE);
        buttonL1X.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (appView.canGoBack()) {
                    if (!isBackHistory) {
                        if (appView.getView() != null) {
                            ((SystemWebView) appView.getView()).goBack();
                            appView.backHistory();
                        }

                        appView.backHistory();
                    } else {
                        appView.backHistory();
                    }

                } else {
                    finish();
                }
            }
        });

    }

    boolean speakPasused = false;
    boolean netWorkError = false;

    public void initAudioEventBus() {
        GTEventBus.observeBase(this, Boolean.class, "voice_start_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowStart) {
                String contentId = UrlUtils.getParam(url,"id");
                if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())) {
                    // With isShowStart true, the icon switches to playing whether or not audio is
                    // playing yet. A false value leaves the icon unchanged.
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
        GTEventBus.observeBase(this, Boolean.class, "audio_newwork_error_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                if (isClose) {
                    // Only a true value is stored, and this class never sets netWorkError back to
                    // false.
                    netWorkError = isClose;

                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "voice_stop_event", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPass) {
                String contentId = UrlUtils.getParam(url,"id");
                if (contentId.equals(EasyFloatUtils.Companion.get().getContentId())){
                    if(EasyFloatUtils.Companion.get().audioPlaying()){
                        // A true isPass means playback was paused, so the flag is set and the stop
                        // icon shown. A false isPass means playback resumed.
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
        if(TextUtils.isEmpty(UrlUtils.getParam(url,"id"))){
            mVoicePlayHeader.setVisibility(View.GONE);
        }else{
            // The observers are registered only when the URL carries a non-empty id, so their
            // handlers compare a present id.
            initAudioEventBus();
            String contentId = UrlUtils.getParam(url,"id");
            // When this page's content is the one loaded in the floating player, the icon follows
            // its playing or paused state. If that content is loaded but not playing, the icon is
            // left as it is. Any other content shows the stop icon.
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
    private void  settingFloatDialog(){
        EasyFloatUtils.Companion.get().showVoicePlay(getWindowManager(),mxWebRoot, cardVoiceConfig,false,this);
    }
    /**
     * A header click on this page's playing content toggles pause and resume and keeps
     * speakPasused in step. If the content is loaded but stopped, a recorded network error
     * restarts it; otherwise a new floating player opens. Different content always opens a new
     * floating player with cardVoiceConfig.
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

        // Reads the header from the engine's shared WebManager, not from webManager. Without a
        // header, only the title view is looked up and no visibility changes here.
        View header = MXUIEngine.getInstance().getWebManager().getHeaderView();
        if (header != null) {
            customHeader.removeAllViews();
            ViewGroup.LayoutParams lays = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same rule: the shared header must be detached from any earlier parent before it is
            // added here.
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

    private String appId;
    private String appName;

    private void setTextZoom(int level) {
        appView.setTextZoom(level);
        // The zoom level takes effect at once, but it is saved per account only when a current
        // user is cached.
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null) {
            MXPreferenceEngine.getInstance(this).saveWebZoomLevel(level,
                    account.getAccount_id());
        }
    }

    public int getTextZoom() {
        int ret = appView.getTextZoom();
        return ret;
    }

    private void handleWebHeader(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String decodeUrl = null;
        try {
            // A malformed percent escape makes decode throw. The error is logged, decodeUrl stays
            // null and no colour is applied.
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            MXLog.e(TAG, e);
        }
        if (decodeUrl != null) {
            // The URL is percent-decoded before this search, so an encoded %26 inside another
            // value counts as a separator here. The match must lie after index 0. For
            // "h?a=1&navBarColor=%23336699&b=2" the decoded text gives temp
            // "navBarColor=#336699&b=2" and the colour "#336699".
            int param_level = decodeUrl.indexOf("?navBarColor=");
            if (param_level < 0) {
                param_level = decodeUrl.indexOf("&navBarColor=");
            }
            if (param_level > 0) {
                // Skipping the leading ? or & makes temp start with the parameter name, so the
                // value begins after "navBarColor=" and ends at the next & or at the end of the
                // string.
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


    private void customHeaderByColor(String navBarColor) {
        try {
            // Brings the value to eight hex digits. Quotes and # are dropped, and six digits get
            // an opaque alpha, so "#336699" becomes "FF336699". Other lengths go to argbFromString
            // unchanged. Any exception is logged and the colours stay as they were.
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
            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setBackgroundDrawable.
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

    private void customPopupMenuBgColor(String navBarColor) {
        try {
            if (navBarColor.contains("\"")) {
                navBarColor = navBarColor.replace("\"", "");
            }
            navBarColor = navBarColor.replace("#", "");
            // Same normalisation as the nav bar colour, so "#336699" becomes "FF336699".
            if (navBarColor.length() == 6) {
                navBarColor = "FF" + navBarColor;
            }
            // The offsets become 2 only when setBackgroundColor returns normally. An exception
            // leaves them at their previous values.
            sharePopMenu.setBackgroundColor(navBarColor);
            popWindowXOff = 2;
            popWindowYOff = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Zoom is turned on only by an enableZoom parameter equal to "true". The parameter is found
     * with the same ? or & search as the header colour.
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
                // Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes" give
                // false. A false value only updates the field and never calls into the web view.
                enableZoom = Boolean.valueOf(enableZoomValue);
                if (enableZoom) {
                    appView.setZoom();
                }
            }
        }
    }

    private void showWaterMark(String url) {
        if (isWaterMarkEnabled(url)) {
            WBSysUtils.showWatermarkBackground(webview, WindowUtils
                    .getDisplayMetrics(this).density);
        }
    }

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
                // Only a case-insensitive "true" turns the watermark on. A missing parameter or an
                // undecodable URL also gives false.
                return Boolean.valueOf(watermarkValue);

            }
        }

        return false;
    }

    /**
     * Returns the raw customHeader value. It returns an empty string when the URL is empty,
     * undecodable or lacks the parameter.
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

    private RotationObserver rotationObserver;
}
