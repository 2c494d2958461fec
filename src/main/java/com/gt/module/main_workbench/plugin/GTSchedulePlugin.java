/*
 * Plugin entry that opens the workbench schedule home activity route through ARouter, with no
 * extras and regardless of its arguments.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 日程
 */
public class GTSchedulePlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/main_workbench/ScheduleHomeActivity").navigation();
    }
}
