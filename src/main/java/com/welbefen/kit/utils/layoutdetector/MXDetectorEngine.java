/*
 * Runs every registered ILayoutDetector each time the window's content view finishes a global
 * layout pass. init checks the window's soft-input adjust mode, attaches one
 * OnGlobalLayoutListener to the android.R.id.content view and returns an Unregister handle that
 * detaches it later. Detectors can be added or removed before or after init, because the listener
 * reads the shared detector set on every layout pass.
 */
package com.welbefen.kit.utils.layoutdetector;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A tool to construct all the {@link ILayoutDetector} registered and execute
 * them
 */
public class MXDetectorEngine {

    private static final String TAG = "MXDetectorEngine";
    /**
     * Created lazily on the first registration and null until then; the copy-on-write set ignores
     * duplicate detectors and lets the layout listener iterate a snapshot while detectors are
     * added or removed.
     */
    private CopyOnWriteArraySet<ILayoutDetector> mLayoutDetectors;

    /**
     * Register a {@link ILayoutDetector}
     *
     * @param detector
     *            ILayoutDetector
     */
    public void registerDetector(ILayoutDetector detector) {
        if (mLayoutDetectors == null) {
            mLayoutDetectors = new CopyOnWriteArraySet<>();
        }
        mLayoutDetectors.add(detector);
    }

    /**
     * Unregister a {@link ILayoutDetector} from this engine
     *
     * @param detector
     *            ILayoutDetector
     */
    public void unRegisterDetector(ILayoutDetector detector) {
        if (mLayoutDetectors != null) {
            mLayoutDetectors.remove(detector);
        }
    }

    /**
     * Clear all the detector registered before
     */
    public void unRegisterAllDetector() {
        if (mLayoutDetectors != null) {
            mLayoutDetectors.clear();
        }
    }

    /**
     * Init and attach to target window
     *
     * @param attachWindow
     *            attachWindow
     */
    public Unregister init(final Window attachWindow) {
        if (attachWindow != null) {
            WindowManager.LayoutParams params = attachWindow.getAttributes();
            if (params != null) {
                // Masking keeps only the adjust bits, so the soft-input state bits don't affect
                // the comparison.
                int softInputMode = params.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
                if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                        || softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                    MXLog.e(TAG,
                            "SoftKeyboard detector can't work with softInputMode is SOFT_INPUT_ADJUST_NOTHING or SOFT_INPUT_ADJUST_PAN");
                    // A null return means nothing was attached; a null window skips this check but
                    // then fails the content-view lookup below.
                    return null;
                }
            }
        }

        final View activityRoot = getContentView(attachWindow);

        if (activityRoot == null) {
            MXLog.e(TAG, "Activity root is null!");
            return null;
        }

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass; the null check covers an engine that was
                // initialised before any detector was registered.
                if (mLayoutDetectors != null) {
                    for (ILayoutDetector detector : mLayoutDetectors) {
                        detector.detect(attachWindow);
                    }
                }
            }
        };

        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // The handle needs this same listener instance, because removal from the view tree
        // observer matches by that object.
        return new DefaultUnRegister(attachWindow, globalLayoutListener);
    }

    /**
     * Init and attach to target Activity
     *
     * @param attachActivity
     *            attachActivity
     */
    public Unregister init(Activity attachActivity) {
        // A null activity is logged and yields no handle, matching what the window overload does
        // when it cannot attach.
        if (attachActivity == null) {
            MXLog.e(TAG, "Activity is null!");
            return null;
        }

        return init(attachActivity.getWindow());
    }

    private static View getActivityRoot(Activity attachActivity) {
        return getContentView(attachActivity.getWindow());
    }

    private static View getContentView(Window attachWindow) {
        return attachWindow != null ? attachWindow.findViewById(android.R.id.content) : null;
    }

    public interface Unregister {
        void execute();
    }

    public static final class DefaultUnRegister implements Unregister {
        /**
         * Weak references keep the handle from holding the window alive; if either referent is
         * already gone, execute only clears the references.
         */
        private WeakReference<Window> windowRef;
        private WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

        public DefaultUnRegister(Window window, ViewTreeObserver.OnGlobalLayoutListener listener) {
            windowRef = new WeakReference<Window>(window);
            listenerRef = new WeakReference<ViewTreeObserver.OnGlobalLayoutListener>(listener);
        }

        @Override
        public void execute() {
            Window w = windowRef.get();
            ViewTreeObserver.OnGlobalLayoutListener l = listenerRef.get();
            if (w != null && l != null) {
                View contentView = getContentView(w);
                if (contentView != null) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(l);
                }
            }
            // Clearing both references turns any further execute call into a no-op.
            windowRef.clear();
            listenerRef.clear();
        }
    }
}
