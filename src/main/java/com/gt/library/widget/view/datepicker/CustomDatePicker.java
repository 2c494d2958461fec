package com.gt.library.widget.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date (and, with setCanShowPreciseTime, time) picker in a dialog, kept between a first and a
 * last time ("yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"). Confirming hands the picked moment to the
 * callback in milliseconds. Scroll loop and animation are the wheels' look; these pickers show
 * neither.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        datePicker = new DatePicker(context);
        long begin = parse(beginTime);
        long end = parse(endTime);
        datePicker.setMinDate(begin);
        datePicker.setMaxDate(end);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(android.view.View.GONE);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(0xFF406CFF);
        ok.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        float dp = context.getResources().getDisplayMetrics().density;
        ok.setPadding(0, 0, (int) (12 * dp), 0);
        ok.setMinHeight((int) (48 * dp));
        ok.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getVisibility() == android.view.View.VISIBLE ? timePicker.getHour() : 0,
                    timePicker.getVisibility() == android.view.View.VISIBLE ? timePicker.getMinute() : 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            long picked = c.getTimeInMillis();
            if (timePicker.getVisibility() == android.view.View.VISIBLE) {
                picked = Math.max(begin, Math.min(end, picked));
            }
            dialog.dismiss();
            if (callback != null) callback.onTimeSelected(picked);
        });
        // 确定 in a bar on top, the pickers scrolling under it: together they are taller than a phone
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(datePicker);
        pickers.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(pickers);
        root.addView(scroll);
        dialog.setContentView(root);
    }

    private static long parse(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return System.currentTimeMillis();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        timePicker.setVisibility(canShowPreciseTime ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setScrollLoop(boolean canLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    public boolean setSelectedTime(long timestamp, boolean showAnim) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        return true;
    }

    public void show(long timestamp) {
        setSelectedTime(timestamp, false);
        dialog.show();
    }

    /** The time given as text ("yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"). */
    public boolean setSelectedTime(String time, boolean showAnim) {
        return setSelectedTime(parse(time), showAnim);
    }

    public void show(String time) {
        show(parse(time));
    }
}
