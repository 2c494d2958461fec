// Stand-in for the banner library com.ms.banner (unknown, not served): the page animations a Banner can use.
package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer implements ViewPager.PageTransformer {
    /** Pages beside the current one are drawn smaller. */
    Scale;

    @Override
    public void transformPage(View page, float position) {
        float scale = position < -1 || position > 1 ? 0.85f : Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
