/*
 * Callbacks that DownloadTask invokes: preDownload before the work, updateProcess for each
 * progress step, then finishDownload, errorDownload or cancelDownload. timeout() sets the
 * milliseconds after which the task cancels itself. Simple provides no-op methods and an unbounded
 * timeout for callers that override only some of them.
 */
package com.welbefen.kit.internal.core.downloader;

import com.welbefen.kit.api.bean.MXError;

/**
 * 功能：下载文件监听器<br>
 */
public interface DownloadTaskListener {

    void preDownload(DownloadTask task);

    void updateProcess(DownloadTask task);

    void finishDownload(DownloadTask task);

    void errorDownload(DownloadTask task, MXError error);

    void cancelDownload(DownloadTask task);

    // 超时时间
    long timeout();

    class Simple implements DownloadTaskListener {

        @Override
        public void preDownload(DownloadTask task) {

        }

        @Override
        public void updateProcess(DownloadTask task) {

        }

        @Override
        public void finishDownload(DownloadTask task) {

        }

        @Override
        public void errorDownload(DownloadTask task, MXError error) {

        }

        @Override
        public void cancelDownload(DownloadTask task) {

        }

        @Override
        public long timeout() {
            return Long.MAX_VALUE;
        }

    }
}
