package com.gt.library_floatview.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Keeps one floating view and moves it between activities: attach adds it to an activity's
 * content frame (inside the decor view), detach takes it out again, remove drops it for good.
 */
public class FloatingView {

    private static volatile FloatingView mInstance;

    private FloatingMagnetView mEnFloatingView;
    private WeakReference<FrameLayout> mContainer;
    private ViewGroup.LayoutParams mLayoutParams = getParams();

    protected FloatingView() {
    }

    public static FloatingView get() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    public FloatingMagnetView getView() {
        return mEnFloatingView;
    }

    public FloatingView customView(FloatingMagnetView viewGroup) {
        mEnFloatingView = viewGroup;
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    public FloatingView attach(FrameLayout container) {
        if (container == null || mEnFloatingView == null) {
            mContainer = new WeakReference<>(container);
            return this;
        }
        if (mEnFloatingView.getParent() == container) {
            return this;
        }
        FloatingMagnetView.removeFromParent(mEnFloatingView);
        mContainer = new WeakReference<>(container);
        container.addView(mEnFloatingView, mLayoutParams);
        return this;
    }

    public FloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    public FloatingView detach(FrameLayout container) {
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    /**
     * Takes the view off the screen, tells its listener and forgets it, so the next show builds a
     * new one.
     */
    public FloatingView remove() {
        FloatingMagnetView view = mEnFloatingView;
        if (view != null) {
            FloatingMagnetView.removeFromParent(view);
            mEnFloatingView = null;
            view.onRemove();
        }
        return this;
    }

    public FloatingView dragEnable(boolean dragEnable) {
        if (mEnFloatingView != null) {
            mEnFloatingView.updateDragState(dragEnable);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    public void setScreenSize(int width, int height) {
        if (mEnFloatingView != null) {
            mEnFloatingView.setScreenSize(width, height);
        }
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    private static ViewGroup.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.setMargins(FloatingMagnetView.MARGIN_EDGE, params.topMargin, params.rightMargin, 500);
        return params;
    }

    private static FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
