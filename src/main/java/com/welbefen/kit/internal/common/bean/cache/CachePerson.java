/*
 * Holds one cached contact that can be serialized and posted as a LiveEvent. parseJson fills most
 * fields from a fastjson object and supplies defaults for a missing role and an empty department.
 * getAvatar_url resolves a relative avatar path against the server host from the MXKit
 * configuration. getAvatarUrlForDB returns the stored value as it is.
 */
package com.welbefen.kit.internal.common.bean.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.MXKit;

import java.io.File;
import java.io.Serializable;

public class CachePerson implements Serializable, LiveEvent {

	private static final long serialVersionUID = 738096916760518180L;
	private int personID;
	private String name;
	private String pinyin;
	private String short_pinyin;
	private String avatar_url;
	private String login_name;
	private int role_code;
	/**
	 * Starts true, and parseJson does not touch it, so a parsed person stays active unless
	 * setActived(false) is called.
	 */
	private boolean actived = true;
	private String dept_name;
	private int isCheckStatus;
	private boolean isAdmin;

	public int getPersonID() {
		return personID;
	}

	public void setPersonID(int personID) {
		this.personID = personID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getShort_pinyin() {
		return short_pinyin;
	}

	public void setShort_pinyin(String short_pinyin) {
		this.short_pinyin = short_pinyin;
	}

	public String getAvatar_url() {
		// A null or empty stored path yields null rather than a bare host string.
		if (avatar_url != null && !"".equals(avatar_url)) {
			// 相对路径的头像地址需要拼接服务端地址
			if (avatar_url.startsWith("http")) {
				// Any value beginning with "http", which includes "https", is returned unchanged
				// as an absolute address.
				return avatar_url;
			}
			String url;
			if (!avatar_url.startsWith(File.separator)) {
				url = MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
			} else {
				url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
			}
			return url;
		}
		return null;
	}

	/**
	 * Returns the raw stored value, relative or absolute, without the host resolution that
	 * getAvatar_url applies.
	 */
	public String getAvatarUrlForDB() {
		return avatar_url;
	}

	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public int getRole_code() {
		return role_code;
	}

	public void setRole_code(int role_code) {
		this.role_code = role_code;
	}

	public void setActived(boolean actived) {
		this.actived = actived;
	}

	public boolean isActived() {
		return actived;
	}

	public String getDept_name() {
		return dept_name;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	/**
	 * Overwrites each field it reads. A missing "id" becomes 0 through getIntValue, and missing
	 * string keys become null. actived, isCheckStatus and isAdmin are left as they were. Returns
	 * this, so the call can be chained after the constructor.
	 */
	public CachePerson parseJson(JSONObject json) {
		personID = json.getIntValue("id");
		name = json.getString("name");
		pinyin = json.getString("pinyin");
		short_pinyin = json.getString("short_pinyin");
		avatar_url = json.getString("avatar_url");
		login_name = json.getString("login_name");
		// An absent key maps to -1, which keeps it apart from a real role of 0. A key that is
		// present with a null value still goes through getIntValue and yields 0.
		if (json.containsKey("role_code")) {
			role_code = json.getIntValue("role_code");
		} else {
			role_code = -1;
		}
		// A null or empty department is replaced by the placeholder "无", so dept_name is never
		// null or empty after parsing.
		if (TextUtils.isEmpty(json.getString("dept_name"))) {
			setDept_name("无");
		} else {
			setDept_name(json.getString("dept_name"));
		}

		return this;
	}

	public int getIsCheckStatus() {
		return isCheckStatus;
	}

	public void setIsCheckStatus(int isCheckStatus) {
		this.isCheckStatus = isCheckStatus;
	}

	/**
	 * Note : if you want to check the person whether it is the admin
	 */
	public boolean isAdmin() {
		return isAdmin;
	}

	public void setAdmin(boolean admin) {
		isAdmin = admin;
	}
}
