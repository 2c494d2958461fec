// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.content.Context;

/** An entry the app adds to the meeting's invite menu. */
public class MeetingInviteMenuItem {
    public interface MeetingInviteAction {
        void onItemClick(Context context, MeetingInviteItemInfo itemInfo);
    }

    public static class MeetingInviteItemInfo {
        public long meetingNumber;
        public String meetingUrl;
        public String password;
    }

    private final String label;
    private final int iconId;
    private final MeetingInviteAction action;

    public MeetingInviteMenuItem(String label, int iconId, MeetingInviteAction action) {
        this.label = label;
        this.iconId = iconId;
        this.action = action;
    }
}
