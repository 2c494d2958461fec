// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface ZoomUIDelegate {
    boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> items);

    void afterMeetingMinimized(Activity activity);
}
