/*
 * Adds one fixed gap beside each RecyclerView item, on a single side chosen at construction.
 */
package com.gt.card.lm;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName SpacesItemDecoration
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    //0 左布局 其他 下布局
    private int origin;

    public SpacesItemDecoration(int space, int origin) {
        this.space = space;
        this.origin = origin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Only origin 0 offsets the left edge; any other value, negatives included, puts the gap
        // under the item instead.
        if(origin == 0){
            outRect.left = space;
        }else{
            outRect.bottom = space;
        }

    }
}
