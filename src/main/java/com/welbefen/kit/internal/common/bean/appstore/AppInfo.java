/*
 * Describes one app entry in the kit's app store: identifiers, display data, version and package
 * data, network switches, and client-side flags such as placeholder, add-button and progress text.
 * It is Serializable and implements LiveEvent, so it can be posted through LiveEventBus. Identity
 * comes down to app_id alone: equals and hashCode ignore every other field, so entries with the
 * same app_id but different versions or settings count as the same app in sets, maps and list
 * lookups. getAvatar_url turns a relative avatar path into an absolute one using the kit's
 * configured server host.
 */
package com.welbefen.kit.internal.common.bean.appstore;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.MXKit;

import java.io.Serializable;
import java.util.List;

public class AppInfo implements Serializable, LiveEvent {

    /**
     * Fixed stream version for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8157224198218252741L;

    private String android_launcher;

    private String app_id;

    private int type;

    private String description;

    /**
     * This numeric id is separate from app_id and has no part in equals or hashCode.
     */
    private int id;

    private int app_order;

    private int oid;

    private String avatar_url;

    private boolean is_default_install;

    private String name;

    private int network_id;

    private String package_name;

    private String upgrade_info_url;

    private String url;

    private int current_user_id;

    private String version;

    private int version_code;

    private int show_in_flipper;

    /**
     * The field keeps the is prefix while its accessors use isPlaceHolder and setPlaceHolder.
     * Field-based serializers therefore see isPlaceHolder, while accessor-based ones see
     * placeHolder. A placeholder still equals a real entry with the same app_id.
     */
    private boolean isPlaceHolder = false;

    private boolean appCenterAddButton = false;

    private long max_version_size;

    private String max_version_fingerprint;

    private boolean auth_enable;

    private boolean hidden;

    private int depth;

    /**
     * toString prints this value in full, so the log text grows with the encoded image.
     */
    private String avatar_base64;

    private boolean use_gateway;

    private String additionalParam;

    private int display_order;

    private String brief;

    private List<String> apps;

    private boolean bundled_install;

    /**
     * Holds a string rather than a boolean and starts as "Y" for instances built through the
     * constructor. setCommonUse may replace it with any string, including null.
     */
    private String commonUse = "Y";

    private String extend;

    public boolean isAppCenterAddButton() {
        return appCenterAddButton;
    }

    public void setAppCenterAddButton(boolean appCenterAddButton) {
        this.appCenterAddButton = appCenterAddButton;
    }

    public boolean isIn_added() {
        return in_added;
    }

    public void setIn_added(boolean in_added) {
        this.in_added = in_added;
    }

    private List<String> categories;

    /**
     * This flag and internet_enable both start as true, while every other boolean in the class
     * starts as false.
     */
    private boolean intranet_enable = true;

    private boolean internet_enable = true;

    // 应用中心暂存过的应用状态
    private boolean in_added;

    private String flipper_avatar_url;

    private String progressText = null;

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getApps() {
        return apps;
    }

    public void setApps(List<String> apps) {
        this.apps = apps;
    }

    public boolean isBundled_install() {
        return bundled_install;
    }

    public void setBundled_install(boolean bundled_install) {
        this.bundled_install = bundled_install;
    }

    public String getAndroid_launcher() {
        return android_launcher;
    }

