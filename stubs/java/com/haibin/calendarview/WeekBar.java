// Stand-in for haibin CalendarView (com.haibin:calendarview), not served: the row of week-day
// titles above a calendar; subclasses fill it and react to the selected day and week start.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * The calendar tells the bar its week start once it is shown; without a calendar view the
     * bar starts on Sunday (1).
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onWeekStartChange(1);
    }

    /** Called when a day is selected; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** Position (0-6) of the calendar's day of week in a bar starting on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
