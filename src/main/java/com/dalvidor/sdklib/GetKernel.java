package com.dalvidor.sdklib;

import java.lang.reflect.Method;

/**
 * Reads a system property of the device (android.os.SystemProperties is hidden from apps, so it
 * is reached by reflection). Returns "" when the property is unset or cannot be read.
 */
public class GetKernel {
    public static String get(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
