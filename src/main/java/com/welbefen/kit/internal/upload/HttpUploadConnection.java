package com.welbefen.kit.internal.upload;

import android.content.Context;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Break-point upload of one file over HTTP: each call sends the wrapper's current chunk
 * (startIndex..endIndex) as a multipart "file" part with a Content-Range header, under the
 * wrapper's session id. After a middle chunk the callback hears onProgress (HttpFileUploader then
 * seeks and sends the next one); after the last chunk onSingleComplete with the server's answer
 * (the uploaded files as JSON). 416 (the server lost the session) asks for a re-upload; other
 * failures go to onFail.
 */
public class HttpUploadConnection {
    private static final String BOUNDARY = "----MXUploadBoundary";
    private final Context mContext;

    public HttpUploadConnection(Context context) {
        this.mContext = context;
    }

    public void upload(Context context, UploadFileWrapper fileInfo, RequestParams requestParams, HttpFileUploader.UploadCallback callBack) {
        HttpURLConnection connection = null;
        try {
            String url = requestParams.getHttpUrl();
            if (url == null) {
                url = requestParams.getFormatFace();
            }
            if (!url.startsWith("http")) {
                url = MXKit.getInstance().getKitConfiguration().getServerHost() + url;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(60 * 1000);
            for (Map.Entry<String, String> header : headers(context, requestParams).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            connection.setRequestProperty("Session-ID", String.valueOf(fileInfo.getSessionId()));
            connection.setRequestProperty("Content-Range", "bytes " + fileInfo.getStartIndex() + "-"
                    + fileInfo.getEndIndex() + "/" + fileInfo.getFileLength());
            byte[] chunk = fileInfo.getData();
            if (chunk == null) {
                // the file could not be read (deleted or unreadable): nothing is sent
                throw new FileNotFoundException(fileInfo.getUploadFile().getFile().getPath());
            }
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                    + fileInfo.getUploadFile().getFile().getName() + "\"\r\nContent-Type: "
                    + (fileInfo.getMimeType() == null ? "application/octet-stream" : fileInfo.getMimeType())
                    + "\r\n\r\n").getBytes("UTF-8"));
            out.write(chunk);
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.flush();
            out.close();

            int code = connection.getResponseCode();
            String body = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (code == 416) {
                callBack.onReupload(fileInfo);
            } else if (code >= 400) {
                MXError error = new MXError();
                error.setErrorCode(code);
                error.setMessage(body);
                callBack.onFail(fileInfo, error);
            } else if (fileInfo.isLastSegment()) {
                callBack.onSingleComplete(fileInfo, body);
            } else {
                callBack.onProgress(fileInfo);
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            MXError error = new MXError();
            error.setMessage(e.toString());
            callBack.onFail(fileInfo, error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Map<String, String> headers(Context context, RequestParams params) {
        Map<String, String> headers = new HashMap<String, String>();
        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
        if (token != null && token.getAccess_token() != null && !"".equals(token.getAccess_token())) {
            headers.put("Authorization", "Bearer " + token.getAccess_token());
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (params.getRequestNetWorkID() != -999) {
            headers.put("NETWORK-ID", String.valueOf(params.getRequestNetWorkID()));
        } else if (account != null && account.getCurrentIdentity() != null) {
            headers.put("NETWORK-ID", String.valueOf(account.getCurrentIdentity().getNetwork_id()));
        }
        if (params.getHeaders() != null) {
            headers.putAll(params.getHeaders());
        }
        return headers;
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
