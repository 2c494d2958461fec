/*
 * Library copy of the SDK's MobileRTCSDKError codes, so callers can read call results without
 * using the SDK type. getSDKError maps each SDK constant to the constant of the same name here.
 */
package com.dalvidor.avlibrary;

import us.zoom.sdk.MobileRTCSDKError;

public enum BizAVSDKError {
    SDKERR_SUCCESS,
    SDKERR_WRONG_USEAGE,
    SDKERR_INVALID_PARAMETER,
    SDKERR_UNINITIALIZE,
    SDKERR_UNAUTHENTICATION,
    SDKERR_NO_PERMISSION,
    SDKERR_SERVICE_FAILED,
    SDKERR_OTHER_ERROR;

    public static BizAVSDKError getSDKError(MobileRTCSDKError sdkError){

        switch(sdkError){
            case SDKERR_SUCCESS:
                return SDKERR_SUCCESS;
            case SDKERR_WRONG_USEAGE:
                return SDKERR_WRONG_USEAGE;
            case SDKERR_NO_PERMISSION:
                return SDKERR_NO_PERMISSION;
            case SDKERR_SERVICE_FAILED:
                return SDKERR_SERVICE_FAILED;
            case SDKERR_UNINITIALIZE:
                return SDKERR_UNINITIALIZE;
            case SDKERR_UNAUTHENTICATION:
                return SDKERR_UNAUTHENTICATION;
            case SDKERR_INVALID_PARAMETER:
                return SDKERR_INVALID_PARAMETER;
            case SDKERR_OTHER_ERROR:
                return SDKERR_OTHER_ERROR;
        }
        // Reached only for an SDK constant with no case in the switch, which yields null; a null
        // argument throws NullPointerException at the switch instead.
        return null;
    }
}
