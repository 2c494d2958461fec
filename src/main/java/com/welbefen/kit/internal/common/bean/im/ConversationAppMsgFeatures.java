package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;
import java.util.List;

/**
 * A feature a chat app offers on messages (parsed from the app's msgFeatures JSON): which
 * messages it targets, its name, icon, action, url and whether it goes through the gateway.
 */
public class ConversationAppMsgFeatures implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> targetMessage;
    private String target;
    private String name;
    private String icon;
    private String action;
    private String type;
    private String url;
    private String appId;
    private boolean gateway;

    public List<String> getTargetMessage() {
        return targetMessage;
    }

    public String getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isGateway() {
        return gateway;
    }

    public void setTargetMessage(List<String> targetMessage) {
        this.targetMessage = targetMessage;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGateway(boolean gateway) {
        this.gateway = gateway;
    }
}
