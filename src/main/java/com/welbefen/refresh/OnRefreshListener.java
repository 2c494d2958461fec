package com.welbefen.refresh;

/** Told when the user pulled a SwipeToLoadLayout down far enough to refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
