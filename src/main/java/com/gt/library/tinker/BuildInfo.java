/*
 * Holds static build settings and flags for the hot-fix library; the non-final fields can be
 * reassigned at runtime, while the final strings are fixed keys.
 */
package com.gt.library.tinker;

public class BuildInfo {
    public static String MESSAGE = "I am the base apk";
    public static String TINKER_ID = "1.9.1";

    public static boolean DEBUG = false;
    public static String PLATFORM = "all";
    public static String VERSION_NAME = "1.9.1";
    public static int VERSION_CODE = 2000912;
    public static boolean isKillProsess = false;

    /**
     * Each of these key constants has its own name as its value.
     */
    public static final String TARGET_VERSION = "TARGET_VERSION";
    public static boolean isPatchSuccess = false;
    public static final String PATCH_SUCCESS_KEY = "PATCH_SUCCESS_KEY";
    public static final String PATCH_VERSION_KEY = "PATCH_VERSION_KEY";
}
