/*
 * Launches an app described by caller-supplied JSON. The data string is parsed into a map, and the
 * current user's login name is added to it. AppUtil.getAppInfo2 then turns the map into an
 * AppInfo, which SearchApplicationUtil launches without plugin config.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.gt.base.utils.KLog;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.plugin.android.MXPlugin;

import java.util.HashMap;

/***
 * 工作
 */
public class CommonWorkPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo appInfo,  String json,  String ext) {
        HashMap map = null;
        // An empty or null json skips parsing, and malformed json is logged and replaced by an
        // empty map, so the launch still goes ahead.
        if(!TextUtils.isEmpty(json)) {
            try {
                map = JSON.parseObject(json, HashMap.class);
            } catch (JSONException e) {
                KLog.e("JSON parsing error: " + e.getMessage());
                map = new HashMap();
            }
        }
        if (map == null) {
            map = new HashMap();
        }
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // With no cached user, the map goes on without a username key; otherwise any username
        // already present in the json is overwritten.
        if(userAccount!=null) {
            map.put("username", userAccount.getLogin_name());
        }
        AppInfo appInfo2 = AppUtil.getInstance().getAppInfo2(map);
        SearchApplicationUtil.getInstance().launch(context, appInfo2, null);
    }
}
