/*
 * Switches which of two launcher entry components of the app is active by enabling one through the
 * PackageManager and disabling the other. changeLauncher picks which component to enable from the
 * icon name. enableComponent and disableComponent each skip the write when the component already
 * holds the target state.
 */
package com.gt.base.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class LaunchUtils {
    /**
     * 切换应用icon
     * @param iconName icon名称
     * @param mainActivity MainActivity
     * @param aliasActivity Alias_activity
     */
    public static final void changeLauncher(String iconName,String mainActivity, String aliasActivity) {
        // "springFestival" activates the alias entry, while "default" and any other name activate
        // the main entry. A null name throws NullPointerException from the string switch.
        switch (iconName) {
            case "springFestival":
                // Enabling comes before disabling, so the two entries are never both off at the
                // same moment.
                enableComponent(new ComponentName(APP.INSTANCE, aliasActivity));
                disableComponent(new ComponentName(APP.INSTANCE, mainActivity));
                return;
            case "default":
            default:
                enableComponent(new ComponentName(APP.INSTANCE, mainActivity));
                disableComponent(new ComponentName(APP.INSTANCE, aliasActivity));
        }
    }

    /**
     * 使能
     * @param componentName ComponentName
     */
    public static void enableComponent(ComponentName componentName) {
        PackageManager pm = APP.INSTANCE.getPackageManager();
        // A component that was never changed reports the default state rather than enabled, so it
        // still gets an explicit write.
        if (pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED){
            return;
        }
        // DONT_KILL_APP keeps the running process alive through the state change.
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 不使能
     * @param componentName ComponentName
     */
    public static void disableComponent(ComponentName componentName) {
        PackageManager pm = APP.INSTANCE.getPackageManager();
        if (pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED){
            return;
        }
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
