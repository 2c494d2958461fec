/*
 * Builds the request URL and local archive path from filePath in doInBackground on a worker
 * thread, downloads through downloadFile, and unzips the result. onPostExecute turns the returned
 * byte count into a completion callback. Progress goes from
 * ProgressReportingRandomAccessFile.write through publishProgress to onProgressUpdate on the main
 * thread, which forwards it to the listener. Each callback fetches the listener from WFSyncManager
 * when it runs, so a listener changed mid-download is seen by later callbacks.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi.download;

import android.os.AsyncTask;
import android.webkit.ConsoleMessage;

import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncListener;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncManager;
import com.welbefen.kit.plugin.android.dev.debug.wifi.socket.Constant;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads one archive from the debug server, resuming a partial file with a Range header, then
 * unzips it into the debug root under appId and deletes the archive. The result is the byte count
 * on disk, or -1 when any step fails.
 */
public class WFDownFileTask extends AsyncTask<Void, Long, Long> {

    private static final String Tag = "app3c";

    /**
     * Used for both the read array and the BufferedInputStream's buffer, so each write and each
     * progress report covers at most 8192 bytes.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Server-relative path that may use backslashes: URL-encoded for the request, and mapped to a
     * file under the debug root's tmp folder.
     */
    private String filePath;
    private String appId;

    public WFDownFileTask(String filePath, String appId) {
        this.appId = appId;
        this.filePath = filePath;
    }

