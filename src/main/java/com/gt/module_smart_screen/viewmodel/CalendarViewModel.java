/*
 * Builds a month-calendar popup under the date label of a MeeTingFragmentVIewModel, shows it, and
 * feeds the user's date choice back into that view model. The constructor shows the popup at once,
 * so each new instance inflates and displays its own popup. The arrow buttons page the calendar
 * and tag the action through setOpType. The Today button and a clicked date write dataTime,
 * obsDate and four visibility flags on the shared view model, then post message 100 or 200 to its
 * handler. The view model's curYear, curMonth and day must already be set, because they position
 * the calendar.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.module_smart_screen.R;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarViewModel {

    private MeeTingFragmentVIewModel vIewModel;

    private Activity activity;


    /**
     * The popup is inflated with the view model's activity and anchored to its tvCurrentDate. The
     * activity passed here is only used to look up the offset dimension.
     */
    public CalendarViewModel(Activity activity, MeeTingFragmentVIewModel vIewModel) {
        this.vIewModel = vIewModel;
        this.activity = activity;
        showDatePopupwindow(

                this.vIewModel.activity, this.vIewModel.binding.tvCurrentDate);
    }


    /**
     * Both fields are replaced on every showDatePopupwindow call, and the listeners below read
     * them through these fields.
     */
    private CalendarView mCalendarView;
    private View inflateView;
    PopupWindow datePopupWindow;


    public void showDatePopupwindow(Activity activity, View view) {

        inflateView = LayoutInflater.from(activity).inflate(R.layout.caleandar_layout, null);
        mCalendarView = (CalendarView) inflateView.findViewById(R.id.calendarView);
        //设置默认日期显示
        String dateTime = vIewModel.obsDate.get();

        TextView textDate = inflateView.findViewById(R.id.text_date);
        textDate.setText(vIewModel.obsDate.get());
        // Opens the calendar on the page of the view model's current year, month and day rather
        // than parsing obsDate.
        mCalendarView.scrollToCalendar(vIewModel.curYear, vIewModel.curMonth, vIewModel.day);
        datePopupWindow = new PopupWindow(inflateView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        datePopupWindow.setFocusable(true);
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it. Being focusable lets the popup's buttons take clicks and lets the back key
        // close it.
        datePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        datePopupWindow.setOutsideTouchable(true);


        // Vertical gap in pixels, resolved from the zhtdp_10 dimension, so the popup drops just
        // below the anchor.
        int dp_10 = this.activity.getResources().getDimensionPixelSize(R.dimen.zhtdp_10);
        datePopupWindow.showAsDropDown(view, 0, dp_10);
        datePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                datePopupWindow.dismiss();
            }
        });

        inflateView.findViewById(R.id.icon_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages one month forward, then shows the selected day as year年month月day日 without
                // zero padding; for example, month 3 gives 3月.
                mCalendarView.scrollToNext(true);
                Calendar mCalendar = mCalendarView.getSelectedCalendar();
                textDate.setText(mCalendar.getYear() + "年" + mCalendar.getMonth() + "月" + mCalendar.getDay() + "日");
                vIewModel.setOpType("popupRigthCalendarDate");
            }
        });

        inflateView.findViewById(R.id.icon_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the right arrow: it pages back one month and tags the action
                // popupLeftCalendarDate instead.
                mCalendarView.scrollToPre(true);
                Calendar mCalendar = mCalendarView.getSelectedCalendar();
                textDate.setText(mCalendar.getYear() + "年" + mCalendar.getMonth() + "月" + mCalendar.getDay() + "日");
                vIewModel.setOpType("popupLeftCalendarDate");
            }
        });
        inflateView.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the view model to today's mode: the left icon and day label are hidden,
                // and the two list views are shown.
                vIewModel.obsIconLeft.set(false);
                vIewModel.obsDayIsVisible.set(false);

                vIewModel.obsIsVisible.set(true);
                vIewModel.obsIsVisibleView.set(true);
                // The popup is dismissed before the calendar scrolls to today. The selection is
                // read afterwards, once scrollToCurrent has moved it.
                datePopupWindow.dismiss();
                mCalendarView.scrollToCurrent();

                Calendar mCalendar = mCalendarView.getSelectedCalendar();
                vIewModel.dataTime = vIewModel.getDataTime(mCalendar.getYear(), mCalendar.getMonth(), mCalendar.getDay());
                // Today always posts message 100, whereas a clicked date's message depends on
                // isNot_All_Met.
                vIewModel.handler.sendEmptyMessage(100);
                // The label is built from curYear, curMonth and day, read after getDataTime has
                // run, not from the selected calendar.
                vIewModel.obsDate.set(vIewModel.curYear + "年" + vIewModel.curMonth + "月" + (vIewModel.day) + "日");
                textDate.setText(vIewModel.obsDate.get());
                vIewModel.setOpType("popupTodayCalendarDate");
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean dialog) {
                // Only selections reported with this flag true are handled. Any other select
                // callback leaves the popup open and the state unchanged.
                if (dialog) {
                    datePopupWindow.dismiss();
                    vIewModel.dataTime = vIewModel.getDataTime(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    vIewModel.obsDate.set(vIewModel.curYear + "年" + vIewModel.curMonth + "月" + (vIewModel.day) + "日");
                    textDate.setText(vIewModel.obsDate.get());
                    // Example: picking a past day is not today, so the day-view flags turn on and
                    // message 200 is posted. Picking today posts 100 if isNot_All_Met is true,
                    // otherwise 200, and restores today's flags.
                    if (!DateUtils.isToday(vIewModel.dataTime)) {
                        vIewModel.obsIconLeft.set(true);
                        vIewModel.obsDayIsVisible.set(true);
                        vIewModel.obsIsVisible.set(false);
                        vIewModel.obsIsVisibleView.set(false);
                        vIewModel.handler.sendEmptyMessage(200);
                    } else {
                        if (vIewModel.isNot_All_Met) {
                            vIewModel.handler.sendEmptyMessage(100);
                        } else {
                            vIewModel.handler.sendEmptyMessage(200);
                        }

                        vIewModel.obsIconLeft.set(false);
                        vIewModel.obsDayIsVisible.set(false);
                        vIewModel.obsIsVisible.set(true);
                        vIewModel.obsIsVisibleView.set(true);
                    }
                }
            }
        });
    }
}
