package com.welbefen.kit.internal.common.view.cal;

/**
 * you can use this listener for refreshing or loading more .
 */
public interface IXListViewListener {
    void onRefresh();

    /**
     * No arguments are passed; the implementer must track its own paging position.
     */
    void onLoadMore();
}
