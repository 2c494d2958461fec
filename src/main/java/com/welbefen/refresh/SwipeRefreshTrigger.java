package com.welbefen.refresh;

/** A refresh header view that is told when the refresh starts. */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
