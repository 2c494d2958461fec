/*
 * Implements the public video commands by delegating to two objects taken from the
 * "FACTORY_TYPE_BV" manager at construction. The manager itself (mManager) handles device-list,
 * mute-report and settings-preview calls. Its video controller (mInternalImpl) handles the rest.
 * Commands aimed at a participant first turn the public device id into the controller's numeric id
 * through Endpoint.getEndpointById and Long.parseLong. Error-returning commands map the result
 * with Utils.toErrorCode and fall back to SDKERR_UNINITIALIZE; boolean ones fall back to false,
 * and void ones do nothing. Local preview polls on a per-instance Timer until the view's manager
 * is ready.
 */
package com.dalvidor.sdklib.avcomponent;

import android.view.SurfaceHolder;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.controller.BizAVVideoController;
import com.dalvidor.sdklib.Utils;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.Timer;
import java.util.TimerTask;

public class VideoActionImpl implements AVCommandInterface.VideoAction {

    public VideoActionImpl(AVFactory parent) {

        if(parent == null)
        {
            throw  new IllegalArgumentException("AVFactory instance is null");
        }

        // Both references come from one lookup. A manager without a video controller leaves the
        // manager-backed methods working, while the controller-backed ones report uninitialised.
        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if(mManager != null)
        {
            mInternalImpl = mManager.getVideoController();
        }
    }

    @Override
    public void spotlightVideo(boolean spotlight, String deviceId) {

        if(mInternalImpl != null)
        {
            // An unknown device id silently drops the request. A mExternalGuid that is not a
            // decimal long makes Long.parseLong throw NumberFormatException out of this method.
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                mInternalImpl.spotlightVideo(spotlight, Long.parseLong(device.mExternalGuid));
            }
        }
    }

    @Override
    public Defines.AVErrorCode askAttendeeStartVideo(String deviceId) {

        if(mInternalImpl != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                BizAVSDKError retCode = mInternalImpl.askAttendeeStartVideo(Long.parseLong(device.mExternalGuid));
                return Utils.toErrorCode(retCode);
            }
        }

        // Also returned when the device id is not found, so the code alone does not show whether
        // the controller or the endpoint was missing.
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode muteMyVideo() {

        if(mInternalImpl != null)
        {
            BizAVSDKError retCode = mInternalImpl.muteMyVideo();
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode unmuteVideo() {

        if(mInternalImpl != null)
        {
            BizAVSDKError retCode = mInternalImpl.unmuteVideo();
            return Utils.toErrorCode(retCode);
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode pinVideo(boolean pin, String deviceId) {

        if(mInternalImpl != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                BizAVSDKError retCode = mInternalImpl.pinVideo(pin, Long.parseLong(device.mExternalGuid));
                return Utils.toErrorCode(retCode);
            }
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public boolean rotateMyVideo(int degree) {
        if(mInternalImpl != null)
        {
            return mInternalImpl.rotateMyVideo(degree);
        }

        return false;
    }

    @Override
    public void callOutH323(String deviceVector) {

    }

    @Override
    public void hangUpH323(String deviceVector) {

    }

    @Override
    public void setVideoCaptureSurfaceHolder(SurfaceHolder holder) {
        if(mInternalImpl != null)
        {
            mInternalImpl.setVideoCaptureSurfaceHolder(holder);
        }
    }

    @Override
    public Defines.AVErrorCode stopAttendeeVideo(String deviceId)
    {
        if(mInternalImpl != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                BizAVSDKError retCode = mInternalImpl.stopAttendeeVideo(Long.parseLong(device.mExternalGuid));
                return Utils.toErrorCode(retCode);
            }
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode startAttendeeVideo(String deviceId) {
        if(mInternalImpl != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                BizAVSDKError retCode = mInternalImpl.startAttendeeVideo(Long.parseLong(device.mExternalGuid));
                return Utils.toErrorCode(retCode);
            }
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public boolean switchCamera(String deviceId) {
        if(mInternalImpl != null)
        {
            // Unlike the participant commands, this id is passed through as given, with no
            // Endpoint lookup.
            return mInternalImpl.switchCamera(deviceId);
        }
        return false;
    }

    @Override
    public boolean switchToNextCamera() {
        if(mInternalImpl != null)
        {
            return mInternalImpl.switchToNextCamera();
        }
        return false;
    }

    @Override
    public void reportMyVideoMuteStatus(String deviceId) {
        // Guarded by mManager rather than mInternalImpl, so it still runs when the manager exposed
        // no video controller; the three settings-preview methods below follow the same rule.
        if(mManager != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                mManager.reportMyVideoMuteStatus(Long.parseLong(device.mExternalGuid));
            }
        }
    }

    @Override
    public void deleteDeviceByName(String deviceName) {
        if(mManager != null)
        {
            mManager.deleteDeviceByName(deviceName);
        }
    }


    @Override
    public int StartSettingVideoPreview(String dev_id) {
        if(mManager != null)
        {
            return mManager.StartSettingVideoPreview(dev_id);
        }
        return 0;
    }

    @Override
    public void StopSettingVideoPreview() {

        if(mManager != null)
        {
            mManager.StopSettingVideoPreview();
        }
    }

    @Override
    public void startLocalPreview(BizAVVideoView view) {

        if(view != null) {

                // Poll until the view manager is ready, giving up after 30 attempts.
                mPreviewStaringTimer.schedule(new TimerTask() {

                    private int mCountdown = 30;

                    @Override
                    public void run() {

                        // The task first runs after 50 ms and then every 100 ms. A view that never
                        // becomes ready is checked 30 times, from 50 ms through 2950 ms, and the
                        // task cancels itself on the next run, at about 3050 ms.
                        if (mCountdown <= 0 ) {
                            this.cancel();
                            return;
                        }

                        // Both the null check and isManagerReady must pass. The getter is called
                        // again inside the posted Runnable instead of being cached.
                        if ((view.getBVVideoViewManager() != null) && view.getBVVideoViewManager().isManagerReady()) {
                            final BizAVVideoUnitRenderInfo render = new BizAVVideoUnitRenderInfo(0, 0, 100, 100);
                            // The add is not run on the Timer thread; it is queued through
                            // view.post, and the render info is built beforehand so the Runnable
                            // only captures it.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.getBVVideoViewManager().addPreviewVideoUnit(render);
                                }
                            });
                            // Cancelling right after posting stops further polls, though the
                            // posted add may still run after this returns.
                            this.cancel();

                        } else {
                            mCountdown--;
                        }
                    }
                }, 50, 100);
            }
    }

    @Override
    public void stopLocalPreview(BizAVVideoView view) {
        if(view != null)
        {
            // Removes the preview unit directly on the calling thread, without the readiness
            // polling used when adding it.
            view.getBVVideoViewManager().removePreviewVideoUnit();
        }
    }

    /**
     * A java.util.Timer runs all its tasks on one background thread. That thread is created with
     * this object, and every startLocalPreview call on this instance shares it.
     */
    private Timer mPreviewStaringTimer = new Timer();

    private BizAVVideoController mInternalImpl = null;
    private BizAVManage mManager = null;

    private BizAVVideoView mLocalPreview = null;
}
