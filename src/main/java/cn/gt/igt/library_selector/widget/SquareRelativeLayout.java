/*
 * Forces height to follow width by reusing the width measure spec for both dimensions, so children
 * are laid out in a box as tall as the width it was given. The four constructors only forward to
 * RelativeLayout.
 */
package cn.gt.igt.library_selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Desc 宽高相等的RelativeLayout
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The width spec is passed for both axes, so the incoming heightMeasureSpec is dropped and any
     * height set in layout params has no effect. With an exact width of 300px, the height is also
     * measured against exactly 300px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
