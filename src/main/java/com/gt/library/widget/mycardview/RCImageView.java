package com.gt.library.widget.mycardview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 类描述：圆角/圆形ImageView (attributes of RCAttrs: round_as_circle, round_corner*, stroke_*)
 */
public class RCImageView extends AppCompatImageView {

    private final RCHelper rcHelper = new RCHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rcHelper.initAttrs(context, attrs);
    }

    public RCHelper getRcHelper() {
        return rcHelper;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rcHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        rcHelper.clip(canvas);
        super.draw(canvas);
        rcHelper.drawStroke(canvas);
        canvas.restoreToCount(count);
    }
}
