/*
 * Serializable description of an OCU account entry, filled from a fastjson JSONObject by
 * construct, which also builds the ConversationOcuMenu list from the menus array. getOcuType maps
 * the account_level string onto the BASIC or ADVANCED enum and falls back to BASIC. The numeric
 * ocu_type field is separate and has its own getter and setter.
 */
package com.welbefen.kit.internal.common.bean.im;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationOcuInfo implements Serializable{

    private static final long serialVersionUID = 1317774797003100911L;

    private int id;

    private String account_level;

    private String android_launcher;

    private String install_url;
    private String url;

    private String open_id;

    private boolean auto_subscribed;

    private int ocu_type;

    private int app_type;

    private String app_name;

    private int version_code;

    private String upgrade_info_url;

    private String package_name;

    /**
     * construct never reads this field; it changes only through setOcuUserID.
     */
    private int ocuUserID;

    /**
     * Defaults to true, and construct overrides it only when conv_can_rm is present, so a missing
     * key leaves the entry removable.
     */
    private boolean removable = true;

    private boolean service_ocu;

    private List<ConversationOcuMenu> ocuMenus;

    private String launch_app_id;

    public int getId() {
        return id;
    }

    public boolean isAuto_subscribed() {
        return auto_subscribed;
    }

    public List<ConversationOcuMenu> getOcuMenus() {
        return ocuMenus;
    }

    public String getUrl() {
        return url;
    }

    public String getAndroid_launcher() {
        return android_launcher;
    }

    public String getInstall_url() {
        return install_url;
    }

    public int getOcu_type() {
        return ocu_type;
    }

    public String getLaunch_app_id() {
        return launch_app_id;
    }

    public void setLaunch_app_id(String launch_app_id) {
        this.launch_app_id = launch_app_id;
    }


    /**
     * A null argument returns at once and leaves every field as it was.
     */
    public void construct(JSONObject data) {
        if(data == null) return;

        // getIntValue and getBooleanValue turn missing keys into 0 and false, and getString turns
        // them into null. Every unguarded field is overwritten on each call, even with those
        // defaults.
        id = data.getIntValue("id");
        account_level = data.getString("account_level");
        android_launcher = data.getString("android_launcher");
        auto_subscribed = data.getBooleanValue("auto_subscribed");
        install_url = data.getString("install_url");
        url = data.getString("url");
        // The JSON key ocu_id fills open_id, which getOcu_id and setOcu_id expose under the JSON
        // name.
        open_id = data.getString("ocu_id");
        ocu_type = data.getIntValue("ocu_type");

        app_type = data.getIntValue("app_type");
        app_name = data.getString("app_name");
        version_code = data.getIntValue("version_code");
        upgrade_info_url = data.getString("upgrade_info_url");
        package_name = data.getString("package_name");
        launch_app_id = data.getString("launch_app_id");
        // Guarded keys keep their current value when absent: removable stays true by default, and
        // service_ocu stays false or keeps whatever was set earlier.
        if(data.containsKey("conv_can_rm"))
            removable = data.getBooleanValue("conv_can_rm");
        if(data.containsKey("service_ocu"))
            service_ocu = data.getBooleanValue("service_ocu");

        // The menu list is replaced only when menus is present; otherwise any list from an earlier
        // call or from setOcuMenus stays. Every element must be a JSON object, because each one is
        // cast to JSONObject.
        JSONArray ocuMenuArray = data.getJSONArray("menus");
        if (ocuMenuArray != null) {
            // A new list is made on each call, so menus are never merged with earlier ones.
            ocuMenus = new ArrayList<ConversationOcuMenu>();
            for (int i = 0; i < ocuMenuArray.size(); i++) {
                JSONObject object = (JSONObject) ocuMenuArray.get(i);
                ConversationOcuMenu ucoMenu = new ConversationOcuMenu();
                ucoMenu.construct(object);
                ocuMenus.add(ucoMenu);
            }
        }

    }
    /**
     * Account tiers derived from the account_level string by getOcuType, not from the numeric
     * ocu_type.
     */
    public enum OCU_TYPE{
        BASIC, ADVANCED
    }
    //基础、高级
    private static final String OCU_TYPE_BASIC = "basic";
    private static final String OCU_TYPE_ADVANCED = "advanced";

    /**
     * Matching is exact and case-sensitive: advanced gives ADVANCED, while basic, null or any
     * other text gives BASIC.
     */
    public OCU_TYPE getOcuType(){
        if(OCU_TYPE_BASIC.equals(this.account_level))
            return OCU_TYPE.BASIC;
        else if(OCU_TYPE_ADVANCED.equals(this.account_level))
            return OCU_TYPE.ADVANCED;
        else
            return OCU_TYPE.BASIC;
    }

    public String getAccount_level() {
        return account_level;
    }

    public void setAccount_level(String account_level) {
        this.account_level = account_level;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAndroid_launcher(String android_launcher) {
        this.android_launcher = android_launcher;
    }

    public void setInstall_url(String install_url) {
        this.install_url = install_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAuto_subscribed(boolean auto_subscribed) {
        this.auto_subscribed = auto_subscribed;
    }

    public void setOcu_type(int ocu_type) {
        this.ocu_type = ocu_type;
    }

    public void setOcuMenus(List<ConversationOcuMenu> ocuMenus) {
        this.ocuMenus = ocuMenus;
    }

    public String getOcu_id() {
        return open_id;
    }

    public void setOcu_id(String ocu_id) {
        this.open_id = ocu_id;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getUpgrade_info_url() {
        return upgrade_info_url;
    }

    public void setUpgrade_info_url(String upgrade_info_url) {
        this.upgrade_info_url = upgrade_info_url;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public int getOcuUserID() {
        return ocuUserID;
    }

    public void setOcuUserID(int ocuUserID) {
        this.ocuUserID = ocuUserID;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setService_ocu(boolean service_ocu) {
        this.service_ocu = service_ocu;
    }

    public boolean isService_ocu() {
        return service_ocu;
    }

    @Override
    public String toString() {
        // ocuMenus prints through the list's toString, which uses each menu's own toString; a null
        // list prints as null.
        return "ConversationOcuInfo{" +
                "id=" + id +
                ", account_level='" + account_level + '\'' +
                ", android_launcher='" + android_launcher + '\'' +
                ", install_url='" + install_url + '\'' +
                ", url='" + url + '\'' +
                ", open_id='" + open_id + '\'' +
                ", auto_subscribed=" + auto_subscribed +
                ", ocu_type=" + ocu_type +
                ", app_type=" + app_type +
                ", app_name='" + app_name + '\'' +
                ", version_code=" + version_code +
                ", upgrade_info_url='" + upgrade_info_url + '\'' +
                ", package_name='" + package_name + '\'' +
                ", ocuUserID=" + ocuUserID +
                ", removable=" + removable +
                ", service_ocu=" + service_ocu +
                ", ocuMenus=" + ocuMenus +
                ", launch_app_id='" + launch_app_id + '\'' +
                '}';
    }
}
