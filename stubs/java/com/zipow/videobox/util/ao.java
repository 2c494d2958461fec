// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.util;

/** Marks a meeting feature as used by the app (the settings that go with it then apply). */
public class ao {
    public static void a(String feature) {
        PreferenceUtil.saveBooleanValue(feature, true);
    }
}
