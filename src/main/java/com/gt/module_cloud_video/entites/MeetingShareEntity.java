package com.gt.module_cloud_video.entites;

import android.graphics.drawable.Drawable;

/**
 * One target of a meeting's share menu (InviteDialogWindow): the title the share switch matches on
 * and its icon.
 */
public class MeetingShareEntity {
    private String title;
    private Drawable imageView;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getImageView() {
        return imageView;
    }

    public void setImageView(Drawable imageView) {
        this.imageView = imageView;
    }
}
