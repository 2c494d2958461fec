/*
 * Reads a shared radius and four corner radii from styled attributes, then clips a canvas to a
 * rectangle with those corners curved. init must run before pathRound, or every radius stays 0 and
 * the clip is a plain rectangle.
 */
package com.gt.library.widget.mycardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.gt.library.widget.R;

/**
 * 类描述：多边形圆角
 */
public class RoundClipHelper {


    /**
     * Marks a corner as not set; any corner still equal to it after reading takes the common
     * radius.
     */
    private int defaultRadius = 0;
    private int radius;

    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    public void init(View view, Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so on those
        // versions the view is moved to a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimensionPixelOffset(R.styleable.RoundImageView_radius_image, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_left_top_radius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_right_top_radius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_left_bottom_radius, defaultRadius);

        // Corners left at the default fall back to the common radius
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        a.recycle();
    }

    /**
     * Each corner is a quadratic curve with the rectangle corner as its control point, not a
     * circular arc: with width 100 and rightTopRadius 10, the top edge ends at (90,0) and bends
     * through (100,0) to (100,10).
     */
    public void pathRound(Canvas canvas, int width, int height) {
        Path clipPath = new Path();
        clipPath.moveTo(leftTopRadius, 0);
        clipPath.lineTo(width - rightTopRadius, 0);
        clipPath.quadTo(width, 0, width, rightTopRadius);
        clipPath.lineTo(width, height - rightBottomRadius);
        clipPath.quadTo(width, height, width - rightBottomRadius, height);
        clipPath.lineTo(leftBottomRadius, height);
        clipPath.quadTo(0, height, 0, height - leftBottomRadius);
        clipPath.lineTo(0, leftTopRadius);
        clipPath.quadTo(0, 0, leftTopRadius, 0);
        // Only drawing done afterwards on this canvas is limited to the path.
        canvas.clipPath(clipPath);
    }


}
