package com.gt.xutil.common;

/**
 * Text conversions.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The int in text (surrounding blanks ignored), 0 when it is none. */
    public static int toInt(String text) {
        return toInt(text, 0);
    }

    /** The int in text (surrounding blanks ignored), defaultValue when it is none. */
    public static int toInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
