// Stand-in for haibin CalendarView (com.haibin:calendarview), not served: a calendar of day cells, the
// month of the selected day (or only its week), kept within a range; a tap or a scroll selects a day and
// tells the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private Calendar selected;
    private Calendar min;
    private Calendar max;
    private boolean weekOnly;
    private OnCalendarSelectListener selectListener;
    private OnWeekChangeListener weekListener;
    private OnMonthChangeListener monthListener;
    private Map<String, Calendar> schemes = new HashMap<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        render();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay);
        max = day(maxYear, maxMonth, maxDay);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    /** The previous month, or in week mode the previous week. */
    public void scrollToPre(boolean smoothScroll) {
        move(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        move(1);
    }

    /** The seven days (Sunday first) of the selected day's week. */
    public List<Calendar> getCurrentWeekCalendars() {
        return week(selected);
    }

    /** Marks the days (keyed by Calendar.toString()) that have something on them. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<>() : schemeDate;
        render();
    }

    public MonthViewPager getMonthViewPager() {
        return new MonthViewPager(this);
    }

    /** Shows only the week of the selected day (CalendarLayout.setModeOnlyWeekView). */
    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    private void move(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(selected.getTimeInMillis());
        c.add(weekOnly ? java.util.Calendar.WEEK_OF_YEAR : java.util.Calendar.MONTH, step);
        select(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)), false);
    }

    private void select(Calendar day, boolean isClick) {
        if ((min != null && day.getTimeInMillis() < min.getTimeInMillis())
                || (max != null && day.getTimeInMillis() > max.getTimeInMillis())) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        Calendar old = selected;
        selected = day;
        render();
        if (monthListener != null && (old.getYear() != day.getYear() || old.getMonth() != day.getMonth())) {
            monthListener.onMonthChange(day.getYear(), day.getMonth());
        }
        if (weekListener != null && weekStart(old) != weekStart(day)) weekListener.onWeekChange(week(day));
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    private static long weekStart(Calendar day) {
        return week(day).get(0).getTimeInMillis();
    }

    private static List<Calendar> week(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(day.getTimeInMillis());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return day;
    }

    private void render() {
        removeAllViews();
        List<Calendar> first = week(weekOnly ? selected : day(selected.getYear(), selected.getMonth(), 1));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(first.get(0).getTimeInMillis());
        int rows = weekOnly ? 1 : 6;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                final Calendar cell = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
                TextView text = new TextView(getContext());
                text.setText(schemes.containsKey(cell.toString()) ? cell.getDay() + "\u2022" : String.valueOf(cell.getDay()));
                text.setGravity(Gravity.CENTER);
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                text.setPadding(0, pad, 0, pad);
                boolean isSelected = cell.equals(selected);
                text.setSelected(isSelected);
                text.setTextColor(isSelected ? Color.WHITE : (cell.getMonth() == selected.getMonth() ? 0xFF333333 : 0xFFBBBBBB));
                if (isSelected) text.setBackgroundColor(0xFF406CFF);
                text.setOnClickListener(v -> select(cell, true));
                row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
