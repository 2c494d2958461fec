// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox;

import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;

/** The SDK's in-meeting settings screen; its layout holds the security entry (tv_security). */
public class InMeetingSettingsActivity extends ZMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("zm_in_meeting_settings", "layout", getPackageName());
        if (layout != 0) setContentView(layout);
    }
}
