package com.welbefen.kit.ui.news.common;

/**
 * One news article of a category list or a search result.
 */
public class NewsArticles implements java.io.Serializable {

    private int id;
    private String title;
    private String url;
    private String content;
    private String author;
    private String article_type;
    private String picUrl;
    private java.util.List<String> pic_urls;
    private Long created;
    private int reading;
    private boolean displayTop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public java.util.List<String> getPic_urls() {
        return pic_urls;
    }

    public void setPic_urls(java.util.List<String> pic_urls) {
        this.pic_urls = pic_urls;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public int getReading() {
        return reading;
    }

    public void setReading(int reading) {
        this.reading = reading;
    }

    public boolean isDisplayTop() {
        return displayTop;
    }

    public void setDisplayTop(boolean displayTop) {
        this.displayTop = displayTop;
    }
}
