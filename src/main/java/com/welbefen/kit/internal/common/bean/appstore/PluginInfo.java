package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;

/**
 * The plugin.properties of an installed plugin app: its type, version, scheme url, official
 * account, news api and title bar colour.
 */
public class PluginInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String versionName;
    private int versionCode;
    private String scheme_url;
    private String ocu_id;
    private String news_api;
    private String navBarColor;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getScheme_url() {
        return scheme_url;
    }

    public void setScheme_url(String scheme_url) {
        this.scheme_url = scheme_url;
    }

    public void setOcu_id(String ocu_id) {
        this.ocu_id = ocu_id;
    }

    public void setNews_api(String news_api) {
        this.news_api = news_api;
    }

    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getOcu_id() {
        return ocu_id;
    }

    public String getNews_api() {
        return news_api;
    }

    public String getNavBarColor() {
        return navBarColor;
    }
}
