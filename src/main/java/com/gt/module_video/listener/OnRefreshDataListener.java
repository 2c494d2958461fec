/*
 * Callback pair that a list can fire, one for reloading from the start and one for appending more.
 */
package com.gt.module_video.listener;

public interface OnRefreshDataListener {
    void onRefresh();

    void onLoadMore();
}
