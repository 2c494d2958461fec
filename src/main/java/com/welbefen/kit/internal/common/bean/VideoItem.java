package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A video on the device: its media id, path, thumbnail path and size.
 */
public class VideoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String sdcardPath;
    private String sdcardThumbnailPath;
    private long length;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
