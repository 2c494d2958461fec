/*
 * Bundles what is needed to open one app: its detail settings, its store record, its plugin
 * settings, a scheme URL and plugin info, each in a nullable field filled through setters.
 * getAppID picks the identifier from whichever record is present, taking the store record first.
 */
package com.welbefen.kit.internal.common.bean.appstore;

public class AppConfig {

    private AppDetailConfig appDetailConfig;

    private AppInfo appInfo;

    private AppPluginConfig appPluginConfig;

    private String scheme_url;

    private PluginInfo pluginInfo;

    public static final String MX_APP_SCHEME_MAIL = "mail://";

    public static final String MX_APP_SCHEME_VIDEO = "video://";

    public static final String MX_APP_SCHEME_CLOUD_DRIVE = "cloud_drive://";

    public AppDetailConfig getAppDetailConfig() {
        return appDetailConfig;
    }

    public void setAppDetailConfig(AppDetailConfig appDetailConfig) {
        this.appDetailConfig = appDetailConfig;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppPluginConfig getAppPluginConfig() {
        return appPluginConfig;
    }

    public void setAppPluginConfig(AppPluginConfig appPluginConfig) {
        this.appPluginConfig = appPluginConfig;
    }


    /**
     * Uses appInfo's app_id even when that id is null or empty, and falls back to appPluginConfig
     * only when appInfo itself is null. When neither record is set it returns null.
     */
    public String getAppID() {
        if (appInfo != null) {
            return appInfo.getApp_id();
        } else if (appPluginConfig != null) {
            return appPluginConfig.getAppID();
        } else {
            return null;
        }
    }

    public String getScheme_url() {
        return scheme_url;
    }

    public void setScheme_url(String scheme_url) {
        this.scheme_url = scheme_url;
    }

    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    public void setPluginInfo(PluginInfo pluginInfo) {
        this.pluginInfo = pluginInfo;
    }

}
