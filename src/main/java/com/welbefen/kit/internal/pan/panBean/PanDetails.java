package com.welbefen.kit.internal.pan.panBean;

import android.content.ContentValues;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.UserAccount;

import java.io.Serializable;

/**
 * One file or folder of the cloud drive, as a row of the pan_store table shows it.
 */
public class PanDetails implements Serializable {

    private int _id;
    private long fid;
    private long parent;
    private String name;
    private long size;
    private long c_ctime;
    private long c_atime;
    private long c_mtime;
    private String creator;
    private String editor;
    private String type;
    private int icon;
    private String uploadStatus;
    private String fileDownloadStatus;
    private String filePanLocalPath;
    private String upload_original_path;
    private boolean download;

    /**
     * The pan_store columns of a file as the server describes it (sync, create folder, rename),
     * for the current identity of the account.
     */
    public static ContentValues setContentValues(JSONObject json, UserAccount account) {
        ContentValues values = new ContentValues();
        String[] columns = {"fid", "parent", "name", "size", "c_ctime", "c_atime", "c_mtime", "s_mtime", "rs_mtime",
                "creator", "editor", "type", "icon", "contentType", "read", "write", "file_preview_url"};
        for (String column : columns) {
            if (json.containsKey(column)) {
                values.put(column, json.getString(column));
            }
        }
        if (account != null && account.getCurrentIdentity() != null) {
            values.put("current_user_id", String.valueOf(account.getCurrentIdentity().getId()));
        }
        values.put("exist_status", "Y");
        return values;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getC_ctime() {
        return c_ctime;
    }

    public void setC_ctime(long c_ctime) {
        this.c_ctime = c_ctime;
    }

    public long getC_atime() {
        return c_atime;
    }

    public void setC_atime(long c_atime) {
        this.c_atime = c_atime;
    }

    public long getC_mtime() {
        return c_mtime;
    }

    public void setC_mtime(long c_mtime) {
        this.c_mtime = c_mtime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getFileDownloadStatus() {
        return fileDownloadStatus;
    }

    public void setFileDownloadStatus(String fileDownloadStatus) {
        this.fileDownloadStatus = fileDownloadStatus;
    }

    public String getFilePanLocalPath() {
        return filePanLocalPath;
    }

    public void setFilePanLocalPath(String filePanLocalPath) {
        this.filePanLocalPath = filePanLocalPath;
    }

    public String getUpload_original_path() {
        return upload_original_path;
    }

    public void setUpload_original_path(String upload_original_path) {
        this.upload_original_path = upload_original_path;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
