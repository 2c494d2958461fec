/*
 * Describes one selectable gallery media item: its file and thumbnail paths, MIME type, size, and
 * two selection flags. equals and hashCode depend on id alone. Two items with the same id
 * therefore count as one in sets and list lookups even when their paths or flags differ, and
 * toggling a flag never changes an item's hash.
 */
package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class GalleryItem implements Serializable {

    private String id;

    private String thum_id;

    private String sdcardPath;

    private String sdcardThumbnailPath;

    private String mimeType;

    private long length;

    private boolean isOriginal = false;

    private boolean isChecked = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThum_id() {
        return thum_id;
    }

    public void setThum_id(String thum_id) {
        this.thum_id = thum_id;
    }

    public String getSdcardPath() {
        return sdcardPath;
    }

    public void setSdcardPath(String sdcardPath) {
        this.sdcardPath = sdcardPath;
    }

    public String getSdcardThumbnailPath() {
        return sdcardThumbnailPath;
    }

    public void setSdcardThumbnailPath(String sdcardThumbnailPath) {
        this.sdcardThumbnailPath = sdcardThumbnailPath;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Two items with null ids are equal, because Objects.equals treats two nulls as equal.
     * Subclass instances can also match, because the check uses instanceof.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof GalleryItem) {
           return Objects.equals(((GalleryItem) obj).getId(), this.id);
        }
        return false;
    }

    /**
     * Only id is hashed, which matches equals. Objects.hash wraps the id in an array, so a null id
     * gives 31 rather than 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id);
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Only the path and MIME type are printed, so the output shows neither the id nor the flags.
     */
    @Override
    public String toString() {
        return "{" +
                "sdcardPath='" + sdcardPath + '\'' +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
