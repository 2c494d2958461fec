package com.dalvidor.avlibrary.bv;

import us.zoom.sdk.JoinMeetingOptions;

/**
 * Default options of the meeting UI for a join: the SDK's own meeting, error and end messages
 * and the webinar registration dialog stay off, because the app reports those itself.
 */
public class BizBVMeetingUISettingHelper {
    public static JoinMeetingOptions getJoinMeetingOptions() {
        JoinMeetingOptions opts = new JoinMeetingOptions();
        opts.no_meeting_error_message = true;
        opts.no_meeting_end_message = true;
        opts.no_webinar_register_dialog = true;
        return opts;
    }
}
