package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * One entry of the user's collection (favourites) or of the safety deposit box: a saved message,
 * link, file or app. Entries of the box that belong together share a waterline id.
 */
public class CollectionObject implements Serializable {

    private int id;
    private int message_id;
    private String message_type;
    private String title;
    private String url;
    private String app_url;
    private int sender_id;
    private String created_at;
    private int file_id;
    private String download_url;
    private String thumbnail_url;
    private String owa_url;
    private String file_name;
    private int duration;
    private int file_size;
    private String app_type;
    private String content_type;
    private String conversation_id;
    private String gt_related_message;
    private int waterlineId;
    private boolean showAtList = true;
    private boolean safe_deposit_box;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getOwa_url() {
        return owa_url;
    }

    public void setOwa_url(String owa_url) {
        this.owa_url = owa_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getGt_related_message() {
        return gt_related_message;
    }

    public void setGt_related_message(String gt_related_message) {
        this.gt_related_message = gt_related_message;
    }

    public int getWaterlineId() {
        return waterlineId;
    }

    public void setWaterlineId(int waterlineId) {
        this.waterlineId = waterlineId;
    }

    public boolean isShowAtList() {
        return showAtList;
    }

    public void setShowAtList(boolean showAtList) {
        this.showAtList = showAtList;
    }

    public boolean isSafe_deposit_box() {
        return safe_deposit_box;
    }

    public void setSafe_deposit_box(boolean safe_deposit_box) {
        this.safe_deposit_box = safe_deposit_box;
    }

}
