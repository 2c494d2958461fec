package com.gt.library.net.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * A multipart upload: its files and an optional boundary (none lets OkHttp choose one).
 */
public class UpLoadEntity {
    private String boundary;
    private List<UploadFile> uploadFileList = new ArrayList<>();

    public String getBoundary() {
        return boundary;
    }

    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    public List<UploadFile> getUploadFileList() {
        return uploadFileList;
    }

    public void setUploadFileList(List<UploadFile> uploadFileList) {
        this.uploadFileList = uploadFileList;
    }
}
