package com.gt.tablayoutlib.listener;

/** One tab of a tab layout: its title and its icons when selected and not. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
