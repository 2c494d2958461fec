/*
 * Groups the SDK's control commands into six nested interfaces by area: video, audio, meeting
 * roles, sharing, annotation and recording. Callers get each implementation from the matching
 * AVFactory create method, which builds it on the first call and hands back the same object
 * afterwards. Most commands return a Defines.AVErrorCode. A few return a boolean or an int, or
 * nothing at all, so callers need to check each signature to know whether an outcome can be
 * observed.
 */
package com.dalvidor.SdkInterface;

import android.content.Intent;
import android.view.SurfaceHolder;

import com.dalvidor.avlibrary.BizAVShareView;
import com.dalvidor.avlibrary.BizAVVideoView;

public interface AVCommandInterface {
    /**
     * Only the start, stop, ask, mute, unmute and pin calls here return an error code. The
     * camera-switch calls return a boolean, and StartSettingVideoPreview returns a raw int.
     */
    interface VideoAction {
        boolean rotateMyVideo(int degree);
        Defines.AVErrorCode startAttendeeVideo(String userId);
        Defines.AVErrorCode stopAttendeeVideo(String userId);
        Defines.AVErrorCode askAttendeeStartVideo(String userId);
        Defines.AVErrorCode muteMyVideo();
        Defines.AVErrorCode unmuteVideo();
        Defines.AVErrorCode pinVideo(boolean isPin, String userId);
        void spotlightVideo(boolean bSpotLight, String userId);
        void startLocalPreview(BizAVVideoView videoView);
        void stopLocalPreview(BizAVVideoView videoView);
        boolean switchToNextCamera();
        boolean switchCamera(String cameraId);
        void setVideoCaptureSurfaceHolder(SurfaceHolder holder);
        void reportMyVideoMuteStatus(String status);
        int StartSettingVideoPreview(String deviceID);
        void StopSettingVideoPreview();
        void deleteDeviceByName(String context);
        void callOutH323(String param);
        void hangUpH323(String param);
    }

    /**
     * Per-user calls take a String user ID, while the Local variants take no user. The
     * all-participants pair is asymmetric: setMuteAudioAll takes an allow-unmute flag, but
     * setUnmuteAudioAll takes none.
     */
    interface AudioAction {
        void muteAudio(String userId);
        void unmuteAudio(String userId);
        void muteAudioLocal();
        void setMuteAudioAll(boolean bAllowUnmute);
        void unmuteAudioLocal();
        void setUnmuteAudioAll();
        Defines.AVErrorCode speakerStartPlaying();
        Defines.AVErrorCode speakerStopPlaying();
        Defines.AVErrorCode setMuteOnEntry(boolean bEnable);
        Defines.AVErrorCode connectAudioWithVoIP();
        Defines.AVErrorCode disconnectAudio();
    }

    interface MeetingAction {
        Defines.AVErrorCode lockMeeting(boolean lock);
        Defines.AVErrorCode makeHost(String userId);
        Defines.AVErrorCode assignCohost(String userId);
        Defines.AVErrorCode revokeCohost(String userId);
        Defines.AVErrorCode reclaimHost();
        Defines.AVErrorCode lowerAllHands();
    }

    interface ShareAction {
        Defines.AVErrorCode startShareViewContent(BizAVShareView shareView);
        Defines.AVErrorCode startShare();
        Defines.AVErrorCode startShareViewSession();
        Defines.AVErrorCode startShareScreenSession(Intent data);
        Defines.AVErrorCode startShareScreenContent();
        Defines.AVErrorCode stopShare();
        Defines.AVErrorCode lockShare(boolean lock);
        Defines.AVErrorCode stopShareView();
    }

    interface AnnotationAction {
        Defines.AVErrorCode startAnnotation();
        Defines.AVErrorCode stopAnnotation();
        Defines.AVErrorCode setToolType(Defines.AnnotationType type);
        Defines.AVErrorCode setToolColor(int color);
        Defines.AVErrorCode setToolWidth(int width);
        Defines.AVErrorCode undo();
        Defines.AVErrorCode redo();
        Defines.AVErrorCode clear();
    }

    /**
     * playRecording returns a plain int rather than an error code. updateRecordingStatus returns
     * nothing and takes three strings.
     */
    interface RecordingAction {
        Defines.AVErrorCode startRecording();
        Defines.AVErrorCode stopRecording();
        int playRecording();
        void updateRecordingStatus(final String command, final String streamId, final String waveData);
    }
}
