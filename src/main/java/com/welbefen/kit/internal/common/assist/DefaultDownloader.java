/*
 * Downloads one URL into a file under savePath and reports start, progress and completion to a
 * DownloadListener. startDownload checks that external storage is mounted. createDownloadRelative
 * then opens a connection through buildHttpUrlConnection, settles the charset and file name,
 * prepares the target file and calls onDownloadStart. writeAndDownloadFile copies the body, and
 * closeDownloadRelative releases the streams and connection in every case. The streams,
 * connection, file and byte counts are instance fields shared by these steps, so one instance
 * serves one download at a time. setContext and setRequestParams supply values that
 * buildHttpUrlConnection reads, so they take effect only if called before startDownload.
 */
package com.welbefen.kit.internal.common.assist;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.downloader.AndroidHttpClient;
import com.welbefen.kit.internal.person.upgrade.DownloadException;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.core.http.MXCustomTrustManager;
import com.welbefen.kit.internal.core.http.MXTls12SocketFactory;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.eclipse.paho.client.mqttv3.util.Strings;

public class DefaultDownloader {

    /**
     * Response body stream: set in createDownloadRelative, read by writeAndDownloadFile and closed
     * in closeDownloadRelative.
     */
    private InputStream inputStream;
    private FileOutputStream fileOutputStream;
    private File saveFile;
    /**
     * Content-Length of the response, or 0 when the server gives none; it is the divisor for
     * percent progress.
     */
    private long fileSize;
    private long downFileSize;
    /**
     * Last value sent to onDownloading; reset to -1 for each download so the first chunk is always
     * reported.
     */
    private long lastProgress;
    private HttpURLConnection httpConnection;

    /**
     * True when fileSize is known, so progress values are percents; false means they are raw byte
     * counts.
     */
    private boolean isCanProgress = true;
    private Context mContext;
    private RequestParams mParams;
    /**
     * Cleared when a 400, 401, 403 or 404 answer produced the exception text, and set after a 200
     * answer.
     */
    private boolean isCustomErrorFlag = true;

    private File savePath;
    private String saveFileName;
    private DownloadListener downloadListener;

    /**
     * saveFileName may be empty or lack a dot; in either case a name is derived from the response.
     */
    public DefaultDownloader(File savePath, String saveFileName, DownloadListener downloadListener) {
        this.savePath = savePath;
        this.saveFileName = saveFileName;
        this.downloadListener = downloadListener;
    }

