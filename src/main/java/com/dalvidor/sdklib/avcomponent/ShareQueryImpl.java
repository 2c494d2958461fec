/*
 * Answers share-state questions by forwarding them to a share controller, fetched in the
 * constructor the same way ShareActionImpl fetches it, from the "FACTORY_TYPE_BV" manager. With no
 * controller, every query reports false.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.sdklib.model.Endpoint;

public class ShareQueryImpl implements AVQueryInterface.ShareQuery {

    public ShareQueryImpl(AVFactory factory)
    {
        if(factory == null)
        {
            throw  new IllegalArgumentException("AVFactory instance is null");
        }

        BizAVManage impl = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if(impl != null) {
            mInternalImpl = impl.getShareController();
        }
    }

    @Override
    public boolean isSharingOut() {
        if(mInternalImpl != null) {
            return mInternalImpl.isSharingOut();
        }

        return false;
    }

    @Override
    public boolean isSharingScreen() {
        if(mInternalImpl != null) {
            return mInternalImpl.isSharingScreen();
        }

        return false;
    }

    @Override
    public boolean isOtherSharing() {
        if(mInternalImpl != null) {
            return mInternalImpl.isOtherSharing();
        }

        return false;
    }

    @Override
    public boolean isSenderSupportAnnotation(String deviceId) {
        if(mInternalImpl != null) {
            // The public device id is resolved through Endpoint.getEndpointById, and its
            // mExternalGuid string is parsed into the numeric id the controller expects. An
            // unknown id yields false, just like "not supported". A guid that is not a decimal
            // long makes Long.parseLong throw NumberFormatException.
            Endpoint device = Endpoint.getEndpointById(deviceId);
            if (device != null) {
                return mInternalImpl.isSenderSupportAnnotation(Long.parseLong(device.mExternalGuid));
            }
        }

        return false;
    }

    @Override
    public boolean isShareLocked() {
        if(mInternalImpl != null) {
            return mInternalImpl.isShareLocked();
        }
        return false;
    }

    /**
     * Assigned at most once, in the constructor; a null value here is what turns every query into
     * false.
     */
    private BizAVShareController mInternalImpl = null;
}
