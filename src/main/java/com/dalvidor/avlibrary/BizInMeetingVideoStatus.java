/*
 * Library mirror of the SDK's in-meeting VideoStatus, with the same three conversions as the audio
 * status enum. A switch converts from the SDK value, and mKeyValues converts to or from the
 * constant's name.
 */
package com.dalvidor.avlibrary;

import java.util.HashMap;
import java.util.Map;

import us.zoom.sdk.InMeetingServiceListener;

public enum BizInMeetingVideoStatus {
    Video_ON,
    Video_OFF,
    Video_Mute_ByHost;
    private static final Map<BizInMeetingVideoStatus, String> mKeyValues = new HashMap<BizInMeetingVideoStatus, String>();

    static {
        mKeyValues.put(Video_ON, "Video_ON");
        mKeyValues.put(Video_OFF, "Video_OFF");
        mKeyValues.put(Video_Mute_ByHost, "Video_Mute_ByHost");

    }

    public static String toString(BizInMeetingVideoStatus status)
    {
        String value="";

        if (mKeyValues.containsKey(status))
        {
            value= mKeyValues.get(status);
        }
        return value;
    }
    /**
     * Unknown names fall back to Video_ON, not to an off state; for example, from("VIDEO_OFF")
     * returns Video_ON because matching is case-sensitive.
     */
    public static BizInMeetingVideoStatus from(String value) {

        for (Map.Entry<BizInMeetingVideoStatus, String> entry : mKeyValues.entrySet())
        {
            if (value.equals(entry.getValue()))
            {
                return entry.getKey();
            }
        }
        return Video_ON;
    }

    public static BizInMeetingVideoStatus getBizInMeetingVideoStatus(InMeetingServiceListener.VideoStatus sdkVideoStatus) {

        switch(sdkVideoStatus){
            case Video_ON:
                return BizInMeetingVideoStatus.Video_ON;
            case Video_OFF:
                return BizInMeetingVideoStatus.Video_OFF;
            case Video_Mute_ByHost:
                return BizInMeetingVideoStatus.Video_Mute_ByHost;

        }
        // null here means the SDK value had no matching case; a null argument throws at the
        // switch.
        return null;
    }
}
