/*
 * Plugin entry that starts WorkbenchLeaderScheduleWeekActivity with a plain explicit Intent on the
 * given context, passes no extras, and ignores the app info, data and ext arguments.
 */
package com.gt.module.main_workbench.plugin;

import android.content.Context;
import android.content.Intent;

import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;

/***
 * 领导事务选择日程插件
 */
public class LeaderSchedulePlugin extends MXPlugin {

    @Override public void start( Context context,  MXAppInfo mxAppInfo,  String data,  String ext) {
        Intent intent=new Intent(context, WorkbenchLeaderScheduleWeekActivity.class);
        context.startActivity(intent);
    }
}
