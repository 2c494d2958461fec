package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A theme (skin) as the server sends it (fastjson maps the JSON keys onto these properties)
 * and as the cache stores it; used tells whether it is the theme in use.
 */
public class SkinMessageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String themesId;
    private String uuid;
    private String name;
    private String description;
    private String coverImage;
    private String previewImages;
    private String sourcePkgAndroid;
    private String timestamp;
    private int type;
    private boolean used;

    public String getThemesId() {
        return themesId;
    }

    public void setThemesId(String themesId) {
        this.themesId = themesId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPreviewImages() {
        return previewImages;
    }

    public void setPreviewImages(String previewImages) {
        this.previewImages = previewImages;
    }

    public String getSourcePkgAndroid() {
        return sourcePkgAndroid;
    }

    public void setSourcePkgAndroid(String sourcePkgAndroid) {
        this.sourcePkgAndroid = sourcePkgAndroid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
