/*
 * Downloads one FilePO's URL into a ".tmp" file next to the target file on an Android AsyncTask,
 * then renames it to the final name on success. The constructor resolves both paths inside the
 * download directory, and onPreExecute records the start time. doInBackground either returns an
 * existing file's length or calls downloadOkHttp1, which builds an OkHttp client and headers,
 * sends the GET, turns error statuses into DownloadException and streams the body through copy.
 * copy publishes the running byte count, which onProgressUpdate turns into percent and speed for
 * the listener and may use to cancel on timeout. onPostExecute picks finish or error from the
 * result, the stored error and the temp file's length.
 */
package com.welbefen.kit.internal.core.downloader;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.library.net.Imp.CustomeSSLSocketClient;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.ErrorHandler;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.internal.person.upgrade.DownloadException;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;

public class DownloadTask extends AsyncTask<Void, Integer, Long> {
    /**
     * Milliseconds (30 000) that copy tolerates while networkSpeed stays 0 before it throws
     * ConnectTimeoutException.
     */
    public static final int TIME_OUT = 30 * 1000;
    private static final String TAG = "DownloadTask";
    private static final boolean DEBUG = true;
    private Context mContext;

    private AndroidHttpClient client;
    private HttpResponse response;
    private HttpGet httpGet;
    public static final String TEMP_SUFFIX = ".tmp";
    private File file;
    private File tempFile;
    private FilePO filePO;
    private DownloadTaskListener listener;
    /**
     * Set only in doInBackground's catch; onPostExecute treats non-null as failure, and its other
     * error branches may pass null to errorDownload.
     */
    private MXError error = null;
    /**
     * Set on the UI thread when onProgressUpdate cancels for timeout, so that doInBackground's
     * finally does not call cancelDownload a second time; volatile because the background thread
     * reads it.
     */
    private volatile boolean cancelNotified = false;
    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * Opened on tempFile in downloadOkHttp1 and closed in copy's finally block.
     */
    private RandomAccessFile outputStream;

    private boolean isNeedSaveDB = true; // 是否需要保存到db中

    /**
     * When this is true at construction, doInBackground skips the network and onPostExecute
     * reports the existing file as finished.
     */
    private boolean isLocalFileExist = false; // 本地文件是否存在

    /**
     * Bytes already in tempFile: the Range start and the seek offset, which copy then advances as
     * the running count it publishes.
     */
    private long previousFileSize;
    private long downloadSize;
    private long previousTime;
    private long totalTime;
    /**
     * Bytes per millisecond since onPreExecute, in integer division; copy's stall timer runs only
     * while this is 0.
     */
    private long networkSpeed;
    /**
     * Taken from Content-Length in downloadOkHttp1, and stays 0 if that header is absent;
     * onProgressUpdate overwrites it only when given two values.
     */
    private long totalSize;
    /**
     * Whole-number percent, 0 while totalSize is not known.
     */
    private long downloadPercent;


    public DownloadTask(Context context, FilePO filePO, String downloadDirectory) {
        this(context, filePO, downloadDirectory, null);
    }

