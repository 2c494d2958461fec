/*
 * Read-only state getters grouped into the same areas as AVCommandInterface, except that meeting
 * state takes the place of meeting roles. Implementations come from the AVFactory create methods,
 * each cached as one shared instance. The top-level isPresenter belongs to the object returned by
 * createAVQuery.
 */
package com.dalvidor.SdkInterface;

import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizCameraDevice;

import java.util.List;

/**
 * This interface provided by SDK,
 * when you want to get the param's value, use this.
 *
 * */
public interface AVQueryInterface {
    /**
     * User identifiers differ in type here: isUserPinned and isUserVideoSpotLighted take String
     * IDs, while getPinnedUser and activeVideoUserID return long values.
     */
    interface VideoQuery {
        boolean existDevice(String szCameraID);
        boolean isMyVideoMuted();
        boolean canUnmuteMyVideo();
        boolean canSwitchCamera();
        boolean isBackCamera(String camera);
        boolean isFrontCamera(String camera);
        boolean isUserPinned(String userId);
        boolean isUserVideoSpotLighted(String user_id);
        List<BizCameraDevice> getCameraList();
        String getSelectedCameraId();
        String getDeviceProp(String tag);
        public long getPinnedUser();
        long activeVideoUserID();
    }

    interface AudioQuery {
        boolean getLoudSpeakerStatus();
        boolean isMuteOnEntryOn();
        boolean canUnmuteMyAudio();
        boolean canSwitchAudioOutput();
        boolean isAudioConnected();
        boolean isMyAudioMuted();
    }

    /**
     * activeShareUserID returns a String ID, whereas VideoQuery reports the active video user as a
     * long. isOtherSharing is also declared in ShareQuery.
     */
    interface MeetingStateQuery {
        String activeShareUserID();
        AVMeetingStatus getMeetingStatus();
        BizAVInMeetingUserInfo getMyUserInfo();
        BizAVInMeetingUserInfo getUserInfoById(String userId);
        long getCurrentMeetingNumber();
        String getMeetingPassword();
        boolean isMeetingConnected();
        boolean isOtherSharing();
        boolean isHost();
        boolean isHostUser(String userId);
        boolean canbeCohost(String userId);
        boolean isMeetingLocked();
        boolean isWebinarMeeting();
    }

    interface ShareQuery {
        boolean isShareLocked();
        boolean isOtherSharing();
        boolean isSharingOut();
        boolean isSharingScreen();
        boolean isSenderSupportAnnotation(String senderId);
    }

    interface AnnotationQuery {
        boolean canDoAnnotation();
        boolean isViewerAnnotationDisabled();
        boolean canDisableViewerAnnotation();
    }

    interface RecordingQuery {
        boolean isRecordingMeetingOnCloud();
    }

    boolean isPresenter();
}
