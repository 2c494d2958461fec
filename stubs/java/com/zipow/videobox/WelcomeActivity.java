// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox;

import android.os.Bundle;
import android.widget.FrameLayout;

import us.zoom.androidlib.app.ZMActivity;

/** The SDK's entry screen: an empty screen the meeting flow passes through. */
public class WelcomeActivity extends ZMActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
