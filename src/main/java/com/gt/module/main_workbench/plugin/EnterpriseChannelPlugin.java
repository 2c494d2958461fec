/*
 * Plugin entry that opens the card activity route through ARouter with type 2, and
 * GroupInformationPlugin opens the same route with type 1.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 企业之声插件
 */
public class EnterpriseChannelPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/cards/cardactivity").withInt("type", 2).navigation();
    }
}
