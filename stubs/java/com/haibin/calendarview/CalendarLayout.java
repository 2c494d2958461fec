// Stand-in for haibin CalendarView's CalendarLayout (com.haibin:calendarview), not served: the frame around
// a CalendarView that can keep it to one week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The calendar inside shows only the week of its selected day. */
    public void setModeOnlyWeekView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) ((CalendarView) child).setWeekOnly(true);
        }
    }

    /** The calendar inside shows the whole month of its selected day. */
    public void setModeOnlyMonthView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) ((CalendarView) child).setWeekOnly(false);
        }
    }
}
