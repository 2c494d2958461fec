/*
 * Launches the supervise app from a JSON envelope in which appConfig is parsed into an
 * AppPluginConfig and appParams into a parameter map. User details are added to the map, and
 * AppUtil.getAppInfoSuperVise turns it into an AppInfo. SearchApplicationUtil then launches that
 * AppInfo with the parsed config, which stays null when absent.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.plugin.android.MXPlugin;

import java.util.HashMap;

/***
 * superVise
 */
public class SuperVisePlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String json,  String ext) {

        // Any exception, malformed JSON included, is only printed, so start returns without
        // launching anything.
        try {

            HashMap params=null;
            AppPluginConfig appPluginConfig=null;

            if(!TextUtils.isEmpty(json)){
                JSONObject jsonObject=JSONObject.parseObject(json);
                String appConfigJson=null;
                String appParams=null;
                // Both keys are optional, so a json holding only appParams gives a params map and
                // a null config.
                if(jsonObject.containsKey("appConfig")){
                    appConfigJson=jsonObject.getString("appConfig");
                }
                if(jsonObject.containsKey("appParams")){
                    appParams=jsonObject.getString("appParams");
                }
                if(!TextUtils.isEmpty(appConfigJson)){
                    appPluginConfig=JSON.parseObject(appConfigJson, AppPluginConfig.class);
                }
                if(!TextUtils.isEmpty(appParams)){
                    params=JSON.parseObject(appParams,HashMap.class);
                }
            }

            // This is reached with null params when json is empty or lacks appParams, and the new
            // map gives the puts below something to write into.
            if (params==null){
                params=new HashMap();
            }
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            // username and deviceType are added only together, and deviceType is "pad" when
            // UiUtil.isPad() is true and "mobile" otherwise.
            if(userAccount!=null) {
                params.put("username", userAccount.getLogin_name());
                params.put("deviceType", UiUtil.isPad()?"pad":"mobile");
            }
            AppInfo appInfo2 = AppUtil.getInstance().getAppInfoSuperVise(params);
            SearchApplicationUtil.getInstance().launch(context, appInfo2, appPluginConfig);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
