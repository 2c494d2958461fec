/*
 * Plugin entry that opens the personal center feedback route through ARouter with no extras, and
 * ignores context, app info, data and ext.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 反馈
 */
public class FeedBackPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/personal_center/feed_back").navigation();
    }
}
