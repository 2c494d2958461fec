/*
 * Shows a web page inside a floating dialog-style layout on top of the current screen.
 * setContentView wraps the web view in a dialog layout, sizes it for tablets, and wires a close
 * button and a tap that opens the same page full screen in MXWebActivity. onCreate resolves the
 * URL from the intent, with the intent data URI as a fallback, and loads it. The back key and the
 * close button both finish the pop-up, and a load error shrinks the dialog.
 */
package com.welbefen.kit.plugin.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.widget.ActionScrollView;

/**
 * Class to show the web page within a pop-up window inside the sdk
 */
public class MXPopUpWebActivity extends MXWebActivity {
    /**
     * These dialog views are assigned only in the pop-up branch of setContentView and stay null
     * otherwise.
     */
    private LinearLayout dialogWebviewContainer;
    private RelativeLayout dialogWebContain;
    private FrameLayout dialogWebOutside;
    private ImageButton mBtnWebViewDialog;
    private ActionScrollView scrollView;
    private ImageView bottomWhite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scrollView = findViewById(R.id.web_scroll_view);
        bottomWhite = findViewById(R.id.mx_web_bottom_white);
        // Wires the scroll listener before the page loads, so the white bottom strip follows
        // scrolling from the start.
        setBottomWhite();

        webManager = MXUIEngine.getInstance().getWebManager();
        setWebManager(webManager);
        handleIntentData();

        // Extra params are handled only when handleIntentData produced a non-empty url.
        if (url != null && !"".equals(url)) {
            handleExtParams();
        }

        initWebListener();
        // Falls back to the intent's data URI when no url came through the extras.
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getDataString();
        }
        loadUrl(url);
    }


    @Override
    public void setContentView(View view) {
        // When isPopUpFlag is false this override neither wraps the view nor calls
        // super.setContentView.
        if (isPopUpFlag) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            dialogWebContain = (RelativeLayout) layoutInflater.inflate(
                    R.layout.mx_activity_web_dialog, null);
            mBtnWebViewDialog = dialogWebContain
                    .findViewById(R.id.mx_web_close);
            dialogWebviewContainer = dialogWebContain
                    .findViewById(R.id.mx_webView_contain);
            dialogWebOutside = dialogWebContain.findViewById(R.id.fl_mx_activity_web_dialog_outside);
            // On large or extra large screens the dialog width and the outside area height come
            // from the tablet dimensions instead of the layout defaults.
            if (isTablet(getApplicationContext())) {
                // 判断当前安卓设备是否为平板
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogWebviewContainer
                        .getLayoutParams();
                layoutParams
                        .width = (int) (getResources().getDimension(R.dimen.mx_tablet_pop_screen_width));
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) dialogWebOutside
                        .getLayoutParams();
                layoutParams1
                        .height = (int) (getResources().getDimension(R.dimen.mx_tablet_pop_screen_height));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWebviewContainer.addView(view, layoutParams);

            final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return openPage();
                }
            });

            // A single tap up returns true, so that up event is consumed by the listener and not
            // passed on to the web view.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return detector.onTouchEvent(motionEvent);
                }
            });

            mBtnWebViewDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // 隐藏弹窗底部错误输入法键盘
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs 200 ms after setup so the keyboard is hidden once the dialog layout is
                    // in place.
                    WBSysUtils.hideSoftInput(getApplication(),
                            dialogWebContain);
                }
            }, 200);

            // The dialog layout, not the web view, becomes the activity's content.
            super.setContentView(dialogWebContain);
        }

    }

    private boolean openPage() {
        // Opens a new full-page MXWebActivity while this pop-up stays open.
        Intent startMain = new Intent(this, MXWebActivity.class);
        // The launch url as given, so the full page is not marked as a pop-up; the loaded url
        // when the page came another way.
        String launchUrl = getIntent().getStringExtra("MXKIT_WEB_LAUNCH_URL");
        startMain.putExtra("MXKIT_WEB_LAUNCH_URL", TextUtils.isEmpty(launchUrl) ? url : launchUrl);
        startMain.putExtra("MXKIT_WEB_IS_POPUP", false);
        startActivity(startMain);
        return true;
    }

    /**
     * The back key closes the pop-up.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the pop-up at once rather than going back through the web view history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceivedError(int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(errorCode, description, failingUrl);
        if (isPopUpFlag) {// 弹窗
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogWebviewContainer.getLayoutParams();
            // Sets the dialog to 60% of the display height; on a 2000 px tall display that is 1200
            // px.
            layoutParams.height = (int) (this.getWindowManager().getDefaultDisplay().getHeight() * 0.6);
            dialogWebviewContainer.setLayoutParams(layoutParams);
        }

    }

    private void setBottomWhite() {
        scrollView.setOnScrollActionListener(new ActionScrollView.OnScrollActionListener() {

            @Override
            public void onScroll(int action, int dsitance) {
                // Actions 10 and 12 show the white bottom strip, -1 and 1 hide it, and any other
                // action leaves it as it is.
                if (action == 10) {
                    bottomWhite.setVisibility(View.VISIBLE);
                } else if (action == 12) {
                    bottomWhite.setVisibility(View.VISIBLE);
                } else if (action == -1) {
                    bottomWhite.setVisibility(View.GONE);
                } else if (action == 1) {
                    bottomWhite.setVisibility(View.GONE);
                }
            }
        });
    }

    // 判断是否为平板（屏幕尺寸为large及以上）
    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout, so both large and extra large screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