    /**
     * 开始下载
     *
     * @param downloadUrl 文件下载地址
     */
    public void startDownload(String downloadUrl, String cookie) throws DownloadException {
        // Any storage state other than mounted stops the download before any network call.
        if (!isMountedSdCard()) {
            throw new DownloadException("未插入SD卡，无法下载文件");
        }

        // Both catches rewrap the failure as DownloadException carrying only the original message,
        // so callers see a single exception type.
        try {
            downloadProcessing(downloadUrl, cookie);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new DownloadException(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            throw new DownloadException(e.getMessage());
        }
    }

    private void downloadProcessing(String downloadUrl, String cookie)
            throws IOException, DownloadException {
        try {
            // The finally block also runs when opening fails part way; closeDownloadRelative
            // checks each field for null, so half-opened state is released.
            createDownloadRelative(downloadUrl, cookie);
            writeAndDownloadFile();
        } finally {
            closeDownloadRelative();
        }
    }

    public boolean isCustomError() {
        return isCustomErrorFlag;
    }

    private void createDownloadRelative(String downloadUrl, String cookie) throws IOException, DownloadException {
        HttpURLConnection httpConn = buildHttpUrlConnection(downloadUrl, cookie);
        httpConnection = httpConn;

        // Used to decode the file name unless the Content-Type header names another charset.
        String charset = "UTF-8";

        // On any status other than 200, a second request is sent with the Apache client so the
        // error body can be read and turned into a message.
        if (!isConnectSuccess(httpConn)) {
            // Builds a user agent such as WelbefenMessenger/2.3 from the version name, or
            // WelbefenMessenger/1.0.0 when the name is null or empty.
            String version = MXKit.getInstance().getAppVersionName();
            if (version == null || "".equals(version)) {
                version = "WelbefenMessenger/1.0.0";
            } else {
                version = "WelbefenMessenger/" + version;
            }
            AndroidHttpClient httpClient = AndroidHttpClient.newInstance(version, mContext);

            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            UserToken userToken = MXPreferenceEngine.getInstance(mContext).getUserToken();

            // With no current user this path ends in a bare IOException, which startDownload turns
            // into a DownloadException with a null message.
            if (userAccount == null) {
                httpClient.close();
                throw new IOException();
            }

            // Add get params start

            try {

                HttpGet request = new HttpGet(downloadUrl);

                if (userAccount != null && userToken != null) {
                    String host = ResourceUtil.getConfString(mContext, "client_conf_http_host");
                    // The bearer token goes only to URLs starting with the configured host, and
                    // only when the token is non-empty.
                    if (!TextUtils.isEmpty(host) && downloadUrl.startsWith(host)
                            && userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                        request.addHeader("Authorization", "Bearer " + userToken.getAccess_token());
                    }

                    if (userAccount.getCurrentIdentity() != null) {
                        request.addHeader("NETWORK-ID", String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));
                    }
                    // DOMAIN-ID is sent only for positive ids.
                    int domain_id = MXKit.getInstance().getCurrentDomainId(mContext);
                    if (domain_id > 0) {
                        request.addHeader("DOMAIN-ID", String.valueOf(domain_id));
                    }

                    request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    // extra header.
                    HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(downloadUrl);
                    // Extra headers come from MXKit for this URL and are added after the built-in
                    // ones.
                    if (customHeaders!=null && customHeaders.size()>0) {
                        Iterator<Map.Entry<String, String>> iter = customHeaders.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> entry = iter.next();
                            request.addHeader(entry.getKey(), entry.getValue());
                        }
                    }

                }

                HttpResponse response = httpClient.execute(request);

                /**Checking response */
                int statusCode = httpConn.getResponseCode();
                // Each of 404, 400, 401 and 403 clears isCustomErrorFlag and throws the response
                // body as the message; an empty body falls back to the string resource for that
                // code.
                if (statusCode == 404) {
                    isCustomErrorFlag = false;
                    String errorInfo = EntityUtils.toString(response.getEntity());
                    // When the body declares no charset, EntityUtils decodes it as ISO-8859-1;
                    // taking those bytes back and decoding them as UTF-8 recovers UTF-8 text.
                    errorInfo = new String(errorInfo.getBytes("ISO-8859-1"), "UTF-8");
                    if (!TextUtils.isEmpty(errorInfo)) {
                        throw new DownloadException(errorInfo);
                    } else {
                        throw new DownloadException(mContext.getString(R.string.mx_file_download_error_404));
                    }
                } else if (statusCode == 400) {
                    isCustomErrorFlag = false;
                    String errorInfo = EntityUtils.toString(response.getEntity());
                    errorInfo = new String(errorInfo.getBytes("ISO-8859-1"), "UTF-8");
                    if (!TextUtils.isEmpty(errorInfo)) {
                        throw new DownloadException(errorInfo);
                    } else {
                        throw new DownloadException(mContext.getString(R.string.mx_file_download_error_400));
                    }
                } else if (statusCode == 401) {
                    isCustomErrorFlag = false;
                    String errorInfo = EntityUtils.toString(response.getEntity());
                    errorInfo = new String(errorInfo.getBytes("ISO-8859-1"), "UTF-8");
                    if (!TextUtils.isEmpty(errorInfo)) {
                        throw new DownloadException(errorInfo);
                    } else {
                        throw new DownloadException(mContext.getString(R.string.mx_file_download_error_401));
                    }
                } else if (statusCode == 403) {
                    isCustomErrorFlag = false;
                    String errorInfo = EntityUtils.toString(response.getEntity());
                    errorInfo = new String(errorInfo.getBytes("ISO-8859-1"), "UTF-8");
                    if (!TextUtils.isEmpty(errorInfo)) {
                        throw new DownloadException(errorInfo);
                    } else {
                        throw new DownloadException(mContext.getString(R.string.mx_file_download_error_403));
                    }
                } else {
                    throw new IOException();
                }
            } catch (DownloadException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                httpClient.close();
            }
        } else {
            isCustomErrorFlag = true;
        }

