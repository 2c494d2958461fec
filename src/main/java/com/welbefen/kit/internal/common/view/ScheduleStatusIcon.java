/*
 * Builds a small vertical calendar-style badge from three centered 12dp labels: the month on top,
 * the day in the middle and a status description at the bottom. setScheduleStauts takes the top
 * and bottom backgrounds from a ScheduleStatus and stores that status. setDate then fills in the
 * text and reads the stored status for the bottom label, so the status must be set before any
 * non-empty date. Both setters return the view so calls can be chained.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.plugin.ScheduleStatus;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScheduleStatusIcon extends LinearLayout {

    private Context context;
    TextView        top;
    TextView        bottom;
    TextView        text;
    ScheduleStatus  scheduleStatus;

    public ScheduleStatusIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        this.context = context;
        // Despite the names, both values are colors: white for the top and bottom labels and black
        // for the middle day label.
        int dimension = context.getResources().getColor(R.color.mx_white);
        int dimension2 = context.getResources().getColor(R.color.mx_black);
        top = new TextView(context);
        top.setGravity(Gravity.CENTER);
        top.setTextColor(dimension);
        top.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        bottom = new TextView(context);
        bottom.setGravity(Gravity.CENTER);
        bottom.setTextColor(dimension);
        bottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(dimension2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        // The order of addView sets the stacking: month on top, day in the middle, status at the
        // bottom.
        this.addView(top);
        this.addView(text);
        this.addView(bottom);

    }

    public ScheduleStatusIcon setScheduleStauts(ScheduleStatus scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
        int topbg = scheduleStatus.getTopbg();
        int bottombg = this.scheduleStatus.getBottombg();
        top.setBackgroundResource(topbg);
        bottom.setBackgroundResource(bottombg);
        text.setBackgroundResource(R.drawable.mx_scheduel_status_content);
        return this;
    }

    public ScheduleStatusIcon setDate(String endDate) {
        SimpleDateFormat simpleDateFmt = new SimpleDateFormat(
                "yyyy-M-d HH:mm:ss");
        try {
            if (endDate != null && !endDate.equals("")) {

                Date date = simpleDateFmt.parse(endDate);

                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // Calendar.MONTH counts from zero, so one is added. For an input whose month field
                // is 5 and day field is 7, the top shows 5 followed by the mx_calendar_year string
                // and the middle shows 7.
                int month = c.get(Calendar.MONTH) + 1;
                int day = c.get(Calendar.DAY_OF_MONTH);
                top.setText(month
                        + context.getResources().getString(
                                R.string.mx_calendar_year));
                text.setText(String.valueOf(day));
                bottom.setText(scheduleStatus.getDesc(context));
            } else {
                // Null or empty input only puts the unknown string in the middle; the top and
                // bottom labels keep any earlier text.
                text.setText(R.string.mx_unknow);
            }
        } catch (ParseException e) {
            // A string that does not match yyyy-M-d HH:mm:ss is logged and leaves all three labels
            // unchanged.
            MXLog.e("mx_app_warning", e);
        }
        return this;
    }
}
