package com.gt.scanner.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.gt.scanner.model.MNScanConfig;

import java.util.ArrayList;

/**
 * Camera preview that decodes QR and bar codes with zxing. Result codes: RESULT_SUCCESS with the
 * decoded texts in "INTENT_KEY_RESULT_SUCCESS", RESULT_ERROR with "INTENT_KEY_RESULT_ERROR" when
 * the camera can't be opened, RESULT_CANCELED when the user leaves.
 */
public class ScanPreviewActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String INTENT_KEY_CONFIG_MODEL = "INTENT_KEY_CONFIG_MODEL";
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_CANCELED = 2;

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        MNScanConfig config = (MNScanConfig) getIntent().getSerializableExtra(INTENT_KEY_CONFIG_MODEL);
        titleView.setText(config != null && config.getTitle() != null ? config.getTitle() : "扫一扫");
        root.addView(titleView);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        preview.getHolder().addCallback(this);
        setResult(RESULT_CANCELED);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            Intent data = new Intent();
            data.putExtra(INTENT_KEY_RESULT_ERROR, "相机打开失败");
            finishWith(RESULT_ERROR, data);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (finished || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results);
            finishWith(RESULT_SUCCESS, intent);
        }
    }

    /** The text of the code in the NV21 frame, or null when it holds none. */
    String decode(byte[] yuv, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCELED, null);
    }

    private void finishWith(int resultCode, Intent data) {
        if (finished) {
            return;
        }
        finished = true;
        setResult(resultCode, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
