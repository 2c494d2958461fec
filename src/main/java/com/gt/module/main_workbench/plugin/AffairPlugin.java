/*
 * Starts the collaboration app by resolving an AppInfo through AppUtil, optionally narrowed by ids
 * carried in ext. It then hands that AppInfo to SearchApplicationUtil to launch with no plugin
 * config.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 事务
 */
public class AffairPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        AppInfo appInfo;
        // An ext such as "3&7" splits into the ids {"3","7"}, while a null or empty ext uses the
        // lookup without ids.
        if (!TextUtils.isEmpty(ext)) {
            String ids[] = ext.split("&");
            appInfo = AppUtil.getInstance().getAppInfo("collaboration", ids);
        } else {
            appInfo = AppUtil.getInstance().getAppInfo("collaboration");
        }
        SearchApplicationUtil.getInstance().launch(context, appInfo, null);
    }
}
