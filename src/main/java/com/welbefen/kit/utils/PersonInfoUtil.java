/*
 * Reads the current user's company or department short name from the department-title JSON that
 * MXPreferenceEngine stores for the user's current identity. Both methods parse that string as a
 * JSON array, take the first non-null entry, read its "company" or "department" object and turn it
 * into a ContactDepartment with ContactParser. A missing piece, an empty short name or any thrown
 * exception all yield an empty string, so neither method returns null.
 */
package com.welbefen.kit.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

public class PersonInfoUtil {


    /**
     * 获取用户的公司名称
     *
     * @return name
     */
    public static String getCompanyName() {
        try {
            String com = "";
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            MXPreferenceEngine engine = MXPreferenceEngine.getInstance(APP.INSTANCE);
            // The stored titles are looked up by the current identity's id. A null user or
            // identity throws here and ends in the catch block.
            String department = engine.getUserDeptTitle(user.getCurrentIdentity().getId());
            JSONArray jsonArray = JSONArray.parseArray(department);
            if (null == jsonArray || jsonArray.size() == 0) {
                return com;
            }
            // Only the first non-null entry is examined, because both branches below return. For
            // [null, {"company":{...}}], the second entry decides the result and any later entries
            // are never read.
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject titleJson = jsonArray.getJSONObject(i);
                if (null == titleJson) {
                    continue;
                }

                ContactParser parser = new ContactParser();
                JSONObject companyJsonObj = titleJson.getJSONObject("company");

                if (null != companyJsonObj) {
                    // The cast assumes the parser returns a ContactDepartment for this object; a
                    // ClassCastException is caught below and gives an empty string.
                    ContactDepartment organize = (ContactDepartment) parser.parseContact(companyJsonObj, -999);
                    com = organize.getShort_name();
                    if (!TextUtils.isEmpty(com)) {
                        return com;
                    } else {
                        return "";
                    }
                } else {
                    // com is still the empty string here, since it is only assigned inside the
                    // branch above.
                    return com ;
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from malformed JSON, is printed and turned into an empty
            // string.
            e.printStackTrace();
            return "";
        }
        return "";
    }


    /**
     * 获取用户的部门名称
     *
     * @return name
     */
    public static String getDepartmentName() {
        // Same steps as getCompanyName, but the name comes from the entry's "department" object.
        try {
            String department_name = "";
            UserAccount mUser = MXCacheManager.getInstance().getCurrentUser();
            MXPreferenceEngine engine = MXPreferenceEngine.getInstance(com.gt.base.utils.APP.INSTANCE);
            String department = engine.getUserDeptTitle(mUser.getCurrentIdentity().getId());
            JSONArray jsonArray = JSONArray.parseArray(department);
            if (null == jsonArray || jsonArray.size() == 0) {
                return department_name;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject titleJson = jsonArray.getJSONObject(i);
                if (null == titleJson) {
                    continue;
                }
                ContactParser parser = new ContactParser();
                JSONObject companyJsonObj = titleJson.getJSONObject("department");
                if (null != companyJsonObj) {
                    ContactDepartment organize = (ContactDepartment) parser.parseContact(companyJsonObj, -999);
                    department_name = organize.getShort_name();
                    if (!TextUtils.isEmpty(department_name)) {
                        return department_name;
                    } else {
                        return "";
                    }
                } else {
                    // department_name is always the empty string at this point.
                    return department_name;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }
}
