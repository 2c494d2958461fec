/*
 * Adapts the Zoom SDK's in-meeting audio controller to the library's BizAVAudioController
 * interface. Every public method looks the controller up again through
 * getInMeetingAudioController, which gives null unless the SDK is initialized and has an
 * in-meeting service. When it is null, queries return false, void actions do nothing, and methods
 * that return a result give SDKERR_OTHER_ERROR. Otherwise the SDK's result is turned into a
 * BizAVSDKError with getSDKError. Only unmuteAudioLocal hands its work to the held Activity's UI
 * thread; every other method calls the SDK on the caller's thread.
 */
package com.dalvidor.avlibrary.bv;

import android.app.Activity;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.controller.BizAVAudioController;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

public class BizBVAudioController implements BizAVAudioController {
    /**
     * Consulted on every call; no controller is cached, so the wrapper follows the SDK as meetings
     * start and end.
     */
    private ZoomSDK bvSDK;
    /**
     * Used only to reach the UI thread in unmuteAudioLocal.
     */
    private Activity mContext;

    protected BizBVAudioController(ZoomSDK zoomSDK, Activity activity) {
        this.bvSDK = zoomSDK;
        this.mContext = activity;
    }

    @Override
    public boolean isAudioConnected() {
        // A fresh lookup on each call means a call made before initialization or outside a meeting
        // falls through to the default.
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.isAudioConnected();
        }
        // False also stands for "no controller", so callers cannot tell a disconnected meeting
        // from no meeting at all.
        return false;
    }

    @Override
    public boolean isMyAudioMuted() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.isMyAudioMuted();
        }
        return false;
    }

    @Override
    public boolean isMuteOnEntryOn() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.isMuteOnEntryOn();
        }
        return false;
    }

    @Override
    public boolean getLoudSpeakerStatus() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.getLoudSpeakerStatus();
        }
        return false;
    }

    @Override
    public void muteAudio(long participant) {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            // Nothing about the outcome reaches the caller, including when the controller is
            // missing.
            controller.muteAttendeeAudio(true, participant);
        }
    }

    @Override
    public void unmuteAudio(long participant) {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            controller.muteAttendeeAudio(false, participant);
        }
    }

    @Override
    public void muteAudioLocal() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            controller.muteMyAudio(true);
        }
    }

    @Override
    public void unmuteAudioLocal() {
        // Declared final so the anonymous Runnable below can capture it; the controller is fixed
        // at call time, not when the Runnable runs.
        final InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            // runOnUiThread runs the Runnable at once if already on the UI thread, otherwise posts
            // it, so the unmute may take effect after this method returns.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    controller.muteMyAudio(false);
                }
            });
        }
    }

    @Override
    public void setMuteAudioAll(boolean allowUnmuteBySelf) {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            // The flag is passed straight through as muteAllAttendeeAudio's argument.
            controller.muteAllAttendeeAudio(allowUnmuteBySelf);
        }
    }

    @Override
    public void setUnmuteAudioAll() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            controller.unmuteAllAttendeeAudio();
        }
    }

    @Override
    public BizAVSDKError speakerStartPlaying() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            // True asks the SDK to route output to the loudspeaker; the SDK's return code is
            // mapped to the library's error type.
            return BizAVSDKError.getSDKError(controller.setLoudSpeakerStatus(true));
        }
        // The same error is returned whenever no controller is available, whatever the reason.
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError speakerStopPlaying() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return BizAVSDKError.getSDKError(controller.setLoudSpeakerStatus(false));
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean canSwitchAudioOutput() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.canSwitchAudioOutput();
        }
        return false;
    }

    @Override
    public boolean canUnmuteMyAudio() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return controller.canUnmuteMyAudio();
        }
        return false;
    }

    @Override
    public BizAVSDKError connectAudioWithVoIP() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return BizAVSDKError.getSDKError(controller.connectAudioWithVoIP());
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError disconnectAudio() {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return BizAVSDKError.getSDKError(controller.disconnectAudio());
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError setMuteOnEntry(boolean value) {
        InMeetingAudioController controller = getInMeetingAudioController();
        if (controller != null) {
            return BizAVSDKError.getSDKError(controller.setMuteOnEntry(value));
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * Returns null unless both checks pass; callers must treat null as "no meeting audio
     * available".
     */
    private InMeetingAudioController getInMeetingAudioController() {
        InMeetingAudioController controller = null;
        // Guards the service lookup so the SDK is not asked for a service before it is
        // initialized.
        if (bvSDK.isInitialized()) {
            InMeetingService mIns = bvSDK.getInMeetingService();
            if (null != mIns) {
                controller = mIns.getInMeetingAudioController();
            }
        }
        return controller;
    }
}
