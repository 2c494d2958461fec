package com.gt.module_cloud_video.dialog.timepicker.helper;

import java.util.TimeZone;

/**
 * The time zone the meeting start picker works in (the device's, unless a dialog sets another).
 */
public class DateHelper {
    private TimeZone timeZone = TimeZone.getDefault();

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
