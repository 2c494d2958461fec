/*
 * Static helper that parses a decimal string to long and returns -1 for null or unparsable input,
 * so "abc" and "-1" both give -1.
 */
package com.welbefen.kit.utils;

/**
 * 关于数字的相关帮助类
 */
public final class NumberUtils {

    private NumberUtils() {

        throw new RuntimeException();
    }

    /**
     * 把String转换成long，如果成功返回转换的结果，否则返回-1
     * @param str String
     * @return long
     */
    public static long stringToLong(String str) {

        if (str == null) {
            return -1;
        }

        long value = -1;
        try {
            value = Long.parseLong(str);
        } catch (NumberFormatException nfe) {
        }
        return value;
    }
}