        String mBodyContentTypeBody = httpConn.getContentType();
        if (mBodyContentTypeBody != null && !"".equals(mBodyContentTypeBody)) {
            // Only the exact ';charset=' form is matched: 'text/html;charset=GBK' yields GBK,
            // while 'text/html; charset=GBK' with a space keeps UTF-8.
            if (mBodyContentTypeBody.indexOf(";charset=") != -1) {
                charset = mBodyContentTypeBody.substring(mBodyContentTypeBody.indexOf(";charset=")
                        + ";charset=".length());
            }
        }

        inputStream = httpConn.getInputStream();

        // A name is derived when none was given or when the given one has no dot: 'report' is
        // replaced, while 'report.pdf' is kept.
        boolean isExtrapolateFile = false;
        if (!TextUtils.isEmpty(saveFileName)) {
            if (!saveFileName.contains(".")) {
                isExtrapolateFile = true;
            }
        }
        if (TextUtils.isEmpty(saveFileName) || isExtrapolateFile) {
            String content_disposition = httpConn.getHeaderField("Content-disposition");

            if (!Strings.isEmpty(content_disposition)) {
                // Quotes and spaces are stripped first, so 'attachment; filename="a.pdf"' becomes
                // 'attachment;filename=a.pdf'.
                content_disposition = content_disposition.replaceAll("\"", "").replaceAll(" ", "").trim();

                String filenameKey = "filename=";

                // The encoded form filename*=UTF-8'' is rewritten to filename=, so a single key
                // finds both forms.
                content_disposition = content_disposition.replace("filename*=UTF-8''", filenameKey);

                if (content_disposition.contains("filename = "))
                    filenameKey = "filename = ";

                // Takes the text after the key up to the next ';';
                // 'attachment;filename=a.pdf;size=3' yields 'a.pdf'.
                String subStr = content_disposition.substring(content_disposition.indexOf(filenameKey) + filenameKey.length());
                if (subStr.indexOf(";") != -1) {
                    subStr = subStr.substring(0, subStr.indexOf(";"));
                }

                // 检查是否是 ASCII
                CharsetEncoder isoEncoder = Charset.forName("ISO-8859-1").newEncoder();
                boolean isoSupported = isoEncoder.canEncode(subStr);

                // 检查能否用响应字符集编码
                CharsetEncoder utfEncoder = Charset.forName(charset).newEncoder();
                boolean utfSupported = utfEncoder.canEncode(subStr);

                // Text that ISO-8859-1 cannot encode but the response charset can is taken as
                // already decoded and is only URL-decoded. Otherwise its ISO-8859-1 bytes are
                // re-read in the response charset and then URL-decoded, which covers both
                // percent-encoded names and raw multibyte names.
                if (!isoSupported && utfSupported) {
                    // 非 ASCII & UTF-8
                    saveFileName = URLDecoder.decode(subStr, charset);
                } else {
                    // ASCII
                    content_disposition = content_disposition.replaceAll("\"", "");
                    // filename="xxx"
                    // content_disposition中带上了""，传过去的"需要转义\",否则只能得到文件名为“结尾

                    subStr = content_disposition.substring(content_disposition.indexOf(filenameKey) + filenameKey.length());
                    if (subStr.indexOf(";") != -1) {
                        subStr = subStr.substring(0, subStr.indexOf(";"));
                    }

                    final byte[] destBytes2 = subStr.getBytes("ISO-8859-1");
                    subStr = new String(destBytes2, charset);
                    saveFileName = URLDecoder.decode(subStr, charset);
                }

            } else {

                // Without a disposition header the last URL path segment is used, so
                // '.../docs/a%20b.txt' becomes 'a b.txt'; any query string stays in the name.
                String fileNName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());

                final byte[] destBytes = fileNName.getBytes("ISO-8859-1");
                fileNName = new String(destBytes, charset);

                saveFileName = URLDecoder.decode(fileNName, charset);
            }

