package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.util.FileType;

import java.io.Serializable;

/**
 * One block of a safe-deposit-box note as the rich text editor builds it: a text block (type
 * TEXT, the typed text) or a picture (its file id and path).
 */
public class SafeBoxEditInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private FileType type;
    private String inputStr;
    private int fileId;
    private String imagePath;

    public FileType getType() {
        return type;
    }

    public void setType(FileType type) {
        this.type = type;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
