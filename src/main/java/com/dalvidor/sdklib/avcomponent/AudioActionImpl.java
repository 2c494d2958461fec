/*
 * Forwards audio commands for remote endpoints, the local user, the whole meeting, the loudspeaker
 * and the VoIP connection to an audio controller that the constructor fetches once from the
 * "FACTORY_TYPE_BV" manager. The void commands silently do nothing when the controller is missing.
 * The commands that return Defines.AVErrorCode report SDKERR_UNINITIALIZE in that case, and
 * otherwise map the controller's result through Utils.toErrorCode. Remote mute and unmute first
 * resolve the caller's device id to an Endpoint and pass its external guid as a long.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVAudioController;
import com.dalvidor.sdklib.Utils;
import com.dalvidor.sdklib.model.Endpoint;

public class AudioActionImpl
        implements AVCommandInterface.AudioAction {
    /**
     * Null until the constructor finds a manage object, and stays null if it finds none.
     */
    private BizAVAudioController mAudioInternalImpl = null;

    public AudioActionImpl(AVFactory factory) {
        if (null == factory) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage != null)
            mAudioInternalImpl = bizAVManage.getAudioController();
    }

    @Override
    public void muteAudio(String deviceId) {
        if (null != mAudioInternalImpl) {
            // An unknown deviceId yields a null Endpoint and the call is skipped. mExternalGuid
            // must be a decimal number string, or Long.parseLong throws NumberFormatException; for
            // example "42" becomes 42L.
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if (null != device) mAudioInternalImpl.muteAudio(Long.parseLong(device.mExternalGuid));
        }
    }

    @Override
    public void unmuteAudio(String deviceId) {
        if (null != mAudioInternalImpl) {
            // Same id-to-guid translation as muteAudio, with the same NumberFormatException on a
            // non-numeric guid.
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if (null != device)
                mAudioInternalImpl.unmuteAudio(Long.parseLong(device.mExternalGuid));
        }
    }

    @Override
    public void muteAudioLocal() {
        // Local mute acts on this client only, so no endpoint lookup is needed.
        if (null != mAudioInternalImpl) mAudioInternalImpl.muteAudioLocal();
    }

    @Override
    public void unmuteAudioLocal() {
        if (null != mAudioInternalImpl) mAudioInternalImpl.unmuteAudioLocal();
    }

    @Override
    public void setMuteAudioAll(boolean allowUnmuteSelf) {
        // allowUnmuteSelf is passed through unchanged and decides, on the controller side, whether
        // muted participants may unmute themselves.
        if (null != mAudioInternalImpl) mAudioInternalImpl.setMuteAudioAll(allowUnmuteSelf);
    }

    @Override
    public void setUnmuteAudioAll() {
        if (null != mAudioInternalImpl) mAudioInternalImpl.setUnmuteAudioAll();
    }

    /**
     * Stop loud speaker
     */
    @Override
    public Defines.AVErrorCode speakerStopPlaying() {
        if (null != mAudioInternalImpl)
            return Utils.toErrorCode(mAudioInternalImpl.speakerStopPlaying());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    /**
     * Start loud speaker
     */
    @Override
    public Defines.AVErrorCode speakerStartPlaying() {
        if (null != mAudioInternalImpl)
            return Utils.toErrorCode(mAudioInternalImpl.speakerStartPlaying());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    /**
     * Connect audio
     */
    @Override
    public Defines.AVErrorCode connectAudioWithVoIP() {
        // Unlike the void commands above, this one reports a missing controller to the caller
        // instead of silently doing nothing.
        if (null != mAudioInternalImpl)
            return Utils.toErrorCode(mAudioInternalImpl.connectAudioWithVoIP());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }


    /**
     * Disconnect audio
     */
    @Override
    public Defines.AVErrorCode disconnectAudio() {
        if (null != mAudioInternalImpl)
            return Utils.toErrorCode(mAudioInternalImpl.disconnectAudio());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode setMuteOnEntry(boolean yes) {
        // Only stores the preference through the controller; the result is mapped to an
        // AVErrorCode as in the other commands.
        if (null != mAudioInternalImpl)
            return Utils.toErrorCode(mAudioInternalImpl.setMuteOnEntry(yes));
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

}
