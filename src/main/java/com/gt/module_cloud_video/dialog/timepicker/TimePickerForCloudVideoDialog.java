/*
 * Builds a dialog that holds one date-and-time picker, anchors it to the bottom of the screen and
 * reports the chosen moment as a string of epoch milliseconds. Callers fill a Builder, whose
 * build() creates the dialog, copies each collected value across through the dialog's chained
 * setters and then sizes the window to full width, content height and bottom gravity. The
 * constructor inflates the layout, looks up the views and wires the OK button, in that order, so
 * the views exist before any setter or click handler uses them. Tapping OK passes the picker's
 * current value to the Listener, if one is set.
 */
package com.gt.module_cloud_video.dialog.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gt.library.widget.dialog.BaseDialog;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.dialog.timepicker.helper.DateHelper;
import com.gt.xutil.common.OnMultiClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Instances come only through Builder, because the constructor is private; the setters return this
 * so build() can chain them in one expression.
 */
public class TimePickerForCloudVideoDialog extends BaseDialog {
    /**
     * Public item counts named for the picker's normal and curved modes.
     */
    public static final int DEFAULT_ITEM_COUNT_MODE_NORMAL   = 5;
    public static final int DEFAULT_ITEM_COUNT_MODE_CURVED   = 7;
    private String todayText;

    protected SimpleDateFormat dayFormatter;

    protected Integer backgroundColor = Color.WHITE;
    protected Integer mainColor = Color.BLUE;
    protected Integer titleTextColor = null;
    protected boolean curved = false;
    protected boolean mustBeOnFuture = false;
    protected int minutesStep = 5;
    protected Date  minDate;
    protected Date  maxDate;
    protected Date  defaultDate;
    private String title;
    private String buttonOkText;
    private Listener listener;
    private SingleDateAndTimePicker picker;
    /**
     * One helper per dialog; the private setTimeZone below is the only shown way to change its
     * zone.
     */
    private final DateHelper dateHelper = new DateHelper();

    TextView buttonOk;
    TextView titleTextView;

    private Integer titleTextSize;
    private Integer bottomSheetHeight;

    private Date    tab0Date;
    private String  tab0Text;
    private String  tab1Text;
    private boolean tab0Minutes;
    private boolean tab0Hours;
    private boolean tab0Days;
    private boolean secondDateAfterFirst;

    View sheetContentLayout;

    /**
     * Private, yet Builder.build() can call it because a nested class may reach private members of
     * its enclosing class; it forwards the zone to the helper unchanged, null included.
     */
    private TimePickerForCloudVideoDialog setTimeZone(TimeZone tz) {
        this.dateHelper.setTimeZone(tz);
        return this;
    }

