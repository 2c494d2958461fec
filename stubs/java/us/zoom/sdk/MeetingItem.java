// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** A meeting being scheduled. */
public class MeetingItem {
    public enum AutoRecordType {
        AutoRecordType_Disabled,
        AutoRecordType_LocalRecord,
        AutoRecordType_CloudRecord
    }

    private AutoRecordType autoRecordType = AutoRecordType.AutoRecordType_Disabled;

    public void setAutoRecordType(AutoRecordType type) {
        autoRecordType = type;
    }
}
