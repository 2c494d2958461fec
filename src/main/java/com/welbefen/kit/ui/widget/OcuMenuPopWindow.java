package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The pull-up submenu of a footer menu entry: a popup shown right above its entry, as wide as
 * the entry. A touch outside closes it.
 */
public class OcuMenuPopWindow extends PopupWindow {

    private int subMenuWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public OcuMenuPopWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setMenu(View menu) {
        setContentView(menu);
    }

    public void setSubMenuWidth(int width) {
        subMenuWidth = width;
    }

    /** Shows the menu above anchor, the index-th entry of the footer. */
    public void showAsPullUp(View anchor, int index) {
        View content = getContentView();
        if (content == null || isShowing()) {
            return;
        }
        int width = subMenuWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? anchor.getWidth() : subMenuWidth;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        content.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - content.getMeasuredHeight());
    }
}
