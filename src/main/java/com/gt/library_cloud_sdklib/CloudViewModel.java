package com.gt.library_cloud_sdklib;

/**
 * State of the cloud video SDK session shared by the meeting screens.
 */
public class CloudViewModel {

    /**
     * The signed-in user's id in the cloud video service; meetings list it as owner and
     * participant.
     */
    public static String myId;
}
