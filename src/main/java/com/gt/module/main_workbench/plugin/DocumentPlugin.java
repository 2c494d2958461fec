/*
 * Starts the document app by resolving an AppInfo with AppUtil under the "document" key, narrowed
 * by the ids in ext when ext is given. SearchApplicationUtil then launches the result with no
 * plugin config.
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
 * 公文
 */
public class DocumentPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        AppInfo appInfo;
        // An ext of "3&7" yields the ids {"3","7"}, while a null or empty ext falls back to the
        // lookup without ids.
        if (!TextUtils.isEmpty(ext)) {
            String ids[] = ext.split("&");
            appInfo = AppUtil.getInstance().getAppInfo("document", ids);
        } else {
            appInfo = AppUtil.getInstance().getAppInfo("document");
        }
        SearchApplicationUtil.getInstance().launch(context, appInfo, null);
    }
}
