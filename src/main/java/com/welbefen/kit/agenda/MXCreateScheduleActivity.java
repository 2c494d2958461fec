/*
 * Screen for creating a schedule entry, optionally prefilled with a chat message passed in the
 * intent extra. The embedded edit view reports a JSON payload. The activity parses it into request
 * parameters (creation time in seconds, title, optional yyyy-MM-dd task date) and sends them to
 * the schedule service. Each close path (back button, tap on the translucent area, success) hides
 * the soft keyboard first if it is shown. The keyboard detector then finishes the activity once it
 * sees the keyboard hidden, and wasAllowFinish links those two steps. The detector manager is
 * built in onCreate and destroyed in onDestroy.
 */
package com.welbefen.kit.agenda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.agenda.bean.AddScheduleData;
import com.welbefen.kit.agenda.service.MXAddScheduleParams;
import com.welbefen.kit.agenda.service.MXScheduleService;
import com.welbefen.kit.databinding.ActivityCreateScheduleLayoutBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.InputMethodUtils;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.welbefen.kit.utils.layoutdetector.MXSoftKeyboardDetector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MXCreateScheduleActivity extends BaseActivity {

    /**
     * Intent extra key for the text that prefills the schedule content.
     */
    private static final String CONVERSATION_TEXT_MESSAGE_KEY = "CONVERSATION_TEXT_MESSAGE_KEY";

    private ActivityCreateScheduleLayoutBinding mBinding;

    private MXDetectorManager mDetectorManager;

    /**
     * Set when a close was requested while the keyboard was up; the keyboard listener finishes the
     * activity on the next hide.
     */
    private boolean wasAllowFinish = false;

    /**
     * Written only by the soft-keyboard detector callback.
     */
    private boolean mKeyboardIsShown = false;

    /**
     * Time of the last accepted create request, used to drop repeats within one second; starting
     * at 0 lets the first request through.
     */
    private long lastClickTime = 0L;

    /**
     * The extra is added only for non-empty text, so onCreate otherwise reads null, which
     * setScheduleTextMessage ignores.
     */
    public static void startActivity(Activity activity, String conversationTextMessageContent) {
        Intent intent = new Intent(activity, MXCreateScheduleActivity.class);
        if (!TextUtils.isEmpty(conversationTextMessageContent)) {
            intent.putExtra(CONVERSATION_TEXT_MESSAGE_KEY, conversationTextMessageContent);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_schedule_layout);
        mBinding.editScheduleContent.setScheduleTextMessage(getIntent().getStringExtra(CONVERSATION_TEXT_MESSAGE_KEY));
        initEvent();
        setupDetectorManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.translucentLayout.requestLayout();
    }

    private void setupDetectorManager() {
        mDetectorManager = new MXDetectorManager.Builder(this)
                .setupLayoutDetector()
                .setupSoftKeyboardDetector(new MXSoftKeyboardDetector.OnKeyboardEventListener() {
                    @Override
                    public void onKeyboardEvent(boolean isShown) {
                        mKeyboardIsShown = isShown;
                        // A keyboard hide finishes the screen only after a close was requested, so
                        // closing the keyboard by other means keeps the screen open.
                        if (!isShown && wasAllowFinish) {
                            finish();
                        }
                    }
                })
                .apply();
    }

    @Override
    protected void onDestroy() {
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
        }
        super.onDestroy();
    }

    private void initEvent() {
        mBinding.translucentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent views from intercepting this touch stream.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.performClick();

                // Acts only on ACTION_UP so a tap triggers once; returning false leaves the event
                // unconsumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mKeyboardIsShown) {
                        wasAllowFinish = true;
                        InputMethodUtils.hideInputMethod(v);
                    } else {
                        finish();
                    }
                }
                return false;
            }
        });
        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKeyboardIsShown) {
                    wasAllowFinish = true;
                    InputMethodUtils.hideInputMethod(v);
                } else {
                    finish();
                }
            }
        });
        mBinding.editScheduleContent.setOnCreateScheduleListener(new OnCreateScheduleListener() {

            @Override
            public void onCreateSchedule(String scheduleData) {

                // Debounce: if a request was accepted at 5000 ms, a click at 5800 ms (difference
                // 800) is dropped, and one at 6001 ms is accepted.
                if ((System.currentTimeMillis() - lastClickTime) <= 1000) {
                    return;
                }

                lastClickTime = System.currentTimeMillis();

                // The payload comes from the edit view's confirm button: type 0 and a value
                // holding the text and a date in milliseconds, 0 when no date was chosen.
                AddScheduleData mData = JSON.parseObject(scheduleData, AddScheduleData.class);
                AddScheduleData.ScheduleContent mScheduleContent = mData.getValue();
                MXAddScheduleParams addScheduleParams = new MXAddScheduleParams();
                // Creation time is sent in whole seconds, not milliseconds.
                addScheduleParams.setCreateAt(System.currentTimeMillis() / 1000);
                addScheduleParams.setTitle(mScheduleContent.getText());
                // A date of 0 means no date was chosen, so the task date stays unset.
                if (mScheduleContent.getDate() != 0) {
                    // Only the calendar day is kept; the 09:00 time set by the edit view is
                    // dropped, formatted in the device's default time zone.
                    addScheduleParams.setTaskDate(millis2String(mScheduleContent.getDate(), new SimpleDateFormat("yyyy-MM-dd")));
                }
                Log.d(getClass().getSimpleName(), addScheduleParams.toString());
                MXScheduleService.addSchedule(addScheduleParams, new WBViewCallBack(MXCreateScheduleActivity.this, false, null, null) {
                    @Override
                    public void success(Object o) {
                        // Same close path as the back button: hide the keyboard and let the
                        // detector finish, or finish directly.
                        if (mKeyboardIsShown) {
                            wasAllowFinish = true;
                            InputMethodUtils.hideInputMethod(mBinding.editScheduleContent);
                        } else {
                            finish();
                        }
                        ToastUtils.toast(context.getResources().getString(R.string.mx_create_schedule_success), ToastUtils.ToastType.SUCCESS);
                    }
                });
            }

        });
    }

    /**
     * Milliseconds to the string of date.
     *
     * @param millis The milliseconds.
     * @param format The format.
     * @return the string of date
     */
    public String millis2String(long millis, DateFormat format) {
        // The day shown depends on the time zone of the given format.
        return format.format(new Date(millis));
    }
}
