package com.gt.tablayoutlib.entity;

import com.gt.tablayoutlib.listener.CustomTabEntity;

/** A tab of a bottom tab bar: title and its two icons (the bar places tabs in list order). */
public class BottomTabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public BottomTabEntity(String title, int index, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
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
}
