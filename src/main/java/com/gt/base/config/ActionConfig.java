package com.gt.base.config;

/**
 * Intent actions of the app's own screens.
 */
public class ActionConfig {
    /** Opens the main screen. */
    public static final String ACTION_TO_MAIN = "com.gt.action.TO_MAIN";
}
