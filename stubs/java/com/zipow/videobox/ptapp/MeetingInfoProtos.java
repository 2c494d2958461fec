// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.ptapp;

public final class MeetingInfoProtos {
    private MeetingInfoProtos() {
    }

    /** The meeting the user is in, as the conference context describes it. */
    public static final class MeetingInfoProto {
        public enum MeetingType {
            NORMAL,
            REPEAT
        }

        private final long meetingNumber;
        private final String topic;
        private final String hostName;
        private final long startTime;

        public MeetingInfoProto(long meetingNumber, String topic, String hostName, long startTimeSeconds) {
            this.meetingNumber = meetingNumber;
            this.topic = topic;
            this.hostName = hostName;
            this.startTime = startTimeSeconds;
        }

        public long getMeetingNumber() { return meetingNumber; }

        public String getTopic() { return topic; }

        public String getMeetingHostName() { return hostName; }

        public MeetingType getType() { return MeetingType.NORMAL; }

        /** Seconds since the epoch. */
        public long getStartTime() { return startTime; }

        public int getProgressingMeetingCount() { return 0; }

        public int getMeetingWaitStatus() { return 0; }
    }
}
