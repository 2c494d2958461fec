package com.gt.tablayoutlib.listener;

/** Told which tab of a tab layout the user tapped: a new one, or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
