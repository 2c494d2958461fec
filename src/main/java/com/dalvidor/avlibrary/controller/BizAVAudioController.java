/*
 * Declares audio control: VoIP connect and disconnect, mute on entry, speaker playback, and muting
 * or unmuting oneself, one user by long id, or everyone. The mute and unmute calls return nothing,
 * so callers check state through queries such as isMyAudioMuted.
 */
package com.dalvidor.avlibrary.controller;

import com.dalvidor.avlibrary.BizAVSDKError;

public interface BizAVAudioController {

    BizAVSDKError connectAudioWithVoIP();
    boolean isAudioConnected();
    BizAVSDKError disconnectAudio();

    BizAVSDKError setMuteOnEntry(boolean mute);
    boolean isMuteOnEntryOn();

    BizAVSDKError speakerStartPlaying();
    BizAVSDKError speakerStopPlaying();

    boolean canUnmuteMyAudio();
    boolean canSwitchAudioOutput();
    boolean getLoudSpeakerStatus();
    boolean isMyAudioMuted();
    void muteAudio(long userid);

    void muteAudioLocal();
    void unmuteAudio(long userid);

    void unmuteAudioLocal();
    void setMuteAudioAll(boolean mute);
    void setUnmuteAudioAll();
}
