// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** One participant of the stand-in meeting. */
public class InMeetingUserInfo {
    public enum InMeetingUserRole {
        USERROLE_NONE,
        USERROLE_HOST,
        USERROLE_COHOST,
        USERROLE_PANELIST,
        USERROLE_BREAKOUTROOM_MODERATOR,
        USERROLE_ATTENDEE
    }

    public static class AudioStatus {
        long audioType = 0;
        boolean muted;
        boolean talking;

        public long getAudioType() { return audioType; }

        public boolean isMuted() { return muted; }

        public boolean isTalking() { return talking; }
    }

    public static class VideoStatus {
        boolean sending;
        int videoQuality;

        public boolean isSending() { return sending; }

        public int getVideoQuality() { return videoQuality; }
    }

    public static class WebinarAttendeeStatus {
        boolean allowTalk;

        public boolean isAllowTalk() { return allowTalk; }
    }

    final long userId;
    String userName;
    String avatarPath = "";
    String participantId = "";
    InMeetingUserRole role = InMeetingUserRole.USERROLE_ATTENDEE;
    final AudioStatus audioStatus = new AudioStatus();
    final VideoStatus videoStatus = new VideoStatus();
    final WebinarAttendeeStatus webinarAttendeeStatus = new WebinarAttendeeStatus();
    boolean raisedHand;
    boolean inWaitingRoom;
    boolean h323User;
    boolean pureCallInUser;

    InMeetingUserInfo(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getAvatarPath() { return avatarPath; }

    public String getParticipantID() { return participantId; }

    public InMeetingUserRole getInMeetingUserRole() { return role; }

    public AudioStatus getAudioStatus() { return audioStatus; }

    public VideoStatus getVideoStatus() { return videoStatus; }

    public WebinarAttendeeStatus getWebinarAttendeeStatus() { return webinarAttendeeStatus; }

    public boolean isRaisedHand() { return raisedHand; }

    public boolean isInWaitingRoom() { return inWaitingRoom; }

    public boolean isH323User() { return h323User; }

    public boolean isPureCallInUser() { return pureCallInUser; }
}
