/*
 * Holds the thumbnail, normal and original URLs of one image, together with its message id, file
 * id, upload and original-image flags. It also declares a listener interface with one callback per
 * URL kind. The object only stores the listener and never calls it. hashString builds a string key
 * from the normal and original URLs only.
 */
package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

public class ImageUrl implements Serializable {

    private static final long serialVersionUID = -4698135291020300379L;

    public int getMxFileId() {
        return mxFileId;
    }

    public void setMxFileId(int mxFileId) {
        this.mxFileId = mxFileId;
    }

    private String thumbnailUrl;

    private String normalUrl;

    private String orignalUrl;

    /**
     * Starts at -1, whereas mxFileId starts at 0 like any uninitialized int.
     */
    private int message_id = -1;

    public interface ImageUrlLoadedListener {
        public void onThumbnailUrlLoaded(String thumbnailUrl);

        public void onNormalUrlLoaded(String normalUrl);

        public void onOrgnalUrlLoaded(String originalUrl);

    }

    private ImageUrlLoadedListener listener;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public String getOrignalUrl() {
        return orignalUrl;
    }

    public void setOrignalUrl(String orignalUrl) {
        this.orignalUrl = orignalUrl;
    }

    public ImageUrlLoadedListener getListener() {
        return listener;
    }

    public void setListener(ImageUrlLoadedListener listener) {
        this.listener = listener;
    }

    private boolean original_image = false;

    public boolean isOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(boolean original_image) {
        this.original_image = original_image;
    }

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    private int mxFileId;

    private boolean isUpload = false;

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    /**
     * Folds the normal and original URLs into a 31-based hash, using 1 in place of a null value.
     * The thumbnail, ids and flags are left out, so images that differ only in those produce the
     * same string. With both URLs null, the result is 31*(31*1+1)+1 = 993. The int can be
     * negative, so the string may start with a minus sign.
     */
    public String hashString() {

        final int prime = 31;
        int result = 1;
        result = prime * result + ((normalUrl == null) ? 1 : normalUrl.hashCode());
        result = prime * result + ((orignalUrl == null) ? 1 : orignalUrl.hashCode());
        return Integer.toString(result);

    }
}
