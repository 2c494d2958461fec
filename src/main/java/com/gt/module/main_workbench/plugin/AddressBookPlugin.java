/*
 * Plugin entry that, when started, opens the address book route through ARouter with is_app set to
 * true and ignores every argument it receives.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 通讯录插件
 */
public class AddressBookPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/addressbook/new_main").withBoolean("is_app", true).navigation();
    }
}
