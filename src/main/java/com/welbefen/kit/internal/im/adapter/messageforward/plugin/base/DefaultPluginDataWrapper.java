/*
 * Holds the three values a forward-detail plugin needs to render one row: the adapter, the row's
 * item data and its view holder, set once in the constructor and exposed only through getters. The
 * base plugin reads the item for avatar, name and time, and compares the holder's position with
 * the adapter's data size.
 */
package com.welbefen.kit.internal.im.adapter.messageforward.plugin.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welbefen.kit.internal.im.adapter.messageforward.MessageForwardMultipleItem;

public class DefaultPluginDataWrapper {


    private BaseQuickAdapter mAdapter;
    private MessageForwardMultipleItem mMultipleItemData;
    private BaseViewHolder mViewHolder;

    public DefaultPluginDataWrapper(final BaseQuickAdapter adapter, final MessageForwardMultipleItem multipleItemData, final BaseViewHolder viewHolder) {
        this.mAdapter = adapter;
        this.mMultipleItemData = multipleItemData;
        this.mViewHolder = viewHolder;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public MessageForwardMultipleItem getMultipleItemData() {
        return mMultipleItemData;
    }

    public BaseViewHolder getViewHolder() {
        return mViewHolder;
    }

}
