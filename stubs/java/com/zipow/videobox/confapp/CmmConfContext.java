// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.confapp;

import com.zipow.videobox.ptapp.MeetingInfoProtos;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.ZoomSDK;

import java.util.List;

/** The conference the user is in. */
public class CmmConfContext {
    private final long meetingNumber;
    private final long startTimeSeconds;

    CmmConfContext(long meetingNumber, long startTimeSeconds) {
        this.meetingNumber = meetingNumber;
        this.startTimeSeconds = startTimeSeconds;
    }

    long getMeetingNumber() {
        return meetingNumber;
    }

    public MeetingInfoProtos.MeetingInfoProto getMeetingItem() {
        InMeetingService s = ZoomSDK.getInstance().getInMeetingService();
        String hostName = "";
        List<Long> users = s.getInMeetingUserList();
        if (users != null) {
            for (Long id : users) {
                if (s.isHostUser(id)) {
                    InMeetingUserInfo u = s.getUserInfoById(id);
                    hostName = u == null ? "" : u.getUserName();
                }
            }
        }
        String topic = hostName.isEmpty() ? String.valueOf(meetingNumber) : hostName + "'s meeting";
        return new MeetingInfoProtos.MeetingInfoProto(meetingNumber, topic, hostName, startTimeSeconds);
    }

    public boolean isWebinar() {
        return ZoomSDK.getInstance().getInMeetingService().isWebinarMeeting();
    }

    /** A user who joined without signing in. */
    public boolean amIGuest() {
        return !ZoomSDK.getInstance().isLoggedIn();
    }
}
