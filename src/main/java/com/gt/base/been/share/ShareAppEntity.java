package com.gt.base.been.share;

import java.io.Serializable;

/**
 * An app card to share into a chat: the app's name and icon, the card type, and how a phone opens it (mobile).
 */
public class ShareAppEntity implements Serializable {
    private String type;
    private String app_name;
    private String app_icon;
    private Mobile mobile = new Mobile();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApp_name() {
        return app_name;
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

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    /** How a phone opens the shared app. */
    public static class Mobile implements Serializable {
        private String type;
        private String appid;
        private String isGateway;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getIsGateway() {
            return isGateway;
        }

        public void setIsGateway(String isGateway) {
            this.isGateway = isGateway;
        }
    }
}
