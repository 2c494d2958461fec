// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.util;

import android.content.Context;

/** Gives the texts of a meeting invitation. */
public interface InviteContentGenerator {
    String genEmailTopic(Context context, long meetingNumber, String meetingUrl, String meetingPassword, String userName, String rawPassword);

    String genEmailContent(Context context, long meetingNumber, String meetingUrl, String meetingPassword, String userName, String rawPassword);

    String genSmsContent(Context context, long meetingNumber, String meetingUrl, String meetingPassword, String userName, String rawPassword);

    String genCopyUrlText(Context context, long meetingNumber, String meetingUrl, String meetingPassword, String userName, String rawPassword);
}
