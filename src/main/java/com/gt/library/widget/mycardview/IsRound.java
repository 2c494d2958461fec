/*
 * Contract for a view that says whether it rounds its corners and loads its corner attributes.
 */
package com.gt.library.widget.mycardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 类描述： 圆角
 */
public interface IsRound {
    boolean isRound();

    void initRoundAttrs(Context context, AttributeSet attrs);
}
