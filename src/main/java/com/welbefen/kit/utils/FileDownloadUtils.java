package com.welbefen.kit.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a web page's file into a local file with progress; the returned call can be cancelled.
 */
public class FileDownloadUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface ProgressFileCallback {
        void progress(long bytesRead, long contentLength);

        void success();

        void fail(int statusCode, Exception e);

        void cancel();
    }

    private FileDownloadUtils() {
    }

    /**
     * The name to save under: the given name, with the url's extension added when it has none; with
     * no name, the last part of the url's path.
     */
    public static String resolveFinalFileName(String url, String fileName) {
        String urlName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            return TextUtils.isEmpty(urlName) ? String.valueOf(System.currentTimeMillis()) : urlName;
        }
        if (!fileName.contains(".") && urlName != null && urlName.lastIndexOf('.') > 0) {
            return fileName + urlName.substring(urlName.lastIndexOf('.'));
        }
        return fileName;
    }

    public static Call downloadFile(Context context, String url, final File file, final ProgressFileCallback callback) {
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    callback.cancel();
                } else {
                    callback.fail(-1, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        callback.fail(response.code(), new IOException("HTTP " + response.code()));
                        return;
                    }
                    long total = body.contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            callback.progress(read, total);
                        }
                    }
                    callback.success();
                } catch (IOException e) {
                    file.delete();
                    if (call.isCanceled()) {
                        callback.cancel();
                    } else {
                        callback.fail(response.code(), e);
                    }
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }
}
