package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * Result of an upgrade check for the client or a plug-in app: whether an upgrade is needed or
 * mandatory, and where to fetch the full package or the smart (incremental) patch.
 */
public class AppUpgradeInfo implements Serializable {

    private boolean needUpgrade;
    private String app_name;
    private String updateTime;
    private long size;
    private String fingerprint;
    private String version;
    private int version_code;
    private String description;
    private String upgrade_url;
    private String app_id;
    private boolean mandatoryUpgrade;
    private String smart_url;
    private long smart_size;
    private boolean smartUpgrade;

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public boolean isMandatoryUpgrade() {
        return mandatoryUpgrade;
    }

    public void setMandatoryUpgrade(boolean mandatoryUpgrade) {
        this.mandatoryUpgrade = mandatoryUpgrade;
    }

    public String getSmart_url() {
        return smart_url;
    }

    public void setSmart_url(String smart_url) {
        this.smart_url = smart_url;
    }

    public long getSmart_size() {
        return smart_size;
    }

    public void setSmart_size(long smart_size) {
        this.smart_size = smart_size;
    }

    public boolean isSmartUpgrade() {
        return smartUpgrade;
    }

    public void setSmartUpgrade(boolean smartUpgrade) {
        this.smartUpgrade = smartUpgrade;
    }

    @Override
    public String toString() {
        return "AppUpgradeInfo{app_id=" + app_id + ", version=" + version + ", version_code=" + version_code
                + ", needUpgrade=" + needUpgrade + ", mandatoryUpgrade=" + mandatoryUpgrade
                + ", smartUpgrade=" + smartUpgrade + ", size=" + size + ", smart_size=" + smart_size + "}";
    }
}
