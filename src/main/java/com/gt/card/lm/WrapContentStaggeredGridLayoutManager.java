package com.gt.card.lm;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A StaggeredGridLayoutManager for lists that wrap their content inside a card: a layout pass that meets a list
 * changed under it (an inconsistency the RecyclerView reports as IndexOutOfBoundsException) is
 * skipped, and the next pass lays the new list out.
 */
public class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public WrapContentStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
