package com.welbefen.kit.mail.k9.helper;

/**
 * String checks of the mail module.
 */
public class StringUtils {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
