/*
 * Runs pan file downloads on a pool of five worker threads and tracks them in two process-wide
 * maps keyed by file id: one holds the last reported percent, the other the download URL used for
 * cancelling. startDownload records the id at 0 percent and queues a DownloadRunnable, which
 * builds a FilePO with a listener and hands it to the shared DownloaderManager. The listener
 * passes progress to PanDownloadProgressUpdateHelper. On completion or error it writes the
 * download status into the pan store content provider row, asks the UI listener to refresh and
 * stops the progress helper.
 */
package com.welbefen.kit.internal.pan;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.pan.db.PanStoreContract;
import com.welbefen.kit.internal.pan.utils.PanUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PanDownloadQueue {

    /**
     * Value written to the file_download_status column once a download completes.
     */
    public final static String PAN_DOWNLOAD_COMPLETE = "download_complete";
    /**
     * Status a caller passes to getDownloadStatus; it is returned only while the progress map
     * still lists the file.
     */
    public final static String PAN_DOWNLOAD_LOADING = "download_loading";

    /**
     * File id to last reported percent (0 to 100). Entries are added by startDownload, updated by
     * progress callbacks and removed by completed. Synchronized because pool threads and callers
     * touch it at once.
     */
    private static Map<String, Integer> downloadQueue = Collections.synchronizedMap(new HashMap<String, Integer>());
    /**
     * File id to the URL handed to DownloaderManager, kept so cancelDownloadTask can cancel by
     * URL; removed on completion or error.
     */
    private static Map<String, String> downloadUrlMap = Collections.synchronizedMap(new HashMap<String, String>());


    /**
     * Holds at most five DownloadRunnables at once; further tasks wait in the executor's queue.
     */
    ExecutorService fixedThreadPool;

    private static PanDownloadQueue instance = null;

    /**
     * Static and only assigned when a runnable starts, so it stays null until the first download
     * runs.
     */
    private static DownloaderManager downloaderManager;

    private PanDownloadQueue() {
        fixedThreadPool = Executors.newFixedThreadPool(5);
    }

    /**
     * The null check is repeated inside the class lock so two threads that both saw null cannot
     * each build an instance.
     */
    public static PanDownloadQueue getInstance() {
        if (instance == null) {
            synchronized (PanDownloadQueue.class) {
                if (instance == null) {
                    instance = new PanDownloadQueue();
                }
            }
        }
        return instance;
    }

    /**
     * The id goes into the progress map with 0 before the task is queued, so getDownloadStatus
     * already reports loading while the task waits for a free thread. Calling again with the same
     * id resets its progress to 0 and queues a second task.
     */
    public void startDownload(final Context context, String fileId, final String fileName, final String filePath, final String downloadUrl) {
        //将任务添加到队列中
        downloadQueue.put(fileId, 0);
        fixedThreadPool.execute(new DownloadRunnable(context, fileId, fileName, filePath, downloadUrl));
    }

    /**
     * Only PAN_DOWNLOAD_LOADING is checked against the progress map; any other status passes
     * through unchanged. For a loading status, an id missing from the map or stored as -1 gives an
     * empty string.
     */
    public String getDownloadStatus(String fileId, String fileDownloadStatus) {
        if (TextUtils.equals(fileDownloadStatus, PAN_DOWNLOAD_LOADING)) {
            synchronized (downloadQueue) {
                if (downloadQueue.containsKey(fileId)) {
                    if (downloadQueue.get(fileId) != -1) {
                        return PanDownloadQueue.PAN_DOWNLOAD_LOADING;
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        } else {
            return fileDownloadStatus;
        }
    }

    /**
     * The URL entry is only written once a runnable starts, so for a task still waiting in the
     * pool this call finds nothing and leaves the task queued.
     */
    public void cancelDownloadTask(String fileId) {
        if (downloadUrlMap.containsKey(fileId)) {
            String url = downloadUrlMap.get(fileId);
            if (downloaderManager != null) {
                downloaderManager.cancelTask(url);
            }
            downloadUrlMap.remove(fileId);
        }
    }

    /**
     * Static nested class; it reaches the outer maps and downloaderManager directly because they
     * are static.
     */
    static class DownloadRunnable implements Runnable {

        String downloadUrl;

        String fileName;

        String fileId;

        String filePath;

        Context context;

        public DownloadRunnable(Context context, String fileId, String fileName, String filePath, String downloadUrl) {
            this.context = context;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;
            this.filePath = filePath;
            this.fileId = fileId;
        }

        @Override
        public void run() {
            downloaderManager = DownloaderManager.getInstance(context);      //下载管理器
            FilePO filePO = new FilePO();
            filePO.setDownload_url(downloadUrl);
            filePO.setName(fileName);
            filePO.setListener(new DownloaderListener() {
                @Override
                public void start() {

                }

                @Override
                public void progress(long current, long total) {
                    double r = 0;
                    // After completed has removed the id, late progress callbacks are ignored.
                    if (downloadQueue.containsKey(fileId)) {    //队列中有这个文件
                        // A zero total would divide by zero, so such callbacks are skipped and the
                        // stored percent stays as it was.
                        if (total == 0) {
                            return;
                        } else if (total != 0) {
                            // The division is done in long arithmetic before widening to double,
                            // so the percent is truncated: current 512 and total 2048 give 25,
                            // current 1 and total 3 give 0.
                            r = (current * 100 / total);
                        }
                        downloadQueue.put(fileId, (int) r);

                        PanDownloadProgressUpdateHelper.getInstance().update(context, fileId, (int) r);

                    }
                }

                @Override
                public void error(String error) {
                    UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
                    // Only the last path segment of the id is used as the row _id, so "12/34/56"
                    // updates the row with _id 56 for the current identity.
                    String[] fids = fileId.split("/");
                    if (currentAccount != null && currentAccount.getCurrentIdentity() != null &&
                            fids != null && fids.length > 0) {
                        // The status is cleared to an empty string rather than set to an error
                        // value, so the row reads as not downloaded.
                        String fid = fids[fids.length - 1];
                        String whereStr = "current_user_id = ? and _id = ? ";
                        String[] whereArgs = new String[]{String.valueOf(currentAccount.getCurrentIdentity().getId()), fid};
                        ContentValues values = new ContentValues();
                        values.put("file_download_status", "");
                        //更新error的状态
                        context.getContentResolver().update(PanStoreContract.PanEntry.getPanStoreUri(context), values, whereStr, whereArgs);
                    }
                    PanUtils.PanUiChangeListener panUiChangeListener = PanUtils.getInstance().getPanUiChangeListener();
                    if (panUiChangeListener != null) {
                        panUiChangeListener.refreshData();
                    }
                    PanDownloadProgressUpdateHelper.getInstance().stop(fileId);
                    downloadUrlMap.remove(fileId);
                }

                @Override
                public void completed() {

                    downloadQueue.remove(fileId);
                    UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
                    String[] fids = fileId.split("/");
                    if (currentAccount != null && currentAccount.getCurrentIdentity() != null &&
                            fids != null && fids.length > 0) {
                        String fid = fids[fids.length - 1];
                        // Unlike the error branch, only rows with exist_status Y are marked
                        // complete and given the local path.
                        String whereStr = "current_user_id = ? and _id = ? and exist_status = ? ";
                        String[] whereArgs = new String[]{String.valueOf(currentAccount.getCurrentIdentity().getId()), fid, "Y"};
                        ContentValues values = new ContentValues();
                        values.put("file_download_status", PAN_DOWNLOAD_COMPLETE);
                        // The stored local path is the target folder plus the file name, for
                        // example "/sd/pan" and "a.pdf" give "/sd/pan/a.pdf".
                        String pathname = filePath + File.separator + fileName;
                        values.put("file_pan_local_path", pathname);
                        context.getContentResolver().update(PanStoreContract.PanEntry.getPanStoreUri(context), values, whereStr, whereArgs);
                    }
                    PanUtils.PanUiChangeListener panUiChangeListener = PanUtils.getInstance().getPanUiChangeListener();
                    if (panUiChangeListener != null) {
                        panUiChangeListener.refreshData();
                    }
                    //停止定时自动刷新
                    PanDownloadProgressUpdateHelper.getInstance().stop(fileId);
                    downloadUrlMap.remove(fileId);
                }
            });
            //缓存下载路径
            downloadUrlMap.put(fileId, downloadUrl);

            // The target folder, including missing parents, is created before the manager writes
            // into it.
            File file = new File(filePath);
            if (!file.isDirectory()) {
                file.mkdirs();
            }

            downloaderManager.startDownload(filePO, filePath, true, false);
        }
    }
}
