package com.welbefen.refresh;

/** Told when the user pulled a SwipeToLoadLayout up at the end of its content to load more. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
