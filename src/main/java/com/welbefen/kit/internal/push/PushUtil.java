/*
 * Static checks on the running state of this app's services and processes, answered from
 * ActivityManager lists. Service checks match on both package name and class name, and process
 * checks match on the process name found by pid. isPushProcess and isMasterProcess tell the
 * ":push" process apart from the main one. getServiceRunningNumber counts matching service records
 * for isDuplicatePushServiceExist.
 */
package com.welbefen.kit.internal.push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class PushUtil {

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(final Context context, final Class<?> clazz) {
        // A null context gives false instead of throwing.
        if (context == null) {
            return false;
        }

        ActivityManager manager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE asks for every running service, so a match is not cut off by a
            // smaller limit.
            List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningServiceInfo runningServiceInfo : list) {
                    ComponentName serviceComponentName = runningServiceInfo.service;
                    if (serviceComponentName != null) {
                        String serviceClassName = serviceComponentName.getClassName();
                        String pkg = serviceComponentName.getPackageName();
                        // The package test keeps a same-named class from another app from
                        // counting.
                        if (pkg.equals(context.getPackageName()) && clazz.getName().equals(serviceClassName)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * function to check if the process is running
     */
    public static boolean isRunningTaskExist(Context context, String processName) {

        boolean ret = false;
        ActivityManager actvityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);

        // A null process list counts as not running.
        List<ActivityManager.RunningAppProcessInfo> procList = actvityManager.getRunningAppProcesses();
        if (procList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : procList) {
            // The match is exact, so "com.app" does not match "com.app:push".
            if (appProcess.processName.equals(processName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean isPushProcess(Context context) {
        int id = android.os.Process.myPid();
        String processName = getProcessName(context, id);
        MXLog.e("mxpush", "PushUtil[isPushProcess]processName:" + processName);
        // Separate processes are named with a ":" suffix, so "com.app:push" is the push process; a
        // name that is not found gives false.
        if (processName != null && processName.endsWith(":push")) {
            return true;
        }
        return false;
    }

    public static boolean isMasterProcess(Context context) {
        int id = android.os.Process.myPid();
        String processName = getProcessName(context, id);
        MXLog.e("mxpush", "PushUtil[isPushProcess]processName:" + processName);
        if (!TextUtils.isEmpty(processName)) {
            // Only the main process name has no colon, so "com.app" gives true and "com.app:push"
            // gives false; an unknown or empty name gives false.
            int index = processName.indexOf(":");
            return index < 0;
        } else {
            return false;
        }

    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        // Returns the first process whose pid matches; null when the list is null or the pid is
        // absent.
        for (ActivityManager.RunningAppProcessInfo runningApp : runningApps) {
            if (runningApp.pid == pid) {
                return runningApp.processName;
            }
        }
        return null;
    }

    public static boolean isDuplicatePushServiceExist(final Context context, final Class<?> clazz) {
        int number = getServiceRunningNumber(context, clazz);
        MXLog.log("mxpush", "[PushUtil] [isDuplicatePushServiceExist] getServiceRunningNumber {} ", number);
        // More than one record for the class counts as a duplicate, so 2 gives true and 1 or 0
        // gives false.
        return number > 1;
    }

    public static int getServiceRunningNumber(final Context context, final Class<?> clazz) {
        // A null context gives 0, which isDuplicatePushServiceExist reads as no duplicate.
        if (context == null) {
            return 0;
        }
        int number = 0;
        Context application = context.getApplicationContext();
        ActivityManager manager = (ActivityManager) application
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
            if (list != null && !list.isEmpty()) {
                // Each matching RunningServiceInfo record adds one, so the result counts records,
                // not distinct processes.
                for (ActivityManager.RunningServiceInfo runningServiceInfo : list) {
                    ComponentName serviceComponentName = runningServiceInfo.service;
                    String serviceClassName = serviceComponentName.getClassName();
                    String pkg = serviceComponentName.getPackageName();
                    if (clazz.getName().equals(serviceClassName) && application.getPackageName()
                            .equals(pkg)) {
                        number++;
                    }
                }
            }
        }
        return number;
    }

    public static int getPushServicePid(final Context context, final Class clazz) {
        if (context == null) {
            return -1;
        }
        // Stays -1 when no matching service is listed; otherwise the pid of the first match in
        // list order is returned.
        int pid = -1;
        ActivityManager manager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningServiceInfo runningServiceInfo : list) {
                    ComponentName serviceComponentName = runningServiceInfo.service;
                    if (serviceComponentName != null) {
                        String serviceClassName = serviceComponentName.getClassName();
                        String pkg = serviceComponentName.getPackageName();
                        if (pkg.equals(context.getPackageName()) && clazz.getName().equals(serviceClassName)) {
                            return runningServiceInfo.pid;
                        }
                    }
                }
            }
        }
        return pid;
    }

}
