package com.welbefen.kit.internal.common.bean;

import com.welbefen.kit.internal.common.util.FileStatus;

/**
 * A file as a file list shows it: the record plus the row's state (checked in multi-select,
 * download status, the creator's display name).
 */
public class DecorateFilePO extends FilePO {

    private static final long serialVersionUID = 1L;

    private boolean checked;
    private String fileCreator;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The download status the list shows: FilePO's status, which the screens set with setStatus. */
    public FileStatus getFileStatus() {
        return getStatus();
    }

    public void setFileStatus(FileStatus fileStatus) {
        setStatus(fileStatus);
    }

    public String getFileCreator() {
        return fileCreator;
    }

    public void setFileCreator(String fileCreator) {
        this.fileCreator = fileCreator;
    }

    /**
     * The key under which the image viewer records that this image is cached: the same
     * {@link ImageUrl#hashString()} as the ImageUrl that opens it (normal URL = download URL for
     * an original image, else the thumbnail at 1280x1280; original URL = download URL).
     */
    public String hashString() {
        ImageUrl imageUrl = new ImageUrl();
        imageUrl.setNormalUrl(isOriginal_image() ? getDownload_url() : getThumbnail_url() + "/1280x1280");
        imageUrl.setOrignalUrl(getDownload_url());
        return imageUrl.hashString();
    }
}
