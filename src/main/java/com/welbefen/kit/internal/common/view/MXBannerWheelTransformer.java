/*
 * Scales banner pages away from the centre to 0.904 of their height and grows them linearly to
 * full height as they reach the centre, while alpha always stays 1.
 */
package com.welbefen.kit.internal.common.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MXBannerWheelTransformer implements ViewPager.PageTransformer {
    private static final float SIDE_SCALE = 0.904f;
    private static final float SIDE_ALPHA = 1.0f;

    public void transformPage(View view, float position) {

        if (position < -1) {
            view.setScaleY(0.904f);
            view.setAlpha(SIDE_ALPHA);

        } else if (position == 0) {
            view.setScaleY(1.0f);
            view.setAlpha(SIDE_ALPHA);

        } else if (position <= 1) {
            // Position 0.5 gives 0.904 + 0.5 * 0.096 = 0.952, and position 0 reaches 1.0.
            float scale = 0.904f + (1 - Math.abs(position)) * (0.096000016f);
            float alpha = SIDE_ALPHA + (1 - Math.abs(position)) * (0.0f);
            view.setScaleY(scale);
            view.setAlpha(alpha);

        } else {
            view.setScaleY(0.904f);
            view.setAlpha(SIDE_ALPHA);

        }
    }
}
