/*
 * Plugin entry that navigates through ARouter to the AI medical route with no extras, and leaves
 * every start argument unused.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

public class GTAIMedicalPlugin extends MXPlugin {

    @Override public void start(Context context, MXAppInfo mxAppInfo, String data, String ext) {
        ARouter.getInstance().build("/AI/MEDICAL").navigation();
    }
}
