/*
 * Shows a calendar in a bottom popup and reports the date the user confirms. onCreate wires up the
 * calendar, its paging arrows and the OK and Cancel buttons, then applies any date stored earlier
 * through setYMD. Each tap on a day goes through onCalendarSelect, which refreshes the
 * year-month-day label. OK passes the calendar's selected date in milliseconds, together with this
 * popup's tag, to the listener, and Cancel passes only the tag. Both buttons then dismiss the
 * popup.
 */
package com.gt.module.main_workbench.view.meeting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gt.module.main_workbench.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CalendarPopupView extends BottomPopupView implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener{

    private Context mContext;
    private TextView mTvSelectedYmd;
    private CalendarView mCalendarView;
    private Calendar mSelectCalendar;
    private String tag;
    /**
     * These stay zero until setYMD stores a full date. Zero means no preset date, so initSelectYMD
     * does nothing.
     */
    private int mYear,mMonth,mDay;
    public CalendarPopupView(Context context, String tag) {
        super(context);
        this.mContext = context;
        this.tag = tag;
    }

    /**
     * Returns the string given to the constructor or setTag. The listener gets the same string, so
     * one listener can tell several popups apart.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * The date is stored only if all three parts are positive. Otherwise the old values stay. The
     * stored date is applied only in onCreate, so call this before the popup is first shown.
     */
    public void setYMD(int year, int month, int day){
        if(year > 0 && month > 0 && day > 0){
            this.mYear = year;
            this.mMonth = month;
            this.mDay = day;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_calendar_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mTvSelectedYmd = findViewById(R.id.tv_currentYmd);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        int year = mCalendarView.getCurYear();
        // The selectable range starts ten years back, on today's month and day, and ends on
        // December 31 of next year. If the current year is Y, the range runs from Y-10 to the end
        // of Y+1.
        mCalendarView.setRange(year  - 10, mCalendarView.getCurMonth(),
                mCalendarView.getCurDay(), year  + 1, 12 , 31);
        // This moves to today first. initSelectYMD runs later in onCreate and may scroll to a
        // preset date instead.
        mCalendarView.scrollToCurrent();

        findViewById(R.id.iv_left_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToPre(true);
            }
        });
        findViewById(R.id.iv_right_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext(true);
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null){
                    // The date comes from the calendar's own selection, not from the stored
                    // fields. So this is whatever day was last selected, converted to epoch
                    // milliseconds.
                    mOnClickListener.onComplete(v, tag,
                            mCalendarView.getSelectedCalendar().getTimeInMillis());
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null){
                    mOnClickListener.onCancel(v, tag);
                }
                dismiss();
            }
        });

        // This must run after the views are found. It needs mCalendarView and mTvSelectedYmd to
        // scroll and to set the label.
        initSelectYMD();
    }
    private void initSelectYMD() {
        if(mYear > 0 && mMonth > 0 && mDay > 0){
            if(mCalendarView != null){
                mCalendarView.scrollToCalendar(mYear, mMonth, mDay);
            }
            // The label is built from the stored parts with the year, month and day unit
            // characters. Year 2, month 3, day 4 becomes "2年3月4日".
            setSelectYMD(mYear + "年"+mMonth+"月"+mDay + "日");

        }
    }

    private void setSelectYMD(String ymd){
        if (mTvSelectedYmd != null && ymd != null )
            mTvSelectedYmd.setText(ymd);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 90% of the window height. A 2000-pixel window gives at most 1800
        // pixels.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.90f);
    }

    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Callbacks for the popup's buttons. Each one carries this popup's tag and, where there is a
     * date, the date in epoch milliseconds.
     */
    public interface OnClickListener{
        void onSelect(View v, String tag, long selectDate);
        void onComplete(View v, String tag, long selectDate);
        void onCancel(View v, String tag);
    }

    /**
     * 选择日期
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A null selection is skipped, so the label and mSelectCalendar keep their last values.
        if (calendar == null){
            return;
        }
        mSelectCalendar = calendar;
        setSelectYMD(calendar.getYear() + "年"+calendar.getMonth()+"月"+calendar.getDay() + "日");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {

    }
}
