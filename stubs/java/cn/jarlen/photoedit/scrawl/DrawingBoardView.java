// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// a board that shows a picture and records finger strokes on it with the current pen; a tap without a
// stroke is reported as a click.
package cn.jarlen.photoedit.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingBoardView extends View {

    public interface OnDrawingBordViewClickListener {
        void onDrawBordClick();
    }

    private final RectF imageRect = new RectF();
    private OnDrawingBordViewClickListener clickListener;
    private Bitmap picture;
    private Canvas pictureCanvas;
    private Paint pen;
    private boolean moved;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public DrawingBoardView(Context context) {
        this(context, null);
    }

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawingBordViewClickListener(OnDrawingBordViewClickListener listener) {
        clickListener = listener;
    }

    void setPicture(Bitmap picture) {
        this.picture = picture;
        this.pictureCanvas = new Canvas(picture);
        invalidate();
    }

    void setPen(Paint pen) {
        this.pen = pen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture == null) {
            return;
        }
        imageRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(picture, null, imageRect, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX() * picture.getWidth() / getWidth();
        float y = event.getY() * picture.getHeight() / getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = lastX = x;
                downY = lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) < 8) {
                    return true;
                }
                moved = true;
                if (pen != null) {
                    pictureCanvas.drawLine(lastX, lastY, x, y, pen);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && clickListener != null) {
                    clickListener.onDrawBordClick();
                }
                return true;
            default:
                return true;
        }
    }
}
