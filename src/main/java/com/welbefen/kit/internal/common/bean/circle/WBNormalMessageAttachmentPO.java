/*
 * Describes one file attached to a microblog message, holding metadata, icons and URLs.
 * getFileType maps the catalog string to a FileType. getSmall_icon and getThumbnail_url prefix the
 * server host from the MXKit configuration, while the other URL getters return the stored values.
 * getOpen_preview_url appends a fixed size suffix to the raw thumbnail path. setVersions accepts
 * any object and turns it into a list of AttachmentVersionPo through a fastjson round trip,
 * storing null when conversion fails.
 */
package com.welbefen.kit.internal.common.bean.circle;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.AbstractPO;
import com.welbefen.kit.internal.common.util.FileType;

import java.io.File;
import java.util.List;

/**
 * Description 微博消息附件类
 */

public class WBNormalMessageAttachmentPO extends AbstractPO {

	private static final long serialVersionUID = 1584262008146818842L;
	private int id;
	private String name;
	private int size;
	private String resolution;
	private int sender_id; // 发送人
	private String content_type;
	private String created_at; // 创建时间
	private String updated_at; // 更新时间
	private String description;
	private String catalog;
	private int group_id;
	private int last_uploaded_by_id;
	private String large_icon; // 大图标的URL格式
	private String small_icon; // 小图标的URL格式
	private String overlay_icon_url;
	private String preview_url; // 预览的URL
	private String thumbnail_url; // 缩略图URL
	private String download_url; // 下载URL
	private String url;
	private String web_url; // Web的URL
	private String owa_url;
	private int updates_count;
	/**
	 * Defaults to false until setOriginal_image(true) is called.
	 */
	private boolean original_image = false;// 当前的附件是否是原始图片形式的
	private boolean isReply = false;

	private List<AttachmentVersionPo> versions;

	public String getOwa_url() {
		return owa_url;
	}

	public void setOwa_url(String owa_url) {
		this.owa_url = owa_url;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCatalog() {
		return catalog;
	}

	public FileType getFileType() {
		// A catalog that was never set counts as unknown.
		if (catalog == null) {
			return FileType.UNKNOWN;
		}
		// Matches are exact and case-sensitive, so "Image" falls through to UNKNOWN at the end.
		if (catalog.equals("image")) {
			return FileType.IMAGE;
		}

		if (catalog.equals("video")) {
			return FileType.VIDEO;
		}

		if (catalog.equals("audio")) {
			return FileType.AUDIO;
		}

		if (catalog.equals("doc")) {
			return FileType.DOC;
		}

		// Listed explicitly, but gives the same result as the final fallback.
		if (catalog.equals("unknown")) {
			return FileType.UNKNOWN;
		}

		// PLACEHOLDER is returned only for the exact string "placeholder".
		if ("placeholder".equals(catalog)) {
			return FileType.PLACEHOLDER;
		}

		// Any other value, including the empty string, maps to UNKNOWN.
		return FileType.UNKNOWN;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public int getLast_uploaded_by_id() {
		return last_uploaded_by_id;
	}

	public void setLast_uploaded_by_id(int last_uploaded_by_id) {
		this.last_uploaded_by_id = last_uploaded_by_id;
	}

	public String getLarge_icon() {
		return large_icon;
	}

	public void setLarge_icon(String large_icon) {
		this.large_icon = large_icon;
	}

	public String getSmall_icon() {
		return MXKit.getInstance().getKitConfiguration().getServerHost() + small_icon;
	}

	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
	}

	public String getOverlay_icon_url() {
		return overlay_icon_url;
	}

	public void setOverlay_icon_url(String overlay_icon_url) {
		this.overlay_icon_url = overlay_icon_url;
	}

	public String getPreview_url() {
		return preview_url;
	}

	public void setPreview_url(String preview_url) {
		this.preview_url = preview_url;
	}

	public String getThumbnail_url() {
		// Uses the same separator rule as CachePerson.getAvatar_url, but with no "http" check, so
		// every stored value is treated as a path on the server host.
		if (!thumbnail_url.startsWith(File.separator)) {
			return MXKit.getInstance().getKitConfiguration().getServerHost() + File.separator + thumbnail_url;
		} else {
			return MXKit.getInstance().getKitConfiguration().getServerHost() + thumbnail_url;
		}
	}

	public void setThumbnail_url(String thumbnail_url) {
		this.thumbnail_url = thumbnail_url;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getWeb_url() {
		return web_url;
	}

	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	public int getUpdates_count() {
		return updates_count;
	}

	public void setUpdates_count(int updates_count) {
		this.updates_count = updates_count;
	}

	public String getOpen_preview_url() {
		// Uses the raw field, not getThumbnail_url, so no host is added. For example, "a/b" gives
		// "a/b/1280x1280".
		return thumbnail_url + "/1280x1280";
	}

	public boolean isOriginal_image() {
		return original_image;
	}

	public void setOriginal_image(boolean original_image) {
		this.original_image = original_image;
	}

	public int getSender_id() {
		return sender_id;
	}

	public void setSender_id(int sender_id) {
		this.sender_id = sender_id;
	}

	public void setReply(boolean reply) {
		isReply = reply;
	}

	public boolean isReply() {
		return isReply;
	}

	/**
	 * 设置附件的版本信息
	 */
	public void setVersions(Object value) {
		// A null argument leaves any earlier versions in place instead of clearing them.
		if (value == null) {
			return;
		}

		try {
			// Serializing whatever arrives back to JSON text and parsing it as an array lets a
			// JSONArray, a list of maps or a list of beans all become AttachmentVersionPo. If
			// anything throws, such as input that is not a JSON array, versions is reset to null.
			String tempJsonStr = JSON.toJSONString(value);
			versions = JSON.parseArray(tempJsonStr, AttachmentVersionPo.class);
		} catch (Exception e) {
			versions = null;
		}
	}

	/**
	 * Null if setVersions was never given a value or its conversion failed.
	 */
	public List<AttachmentVersionPo> getVersions() {
		return versions;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getResolution() {
		return resolution;
	}
}
