/*
 * Adapts the Zoom SDK's in-meeting video controller to the BizAVVideoController interface. Every
 * method follows the same path: check that the SDK is initialized, fetch the InMeetingService,
 * fetch its InMeetingVideoController, and forward the call. If any step is unavailable, the method
 * returns a fixed fallback instead: false, 0, null, an empty list, SDKERR_OTHER_ERROR, or nothing
 * for void methods. The only state is the SDK reference given to the constructor, and no call
 * order is required beyond the SDK being initialized.
 */
package com.dalvidor.avlibrary.bv;

import android.view.SurfaceHolder;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizCameraDevice;
import com.dalvidor.avlibrary.controller.BizAVVideoController;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.CameraDevice;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.ZoomSDK;

public class BizBVVideoController implements BizAVVideoController {

    /**
     * Every method dereferences this with no null check, so the constructor must receive a
     * non-null SDK instance.
     */
    private ZoomSDK bvSDK = null;

    /**
     * Protected, so instances come from this package or from subclasses. The SDK reference is kept
     * for the object's whole life.
     */
    protected BizBVVideoController(ZoomSDK aSDK) {
        this.bvSDK = aSDK;
    }

    @Override
    public void spotlightVideo(boolean enable, long videoUnitCount) {
        // Calling into the meeting services before the SDK is initialized is avoided; the void
        // method simply does nothing in that case.
        if(!bvSDK.isInitialized())
            return;

        // The service and controller are looked up again on every call rather than cached. An
        // instance made before a meeting starts therefore begins forwarding once the SDK provides
        // them.
        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                videoCtrl.spotLightVideo(enable, videoUnitCount);
            }
        }
    }

    @Override
    public List<BizCameraDevice> getCameraList() {
        // The list is created before the guard, so callers get an empty, non-null list when the
        // SDK or its controllers are not ready.
        List<BizCameraDevice> bzCamList = new ArrayList<BizCameraDevice>();

        if(!bvSDK.isInitialized())
            return bzCamList;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                List<CameraDevice> zmCamList = videoCtrl.getCameraDeviceList();
                BizCameraDevice bizCam = null;
                // Each SDK camera is copied into a new BizCameraDevice with its id, name, type and
                // selected flag, keeping list order. For example, two SDK cameras yield a
                // two-element list whose selected flags match the SDK's.
                for(CameraDevice cam : zmCamList){
                    bizCam = new BizCameraDevice(cam.getDeviceId(),
                            cam.getDeviceName(),
                            cam.getCameraType(),
                            cam.isSelectedDevice());
                    bzCamList.add(bizCam);
                }
            }
        }

        return bzCamList;
    }

    @Override
    public long getPinnedUser() {
        // The fallback of 0 cannot be told apart from a real pinned-user result of 0 returned by
        // the SDK.
        if(!bvSDK.isInitialized())
            return 0;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.getPinnedUser();
            }
        }
        return 0;
    }

    @Override
    public String getSelectedCameraId() {
        // Null here means the SDK or its controllers were unavailable, as well as whatever null
        // the SDK itself may return.
        if(!bvSDK.isInitialized())
            return null;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.getSelectedCameraId();
            }
        }
        return null;
    }

    @Override
    public boolean isBackCamera(String cameraId) {
        // The false fallback means the same as a real "not a back camera" answer, so callers
        // cannot detect an unready SDK from the result.
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.isBackCamera(cameraId);
            }
        }
        return false;
    }

    @Override
    public boolean isFrontCamera(String cameraId) {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.isFrontCamera(cameraId);
            }
        }
        return false;
    }

    @Override
    public boolean isMyVideoMuted() {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.isMyVideoMuted();
            }
        }
        return false;
    }

    @Override
    public boolean isUserPinned(long userId) {
        // The userId is forwarded unchanged; false covers both "not pinned" and "SDK not ready".
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.isUserPinned(userId);
            }
        }
        return false;
    }

    @Override
    public boolean isUserVideoSpotLighted(long videoUnitDataId) {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.isUserVideoSpotLighted(videoUnitDataId);
            }
        }
        return false;
    }

    /**
     * Returns the SDK's active video user id, or 0 when the SDK, service or controller is missing.
     */
    @Override
    public long activeVideoUserID() {
        if(!bvSDK.isInitialized())
            return 0;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.activeVideoUserID();
            }
        }
        return 0;
    }

    @Override
    public BizAVSDKError askAttendeeStartVideo(long userId) {
        // SDKERR_OTHER_ERROR is the shared fallback for every error-returning method when the SDK
        // is not ready.
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                // The raw SDK result is converted through BizAVSDKError.getSDKError, so callers
                // only ever see BizAVSDKError values.
                return BizAVSDKError.getSDKError(videoCtrl.askAttendeeStartVideo(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean canSwitchCamera() {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.canSwitchCamera();
            }
        }
        return false;
    }

    @Override
    public boolean canUnmuteMyVideo() {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.canUnmuteMyVideo();
            }
        }
        return false;
    }

    @Override
    public BizAVSDKError muteMyVideo() {
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                // Muting is requested only when video is not already muted. If it is already
                // muted, control falls through to SDKERR_OTHER_ERROR, so a second call returns an
                // error even though video stays muted.
                if(!videoCtrl.isMyVideoMuted()){
                    return BizAVSDKError.getSDKError(videoCtrl.muteMyVideo(true));
                }
            }
        }

        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError unmuteVideo() {
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                // This mirrors muteMyVideo: muteMyVideo(false) is sent only when video is
                // currently muted. Calling this while video is on returns SDKERR_OTHER_ERROR.
                if(videoCtrl.isMyVideoMuted()){
                    return BizAVSDKError.getSDKError(videoCtrl.muteMyVideo(false));
                }
            }
        }

        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError pinVideo(boolean pin, long userId) {
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return BizAVSDKError.getSDKError(videoCtrl.pinVideo(pin, userId));
            }
        }

        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean rotateMyVideo(int rotation) {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.rotateMyVideo(rotation);
            }
        }
        return false;
    }

    @Override
    public void setVideoCaptureSurfaceHolder(SurfaceHolder surfaceHolder) {
        if(!bvSDK.isInitialized())
            return;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                videoCtrl.setVideoCaptureSurfaceHolder(surfaceHolder);
            }
        }
    }

    @Override
    public BizAVSDKError stopAttendeeVideo(long userId) {
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return BizAVSDKError.getSDKError(videoCtrl.stopAttendeeVideo(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError startAttendeeVideo(long userId) {
        if(!bvSDK.isInitialized())
            return BizAVSDKError.SDKERR_OTHER_ERROR;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                // Forwards to the SDK's askAttendeeStartVideo, the same call used by
                // askAttendeeStartVideo above, so both methods behave identically for a given
                // userId.
                return BizAVSDKError.getSDKError(videoCtrl.askAttendeeStartVideo(userId));
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean switchCamera(String cameraDeviceId) {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.switchCamera(cameraDeviceId);
            }
        }
        return false;
    }

    @Override
    public boolean switchToNextCamera() {
        if(!bvSDK.isInitialized())
            return false;

        InMeetingService inMeetingService = bvSDK.getInMeetingService();
        if (inMeetingService != null) {
            InMeetingVideoController videoCtrl = inMeetingService.getInMeetingVideoController();
            if (videoCtrl != null) {
                return videoCtrl.switchToNextCamera();
            }
        }
        return false;
    }
}
