/*
 * Carries the launch and display settings for one web plugin app: its ID, cookie, launcher and
 * launch URL, WebView behavior flags, toolbar, menu and progress visibility, colors, orientation
 * and immersion switches kept separately for phone and pad, and zoom and watermark options. It is
 * a Serializable bean of independent fields with getters and setters, with no validation and no
 * logic linking one field to another. Readers pick the flags they need. toString hides the cookie
 * value.
 */
package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.Arrays;

public class AppPluginConfig implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -3559057555239027694L;
    /**
     * AppConfig.getAppID reads this only when its AppInfo is null, so it is the fallback id
     * source.
     */
    private String appID;
    /**
     * toString never prints this value; it shows only whether the cookie is null or set, which
     * keeps it out of log text.
     */
    private String cookie;
    private String launcher;

    private boolean openWithGtWeb;

    private boolean hideWebViewTitle;
    private boolean preload;
    private boolean isNoTextZoom; //设置WebView的文字大小变化方式是否不受系统的字体大小改变影响.
    private boolean keepScreenOn; //设置WebView的保持屏幕常亮.
    /**
     * This class keeps several orientation flags side by side: this one, screenSensor,
     * autoScreenOrientation, and the phone and pad landscape switches. Nothing here relates them,
     * so how they combine is decided by the code that reads them.
     */
    private boolean changeScreenOrientation; //设置是否响应屏幕旋转.
    private boolean screenSensor; // 插件是否跟随手机横竖屏变化

    private boolean hideOptionMenu;
    /**
     * The only flag here that starts as true, so a config that never calls setHideToolbar hides
     * the toolbar.
     */
    private boolean hideToolbar = true;
    private boolean hideProgressbar;
    private String launcher_params;
    /**
     * Colors and header settings are stored as raw strings that are never parsed or checked here.
     * A malformed value only surfaces when a reader parses it.
     */
    private String navBarColor;
    private String initHeaderConfig;

    /**
     * 用于刷新H5应用内通知已读信息
     */
    private boolean onResumeRefresh;

    private String popUpMenuBgColor;

    private String launchUrl;
    private String appBasePath;
    /**
     * Stored and returned by reference, so a caller changing the array changes this config too.
     * toString prints its contents through Arrays.toString rather than the array identity.
     */
    private String[] displayLocation;

    /**
     * 设置plugin初始化该不该自动旋转屏幕
     */
    private boolean autoScreenOrientation;

    /**
     * 是否启用Webview手势缩放；
     */
    private boolean enableZoom;
    /**
     * 是否启用内部水印
     */
    private boolean waterMarkEnabled = false;
    /**
     * 不能安装该H5应用的版本需求
     */
    private String unsupportType;

    private String additionalParam;

    /**
     * h5 移动端横竖屏开关
     */
    private boolean mobileScreenLandscape;

    /**
     * h5 pad端横竖屏开关
     */
    private boolean padScreenLandscape;

    /**
     * h5 移动端状态栏沉浸开关
     */
    private boolean mobileIsImmersion;

    /**
     * h5 pad端状态栏沉浸开关
     */
    private boolean padIsImmersion;

    /**
     * h5 移动端状态栏前景反转色
     */
    private String mobileStatusBarColor;

    /**
     * h5 pad端状态栏前景反转色
     */
    private String padStatusBarColor;

    public boolean isScreenSensor() {
        return screenSensor;
    }

    public void setScreenSensor(boolean screenSensor) {
        this.screenSensor = screenSensor;
    }

    public boolean isOpenWithGtWeb() {
        return openWithGtWeb;
    }

    public void setOpenWithGtWeb(boolean openWithGtWeb) {
        this.openWithGtWeb = openWithGtWeb;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public boolean isHideWebViewTitle() {
        return hideWebViewTitle;
    }

    public void setHideWebViewTitle(boolean hideWebViewTitle) {
        this.hideWebViewTitle = hideWebViewTitle;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isHideOptionMenu() {
        return hideOptionMenu;
    }

    public void setHideOptionMenu(boolean hideOptionMenu) {
        this.hideOptionMenu = hideOptionMenu;
    }

    public boolean isHideToolbar() {
        return hideToolbar;
    }

    public void setHideToolbar(boolean hideToolbar) {
        this.hideToolbar = hideToolbar;
    }

    public boolean isHideProgressbar() {
        return hideProgressbar;
    }

    public void setHideProgressbar(boolean hideProgressbar) {
        this.hideProgressbar = hideProgressbar;
    }

    public String getLauncher() {
        return launcher;
    }

    public void setLauncher(String launcher) {
        this.launcher = launcher;
    }

    public String getLauncher_params() {
        return launcher_params;
    }

    public void setLauncher_params(String launcher_params) {
        this.launcher_params = launcher_params;
    }

    public String getNavBarColor() {
        return navBarColor;
    }

    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }

    public String getInitHeaderConfig() {
        return initHeaderConfig;
    }

    public void setInitHeaderConfig(String initHeaderConfig) {
        this.initHeaderConfig = initHeaderConfig;
    }

    public String getPopUpMenuBgColor() {
        return popUpMenuBgColor;
    }

    public void setPopUpMenuBgColor(String popUpMenuBgColor) {
        this.popUpMenuBgColor = popUpMenuBgColor;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public String getAppBasePath() {
        return appBasePath;
    }

    public void setAppBasePath(String appBasePath) {
        this.appBasePath = appBasePath;
    }

    public String[] getDisplayLocation() {
        return displayLocation;
    }

    public void setDisplayLocation(String[] displayLocation) {
        this.displayLocation = displayLocation;
    }

    public void setAutoScreenOrientation(boolean autoScreenOrientation) {
        this.autoScreenOrientation = autoScreenOrientation;
    }

    public boolean isAutoScreenOrientation() {
        return autoScreenOrientation;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public boolean isEnableZoom() {
        return enableZoom;
    }

    public boolean isWaterMarkEnabled() {
        return waterMarkEnabled;
    }

    public void setWaterMarkEnabled(boolean waterMarkEnabled) {
        this.waterMarkEnabled = waterMarkEnabled;
    }


    /**
     * Kept as an unparsed string, so any comparison against the running version happens in the
     * code that reads it.
     */
    public String getUnsupportType() {
        return unsupportType;
    }

    public void setUnsupportType(String unsupportType) {
        this.unsupportType = unsupportType;
    }

    @Override
    public String toString() {
        // The log text covers launch, UI and WebView settings and shows the cookie as null or
        // '***'. It leaves out the orientation, immersion, status bar, screen-on, text zoom,
        // refresh and openWithGtWeb flags, so those must be read through their getters.
        return "AppPluginConfig{" +
                "hideWebViewTitle=" + hideWebViewTitle +
                ", preload=" + preload +
                ", hideOptionMenu=" + hideOptionMenu +
                ", hideToolbar=" + hideToolbar +
                ", hideProgressbar=" + hideProgressbar +
                ", launcher='" + launcher + '\'' +
                ", launcher_params='" + launcher_params + '\'' +
                ", navBarColor='" + navBarColor + '\'' +
                ", initHeaderConfig='" + initHeaderConfig + '\'' +
                ", popUpMenuBgColor='" + popUpMenuBgColor + '\'' +
                ", launchUrl='" + launchUrl + '\'' +
                ", appBasePath='" + appBasePath + '\'' +
                ", displayLocation=" + Arrays.toString(displayLocation) +
                ", appID='" + appID + '\'' +
                ", autoScreenOrientation=" + autoScreenOrientation +
                ", enableZoom=" + enableZoom +
                ", waterMarkEnabled=" + waterMarkEnabled +
                ", unsupportType='" + unsupportType + '\'' +
                ", additionalParam='" + additionalParam + '\'' +
                ", cookie=" + (cookie == null ? "null" : "'***'") +
                '}';
    }

    public String getAdditionalParam() {
        return additionalParam;
    }

    public void setAdditionalParam(String additionalParam) {
        this.additionalParam = additionalParam;
    }

    public boolean isMobileIsImmersion() {
        return mobileIsImmersion;
    }

    public void setMobileIsImmersion(boolean mobileIsImmersion) {
        this.mobileIsImmersion = mobileIsImmersion;
    }

    public boolean isPadIsImmersion() {
        return padIsImmersion;
    }

    public void setPadIsImmersion(boolean padIsImmersion) {
        this.padIsImmersion = padIsImmersion;
    }

    /**
     * Phone and pad values live in separate fields with no fallback between them. A reader has to
     * choose the field that matches its device type.
     */
    public boolean isMobileScreenLandscape() {
        return mobileScreenLandscape;
    }

    public void setMobileScreenLandscape(boolean mobileScreenLandscape) {
        this.mobileScreenLandscape = mobileScreenLandscape;
    }

    public boolean isPadScreenLandscape() {
        return padScreenLandscape;
    }

    public void setPadScreenLandscape(boolean padScreenLandscape) {
        this.padScreenLandscape = padScreenLandscape;
    }

    public String getMobileStatusBarColor() {
        return mobileStatusBarColor;
    }

    public void setMobileStatusBarColor(String mobileStatusBarColor) {
        this.mobileStatusBarColor = mobileStatusBarColor;
    }

    public String getPadStatusBarColor() {
        return padStatusBarColor;
    }

    public void setPadStatusBarColor(String padStatusBarColor) {
        this.padStatusBarColor = padStatusBarColor;
    }

    public boolean isNoTextZoom() {
        return isNoTextZoom;
    }

    /**
     * The field keeps the is prefix while its accessors drop it. Serializers that map by field
     * name use isNoTextZoom, while accessor-based ones use noTextZoom, so both sides of a round
     * trip must use the same approach.
     */
    public void setNoTextZoom(boolean noTextZoom) {
        isNoTextZoom = noTextZoom;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public boolean isChangeScreenOrientation() {
        return changeScreenOrientation;
    }

    public void setChangeScreenOrientation(boolean changeScreenOrientation) {
        this.changeScreenOrientation = changeScreenOrientation;
    }

    public boolean isOnResumeRefresh() {
        return onResumeRefresh;
    }

    public void setOnResumeRefresh(boolean onResumeRefresh) {
        this.onResumeRefresh = onResumeRefresh;
    }
}
