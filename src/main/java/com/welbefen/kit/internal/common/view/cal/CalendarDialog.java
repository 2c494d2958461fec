/*
 * Shows a dialog of scrolling wheels for picking a year, month and day, plus hours and minutes or
 * hours alone, depending on two flags. onCreate parses the optional starting text into a Calendar,
 * fills each wheel's labels and turns the wheels to match that moment. Pressing OK joins the wheel
 * labels into one text and passes it to the CalendarDialogListener. The dialog then closes, unless
 * the listener throws IllegalFieldValueException; in that case an error toast is shown and the
 * dialog stays open so the user can pick again.
 */
package com.welbefen.kit.internal.common.view.cal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WBSysUtils;

import java.util.Calendar;

import org.joda.time.IllegalFieldValueException;

public class CalendarDialog extends Dialog {

    private WheelView yearWheel;
    private WheelView motherWheel;
    private WheelView dayWheel;
    private WheelView hoursWheel;
    private WheelView minutesWheel;
    private CalendarDialogListener listener;
    private Context context;
    private String title;
    private String[] monthes;
    private String timeString;
    /**
     * Year range: from is inclusive and to is exclusive, giving labels 1900 to 2099; onCreate
     * advances from in place while it fills the labels.
     */
    private int from = 1900;
    private int to = 2100;
    /**
     * When true, the hour and minute wheels are shown and isHour is ignored; when false, isHour
     * alone decides whether an hour wheel appears.
     */
    private boolean isNeedTime = true;
    private boolean isHour = false;

    /**
     * Defaults to showing hours and minutes, since isNeedTime starts true and isHour starts false.
     */
    public CalendarDialog(Context context, int themeResId, String title,
                          String timeString, CalendarDialogListener listener) {
        super(context, themeResId);

        this.context = context;
        this.title = title;
        this.timeString = timeString;
        this.listener = listener;
    }

    public CalendarDialog(Context context, int themeResId, String title, String timeString,
                          boolean isNeedTime, CalendarDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.timeString = timeString;
        this.listener = listener;
        this.isNeedTime = isNeedTime;
    }

    public CalendarDialog(Context context, int themeResId, String title, String timeString,
                          boolean isNeedTime, boolean isHour, CalendarDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.timeString = timeString;
        this.listener = listener;
        this.isNeedTime = isNeedTime;
        this.isHour = isHour;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_calendar);

        TextView titleV = (TextView) findViewById(R.id.dialog_title);

        if (title != null) {
            titleV.setText(title);
        } else {
            titleV.setText(R.string.mx_plx_selected_date);
        }

        Button ok = (Button) findViewById(R.id.ok);
        Button cancel = (Button) findViewById(R.id.cancel);
        ok.setOnClickListener(onclickListener);
        cancel.setOnClickListener(onclickListener);

        // With a null or blank timeString the wheels start at the current moment; otherwise the
        // text is parsed with the pattern that matches the visible wheels, so it must carry
        // minutes, only the hour, or no time at all.
        Calendar calendar = Calendar.getInstance();
        if (timeString != null && timeString.trim().length() > 0) {
            if (isNeedTime) {
                calendar.setTime(WBSysUtils.parseDateTime(this.timeString, context.getString(R.string.mx_date_format_y_m_d_h_m)));
            } else {
                if (isHour) {
                    calendar.setTime(WBSysUtils.parseDateTime(this.timeString, context.getString(R.string.mx_date_format_y_m_d_h)));
                } else {
                    calendar.setTime(WBSysUtils.parseDateTime(this.timeString, context.getString(R.string.mx_date_format_y_m_d)));
                }

            }
        }
        String selectYear = String.valueOf(calendar.get(Calendar.YEAR));
        monthes = getContext().getResources().getStringArray(
                R.array.mx_wheel_date_month);
        // Calendar.MONTH counts from zero, so the month array must hold at least twelve labels in
        // calendar order; month index 2 picks the third label.
        String selectMotherl = monthes[calendar.get(Calendar.MONTH)];
        // The day label carries the same suffix as the day wheel entries so that the lookup below
        // can match it by equality.
        String selectDay = String.valueOf(calendar.get(Calendar.DATE))
                + context.getResources().getString(R.string.mx_calendar_day);

