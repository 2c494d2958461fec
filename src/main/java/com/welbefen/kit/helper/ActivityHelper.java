/*
 * Static helpers that start activities and resolve the host Activity, its Window or its class name
 * from a loosely typed object such as a View, Context or either Fragment type. findActivity does
 * the resolving, and getWindow and getActivitySimpleName build on it.
 */
package com.welbefen.kit.helper;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Description : Activity 相关操作工具类
 */
public final class ActivityHelper {
    /**
     * Extra key under which actionStart stores the optional Bundle; the started activity reads its
     * parameters back with this key.
     */
    public final static String START_PARAMS = "start_params";

    private ActivityHelper() {
        throw new AssertionError("no instance");
    }

    /**
     * 启动其它 Activity 的快捷方法
     *
     * @param context       上下文
     * @param activityClass 目标 Activity 的 class，如 AnotherActivity.class
     */
    public static void actionStart(Context context, Class<?> activityClass) {
        actionStart(context, activityClass, null);
    }

    /**
     * 启动其它 Activity 的快捷方法（可传参数）
     *
     * @param context
     * @param activityClass
     * @param params
     */
    public static void actionStart(Context context, Class<?> activityClass, Bundle params) {
        Intent intent = new Intent(context, activityClass);
        // With no params the key is still stored, holding a null Bundle that reads back as null.
        intent.putExtra(START_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * 尝试获取当前 Context 链中的 Activity
     *
     * @param context 上下文
     * @return {@link Activity} 或 null
     */
    public static Activity findActivity(Object context) {
        // Activity is tested first because an Activity is itself a ContextWrapper, and the wrapper
        // branch would otherwise unwrap past it.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof View) {
            return findActivity(((View) context).getContext());
        } else if (context instanceof ContextWrapper) {
            // Unwraps one layer per call, e.g. a theme wrapper around an Activity yields the
            // Activity on the second call; a chain that ends in an unwrapped, non-Activity context
            // returns null.
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else if (context instanceof Fragment) {
            // A fragment gives its host directly, which is null while it is detached.
            return ((Fragment) context).getActivity();
        } else if (context instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) context).getActivity();
        }
        return null;
    }

    public static Window getWindow(Object obj) {
        if (obj instanceof Window) {
            return (Window) obj;
        } else if (obj instanceof Activity) {
            return ((Activity) obj).getWindow();
        } else if (obj instanceof Dialog) {
            return ((Dialog) obj).getWindow();
        } else if (obj instanceof View || obj instanceof Fragment || obj instanceof androidx.fragment.app.Fragment) {
            // Views and fragments have no window of their own, so the host is resolved and the
            // call recurses into the Activity branch; an unresolved host gives null.
            Activity activity = findActivity(obj);
            if (activity != null) return getWindow(activity);
        }
        return null;

    }

    /**
     * 获得Activity的名称
     */
    public static String getActivitySimpleName(Object obj) {
        Activity activity = findActivity(obj);
        if (activity != null) {
            return activity.getClass().getSimpleName();
        }
        return null;
    }
}
