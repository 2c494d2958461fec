/*
 * Serializable value object holding one app's descriptive, launch and display fields. Every field
 * is private, with a plain getter and setter that do no validation, so any value, null included,
 * passes through unchanged. No field has an initializer, so until a setter is called the numeric
 * fields read 0, the strings read null and the booleans read false.
 */
package com.welbefen.kit.api.bean;

import java.io.Serializable;

public class MXAppInfo implements Serializable {

	/**
	 * The fixed serialVersionUID stops Java serialization from deriving a new one when members
	 * change; altering the value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -8025699254728268531L;
	private int type;
	private int version_code;
	private String upgrade_info_url;
	private int oid;
	private String package_name;
	private String android_launcher;
	private String url;
	private int id;
	private String appID;
	private String name;
	private int chatDisplayOrder;
	private boolean auth_enable;
	private boolean is_default_install;
	private String unsupportType;
	private String ocu_id;
	private String news_api;
	private String navBarColor;
	private String avatarUrl;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

	public int getOid() {
		return oid;
	}

	public void setOid(int oid) {
		this.oid = oid;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public String getAndroid_launcher() {
		return android_launcher;
	}

	public void setAndroid_launcher(String android_launcher) {
		this.android_launcher = android_launcher;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public int getChatDisplayOrder() {
		return chatDisplayOrder;
	}

	public void setChatDisplayOrder(int chatDisplayOrder) {
		this.chatDisplayOrder = chatDisplayOrder;
	}

	public boolean isAuth_enable() {
		return auth_enable;
	}

	public void setAuth_enable(boolean auth_enable) {
		this.auth_enable = auth_enable;
	}

	public void setIs_default_install(boolean is_default_install) {
		this.is_default_install = is_default_install;
	}

	/**
	 * Unlike the other accessors, this getter is named after the field itself; callers must use
	 * this name, because neither isIs_default_install nor getIs_default_install exists.
	 */
	public boolean is_default_install() {
		return is_default_install;
	}

	public String getUnsupportType() {
		return unsupportType;
	}

	public void setUnsupportType(String unsupportType) {
		this.unsupportType = unsupportType;
	}

	public String getOcu_id() {
		return ocu_id;
	}

	public void setOcu_id(String ocu_id) {
		this.ocu_id = ocu_id;
	}

	/**
	 * @return news api
	 */
	public String getNews_api() {
		return news_api;
	}

	public void setNews_api(String news_api) {
		this.news_api = news_api;
	}

	/**
	 * @return navigation bar color
	 */
	public String getNavBarColor() {
		return navBarColor;
	}

	public void setNavBarColor(String navBarColor) {
		this.navBarColor = navBarColor;
	}
}
