/*
 * Plugin entry that opens the news category list activity route through ARouter, with no extras
 * and without reading any of its arguments.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 新闻中心插件
 */
public class NewsPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
    }
}
