package com.welbefen.kit.internal.screenlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;

/**
 * The gesture lock screen. Without a saved gesture it sets one (drawn twice); with
 * "is_reset_password" it first checks the old gesture and then sets a new one; otherwise it
 * unlocks the app, or answers an app's auth request, once the saved gesture is drawn. After
 * MAX_WRONG_TIMES wrong gestures the gesture is cleared and the user must log in again.
 */
public class GesturePasswordActivity extends RootActivity {

    public static final String INTENT_SHOW_TITLE_BAR_KEY = "INTENT_SHOW_TITLE_BAR_KEY";
    public static final String INTENT_APP_PARAMETER_KEY = "INTENT_APP_PARAMETER_KEY";
    static final int MIN_DOTS = 4;
    static final int MAX_WRONG_TIMES = 5;

    private static final int STATE_VERIFY = 0;
    private static final int STATE_VERIFY_OLD = 1;
    private static final int STATE_SET_FIRST = 2;
    private static final int STATE_SET_CONFIRM = 3;

    private int state;
    private String firstPattern;
    private boolean showTitleBar;
    private String loginName;
    private TextView tip;
    private GestureLockView lockView;
    private AppCenterManager.AppAuthRequestListener appAuthRequestListener;
    private boolean showChatList;
    private int chatId = -999;
    private String appUrl;

    public static void display(Context context, int mode, int type, boolean showChatList, int chatId, String appUrl) {
        display(context, mode, type, null, showChatList, chatId, appUrl);
    }

    public static void display(Context context, int mode, int type, String appKey, boolean showChatList, int chatId,
            String appUrl) {
        Intent intent = new Intent(context, GesturePasswordActivity.class);
        if (mode != -1) {
            intent.putExtra(MXConstants.MXScreenlock.PWD_SCREEN_MODE_KEY, mode);
        }
        if (type != -1) {
            intent.putExtra("start_type_app2app", true);
            intent.putExtra("app2app_data_type", type);
        }
        if (appKey != null) {
            intent.putExtra(INTENT_APP_PARAMETER_KEY, appKey);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(MXConstants.MXScreenlock.SHOW_CHAT_LIST_FLAG, showChatList);
        intent.putExtra(MXConstants.MXScreenlock.AUTO_ENTER_CHAT_ID, chatId);
        intent.putExtra(MXConstants.MXScreenlock.AUTO_OPEN_APP_URL, appUrl);
        MXKit.getInstance().setStartGesturePsd(true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_gesture_password);
        MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
        if (currentUser == null) {
            finish();
            return;
        }
        loginName = currentUser.getLoginName();
        showTitleBar = getIntent().getBooleanExtra(INTENT_SHOW_TITLE_BAR_KEY, false);
        showChatList = getIntent().getBooleanExtra(MXConstants.MXScreenlock.SHOW_CHAT_LIST_FLAG, false);
        chatId = getIntent().getIntExtra(MXConstants.MXScreenlock.AUTO_ENTER_CHAT_ID, -999);
        appUrl = getIntent().getStringExtra(MXConstants.MXScreenlock.AUTO_OPEN_APP_URL);
        String appKey = getIntent().getStringExtra(INTENT_APP_PARAMETER_KEY);
        if (!TextUtils.isEmpty(appKey)) {
            appAuthRequestListener = PasswordEntryHelper.getInstance().getAppAuthRequestListener(appKey);
            PasswordEntryHelper.getInstance().removeAppAuthRequestListener(appAuthRequestListener);
        }

        findViewById(R.id.gesture_title).setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        tip = findViewById(R.id.gesture_tip);
        lockView = findViewById(R.id.gesture_lock_view);
        TextView forget = findViewById(R.id.gesture_forget);
        forget.setOnClickListener(v -> reset(false, true));

        if (!MXSharePreferenceEngine.isInitGesturePwd(this, loginName)) {
            setState(STATE_SET_FIRST);
        } else if (getIntent().getBooleanExtra("is_reset_password", false)) {
            setState(STATE_VERIFY_OLD);
        } else {
            setState(STATE_VERIFY);
        }
        forget.setVisibility(state == STATE_VERIFY ? View.VISIBLE : View.GONE);
        lockView.setOnPatternListener(this::onPatternDrawn);
    }

    private void setState(int newState) {
        state = newState;
        switch (state) {
            case STATE_SET_FIRST:
                tip.setText(R.string.mx_gesture_draw_new);
                break;
            case STATE_SET_CONFIRM:
                tip.setText(R.string.mx_gesture_draw_again);
                break;
            default:
                tip.setText(R.string.mx_gesture_draw_unlock);
                break;
        }
    }

    void onPatternDrawn(String pattern) {
        switch (state) {
            case STATE_SET_FIRST:
                if (pattern.length() < MIN_DOTS) {
                    lockView.showError();
                    tip.setText(getString(R.string.mx_gesture_too_short, MIN_DOTS));
                    return;
                }
                firstPattern = pattern;
                lockView.clearPattern();
                setState(STATE_SET_CONFIRM);
                break;
            case STATE_SET_CONFIRM:
                if (!pattern.equals(firstPattern)) {
                    lockView.showError();
                    firstPattern = null;
                    setState(STATE_SET_FIRST);
                    tip.setText(R.string.mx_gesture_not_same);
                    return;
                }
                MXSharePreferenceEngine.saveGesturePwd(this, loginName, pattern);
                MXSharePreferenceEngine.setGestureInputCount(this, loginName, 0);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                if (MXSharePreferenceEngine.checkGesturePwd(this, loginName, pattern)) {
                    MXSharePreferenceEngine.setGestureInputCount(this, loginName, 0);
                    lockView.clearPattern();
                    if (state == STATE_VERIFY_OLD) {
                        setState(STATE_SET_FIRST);
                    } else if (showTitleBar) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        startMainView();
                    }
                    return;
                }
                lockView.showError();
                int wrong = MXSharePreferenceEngine.getGestureInputCount(this, loginName) + 1;
                MXSharePreferenceEngine.setGestureInputCount(this, loginName, wrong);
                if (wrong >= MAX_WRONG_TIMES) {
                    MXSharePreferenceEngine.setGestureInputCount(this, loginName, 0);
                    reset(true, true);
                } else {
                    tip.setText(getString(R.string.mx_gesture_wrong, MAX_WRONG_TIMES - wrong));
                }
                break;
        }
    }

    private void startMainView() {
        BackgroundDetector.getInstance().setPasswordCheckActive(false);
        MXKit.getInstance().setStartGesturePsd(false);
        if (appAuthRequestListener != null) {
            appAuthRequestListener.onSuccess();
            finish();
            return;
        }
        MXKit.MXScreenLockStatusChangeListener listener = MXKit.getInstance().getScreenLockSrarusChagneListener();
        if (listener != null) {
            listener.onStartMainView(this, false, showChatList, chatId, appUrl);
        }
        finish();
    }

    /**
     * Notifies the lock reset; cleanGestureData also clears the saved gesture.
     */
    public void reset(boolean needJump, boolean cleanGestureData) {
        if (cleanGestureData) {
            MXSharePreferenceEngine.resetGesturePwd(this, loginName);
        }
        MXKit.MXScreenLockStatusChangeListener listener = MXKit.getInstance().getScreenLockSrarusChagneListener();
        if (listener != null) {
            listener.onReset(this, needJump);
        }
    }

    @Override
    public void onBackPressed() {
        if (showTitleBar) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }
}
