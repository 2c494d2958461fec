/*
 * ListView that sets its own width to that of its widest child plus its left and right padding,
 * and lets the parent measure everything else.
 */
package com.gt.cards.ui.view.menumore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PopMenuMoreListView extends ListView {

    public PopMenuMoreListView(Context context) {
        super(context);

    }

    public PopMenuMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PopMenuMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * 宽度取子view的最大宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        int maxWidth = 0;
        // 测量各子view的宽度,取最大值
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = getChildAt(i);
            // Measures each child with an unspecified width, so it reports its natural width
            // rather than one limited by this list.
            view.measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int childWidth = view.getMeasuredWidth();
            if (childWidth > maxWidth) {
                maxWidth = childWidth;
            }
        }
        // Only children already attached count, so before the first layout pass the width can be
        // just the padding.
        maxWidth += this.getPaddingLeft() + this.getPaddingRight();
        // EXACTLY fixes the width: children of 80 and 120 px with 8 px padding on each side give
        // 136 px.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
