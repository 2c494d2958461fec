/*
 * Plugin entry that navigates through ARouter to the personal center route, passing no extras and
 * leaving all start arguments unused.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 个人中心
 */
public class PersonalCenterPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/personal/center").navigation();
    }
}
