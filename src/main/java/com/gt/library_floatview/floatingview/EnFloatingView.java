package com.gt.library_floatview.floatingview;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * A floating view whose content is inflated from a layout.
 */
public class EnFloatingView extends FloatingMagnetView {

    public EnFloatingView(Context context, @LayoutRes int resource) {
        super(context, null);
        View.inflate(context, resource, this);
    }
}
