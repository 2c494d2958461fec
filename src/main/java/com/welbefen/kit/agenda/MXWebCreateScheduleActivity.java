/*
 * Shows a schedule-creation screen over a translucent layer, seeds it with a date taken from the
 * launching Intent, and closes on an outside tap, the close button, the edit button or a created
 * schedule. The edit and create paths put a string under SCHEDULE_RESULT_DATA and set
 * RESULT_CANCELED. Closing always goes through the keyboard state. If the soft keyboard is up, the
 * page sets wasAllowFinish and hides the keyboard. The detector's keyboard-hidden callback then
 * calls finish. onCreate binds the layout first, because the listeners, the date and the detector
 * all use the binding's views.
 */
package com.welbefen.kit.agenda;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding2.view.RxView;
import com.welbefen.kit.R;
import com.welbefen.kit.agenda.bean.EditScheduleData;
import com.welbefen.kit.databinding.ActivityWebCreateScheduleLayoutBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.utils.InputMethodUtils;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.welbefen.kit.utils.layoutdetector.MXSoftKeyboardDetector;

import io.reactivex.functions.Consumer;

/**
 * webView创建日程的页面
 */

public class MXWebCreateScheduleActivity extends BaseActivity {

    /**
     * Intent extra key for the start date, read as a long; when it is absent the date is 0.
     */
    public static final String DATE_PARAM_KEY = "DATE_PARAM_KEY";

    /**
     * Result extra key that carries either the serialized EditScheduleData or the string from
     * OnCreateScheduleListener.
     */
    public static final String SCHEDULE_RESULT_DATA = "SCHEDULE_RESULT_DATA";


    private ActivityWebCreateScheduleLayoutBinding mBinding;

    private MXDetectorManager mDetectorManager;

    /**
     * Kept current by the keyboard detector callback; it decides whether a close request finishes
     * at once or waits for the keyboard to hide.
     */
    private boolean mKeyboardIsShown = false;

    /**
     * Set just before the keyboard is hidden, so the next keyboard-hidden event finishes the page;
     * nothing resets it.
     */
    private boolean wasAllowFinish = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_create_schedule_layout);

        initEvent();
        initData();
        setupDetectorManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces the translucent layer to be measured and laid out again on every resume.
        mBinding.translucentLayout.requestLayout();
    }

    /**
     * 设置检测控制器
     */
    private void setupDetectorManager() {

        mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector()
                .setupSoftKeyboardDetector(new MXSoftKeyboardDetector.OnKeyboardEventListener() {
                    @Override
                    public void onKeyboardEvent(boolean isShown) {
                        mKeyboardIsShown = isShown;
                        // Finishes only when a close was requested earlier; if the keyboard is
                        // dismissed without a close request, the page stays open.
                        if (!isShown && wasAllowFinish) {
                            finish();
                        }
                    }
                }).apply();
    }

    @Override
    protected void onDestroy() {
        // Guarded because the manager exists only after setupDetectorManager has run; it is
        // released before the superclass teardown.
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
        }

        super.onDestroy();
    }

    private void initData() {

        long date = getIntentDataAboutDate();

        mBinding.editScheduleContent.setScheduleDate(date);
    }

    /**
     * intent获取从哪天创建的日程进来
     *
     * @return 返回某天的日期
     */
    private long getIntentDataAboutDate() {

        Intent intent = getIntent();

        // With no Intent or no extra, 0 is passed on to setScheduleDate.
        return intent != null ? intent.getLongExtra(DATE_PARAM_KEY, 0) : 0;
    }

    private void initEvent() {

        mBinding.translucentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Keeps parent views from intercepting the rest of this touch sequence.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.performClick();

                // Acts only on ACTION_UP, so the close happens when the tap ends; this branch
                // repeats the logic of finishByKeyboardState.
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

        RxView.clicks(mBinding.ibClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finishByKeyboardState(mBinding.ibClose);
            }
        });

        RxView.clicks(mBinding.ibEdit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // An EditScheduleData is serialized to JSON with fastjson and returned under
                // SCHEDULE_RESULT_DATA.
                EditScheduleData data = new EditScheduleData();

                Intent intent = new Intent();
                intent.putExtra(SCHEDULE_RESULT_DATA, JSON.toJSONString(data));
                // The result is set before the close starts, so it is already in place when finish
                // runs, whether at once or after the keyboard hides.
                setResult(RESULT_CANCELED, intent);

                finishByKeyboardState(mBinding.ibEdit);
            }
        });

        mBinding.editScheduleContent.setOnCreateScheduleListener(new OnCreateScheduleListener() {
            @Override
            public void onCreateSchedule(String data) {
                Intent intent = new Intent();
                // The string from the content view is passed back unchanged.
                intent.putExtra(SCHEDULE_RESULT_DATA, data);
                setResult(RESULT_CANCELED, intent);

                finishByKeyboardState(mBinding.editScheduleContent);
            }
        });

    }

    /**
     * Finishes now if the keyboard is hidden; otherwise it marks the close as pending and hides
     * the keyboard through v, and the detector callback finishes later.
     */
    private void finishByKeyboardState(View v) {
        if (mKeyboardIsShown) {
            wasAllowFinish = true;
            InputMethodUtils.hideInputMethod(v);
        } else {
            finish();
        }
    }
}
