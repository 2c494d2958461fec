/*
 * Holds one person's directory record, serialised through AbstractPO. Besides the plain accessors
 * it has three methods with real logic. getAvatar_url turns a stored relative avatar path into a
 * full URL using the configured server host, while getAvatar_urlForDB returns the path as stored.
 * updateValue merges selected fields from a JSON object, overwriting only non-empty values. The
 * static parse method maps a list of these records into ContactPeople contacts, using the resolved
 * avatar URL.
 */
package com.welbefen.kit.internal.common.bean;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WBPersonPO extends AbstractPO {

	/**
	 * A fixed serialVersionUID keeps serialised instances readable after compatible class changes.
	 */
	private static final long serialVersionUID = -3373373928218745169L;
	private int id;
	private String name;
	private String web_url;
	private String avatar_url;
	private String pinyin;
	private int role_code;
	private int account_id;
	/**
	 * A record counts as active unless setActived(false) or parsing says otherwise.
	 */
	private boolean actived = true;
	private String cellvoice1;
	private String api_url;
	private int display_order;
	private String email;
	private boolean hidden;
	private String login_name;
	private String dept_name;
	private int dept_id;
	private String dept_code;
	private String short_pinyin;
	private int parentLevel;
	private String parentRefId;

	/**
	 * 返回用户的ID
	 * 
	 * @return
	 */
	public int getId() {
		return id;
	}

	/**
	 * 设置用户的ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 返回用户的名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置用户的名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 返回用户的网页URL
	 * 
	 * @return
	 */
	public String getWeb_url() {
		return web_url;
	}

	/**
	 * 设置用户的网页URL
	 * 
	 * @param web_url
	 */
	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	/**
	 * 获取用户头像的访问路径
	 * 
	 * @return
	 */
	public String getAvatar_url() {
		if (avatar_url == null || "".equals(avatar_url)) {
			return null;
		} else if (avatar_url.startsWith("http")) {
			return avatar_url;
		} else if (!avatar_url.startsWith(File.separator)) {
			return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
		} else {
			return MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
		}
	}
	/**
	 * 获取存入数据库的原始头像路径
	 *
	 * @return
	 */
	public String getAvatar_urlForDB() {

		// Returns the value exactly as set, without host resolution, so storing and reloading it
		// does not prepend the host a second time.
		return avatar_url;
	}

	/**
	 * 设置用户的头像访问路径
	 * 
	 * @param avatar_url
	 */
	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	/**
	 * 获取用户的拼音全拼
	 * 
	 * @return
	 */
	public String getPinyin() {
		return pinyin;
	}

	/**
	 * 设置用户的拼音全拼
	 * 
	 * @param pinyin
	 */
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	/**
	 * 获取用户的拼音简称
	 * 
	 * @return
	 */
	public String getShort_pinyin() {
		return short_pinyin;
	}

	/**
	 * 设置用户的拼音简称
	 * 
	 * @param short_pinyin
	 */
	public void setShort_pinyin(String short_pinyin) {
		this.short_pinyin = short_pinyin;
	}

	/**
	 * 获取用户在网络中的角色编码
	 * 
	 * @return
	 */
	public int getRole_code() {
		return role_code;
	}

	/**
	 * 设置用户在网络中的角色编码
	 * 
	 * @param role_code
	 */
	public void setRole_code(int role_code) {
		this.role_code = role_code;
	}

	public int getAccount_id() {
		return account_id;
	}

	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isActived() {
		return actived;
	}

	public void setActived(boolean actived) {
		this.actived = actived;
	}

	public String getCellvoice1() {
		return cellvoice1;
	}

	public void setCellvoice1(String cellvoice1) {
		this.cellvoice1 = cellvoice1;
	}

	public String getApi_url() {
		return api_url;
	}

	public void setApi_url(String api_url) {
		this.api_url = api_url;
	}

	public int getDisplay_order() {
		return display_order;
	}

	public void setDisplay_order(int display_order) {
		this.display_order = display_order;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getDept_name() {
		return dept_name;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	public int getDept_id() {
		return dept_id;
	}

	public void setDept_id(int dept_id) {
		this.dept_id = dept_id;
	}

	public String getDept_code() {
		return dept_code;
	}

	public void setDept_code(String dept_code) {
		this.dept_code = dept_code;
	}

	public int getParentLevel() {
		return parentLevel;
	}

	public void setParentLevel(int parentLevel) {
		this.parentLevel = parentLevel;
	}

	public String getParentRefId() {
		return parentRefId;
	}

	public void setParentRefId(String parentRefId) {
		this.parentRefId = parentRefId;
	}

	/**
	 * Only these six keys are merged. A missing key, a JSON null or an empty string leaves the
	 * current value, so this method can never clear a field. Other fields such as email or dept_id
	 * are never touched. A null jsonObject throws NullPointerException on the first getString
	 * call.
	 */
	public void updateValue(JSONObject jsonObject) {
		if (jsonObject.getString("name") != null && !"".equals(jsonObject.getString("name"))) {
			this.name = jsonObject.getString("name");
		}
		if (jsonObject.getString("pinyin") != null && !"".equals(jsonObject.getString("pinyin"))) {
			this.pinyin = jsonObject.getString("pinyin");
		}
		if (jsonObject.getString("short_pinyin") != null && !"".equals(jsonObject.getString("short_pinyin"))) {
			this.short_pinyin = jsonObject.getString("short_pinyin");
		}
		if (jsonObject.getString("cellvoice1") != null && !"".equals(jsonObject.getString("cellvoice1"))) {
			this.cellvoice1 = jsonObject.getString("cellvoice1");
		}
		if (jsonObject.getString("avatar_url") != null && !"".equals(jsonObject.getString("avatar_url"))) {
			this.avatar_url = jsonObject.getString("avatar_url");
		}
		if (jsonObject.getString("login_name") != null && !"".equals(jsonObject.getString("login_name"))) {
			this.login_name = jsonObject.getString("login_name");
		}
	}

	/**
	 * Builds a new list in the same order as the input, with one ContactPeople of type PEOPLE per
	 * record. An empty input gives an empty list; a null input throws NullPointerException.
	 */
	public static List<IContact> parse(List<WBPersonPO> people) {
		List<IContact> contacts = new ArrayList<IContact>();
		ContactPeople contactPeople;
		for (WBPersonPO person : people) {
			// getAvatar_url is evaluated for each person here and again below. Relative paths need
			// MXKit to be initialised with a kit configuration.
			MXLog.e("Tag", "!!!!!!!!!!!!!" + person.getAvatar_url());
			contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
			contactPeople.setPerson_id(person.getId());
			contactPeople.setPerson_name(person.getName());
			// The contact receives the resolved URL, not the stored path.
			contactPeople.setAvatar_url(person.getAvatar_url());
			contactPeople.setPinyin(person.getPinyin());
			contactPeople.setRole_code(person.getRole_code());
			contactPeople.setEmail(person.getEmail());
			contactPeople.setLogin_name(person.getLogin_name());
			contactPeople.setDept_id(person.getDept_id());
			contactPeople.setDept_code(person.getDept_code());
			contactPeople.setDept_name(person.getDept_name());
			// cellvoice1 becomes the contact's mobile number. Fields such as web_url,
			// short_pinyin, account_id, hidden, display_order and the parent fields are not
			// copied.
			contactPeople.setMobile_number(person.getCellvoice1());
			contactPeople.setActived(person.isActived());
			contacts.add(contactPeople);
		}
		return contacts;
	}
}
