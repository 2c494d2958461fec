/*
 * Forwards a download task's lifecycle to the listener stored on a FilePO. startDownload wraps
 * filePO in a DownloadTaskListener whose callbacks pass start, progress, completion and error on
 * to that listener, and whose timeout comes from filePO. Errors also raise a toast. The task then
 * runs on the global scheduled thread pool from Honeycomb up, or through plain execute() below it.
 * An exception while building or starting the task is logged and not rethrown.
 */
package com.gt.module_file_manager.util;

import android.content.Context;
import android.os.Build;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.utils.logutils.MXLog;

public class FileDownLoadUtils {

    /**
     * Builds a FilePO with a listener whose four callbacks are empty, then hands it to
     * startDownload with a null context.
     */
    void test() {
        FilePO filePO = new FilePO();
        filePO.setName("");
        filePO.setDownload_url("");
        filePO.setListener(new DownloaderListener() {
            @Override
            public void start() {

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void completed() {

            }

            @Override
            public void progress(long downloadSize, long totalSize) {

            }
        });
        startDownload(filePO, "", null);
    }

    public static void startDownload(final FilePO filePO, String path, Context context) {
        DownloadTaskListener downloadlistener = new DownloadTaskListener() {
            @Override
            public void updateProcess(DownloadTask task) {
                // The listener is fetched from filePO on every callback rather than captured once,
                // so a listener set or replaced after the download starts still gets later events;
                // when it is null the event is dropped.
                DownloaderListener downloaderListener = filePO.getListener();
                if (downloaderListener != null) {
                    downloaderListener.progress(task.getDownloadSize(), task.getTotalSize());
                }
            }

            @Override
            public void preDownload(DownloadTask task) {
                DownloaderListener downloaderListener = filePO.getListener();
                if (downloaderListener != null) {
                    downloaderListener.start();
                }
            }

            @Override
            public void finishDownload(DownloadTask task) {
                DownloaderListener downloaderListener = filePO.getListener();
                if (downloaderListener != null) {
                    downloaderListener.completed();
                }
            }

            @Override
            public void errorDownload(DownloadTask task, MXError error) {
                // Errors raise an error toast when a message exists, and are passed on to the
                // filePO listener's error().
                if (error != null && error.getMessage() != null) {
                    ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                }
                DownloaderListener downloaderListener = filePO.getListener();
                if (downloaderListener != null) {
                    // A null error or one without a message reaches the listener as an empty
                    // string rather than null, so the listener always gets a non-null message.
                    downloaderListener.error(error != null && error.getMessage() != null ? error.getMessage() : "");
                }
            }

            @Override
            public long timeout() {
                // The task's timeout is whatever filePO reports at the moment the task asks for
                // it.
                return filePO.timeout();
            }

            @Override
            public void cancelDownload(DownloadTask task) {

            }
        };
        try {
            DownloadTask task = new DownloadTask(context, filePO, path, downloadlistener);
            // The executor overload is used only from API level 11 up; on older devices the task's
            // own execute() is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(ThreadPoolManager.getGlobalScheduledThreadPool());
            } else {
                task.execute();
            }
        } catch (Exception e) {
            // Failures creating or starting the task are only logged under the mx_app_warning tag,
            // so the caller and the filePO listener get no callback for them.
            MXLog.e("mx_app_warning", e);
        }
    }
}
