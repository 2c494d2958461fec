/*
 * Forwards the public share commands (start and stop sharing, screen and view sessions, share
 * lock) to the share controller of the BizAVManage registered under "FACTORY_TYPE_BV" in the
 * BizAVSDKManager singleton. The controller is looked up once, in the constructor, and kept in
 * mInternalImpl. Nothing fetches it again later, so an instance built before that manager exists
 * answers every command with SDKERR_UNINITIALIZE for its whole life. Each command returns either
 * the controller's mapped error code or that fixed fallback.
 */
package com.dalvidor.sdklib.avcomponent;

import android.content.Intent;

import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVShareView;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.sdklib.Utils;

public class ShareActionImpl implements AVCommandInterface.ShareAction {

    /**
     * The factory is only null-checked and never stored; a null factory throws
     * IllegalArgumentException before any lookup happens.
     */
    public ShareActionImpl(AVFactory parent)
    {
        if(parent == null)
        {
            throw  new IllegalArgumentException("AVFactory instance is null");
        }

        BizAVManage impl = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        // If no manager is registered under this key, mInternalImpl keeps its null initializer and
        // the object is still constructed rather than failing.
        if(impl != null) {
            mInternalImpl = impl.getShareController();
        }
    }

    @Override
    public Defines.AVErrorCode startShare() {
        if(mInternalImpl != null) {
            // Utils.toErrorCode maps the controller's BizAVSDKError to the public AVErrorCode. Every
            // command below follows the same pattern.
            BizAVSDKError retCode = mInternalImpl.startShare();
            return Utils.toErrorCode(retCode);
        }

        // SDKERR_UNINITIALIZE comes only from the missing-controller case, never from the
        // controller itself on this path.
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode stopShare() {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.stopShare();
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode startShareScreenSession(Intent intent) {
        if(mInternalImpl != null ) {
            // The Intent is passed through as received; this class neither checks nor inspects it.
            BizAVSDKError retCode = mInternalImpl.startShareScreenSession(intent);
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode lockShare(boolean bLocked) {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.lockShare(bLocked);
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode startShareViewContent(BizAVShareView avShareView) {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.startShareViewContent(avShareView);
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode startShareViewSession() {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.startShareViewSession();
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode stopShareView() {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.stopShareView();
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode startShareScreenContent() {
        if(mInternalImpl != null ) {
            BizAVSDKError retCode = mInternalImpl.startShareScreenContent();
            return Utils.toErrorCode(retCode);
        }

        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }


    /**
     * The = null initializer runs before the constructor body, so the assignment made there is not
     * overwritten even though this field is declared last.
     */
    private BizAVShareController mInternalImpl = null;
}
