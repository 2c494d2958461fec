package com.welbefen.kit.internal.third.list;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter over a list of items whose order the user can change by dragging: reorderItems
 * moves an item.
 */
public abstract class BaseDynamicListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Object> mItems = new ArrayList<>();

    protected BaseDynamicListAdapter(Context context, List<?> items) {
        this.mContext = context;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public Context getContext() {
        return mContext;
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
        return position;
    }

    /** Replaces all items. */
    public void set(Collection<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void add(Object item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        mItems.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /** The items in their current order (the live list). */
    public List<Object> getItems() {
        return mItems;
    }

    /** Moves the item at originalPosition to newPosition, shifting those between. */
    public void reorderItems(int originalPosition, int newPosition) {
        if (originalPosition < 0 || newPosition < 0 || originalPosition >= mItems.size()
                || newPosition >= mItems.size() || originalPosition == newPosition) {
            return;
        }
        mItems.add(newPosition, mItems.remove(originalPosition));
        notifyDataSetChanged();
    }

    /** Whether the item at the position may be dragged or be a drop target. */
    public boolean canReorder(int position) {
        return true;
    }
}
