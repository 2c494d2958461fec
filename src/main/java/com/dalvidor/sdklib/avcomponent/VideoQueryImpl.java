/*
 * Answers video-state queries using the video controller and the manager obtained from the
 * "FACTORY_TYPE_BV" lookup in the constructor, wired the same way as VideoActionImpl. Camera, pin
 * and spotlight queries go to the controller; device existence and device properties go to the
 * manager. When the needed object is missing, each method returns a fixed default instead of
 * throwing: null for the camera list and selected camera id, false for flags, 0 for ids, and an
 * empty string for device properties.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizCameraDevice;
import com.dalvidor.avlibrary.controller.BizAVVideoController;
import com.dalvidor.sdklib.model.Endpoint;

import java.util.List;

public class VideoQueryImpl implements AVQueryInterface.VideoQuery {

    public VideoQueryImpl(AVFactory parent)
    {
        if(parent == null)
        {
            throw  new IllegalArgumentException("AVFactory instance is null");
        }

        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");

        if(mManager != null) {
            mInternalImpl = mManager.getVideoController();
        }
    }

    @Override
    public List<BizCameraDevice> getCameraList() {

        if(mInternalImpl != null)
        {
            return  mInternalImpl.getCameraList();

        }

        // Callers must expect null, not an empty list, when no controller exists.
        return null;
    }

    @Override
    public boolean isMyVideoMuted() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.isMyVideoMuted();

        }

        return false;
    }

    @Override
    public long activeVideoUserID() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.activeVideoUserID();

        }

        // 0 also means "no controller", so from the value alone it cannot be told apart from a
        // real id of 0; getPinnedUser follows the same rule.
        return 0;
    }

    @Override
    public boolean canSwitchCamera() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.canSwitchCamera();

        }

        return false;
    }

    @Override
    public boolean canUnmuteMyVideo() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.canUnmuteMyVideo();

        }

        return false;
    }

    @Override
    public long getPinnedUser() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.getPinnedUser();

        }

        return 0;
    }

    @Override
    public String getSelectedCameraId() {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.getSelectedCameraId();

        }

        return null;
    }

    @Override
    public boolean isBackCamera(String deviceId) {
        if(mInternalImpl != null)
        {
            // The string goes to the controller unresolved, with no Endpoint lookup, unlike
            // isUserPinned below.
            return  mInternalImpl.isBackCamera(deviceId);

        }

        return false;
    }

    @Override
    public boolean isFrontCamera(String deviceId) {
        if(mInternalImpl != null)
        {
            return  mInternalImpl.isFrontCamera(deviceId);

        }

        return false;
    }

    @Override
    public boolean isUserPinned(String deviceId) {

        if(mInternalImpl != null)
        {
            // Resolves the device through Endpoint and parses mExternalGuid with Long.parseLong.
            // An unknown id gives false, and a non-numeric guid throws NumberFormatException.
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                return mInternalImpl.isUserPinned(Long.parseLong(device.mExternalGuid));
            }
        }
        return false;
    }

    @Override
    public boolean isUserVideoSpotLighted(String deviceId) {

        if(mInternalImpl != null)
        {
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if(device != null) {
                return mInternalImpl.isUserVideoSpotLighted(Long.parseLong(device.mExternalGuid));
            }
        }
        return false;
    }

    @Override
    public boolean existDevice(String deviceName) {

        // Checked against mManager, so existDevice and getDeviceProp still answer when the manager
        // supplied no video controller.
        if(mManager != null)
        {
            return  mManager.existDevice(deviceName);

        }
        return false;
    }

    @Override
    public String getDeviceProp(String deviceId) {
        if(mManager != null)
        {
            return  mManager.getDeviceProp(deviceId);

        }
        return "";
    }

    private BizAVVideoController mInternalImpl = null;

    private BizAVManage mManager = null;
}
