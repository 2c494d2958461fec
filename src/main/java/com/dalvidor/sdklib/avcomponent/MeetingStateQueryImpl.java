/*
 * Answers meeting state queries by reading the FACTORY_TYPE_BV manager and its in-meeting
 * controller, both fetched once at construction. Host, cohost and user-info queries translate a
 * device id into the endpoint's external guid before asking the controller, and activeShareUserID
 * does the reverse mapping. When the manager or controller is missing, or the device id is
 * unknown, each query returns a neutral value instead of calling through: false, 0, null, an empty
 * string or MEETING_STATUS_UNKNOWN.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.sdklib.model.Endpoint;

public class MeetingStateQueryImpl implements AVQueryInterface.MeetingStateQuery {
    /**
     * Stays null when mManager was null at construction.
     */
    private BizAVInMeetingController mInternalImpl = null;
    /**
     * Kept for the two queries that the manager answers directly.
     */
    private BizAVManage mManager;

    public MeetingStateQueryImpl(AVFactory factory) {
        if (factory == null)
            throw new IllegalArgumentException("AVFactory instance is null");

        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (mManager != null) {
            this.mInternalImpl = mManager.getInMeetingController();
        }
    }

    @Override
    public boolean isWebinarMeeting() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.isWebinarMeeting();
        }
        return false;
    }

    @Override
    public boolean isOtherSharing() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.isOtherSharing();
        }
        return false;
    }

    /**
     * Turns the controller's numeric share user id into the matching endpoint's device id. The
     * empty string means there is no controller or no endpoint with that guid.
     */
    @Override
    public String activeShareUserID() {
        String str = "";
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointByGuid(Long.toString(this.mInternalImpl.activeShareUserID()));
            if (endpoint != null)
                str = endpoint.mDeviceId;
        }
        return str;
    }

    @Override
    public long getCurrentMeetingNumber() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.getCurrentMeetingNumber();
        }
        return 0;
    }

    @Override
    public String getMeetingPassword() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.getMeetingPassword();
        }
        // A missing controller gives null here rather than an empty string.
        return null;
    }

    @Override
    public boolean isMeetingConnected() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.isMeetingConnected();
        }
        return false;
    }

    @Override
    public BizAVInMeetingUserInfo getMyUserInfo() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.getMyUserInfo();
        }
        return null;
    }

    /**
     * An unknown device id gives false, the same as a missing controller.
     */
    @Override
    public boolean isHostUser(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return this.mInternalImpl.isHostUser(Long.parseLong(endpoint.mExternalGuid));
            }
        }
        return false;
    }

    @Override
    public boolean canbeCohost(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return this.mInternalImpl.canbeCohost(Long.parseLong(endpoint.mExternalGuid));
            }
        }
        return false;
    }

    @Override
    public boolean isMeetingLocked() {
        if (this.mInternalImpl != null) {
            return this.mInternalImpl.isMeetingLocked();
        }
        return false;
    }

    /**
     * Returns null both for a missing controller and for an unknown device id.
     */
    @Override
    public BizAVInMeetingUserInfo getUserInfoById(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return this.mInternalImpl.getUserInfoById(Long.parseLong(endpoint.mExternalGuid));
            }
        }
        return null;
    }

    @Override
    public AVMeetingStatus getMeetingStatus() {
        if (this.mManager != null) {
            return this.mManager.getMeetingStatus();
        }
        return AVMeetingStatus.MEETING_STATUS_UNKNOWN;
    }

    @Override
    public boolean isHost() {
        if (this.mManager != null) {
            return this.mManager.checkIsHost();
        }
        return false;
    }
}