    @Override
    protected void onPostExecute(Long l) {
        super.onPostExecute(l);
        WFSyncListener syncListener = WFSyncManager.getInstance().getWfSyncListener();
        // -1 is the failure value set in doInBackground, which has already sent onSyncError, so
        // completion is reported only for runs that got through unzipping.
        if (syncListener != null && l != -1) {
            syncListener.onSyncComplete(appId);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        WFSyncListener syncListener = WFSyncManager.getInstance().getWfSyncListener();
        if (syncListener != null) {
            // values[0] is the byte count on disk; the second value sent at the start of a
            // download is ignored here.
            syncListener.onProgress(Integer.parseInt(String.valueOf(values[0])), appId);
        }
    }

    @Override
    protected Long doInBackground(Void... voids) {
        long totalDownLength = -1;
        String tmpPath = AppcenterUtils.getWebAppDebugRoot();
        WFSyncListener syncListener = WFSyncManager.getInstance().getWfSyncListener();
        String parseFilePath = filePath;
        try {
            // If either step throws, the path keeps its value from before that step and the
            // request still goes out. URLEncoder also encodes slashes, so the whole path is sent
            // as one encoded segment.
            parseFilePath = new String(parseFilePath.getBytes(), "UTF-8");
            parseFilePath = URLEncoder.encode(parseFilePath, "UTF-8");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        final String fileURL = "http://" + Constant.SERVER_HOST + ":" + Constant.SERVER_PORT
                + "/" + parseFilePath;
        String savePath = filePath.replace("\\", File.separator);
        savePath = tmpPath + "tmp" + File.separator + savePath;
        MXLog.w(Tag, "存储地址： " + savePath);

        MXLog.w(Tag, "文件： " + fileURL + "  开始下载...");
        try {
            // Checked on canonical paths before any request, so a filePath whose .. segments lead
            // outside tmp fails here like any other error.
            if (!isInsideFolder(new File(tmpPath + "tmp"), new File(savePath))) {
                throw new IOException("file path outside of download folder: " + filePath);
            }
            // Bytes on disk after the download; the catch below resets it to -1 if unzipping
            // throws.
            totalDownLength = downloadFile(fileURL, savePath);
            MXLog.w(Tag, "所有文件下载完成......开始解压数据");
            String folder = tmpPath + appId;
            File unZipFolder = new File(folder);
            if (!unZipFolder.exists()) {
                unZipFolder.mkdirs();
            }
            MXLog.w(Tag, "解压目标路径：" + folder);
            FileUtils.unzipFile(savePath, folder);
            // The archive is deleted only after unzip returns. If any step throws, the file stays
            // (unless the server rejects its range) and the next run resumes it via Range.
            new File(savePath).delete();
            MXLog.w(Tag, "所有文件unZip完成......");
        } catch (Exception e) {
            totalDownLength = -1;
            MXLog.e("mx_app_warning", e);
            MXLog.w(Tag, "下载出现问题.....");
            if (syncListener != null) {
                syncListener.onSyncError();
            }
        }
        return totalDownLength;
    }

    /**
     * The added separator stops a sibling such as /root/tmpx/a from matching base /root/tmp, and
     * means the base folder itself is not inside. Canonical paths resolve . and .. segments and
     * symbolic links, and may throw IOException, which doInBackground treats as failure.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Returns the total bytes on disk, existing plus newly read. Exceptions reach doInBackground
     * after the finally block has closed the streams and shut down the client.
     */
    private long downloadFile(String fileURL, String savePath) throws Exception {
        RandomAccessFile outputStream = null;
        BufferedInputStream bis;
        bis = null;
        InputStream is = null;
        long totalLength = 0l;
        HttpClient client = null;
        try {
            client = new DefaultHttpClient();
            HttpGet get = new HttpGet(fileURL);
            File sFile = new File(savePath);

            // An existing file, even an empty one, asks for the rest from its length: 1000 bytes
            // on disk sends Range bytes=1000-. A new file gets its parent folders and an empty
            // file, so later length calls read 0.
            if (sFile.exists()) {
                MXLog.w(Tag, "已存在文件大小：" + sFile.length());
                get.addHeader("Range", "bytes=" + sFile.length() + "-");
            } else {
                File parentFile = sFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                sFile.createNewFile();
            }

            HttpResponse response = client.execute(get);
            int status = response.getStatusLine().getStatusCode();
            // 416 means the stored length does not fit the server's file; the partial file is
            // removed and the status check below throws, so the next run starts from zero.
            if (status == HttpStatus.SC_REQUESTED_RANGE_NOT_SATISFIABLE) {
                sFile.delete();
            }
            if (status != HttpStatus.SC_OK && status != HttpStatus.SC_PARTIAL_CONTENT) {
                throw new IOException("unexpected status " + status + " for " + fileURL);
            }
            // A 200 reply to a Range request carries the whole file, so old bytes are dropped
            // first; otherwise the archive would hold the old prefix twice.
            if (status == HttpStatus.SC_OK && sFile.length() > 0) {
                sFile.delete();
                sFile.createNewFile();
            }
            HttpEntity entity = response.getEntity();
            is = entity.getContent();
            long fileDownSize = entity.getContentLength();
            MXLog.w(Tag, "下载文件大小：" + fileDownSize);
            WFSyncListener syncListener = WFSyncManager.getInstance().getWfSyncListener();
            // An unknown length is reported as an error, but the download continues and the result
            // is not marked failed.
            if (fileDownSize == -1) {
                if (syncListener != null) {
                    syncListener.onSyncError();
                    syncListener
                            .sendLog(WFSyncManager.getInstance().mendLogInfo(
                                    "sync file length is -1", ConsoleMessage.MessageLevel.ERROR));
                }
            }

            if (syncListener != null) {
                syncListener.startSync((int) (sFile.length() + fileDownSize));
            }

            // 已下载了多少
            long downloadedSize = sFile.length();
            // The first report carries the resumed byte count and expected total; later reports
            // come from each chunk write.
            publishProgress(downloadedSize, fileDownSize + downloadedSize);
            outputStream = new ProgressReportingRandomAccessFile(sFile, "rw");

            byte data[] = new byte[BUFFER_SIZE];
            bis = new BufferedInputStream(is, BUFFER_SIZE);
            outputStream.seek(outputStream.length());
            totalLength = sFile.length();
            int nread = 0;
            // Ends at end of stream or on cancellation; bytes written so far stay on disk for a
            // later Range request.
            while (!isCancelled() && (nread = bis.read(data, 0, BUFFER_SIZE)) != -1) {
                outputStream.write(data, 0, nread);
                totalLength += nread;
            }
            MXLog.w(Tag, "文件： " + fileURL + "  下载完成...");

        } catch (Exception e) {
            throw e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    MXLog.w(Tag, e.getMessage());
                    MXLog.e("mx_app_warning", e);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    MXLog.w(Tag, e.getMessage());
                    MXLog.e("mx_app_warning", e);
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }

        return totalLength;
    }

    /**
     * Progress counts bytes on disk, starting from the file's length when it is opened, so a
     * resumed file continues from its existing bytes.
     */
    private final class ProgressReportingRandomAccessFile extends RandomAccessFile {
        private int progress = 0;

        public ProgressReportingRandomAccessFile(File file, String mode) throws FileNotFoundException {
            super(file, mode);
            progress = (int) file.length();
        }

        @Override
        public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            super.write(buffer, byteOffset, byteCount);
            progress += byteCount;
            publishProgress((long) progress);
        }
    }

}
