/*
 * Spreads a fixed gap across the columns of a grid so each cell gets nearly the same total
 * horizontal inset, and adds the gap above every row after the first. The parent must use a
 * GridLayoutManager, because the span count is read through a cast to that type.
 */
package com.gt.card.lm;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName GridSpacesItemDecoration
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取每行个数
        int ol = (((GridLayoutManager) parent.getLayoutManager()).getSpanCount());
        //itemView 的position
        int position = parent.getChildAdapterPosition(view);
        //每个设置左右间距
        int totalSpacing = (ol + 1) * this.space / ol;
        int column = position % ol;
        // Example: space 10 with span 4 gives totalSpacing 50 / 4 = 12; column 1 then gets left 20
        // - 12 = 8 and right 24 - 20 = 4, and each column's left plus right comes to 12.
        outRect.left = this.space * (column + 1) - column * totalSpacing;
        outRect.right = totalSpacing * (column + 1) - this.space * (column + 1);
        //非第一行添加上边距
        if (position >= ol) {
            outRect.top = space;
        }
    }
}
