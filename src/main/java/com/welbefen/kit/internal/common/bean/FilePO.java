package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;

/**
 * A file as the server describes it (chat attachment, net disk or collection file), plus what the
 * device knows of it: where it was saved and when it was downloaded. While a download runs, the
 * caller's listener rides along on the bean.
 */
public class FilePO extends AbstractPO {

    private int id;
    private int file_id;
    private String name;
    private String download_url;
    private String local_file_path;
    private String original_type;
    private String original_id;
    private String access_control;
    private String api_url;
    private String catalog;
    private String conversation_id;
    private String created_at;
    private int creator_id;
    private String description;
    private String group_id;
    private String icon;
    private boolean is_followed_by;
    private String preview_url;
    private long size;
    private String thumbnail_url;
    private String type;
    private String update_at;
    private int update_count;
    private String open_preview_url;
    private String content_type;
    private long download_at;
    private String fingerprint;
    private String file_pointer;
    private String owa_url;
    private boolean original_image;
    private transient DownloaderListener listener;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getLocal_file_path() {
        return local_file_path;
    }

    public void setLocal_file_path(String local_file_path) {
        this.local_file_path = local_file_path;
    }

    public String getOriginal_type() {
        return original_type;
    }

    public void setOriginal_type(String original_type) {
        this.original_type = original_type;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getAccess_control() {
        return access_control;
    }

    public void setAccess_control(String access_control) {
        this.access_control = access_control;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isIs_followed_by() {
        return is_followed_by;
    }

    public void setIs_followed_by(boolean is_followed_by) {
        this.is_followed_by = is_followed_by;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public String getOpen_preview_url() {
        return open_preview_url;
    }

    public void setOpen_preview_url(String open_preview_url) {
        this.open_preview_url = open_preview_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public long getDownload_at() {
        return download_at;
    }

    public void setDownload_at(long download_at) {
        this.download_at = download_at;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getFile_pointer() {
        return file_pointer;
    }

    public void setFile_pointer(String file_pointer) {
        this.file_pointer = file_pointer;
    }

    public String getOwa_url() {
        return owa_url;
    }

    public void setOwa_url(String owa_url) {
        this.owa_url = owa_url;
    }

    public boolean isOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(boolean original_image) {
        this.original_image = original_image;
    }

    public DownloaderListener getListener() {
        return listener;
    }

    public void setListener(DownloaderListener listener) {
        this.listener = listener;
    }

    /** Where the device stands with this file (not downloaded, downloading, downloaded). */
    private FileStatus status;

    public void setStatus(FileStatus status) {
        this.status = status;
    }

    public FileStatus getStatus() {
        return status;
    }

    /**
     * How long a download of this file may take, in milliseconds; a file sets no limit.
     */
    public long timeout() {
        return Long.MAX_VALUE;
    }
}
