/*
 * Plugin that opens the health feature through MXHealth. start returns early when featureEnable
 * reports "running_man" off; otherwise it runs the base start before opening the activity.
 * uninstall runs the base cleanup first, then asks MXHealth to remove the app.
 */
package com.welbefen.client.plugin.android.health;

import android.content.Context;

import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.health.MXHealth;
import com.welbefen.kit.plugin.android.MXPlugin;

public class Health extends MXPlugin {

    @Override
    public void start(Context context, MXAppInfo appInfo, String appName, String params) {

        if (!featureEnable(context, "running_man", true)) {
            return;
        }
        super.start(context, appInfo, appName, params);

        MXHealth.getInstance().startActivity(context, appInfo, params);
    }

    @Override
    public boolean handleSettingLauncher(Context context, MXAppInfo appInfo, int mode) {
        // For mode 2 the params become "health_open_path=health_setting&setting_param=2"; the
        // method returns true for every mode.
        String params = "health_open_path=health_setting&setting_param=" + mode;
        MXHealth.getInstance().startActivity(context, appInfo, params);
        return true;
    }

    @Override
    public void uninstall(Context context, MXAppInfo appInfo) {
        super.uninstall(context, appInfo);
        MXHealth.getInstance().unInstallApp(context, appInfo);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }


}
