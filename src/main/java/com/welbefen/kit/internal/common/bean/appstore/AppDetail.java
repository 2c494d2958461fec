/*
 * Holds the store-detail view of one app: ids, display text, avatar and link URLs, a gateway flag,
 * nested store info and a screenshot list. It is a plain mutable bean whose equals, hashCode and
 * toString all cover the same ten fields. Two instances are therefore equal only when every field
 * matches, including the nested store info and the screenshot list.
 */
package com.welbefen.kit.internal.common.bean.appstore;

import java.util.List;
import java.util.Objects;

public class AppDetail {

    private int id;
    private String app_id;
    private String name;
    private String description;
    private int type;

    private String avatar_url;
    private String url;
    private boolean use_gateway;
    private AppDetailStoreInfo store_info;

    /**
     * The setter keeps the caller's list reference. Later changes to that list show up here and
     * also change the results of equals and hashCode.
     */
    private List<AppDetailScreenshot> screenshots;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AppDetailStoreInfo getStore_info() {
        return store_info;
    }

    public void setStore_info(AppDetailStoreInfo store_info) {
        this.store_info = store_info;
    }

    public List<AppDetailScreenshot> getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(List<AppDetailScreenshot> screenshots) {
        this.screenshots = screenshots;
    }

    public boolean isUse_gateway() {
        return use_gateway;
    }

    public void setUse_gateway(boolean use_gateway) {
        this.use_gateway = use_gateway;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain AppDetail, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AppDetail appDetail = (AppDetail) o;
        // Primitives are compared with == and the rest with Objects.equals, so two nulls count as
        // equal. The store_info and screenshots results depend on those types' own equals.
        return id == appDetail.id && type == appDetail.type && use_gateway == appDetail.use_gateway && Objects.equals(app_id, appDetail.app_id) && Objects.equals(name, appDetail.name) && Objects.equals(description, appDetail.description) && Objects.equals(avatar_url, appDetail.avatar_url) && Objects.equals(url, appDetail.url) && Objects.equals(store_info, appDetail.store_info) && Objects.equals(screenshots, appDetail.screenshots);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash code. Changing
        // any of these fields after the object is placed in a hash set or map key changes its
        // hash, and lookups then miss it.
        return Objects.hash(id, app_id, name, description, type, avatar_url, url, use_gateway, store_info, screenshots);
    }

    @Override
    public String toString() {
        return "AppDetail{" +
                "id=" + id +
                ", app_id='" + app_id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", type=" + type +
                ", avatar_url='" + avatar_url + '\'' +
                ", url='" + url + '\'' +
                ", use_gateway=" + use_gateway +
                ", store_info=" + store_info +
                ", screenshots=" + screenshots +
                '}';
    }
}
