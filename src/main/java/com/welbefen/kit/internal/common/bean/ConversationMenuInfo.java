/*
 * Describes one menu entry of a conversation item, built from either a resource id alone or an id,
 * name, avatar and follow state, or fields copied from an AppInfo. The avatar getter turns
 * relative paths into full addresses by prefixing the configured server host, so the stored and
 * returned values can differ. setAppInfo overwrites both name and avatar, so values set before it
 * are lost while those set after it remain.
 */
package com.welbefen.kit.internal.common.bean;

import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.io.Serializable;

/**
 * 会话Item菜单
 *
 */
public class ConversationMenuInfo implements Serializable {
    private static final long serialVersionUID = 4649879986335686418L;

    private int id;

    private int resId;

    private String name;

    private String avatar_url;

    private boolean followed_by_current;

    private String type;

    private String ocuId;

    private AppInfo appInfo;

    public ConversationMenuInfo(int resId) {
        this.resId = resId;
    }

    public ConversationMenuInfo() {
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_url() {
        // Null and empty values are returned as they are, so no host is prepended to an empty
        // path.
        if (this.avatar_url == null || "".equals(this.avatar_url)) {
            return this.avatar_url;
        }
        // Any value starting with "http" is treated as absolute and returned unchanged; this
        // prefix also matches "https".
        if (this.avatar_url.startsWith("http")) {
            return this.avatar_url;
        }
        return MXKit.getInstance().getKitConfiguration().getServerHost() + this.avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public boolean isFollowed_by_current() {
        return followed_by_current;
    }

    public void setFollowed_by_current(boolean followed_by_current) {
        this.followed_by_current = followed_by_current;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOcuId() {
        return ocuId;
    }

    public void setOcuId(String ocuId) {
        this.ocuId = ocuId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;

        // appInfo is dereferenced immediately, so a null argument throws NullPointerException
        // after the field has already been assigned.
        this.name = this.appInfo.getName();
        String flipper_avatar_url = this.appInfo.getFlipper_avatar_url();
        // A non-empty flipper avatar wins. Otherwise the app's regular avatar is used, even if
        // that one is null or empty.
        if (!TextUtils.isEmpty(flipper_avatar_url)) {
            this.avatar_url = flipper_avatar_url;
        } else {
            this.avatar_url = this.appInfo.getAvatar_url();
        }
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

}
