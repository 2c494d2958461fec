/*
 * Constants for TNEF attachments: two string tags ending in an underscore, and four integer state
 * codes running from normal to empty.
 */
package com.welbefen.kit.mail;

public class MXMailConstants {

    // TNEF Tag
    public static final String TAG_ATTR_TNEF_COUNT = "attr_tnef_count_";
    public static final String TAG_ATTR_TNEF_STATE = "attr_tnef_state_";
    public static final int TAG_ATTR_TNEF_STATE_NORMAL = 0;
    public static final int TAG_ATTR_TNEF_STATE_DOWNLOAD_ERROR = 1;
    public static final int TAG_ATTR_TNEF_STATE_TRANSFER_ERROR = 2;
    public static final int TAG_ATTR_TNEF_STATE_EMPTY = 999;

}
