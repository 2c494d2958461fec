// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library; only v3+ is served, and it moved the classes):
// an item that tells a BaseMultiItemQuickAdapter which row layout it takes.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
