/*
 * Library mirror of the SDK's in-meeting AudioStatus, covering mute changes made by the user, by
 * the host, and by the host for everyone. getBizInMeetingAudioStatus converts an SDK value through
 * a name-for-name switch. toString and from translate between constants and their names through
 * the static mKeyValues table, so a status can round-trip through a string.
 */
package com.dalvidor.avlibrary;

import java.util.HashMap;
import java.util.Map;

import us.zoom.sdk.InMeetingServiceListener;

public enum BizInMeetingAudioStatus {
    Audio_None,
    Audio_Muted,
    Audio_UnMuted,
    Audio_Muted_ByHost,
    Audio_UnMuted_ByHost,
    Audio_MutedAll_ByHost,
    Audio_UnMutedAll_ByHost;
    private static final Map<BizInMeetingAudioStatus, String> mKeyValues = new HashMap<BizInMeetingAudioStatus, String>();

    static {
        mKeyValues.put(Audio_None, "Audio_None");
        mKeyValues.put(Audio_Muted, "Audio_Muted");
        mKeyValues.put(Audio_UnMuted, "Audio_UnMuted");
        mKeyValues.put(Audio_Muted_ByHost, "Audio_Muted_ByHost");
        mKeyValues.put(Audio_UnMuted_ByHost, "Audio_UnMuted_ByHost");
        mKeyValues.put(Audio_MutedAll_ByHost, "Audio_MutedAll_ByHost");
        mKeyValues.put(Audio_UnMutedAll_ByHost, "Audio_UnMutedAll_ByHost");
    }

    /**
     * A status missing from the table (in practice only null) yields the empty string rather than
     * throwing.
     */
    public static String toString(BizInMeetingAudioStatus status)
    {
        String value="";

        if (mKeyValues.containsKey(status))
        {
            value= mKeyValues.get(status);
        }
        return value;
    }
    /**
     * Matching is exact and case-sensitive. Any unknown name, for example "Audio_Mute", returns
     * Audio_None, so a bad string cannot be told apart from a real Audio_None.
     */
    public static BizInMeetingAudioStatus from(String value) {

        for (Map.Entry<BizInMeetingAudioStatus, String> entry : mKeyValues.entrySet())
        {
            if (value.equals(entry.getValue()))
            {
                return entry.getKey();
            }
        }
        return Audio_None;
    }

    public static BizInMeetingAudioStatus getBizInMeetingAudioStatus(InMeetingServiceListener.AudioStatus sdkAudiostatus) {

        switch(sdkAudiostatus){
            case Audio_None:
                return BizInMeetingAudioStatus.Audio_None;
            case Audio_Muted:
                return BizInMeetingAudioStatus.Audio_Muted;
            case Audio_UnMuted:
                return BizInMeetingAudioStatus.Audio_UnMuted;
            case Audio_Muted_ByHost:
                return BizInMeetingAudioStatus.Audio_Muted_ByHost;
            case Audio_UnMuted_ByHost:
                return BizInMeetingAudioStatus.Audio_UnMuted_ByHost;
            case Audio_MutedAll_ByHost:
                return BizInMeetingAudioStatus.Audio_MutedAll_ByHost;
            case Audio_UnMutedAll_ByHost:
                return BizInMeetingAudioStatus.Audio_UnMutedAll_ByHost;
        }
        // Only an SDK constant without a case here ends up returning null.
        return null;
    }
}
