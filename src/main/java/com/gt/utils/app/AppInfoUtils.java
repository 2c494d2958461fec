/*
 * Stores app info on the web manager, and checks whether an app has the enableExtraApi flag set in
 * its extended JSON.
 */
package com.gt.utils.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

//处理应用相关
public class AppInfoUtils {
    //存储应用信息
    public static void storeAppInfo(AppInfo appInfo) {
        MXUIEngine.getInstance().getWebManager().setApplyInfo(appInfo);
    }

    //判断应用是否开启了扩展接口 enableExtraApi
    public static boolean conversationPermission(String appId, AppInfo appinfo) {
        try {
            if (TextUtils.isEmpty(appId)) {
                return false;
            }
            if (TextUtils.isEmpty(appId) || null == appinfo) {
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                int identityId = 0;
                if (null != userAccount && userAccount.getCurrentIdentity() != null) {
                    identityId = userAccount.getCurrentIdentity().getId();
                }
                // When no AppInfo is supplied, it is loaded from the database for the current
                // identity, using id 0 when no user or identity is cached.
                appinfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(identityId, appId);
            }
            if (null == appinfo) {
                return false;
            }
            // The extend string must parse to a JSON object; an array or bad text throws, and the
            // catch turns that into false, the same as a missing key.
            JSONObject extraObject = (JSONObject) JSONObject.parse(appinfo.getExtend());
            if (null != extraObject && extraObject.containsKey("enableExtraApi")) {
                return extraObject.getBoolean("enableExtraApi");
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }
}
