package com.welbefen.kit.utils.layoutdetector;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.permission.rom.RomUtils;
import com.welbefen.kit.ui.MXStatusBarUtils;

/**
 * The {@link ILayoutDetector} will adjust the content height, make it not
 * overlay the keyboard when keyboard is shown and recover the height when
 * keyboard is hidden.
 * <p>
 * <em>Note:</em> It only could be registered on
 * {@link MXDetectorEngine} when {@link Window#setSoftInputMode(int)} is not
 * {@link android.view.WindowManager.LayoutParams#SOFT_INPUT_ADJUST_NOTHING} or
 * {@link android.view.WindowManager.LayoutParams#SOFT_INPUT_ADJUST_PAN}
 */
public class MXAdjustLayoutDetector implements ILayoutDetector {

    /**
     * Starts at 0, so the first detect with a non-zero visible bottom always resizes.
     */
    private int lastBottom;

    /**
     * flag indicate has status bar or not.
     */
    private boolean mHasStatusBar = true;

    private final int mStatusBarHeight;
    private final int mNavBarHeight;

    private View mChildOfContent;

    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * The content view must be a FrameLayout. Its first child is captured here, so build this
     * after setContentView. A null child makes detect do nothing.
     */
    public MXAdjustLayoutDetector(Window window) {
        FrameLayout content = (FrameLayout) window.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent != null) {
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
        mStatusBarHeight = MXStatusBarUtils.getStatusBarHeight(window.getContext());
        mNavBarHeight = WindowUtils.getNavBarHeight(window.getContext());
    }

    public MXAdjustLayoutDetector(Activity activity) {
        this(activity.getWindow());
    }

    /**
     * change the contentView height and recover automatically after the
     * keyboard hidden.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeContentViewBottomLocation();
        // Resizing only on change matters because requestLayout fires another global layout, which
        // calls detect again.
        if (usableHeightNow != lastBottom) {
            // Example: visible bottom 1800 and status bar 60 give a content height of 1740.
            if (mHasStatusBar) {
                frameLayoutParams.height = usableHeightNow - mStatusBarHeight;
            } else {
                // Without a status bar, the offset depends on the ROM, on whether the navigation
                // bar is showing, and on whether the device is a pad.
                if (RomUtils.isOnePlus()) {
                    frameLayoutParams.height = usableHeightNow - mNavBarHeight - mStatusBarHeight;
                } else if (RomUtils.isHuaWei()) {
                    if (WindowUtils.isNavShow(mChildOfContent.getContext())) {
                        frameLayoutParams.height = usableHeightNow - mStatusBarHeight - mNavBarHeight;
                    } else {
                        if (WindowUtils.isPad(mChildOfContent.getContext())) {
                            frameLayoutParams.height = usableHeightNow - mNavBarHeight;
                        } else {
                            frameLayoutParams.height = usableHeightNow - mStatusBarHeight;
                        }
                    }
                } else {
                    frameLayoutParams.height = usableHeightNow;
                }
            }
            Log.d("dev_tag", "content height = " + frameLayoutParams.height);
            mChildOfContent.requestLayout();
            lastBottom = usableHeightNow;
        }
    }

    /**
     * Calculate the height of the mChildOfContent.
     *
     * @return mChildOfContent bottom
     */
    private int computeContentViewBottomLocation() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    @Override
    public void detect(Window attachWindow) {
        if (mChildOfContent == null) {
            return;
        }
        possiblyResizeChildOfContent();
    }

    /**
     * if window has no status bar, please invoke this method first.
     */
    public void markNoStatusBar() {
        // Takes effect at the next change of the visible bottom, because unchanged bottoms skip
        // the resize.
        mHasStatusBar = false;
    }
}
