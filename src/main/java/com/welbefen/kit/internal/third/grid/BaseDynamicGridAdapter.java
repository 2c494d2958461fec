package com.welbefen.kit.internal.third.grid;

import android.content.Context;

import com.welbefen.kit.internal.third.list.BaseDynamicListAdapter;

import java.util.List;

/**
 * The adapter of a DynamicGridView: reorderable items laid out in columnCount columns.
 */
public abstract class BaseDynamicGridAdapter extends BaseDynamicListAdapter {

    private int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        super(context, items);
        this.mColumnCount = columnCount;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public void setColumnCount(int columnCount) {
        this.mColumnCount = columnCount;
        notifyDataSetChanged();
    }
}
