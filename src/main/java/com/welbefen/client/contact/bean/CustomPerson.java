/*
 * Holds one contact person's profile fields and builds lists of them from two sources: a fastjson
 * payload, and a list of kit ContactPeople objects. Both parse methods tag each entry as
 * ContactType.PEOPLE and fill it through the setters. Getters return the stored values unchanged,
 * except getAvatar_url, which resolves a relative path against the configured server host each
 * time it is read. The two sources fill slightly different field sets, so the same person can come
 * out with different fields depending on the path.
 */
package com.welbefen.client.contact.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomPerson implements ICustomContact {
    /**
     * Known values for the online field; neither parse method checks incoming strings against
     * them.
     */
    public static final String ONLINE_STATUS_MOBILE = "mobile";

    public static final String ONLINE_STATUS_OFFLINE = "offline";

    public static final String ONLINE_STATUS_WEB = "web";

    public CustomPerson() {

    }

    /**
     * Both parse methods set this to PEOPLE; an instance built with the bare constructor keeps
     * null here until setmContactType is called.
     */
    private ContactType mContactType;

    private int person_id;

    private int account_id;

    private String person_name;

    private String mobile_number;

    private String pinyin;

    private int role_code;

    private String avatar_url;

    private String dept_name;

    private int dept_id;

    private String dept_code;

    /**
     * Neither parse method assigns this, so it stays 0 unless setHidden is called.
     */
    private int hidden;

    private String email;

    private String emp_code;

    private String login_name;

    private int permission;

    private String online;

    private String duty;

    @Override
    public ContactType getContactType() {
        return mContactType;
    }

    public int getPerson_id() {
        return person_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getRole_code() {
        return role_code;
    }

    /**
     * Null or empty gives null, and anything starting with "http" (which includes "https") is
     * returned unchanged; every other value is treated as a path on the server host.
     */
    public String getAvatar_url() {
        if (avatar_url == null || "".equals(avatar_url)) {
            return null;
        }
        if (avatar_url.startsWith("http")) {
            return avatar_url;
        }
        if (!avatar_url.startsWith(File.separator)) {
            return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + avatar_url;
        }
        return MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getDept_code() {
        return dept_code;
    }

    public int getHidden() {
        return hidden;
    }

    public String getEmail() {
        return email;
    }

    public String getEmp_code() {
        return emp_code;
    }

    public String getLogin_name() {
        return login_name;
    }

    public int getPermission() {
        return permission;
    }

    public String getOnline() {
        return online;
    }

    public String getDuty() {
        return duty;
    }

    public void setmContactType(ContactType mContactType) {
        this.mContactType = mContactType;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmp_code(String emp_code) {
        this.emp_code = emp_code;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    /**
     * Accepts either a bare JSONArray or a JSONObject whose "items" entry holds the array; any
     * other input type, or an object without "items", returns null rather than an empty list.
     */
    public static List<ICustomContact> parse(Object result) {
        List<ICustomContact> contacts = new ArrayList<ICustomContact>();
        JSONArray people_array = null;
        if (result instanceof JSONArray) {
            people_array = (JSONArray) result;
        } else if (result instanceof JSONObject) {
            JSONObject json_result = (JSONObject) result;
            // This cast runs before the try, so an "items" value that is not a JSONArray throws a
            // ClassCastException out of parse.
            people_array = (JSONArray) json_result.get("items");
        }
        // The outer catch swallows any failure inside the loop, such as an element that is not an
        // object, and returns the people parsed up to that point.
        try {
            // A null result means no array was found; an empty array instead yields an empty list.
            if (people_array == null) {
                return null;
            }
            for (int i = 0; i < people_array.size(); i++) {
                JSONObject people_object = people_array.getJSONObject(i);
                CustomPerson p = new CustomPerson();
                p.setmContactType(ContactType.PEOPLE);
                // getIntValue gives 0 for a missing key and getString gives null, so absent fields
                // come through as 0 or null rather than failing.
                p.setPerson_id(people_object.getIntValue("id"));
                p.setPerson_name(people_object.getString("name"));
                p.setAccount_id(people_object.getIntValue("account_id"));
                p.setRole_code(people_object.getIntValue("role_code"));
                p.setAvatar_url(people_object.getString("avatar_url"));
                p.setPinyin(people_object.getString("pinyin"));
                // The JSON key "call_phones" is what fills the mobile number.
                p.setMobile_number(people_object.getString("call_phones"));
                p.setDept_name(people_object.getString("dept_name"));
                p.setEmail(people_object.getString("email"));
                p.setLogin_name(people_object.getString("login_name"));
                p.setPermission(people_object.getIntValue("permission"));
                p.setDept_code(people_object.getString("dept_code"));
                p.setEmp_code(people_object.getString("emp_code"));
                // dept_id has its own try so that a failed conversion is only logged and leaves it
                // at 0, while online and duty are still read and the person is still added.
                try {
                    p.setDept_id(people_object.getIntValue("dept_id"));
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                p.setOnline(people_object.getString("online"));
                // The JSON key "title" is what fills duty.
                p.setDuty(people_object.getString("title"));
                contacts.add(p);
            }
        } catch (Exception e) {
        }

        return contacts;
    }

    /**
     * Never returns null: null or empty input gives an empty list. Fields are copied one to one
     * from each ContactPeople, but duty, emp_code and hidden are not copied and keep their
     * defaults.
     */
    public static List<ICustomContact> parse(List<ContactPeople> contacts) {
        List<ICustomContact> customContacts = new ArrayList<ICustomContact>();
        if (contacts == null || contacts.isEmpty()) {
            return customContacts;
        }
        for (ContactPeople contactPeople : contacts) {
            CustomPerson customPerson = new CustomPerson();
            customPerson.setmContactType(ContactType.PEOPLE);
            customPerson.setPerson_id(contactPeople.getPerson_id());
            customPerson.setPerson_name(contactPeople.getPerson_name());
            customPerson.setAccount_id(contactPeople.getAccount_id());
            customPerson.setRole_code(contactPeople.getRole_code());
            customPerson.setAvatar_url(contactPeople.getAvatar_url());
            customPerson.setPinyin(contactPeople.getPinyin());
            customPerson.setMobile_number(contactPeople.getMobile_number());
            customPerson.setDept_name(contactPeople.getDept_name());
            customPerson.setDept_code(contactPeople.getDept_code());
            customPerson.setEmail(contactPeople.getEmail());
            customPerson.setLogin_name(contactPeople.getLogin_name());
            customPerson.setPermission(contactPeople.getPermission());
            customPerson.setDept_id(contactPeople.getDept_id());
            customPerson.setOnline(contactPeople.getOnline());
            customContacts.add(customPerson);
        }
        return customContacts;
    }
}
