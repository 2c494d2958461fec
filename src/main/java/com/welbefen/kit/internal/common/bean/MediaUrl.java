/*
 * Public-field record of one media item's URLs and its message, conversation and file ids, each
 * starting at -1, plus its length, name and upload and remote flags. hashString uses the same
 * 31-based scheme over previewUrl and sourceUrl only, so thumbnailUrl and the ids do not affect
 * the key.
 */
package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

public class MediaUrl implements Serializable {

	public String thumbnailUrl;

	public String previewUrl;

	public String sourceUrl;

	public int messageId = -1;

	public int conversationId = -1;

	public int fileId = -1;

	public long contentLength;

	public String fileName;

	public boolean isUpload = false;

	public boolean isRemote = false;

	private static final long serialVersionUID = 5839486274937821776L;

	public String hashString() {

		final int prime = 31;
		int result = 1;
		result = prime * result + ((previewUrl == null) ? 1 : previewUrl.hashCode());
		result = prime * result + ((sourceUrl == null) ? 1 : sourceUrl.hashCode());
		return Integer.toString(result);

	}
}
