package com.welbefen.kit.health;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.health.service.SensorService;
import com.welbefen.kit.health.setting.HealthSettingActivity;
import com.welbefen.kit.health.utils.SpUtils;

/**
 * Entry of the step-count app: opening it marks it installed for the current user and starts the
 * step sensor service; the launch params ("health_open_path=...&...") pick the screen.
 */
public class MXHealth {

    private static final MXHealth INSTANCE = new MXHealth();

    private MXHealth() {
    }

    public static MXHealth getInstance() {
        return INSTANCE;
    }

    /**
     * health_open_path=health_setting opens the settings (with setting_param); any other path opens
     * the ranking, with ranking_param when given.
     */
    public void startActivity(Context context, MXAppInfo appInfo, String params) {
        new SpUtils(context).saveBoolean("health_install" + currentUserId(context), true);
        startSensorService(context);
        String openPath = getParam(params, "health_open_path");
        if (TextUtils.equals("health_setting", openPath)) {
            HealthSettingActivity.startHealthSettingActivity(context, appInfo, getParam(params, "setting_param"));
        } else {
            RankingsActivity.startRankingsActivity(context, getParam(params, "ranking_param"), appInfo);
        }
    }

    /**
     * Clears the installed flag of the current user and stops counting steps.
     */
    public void unInstallApp(Context context, MXAppInfo appInfo) {
        new SpUtils(context).saveBoolean("health_install" + currentUserId(context), false);
        context.stopService(new Intent(context, SensorService.class));
    }

    /**
     * Starts the step sensor service; it stops itself when the app is not installed for the user.
     */
    public void startSensorService(Context context) {
        try {
            context.startService(new Intent(context, SensorService.class));
        } catch (IllegalStateException e) {
            // not allowed from the background: the next receiver call tries again
        }
    }

    private int currentUserId(Context context) {
        MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
        return currentUser != null ? currentUser.getId() : 0;
    }

    static String getParam(String params, String key) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && key.equals(pair.substring(0, eq))) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return null;
    }
}
