/*
 * Plain data holder for one document-view record: an int id, a file name, a download URL, a local
 * file path and a play-status string, each with a getter and a setter.
 */
package com.welbefen.kit.internal.docview.bean;

public class DocViewRecordBean {

    /**
     * Play statuses are plain strings, and setPlayStatus accepts any value, so comparisons against
     * these constants only match when callers store these same constants.
     */
    public static final String INIT = "init";

    public static final String DOWNLOAD_ING = "download_ing";

    public static final String PLAY_READY = "play_ready";

    public static final String PLAY_ING = "play_ing";

    public static final String PLAY_COMPLETE = "play_complete";

    private int id;
    private String fileName;
    private String downloadUrl;
    private String localFilePath;
    /**
     * A new record reports INIT until a caller sets another status.
     */
    private String playStatus = INIT;

    public int getId() {
        return id;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
