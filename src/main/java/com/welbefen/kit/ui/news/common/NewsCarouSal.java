package com.welbefen.kit.ui.news.common;

/**
 * A picture of the news carousel that links to an article.
 */
public class NewsCarouSal implements java.io.Serializable {

    private String title;
    private String picUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
