/*
 * Carries out meeting commands by forwarding them to the in-meeting controller of the
 * FACTORY_TYPE_BV manager, which is fetched once at construction. Each controller result is mapped
 * to Defines.AVErrorCode through Utils.toErrorCode. The commands that take a device id first look
 * up its Endpoint and pass the endpoint's external guid, parsed as a long, to the controller. The
 * factory argument is only checked for null.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.sdklib.Utils;
import com.dalvidor.sdklib.model.Endpoint;

public class MeetingActionImpl implements AVCommandInterface.MeetingAction {
    /**
     * Assigned only in the constructor. It stays null when the manager was not available at that
     * time.
     */
    private BizAVInMeetingController mInternalImpl = null;

    public MeetingActionImpl(AVFactory factory) {
        if (factory == null)
            throw new IllegalArgumentException("AVFactory instance is null");

        BizAVManage mgr = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (mgr != null) {
            this.mInternalImpl = mgr.getInMeetingController();
        }
    }

    @Override
    public Defines.AVErrorCode lowerAllHands() {
        if (this.mInternalImpl != null) {
            return Utils.toErrorCode(this.mInternalImpl.lowerAllHands());
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode reclaimHost() {
        if (this.mInternalImpl != null) {
            return Utils.toErrorCode(this.mInternalImpl.reclaimHost());
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    /**
     * SDKERR_UNINITIALIZE is returned both when there is no controller and when the device id has
     * no Endpoint. The same holds for revokeCohost and makeHost.
     */
    @Override
    public Defines.AVErrorCode assignCohost(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return Utils.toErrorCode(this.mInternalImpl.assignCohost(Long.parseLong(endpoint.mExternalGuid)));
            }
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode revokeCohost(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return Utils.toErrorCode(this.mInternalImpl.revokeCohost(Long.parseLong(endpoint.mExternalGuid)));
            }
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode lockMeeting(boolean lock) {
        if (this.mInternalImpl != null) {
            return Utils.toErrorCode(this.mInternalImpl.lockMeeting(lock));
        }
        return Defines.AVErrorCode.SDKERR_UNAUTHENTICATION;
    }

    @Override
    public Defines.AVErrorCode makeHost(String deviceId) {
        if (this.mInternalImpl != null) {
            Endpoint endpoint = Endpoint.getEndpointById(deviceId);
            if (endpoint != null) {
                return Utils.toErrorCode(this.mInternalImpl.makeHost(Long.parseLong(endpoint.mExternalGuid)));
            }
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }
}
