/*
 * Plain serializable record for one stored version of an attachment: its id, file pointer, URLs,
 * size, resolution, content type, uploader, creation time and a processed flag.
 * WBNormalMessageAttachmentPO.setVersions builds lists of these with fastjson, which binds JSON
 * keys to these property names.
 */
package com.welbefen.kit.internal.common.bean.circle;

import java.io.Serializable;

public class AttachmentVersionPo implements Serializable {

	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1860151814577516524L;
	private int id;
	private String file_pointer;
	private String preview_url;
	/**
	 * 是否已经处理过
	 */
	private boolean processed;
	private String resolution;
	/**
	 * The property name is spelled "file_ize". Renaming the accessors changes which JSON key
	 * fastjson fills.
	 */
	private String file_ize;
	private String thumbnail_url;
	private String download_url;
	/**
	 * Kept as the raw string from JSON, whereas WBThreadPO converts its timestamp on set.
	 */
	private String created_at;
	/**
	 * Defaults to 0 when the JSON has no uploader.
	 */
	private int uploader_id;
	private String api_url;
	private String content_type;

	public String getPreview_url() {
		return preview_url;
	}

	public void setPreview_url(String preview_url) {
		this.preview_url = preview_url;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public String getFile_ize() {
		return file_ize;
	}

	public void setFile_ize(String file_ize) {
		this.file_ize = file_ize;
	}

	public String getThumbnail_url() {
		return thumbnail_url;
	}

	public void setThumbnail_url(String thumbnail_url) {
		this.thumbnail_url = thumbnail_url;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFile_pointer() {
		return file_pointer;
	}

	public void setFile_pointer(String file_pointer) {
		this.file_pointer = file_pointer;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public int getUploader_id() {
		return uploader_id;
	}

	public void setUploader_id(int uploader_id) {
		this.uploader_id = uploader_id;
	}

	public String getApi_url() {
		return api_url;
	}

	public void setApi_url(String api_url) {
		this.api_url = api_url;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}
}
