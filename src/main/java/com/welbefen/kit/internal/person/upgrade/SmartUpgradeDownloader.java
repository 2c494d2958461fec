package com.welbefen.kit.internal.person.upgrade;

import android.content.Context;

import com.welbefen.kit.MXKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads an upgrade package into the kit's APK folder, blocking until it is complete.
 */
public class SmartUpgradeDownloader {

    public static final String FILE_NAME = "upgrade.apk";

    /**
     * GETs url with the given headers (null for none) and writes the body to
     * getDownloadApkRoot()/upgrade.apk, which it returns. Any failure, a non-2xx answer included,
     * throws DownloadException.
     */
    public File startDownload(Context context, String url, Map<String, String> headers) throws DownloadException {
        HttpURLConnection connection = null;
        try {
            File dir = new File(MXKit.getInstance().getKitConfiguration().getDownloadApkRoot());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new DownloadException("cannot create " + dir);
            }
            File target = new File(dir, FILE_NAME);
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new DownloadException("download failed", String.valueOf(code));
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return target;
        } catch (DownloadException e) {
            throw e;
        } catch (Exception e) {
            throw new DownloadException(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
