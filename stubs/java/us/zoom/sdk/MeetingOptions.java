// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

/** Options of a meeting the app starts or joins; the stand-in keeps them with the meeting. */
public class MeetingOptions {
    public boolean no_driving_mode;
    public boolean no_invite;
    public boolean no_meeting_end_message;
    public boolean no_titlebar;
    public boolean no_bottom_toolbar;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_disconnect_audio;
    public boolean no_share;
    public boolean no_video;
    public boolean no_audio;
    public boolean no_meeting_error_message;
    public boolean no_webinar_register_dialog;
    public int invite_options;
    public int meeting_views_options;
    public String participant_id;
    public String custom_meeting_id;
}
