package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A shared link (share_link / graph messages, shares from web pages and apps). Kept in a message's
 * graph_json as JSON, so the field names are the JSON keys. source_type tells where the link comes
 * from: "app" (appUrl launches it), "ocu" (a subscription account) or "circle" (the work circle).
 */
public class ShareLink implements Serializable {

    private static final long serialVersionUID = 6513720398458122413L;

    public static final String SOURCE_TYPE_APP = "app";
    public static final String SOURCE_TYPE_OCU = "ocu";
    public static final String SOURCE_TYPE_CIRCLE = "circle";

    private String title;
    private String desc;
    private String thumbnail;
    private String url;
    private String appUrl;
    private String source_id;
    private String source_type;
    private String text;
    private String messageType;
    private boolean onlyPreview;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /** Opened only to look at: the web page offers no share or other operations. */
    public boolean isOnlyPreview() {
        return onlyPreview;
    }

    /** Marks the link as opened only to look at. */
    public void setOnlyPreview() {
        setOnlyPreview(true);
    }

    public void setOnlyPreview(boolean onlyPreview) {
        this.onlyPreview = onlyPreview;
    }

    public boolean isApp() {
        return SOURCE_TYPE_APP.equals(source_type);
    }

    public boolean isOcu() {
        return SOURCE_TYPE_OCU.equals(source_type);
    }

    public boolean isCircle() {
        return SOURCE_TYPE_CIRCLE.equals(source_type);
    }

    @Override
    public String toString() {
        return "ShareLink{title=" + title + ", url=" + url + ", appUrl=" + appUrl
                + ", source_type=" + source_type + ", source_id=" + source_id + "}";
    }
}
