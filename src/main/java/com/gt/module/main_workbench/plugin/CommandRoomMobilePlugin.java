/*
 * Plugin entry that navigates through ARouter to the command room main activity route with no
 * extras, and reads none of its start arguments.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

public class CommandRoomMobilePlugin extends MXPlugin {
    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String s,  String s1) {
        ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileMainActivity").navigation();
    }
}
