// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// an image with text objects on top that the user drags about or taps.
package cn.jarlen.photoedit.operate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OperateView extends View {

    public interface MyListener {
        void onClick(TextObject text);
    }

    private final Bitmap background;
    private final List<TextObject> items = new ArrayList<>();
    private boolean multiAdd;
    private MyListener listener;
    private TextObject dragging;
    private boolean moved;
    private float lastX;
    private float lastY;

    public OperateView(Context context, Bitmap background) {
        super(context);
        this.background = background;
    }

    /** With multi-add on, each added text joins the others; off, it replaces them. */
    public void setMultiAdd(boolean multiAdd) {
        this.multiAdd = multiAdd;
    }

    public void addItem(TextObject item) {
        if (!multiAdd) {
            items.clear();
        }
        items.add(item);
        invalidate();
    }

    public void setOnListener(MyListener listener) {
        this.listener = listener;
    }

    /** Ends any drag in progress so that the view shows the finished picture. */
    public void save() {
        dragging = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        for (TextObject item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = null;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).contains(x, y)) {
                        dragging = items.get(i);
                        break;
                    }
                }
                moved = false;
                lastX = x;
                lastY = y;
                return dragging != null;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null && (moved || Math.hypot(x - lastX, y - lastY) > 8)) {
                    dragging.moveBy(x - lastX, y - lastY);
                    moved = true;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging != null && !moved && listener != null) {
                    listener.onClick(dragging);
                }
                dragging = null;
                return true;
            default:
                dragging = null;
                return true;
        }
    }
}
