package com.welbefen.kit.internal.qr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.URLUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Scans a QR or bar code with the camera. Started for a page (startJSScanCallbacks) it hands the
 * text to the web manager's scan listener, or tells it the scan was cancelled; started on its own
 * it opens what the code holds: a web address, a native:// operation, or else shows the text.
 */
public class CaptureActivity extends RootActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String EXTRA_FROM_JS = "from_js";
    private static final String EXTRA_ORIENTATION = "orientation_type";
    private static final int REQUEST_CAMERA = 1;

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    private boolean fromJs;
    private boolean done;

    /**
     * Opens the scanner for a page; orientationType 1 scans in landscape, anything else in portrait.
     * The page's result goes through WebManager's ScanListener, whether or not it asked for it.
     */
    public static void startJSScanCallbacks(Activity activity, int orientationType, boolean needResult) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(EXTRA_FROM_JS, true);
        intent.putExtra(EXTRA_ORIENTATION, orientationType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromJs = getIntent().getBooleanExtra(EXTRA_FROM_JS, false);
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, 0) == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.mx_qr_capture);
        holder = ((SurfaceView) findViewById(R.id.mx_qr_preview)).getHolder();
        holder.addCallback(this);
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            cancel();
        } else if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        stopCamera();
    }

    private void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Each preview frame is decoded in turn until one holds a code. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            onScanned(result.getText());
        } catch (Exception notFound) {
            cam.setOneShotPreviewCallback(this);
        } finally {
            reader.reset();
        }
    }

    void onScanned(String text) {
        done = true;
        if (fromJs) {
            WebManager.ScanListener listener = MXUIEngine.getInstance().getWebManager().getScanListener();
            if (listener != null) {
                listener.onScanResult(text);
            }
        } else if (text.startsWith("native://")) {
            NativeOperation operation = new NativeOperation();
            operation.construct(text);
            NativeOperationInvoker.getInstance().handleNativeInvoke(this, operation, null);
        } else if (URLUtil.isValidUrl(text)) {
            MXWebActivity.loadUrl(this, text);
        } else {
            Intent intent = new Intent(this, QRIdentifyResultActivity.class);
            intent.putExtra("qr_identify_result", true);
            intent.putExtra("result", text);
            startActivity(intent);
        }
        finish();
    }

    private void cancel() {
        if (!done && fromJs) {
            WebManager.ScanListener listener = MXUIEngine.getInstance().getWebManager().getScanListener();
            if (listener != null) {
                listener.onScanCancel();
            }
        }
        done = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCamera();
    }
}
