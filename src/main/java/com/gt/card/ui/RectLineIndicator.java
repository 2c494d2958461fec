/*
 * Draws a banner page indicator as a row of small rounded bars, with the bar for the current page
 * wider than the others. The constructor sets a 1 dp corner radius, 8 dp normal and 10 dp selected
 * widths, and 9 dp spacing; onMeasure sizes the view to fit exactly that row.
 */
package com.gt.card.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class RectLineIndicator extends BaseIndicator {
    RectF rectF = new RectF();

    public RectLineIndicator(Context context) {
        this(context, null);
    }

    public RectLineIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectLineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        config.setRadius(BannerUtils.dp2px(1f));

        // normal color view width
        config.setNormalWidth(BannerUtils.dp2px(8f));
        // select color view width
        config.setSelectedWidth(BannerUtils.dp2px(10f));
        // view margin space
        config.setIndicatorSpace(BannerUtils.dp2px(9f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the size from super.onMeasure is kept and onDraw below draws
        // nothing.
        if (count <= 1) return;

        int indicatorSpace = config.getIndicatorSpace();

        // measure width
        int width = (count - 1) * indicatorSpace + (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        // measure height
        int height = config.getHeight();

        // Example: three pages give 2×9 + 2×8 + 10 = 44 dp of width, because only one bar at a
        // time has the wider selected width.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        float left = 0;

        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());

            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            rectF.set(left, 0, left + width, config.getHeight());
            // Each bar starts where the previous one ended plus the spacing, so the selected bar's
            // extra 2 dp shifts every later bar to the right.
            left += width + config.getIndicatorSpace();

            canvas.drawRoundRect(rectF, BannerUtils.dp2px(1f), BannerUtils.dp2px(1f), mPaint);

        }
    }
}
