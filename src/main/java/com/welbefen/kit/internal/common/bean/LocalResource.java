package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A file a web page handed to the app, keyed by its local url: name, content type, size, where
 * to download it and its thumbnail.
 */
public class LocalResource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String url;
    private String contentType;
    private long size;
    private String downloadUrl;
    private String thumbnailUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
