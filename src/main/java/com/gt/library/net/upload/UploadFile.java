package com.gt.library.net.upload;

import java.io.File;

/**
 * One file of a multipart upload: the file, the name it is sent under and its form field (formId).
 */
public class UploadFile {
    private File file;
    private String fileName;
    private String formId;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}
