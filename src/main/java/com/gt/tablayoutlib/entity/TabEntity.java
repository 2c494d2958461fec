package com.gt.tablayoutlib.entity;

import com.gt.tablayoutlib.listener.CustomTabEntity;

/**
 * A tab of the dynamic tab's columns or of a box card: its title and id, the web address it opens
 * (if any), whether it opens the second-level company menu (shown with a down arrow), and the
 * position it was tapped at.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    private final String id;
    private final int selectedIcon;
    private final int unSelectedIcon;
    private boolean showImageView;
    private String url;
    private int position;

    public TabEntity(String title, Object id, int selectedIcon, int unSelectedIcon) {
        this(title, id, selectedIcon, unSelectedIcon, false);
    }

    public TabEntity(String title, Object id, int selectedIcon, int unSelectedIcon, boolean showImageView) {
        this.title = title;
        this.id = String.valueOf(id);
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.showImageView = showImageView;
    }

    public String getId() {
        return id;
    }

    public String getTabId() {
        return id;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public boolean isShowImageView() {
        return showImageView;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
