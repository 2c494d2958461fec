/*
 * Compound view for writing a schedule entry: a text field, a date badge and a confirm button.
 * Each text change updates mTextContent and enables confirm only when the text, after newline
 * stripping, is non-empty. Tapping the badge opens MXDateChooseDialog, whose callback sets or
 * clears mDateWillToH5, shows the day of month on the badge, or opens a DatePicker covering the
 * next five years. Confirm serializes type 0 plus the text and the chosen day at 09:00 local time
 * in milliseconds (0 when no date) to JSON and hands it to OnCreateScheduleListener. After each
 * date action the keyboard is reopened with a short delay.
 */
package com.welbefen.kit.agenda;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.gt.xutil.tip.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.welbefen.kit.R;
import com.welbefen.kit.agenda.bean.AddScheduleData;
import com.welbefen.kit.databinding.MxEditScheduleViewBinding;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.datepick.DatePicker;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MXEditScheduleView extends FrameLayout {

    private MxEditScheduleViewBinding mBinding;

    /**
     * Chosen date, or null for none; its time of day is ignored when the schedule is built.
     */
    private Date mDateWillToH5;

    /**
     * Day-only pattern, used for the badge text and to drop the time part.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private DateFormat DEFAULT_FORMAT_WITH_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Text as last seen by the change watcher; sent as the title on confirm.
     */
    private String mTextContent = "";

    private OnCreateScheduleListener mOnCreateScheduleListener;

    /**
     * Created on the first custom pick and reused after that.
     */
    private DatePicker mDatePicker;

    /**
     * Handles the codes sent by MXDateChooseDialog; any other code is ignored.
     */
    private TimeSelectType.OnSelectTimeListener mOnSelectTimeListener = new TimeSelectType.OnSelectTimeListener() {
        @Override
        public void onSelectTime(int chooseType, Date changedDate) {
            switch (chooseType) {
                case 1:
                case 2:
                case 4:
                    mDateWillToH5 = changedDate;
                    setScheduleTimeBgContent(changedDate);
                    // Confirm is re-evaluated from the current text; its state depends on the text
                    // only.
                    setConfirmEnabled(mBinding.etScheduleContent.getText().toString());
                    showKeyboard();
                    break;
                case 16:
                    mDateWillToH5 = null;
                    clearScheduleTimeBgContent();
                    setConfirmEnabled(mBinding.etScheduleContent.getText().toString());
                    ToastUtils.toast(getResources().getString(R.string.mx_schedule_clear_time_already), ToastUtils.ToastType.SUCCESS);
                    showKeyboard();
                    break;
                // Opens the picker without changing the date; the picker's dismiss listener
                // reopens the keyboard.
                case 8:
                    initDatePicker();
                    break;
            }
        }
    };

    public MXEditScheduleView(Context context) {
        this(context, null);
    }

    public MXEditScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXEditScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void showKeyboard() {
        // Posted on the main looper to run 100 ms later rather than at once.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                final EditText editText = mBinding.etScheduleContent;
                // The field is made focusable before focus is requested and the keyboard shown.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                InputMethodManager inputManager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    editText.requestFocus();
                    inputManager.showSoftInput(editText, 0);
                }
            }
        }, 100);
    }

    private void setScheduleTimeBgContent(Date scheduleDate) {
        mBinding.tvScheduleTime.setBackgroundResource(R.drawable.mx_circle_solid_bg);
        mBinding.tvScheduleTime.setText(getOnlyDay(scheduleDate));
    }

    private void clearScheduleTimeBgContent() {
        mBinding.tvScheduleTime.setBackgroundResource(R.drawable.mx_icon_schedule_time);
        mBinding.tvScheduleTime.setText(null);
    }

    private String getOnlyDay(Date scheduleDate) {
        String result = date2String(scheduleDate, DEFAULT_FORMAT);
        // Keeps the text after the last '-', so the fifth of a month becomes "05", with its
        // leading zero.
        return result.substring(result.lastIndexOf('-') + 1);
    }

    private long getScheduleTime() {
        long result = 0;
        if (mDateWillToH5 != null) {
            DateFormat mOutPutFormat = DEFAULT_FORMAT_WITH_TIME;
            // Formats the day, appends " 09:00" and parses it back, so any time on a given day
            // yields that day's 09:00 in local milliseconds. The result stays 0 when no date is
            // set or parsing fails.
            Date mDateTime = string2Date(date2String(mDateWillToH5, DEFAULT_FORMAT) + " 09:00", mOutPutFormat);
            if (mDateTime != null) {
                result = mDateTime.getTime();
            }
        }
        return result;
    }

    private String date2String(Date time, DateFormat format) {
        return format.format(time);
    }

    private Date string2Date(String time, DateFormat format) {
        Date date;
        try {
            date = format.parse(time);
            return date;
        } catch (ParseException ignore) {
        }
        // A parse failure is swallowed and reported as null.
        return null;
    }


    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mx_edit_schedule_view, this, true);
        // Disabled until the text watcher finds valid content.
        mBinding.ibConfirm.setEnabled(false);
        mBinding.ibConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddScheduleData mData = new AddScheduleData();
                mData.setType(0);
                // Uses mTextContent, the watcher's copy, rather than reading the field again.
                AddScheduleData.ScheduleContent mSchedule = new AddScheduleData.ScheduleContent(mTextContent, getScheduleTime());
                mData.setValue(mSchedule);
                if (mOnCreateScheduleListener != null) {
                    mOnCreateScheduleListener.onCreateSchedule(JSON.toJSONString(mData));
                }
            }
        });
        mBinding.tvScheduleTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, sharing the one listener.
                MXDateChooseDialog mDateChoiseDialog = new MXDateChooseDialog(getContext());
                mDateChoiseDialog.setOnSelectTimeListener(mOnSelectTimeListener);
                mDateChoiseDialog.show();
            }
        });
        RxTextView.afterTextChangeEvents(mBinding.etScheduleContent).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {

                Editable mEditable = textViewAfterTextChangeEvent.editable();

                if(mEditable != null) {
                    String mResult = mEditable.toString();
                    setConfirmEnabled(mResult);
                    // While mTextContent is empty, a new value goes through filterLineBreak, so
                    // "\nab\ncd" is stored as "abcd". Once it holds text, later values are stored
                    // raw.
                    if (TextUtils.isEmpty(mTextContent)) {
                        mTextContent = filterLineBreak(mResult);
                    } else {
                        mTextContent = mResult;
                    }
                }
            }
        });
    }

    private void setConfirmEnabled(String inputContent) {
        mBinding.ibConfirm.setEnabled(checkValidateForTextContent(inputContent));
    }

    private String filterLineBreak(String inputContent) {
        if (!TextUtils.isEmpty(inputContent) && inputContent.startsWith("\n")) {
            // Removes every newline in the string, not only the leading one, but only when the
            // string starts with one.
            inputContent = inputContent.replace("\n", "");
        }
        return inputContent;
    }

    private boolean checkValidateForTextContent(String inputContent) {
        // "\n\n" strips to empty and is rejected; "a\n" does not start with a newline and passes;
        // a lone space is non-empty and passes.
        if (TextUtils.isEmpty(filterLineBreak(inputContent))) {
            return false;
        }
        return true;
    }

    /**
     * Null or empty input is ignored; setText fires the change watcher, which updates mTextContent
     * and the confirm state.
     */
    public void setScheduleTextMessage(String textMsgContent) {
        if (!TextUtils.isEmpty(textMsgContent)) {
            String emojiMessageBody = EmojiHelper.replaceSmileyCodeWithText(textMsgContent);
            mBinding.etScheduleContent.setText(emojiMessageBody);
            mBinding.etScheduleContent.setSelection(mBinding.etScheduleContent.getText().length());
        }
    }

    public void setScheduleDate(long scheduleDateTime) {
        // 0 means no date, matching the value getScheduleTime returns when none is set.
        if (scheduleDateTime != 0) {
            mDateWillToH5 = new Date(scheduleDateTime);
            setScheduleTimeBgContent(mDateWillToH5);
        } else {
            mDateWillToH5 = null;
            clearScheduleTimeBgContent();
        }
    }

    public void setOnCreateScheduleListener(OnCreateScheduleListener mOnCreateScheduleListener) {
        this.mOnCreateScheduleListener = mOnCreateScheduleListener;
    }

    private void initDatePicker() {
        long startTime;
        long endTime;
        Calendar mStartCalendar = Calendar.getInstance();
        startTime = mStartCalendar.getTimeInMillis();
        // The range runs from now to five years ahead.
        mStartCalendar.add(Calendar.YEAR, 5);
        endTime = mStartCalendar.getTimeInMillis();

        // The range is passed only when the picker is first built; on later calls startTime serves
        // only as the fallback initial position.
        if (mDatePicker == null) {
            mDatePicker = new DatePicker(getContext(), new DatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    mDateWillToH5 = new Date(timestamp);
                    setScheduleTimeBgContent(mDateWillToH5);
                    setConfirmEnabled(mBinding.etScheduleContent.getText().toString());
                    showKeyboard();
                }
            }, startTime, endTime);
        }

        // Set again on each call; the keyboard reopens whenever the picker closes, whether or not
        // a date was picked.
        mDatePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showKeyboard();
            }
        });

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false); // 不显示时分
        mDatePicker.setScrollLoop(false); // 不允许循环滚动
        mDatePicker.setCanShowAnim(true); // 显示动画
        // Opens on the chosen date if there is one, otherwise on the current time.
        mDatePicker.show(mDateWillToH5 != null ? mDateWillToH5.getTime() : startTime);
    }
}
