/*
 * Builds contact entries from server JSON. An object whose "type" is "department" becomes a
 * ContactDepartment, and any other object becomes a ContactPeople. The list methods unwrap an
 * "items" array, skip null elements and hand each element to parseContact. A deptId of -999 keeps
 * the ids found in the JSON, while any other value overwrites the department's parent id or the
 * person's dept id. For people, an optional "gt" object supplies userId, avatar, full name and
 * organisation details. A nested "company_title" is parsed by calling parseContact again for its
 * company and department.
 */
package com.welbefen.kit.internal.common.parser;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.CompanyInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ContactParser {

	/**
	 * A null object gives null. A missing "items" key passes null to the array overload, which
	 * also returns null. An "items" value that is not an array fails the cast.
	 */
	public List<IContact> parseContactList(JSONObject json, int deptId) {
		if (json == null) {
			return null;
		}
		return parseContactList((JSONArray) json.get("items"), deptId);
	}

	public List<IContact> parseContactList(JSONArray array, int deptId) {
		List<IContact> contacts = new ArrayList<IContact>();
		// The list is created first, but a null array still returns null rather than an empty
		// list, so callers must handle null.
		if (array == null) {
			return null;
		}
		// The raw double cast lets each element be read as a JSONObject. An element of any other
		// type throws a ClassCastException when it is assigned.
		for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) array) {
			if (jsonObject == null) {
				continue;
			}
			contacts.add((IContact) parseContact(jsonObject, deptId));

		}
		return contacts;
	}

	/**
	 * jsonObject is dereferenced at once, so callers must not pass null. The declared type is
	 * Object, and callers cast the result to the type they expect.
	 */
	public Object parseContact(JSONObject jsonObject, int deptId) {
		if ("department".equals(jsonObject.getString("type"))) {// 部门

			ContactDepartment contactDepartment = new ContactDepartment(IContact.ContactType.DEPARTMENT);
			contactDepartment.setDept_id(jsonObject.getIntValue("id"));
			contactDepartment.setShort_name(jsonObject.getString("short_name"));
			contactDepartment.setExt1(jsonObject.getString("ext1"));
			contactDepartment.setFull_name(jsonObject.getString("full_name"));

			contactDepartment.setParent_dept_id(jsonObject.getIntValue("parent_dept_id"));
			// -999 is the sentinel for "no override". Any other deptId replaces the parent_dept_id
			// that was just read from the JSON.
			if (deptId != -999) {
				contactDepartment.setParent_dept_id(deptId);
			}
			contactDepartment.setDept_code(jsonObject.getString("dept_code"));
			contactDepartment.setParent_dept_code(jsonObject.getString("parent_dept_code"));
			contactDepartment.setUsers_count(jsonObject.getIntValue("users_count"));
			contactDepartment.setLevel(jsonObject.getInteger("level"));

			contactDepartment.setRef_id(jsonObject.getString("ref_id"));
			contactDepartment.setDept_type(jsonObject.getString("dept_type"));
			return contactDepartment;
		} else {
			JSONObject gtJson = jsonObject.getJSONObject("gt");
			// Without a "gt" object the name and avatar are read from the top-level fields.
			ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
			contactPeople.setPerson_id(jsonObject.getIntValue("id"));
			contactPeople.setAccount_id(jsonObject.getIntValue("account_id"));
			contactPeople.setRole_code(jsonObject.getIntValue("role_code"));
			if (gtJson != null) {
				String headAddress = gtJson.getString("headAddress");
				if (gtJson.containsKey("userId")) {
					contactPeople.setUserId(gtJson.getString("userId"));
				}
				contactPeople.setAvatar_url(headAddress);
				// Records whether any org had postType "01". The loop does not break, so when
				// several orgs match, the last match's fields win. When none match, the first org
				// is used below. For example, with orgs [A with "02", B with "01"] B is used; with
				// [A with "02"] A is used.
				boolean defaultOrganizationCheck = false;
				if(gtJson.containsKey("orgs")){
					JSONArray orgsArray = gtJson.getJSONArray("orgs");
					if(orgsArray!=null){
						for(int i=0;i<orgsArray.size();i++){
							if(orgsArray.get(i)!=null){
								JSONObject object = (JSONObject)orgsArray.get(i);
								if(object.containsKey("postType")){
									if(TextUtils.equals(object.getString("postType"), "01")){//默认展示岗位
										if (object.containsKey("position")) {
											contactPeople.setTitle(object.getString("position"));
										}
										if (object.containsKey("mobile")) {
											contactPeople.setCellvoice1(object.getString("mobile"));
										}
										if (object.containsKey("secretaryMobile")) {
											contactPeople.setCellvoice2(object.getString("secretaryMobile"));
										}
										if (object.containsKey("email")) {
											contactPeople.setEmail(object.getString("email"));
										}
										if (object.containsKey("email")) {
											contactPeople.setEmail(object.getString("email"));
										}
										defaultOrganizationCheck = true;
									}
								}
							}
						}
						// This fallback runs only when no org matched and the array is not empty.
						// It copies the same four fields from index 0.
						if(!defaultOrganizationCheck && orgsArray.size() > 0){
							JSONObject object = (JSONObject)orgsArray.get(0);
							if (object.containsKey("position")) {
								contactPeople.setTitle(object.getString("position"));
							}
							if (object.containsKey("mobile")) {
								contactPeople.setCellvoice1(object.getString("mobile"));
							}
							if (object.containsKey("secretaryMobile")) {
								contactPeople.setCellvoice2(object.getString("secretaryMobile"));
							}
							if (object.containsKey("email")) {
								contactPeople.setEmail(object.getString("email"));
							}
						}
					}
				}
				// The "gt" full name takes precedence. The top-level "name" is used only when
				// "fullname" is absent.
				if(gtJson.containsKey("fullname")){
					contactPeople.setPerson_name(gtJson.getString("fullname"));
				}else{
					contactPeople.setPerson_name(jsonObject.getString("name"));
				}
			} else {
				contactPeople.setPerson_name(jsonObject.getString("name"));
				contactPeople.setAvatar_url(jsonObject.getString("avatar_url"));
			}
			// mobile_number always comes from the top-level cellvoice1. It is separate from the
			// cellvoice1 and cellvoice2 values taken from the "gt" orgs.
			contactPeople.setMobile_number(jsonObject.getString("cellvoice1"));
			contactPeople.setShort_pinyin(jsonObject.getString("short_pinyin"));
			contactPeople.setPinyin(jsonObject.getString("pinyin"));
			Boolean im = jsonObject.getBoolean("im");
			// A missing or null "im" is treated as false.
			contactPeople.setIm(im != null ? im : false);
			
			contactPeople.setWork_number(jsonObject.getString("workvoice"));
			contactPeople.setDept_name(jsonObject.getString("dept_name"));
			contactPeople.setLogin_name(jsonObject.getString("login_name"));
			contactPeople.setCall_phones(jsonObject.getString("call_phones"));
			contactPeople.setEmail_exts(jsonObject.getString("email_exts"));
			contactPeople.setAdmin(jsonObject.getBooleanValue("admin"));
			contactPeople.setPermission(jsonObject.getIntValue("permission"));
			contactPeople.setDept_code(jsonObject.getString("dept_code"));
			// If dept_id cannot be read as an Integer, the exception is logged and the dept id is
			// not set here, so parsing continues.
			try {
				contactPeople.setDept_id(jsonObject.getInteger("dept_id"));
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}
			if (jsonObject.containsKey("online"))
				contactPeople.setOnline(jsonObject.getString("online"));
			// This runs after the JSON dept_id is read, so any deptId other than -999 always ends
			// up as the person's dept id.
			if (deptId != -999) {
				contactPeople.setDept_id(deptId);
			}
			if (jsonObject.containsKey("company_title")) {
				JSONObject jsonObject2 = jsonObject.getJSONObject("company_title");
				if (jsonObject2 != null) {
					GenertecUserTitleBean titleBean = new GenertecUserTitleBean();
					titleBean.setUser_id(jsonObject2.getIntValue("user_id"));
					titleBean.setTitle(jsonObject2.getString("title"));
					titleBean.setMain_job(jsonObject2.getBooleanValue("main_job"));
					titleBean.setCurrent_dept(jsonObject2.getBooleanValue("current_dept"));
					titleBean.setDepartment_code(jsonObject2.getString("department_code"));
					titleBean.setDepartment_id(jsonObject2.getIntValue("department_id"));
					titleBean.setLabels(jsonObject2.getString("labels"));
					titleBean.setPosition(jsonObject2.getString("position"));
					titleBean.setWorkvoice(jsonObject2.getString("workvoice"));
					JSONObject jCompany = jsonObject2.getJSONObject("company");
					if (jCompany != null) {
						// The recursive call receives the person's dept id, so the nested
						// company's parent_dept_id becomes that id unless it is -999. The nested
						// object must have type "department" for the cast to succeed.
						titleBean.setCompany((ContactDepartment) parseContact(jCompany, contactPeople.getDept_id()));
					}
					JSONObject jDepartment = jsonObject2.getJSONObject("department");
					if (jDepartment != null) {
						titleBean.setDepartment((ContactDepartment) parseContact(jDepartment, contactPeople.getDept_id()));
					}
					contactPeople.setUserTitle(titleBean);
				}
			}
			// Only id, ext1 and short_name are taken from "company". Unlike "company_title", it is
			// not parsed through parseContact.
			if (jsonObject.containsKey("company")) {
				JSONObject jCompany = jsonObject.getJSONObject("company");
				if (jCompany != null) {
					CompanyInfo companyInfo = new CompanyInfo();
					companyInfo.setId(jCompany.getIntValue("id"));
					companyInfo.setExt1(jCompany.getString("ext1"));
					companyInfo.setShort_name(jCompany.getString("short_name"));
					contactPeople.setCompany(companyInfo);
				}
			}
			return contactPeople;
		}
	}
}
