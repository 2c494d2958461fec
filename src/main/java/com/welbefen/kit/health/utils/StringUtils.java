package com.welbefen.kit.health.utils;

/**
 * The stored step value is "day,steps" (e.g. "2024-01-31,1234").
 */
public class StringUtils {

    /**
     * Today with no steps yet.
     */
    public static String getDefaultVal() {
        return DateUtils.getcurrentDay() + ",0";
    }

    /**
     * Splits a stored value into {day, steps}; a value without both parts counts as today's default.
     */
    public static String[] handleSpValue(String value) {
        String[] parts = value == null ? new String[0] : value.split(",");
        if (parts.length < 2) {
            parts = getDefaultVal().split(",");
        }
        return parts;
    }
}
