/*
 * Collects a new topic name and hands it back to the launching screen as a result. onCreate
 * inflates the layout, wires the title bar in initView and then schedules the keyboard to open, so
 * the input field is ready for typing when the screen appears. The close button finishes without a
 * result. The complete button rejects an empty name with an error toast; otherwise it puts the
 * text under the "topic_name" extra and finishes.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

public class TopicCreateActivity extends BaseActivity {
    /**
     * Result code returned with the topic name. 0 is the same value as Activity.RESULT_CANCELED,
     * so the caller tells a submitted name apart from a plain close by the topic_name extra, not
     * by the code.
     */
    private static final int RESULT_CODE                            = 0;
    private ImageButton      leftButton;                                          // 关闭按钮
    private TextView         title_name;                                          // 标题
    private MXThemeTitleBarButton       title_right_btn;                                     // 完成按钮
    private EditText         search_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_create_topic);
        initView();
        // Must run after initView, because the delayed task reads search_name, which initView
        // assigns.
        popSoftInputPan();
    }

    private void popSoftInputPan() {
        // Posting to the main looper with a 200 ms delay runs the request after the window is set
        // up. The window starts with the keyboard hidden (see initView), and SHOW_FORCED opens it
        // over that state.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 弹出输入法
                imm.showSoftInput(search_name, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    private void initView() {
        // The keyboard is hidden on entry, and the layout is neither resized nor panned when it
        // opens; popSoftInputPan opens it afterwards.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        title_name = (TextView) findViewById(R.id.title_name);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicCreateActivity.this.finish();
            }
        });
        search_name = (EditText) findViewById(R.id.searchName);

        search_name.setFocusable(true);
        search_name.setFocusableInTouchMode(true);

        title_name.setText(R.string.mx_work_circle_comment_new_topic);
        title_right_btn = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        title_right_btn.setVisibility(View.VISIBLE);
        title_right_btn.setText(R.string.mx_complete);
        title_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; a name made only of spaces passes, because
                // TextUtils.isEmpty does not trim.
                if ((search_name.getText().toString() == null) || (TextUtils.isEmpty(search_name.getText().toString()))) {
                    ToastUtils.toast("话题名称不能为空", ToastUtils.ToastType.ERROR);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("topic_name", search_name.getText().toString());
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

    }

}