    public void setAndroid_launcher(String android_launcher) {
        this.android_launcher = android_launcher;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        // Changing app_id on an instance already stored in a HashSet or used as a HashMap key
        // changes its hash, so later lookups and removals miss it.
        this.app_id = app_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public boolean isIs_default_install() {
        return is_default_install;
    }

    public void setIs_default_install(boolean is_default_install) {
        this.is_default_install = is_default_install;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getUpgrade_info_url() {
        return upgrade_info_url;
    }

    public void setUpgrade_info_url(String upgrade_info_url) {
        this.upgrade_info_url = upgrade_info_url;
    }

    public int getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(int current_user_id) {
        this.current_user_id = current_user_id;
    }

    public int getApp_order() {
        return app_order;
    }

    public void setApp_order(int app_order) {
        this.app_order = app_order;
    }

    public int getShow_in_flipper() {
        return show_in_flipper;
    }

    public void setShow_in_flipper(int show_in_flipper) {
        this.show_in_flipper = show_in_flipper;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Calls the MXKit singleton on every call, so the kit must already be configured. The host is
     * prefixed only when avatar_url is non-null, non-empty and does not start with "http". For
     * example, host "H" with "/img/a.png" yields "H/img/a.png". Values starting with "https" pass
     * through unchanged because they also start with "http". The two parts are joined by plain
     * concatenation, so any slash between host and path must come from one of them.
     */
    public String getAvatar_url() {
        if (avatar_url != null && !"".equals(avatar_url)
                && !avatar_url.startsWith("http")) {
            return MXKit.getInstance().getKitConfiguration().getServerHost()
                    + avatar_url;
        } else {
            return avatar_url;
        }
    }

    /**
     * Returns the stored value without the host prefix that getAvatar_url may add. A copy made
     * through setAvatar_url therefore keeps the same relative or absolute form as the source.
     */
    public String getAvatarUrlForCopy() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null and non-AppInfo objects. The result depends only on app_id:
        // if the other object's app_id is null or empty the answer is false. That holds even when
        // an instance is compared with itself, so an entry without an app_id equals nothing, and
        // contains, indexOf and remove will not find it.
        if (!(obj instanceof AppInfo))
            return false;
        AppInfo appInfo = (AppInfo) obj;
        if (TextUtils.isEmpty(appInfo.getApp_id()))
            return false;
        return appInfo.getApp_id().equals(getApp_id());
    }

    @Override
    public int hashCode() {
        // A null app_id hashes to 0, the same as an empty one. This agrees with equals, since
        // neither a null nor an empty id ever compares equal.
        return app_id == null ? 0 : app_id.hashCode();
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public void setPlaceHolder(boolean placeHolder) {
        isPlaceHolder = placeHolder;
    }

    public String getFlipper_avatar_url() {
        return flipper_avatar_url;
    }

    public void setFlipper_avatar_url(String flipper_avatar_url) {
        this.flipper_avatar_url = flipper_avatar_url;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public long getMax_version_size() {
        return max_version_size;
    }

    public String getMax_version_fingerprint() {
        return max_version_fingerprint;
    }

    public void setMax_version_fingerprint(String max_version_fingerprint) {
        this.max_version_fingerprint = max_version_fingerprint;
    }

    public void setMax_version_size(long max_version_size) {
        this.max_version_size = max_version_size;
    }

    public boolean isAuth_enable() {
        return auth_enable;
    }

    public void setAuth_enable(boolean auth_enable) {
        this.auth_enable = auth_enable;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setCommonUse(String commonUse) {
        this.commonUse = commonUse;
    }

    public String getCommonUse() {
        return commonUse;
    }


    public void setInternet_enable(boolean internet_enable) {
        this.internet_enable = internet_enable;
    }

    public void setIntranet_enable(boolean intranet_enable) {
        this.intranet_enable = intranet_enable;
    }

    public boolean isInternet_enable() {
        return internet_enable;
    }

    public boolean isIntranet_enable() {
        return intranet_enable;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public String getAvatar_base64() {
        return avatar_base64;
    }

    public void setAvatar_base64(String avatar_base64) {
        this.avatar_base64 = avatar_base64;
    }

    public boolean isUse_gateway() {
        return use_gateway;
    }

    public void setUse_gateway(boolean use_gateway) {
        this.use_gateway = use_gateway;
    }

    public String getAdditionalParam() {
        return additionalParam;
    }

    public void setAdditionalParam(String additionalParam) {
        this.additionalParam = additionalParam;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public String toString() {
        // Prints the raw avatar_url, not the host-prefixed form from getAvatar_url, along with the
        // base64 avatar, flags and lists.
        return "AppInfo{" +
                "android_launcher='" + android_launcher + '\'' +
                ", app_id='" + app_id + '\'' +
                ", type=" + type +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", oid=" + oid +
                ", avatar_url='" + avatar_url + '\'' +
                ", is_default_install=" + is_default_install +
                ", name='" + name + '\'' +
                ", network_id=" + network_id +
                ", package_name='" + package_name + '\'' +
                ", upgrade_info_url='" + upgrade_info_url + '\'' +
                ", url='" + url + '\'' +
                ", current_user_id=" + current_user_id +
                ", app_order=" + app_order +
                ", show_in_flipper=" + show_in_flipper +
                ", version='" + version + '\'' +
                ", version_code=" + version_code +
                ", isPlaceHolder=" + isPlaceHolder +
                ", appCenterAddButton=" + appCenterAddButton +
                ", max_version_size=" + max_version_size +
                ", max_version_fingerprint='" + max_version_fingerprint + '\'' +
                ", auth_enable=" + auth_enable +
                ", hidden=" + hidden +
                ", depth=" + depth +
                ", avatar_base64='" + avatar_base64 + '\'' +
                ", use_gateway=" + use_gateway +
                ", additionalParam='" + additionalParam + '\'' +
                ", display_order=" + display_order +
                ", brief='" + brief + '\'' +
                ", apps=" + apps +
                ", bundled_install=" + bundled_install +
                ", commonUse='" + commonUse + '\'' +
                ", categories=" + categories +
                ", intranet_enable=" + intranet_enable +
                ", internet_enable=" + internet_enable +
                ", in_added=" + in_added +
                ", flipper_avatar_url='" + flipper_avatar_url + '\'' +
                ", progressText='" + progressText + '\'' +
                '}';
    }

    /**
     * Static accessor that only exposes the serialization constant; it plays no part in
     * serialization itself.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
