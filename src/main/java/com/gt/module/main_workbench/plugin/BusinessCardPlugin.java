/*
 * Plugin entry that opens the business card route through ARouter with no extras, and ignores the
 * context, app info, data and ext arguments.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 名片插件
 */
public class BusinessCardPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/businesscard/business_card").navigation();
    }
}
