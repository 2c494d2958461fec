/*
 * Shows a bottom-sheet month calendar for picking a date without a time of day, limited to the
 * current and next year. Callers pass a tag to tell popups apart, may preset a day with setYMD
 * before the popup is created, and register a listener. OK reports the view's selected date as
 * milliseconds plus year, month and day, while Cancel reports only the tag, and both close the
 * popup. Selecting a day updates the label above the calendar.
 */
package com.gt.command_room_mobile.view.popupview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gt.command_room_mobile.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 不带 时分秒
 *
 */
public class CalendarPopupView extends BottomPopupView implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener{

    private Context mContext;
    private String tag;
    private CalendarView mCalendarView;
    private TextView mTvSelectedYmd;
    private CalendarPopupView.OnClickListener mOnClickListener;
    private Calendar mSelectCalendar;
    /**
     * Preset date, zero until setYMD receives three positive values. onCreate scrolls to it only
     * when it has been set.
     */
    private int mYear, mMonth, mDay;//初始化设置的年月日


    public CalendarPopupView(final @NonNull Context context, String tag) {
        super(context);
        mContext = context;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Values are only stored here, not applied. Call this before the popup's onCreate runs,
     * because initSelectYMD reads them only there. Any non-positive argument leaves all three
     * fields unchanged.
     */
    public void setYMD(int year, int month, int day) {
        if (year > 0 && month > 0 && day > 0) {
            mYear = year;
            mMonth = month;
            mDay = day;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_calendar_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCalendarView = findViewById(R.id.calendarView);
        mTvSelectedYmd = findViewById(R.id.tv_currentYmd);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // The selectable range runs from 1 January of the current year to 31 December of the next
        // year.
        mCalendarView.setRange(mCalendarView.getCurYear(), 1, 1, mCalendarView.getCurYear() + 1, 12, 31);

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
                if (mOnClickListener != null) {
                    // The date is taken from the calendar view's selection at click time, with
                    // each field read through its own getSelectedCalendar call.
                    mOnClickListener.onComplete(v, tag, mCalendarView.getSelectedCalendar().getTimeInMillis(),
                            mCalendarView.getSelectedCalendar().getYear(),
                            mCalendarView.getSelectedCalendar().getMonth(),
                            mCalendarView.getSelectedCalendar().getDay());
                }
                // The popup is dismissed whether or not a listener is set.
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel(v, tag);
                }
                dismiss();
            }
        });

        initSelectYMD();
    }

    private void initSelectYMD() {
        if (mYear > 0 && mMonth > 0 && mDay > 0) {
            if (mCalendarView != null) {
                mCalendarView.scrollToCalendar(mYear, mMonth, mDay);
            }
            // Label text joins year, month and day with the 年, 月 and 日 markers, in the same format
            // onCalendarSelect uses.
            setSelectYMD(mYear + "年" + mMonth + "月" + mDay + "日");
        }
    }

    private void setSelectYMD(String ymd) {
        // Guards against the view not yet being inflated and against a null string.
        if (mTvSelectedYmd != null && ymd != null) {
            mTvSelectedYmd.setText(ymd);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9f);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onComplete(View view, String tag, long date, int year, int month, int day);

        void onSelect(View view, String tag, long date);

        void onCancel(View view, String tag);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A null selection leaves both the stored calendar and the label unchanged.
        if (calendar == null) {
            return;
        }
        mSelectCalendar = calendar;
        setSelectYMD(calendar.getYear() + "年"
                + calendar.getMonth() + "月" + calendar.getDay() + "日");
    }

    @Override
    public void onMonthChange(int year, int month) {

    }

}
