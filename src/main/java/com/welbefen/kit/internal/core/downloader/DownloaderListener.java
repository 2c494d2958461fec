package com.welbefen.kit.internal.core.downloader;

/**
 * Reports progress in bytes. DownloadTask does not call it; it reports through
 * DownloadTaskListener.
 */
public interface DownloaderListener {
    /**
     * 下载任务开始
     */
    void start();

    /**
     * 下载进度的回调
     *
     * @param bytesReceived  已下载的byte数
     * @param bytesExpected  文件总byte数
     */
    void progress(long bytesReceived, long bytesExpected);

    /**
     * 下载任务完成
     */
    void completed();

    /**
     * 下载任务出错
     *
     * @param msg  出错信息
     */
    void error(String msg);
}
