/*
 * Lets the user review and edit text produced by speech input, with three ways to enter more text:
 * the soft keyboard, an emoji panel, and a speech input panel. The flags smileFlag and
 * inputModeFlag record which panel is open; the click handler, the touch listener and the speech
 * callbacks all read and reset them. Opening a panel first hides whatever else covers the bottom
 * of the screen, then reveals the panel after a short delay. Every exit returns the trimmed text
 * under "speech_content" with RESULT_OK, and a send action also sets "isSendMessage" to true.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.view.SpeechInputView;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;

public class ConversationSpeechInputEditActivity extends BaseActivity implements View.OnClickListener {
    private View leftButton;
    private TextView titleName;
    private ConversationEditText textContent;
    private View editContentLayout;
    private FrameLayout message_bottom_panel;
    private View normalFooterLayout;
    private MXDetectorManager mDetectorManager;
    private ImageButton smileButton;
    private EmojiPanel mEmojiPanel;
    private TextView sendButton;
    private ImageButton modeSwitchButton;
    private SpeechInputView speechInputView;

    private boolean smileButtonState = false;
    private int smileFlag = 1; // 为0表明是显示表情键盘，否则是文字键盘
    private int inputModeFlag = 1; // 为0表明是显示语音输入模式，否则是文字输入模式
    private String speechContent; // 用户传过来语音转文字的内容

    private PermissionRequest permissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mx_activity_conversation_speech_input_edit);
        permissionRequest = new PermissionRequest(this);
        mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
        // The extra may be missing or empty; in that case the editor and the speech panel start
        // blank.
        speechContent = getIntent().getStringExtra("speech_content");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning to the screen with the emoji panel or speech mode open, focus moves to
        // the container and the keyboard is hidden, so the keyboard does not show over the open
        // panel.
        if (inputModeFlag == 0 || smileFlag == 0) {
            editContentLayout.clearFocus();
            editContentLayout.setFocusable(true);
            editContentLayout.setFocusableInTouchMode(true);
            editContentLayout.requestFocus();
            ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textContent.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // The back key returns the current trimmed text without "isSendMessage", so the
                // caller receives the edits but does not send them.
                String content = textContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("speech_content", content);
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void initView() {
        leftButton = findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText(getString(R.string.mx_conversation_sppech_input_edit_title));
        textContent = (ConversationEditText) findViewById(R.id.et_speech_input);
        editContentLayout = findViewById(R.id.edit_content);
        normalFooterLayout = findViewById(R.id.conversation_footer_normal);
        message_bottom_panel = (FrameLayout) findViewById(R.id.message_bottom_panel);
        smileButton = (ImageButton) findViewById(R.id.message_smile_btn);
        sendButton = (TextView) findViewById(R.id.message_send_btn);
        modeSwitchButton = (ImageButton) findViewById(R.id.message_mode_switch_btn);
        leftButton.setOnClickListener(this);
        smileButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        modeSwitchButton.setOnClickListener(this);
        // Emoji and speech setup must run after textContent is looked up, because both attach to
        // it or read it.
        textContent.requestFocus();
        handleSmileyViewFlipper();
        handleSpeechInputView();

        // 添加文字输入框防误触
        textContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN is handled: touching the text field closes any open emoji or
                // speech panel and sets its flag back to 1, which means text mode.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (smileFlag == 0) {
                        smileButtonState = false;
                        smileFlag = 1;
                        hideEmojiView();
                    }
                    if (inputModeFlag == 0) {
                        inputModeFlag = 1;
                        hideSpeechInputMode();
                    }
                }
                // Returning false leaves the touch to the EditText, so cursor placement and the
                // keyboard still work as usual.
                return false;
            }
        });

        // The field is cleared first so the incoming text replaces any existing content instead of
        // being appended to it.
        if (!TextUtils.isEmpty(speechContent)) {
            textContent.setText("");
            EmojiHelper.pasteToEditText(textContent, speechContent, 99999);
        }
    }

    // 设置语音输入视图
    private void handleSpeechInputView() {
        speechInputView = findViewById(R.id.mx_speech_input_view);
        if (!TextUtils.isEmpty(speechContent)) {
            speechInputView.refreshContent(speechContent);
        }
        speechInputView.setPermissionRequest(permissionRequest);
        speechInputView.setContentEditTextInvisible();
        speechInputView.setDivideViewShownStatus(View.GONE);
        speechInputView.setCallBackListener(new SpeechInputView.CallBackListener() {
            @Override
            public void getReturnWords(String words, boolean hasPauseFlag) {
                // Empty recognition results are ignored, so no refresh or panel switch happens for
                // them.
                if (TextUtils.isEmpty(words)) {
                    return;
                }
                // Words go in at the cursor when it lies inside the text; otherwise they are
                // appended. For "ab" with the cursor at 1, the text becomes "a" + words + "b".
                // With the cursor at 2, which equals the length, or at -1 when there is no
                // selection, the words are appended.
                int pos = textContent.getSelectionStart();
                Editable editable = textContent.getEditableText();
                if (pos >= 0 && pos < editable.length()) {
                    editable.insert(pos, words);
                } else {
                    editable.append(words);
                }
                // The speech panel is given the whole trimmed field, not just the new words, so
                // its copy stays in step with any manual edits.
                speechInputView.refreshContent(textContent.getText().toString().trim());
                // Only at a pause does the panel switch state; setSpeechInputViewStatus picks the
                // state from whether the field is empty.
                if (hasPauseFlag) {
                    setSpeechInputViewStatus();
                }
            }

            @Override
            public void startEditSpeechInput(String words) {
                // Do nothing
            }

            @Override
            public void cancelSpeech() {
                // The view is hidden before the flag is reset, which also restores the smile and
                // send buttons and forces the keyboard open.
                hideSpeechInputMode();
                inputModeFlag = 1;
            }

            @Override
            public void emptySpeechInput() {
                // 清空输入框操作
                textContent.setText("");
            }

            @Override
            public void sendSpeechInput(String words) {
                // 点击发送按钮
                String texts = textContent.getText().toString().trim();
                // Sending uses the edit field's trimmed text; a blank field shows an error toast
                // and keeps the screen open.
                if (TextUtils.isEmpty(texts)) {
                    ToastUtils.toast(getString(R.string.mx_send_empty_alert), ToastUtils.ToastType.ERROR);
                    return;
                }

                speechInputView.setViewShow(2);
                Intent intent = new Intent();
                intent.putExtra("speech_content", texts);
                intent.putExtra("isSendMessage", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void handleSmileyViewFlipper() {
        mEmojiPanel = findViewById(R.id.message_smiley_panel);
        mEmojiPanel.attachWithEditText(textContent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For the title back button, the keyboard is hidden first and the result is set and the
        // screen finished 100 ms later, reading the text at that moment.
        if (id == R.id.title_left_button) {
            // 点击返回按钮
            ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textContent.getWindowToken(), 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String content = textContent.getText().toString().trim();
                    Intent intent = new Intent();
                    intent.putExtra("speech_content", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 100);
        } else if (id == R.id.message_send_btn) {
            // 点击发送按钮
            String content = textContent.getText().toString().trim();
            // Same empty check as the speech panel's send, so both send paths return the same
            // extras.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toast(getString(R.string.mx_send_empty_alert), ToastUtils.ToastType.ERROR);
                return;
            }
            Intent sendIntent = new Intent();
            sendIntent.putExtra("speech_content", content);
            sendIntent.putExtra("isSendMessage", true);
            setResult(RESULT_OK, sendIntent);
            finish();
        } else if (id == R.id.message_smile_btn) {
            // 点击表情按钮
            textContent.requestFocus();
            // The flag toggles between 1 and 0: at 1 the panel opens and the flag becomes (1+1)%2
            // = 0; at 0 the panel closes, the keyboard is forced open, and the flag becomes 1.
            if (smileFlag == 1) {
                showEmojiView();
            } else {
                hideEmojiView();
                ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(textContent, InputMethodManager.SHOW_FORCED);
            }
            smileFlag = (smileFlag + 1) % 2;
        } else if (id == R.id.message_mode_switch_btn) {
            // 点击输入模式切换按钮
            textContent.requestFocus();
            // Same toggle for speech mode: at 1 it enters speech mode and the flag becomes 0; at 0
            // it leaves and the flag becomes 1.
            if (inputModeFlag == 1) {
                showSpeechInputMode();
            } else {
                hideSpeechInputMode();
            }
            inputModeFlag = (inputModeFlag + 1) % 2;
        }
    }

    private boolean isSoftShowing() {
        // 获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        // 获取当前屏幕在窗口中可视内容的高度，不包括状态栏的高度
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 返回当前软键盘是否显示
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * The keyboard is hidden right away, and the panel is shown 150 ms later on the main thread.
     * Both branches end with the emoji panel visible; only the container's visibility differs.
     */
    private void showEmojiView() {
        smileButtonState = true;
        smileButton.setBackgroundResource(R.drawable.mx_input_smile_blue);
        WBSysUtils.hideSoftInput(ConversationSpeechInputEditActivity.this, textContent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (message_bottom_panel.getVisibility() == View.GONE) {
                    message_bottom_panel.setVisibility(View.VISIBLE);
                    mEmojiPanel.setVisibility(View.VISIBLE);
                } else {
                    mEmojiPanel.setVisibility(View.VISIBLE);
                }
            }
        }, 150);
    }

    private void hideEmojiView() {
        smileButtonState = false;
        // The emoji panel always ends GONE, and its container is collapsed too when it was
        // showing.
        if (message_bottom_panel.getVisibility() == View.VISIBLE) {
            message_bottom_panel.setVisibility(View.GONE);
            mEmojiPanel.setVisibility(View.GONE);
        } else {
            mEmojiPanel.setVisibility(View.GONE);
        }
    }

    private void showSpeechInputMode() {
        modeSwitchButton.setBackgroundResource(R.drawable.mx_input_smile_blue);
        // If the emoji panel is open it is closed and smileFlag is reset; otherwise the keyboard
        // is hidden. Either way the bottom area is cleared before the speech view appears.
        if (smileFlag == 0) {
            hideEmojiView();
            smileFlag = 1;
        } else {
            ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textContent.getWindowToken(), 0);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String content = textContent.getText().toString().trim();
                speechInputView.setVisibility(View.VISIBLE);
                smileButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
                // The speech view's state depends on whether the trimmed field is empty at the
                // moment the delayed task runs, not when the button was tapped.
                if (TextUtils.isEmpty(content)) {
                    speechInputView.setViewShow(0);
                } else {
                    speechInputView.setViewShow(2);
                }
            }
        }, 150);
    }

    private void hideSpeechInputMode() {
        modeSwitchButton.setBackgroundResource(R.drawable.mx_input_speech_grey);
        // Undoes showSpeechInputMode at once, with no delay, and forces the keyboard open for
        // typing.
        speechInputView.setVisibility(View.GONE);
        smileButton.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(textContent, InputMethodManager.SHOW_FORCED);
    }

    // 根据文字输入框中是否有文字决定页面转换
    private void setSpeechInputViewStatus() {
        // This has no effect in text mode, so a pause reported after leaving speech mode does not
        // change the hidden panel.
        if (inputModeFlag == 0) {
            String content = textContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                speechInputView.setViewShow(0);
            } else {
                speechInputView.setViewShow(2);
            }
        }
    }
}
