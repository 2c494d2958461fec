// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// a piece of text placed on an OperateView, in one colour.
package cn.jarlen.photoedit.operate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class TextObject {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String text;
    private int color = 0xFF000000;
    float x;
    float y;

    public TextObject(String text, float x, float y, float textSize) {
        this.text = text == null ? "" : text;
        this.x = x;
        this.y = y;
        paint.setTextSize(textSize);
        commit();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Applies the text and colour set since the last commit. */
    public void commit() {
        paint.setColor(color);
        bounds.set(x, y - paint.getTextSize(), x + paint.measureText(text), y + paint.descent());
    }

    float width() {
        return paint.measureText(text);
    }

    void moveBy(float dx, float dy) {
        x += dx;
        y += dy;
        commit();
    }

    boolean contains(float px, float py) {
        return bounds.contains(px, py);
    }

    void draw(Canvas canvas) {
        canvas.drawText(text, x, y, paint);
    }
}
