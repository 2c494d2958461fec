/*
 * Builds a tus upload from a local file by setting its size, an input stream, a fingerprint and
 * filename metadata. Paths under Android/data are opened through a DocumentFile and the app-wide
 * content resolver, and all other paths use a plain FileInputStream.
 */
package io.tus.android.client;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.viewmodel.external.FileUriUtils;

import io.tus.java.client.TusUpload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TusAndroidUpload extends TusUpload {

    public TusAndroidUpload(File file, Context context) throws FileNotFoundException {


        // Starting size from File.length, which the DocumentFile path replaces, so the fingerprint
        // below uses the last size set.
        long size = file.length();
        String filename = file.getName();
        setSize(size);
        InputStream stream;
        String filePath = file.getAbsolutePath();
        KLog.e(">>filePath>" + filePath);

        // Files under Android/data are read through a DocumentFile and the content resolver
        if (filePath.contains("Android/data")) {

            DocumentFile doucmentFile = FileUriUtils.getDoucmentFile(context, filePath);
            if (doucmentFile != null) {
                KLog.e("DOUCUMENT filename==" + doucmentFile.getName() + ">>>getpath>" + doucmentFile.getUri());
                stream = APP.INSTANCE.getContentResolver().openInputStream(doucmentFile.getUri());
                setInputStream(stream);
                size = doucmentFile.length();
                setSize(size);

            } else {
                KLog.e("error documeng is null");
                // Thrown when no DocumentFile resolves, so this path never leaves the upload
                // without a stream.
                throw new FileNotFoundException(filePath);
            }

        } else {

            setInputStream(new FileInputStream(file));
        }


        // Path plus size, e.g. "/sdcard/a.mp4-1024", so a change in size yields a new fingerprint.
        setFingerprint(String.format("%s-%d", file.getPath().toString(), size));
        Map<String, String> metadata = new HashMap<>();
        // Taken from the File, not from the DocumentFile's name.
        metadata.put("filename", filename);
        setMetadata(metadata);
    }
}
