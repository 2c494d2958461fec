/*
 * Value holder for one camera: its id, display name, one of the CAMERA_TYPE codes, and whether it
 * is the currently selected device. There are no setters, so the fields keep the values the
 * constructor gave them.
 */
package com.dalvidor.avlibrary;

public class BizCameraDevice {
    private String mDeviceId;
    private String mDeviceName;
    private boolean mSelectedDevice;
    private  int mCameraType =-1;

    public static int CAMERA_TYPE_FRONT=0;
    public static int CAMERA_TYPE_BACK=1;
    public static int CAMERA_TYPE_UVC=2;
    /**
     * cameraType is stored as given and is not checked against the three CAMERA_TYPE codes.
     */
    public BizCameraDevice(String deviceID, String deviceName, int cameraType,boolean bIsCurrentDevice) {
        mDeviceId = deviceID;
        mDeviceName = deviceName;
        mSelectedDevice = bIsCurrentDevice;
        mCameraType = cameraType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public boolean isSelectedDevice() {
        return mSelectedDevice;
    }

    public int getCameraType() {
        return mCameraType;
    }
}
