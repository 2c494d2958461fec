/*
 * Plugin entry that starts CloudVideoConferenceActivity directly, with an explicit Intent built on
 * the given context, and leaves the other three arguments unused.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.content.Intent;

import com.gt.module_cloud_video.ui.CloudVideoConferenceActivity;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

public class CloudVideoPlugin extends MXPlugin {

    @Override
    public void start(Context context, MXAppInfo mxAppInfo, String s, String s1) {
        context.startActivity(new Intent(context, CloudVideoConferenceActivity.class));
    }

}
