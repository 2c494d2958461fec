package com.welbefen.kit.internal.common.view.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.mycardview.RCImageView;

/**
 * The chat image view with rounded corners; the corners are RCImageView's (round_corner and the
 * other RCAttrs attributes).
 */
public class RoundedImageView extends RCImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
