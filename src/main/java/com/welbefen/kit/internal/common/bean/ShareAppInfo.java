package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.Constant;

/**
 * A share target of the web page's share menu: its type (a built-in target or one the page
 * added), the key the page knows it by, its icon and its name.
 */
public class ShareAppInfo {

    private Constant.ShareAppInfo_Type appType;
    private String key;
    private String appicon;
    private String appName;

    public ShareAppInfo() {
    }

    /**
     * A built-in target.
     */
    public ShareAppInfo(Constant.ShareAppInfo_Type appType, String appicon, String appName) {
        this.appType = appType;
        this.appicon = appicon;
        this.appName = appName;
    }

    public Constant.ShareAppInfo_Type getAppType() {
        return appType;
    }

    public void setAppType(Constant.ShareAppInfo_Type appType) {
        this.appType = appType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAppicon() {
        return appicon;
    }

    public void setAppicon(String appicon) {
        this.appicon = appicon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
