package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A device the account has logged in on, as the device list returns it (fastjson maps the JSON
 * keys onto these properties).
 */
public class DeviceManager implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String device_name;
    private String device_os_version;
    private String device_uuid;
    private String last_login_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_os_version() {
        return device_os_version;
    }

    public void setDevice_os_version(String device_os_version) {
        this.device_os_version = device_os_version;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public String getLast_login_at() {
        return last_login_at;
    }

    public void setLast_login_at(String last_login_at) {
        this.last_login_at = last_login_at;
    }
}
