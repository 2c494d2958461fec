package com.welbefen.kit.internal.common.search.bean;

import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

/**
 * Search result row for an app; it carries the app so a tap can launch it.
 */
public class AppSearchResult extends CommonSearchResult {

    protected AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
