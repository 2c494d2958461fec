package com.gt.base.been.chat;

import java.io.Serializable;

/**
 * A message card sent by an app (app name and icon, title, text, picture), with the app to open on the phone (mobile) and the extra JSON, its words as they read; style 0 is the plain card.
 */
public class GtAppMessageEntity implements Serializable {
    private String app_name;
    private String app_icon;
    private String title;
    private String desc;
    private String image_url;
    private String extra;
    private String style;
    private String forward_type;
    private Mobile mobile;
    private String type;

    public String getApp_name() {
        return unescaped(app_name);
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getTitle() {
        return unescaped(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return unescaped(desc);
    }

    /** The words as they read: a pushed body comes escaped (its spaces &nbsp;, its line breaks <br/>). */
    private static String unescaped(String text) {
        return text == null ? null : text.replace("&nbsp;", " ").replace("<br/>", "\n");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getExtra() {
        return extra == null ? null : extra.replace("&nbsp;", " ").replace("<br/>", "\\n");
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getForward_type() {
        return forward_type;
    }

    public void setForward_type(String forward_type) {
        this.forward_type = forward_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    /** The app the card opens on a phone, and how. */
    public static class Mobile implements Serializable {
        private String appid;
        private String open_type;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }
    }
}
