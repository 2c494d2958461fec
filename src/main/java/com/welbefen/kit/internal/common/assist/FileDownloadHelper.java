/*
 * Downloads one URL into the kit's configured download directory on a background AsyncTask and
 * mirrors the work in a status-bar notification. checkAndDownload first looks up the current
 * identity's file records by URL and reports a duplicate to the listener instead of downloading;
 * otherwise startDownload posts a downloading notice and executes the task. DefaultDownloader
 * calls back into the inner task with the file metadata, then progress, then the finished file. On
 * completion a tap-to-open notice is posted, the file is recorded in FileDBService and the
 * listener is told. Every notice shares one fixed id, so each new one replaces the one before.
 */
package com.welbefen.kit.internal.common.assist;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.person.upgrade.DownloadException;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadHelper {

    /**
     * Result codes returned by startToDownloadUpdateFile from the background thread and matched in
     * onPostExecute.
     */
    private final static int MESSAGE_DOWNLOAD_COMPLETE = 2;

    private final static int MESSAGE_DOWNLOAD_ERROR = 3;

    private final static int MESSAGE_SDCARD_ERROR = 4;

    private final static int MESSAGE_DOWNLOAD_CUSTOM_ERROR = 5;

    /**
     * Static, so every helper instance posts under the same id; notify replaces and cancel removes
     * whatever notice currently holds it.
     */
    private final static int DOWNLOAD_NOTIFICATION_ID = 998876;

    private String downloadURL = null;

    private String cookie = null;

    private final Context mContext;

    private DefaultDownloader downloader;

    /**
     * Metadata reported by the downloader in onDownloadStart; it stays null until then, and
     * switchCompleteNotification posts nothing while it is null.
     */
    private FilePO downloadFile = null;

    /**
     * Exception message kept for the MESSAGE_DOWNLOAD_CUSTOM_ERROR toast shown in onPostExecute.
     */
    private String errorMsg = null;

    private FileDownloadListener  fileDownloadListener;

    private NotificationManager mNotificationManager = null;

    /**
     * Last notice built through this field; a non-null value makes startDownload and
     * switchCompleteNotification cancel the shown one first, and lets onPostExecute see a notice
     * still up after a failure.
     */
    private Notification notification = null;

    /**
     * Created with the helper and handed to the downloader as its listener; an AsyncTask instance
     * can be executed only once, so each helper can run one download.
     */
    private DownloadThread mThread = new DownloadThread();

    /**
     * onDuplicate fires when a stored record already exists for the URL, onComplete after the
     * downloaded file has been written to the database.
     */
    public interface FileDownloadListener {
        void onDuplicate(FilePO file, File localFile);

        void onComplete(File localFile);
    }

    public FileDownloadHelper(Context context, String downloadURL,
                                  String cookie) {
        this(context, downloadURL, cookie, null);
    }

    /**
     * The notification manager is fetched before initInstance, so it is set for every later
     * notice; params may be null and is passed to the downloader as it is.
     */
    public FileDownloadHelper(Context mContext, String downloadURL,
                                  String cookie, RequestParams params) {
        super();
        this.mContext = mContext;
        this.downloadURL = downloadURL;
        this.cookie = cookie;
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        initInstance(params);
    }

    /**
     * Creates the download root if it is absent, then binds a DefaultDownloader to it with the
     * task as its listener, context and request params.
     */
    private void initInstance(RequestParams params) {
        File dest = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot());
        if (!dest.exists()) {
            dest.mkdirs();
        }
        downloader = new DefaultDownloader(dest, null, mThread);
        downloader.setContext(mContext);
        downloader.setRequestParams(params);
    }

    public void setFileDownloadListener(FileDownloadListener fileDownloadListener) {
        this.fileDownloadListener = fileDownloadListener;
    }

    /**
     * Returns without effect when no user or identity is active. Records are looked up by identity
     * id and URL; on a hit the local path is the download root concatenated directly with the
     * stored name, so the root has to end with a separator.
     */
    public void checkAndDownload() {
        FileDBService fileDBService = FileDBService
                .getInstance(mContext);
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null)
            return;
        FilePO filePO = fileDBService.queryFileByURL(
                userAccount.getCurrentIdentity().getId(), downloadURL);
        File file = null;
        if (filePO != null) {
            String filePath = MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + filePO.getName();
            file = new File(filePath);
        }
        // A duplicate is reported only when a listener is set; with no listener an existing record
        // still leads to a fresh download, and whether the local file exists is not checked.
        if (filePO != null && file != null && fileDownloadListener != null)
            fileDownloadListener.onDuplicate(filePO, file);
        else {
            startDownload();
        }
    }

    /**
     * Replaces any earlier notice with a downloading ticker, then executes the task; because the
     * task instance is reused, this may be called only once per helper.
     */
    public void startDownload() {
        if (notification != null) {
            mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
            notification = null;
        }
        Notification.Builder builder = new Notification.Builder(
                mContext);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setTicker(
                        mContext.getString(R.string.mx_notification_downloading_message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_LIGHTS);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The tap action carries only ACTION_MAIN; FLAG_CANCEL_CURRENT drops any earlier pending
        // intent with request code 0 before creating this one.
        builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT));
        // Builder.build() exists from API 16; older releases use getNotification().
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        }
        else {
            notification = builder.getNotification();
        }
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID,
                notification);
        mThread.execute();
    }

    /**
     * entryUrl is the downloaded file's path, or null after a failure. With a path, the ticker
     * builder gets a content intent that opens the file with its stored content type and is
     * posted; with none, the titled completion notice built below is posted without a tap action.
     */
    private void switchCompleteNotification(String entryUrl) {
        if (notification != null) {
            mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
            notification = null;
        }
        if (downloadFile == null)
            return;
        Notification.Builder builder = new Notification.Builder(
                mContext);
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setTicker(
                        downloadFile.getName()
                                + mContext.getString(R.string.mx_notification_file_download_complete_message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_LIGHTS).setAutoCancel(true);
        // Posted as it stands only when entryUrl is empty; with a path it is replaced by the
        // builder's result further down.
        notification = new Notification.Builder(mContext)
                .setSmallIcon(R.drawable.mx_download_file_complete)
                .setContentTitle(downloadFile.getName())
                .setContentText(mContext.getString(R.string.mx_notification_file_download_complete_message))
                .setAutoCancel(false)
                .build();
        notification.defaults = Notification.DEFAULT_LIGHTS;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        if (!TextUtils.isEmpty(entryUrl)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = null;
            File file = new File(entryUrl);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                MXLog.e("FileViewTool", "[showAttachmentFile]Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName()+".provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            else {
                uri = Uri.parse("file://" + entryUrl);
            }
            intent.setDataAndType(uri,
                    downloadFile.getContent_type());
            // If creation throws, contentIntent stays null and the notice is still posted, only
            // without a tap action.
            try {
                contentIntent = PendingIntent.getActivity(mContext, 0, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
            }
            catch (ActivityNotFoundException e) {
                ToastUtils.toast(
                        mContext.getResources().getString(
                                R.string.mx_toast_can_not_open_this_file),
                        ToastUtils.ToastType.ERROR);
            }
            catch (Exception e) {
                MXLog.e("FileViewTool", "[switchCompleteNotification]Exception:"+e.toString());
                MXLog.e("mx_app_warning", e);
            }
            builder.setContentIntent(contentIntent);
            if (Build.VERSION.SDK_INT >= 16) {
                notification = builder.build();
            }
            else {
                notification = builder.getNotification();
            }
        }
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID,
                notification);
    }

    /**
     * Shows an error toast, then removes whatever notice holds the shared id.
     */
    private void showError(int resId) {
        ToastUtils.toast(resId, ToastUtils.ToastType.ERROR);
        if (mNotificationManager != null) {
            mNotificationManager
                    .cancel(DOWNLOAD_NOTIFICATION_ID);
        }
    }

    /**
     * Runs on the background thread and blocks inside the downloader; its return value becomes
     * onPostExecute's result. For a DownloadException, isCustomError() returning false stores the
     * message for a custom toast, and true gives the generic download error.
     */
    private int startToDownloadUpdateFile() {
        int msg = 1;
        try {
            downloader.startDownload(downloadURL, cookie);
            msg = MESSAGE_DOWNLOAD_COMPLETE;
        }
        catch (DownloadException ex) {
            MXLog.e("mx_app_warning", ex);
            if (!downloader.isCustomError()) {
                errorMsg = ex.getMessage();
                msg = MESSAGE_DOWNLOAD_CUSTOM_ERROR;
            }
            else
                msg = MESSAGE_DOWNLOAD_ERROR;
        }
        return msg;
    }

    /**
     * Acts both as the background worker and as the downloader's listener. The listener callbacks
     * write the outer fields and post notices; onDownloading and onDownloadComplete read
     * downloadFile, so onDownloadStart must come first.
     */
    private class DownloadThread extends
            AsyncTask<Integer, Long, Integer> implements
            DefaultDownloader.DownloadListener {

        @Override
        protected Integer doInBackground(Integer... params) {
            MXLog.i("DownloadThread", "[doInBackground]");
            return startToDownloadUpdateFile();
        }

        @Override
        protected void onPostExecute(Integer result) {
            MXLog.i("DownloadThread", "[onPostExecute]");
            // If a notification is still held after a failed download, it is swapped for the plain
            // completion notice before any error toast. The error branches then cancel it.
            if (notification != null && result != MESSAGE_DOWNLOAD_COMPLETE)
                switchCompleteNotification(null);
            // A completed download needs nothing here, since onDownloadComplete already posted its
            // notice and saved the record.
            if (result == MESSAGE_DOWNLOAD_ERROR) {
                showError(R.string.mx_toast_download_error);
            }
            else if (result == MESSAGE_DOWNLOAD_CUSTOM_ERROR) {
                // errorMsg was stored by startToDownloadUpdateFile before this result was
                // returned.
                ToastUtils.toast(errorMsg, ToastUtils.ToastType.ERROR);
                mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
            }
            else if (result == MESSAGE_SDCARD_ERROR) {
                showError(R.string.mx_toast_sdcard_not_existed);
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            MXLog.i("DownloadThread", "[onProgressUpdate]");
        }

        @Override
        public void onDownloadStart(FilePO fileItem) {
            MXLog.i("DownloadThread", "[onDownloadStart]");
            downloadFile = fileItem;
        }

        @Override
        public void onDownloading(long progress, boolean needNotification) {
            // progress is cast to int and drawn against a maximum of 100, so it is read as a
            // percentage; 42 fills 42% of the bar. This notice lives in a local, so the field
            // keeps pointing at the earlier one.
            MXLog.i("DownloadThread", "[onDownloading]progress:"+progress);
            if (needNotification) {
                Notification notification = new Notification.Builder(
                        mContext)
                        .setContentText(downloadFile.getName())
		                .setSmallIcon(R.drawable.mx_download_file).setProgress(100,(int)progress, false)
		                .setAutoCancel(false)
                        .setContentTitle(mContext.getString(R.string.mx_notification_downloading_message)).build();
                mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, notification);
            }
        }

        @Override
        public void onDownloadComplete(File file) {
            MXLog.i("DownloadThread", "[onDownloadComplete]");
            switchCompleteNotification(file.getPath());
            downloadFile.setSize(file.length());
            try {
                downloadFile.setLocal_file_path(file.getCanonicalPath());
            }
            catch (Exception ex) {
                MXLog.e("mx_app_warning", ex);
                downloadFile.setLocal_file_path(file.getAbsolutePath());
            }
            FileDBService fileDBService = FileDBService
                    .getInstance(mContext);
            List<FilePO> files = new ArrayList<FilePO>();
            files.add(downloadFile);
            fileDBService.saveDownloadedFile(files);
            if (fileDownloadListener != null)
                fileDownloadListener.onComplete(file);
        }
    }
}
