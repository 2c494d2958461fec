package com.gt.entites.chat;



/**
 * An item of a chat menu: its kind (type), title, picture (a drawable or an icon url) and the app action it starts.
 */
public class MenuEntity {
    private int type;
    private String typeStr;
    private String title;
    private android.graphics.drawable.Drawable imageView;
    private String icon;
    private String action;
    private String target;
    private String appId;
    private String config_url;
    private String config_appId;
    private boolean config_gateway;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public android.graphics.drawable.Drawable getImageView() {
        return imageView;
    }

    public void setImageView(android.graphics.drawable.Drawable imageView) {
        this.imageView = imageView;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getConfig_url() {
        return config_url;
    }

    public void setConfig_url(String config_url) {
        this.config_url = config_url;
    }

    public String getConfig_appId() {
        return config_appId;
    }

    public void setConfig_appId(String config_appId) {
        this.config_appId = config_appId;
    }

    public boolean isConfig_gateway() {
        return config_gateway;
    }

    public void setConfig_gateway(boolean config_gateway) {
        this.config_gateway = config_gateway;
    }
}
