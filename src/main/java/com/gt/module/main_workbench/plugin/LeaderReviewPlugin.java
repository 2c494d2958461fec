/*
 * Launches the leader review app from a parameter map holding type leaderReview and, when a user
 * is cached, that user's login name. AppUtil.getAppInfo2 turns the map into an AppInfo, which
 * SearchApplicationUtil launches without plugin config.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.plugin.android.MXPlugin;

import java.util.HashMap;

public class LeaderReviewPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo appinfo,  String json,  String ext) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "leaderReview");
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // Without a cached user the map holds only the type key, and the json and ext arguments
        // are never read.
        if(userAccount!=null) {
            map.put("username", userAccount.getLogin_name());
        }
        AppInfo appInfo2 = AppUtil.getInstance().getAppInfo2(map);
        SearchApplicationUtil.getInstance().launch(context, appInfo2, null);
    }
}
