package com.gt.base.divide;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: LINE_HORIZONTAL puts spacing px
 * between rows, LINE_VERTICAL between columns, LINE_ALL both. With includeEdge the outer edges get
 * the gap too. A divider drawable, when given, is drawn in the row gaps.
 */
public class CommonDividerDecoration extends RecyclerView.ItemDecoration {

    public enum Direction {
        LINE_HORIZONTAL, LINE_VERTICAL, LINE_ALL
    }

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final Direction direction;
    private final Drawable divider;

    public CommonDividerDecoration(int spanCount, int spacing, boolean includeEdge, Direction direction, Drawable divider) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.direction = direction == null ? Direction.LINE_ALL : direction;
        this.divider = divider;
    }

    private boolean rows() {
        return direction != Direction.LINE_VERTICAL;
    }

    private boolean columns() {
        return direction != Direction.LINE_HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        if (columns()) {
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
        }
        if (rows()) {
            if (includeEdge) {
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || !rows()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + spacing);
            divider.draw(c);
        }
    }
}