            // Falls back in turn to a timestamp name with an extension guessed from the stream's
            // leading bytes, then to FileUtils.getFileNameByUrl, then to the bare timestamp.
            if (TextUtils.isEmpty(saveFileName)) {
                String guessedType = HttpURLConnection.guessContentTypeFromStream(inputStream);
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(guessedType);
                if (!TextUtils.isEmpty(extension)) {
                    saveFileName = System.currentTimeMillis() + "." + extension;
                }
            }

            if (TextUtils.isEmpty(saveFileName)) {
                saveFileName = FileUtils.getFileNameByUrl(downloadUrl);
            }

            if (TextUtils.isEmpty(saveFileName)) {
                saveFileName = "" + System.currentTimeMillis();
            }
        }

        String mimeType = FileUtils.guessContentTypeFromName(saveFileName);
        String catalogName = FileUtils.getCatalogFromContentType(mimeType);
        String defaultThumbnailName = FileUtils.getDefaultThumbnailFromContentType(mimeType);

        // The name returned by WBSysUtils.getSaveFileName for the target directory is the one used
        // for saveFile and reported to the listener.
        saveFileName = WBSysUtils.getSaveFileName(savePath.getAbsolutePath(), saveFileName);
        saveFile = new File(savePath, saveFileName);
        // An existing file is deleted, and the FileOutputStream opened at the end creates it
        // again, so writing always starts on an empty file.
        if (saveFile.exists()) {
            saveFile.delete();
        } else {
            saveFile.createNewFile();
        }

        // getContentLength returns -1 when the length is unknown; that case and 0 both switch
        // progress to byte counts.
        fileSize = httpConn.getContentLength();
        if (fileSize > 0) {
            isCanProgress = true;
        } else {
            fileSize = 0;
            isCanProgress = false;
        }
        // Type, catalog and default thumbnail all derive from the final name, and the listener
        // hears of the file before the output stream is opened.
        FilePO wbFile = new FilePO();
        wbFile.setCatalog(catalogName);
        wbFile.setDownload_url(downloadUrl);
        wbFile.setName(saveFileName);
        wbFile.setContent_type(mimeType);
        wbFile.setDownload_at(System.currentTimeMillis());
        wbFile.setThumbnail_url(defaultThumbnailName);
        downloadListener.onDownloadStart(wbFile);

        fileOutputStream = new FileOutputStream(saveFile);
    }

    private void writeAndDownloadFile() throws IOException {
        // Copies the body 1024 bytes at a time and computes progress after each chunk.
        byte buffer[] = new byte[1024];

        lastProgress = -1;
        downFileSize = 0;
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, len);
            downFileSize = downFileSize + len;
            transferProgressToListener(this.calculateProgress(downFileSize));
        }

        // Once the loop ends len is -1, so completion fires when the stream ends; an exception
        // from read or write skips it.
        if (len == -1) {
            downloadListener.onDownloadComplete(saveFile);
        }
    }

    private void transferProgressToListener(long progress) {
        if (downloadListener == null)
            return;
        // The listener is called only when the value differs from the last one sent, so chunks
        // that leave the percent unchanged are not reported.
        if (this.isProgressChange(progress))
            downloadListener.onDownloading(progress, isCanProgress);
    }

    private boolean isProgressChange(long progress) {
        if (this.lastProgress != progress) {
            this.lastProgress = progress;
            return true;
        }
        return false;
    }

    /**
     * With a known size this returns a whole percent, so 512 of 2048 bytes gives 25; otherwise
     * fileSize is 0 and it returns the byte count so far.
     */
    private long calculateProgress(long downFileSize) {
        if (isCanProgress)
            return (long) ((downFileSize * 100.0) / fileSize);
        else
            return this.fileSize + downFileSize;
    }

    /**
     * Nested finally blocks close the input stream and disconnect even if flushing or closing the
     * output stream throws; if more than one step throws, the last exception propagates.
     */
    private void closeDownloadRelative() throws IOException {
        try {
            if (fileOutputStream != null) {
                fileOutputStream.flush();

                fileOutputStream.close();
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
            }
        }
    }

    /**
     * Only builds and configures the connection; the request is sent by the first getResponseCode
     * call in isConnectSuccess.
     */
    private HttpURLConnection buildHttpUrlConnection(String downloadUrl, String cookie)
            throws IOException {
        // 构建连接
        URL url = new URL(downloadUrl);

        HttpURLConnection conn;
        // For https URLs, a TLS context built from the app trust store becomes the default socket
        // factory for all later HttpsURLConnections; if this setup throws, a plain openConnection
        // is used instead.
        if (downloadUrl.startsWith("https")) {
            try {

                final KeyStore trustStore = KeyStoreUtils.getTrustStore(mContext);
                TrustManager[] tms = {new MXCustomTrustManager(trustStore)};
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tms, null);
                HttpsURLConnection.setDefaultSSLSocketFactory(new MXTls12SocketFactory(sslContext.getSocketFactory()));

                if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
                    // With the VPN option on, the URL is percent-encoded while the listed
                    // characters and existing % escapes are left as they are, and the connection
                    // comes from MXKit's proxy.
                    String encodedUrl = Uri.encode(downloadUrl, "@#&=*+-_.,:!?()/~\'%");
                    conn = MXKit.getInstance().setHttpsURLConnectionProxy(new URL(encodedUrl));
                } else {
                    conn = (HttpsURLConnection) url.openConnection();
                }
            } catch (Exception e) {
                e.printStackTrace();
                conn = (HttpsURLConnection) url.openConnection();
            }
        } else {

            if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
                String encodedUrl = Uri.encode(downloadUrl, "@#&=*+-_.,:!?()/~\'%");
                conn = MXKit.getInstance().setHttpURLConnectionProxy(new URL(encodedUrl));
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
        }
        // 设置传输协议信息

        if (cookie != null && !"".equals(cookie)) {
            conn.setRequestProperty("Cookie", cookie);
        }
        // Request params can set the HTTP method and add headers; they are applied after the
        // cookie, so a Cookie entry in params replaces it.
        if (mParams != null) {
            MXMethod method = mParams.getRequestType();
            if (method != null)
                conn.setRequestMethod(method.name());
            Map<String, String> headers = mParams.getHeaders();
            if (headers != null && headers.size() != 0) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }
        }

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            conn.setRequestProperty("NETWORK_ID", String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));
        }

        String host = ResourceUtil.getConfString(mContext, "client_conf_http_host");

        // The bearer token is added only for URLs that start with the configured host.
        if (!TextUtils.isEmpty(host) && downloadUrl.startsWith(host)) {
            UserToken mUserToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
            if (mUserToken != null && mUserToken.getAccess_token() != null) {
                conn.setRequestProperty("Authorization", "Bearer " + mUserToken.getAccess_token());
            }
        }
        addMXUseAgent(conn);
        return conn;
    }

    private void addMXUseAgent(HttpURLConnection conn) {
        conn.setRequestProperty("User-Agent", MXKit.getInstance().getUseragent());
    }

    /**
     * Only 200 counts as success, so 206 or an unfollowed redirect leads to the fallback request.
     */
    private boolean isConnectSuccess(HttpURLConnection conn) throws IOException {
        return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
    }

    static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    private boolean isMountedSdCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * onDownloadStart fires once before writing begins, and onDownloading fires on each change of
     * progress, with canProgress saying whether the value is a percent or a byte count.
     * onDownloadComplete fires after the stream ends.
     */
    public interface DownloadListener {
        void onDownloadStart(FilePO wbFile);

        void onDownloading(long downloadSize, boolean canProgress);

        void onDownloadComplete(File saveFile);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setRequestParams(RequestParams params) {
        this.mParams = params;
    }

}
