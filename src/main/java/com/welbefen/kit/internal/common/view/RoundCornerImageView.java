/*
 * An ImageView that clips its drawing to a rounded rectangle. The four corner radii come from XML
 * attributes or a radii array, defaulting to 20 pixels each. It also takes its measured size
 * straight from the parent's specs.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welbefen.kit.R;

public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Eight values, an x and a y radius per corner, used as-is by onDraw.
     */
    private float rids[] = {20, 20, 20, 20, 20, 20, 20, 20,};
    private int topLeft = 20;
    private int topRight = 20;
    private int bottomLeft = 20;
    private int bottomRight = 20;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each corner attribute is read as a pixel size, keeping 20 when absent; for example,
        // top_left set to 10px gives rids {10,10,20,20,20,20,20,20}.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.RoundCornerImageView_top_left) {
                topLeft = typedArray.getDimensionPixelSize(attr, topLeft);
            } else if (attr == R.styleable.RoundCornerImageView_top_right) {
                topRight = typedArray.getDimensionPixelSize(attr, topRight);
            } else if (attr == R.styleable.RoundCornerImageView_bottom_left) {
                bottomLeft = typedArray.getDimensionPixelSize(attr, bottomLeft);
            } else if (attr == R.styleable.RoundCornerImageView_bottom_right) {
                bottomRight = typedArray.getDimensionPixelSize(attr, bottomRight);
            }
        }
        typedArray.recycle();
        // Path.addRoundRect expects radii clockwise: top-left, top-right, bottom-right, bottom-left
        rids = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
        };
    }

    /**
     * This constructor and the context-only one skip the attributes and keep the default radii of
     * 20.
     */
    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The array must hold at least eight values in the clockwise order above; it is kept by
     * reference, not copied.
     */
    public RoundCornerImageView(Context context, float[] rids) {
        super(context);
        this.rids = rids;
    }

    public RoundCornerImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever the mode and ignores the image, so wrap_content takes all
        // the space the parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // A new path is built from the current size on each draw. Clipping before super.onDraw
        // keeps the image inside the rounded corners.
        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
