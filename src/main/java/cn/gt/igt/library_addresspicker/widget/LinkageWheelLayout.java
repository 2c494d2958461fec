package cn.gt.igt.library_addresspicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import cn.gt.igt.library_addresspicker.contract.OnLinkageSelectedListener;

/** Three wheels side by side; turning one tells the listener all three items. */
public class LinkageWheelLayout extends LinearLayout {

    private final WheelView first;
    private final WheelView second;
    private final WheelView third;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        first = new WheelView(context);
        second = new WheelView(context);
        third = new WheelView(context);
        for (WheelView wheel : new WheelView[]{first, second, third}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirst() {
        return first;
    }

    public WheelView getSecond() {
        return second;
    }

    public WheelView getThird() {
        return third;
    }

    /** Tells the listener the three items now turned to. */
    public void notifySelectedForPicker() {
        if (listener != null) {
            listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem());
        }
    }
}
