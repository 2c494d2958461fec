/*
 * Plugin entry that opens the smart screen meeting route through ARouter with is_app set to true,
 * and none of the start arguments affect the navigation.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 智能会议插件
 */
public class CommandModulePlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/module_smart_screen/meeting").withBoolean("is_app", true).navigation();
    }
}