        // With the defaults y is 200; because from is incremented inside the loop, it equals to
        // once the loop ends.
        int y = to - from;
        String[] years = new String[y];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(from);
            from = from + 1;
        }

        // Every month gets 31 day labels; impossible dates such as a 31st in a 30-day month are
        // left for the listener to reject when OK is pressed.
        String[] days = new String[31];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + context.getResources().getString(R.string.mx_calendar_day);
        }

        yearWheel = (WheelView) findViewById(R.id.year);
        motherWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        hoursWheel = (WheelView) findViewById(R.id.hours);
        minutesWheel = (WheelView) findViewById(R.id.minute);

        yearWheel.setCyclic(true);
        motherWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        yearWheel.setAdapter(new StrericWheelAdapter(years));
        motherWheel.setAdapter(new StrericWheelAdapter(monthes));
        dayWheel.setAdapter(new StrericWheelAdapter(days));
        yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
        motherWheel.setInterpolator(new AnticipateOvershootInterpolator());
        dayWheel.setInterpolator(new AnticipateOvershootInterpolator());

        if (isNeedTime) {
            // Zero-padded to match the wheel labels, e.g. hour 9 becomes "09", which the search
            // below finds at index 9.
            String selectHours = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
            String selectMinutes = String.format("%02d", calendar.get(Calendar.MINUTE));
            hoursWheel.setVisibility(View.VISIBLE);
            minutesWheel.setVisibility(View.VISIBLE);
            hoursWheel.setCyclic(true);
            minutesWheel.setCyclic(true);
            String[] hours = new String[24];
            for (int i = 0; i < hours.length; i++) {
                hours[i] = String.format("%02d", i);
            }
            String[] minutes = new String[60];
            for (int i = 0; i < minutes.length; i++) {
                minutes[i] = String.format("%02d", i);
            }
            hoursWheel.setAdapter(new StrericWheelAdapter(hours));
            minutesWheel.setAdapter(new StrericWheelAdapter(minutes));
            hoursWheel.setInterpolator(new AnticipateOvershootInterpolator());
            minutesWheel.setInterpolator(new AnticipateOvershootInterpolator());

            int selectHour = 0;
            for (int i = 0; i < hours.length; i++) {
                if (selectHours.equals(hours[i])) {
                    selectHour = i;
                    break;
                }
            }
            int selectMin = 0;
            for (int i = 0; i < minutes.length; i++) {
                if (selectMinutes.equals(minutes[i])) {
                    selectMin = i;
                    break;
                }
            }
            hoursWheel.setCurrentItem(selectHour);
            minutesWheel.setCurrentItem(selectMin);
        } else {
            // Hour-only mode shows the hour wheel, positioned at the parsed hour, and hides the
            // minute wheel.
            if (isHour) {
                String selectHours = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
                hoursWheel.setVisibility(View.VISIBLE);
                hoursWheel.setCyclic(true);
                String[] hours = new String[24];
                for (int i = 0; i < hours.length; i++) {
                    hours[i] = String.format("%02d", i);
                }
                hoursWheel.setAdapter(new StrericWheelAdapter(hours));
                hoursWheel.setInterpolator(new AnticipateOvershootInterpolator());
                int selectHour = 0;
                for (int i = 0; i < hours.length; i++) {
                    if (selectHours.equals(hours[i])) {
                        selectHour = i;
                        break;
                    }
                }
                hoursWheel.setCurrentItem(selectHour);
                hoursWheel.setVisibility(View.VISIBLE);
                minutesWheel.setVisibility(View.GONE);
            } else {
                // Date-only mode hides both time wheels.
                hoursWheel.setVisibility(View.GONE);
                minutesWheel.setVisibility(View.GONE);
            }
        }

        // Each search leaves its index at 0 when no label matches, so a parsed year outside from
        // to to-1 starts the wheel at the first year.
        int year = 0;
        for (int i = 0; i < y; i++) {
            if (selectYear.equals(years[i])) {
                year = i;
                break;
            }
        }
        int motherl = 0;
        for (int i = 0; i < monthes.length; i++) {
            if (selectMotherl.equals(monthes[i])) {
                motherl = i;
                break;
            }
        }
        int day = 0;
        for (int i = 0; i < 31; i++) {
            if (selectDay.equals(days[i])) {
                day = i;
                break;
            }
        }
        yearWheel.setCurrentItem(year);
        motherWheel.setCurrentItem(motherl);
        dayWheel.setCurrentItem(day);
    }

    /**
     * Shared by both buttons: OK builds the result from the current wheel labels, and Cancel just
     * dismisses.
     */
    View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ok) {
                String selectYear = yearWheel.getCurrentItemValue();
                String selectMotherl = motherWheel.getCurrentItemValue();
                // Turns the month label back into a 1-based number by its position; the loop keeps
                // the last case-insensitive match and falls back to 1 when nothing matches.
                int motherl = 1;
                for (int i = 0; i < monthes.length; i++) {
                    if (monthes[i].equalsIgnoreCase(selectMotherl)) {
                        motherl = i + 1;
                    }
                }
                String selectM = String.valueOf(motherl);

                // The day label already ends with its day suffix, so only the year and month
                // suffixes are appended below.
                String selectDay = dayWheel.getCurrentItemValue();
                if (isNeedTime) {
                    String selectHour = hoursWheel.getCurrentItemValue();
                    String selectMin = minutesWheel.getCurrentItemValue();
                    try {
                        // The result is the year, year suffix, month number, month suffix, day
                        // label, a space, then HH:mm; month index 2 yields "3" before the month
                        // suffix.
                        listener.selectedDate(selectYear + context.getResources().getString(R.string.mx_calendar_year) + selectM
                                + context.getResources().getString(R.string.mx_calendar_month) + selectDay + " " + selectHour + ":"
                                + selectMin);
                    } catch (IllegalFieldValueException e) {
                        ToastUtils.toast(getContext().getString(R.string.mx_toast_dateformat_invalid_reselect), ToastUtils.ToastType.ERROR);
                        // Returning here skips the dismiss below, keeping the dialog open for
                        // another choice.
                        return;
                    }

                } else {
                    if (isHour) {
                        String selectHour = hoursWheel.getCurrentItemValue();
                        try {
                            // Same layout without minutes: the hour label follows the space.
                            listener.selectedDate(selectYear + context.getResources().getString(R.string.mx_calendar_year)
                                    + selectM + context.getResources().getString(R.string.mx_calendar_month) + selectDay + " " + selectHour);
                        } catch (IllegalFieldValueException e) {
                            ToastUtils.toast(getContext().getString(R.string.mx_toast_dateformat_invalid_reselect), ToastUtils.ToastType.ERROR);
                            return;
                        }

                    } else {
                        try {
                            // The date-only result ends with the day label.
                            listener.selectedDate(selectYear + context.getResources().getString(R.string.mx_calendar_year) + selectM
                                    + context.getResources().getString(R.string.mx_calendar_month) + selectDay);
                        } catch (IllegalFieldValueException e) {
                            ToastUtils.toast(getContext().getString(R.string.mx_toast_dateformat_invalid_reselect), ToastUtils.ToastType.ERROR);
                            return;
                        }

                    }
                }
                // Reached only after the listener returned without throwing
                // IllegalFieldValueException.
                CalendarDialog.this.dismiss();
            } else if (id == R.id.cancel) {
                CalendarDialog.this.dismiss();
            }
        }
    };
}
