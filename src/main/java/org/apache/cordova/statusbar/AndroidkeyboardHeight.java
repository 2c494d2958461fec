package org.apache.cordova.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the first content child's height equal to the window area left visible above the soft
 * keyboard, so that a page's input fields are not hidden by it.
 */
public class AndroidkeyboardHeight {

    public static void assistActivity(Activity activity) {
        new AndroidkeyboardHeight(activity);
    }

    private final FrameLayout content;
    private int usableHeightPrevious;

    private AndroidkeyboardHeight(Activity activity) {
        content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The child may be set after this call, so it is looked up on each layout pass.
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0) {
            return;
        }
        int fullHeight = child.getRootView().getHeight();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // A difference over a quarter of the screen means the keyboard is up.
        params.height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
