package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;
import java.util.List;

/**
 * A chat app (conversation app) as fetched and stored: id, version, the app it opens, its
 * entrance text and icon, and the message features it offers.
 */
public class ConversationApp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer version;
    private Integer conversationApp_id;
    private String appId;
    private String entrance;
    private String entranceIcon;
    private List<ConversationAppMsgFeatures> msgFeatures;
    private String ext_1;
    private String ext_2;
    private String ext_3;

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setConversationApp_id(Integer conversationApp_id) {
        this.conversationApp_id = conversationApp_id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public void setEntranceIcon(String entranceIcon) {
        this.entranceIcon = entranceIcon;
    }

    public List<ConversationAppMsgFeatures> getMsgFeatures() {
        return msgFeatures;
    }

    public void setMsgFeatures(List<ConversationAppMsgFeatures> msgFeatures) {
        this.msgFeatures = msgFeatures;
    }

    public void setExt_1(String ext_1) {
        this.ext_1 = ext_1;
    }

    public void setExt_2(String ext_2) {
        this.ext_2 = ext_2;
    }

    public void setExt_3(String ext_3) {
        this.ext_3 = ext_3;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getConversationApp_id() {
        return conversationApp_id;
    }

    public String getExt_1() {
        return ext_1;
    }

    public String getExt_2() {
        return ext_2;
    }

    public String getExt_3() {
        return ext_3;
    }
}
