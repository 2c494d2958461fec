/*
 * Lets the user rename a conversation and returns the new name to the caller. setData fills the
 * name field and avatar from intent extras, and a text watcher then switches the submit button
 * between its active and inactive styles. On submit, a name that is not blank is cut to 60
 * characters and sent through ConversationService while a loading dialog is shown. On success the
 * activity waits 1200 ms, sets a RESULT_OK intent carrying the name, posts a group refresh event
 * when the conversation appears in the current identity's contact list, and finishes. On failure
 * it only closes the dialog.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public class ConversationSettingChangeNameActivity extends BaseActivity {
    private EditText changed_name = null;

    private TextView determine;

    private ImageView imageViewAvatar;

    public ConversationSettingChangeNameActivity() {
    }

    private ConversationService service = null;

    /**
     * Holds -999 when the "Conversation_id" extra is absent. It is read in initView after the
     * listeners are set up, and only the submit click uses it.
     */
    private int conversationID = -999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = new ConversationService();
        setContentView(R.layout.mx_conversation_message_setting_change_name);

        initView();
    }

    private void initView() {
        imageViewAvatar = findViewById(R.id.iv_avatar_url);
        determine = findViewById(R.id.tv_sumbit);
        changed_name = (EditText) findViewById(R.id.changed_name);

        // setData runs before the TextWatcher is attached, so prefilling the field does not
        // trigger onTextChanged. For that reason setData sets the button style itself.
        setData();

        changed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character counts, spaces included, so a blank name still shows the active
                // style. The blank case is rejected later, in the submit click.
                if (charSequence.length() > 0) {
                    setCheckState();
                } else {
                    setUnCheckState();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        conversationID = getIntent().getIntExtra("Conversation_id", -999);

        findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field also fires onTextChanged with empty text, which applies the
                // same inactive style.
                changed_name.setText("");
                setUnCheckState();
            }
        });

        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = changed_name.getText().toString();
                // The trim is used only for this emptiness test. If the name is accepted, it is
                // sent with its surrounding spaces.
                if ("".equals(input.trim())) {
                    ToastUtils.toast(getString(R.string.mx_toast_input_group_chat_name), ToastUtils.ToastType.ERROR);
                } else {
                    // The length is tested and the cut is made on the raw input. For example, a
                    // 75-character name is sent as its first 60 characters.
                    if (input.length() > 60) {
                        input = input.substring(0, 60);
                    }

                    final LoadingDailog loadingDailog = new LoadingDailog.Builder(ConversationSettingChangeNameActivity.this)
                            .setShowMessage(true)
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setMessage("加载中...")
                            .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                    loadingDailog.show();

                    // Copies input into a final local so the anonymous callback and Runnable can
                    // capture it. input itself cannot be captured because it may be reassigned by
                    // the 60-character cut.
                    final String finalInput = input;
                    service.changeConversationName(conversationID, input, new WBViewCallBack(ConversationSettingChangeNameActivity.this, false, getResources().getString(R.string.mx_warning_dialog_title),
                            getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                        @Override
                        public void success(Object object) {
                            // The Handler binds to the looper of the thread that runs success(),
                            // so the Runnable runs on that thread after 1200 ms. The loading
                            // dialog stays visible for that time.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent data = new Intent();
                                    // Uses the same key that setData reads, so the caller receives
                                    // the name as it was actually sent.
                                    data.putExtra("Conversation_name", finalInput);
                                    setResult(RESULT_OK, data);

                                    UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                                    if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                                        DBStoreHelper sh = DBStoreHelper.getInstance(ConversationSettingChangeNameActivity.this);
                                        List<Conversation> conversations = sh.queryContactConversationList(currentUser.getCurrentIdentity().getId());
                                        // The loop keeps running after a match, so a conversation
                                        // listed twice posts "my_group_refresh" twice. If there is
                                        // no current user or identity, nothing is posted.
                                        for (int i = 0; i < conversations.size(); i++) {
                                            Conversation conversation = conversations.get(i);
                                            if (conversation.getConversation_id() == conversationID) {
                                                GTEventBus.post("my_group_refresh", true);
                                            }
                                        }
                                    }
                                    if (loadingDailog != null) {
                                        loadingDailog.dismiss();
                                    }

                                    finish();
                                }

                            }, 1200);
                        }

                        @Override
                        public void failure(MXError error) {
                            // The base callback's handling of the error runs first. The activity
                            // then stays open with the typed name, so the user can submit again.
                            super.failure(error);
                            if (loadingDailog != null) {
                                loadingDailog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Inactive style: black text on the cancel background.
     */
    private void setUnCheckState() {
        determine.setTextColor(ContextCompat.getColor(this, R.color.black));
        determine.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_chat_change_name_cancel));
    }

    /**
     * Active style: white text on the ok background.
     */
    private void setCheckState() {
        determine.setTextColor(ContextCompat.getColor(this, R.color.white));
        determine.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_chat_change_name_ok));
    }

    private void setData() {
        String conversationName = getIntent().getStringExtra("Conversation_name");
        String avatarUrl = getIntent().getStringExtra("Conversation_photo_url");
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().displayImage(ImageUtil.inspectUrl(avatarUrl), imageViewAvatar);
        }

        try {
            if (conversationName != null && !"".equals(conversationName)) {
                changed_name.setText(EmojiHelper.toSpannable(this, conversationName, changed_name.getTextSize()));
                // Puts the cursor at the end of the name, but no further than the
                // change_max_length integer resource. For example, with max 20 and a 30-character
                // name the cursor is placed at 20, and with a 12-character name it is placed at
                // 12.
                int max = getResources().getInteger(R.integer.change_max_length);
                if (max < conversationName.length()) {
                    changed_name.setSelection(max);
                } else {
                    changed_name.setSelection(conversationName.length());
                }
                setCheckState();
            } else {
                // A missing or empty name leaves the field empty and the button in its inactive
                // style.
                setUnCheckState();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing without calling setResult leaves the default RESULT_CANCELED, so the caller
        // receives no name.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
