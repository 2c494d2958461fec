package com.welbefen.kit.internal.third.grid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of a DynamicGridView: keeps its own copy of the items, gives each item a stable id,
 * and moves an item from one position to another when a cell is dragged in edit mode.
 * Subclasses draw the cells in getView.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private final Context mContext;

    private final List<Object> mItems = new ArrayList<Object>();

    private int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.mContext = context;
        this.mColumnCount = columnCount;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public Context getContext() {
        return mContext;
    }

    /** Replaces all items with items (a null list empties the grid) and redraws. */
    public void set(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return mItems;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public void setColumnCount(int columnCount) {
        this.mColumnCount = columnCount;
        notifyDataSetChanged();
    }

    /** Moves the item at originalPosition to newPosition, shifting the ones between. */
    public void reorderItems(int originalPosition, int newPosition) {
        if (originalPosition == newPosition || originalPosition < 0 || newPosition < 0
                || originalPosition >= mItems.size() || newPosition >= mItems.size()) {
            return;
        }
        if (originalPosition < newPosition) {
            Collections.rotate(mItems.subList(originalPosition, newPosition + 1), -1);
        } else {
            Collections.rotate(mItems.subList(newPosition, originalPosition + 1), 1);
        }
        notifyDataSetChanged();
    }

    /** Whether the cell at position may be dragged. */
    public boolean canReorder(int position) {
        return true;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mItems.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
