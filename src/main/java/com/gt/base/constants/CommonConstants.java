package com.gt.base.constants;

/**
 * Keys of values the app keeps in SPUtils.
 */
public class CommonConstants {
    /** The address of the notice to show at start. */
    public static final String NOTICE_SHOW_URL = "notice_show_url";
    /** Whether that notice is still to be shown. */
    public static final String NOTICE_SHOW_STATUS = "notice_show_status";
}
