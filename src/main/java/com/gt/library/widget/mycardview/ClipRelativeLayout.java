/*
 * A RelativeLayout that only passes each of its three constructors straight to the parent, with no
 * fields, drawing or clipping of its own.
 */
package com.gt.library.widget.mycardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ClipRelativeLayout extends RelativeLayout {

    public ClipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ClipRelativeLayout(Context context) {
        super(context);
    }


}
