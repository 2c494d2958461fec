package com.welbefen.kit.ui.widget.datepick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welbefen.kit.R;

import java.util.Calendar;

/**
 * A bottom dialog to pick a day (and, when precise, an hour and minute) between a start and an end
 * time; the picked time goes to the callback in milliseconds.
 */
public class DatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long startTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;
    private DialogInterface.OnDismissListener onDismissListener;
    private Dialog dialog;

    public DatePicker(Context context, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Whether hour and minute are picked too. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Whether the wheels wrap around at their ends. */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Opens at time (kept within the range).
     */
    public void show(long time) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(startTime, Math.min(time, endTime)));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context.getString(R.string.mx_cancel));
        TextView ok = button(context.getString(R.string.mx_ok));
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);
        final android.widget.DatePicker datePicker = new android.widget.DatePicker(context);
        datePicker.setMinDate(startTime);
        datePicker.setMaxDate(endTime);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        if (canShowPreciseTime) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            root.addView(timePicker);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(onDismissListener);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (canShowAnim) {
                window.setWindowAnimations(R.style.popup_animation);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (canShowPreciseTime) {
                    picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                    picked.set(Calendar.MINUTE, timePicker.getMinute());
                }
                long result = Math.max(startTime, Math.min(picked.getTimeInMillis(), endTime));
                if (!canShowPreciseTime) {
                    result = picked.getTimeInMillis();
                }
                dialog.dismiss();
                if (callback != null) {
                    callback.onTimeSelected(result);
                }
            }
        });
        dialog.show();
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
