package com.welbefen.client.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The client's round image view: the widgets' {@link com.gt.library.widget.mycardview.RoundImageView}
 * under the name the search history's layouts use.
 */
public class RoundImageView extends com.gt.library.widget.mycardview.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
