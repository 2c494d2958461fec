package com.dravelin.ivs.camera;

/**
 * Which camera to open ("0" back, "1" front) and the preview size asked of it.
 */
public class CameraConfig {
    public String camId = "1";
    public int previewWidth = 640;
    public int previewHeight = 480;
}
