package com.welbefen.kit.internal.core.downloader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.gt.base.helper.ActivityStackManager;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.FileDBService;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the kit's file downloads (DownloadTask), one per url at a time.
 * <p>
 * A FilePO download reports to the DownloaderListener set on the FilePO (start, progress in bytes,
 * completed, error) and, when asked, records the finished file in the downloaded-files table so
 * it shows in "my downloads". A url download reports to the given DownloadTaskListener.
 */
public class DownloaderManager {

    private static final String TAG = "DownloaderManager";

    private static volatile DownloaderManager instance;

    private final Context mContext;
    /** Running downloads by url. */
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private DownloaderManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloaderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloaderManager.class) {
                if (instance == null) {
                    instance = new DownloaderManager(context);
                }
            }
        }
        return instance;
    }

    /** Asked before a download off Wi-Fi. */
    public interface DialogListener {
        void positive();

        void cancel();
    }

    public void startDownload(FilePO filePO, String downloadDirectory) {
        startDownload(filePO, downloadDirectory, true, false, true);
    }

    public void startDownload(FilePO filePO, String downloadDirectory, boolean needSaveDB) {
        startDownload(filePO, downloadDirectory, needSaveDB, false, true);
    }

    public void startDownload(FilePO filePO, String downloadDirectory, boolean needSaveDB, boolean confirm) {
        startDownload(filePO, downloadDirectory, needSaveDB, confirm, true);
    }

    /**
     * @param needSaveDB record the finished file among the user's downloaded files
     * @param confirm    ask first when not on Wi-Fi
     * @param showToast  say so when the download fails
     */
    public void startDownload(final FilePO filePO, final String downloadDirectory, final boolean needSaveDB,
                              boolean confirm, final boolean showToast) {
        if (filePO == null || TextUtils.isEmpty(filePO.getDownload_url())) {
            return;
        }
        if (confirm) {
            confirmThen(new Runnable() {
                @Override
                public void run() {
                    execute(filePO, downloadDirectory, needSaveDB, showToast);
                }
            }, null);
        } else {
            execute(filePO, downloadDirectory, needSaveDB, showToast);
        }
    }

    public void startDownloadConfirm(FilePO filePO, String downloadDirectory) {
        startDownloadConfirm(filePO, downloadDirectory, true, null);
    }

    /**
     * Downloads after the user agrees when not on Wi-Fi (on Wi-Fi at once); the listener hears the
     * answer.
     */
    public void startDownloadConfirm(final FilePO filePO, final String downloadDirectory, final boolean needSaveDB,
                                     final DialogListener dialogListener) {
        if (filePO == null || TextUtils.isEmpty(filePO.getDownload_url())) {
            return;
        }
        confirmThen(new Runnable() {
            @Override
            public void run() {
                execute(filePO, downloadDirectory, needSaveDB, true);
            }
        }, dialogListener);
    }

    /**
     * Downloads url into downloadDirectory/fileName.
     *
     * @param useCache a file already there is used as it is; false fetches it again
     */
    public void startDownload(String url, String fileName, String downloadDirectory, boolean useCache,
                              final DownloadTaskListener listener) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return;
        }
        File directory = new File(downloadDirectory);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (!useCache) {
            File old = new File(directory, fileName);
            if (old.exists()) {
                old.delete();
            }
        }
        FilePO filePO = new FilePO();
        filePO.setDownload_url(url);
        filePO.setName(fileName);
        DownloadTask task = new DownloadTask(mContext, filePO, downloadDirectory, new ForgetWhenDone(listener));
        task.setNeedSaveDB(false);
        run(url, task);
    }

    public void cancelTask(String url) {
        if (url == null) {
            return;
        }
        DownloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * DOWNLOADING while a task for its url runs, DOWNLOADED when the file is on the device and
     * among the downloaded files, else UNDOWNLOAD.
     */
    public FileStatus getFileStauts(FilePO filePO) {
        if (filePO == null || TextUtils.isEmpty(filePO.getDownload_url())) {
            return FileStatus.UNDOWNLOAD;
        }
        if (tasks.containsKey(filePO.getDownload_url())) {
            return FileStatus.DOWNLOADING;
        }
        try {
            if (FileDBService.getInstance(mContext).isExistTheFile(filePO)) {
                return FileStatus.DOWNLOADED;
            }
        } catch (RuntimeException e) {
            MXLog.e(TAG, e);
        }
        return FileStatus.UNDOWNLOAD;
    }

    /**
     * The name the file of this url was saved under: the recorded one, else the last part of the
     * url's path.
     */
    public String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            try {
                FilePO saved = FileDBService.getInstance(mContext).queryFileByURL(account.getCurrentIdentity().getId(), url);
                if (saved != null && !TextUtils.isEmpty(saved.getName())) {
                    return saved.getName();
                }
            } catch (RuntimeException e) {
                MXLog.e(TAG, e);
            }
        }
        String path = Uri.parse(url).getLastPathSegment();
        return path == null ? "" : path;
    }

    private void execute(final FilePO filePO, String downloadDirectory, boolean needSaveDB, final boolean showToast) {
        File directory = new File(downloadDirectory);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        DownloadTask task = new DownloadTask(mContext, filePO, downloadDirectory, new ForgetWhenDone(new DownloadTaskListener.Simple() {
            @Override
            public void preDownload(DownloadTask task) {
                filePO.setStatus(FileStatus.DOWNLOADING);
                if (filePO.getListener() != null) {
                    filePO.getListener().start();
                }
            }

            @Override
            public void updateProcess(DownloadTask task) {
                if (filePO.getListener() != null) {
                    filePO.getListener().progress(task.getDownloadSize(), task.getTotalSize());
                }
            }

            @Override
            public void finishDownload(DownloadTask task) {
                if (task.isNeedSaveDB()) {
                    try {
                        FileDBService service = FileDBService.getInstance(mContext);
                        if (!service.isExistTheFile(filePO.getDownload_url())) {
                            filePO.setDownload_at(System.currentTimeMillis());
                            service.saveDownloadedFile(filePO);
                        }
                    } catch (RuntimeException e) {
                        MXLog.e(TAG, e);
                    }
                }
                filePO.setStatus(FileStatus.DOWNLOADED);
                if (filePO.getListener() != null) {
                    filePO.getListener().completed();
                }
            }

            @Override
            public void errorDownload(DownloadTask task, MXError error) {
                filePO.setStatus(FileStatus.UNDOWNLOAD);
                String message = error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage()
                        : mContext.getString(R.string.mx_toast_download_error);
                if (showToast) {
                    ToastUtils.toast(message, ToastUtils.ToastType.ERROR);
                }
                if (filePO.getListener() != null) {
                    filePO.getListener().error(message);
                }
            }

            @Override
            public void cancelDownload(DownloadTask task) {
                filePO.setStatus(FileStatus.UNDOWNLOAD);
            }
        }));
        task.setNeedSaveDB(needSaveDB);
        run(filePO.getDownload_url(), task);
    }

    /** A second download of a url already running is dropped. */
    private void run(String url, DownloadTask task) {
        if (tasks.containsKey(url)) {
            MXLog.i(TAG, "already downloading " + url);
            return;
        }
        tasks.put(url, task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void confirmThen(final Runnable start, final DialogListener dialogListener) {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (isWifi() || activity == null || activity.isFinishing()) {
            start.run();
            if (dialogListener != null) {
                dialogListener.positive();
            }
            return;
        }
        WBSysUtils.showSystemDialog(activity,
                activity.getString(R.string.mx_system_tip),
                activity.getString(R.string.mx_file_to_server_no_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start.run();
                        if (dialogListener != null) {
                            dialogListener.positive();
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogListener != null) {
                            dialogListener.cancel();
                        }
                    }
                }, false);
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Hands every event on and forgets the task once it has ended. */
    private class ForgetWhenDone implements DownloadTaskListener {
        private final DownloadTaskListener listener;

        ForgetWhenDone(DownloadTaskListener listener) {
            this.listener = listener != null ? listener : new DownloadTaskListener.Simple();
        }

        @Override
        public void preDownload(DownloadTask task) {
            listener.preDownload(task);
        }

        @Override
        public void updateProcess(DownloadTask task) {
            listener.updateProcess(task);
        }

        @Override
        public void finishDownload(DownloadTask task) {
            tasks.remove(task.getUrl(), task);
            listener.finishDownload(task);
        }

        @Override
        public void errorDownload(DownloadTask task, MXError error) {
            tasks.remove(task.getUrl(), task);
            listener.errorDownload(task, error);
        }

        @Override
        public void cancelDownload(DownloadTask task) {
            tasks.remove(task.getUrl(), task);
            listener.cancelDownload(task);
        }

        @Override
        public long timeout() {
            return listener.timeout();
        }
    }
}
