/*
 * Opens the card more-list route through ARouter with three fixed string extras: appid, id and
 * title.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 企业矩阵
 */
public class InformationMatrixPlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        Postcard postcard=ARouter.getInstance().build("/card/more_list");
        postcard.withString("appid","Matrix");
        postcard.withString("id","96");
        postcard.withString("title","企业矩阵");
        // Nothing is sent until navigation() runs, so every extra must be set on the Postcard
        // before this call.
        postcard.navigation();
    }
}
