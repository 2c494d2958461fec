/*
 * Serializable, cloneable record of an OCU owner entry, with role, catalog and follow flags. Its
 * only logic is getAvatar_url, which joins the stored avatar path to the server host from the
 * MXKit kit configuration. getAvatar_urlForDB returns the raw stored path instead. clone is public
 * and returns a field-by-field copy.
 */
package com.welbefen.kit.internal.common.bean.im;

import com.welbefen.kit.MXKit;

import java.io.File;
import java.io.Serializable;

public class ConversationOCUOwner implements Serializable, Cloneable{

    /**
     * A fixed serial version ID keeps previously serialized instances readable after compatible
     * changes to the class. Change it only when old serialized data should be rejected.
     */
    private static final long serialVersionUID = -8578771957672718652L;

    private int id;

    private int current_user_id;

    private int public_person_id;

    private String person_name;

    private int role_code;

    private String avatar_url;

    private String signature;

    private String ocuID;

    private String displayOrder;

    private String ocuType;

    private int top_display_order;

    private int catalog_id;

    private boolean catalog_notify;
    private boolean following;

    private boolean placeHolder;
    private boolean followed_by_current;
    private String catalog_name;
    private String catalog_avatar_url;
    private String ext5;
    private int displayType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(int current_user_id) {
        this.current_user_id = current_user_id;
    }

    public int getPublic_person_id() {
        return public_person_id;
    }

    public void setPublic_person_id(int public_person_id) {
        this.public_person_id = public_person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getRole_code() {
        return role_code;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }

    /**
     * A null or empty path gives null, so callers never receive the bare host.
     */
    public String getAvatar_url() {
        if(avatar_url == null || "".equals(avatar_url))
            return null;
        // File.separator is the running platform's path separator. For host H, path a.png gives
        // H/a.png, and path /a.png gives H/a.png as well, with no doubled separator.
        if (!avatar_url.startsWith(File.separator)) {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
        } else {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
        }
    }

    /**
     * Stores the value as given, and the host is prefixed only on read. A value that is already a
     * full address would therefore get the host prepended again, so store paths relative to the
     * host.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Returns the stored value unchanged, including null or empty, for persistence; getAvatar_url
     * gives the display form.
     */
    public String getAvatar_urlForDB() {
        return avatar_url;
    }

    public String getOcuID() {
        return ocuID;
    }

    public void setOcuID(String ocuID) {
        this.ocuID = ocuID;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getOcuType() {
        return ocuType;
    }

    public void setOcuType(String ocuType) {
        this.ocuType = ocuType;
    }

    public int getTop_display_order() {
        return top_display_order;
    }

    public void setTop_display_order(int top_display_order) {
        this.top_display_order = top_display_order;
    }

    public int getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(int catalog_id) {
        this.catalog_id = catalog_id;
    }

    public boolean isCatalog_notify() {
        return catalog_notify;
    }

    public void setCatalog_notify(boolean catalog_notify) {
        this.catalog_notify = catalog_notify;
    }

    /**
     * Made public. Object.clone copies each field, which is enough here because every field is a
     * primitive or an immutable String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setPlaceHolder(boolean placeHolder) {
        this.placeHolder = placeHolder;
    }

    public boolean isPlaceHolder() {
        return placeHolder;
    }

    public boolean isFollowed_by_current() {
        return followed_by_current;
    }

    public void setFollowed_by_current(boolean followed_by_current) {
        this.followed_by_current = followed_by_current;
    }

    public String getCatalog_name() {
        return catalog_name;
    }

    public void setCatalog_name(String catalog_name) {
        this.catalog_name = catalog_name;
    }

    public String getCatalog_avatar_url() {
        return catalog_avatar_url;
    }

    public void setCatalog_avatar_url(String catalog_avatar_url) {
        this.catalog_avatar_url = catalog_avatar_url;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    @Override
    public String toString() {
        // The output uses the raw stored avatar path and leaves out catalog_name,
        // catalog_avatar_url, ext5 and displayType.
        return "ConversationOCUOwner{" +
                "id=" + id +
                ", current_user_id=" + current_user_id +
                ", public_person_id=" + public_person_id +
                ", person_name='" + person_name + '\'' +
                ", role_code=" + role_code +
                ", avatar_url='" + avatar_url + '\'' +
                ", signature='" + signature + '\'' +
                ", ocuID='" + ocuID + '\'' +
                ", displayOrder='" + displayOrder + '\'' +
                ", ocuType='" + ocuType + '\'' +
                ", top_display_order=" + top_display_order +
                ", catalog_id=" + catalog_id +
                ", catalog_notify=" + catalog_notify +
                ", following=" + following +
                ", placeHolder=" + placeHolder +
                ", followed_by_current=" + followed_by_current +
                '}';
    }

}
