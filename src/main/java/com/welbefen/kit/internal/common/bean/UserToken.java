/*
 * Holds an access token, token type, lifetime, refresh token, an MQTT password and two third-party
 * strings. convert fills all seven fields from a JSON string parsed with fastjson. The setters can
 * also set fields one at a time, and convert overwrites whatever they stored.
 */
package com.welbefen.kit.internal.common.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserToken implements Serializable {

	private static final long serialVersionUID = -6532567907205766252L;

	private String access_token;

	private String token_type;

	/**
	 * Copied from the response as-is; nothing here turns it into an absolute expiry time.
	 */
	private long expires_in;

	private String refresh_token;

	private String mqtt_password;

	private String third_return_params;

	private String third_return_refresh_token;

	public String getThird_return_refresh_token() {
		return third_return_refresh_token;
	}

	public void setThird_return_refresh_token(String third_return_refresh_token) {
		this.third_return_refresh_token = third_return_refresh_token;
	}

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

	public long getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(long expires_in) {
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

	public void convert(String respone) {
		// Null or empty input returns without touching any field, so earlier values stay.
		if (respone == null || "".equals(respone)) {
			return;
		}

		// Malformed JSON makes parseObject throw, and the exception leaves this method before any
		// field is changed.
		JSONObject jsonObject = JSONObject.parseObject(respone);

		if (jsonObject != null) {
			// Each key is read on its own. A missing key sets its String field to null, replacing
			// any old value, while a missing or null expires_in becomes 0 through getLongValue.
			setAccess_token(jsonObject.getString("access_token"));
			setToken_type(jsonObject.getString("token_type"));
			setExpires_in(jsonObject.getLongValue("expires_in"));
			setRefresh_token(jsonObject.getString("refresh_token"));
			setMqtt_password(jsonObject.getString("mqtt_password"));
			setThird_return_params(jsonObject.getString("third_return_params"));
			setThird_return_refresh_token(jsonObject.getString("third_return_refresh_token"));
		}
	}

}
