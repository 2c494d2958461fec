/*
 * Draws an inline image vertically centred on the surrounding text, shifted right by a small fixed
 * margin and backed by a rectangle in a settable colour. getSize reports the width and rewrites
 * the line's font metrics so the line is tall enough for the image. draw then fills the background
 * band and paints the drawable at the centred offset.
 */
package com.welbefen.kit.internal.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.gt.base.utils.APP;
import com.welbefen.kit.internal.common.util.WindowUtils;

public class CenterAlignImageSpan extends ImageSpan {
    private final int marginLeft;
    private int bgColor = 0x00000000;

    public CenterAlignImageSpan(Drawable d, String source) {
        super(d, source);
        // 1.5 dp converted to pixels; it is added to the width in getSize and to the x offset in
        // draw, so both agree.
        marginLeft = WindowUtils.dip2px(APP.INSTANCE, 1.5f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        FontMetricsInt metrics = paint.getFontMetricsInt();
        Drawable b = getDrawable();
        canvas.save();
        // Midpoint of baseline+ascent and baseline+descent is the text's vertical centre, minus
        // half the drawable height: y=100, ascent=-30, descent=10, height 20 gives
        // (200-20)/2-10=80.
        int fromPos = (y + y + metrics.descent + metrics.ascent) / 2 - b.getBounds().bottom / 2;
        // The paint's colour is saved and put back before drawing the image, so the shared text
        // paint is not left in the background colour.
        int color = paint.getColor();
        paint.setColor(bgColor);
        canvas.drawRect(x + marginLeft, top, x + marginLeft + b.getBounds().right, bottom, paint);
        canvas.translate(x + marginLeft, fromPos);
        paint.setColor(color);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * 修改原ImageSpan的getSize方法： 使图片在文字中上下居中显示
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            FontMetricsInt metrics = paint.getFontMetricsInt();
            int fontHeight = metrics.bottom - metrics.top;
            int drHeight = bounds.bottom - bounds.top;
            // Font 40 px tall, drawable 30 px: fontAverage 10, drAverage 15, so ascent becomes -25
            // and descent 5.
            int fontAverage = fontHeight / 4;
            int drAverage = drHeight / 2;
            int top = drAverage - fontAverage;
            int bottom = drAverage + fontAverage;
            fm.ascent = -bottom;
            fm.top = fm.ascent;
            fm.descent = top;
            fm.bottom = top;
        }
        return marginLeft + bounds.right;
    }

    public void updateColor(int bgColor) {
        this.bgColor = bgColor;
        // Asks the drawable to redraw so the new background colour shows.
        getDrawable().invalidateSelf();
    }
}