    /**
     * setContentView must come first, since initView looks views up in the inflated layout, and
     * initView must run before bindListener, which dereferences buttonOk.
     */
    private TimePickerForCloudVideoDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.bottom_sheet_double_picker_bottom_sheet);
        initView();
        bindListener();
    }

    /**
     * The casts assume the ids sheetTitle and tvOk are TextViews and picker_tab_0 is a
     * SingleDateAndTimePicker in the layout; a mismatch throws ClassCastException here.
     */
    public void initView() {
        picker = (SingleDateAndTimePicker) findViewById(R.id.picker_tab_0);
        titleTextView = (TextView) findViewById(R.id.sheetTitle);
        sheetContentLayout = findViewById(R.id.sheetContentLayout);
        buttonOk = (TextView) findViewById(R.id.tvOk);
    }

    public void bindListener() {
        buttonOk.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (listener != null) {
                        // getTime() gives milliseconds since the epoch, and appending an empty
                        // string turns it into decimal text, so a picker value of 1500 ms after
                        // the epoch is delivered as "1500". The dialog stays open afterwards;
                        // closing it is up to the caller.
                        listener.onDateSelected(picker.getDate().getTime() + "");
                    }
                }
            });
    }

    public TimePickerForCloudVideoDialog setButtonOkText(String buttonOkText) {
        this.buttonOkText = buttonOkText;
        return this;
    }

    /**
     * The one setter that updates a view at once as well as storing the value; the null check
     * means a layout without sheetTitle only records the text.
     */
    public TimePickerForCloudVideoDialog setTitle(String title) {
        this.title = title;
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        return this;
    }

    public TimePickerForCloudVideoDialog setTitleTextSize(Integer titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public TimePickerForCloudVideoDialog setBottomSheetHeight(Integer bottomSheetHeight) {
        this.bottomSheetHeight = bottomSheetHeight;
        return this;
    }

    public TimePickerForCloudVideoDialog setTodayText(String todayText) {
        this.todayText = todayText;
        return this;
    }

    public TimePickerForCloudVideoDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerForCloudVideoDialog setCurved(boolean curved) {
        this.curved = curved;
        return this;
    }

    public TimePickerForCloudVideoDialog setMinutesStep(int minutesStep) {
        this.minutesStep = minutesStep;
        return this;
    }

    public TimePickerForCloudVideoDialog setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        return this;
    }

    public TimePickerForCloudVideoDialog setMinDateRange(Date minDate) {
        this.minDate = minDate;
        return this;
    }

    public TimePickerForCloudVideoDialog setMaxDateRange(Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public TimePickerForCloudVideoDialog setDefaultDate(Date defaultDate) {
        this.defaultDate = defaultDate;
        return this;
    }

    public TimePickerForCloudVideoDialog setDayFormatter(SimpleDateFormat dayFormatter) {
        this.dayFormatter = dayFormatter;
        return this;
    }

    public TimePickerForCloudVideoDialog setTab0Date(Date tab0Date) {
        this.tab0Date = tab0Date;
        return this;
    }

    public TimePickerForCloudVideoDialog setSecondDateAfterFirst(boolean secondDateAfterFirst) {
        this.secondDateAfterFirst = secondDateAfterFirst;
        return this;
    }

    public TimePickerForCloudVideoDialog setTab0DisplayDays(boolean tab0Days) {
        this.tab0Days = tab0Days;
        return this;
    }

    public TimePickerForCloudVideoDialog setTab0DisplayHours(boolean tab0Hours) {
        this.tab0Hours = tab0Hours;
        return this;
    }

    public TimePickerForCloudVideoDialog setTab0DisplayMinutes(boolean tab0Minutes) {
        this.tab0Minutes = tab0Minutes;
        return this;
    }

    /**
     * Thin wrappers so callers can show and hide the dialog under the same names Builder uses.
     */
    public void display() {
        this.show();
    }

    public void close() {
        this.dismiss();
    }

    /***********************************************************************************************
     * LISTENERS
     **********************************************************************************************/

    public interface Listener {
        /**
         * Receives the selection as epoch milliseconds in decimal text; Long.parseLong turns it
         * back into a number for new Date(...).
         */
        void onDateSelected(String date);
    }

    /***********************************************************************************************
     * BUILDER
     **********************************************************************************************/

    public static class Builder {
        /**
         * Everything below is held until build(); the tab0 flags start true and minutesStep starts
         * at 5, and build() passes these values on to the dialog.
         */
        private final Context  context;
        private       String   todayText;
        private       String   title;
        private       Listener listener;
        private       boolean  curved;
        private       int      minutesStep      = 5;
        private       boolean  mustBeOnFuture;
        private       boolean  secondDateAfterFirst;
        private       Date     minDate;
        private       Date     maxDate;
        private       Date     defaultDate;

        private Date                 tab0Date;
        private String               buttonOkText;
        private SimpleDateFormat     dayFormatter;
        /**
         * The dialog most recently created by display(); close() and dismiss() act on this one.
         */
        private TimePickerForCloudVideoDialog dialog;
        /**
         * Stays null unless setTimeZone is called, and build() forwards whichever value is held.
         */
        private TimeZone             timeZone;
        private boolean              tab0Minutes = true;
        private boolean              tab0Hours   = true;
        private boolean              tab0Days    = true;
        private Locale               customLocale;


        private Integer mainColor       = null;
        private Integer titleTextColor  = null;
        /**
         * Static, so it is shared by every Builder instance rather than owned by one.
         */
        public static  Date   defaultTimePickerDate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder todayText(String todayText) {
            this.todayText = todayText;
            return this;
        }

        public Builder curved() {
            this.curved = true;
            return this;
        }

        public Builder mustBeOnFuture() {
            this.mustBeOnFuture = true;
            return this;
        }

        public Builder dayFormatter(SimpleDateFormat dayFormatter) {
            this.dayFormatter = dayFormatter;
            return this;
        }

        public Builder customLocale(Locale customLocale) {
            this.customLocale = customLocale;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            // Also writes the shared static field, so the last defaultDate call made on any
            // builder decides its value.
            defaultTimePickerDate = defaultDate;
            return this;
        }

        public Builder tab0Date(Date tab0Date) {
            this.tab0Date = tab0Date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder buttonOkText(String buttonOkText) {
            this.buttonOkText = buttonOkText;
            return this;
        }

        public Builder secondDateAfterFirst(boolean secondDateAfterFirst) {
            this.secondDateAfterFirst = secondDateAfterFirst;
            return this;
        }

        public Builder setTab0DisplayDays(boolean tab0Days) {
            this.tab0Days = tab0Days;
            return this;
        }

        public Builder setTab0DisplayHours(boolean tab0Hours) {
            this.tab0Hours = tab0Hours;
            return this;
        }

        public Builder setTab0DisplayMinutes(boolean tab0Minutes) {
            this.tab0Minutes = tab0Minutes;
            return this;
        }

        public Builder setTimeZone(TimeZone tz) {
            timeZone = tz;
            return this;
        }


        /**
         * The setters run after the constructor has already inflated the layout and looked up the
         * views, which is why setTitle can write straight to the title view here.
         */
        public TimePickerForCloudVideoDialog build() {
            TimePickerForCloudVideoDialog bottomSheet = new TimePickerForCloudVideoDialog(this.context)
                    .setTitle(title)
                    .setTodayText(todayText)
                    .setListener(listener)
                    .setCurved(curved)
                    .setButtonOkText(buttonOkText)
                    .setMinutesStep(minutesStep)
                    .setMaxDateRange(maxDate)
                    .setMinDateRange(minDate)
                    .setDefaultDate(defaultDate)
                    .setTab0DisplayDays(tab0Days)
                    .setTab0DisplayHours(tab0Hours)
                    .setTab0DisplayMinutes(tab0Minutes)
                    .setTab0Date(tab0Date)
                    .setDayFormatter(dayFormatter)
                    .setMustBeOnFuture(mustBeOnFuture)
                    .setSecondDateAfterFirst(secondDateAfterFirst)
                    .setTimeZone(timeZone);
            // Lets the dialog be dismissed with the back key and by a tap outside its window.
            bottomSheet.setCancelable(true);
            bottomSheet.setCanceledOnTouchOutside(true);
            // The window attributes are adjusted after the content view is set: full width, height
            // fitted to content and gravity BOTTOM, which pins the sheet to the lower screen edge.
            Window win = bottomSheet.getWindow();
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
            return bottomSheet;
        }

        /**
         * Each call builds a fresh dialog and replaces the stored reference, so after two calls
         * close() and dismiss() reach only the second dialog.
         */
        public void display() {
            dialog = build();
            dialog.display();
        }

        /**
         * Both close() and dismiss() end in Dialog.dismiss(); the null check makes either a no-op
         * when display() has not yet been called.
         */
        public void close() {
            if (dialog != null) {
                dialog.close();
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
