package com.welbefen.kit.internal.pan.object;

import java.io.Serializable;

/**
 * A local file that a web page asks to save into the cloud drive: its name, type, path and the
 * key that ties its upload to the page's callback.
 */
public class SavePanFileInfo implements Serializable {

    private String fileName;
    private String fileType;
    private String filePath;
    private String uniqueness;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUniqueness() {
        return uniqueness;
    }

    public void setUniqueness(String uniqueness) {
        this.uniqueness = uniqueness;
    }
}
