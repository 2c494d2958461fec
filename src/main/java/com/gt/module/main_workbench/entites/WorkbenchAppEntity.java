package com.gt.module.main_workbench.entites;

import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * An app shown on the workbench: its type of row, title, icon (address or resource) and app.
 */
public class WorkbenchAppEntity extends BaseObservable implements Serializable {
    private String itemType;
    private String title;
    private String avatar_url;
    private int resID;
    private AppInfo appInfo;

    public WorkbenchAppEntity() {
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

}
