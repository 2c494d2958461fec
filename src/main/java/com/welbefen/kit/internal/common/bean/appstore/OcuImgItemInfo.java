package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;

/**
 * A banner picture: its picture url, title and the url it opens.
 */
public class OcuImgItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pic_url;
    private String title;
    private String url;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
