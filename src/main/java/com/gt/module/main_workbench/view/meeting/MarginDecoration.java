/*
 * Adds spacing between grid items in a RecyclerView. Every item gets a bottom margin. Every item
 * also gets a left margin, except those at a position that is a multiple of the span count.
 */
package com.gt.module.main_workbench.view.meeting;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.UiUtil;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin = UiUtil.dp2px(10f);
    private int spanCount = 2;
    /**
     * margin is in dp and is converted to pixels. A margin or span count of zero or less keeps the
     * defaults of 10dp and 2 columns.
     */
    public MarginDecoration(Context context, int margin, int spanCount){

        if(margin > 0){
            this.margin = UiUtil.dp2px(margin);
        }
        if(spanCount > 0){
            this.spanCount = spanCount;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = margin;
        outRect.bottom = margin;
        int pos = parent.getChildLayoutPosition(view);
        // Positions that are a multiple of the span count lose their left margin. With a span
        // count of 2, items 0, 2 and 4 get none and items 1, 3 and 5 get the full margin.
        if(pos % spanCount == 0){
            outRect.left = 0;
        }
    }
}
