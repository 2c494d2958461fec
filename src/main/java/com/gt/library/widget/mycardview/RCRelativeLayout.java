package com.gt.library.widget.mycardview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 类描述：圆角RelativeLayout, children clipped to the RCAttrs outline.
 */
public class RCRelativeLayout extends RelativeLayout {

    private final RCHelper rcHelper = new RCHelper();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
