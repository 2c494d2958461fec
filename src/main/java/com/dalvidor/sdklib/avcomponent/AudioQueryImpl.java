/*
 * Answers audio state queries (connection, own mute, mute-on-entry, loudspeaker, and whether
 * output switching or self-unmute is allowed) by delegating to the audio controller that the
 * constructor fetches once from the "FACTORY_TYPE_BV" manager. When no controller was found, each
 * query returns false.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVAudioController;

public class AudioQueryImpl implements AVQueryInterface.AudioQuery {
    /**
     * Null when the manager lookup failed, which each query checks.
     */
    private BizAVAudioController mAudioInternalImpl = null;

    public AudioQueryImpl(AVFactory factory) {
        if (null == factory) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage != null)
            mAudioInternalImpl = bizAVManage.getAudioController();
    }

    @Override
    public boolean isAudioConnected() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.isAudioConnected();
        }
        // Reports not connected when no controller exists.
        return false;
    }

    @Override
    public boolean isMyAudioMuted() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.isMyAudioMuted();
        }
        // A missing controller reads as not muted, so false here does not prove the microphone is
        // live.
        return false;
    }

    @Override
    public boolean isMuteOnEntryOn() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.isMuteOnEntryOn();
        }
        return false;
    }

    /**
     * Get the status of loud speaker
     */
    @Override
    public boolean getLoudSpeakerStatus() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.getLoudSpeakerStatus();
        }
        // False covers both loudspeaker off and no controller available.
        return false;
    }

    /**
     * Can switch between loud speaker mode and normal mode
     */
    @Override
    public boolean canSwitchAudioOutput() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.canSwitchAudioOutput();
        }
        return false;
    }

    @Override
    public boolean canUnmuteMyAudio() {
        if (null != mAudioInternalImpl) {
            return mAudioInternalImpl.canUnmuteMyAudio();
        }
        // False when uninitialized, so callers treat self-unmute as not permitted.
        return false;
    }

}
