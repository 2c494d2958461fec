package com.gt.intelligent.entity;

import android.graphics.drawable.Drawable;

/** One option of the AI writing grid: its title, icon and whether it is the chosen one. */
public class AIEntity {
    private String title;
    private boolean boolSelect;
    private Drawable imageView;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getBoolSelect() {
        return boolSelect;
    }

    public void setBoolSelect(boolean boolSelect) {
        this.boolSelect = boolSelect;
    }

    public Drawable getImageView() {
        return imageView;
    }

    public void setImageView(Drawable imageView) {
        this.imageView = imageView;
    }
}
