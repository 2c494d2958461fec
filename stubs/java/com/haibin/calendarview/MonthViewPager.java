// Stand-in for haibin CalendarView's MonthViewPager (com.haibin:calendarview), not served: the month pages
// of a CalendarView, here only their height.
package com.haibin.calendarview;

public class MonthViewPager {
    private final CalendarView calendarView;

    MonthViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /** The height of the month shown. */
    public int getmCurrentViewHeight() {
        return calendarView.getHeight();
    }
}
