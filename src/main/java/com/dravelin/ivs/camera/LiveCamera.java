package com.dravelin.ivs.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dravelin.ivs.alg.ActionConfig;
import com.dravelin.ivs.alg.FaceLiveDetector;
import com.dravelin.ivs.alg.LiveConfig;
import com.dravelin.ivs.alg.LiveException;

import java.util.ArrayList;

/**
 * Opens the camera on its preview surface and feeds each preview frame (NV21) to a
 * FaceLiveDetector while a liveness run is going.
 */
public class LiveCamera implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "LiveCamera";

    private final CameraConfig config;
    private final FaceLiveDetector detector;
    private MLiveView preview;
    private Camera camera;
    private int rotation;
    private boolean live;

    /** The license is the detector's app id; a refused license throws. */
    public LiveCamera(Context context, String license, CameraConfig config) throws LiveException {
        this.config = config != null ? config : new CameraConfig();
        this.detector = new FaceLiveDetector(context, license);
    }

    /** The license's expiry date as yyyyMMdd digits, "0" when it has none. */
    public static String getExpireDate(String license) {
        return FaceLiveDetector.checkLicense(license);
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        detector.setConfig(liveConfig);
    }

    public MLiveView getPreview(Context context) {
        if (preview == null) {
            preview = new MLiveView(context);
            preview.getHolder().addCallback(this);
        }
        return preview;
    }

    public void startLive(ArrayList<ActionConfig> actions, LiveCallback callback) throws LiveException {
        detector.startActions(actions, callback);
        live = true;
    }

    public void stopLive() {
        live = false;
        detector.resetDetector();
    }

    public void destroy() {
        stopLive();
        closeCamera();
        detector.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            int id = Integer.parseInt(config.camId);
            camera = Camera.open(id);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            // frames come in sensor orientation; the detector wants them upright in portrait
            rotation = info.orientation;
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(config.previewWidth, config.previewHeight);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation) % 360 : info.orientation);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            closeCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (live && data != null) {
            detector.feedFrame(data, config.previewWidth, config.previewHeight, 0, rotation, false);
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
