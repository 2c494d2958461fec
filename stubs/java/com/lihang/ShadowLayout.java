// Stand-in for ShadowLayout (com.lihang, published only on JitPack / not served here): a FrameLayout that
// draws a rounded card in the layout background colour with a soft shadow around it; each side's shadow can
// be hidden, which also drops that side's shadow margin.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowSize;
    private final float cornerRadius;
    private int layoutBackground = Color.WHITE;
    private boolean shadowHidden;
    private boolean hiddenLeft;
    private boolean hiddenTop;
    private boolean hiddenRight;
    private boolean hiddenBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowSize = 5 * density;
        cornerRadius = 6 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyShadowPadding();
    }

    public void setShadowHidden(boolean hidden) {
        shadowHidden = hidden;
        applyShadowPadding();
    }

    public void setShadowHiddenLeft(boolean hidden) {
        hiddenLeft = hidden;
        applyShadowPadding();
    }

    public void setShadowHiddenTop(boolean hidden) {
        hiddenTop = hidden;
        applyShadowPadding();
    }

    public void setShadowHiddenRight(boolean hidden) {
        hiddenRight = hidden;
        applyShadowPadding();
    }

    public void setShadowHiddenBottom(boolean hidden) {
        hiddenBottom = hidden;
        applyShadowPadding();
    }

    /** Colour of the card the children sit on. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    private int side(boolean hidden) {
        return shadowHidden || hidden ? 0 : (int) shadowSize;
    }

    private void applyShadowPadding() {
        setPadding(side(hiddenLeft), side(hiddenTop), side(hiddenRight), side(hiddenBottom));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(layoutBackground);
        if (shadowHidden) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(shadowSize * 0.8f, 0, 0, 0x33000000);
        }
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }
}
