package com.gt.library.widget.view;

import android.graphics.drawable.Drawable;

/**
 * An image put in place of placeholder characters of a text, centred on the line as
 * VerticalImageSpan draws it.
 */
public class CenterSpaceImageSpan extends VerticalImageSpan {

    public CenterSpaceImageSpan(Drawable drawable) {
        super(drawable);
    }
}
