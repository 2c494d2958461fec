// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.ptapp;

import us.zoom.sdk.ZoomSDK;

/** The signed-in side of the SDK; its setting helper writes the SDK's meeting settings. */
public class PTApp {
    private static final PTApp sInstance = new PTApp();
    private final SettingHelper settingHelper = new SettingHelper();

    public static PTApp getInstance() {
        return sInstance;
    }

    public SettingHelper getSettingHelper() {
        return settingHelper;
    }

    public static class SettingHelper {
        public void setNeverStartVideoWhenJoinMeeting(boolean never) {
            ZoomSDK.getInstance().getMeetingSettingsHelper().setTurnOffMyVideoWhenJoinMeeting(never);
        }
    }
}
