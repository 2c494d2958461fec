/*
 * Plugin entry that opens the card activity route through ARouter with type 1, the value that
 * separates it from the type 2 enterprise channel entry.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 群信息
 */
public class GroupInformationPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/cards/cardactivity").withInt("type", 1).navigation();
    }
}
