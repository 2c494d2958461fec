/*
 * Week header for the calendar view. It labels its inflated child TextViews according to the week
 * start day and highlights the child that matches the selected date. It keeps the previous index
 * so that only one child stays selected.
 */
package com.gt.library.widget.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gt.library.widget.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

/**
 * 星期适配器
 */
public class CustomWeekBar extends WeekBar {

    /**
     * 上一次选择的位置，用于修改上一次的背景
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // The stored index starts at 0, so the first selection clears child 0 before marking the
        // new one.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(currentSelectedIndex).setSelected(true);
        mPreSelectedIndex = currentSelectedIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child of the inflated layout is assumed to be a TextView; any other view type
            // would throw here.
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * 根据周起始返回对应位置的星期字符串
     *
     * @param position  position 0-6
     * @param weekStart 周起始
     * @return 根据 weekStart 返回周 position 的显示字符串
     */
    private String getWeekString(int position, int weekStart) {
        // The array is read on every call and needs at least seven entries.
        String[] weekArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);

        if (weekStart == 1) {
            return weekArray[position];
        }

        // With weekStart 2 the labels shift by one: position 0 gets weekArray[1] and position 6
        // wraps to weekArray[0].
        if (weekStart == 2) {
            if (position == 6) {
                return weekArray[0];
            } else {
                return weekArray[position + 1];
            }
        } else {
            // Any other weekStart shifts the other way: position 0 gets weekArray[6] and position
            // 3 gets weekArray[2].
            if (position == 0) {
                return weekArray[6];
            } else {
                return weekArray[position - 1];
            }
        }
    }
}
