package com.gt.module_file_manager.entity;

import android.graphics.drawable.Drawable;

/**
 * One file-type shortcut of the file manager: the type key passed on when it is tapped ("doc"),
 * its title ("DOC") and its icon.
 */
public class TabFileEntity {
    public String fileType;
    private String fileTitle;
    private Drawable imageView;

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public Drawable getImageView() {
        return imageView;
    }

    public void setImageView(Drawable imageView) {
        this.imageView = imageView;
    }
}
