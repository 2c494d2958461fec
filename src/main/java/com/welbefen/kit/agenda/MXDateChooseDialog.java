/*
 * Dialog offering quick date choices. Each row passes a type code and a date to the registered
 * listener, then dismisses. The codes are 1 for today, 2 for tomorrow, 4 for next Monday, 16 to
 * clear the date and 8 to ask for a custom pick; the last two pass a null date. The constructor
 * fixes the window width at 320 dp. The layout is bound and the clicks wired in onCreate, which
 * runs when the dialog is first shown.
 */
package com.welbefen.kit.agenda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxDialogFragmentDateChoiseBinding;
import com.welbefen.kit.internal.common.util.WindowUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择对话框
 *
 */

public class MXDateChooseDialog extends Dialog {

    private MxDialogFragmentDateChoiseBinding mBinding;

    /**
     * Optional; when null, a selection only dismisses the dialog.
     */
    private TimeSelectType.OnSelectTimeListener mOnSelectTimeListener;

    public MXDateChooseDialog(Context context) {
        super(context, R.style.DialogStyle);
        Window window = getWindow();
        if (window != null) {
            // Removes the decor view's padding so the content fills the 320 dp width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置获取对话框当前的参数值
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowUtils.dip2px(context, 320);
            window.setAttributes(p);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached through setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mx_dialog_fragment_date_choise, null, false);
        setContentView(mBinding.getRoot());
        initEvent();
    }

    public void setOnSelectTimeListener(TimeSelectType.OnSelectTimeListener mOnSelectTimeListener) {
        this.mOnSelectTimeListener = mOnSelectTimeListener;
    }

    private void callBackSelectTimeListener(int type, Date resultDate) {
        if (mOnSelectTimeListener != null) {
            mOnSelectTimeListener.onSelectTime(type, resultDate);
        }
    }

    private void initEvent() {
        RxView.clicks(mBinding.llToday).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The reported dates keep the current time of day; receivers use only the day.
                Calendar mTodayCalendar = Calendar.getInstance();
                callBackSelectTimeListener(1, mTodayCalendar.getTime());
                dismiss();
            }
        });
        RxView.clicks(mBinding.llTomorrow).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar mTomorrowCalendar = Calendar.getInstance();
                mTomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
                callBackSelectTimeListener(2, mTomorrowCalendar.getTime());
                dismiss();
            }
        });
        RxView.clicks(mBinding.llNextMonday).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar mNextTimeCalender = Calendar.getInstance();
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 gives
                // Monday=1…Saturday=6 and Sunday=0, and Sunday is remapped to 7 so the week starts
                // on Monday.
                int mCurrentDay = mNextTimeCalender.get(Calendar.DAY_OF_WEEK) - 1;
                if (mCurrentDay == 0) {
                    // 周日
                    mCurrentDay = 7;
                }
                // Steps back to this week's Monday, then ahead 7 days. From a Wednesday (4→3) it
                // goes back 2 days and on 7, landing 5 days later; from a Sunday (7) it goes back
                // 6 and on 7, giving the next day.
                int mCurrentToMondayDay = mCurrentDay - 1;
                mNextTimeCalender.add(Calendar.DAY_OF_MONTH, -mCurrentToMondayDay);
                mNextTimeCalender.add(Calendar.DAY_OF_MONTH, 7);

                callBackSelectTimeListener(4, mNextTimeCalender.getTime());
                dismiss();
            }
        });
        RxView.clicks(mBinding.llClearTime).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Code 16 carries no date and asks the listener to clear the chosen date.
                callBackSelectTimeListener(16, null);
                dismiss();
            }
        });
        RxView.clicks(mBinding.llSelectTime).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Code 8 carries no date; the listener opens its own picker for a custom date.
                callBackSelectTimeListener(8, null);
                dismiss();
            }
        });
    }
}
