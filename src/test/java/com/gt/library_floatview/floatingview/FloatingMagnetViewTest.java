package com.gt.library_floatview.floatingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatingMagnetViewTest {

    private FloatingMagnetView view;
    private FrameLayout parent;
    private Boolean left;
    private Float restX;
    private FloatingMagnetView clicked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = activity.findViewById(android.R.id.content);
        view = new FloatingMagnetView(activity);
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        view.setMagnetViewRecordLintener(new MagnetViewRecordListener() {
            @Override
            public void onRecordXY(float moveX, float moveY) {
                restX = moveX;
            }

            @Override
            public void onRecordMoveState(boolean isLeft) {
                left = isLeft;
            }
        });
        view.setMagnetViewListener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                clicked = magnetView;
            }
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void drag(float fromX, float toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 50);
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 60);
        touch(MotionEvent.ACTION_MOVE, toX, 60);
        touch(MotionEvent.ACTION_UP, toX, 60);
    }

    @Test
    public void releasedRightOfCentreItDocksOnTheRightEdge() {
        drag(50, parent.getWidth() - 60);

        assertFalse(left);
        assertEquals(parent.getWidth() - 100 - FloatingMagnetView.MARGIN_EDGE, restX, 0.5f);
        assertNull(clicked);
    }

    @Test
    public void releasedLeftOfCentreItDocksOnTheLeftEdge() {
        view.setX(parent.getWidth() - 100);
        drag(parent.getWidth() - 50, 60);

        assertTrue(left);
        assertEquals(FloatingMagnetView.MARGIN_EDGE, restX, 0.5f);
    }

    @Test
    public void aTapIsAClickAndDragOffKeepsItInPlace() {
        view.updateDragState(false);
        drag(50, parent.getWidth() - 60);
        assertNull(left);
        assertEquals(0f, view.getX(), 0.01f);

        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertSame(view, clicked);
    }
}
