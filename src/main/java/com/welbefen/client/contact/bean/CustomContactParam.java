package com.welbefen.client.contact.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How the custom contact picker is asked to work (the "params" JSON of its intent): mode 100 browses
 * and opens a person's profile, 101 picks several people, 102 picks one; the picker's own header
 * with a title, or the app's; which people may be picked (IM or mail permission, oneself, none at
 * all, people already picked elsewhere); and the caller's callback index, handed back with the
 * result.
 */
public class CustomContactParam implements Serializable {

    private int mode = 100;

    private boolean showSysHeader = true;

    private String headTitle;

    private String callbackIndex;

    private boolean judgeImPermission;

    private boolean judgeMailPermission;

    private boolean allowSelectSelf;

    private boolean allowSelectNoPerson;

    private List<String> selectedPersons;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isShowSysHeader() {
        return showSysHeader;
    }

    public void setShowSysHeader(boolean showSysHeader) {
        this.showSysHeader = showSysHeader;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public String getCallbackIndex() {
        return callbackIndex;
    }

    public boolean isJudgeImPermission() {
        return judgeImPermission;
    }

    public boolean isJudgeMailPermission() {
        return judgeMailPermission;
    }

    public boolean isAllowSelectSelf() {
        return allowSelectSelf;
    }

    public boolean isAllowSelectNoPerson() {
        return allowSelectNoPerson;
    }

    /** The ids of people already picked elsewhere, who can't be picked again. */
    public List<String> getSelectedPersons() {
        return selectedPersons;
    }

    /**
     * The params JSON read into param (a new one when null): keys as the fields are named; a key
     * that is absent keeps the field's value.
     */
    public static CustomContactParam parseParams(String json, CustomContactParam param) {
        CustomContactParam p = param == null ? new CustomContactParam() : param;
        JSONObject o = JSON.parseObject(json);
        if (o == null) {
            return p;
        }
        if (o.containsKey("mode")) p.mode = o.getIntValue("mode");
        if (o.containsKey("showSysHeader")) p.showSysHeader = o.getBooleanValue("showSysHeader");
        if (o.containsKey("headTitle")) p.headTitle = o.getString("headTitle");
        if (o.containsKey("callbackIndex")) p.callbackIndex = o.getString("callbackIndex");
        if (o.containsKey("judgeImPermission")) p.judgeImPermission = o.getBooleanValue("judgeImPermission");
        if (o.containsKey("judgeMailPermission")) p.judgeMailPermission = o.getBooleanValue("judgeMailPermission");
        if (o.containsKey("allowSelectSelf")) p.allowSelectSelf = o.getBooleanValue("allowSelectSelf");
        if (o.containsKey("allowSelectNoPerson")) p.allowSelectNoPerson = o.getBooleanValue("allowSelectNoPerson");
        JSONArray ids = o.getJSONArray("selectedPersons");
        if (ids != null) {
            p.selectedPersons = new ArrayList<String>();
            for (int i = 0; i < ids.size(); i++) {
                p.selectedPersons.add(ids.getString(i));
            }
        }
        return p;
    }
}
