package com.welbefen.kit.ui.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round-cornered image of the app banners: the widget library's RCImageView under the name the
 * banner layouts use.
 */
public class RCImageView extends com.gt.library.widget.mycardview.RCImageView {

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