    public DownloadTask(Context context, FilePO filePO, String downloadDirectory, DownloadTaskListener downloadTaskListener) {
        this.filePO = filePO;
        this.mContext = context;
        this.listener = downloadTaskListener;

        try {
            String fileName = filePO.getName();

            MXLog.e("error", "download file path is : " + downloadDirectory);
            MXLog.e("error", "download file name is : " + fileName);

            MXLog.i(TAG, "download file path is : " + downloadDirectory);
            MXLog.i(TAG, "download file name is  " + fileName);

            // A name such as "../x.bin" resolves outside the directory, so the retry keeps only
            // its last segment, "x.bin"; if that still escapes, IllegalArgumentException reaches
            // the caller.
            file = new File(downloadDirectory, fileName);
            if (!isInsideDirectory(downloadDirectory, file)) {
                fileName = new File(fileName).getName();
                file = new File(downloadDirectory, fileName);
                if (!isInsideDirectory(downloadDirectory, file)) {
                    throw new IllegalArgumentException("Invalid file name: " + fileName);
                }
            }
            // An existing target file turns the task into reuse of that file, with no network
            // call.
            if (file.exists()) {
                isLocalFileExist = true;
            }
            MXLog.i(TAG, "start file isExist " + file.exists());

            // The temp file sits beside the target with ".tmp" appended, e.g. "a.pdf" becomes
            // "a.pdf.tmp".
            tempFile = new File(downloadDirectory, fileName + TEMP_SUFFIX);
            MXLog.i(TAG, "start tempFile isExist " + tempFile.exists());

        } catch (NullPointerException e) {
            MXLog.i(TAG, "file name is null: " + e);
            MXLog.e("error", "file name is null: " + e);

            isLocalFileExist = false;
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symlinks are resolved before the prefix test. The
     * separator is appended so that a base of "/data/dl" does not accept "/data/dl2/x". An
     * IOException during resolution counts as outside.
     */
    private static boolean isInsideDirectory(String directory, File target) {
        try {
            String base = new File(directory, ".").getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base += File.separator;
            }
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isNeedSaveDB() {
        return isNeedSaveDB;
    }

    public void setNeedSaveDB(boolean needSaveDB) {
        isNeedSaveDB = needSaveDB;
    }

    public String getUrl() {
        return filePO.getDownload_url();
    }

    public long getDownloadSize() {
        KLog.e("download++++++downsize" + downloadSize);
        KLog.e("download++++++presieze" + previousFileSize);
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public FilePO getFilePO() {
        return filePO;
    }

    public long getPreviousFileSize() {
        return previousFileSize;
    }

    public long getDownloadPercent() {
        return downloadPercent;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public long getPreviousTime() {
        return previousTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * description: 任务开始之前回调
     */
    @Override
    protected void onPreExecute() {
        // Start stamp for totalTime, so elapsed time includes the whole background run.
        previousTime = System.currentTimeMillis();
        if (listener != null) {
            listener.preDownload(DownloadTask.this);
        }
    }

    /**
     * description: 下载文件，本地已有文件时直接返回其长度
     *
     * @return java.lang.Long
     */
    @Override
    protected Long doInBackground(Void... params) {

        /**
         * 本地是否有文件IsExists
         */
        if (isLocalFileExist && file != null) {
            // Returns the local length with no request; onPostExecute then records the path and
            // calls finishDownload.
            MXLog.i(TAG, "[doInBackground]file.length():" + file.length());
            return file.length();
        }

        // -1 is the failure value that onPostExecute checks.
        long result = -1;

        String downloadUrl = filePO.getDownload_url();
        String url = "";
        // Any URL starting with "http" (so "https" too) is used as is. A relative path such as
        // "/f/1" is appended directly to the server host string, with no separator added.
        if (downloadUrl.startsWith("http")) {
            url = downloadUrl;
        } else {
            // 相对地址拼接服务器地址
            url = MXKit.getInstance().getKitConfiguration().getServerHost() + downloadUrl;
        }

        try {
            result = downloadOkHttp1(url);

            MXLog.i(TAG, "[doInBackground]result:" + result);
        } catch (Exception e) {
            // Any failure, including DownloadException and network errors, becomes the MXError
            // that onPostExecute reports, and result stays -1.
            error = ErrorHandler.handleException(mContext, null, e);
            MXLog.i(TAG, "[doInBackground]Exception:" + e);
            MXLog.e("mx_app_warning", e);
        } finally {
            if (client != null) {
                client.close();
            }

            // A cancelled AsyncTask does not run onPostExecute, so a cancelTask cancellation
            // reaches the listener only here, on the background thread. This is skipped when
            // onProgressUpdate has already reported a timeout.
            if (isCancelled()) {
                MXLog.v(TAG, "Download cancel " + (error != null ? error.getMessage() : ""));
                if (listener != null && !cancelNotified) {
                    listener.cancelDownload(this);
                }
            }
        }
        MXLog.i(TAG, "[doInBackground]result return :" + result);

        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Progress that arrives after cancellation is dropped.
        if (isCancelled())
            return;
        MXLog.i(TAG, "[onProgressUpdate]progress.length:" + progress.length);
        // A two-value call carries the total size in the second slot; a single value is the byte
        // count that copy publishes.
        if (progress.length > 1) {
            totalSize = progress[1];
            MXLog.i(TAG, "[onProgressUpdate]totalSize:" + totalSize);
        } else {
            totalTime = System.currentTimeMillis() - previousTime;

            downloadSize = progress[0];
            if (totalSize <= 0) {
                downloadPercent = 0;
            } else {
                // Example: 512000 of 2048000 bytes gives 25.
                downloadPercent = downloadSize * 100 / totalSize;
            }
            // Example: 512000 bytes after 2000 ms gives 256. Speeds under 1 byte/ms truncate to 0,
            // which copy counts as a stall.
            networkSpeed = downloadSize / totalTime;

            MXLog.i(TAG, "[onProgressUpdate]downloadPercent:" + downloadPercent);
            if (listener != null) {
                listener.updateProcess(DownloadTask.this);
                // Once time since onPreExecute exceeds listener.timeout() in ms, the task cancels
                // itself and notifies the listener at once. The flag stops doInBackground from
                // notifying again; Simple's Long.MAX_VALUE never trips this.
                if (totalTime > listener.timeout() && getStatus() == Status.RUNNING) {
                    cancelNotified = true;
                    cancel(true);
                    listener.cancelDownload(this);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Long result) {

        MXLog.i(TAG, "[onPostExecute]result:" + result);
        MXLog.i(TAG, "isLocalFileExist=" + isLocalFileExist + "====file==" + file + "===tempFile length===" + (tempFile != null ? tempFile.length() : -1) + "====");
        // Branch order matters: local reuse first, then failure (-1 or error), then a size
        // mismatch, and only then the rename.
        if (isLocalFileExist && file != null && listener != null) { // 已存在本地的文件
            try {
                // getCanonicalPath can throw IOException, which is reported through errorDownload
                // with error, which is null on this path.
                filePO.setLocal_file_path(file.getCanonicalPath());
                listener.finishDownload(DownloadTask.this);
            } catch (Exception e) {
                MXLog.i(TAG, "[onPostExecute]Exception:" + e.toString());

                if (listener != null) {
                    listener.errorDownload(DownloadTask.this, error);
                }
            }
        } else if (result == -1 || error != null) {
            if (error != null) {
                MXLog.v(TAG, "Download failed " + error.getMessage());
            }
            if (listener != null) {
                listener.errorDownload(DownloadTask.this, error);
            }
        } else if (totalSize > 0 && tempFile.length() != totalSize) {
            tempFile.delete();
            if (listener != null) {
                listener.errorDownload(DownloadTask.this, error);
            }
        } else {
            MXLog.i(TAG, "[onPostExecute]renameTo:");
            // Moves the temp file to the final name, then stores the final canonical path on
            // filePO before finishDownload.
            tempFile.renameTo(file);
            if (listener != null) {
                try {
                    filePO.setLocal_file_path(file.getCanonicalPath());
                    listener.finishDownload(DownloadTask.this);
                } catch (Exception e) {
                    MXLog.i(TAG, "[onPostExecute]Exception:" + e.toString());

                    if (listener != null) {
                        listener.errorDownload(DownloadTask.this, error);
                    }
                }
            }
        }
    }

    /**
     * Returns the bytes counted by copy, or totalSize when the final file already has that length.
     * It throws on no network, on 400/401/403/404 (using the body text as the message if
     * non-empty, otherwise a localized string), and on any other non-2xx status except 416.
     */
    private long downloadOkHttp1(final String url) throws Exception {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            throw new NetworkErrorException("Network blocked.");
        }
        OkHttpClient.Builder okhttpBuilder=null;
            // If building the custom trust store or socket factory fails, the plain builder below
            // is used with default TLS.
            if (url.startsWith("https")) {
                //设置https
                try {
                    SSLSocketFactory sslSocketFactory = CustomeSSLSocketClient.getSSLSocketFactory(KeyStoreUtils.getTrustStore(APP.INSTANCE));
                    okhttpBuilder = new OkHttpClient.Builder().sslSocketFactory(sslSocketFactory)
                            .hostnameVerifier(CustomeSSLSocketClient.getHostnameVerifier());
                } catch (Exception e) {
                    KLog.e("download ssl error" + e.getMessage());
                }
            }

        if (okhttpBuilder == null) {
            okhttpBuilder = new OkHttpClient.Builder();
        }
        // The custom headers may be null, so an empty map is used instead. Asking for an unencoded
        // body lets the bytes written match Content-Length.
        HashMap<String, String> headers = MXKit.getInstance().getCustomHeaders(url);
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Accept-Encoding", "identity");
        addHeaders(headers);
        OkHttpClient httpClient = okhttpBuilder.build();



        // serverSupportsResume returns false, so an existing temp file is deleted and the transfer
        // restarts from byte 0.
        boolean serverSupportsResume = serverSupportsResume(url, httpClient);

        if (serverSupportsResume) {
            if (tempFile.exists()) {
                MXLog.i(TAG, "[downloadOkHttp1]tempFile:isExist");
                previousFileSize = tempFile.length();
            }
        } else {
            if (tempFile.exists()) {
                MXLog.i(TAG, "[downloadOkHttp1]tempFile:delete");
                tempFile.delete();
                previousFileSize = 0;
                downloadSize = 0;
            }
        }

        // Blocking call; a Range header is added only on the resume path.
        Response response = getResponse(serverSupportsResume, httpClient, url,headers);


        if (response == null) {
            throw new DownloadException(mContext.getString(R.string.mx_file_download_error_404));
        } else {
            int statusCode = response.code();
            String json = "";
            // Only these four statuses have their body read, so that its text can serve as the
            // exception message.
            if (statusCode == 400 || statusCode == 401 || statusCode == 403 || statusCode == 404) {
                json = response.body().string();
            }
            if (statusCode == 404) {
                if (!TextUtils.isEmpty(json)) {
                    throw new DownloadException(json);
                } else {
                    throw new DownloadException(mContext.getString(R.string.mx_file_download_error_404));
                }
            }
            if (statusCode == 400) {
                if (!TextUtils.isEmpty(json)) {
                    throw new DownloadException(json);
                } else {
                    throw new DownloadException(mContext.getString(R.string.mx_file_download_error_400));
                }
            }
            if (statusCode == 401) {
                if (!TextUtils.isEmpty(json)) {
                    throw new DownloadException(json);
                } else {
                    throw new DownloadException(mContext.getString(R.string.mx_file_download_error_401));
                }
            }
            if (statusCode == 403) {
                if (!TextUtils.isEmpty(json)) {
                    throw new DownloadException(json);
                } else {
                    throw new DownloadException(mContext.getString(R.string.mx_file_download_error_403));
                }
            }
        }

        // On 2xx, Content-Length sets totalSize; if the header is absent, totalSize keeps its
        // earlier value. A 416 falls through to the reset below.
        if (response.isSuccessful()) {
            // ###########cal content length##############
            String cl = response.header("Content-Length");
            if (cl != null) {
                totalSize = Long.parseLong(cl);
            }

        } else if (response.code() != 416) {
            response.body().close();
            throw new DownloadException("Download failed: " + response.code());
        }

        // Example: a final file of 2048000 bytes with the same Content-Length returns 2048000
        // without reading the body.
        if (file.exists() && totalSize == file.length()) {
            MXLog.v(TAG, "Output file already exists. Skipping download.");
            return totalSize;
        }

        MXLog.i(TAG, "[downloadOkHttp1]temFile:" + tempFile.exists());
        if (response == null) {
            MXLog.i(TAG, "[downloadOkHttp1]responseData:is null");
            return -1;
        }
        // 416 means the requested range is past the end, so the temp file is discarded and the
        // counters restart at 0.
        if (response.code() == 416) {
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            previousFileSize = 0;
            downloadSize = 0;
        }
        // #############check storage size###############
        long storage = StorageUtils.getAvailableStorage();
        MXLog.i(null, "storage:" + storage + " totalSize:" + totalSize);
        // Only the remaining bytes must fit: a 10 MB total with 4 MB already in the temp file
        // needs 6 MB free. With totalSize 0, the check always passes.
        if (totalSize - tempFile.length() > storage) {
            throw new DownloadException("SD card no memory.");
        }

        // Mode "rw" creates tempFile if it is missing; copy seeks to previousFileSize before
        // writing.
        outputStream = new RandomAccessFile(tempFile, "rw");

        MXLog.i(TAG, "[publishProgress] totalSize:" + totalSize);

        long count = copy(response.body().byteStream(), outputStream, totalSize);
        long contentLength = count;
        // 当下载中断的时候抛出IOException
        if (contentLength != totalSize && totalSize != -1 && isCancelled()) {
            throw new IOException("Download incomplete: " + count + " != " + totalSize);
        }
        MXLog.i(TAG, "===download===" + tempFile.getAbsolutePath() + "=======Download completed successfully.=====tempFile.length=====" + tempFile.length());
        response.body().close();
        return count;
    }
    /**
     * User-Agent is always set. The other headers are added only when both a current user and a
     * stored token exist; Bearer is added only for a non-empty access token, and DOMAIN-ID only
     * for a positive id.
     */
    private void addHeaders(HashMap<String,String> headers){
        addMXUseAgent(headers);
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        UserToken userToken = MXPreferenceEngine.getInstance(mContext).getUserToken();
        if (userAccount != null && userToken != null) {
            if (userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                headers.put("Authorization", "Bearer " + userToken.getAccess_token());
            }
            headers.put("NETWORK-ID", String.valueOf(userAccount.getCurrentIdentity().getNetwork_id()));
            int domainId = MXKit.getInstance().getCurrentDomainId(mContext);
            if (domainId > 0) {
                headers.put("DOMAIN-ID", String.valueOf(domainId));
            }
            headers.put("Content-Type", "application/x-www-form-urlencoded");

            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    protected void addMXUseAgent(HashMap<String, String> headers) {
        headers.put("User-Agent", MXKit.getInstance().getUseragent());
    }
    /**
     * The Range value runs from previousFileSize to the end, e.g. "bytes=1048576-". execute()
     * blocks, so this must run off the UI thread.
     */
    public Response getResponse(boolean isResume,OkHttpClient client,String url,HashMap<String,String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (isResume) {
            builder.header("Range", "bytes=" + previousFileSize + "-");
        }
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return client.newCall(builder.build()).execute();
    }
    /**
     * Returns false without contacting the server; the method is public and non-final, so a
     * subclass can override it.
     */
    public  boolean serverSupportsResume(String url,OkHttpClient client) throws IOException {
        return false;
    }
    /**
     * 功能：拷贝文件 <br>
     */
    private long copy(InputStream in, RandomAccessFile out, Long totalSize) throws IOException, NetworkErrorException {
        if (in == null || out == null)
            return -1;
        // copy buffer
        byte[] buf = new byte[BUFFER_SIZE];
        // count buffer
        int len = 0;
        BufferedInputStream bis = new BufferedInputStream(in, BUFFER_SIZE);

        MXLog.v(TAG, "length" + out.length());

        // 网速为0时开始计时，超过TIME_OUT视为超时
        long start = -1;

        try {
            // Positions the write at the bytes already kept, which is 0 on a fresh transfer.
            out.seek(previousFileSize);

            // Stops at end of stream or as soon as the task is cancelled, keeping the bytes
            // written so far.
            while (!isCancelled() && (len = bis.read(buf, 0, BUFFER_SIZE)) != -1) {
                MXLog.v(TAG, "write length " + len);
                out.write(buf, 0, len);

                previousFileSize += len;
                publishProgress((int) previousFileSize);
                // Connectivity is checked after every chunk, so losing the network aborts
                // mid-transfer.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    throw new NetworkErrorException("Network blocked.");
                }

                // networkSpeed is updated on the UI thread. While it is nonzero the stall timer is
                // reset; while it is 0 the first chunk starts the timer and later chunks throw
                // once 30 s have passed.
                if (networkSpeed != 0) {
                    start = -1;
                    continue;
                }
                if (start > 0) {
                    long end = System.currentTimeMillis();
                    if ((end - start) > TIME_OUT) {
                        throw new ConnectTimeoutException("connection time out.");
                    }
                } else {
                    start = System.currentTimeMillis();
                }
            }
        } finally {
            if (client != null) {
                client.close();
            }

            // Closing out here also closes the outputStream field, since it is the same object.
            out.close();
            bis.close();
            in.close();
        }
        return previousFileSize;
    }

    /**
     * Cancels the task, with interruption if requested, and can also delete the partial temp file
     * so that a later run starts from byte 0.
     */
    public void cancelTask(boolean mayInterruptIfRunning, boolean deleteDownloadFile) {
        cancel(mayInterruptIfRunning);
        if (deleteDownloadFile && tempFile != null && tempFile.exists()) {
            try {
                tempFile.delete();
            } catch (Exception ignorable) {

            }
        }
    }

    /**
     * Publishes the total bytes written through this instance, counted from 0 whatever the file
     * offset.
     */
    private final class ProgressReportingRandomAccessFile extends RandomAccessFile {
        private int progress = 0;

        public ProgressReportingRandomAccessFile(File file, String mode) throws FileNotFoundException {
            super(file, mode);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            progress += count;
            publishProgress(progress);
        }
    }
}
