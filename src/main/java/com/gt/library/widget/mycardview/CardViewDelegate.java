/*
 * Declares what a card host must offer: setting shadow padding, minimum size and background,
 * reading its two padding flags, and returning its own view.
 */
package com.gt.library.widget.mycardview;

import android.graphics.drawable.Drawable;
import android.view.View;

interface CardViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setCardBackground(Drawable background);

    Drawable getCardBackground();

    void setMinWidthHeightInternal(int width, int height);

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    View getCardView();
}
