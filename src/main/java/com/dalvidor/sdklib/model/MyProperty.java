/*
 * Plain mutable holder for two id strings, a video status and a device property. The constructor
 * starts the strings empty and both enums at their unknown values, so no field starts null.
 */
package com.dalvidor.sdklib.model;

import com.dalvidor.SdkInterface.Defines;

public class MyProperty {

    public enum MY_VIDEO_STATUS {
        V_UNKNOWN,
        V_ON,
        V_MUTED,
    }

    public String mMyZoomId;

    public String mMyId;

    public MY_VIDEO_STATUS mMyVideoState;

    public Defines.DeviceProperty mDeviceProperty;

    public MyProperty() {
        mMyZoomId     = "";
        mMyId         = "";
        mMyVideoState = MY_VIDEO_STATUS.V_UNKNOWN;
        mDeviceProperty = Defines.DeviceProperty.UNKNOWN_DEVICE;
    }
}
