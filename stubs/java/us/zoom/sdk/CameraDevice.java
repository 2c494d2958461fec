// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

public class CameraDevice {
    public static final int CAMERA_TYPE_FRONT = 1;
    public static final int CAMERA_TYPE_BACK = 2;

    private final String deviceId;
    private final String deviceName;
    private final int cameraType;
    boolean selected;

    public CameraDevice(String deviceId, String deviceName, int cameraType, boolean selected) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.cameraType = cameraType;
        this.selected = selected;
    }

    public String getDeviceId() { return deviceId; }

    public String getDeviceName() { return deviceName; }

    public int getCameraType() { return cameraType; }

    public boolean isSelectedDevice() { return selected; }
}
