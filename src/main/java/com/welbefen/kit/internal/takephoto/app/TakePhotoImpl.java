package com.welbefen.kit.internal.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welbefen.kit.internal.takephoto.model.TContextWrap;
import com.welbefen.kit.internal.takephoto.model.TException;
import com.welbefen.kit.internal.takephoto.model.TImage;
import com.welbefen.kit.internal.takephoto.model.TIntentWap;
import com.welbefen.kit.internal.takephoto.model.TResult;
import com.welbefen.kit.internal.takephoto.uitl.TUtils;

import java.io.File;

/**
 * Takes a picture with the camera app into a given file and reports it to the listener. The
 * target path survives the activity being recreated through onSaveInstanceState.
 */
public class TakePhotoImpl implements TakePhoto {
    public static final int PICK_FROM_CAPTURE = 1003;
    private static final String KEY_OUTPUT_PATH = "takephoto_output_path";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private String outPutPath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutPath = savedInstanceState.getString(KEY_OUTPUT_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_OUTPUT_PATH, outPutPath);
    }

    @Override
    public void onPickFromCapture(File outPutFile) {
        File parent = outPutFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Activity activity = contextWrap.getActivity();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", outPutFile);
        capture(uri, outPutFile.getAbsolutePath());
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, "file".equals(outPutUri.getScheme()) ? outPutUri.getPath() : outPutUri.toString());
    }

    private void capture(Uri uri, String path) {
        outPutPath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            TUtils.captureBySafely(contextWrap, new TIntentWap(intent, PICK_FROM_CAPTURE));
        } catch (TException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && outPutPath != null) {
            listener.takeSuccess(TResult.of(new TImage(outPutPath)));
        } else {
            listener.takeCancel();
        }
    }
}
