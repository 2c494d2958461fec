package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * The token part of a login response (fastjson maps the JSON keys onto these properties).
 */
public class MXLoginRelatedInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String access_token;
    private String token_type;
    private String expires_in;
    private String refresh_token;
    private String mqtt_password;
    private String third_return_params;
    private String third_return_refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getMqtt_password() {
        return mqtt_password;
    }

    public void setMqtt_password(String mqtt_password) {
        this.mqtt_password = mqtt_password;
    }

    public String getThird_return_params() {
        return third_return_params;
    }

    public void setThird_return_params(String third_return_params) {
        this.third_return_params = third_return_params;
    }

    public String getThird_return_refresh_token() {
        return third_return_refresh_token;
    }

    public void setThird_return_refresh_token(String third_return_refresh_token) {
        this.third_return_refresh_token = third_return_refresh_token;
    }
}
