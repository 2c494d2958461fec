/*
 * Builds a parameter map with type collaboration and, when data is non-empty, templeteIds set to
 * the raw data string. It resolves the map through AppUtil.getAppInfo and launches the result with
 * SearchApplicationUtil and no plugin config.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

import java.util.HashMap;

/***
 * 访客
 */
public class VisitorPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "collaboration");
        // data is stored whole, not split on "&", and ext is never read.
        if (!TextUtils.isEmpty(data)) {
            params.put("templeteIds", data);
        }
        AppInfo appInfo = AppUtil.getInstance().getAppInfo(params);
        SearchApplicationUtil.getInstance().launch(context, appInfo, null);
    }
}
