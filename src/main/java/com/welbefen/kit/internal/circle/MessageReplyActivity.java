/*
 * Runs the screen where the user writes a reply to a circle message. It reads the reply target and
 * options from the launch intent, restores a per-user text draft, and keeps a character counter in
 * step with the input. It toggles an emoji panel in place of the soft keyboard, sizing the panel
 * to the last measured keyboard height. It also lists attachment views whose upload progress it
 * shows. The send button calls uploadAttach(false), and uploadAttachSuccess posts the reply
 * through WBMessageService. On pause the draft is saved unless a successful send has cleared the
 * isNeedStoreDraft flag, and onResume sets it again.
 */
package com.welbefen.kit.internal.circle;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.AutoFeedLayout;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.NewMessageBottomBar;
import com.welbefen.kit.internal.common.view.ResizeFrameLayout;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageReplyActivity extends NewMessageBottomBarActivity {
    private static final String      Tag                  = "MessageReplyActivityTag";
    private NewMessageBottomBar      bottomBar;
    private ConversationEditText     textContent;
    private ImageButton              title_left_button;
    private MXThemeTitleBarButton    title_right_button;
    private TextView                 title_name;
    private TextView                 count_tips;
    private ScrollView               scrollContentView    = null;
    private LinearLayout             add_smiley_layout    = null;
    private EmojiPanel               mEmojiPanel          = null;
    private WBMessageService         service;
    private String                   replied_to_message;
    private String                   reply_to_name;
    private String                   reply_to_user;
    private GroupPO                  sendGroup            = null;
    private boolean                  isConversationTopic;
    private String                   taskItemId;
    /**
     * Stays true until a reply succeeds, so the onPause that runs while the activity finishes does
     * not save the text that was just sent; onResume sets it back to true.
     */
    private boolean                  isNeedStoreDraft     = true;
    /**
     * -1 means no current identity was found in onCreate, and then draft restore, save and clear
     * are all skipped.
     */
    private int                      currentUserID        = -1;
    private ResizeFrameLayout        resizeFrameLayout;
    /**
     * Holds 140 only until onCreate replaces it with the circle manager's word limit, which sets
     * both the input cap and the counter's denominator.
     */
    private int                      totalCount           = 140;
    private boolean                  keyBoardShown        = false; // 键盘是否显示
    /**
     * The fallback height used when no height has been stored yet; it becomes the emoji panel's
     * layout height in pixels.
     */
    private int                      keyBoardHeight       = 787;   // 键盘高度
    private AutoFeedLayout           attachement_file;
    /**
     * Both title buttons share this one listener, which tells them apart by view id.
     */
    View.OnClickListener             listener             = new View.OnClickListener() {

                                                              @Override
                                                              public void onClick(View v) {

                                                                  int id = v.getId();
                                                                  if (id == R.id.title_left_button) {
                                                                      // Closing with attachments asks for confirmation
                                                                      // first, while text-only replies close at once
                                                                      // because onPause keeps the text as a draft.
                                                                      if (attachement_file.getChildCount() > 0) {
                                                                          WBSysUtils
                                                                                  .showSystemDialog(
                                                                                          MessageReplyActivity.this,
                                                                                          MessageReplyActivity.this
                                                                                                  .getResources()
                                                                                                  .getString(
                                                                                                          R.string.mx_warning_dialog_title),
                                                                                          getString(R.string.mx_dialog_message_reply_cancel),
                                                                                          new DialogInterface.OnClickListener() {

                                                                                              @Override
                                                                                              public void onClick(
                                                                                                      DialogInterface dialog,
                                                                                                      int which) {
                                                                                                  finish();
                                                                                              }
                                                                                          }, null, true);
                                                                      } else {
                                                                          finish();
                                                                      }
                                                                  } else if (id == R.id.title_right_button) {
                                                                      // The click event is reported with an empty
                                                                      // parameter map.
                                                                      HashMap parameters = new HashMap();
                                                                      MXKit.getInstance().callBackClickNumberEvent(
                                                                              MessageReplyActivity.this,
                                                                              "mx_circles_comment",
                                                                              parameters);
                                                                      // The reply is not posted here; the only service
                                                                      // call in this class is made in uploadAttachSuccess,
                                                                      // which receives the attachment ids.
                                                                      uploadAttach(false);
                                                                  }
                                                              }
                                                          };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_message_reply);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the root layout
        // changes size while the keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            // Only an account with a current identity gives a user id; otherwise currentUserID
            // stays at -1.
            this.currentUserID = account.getCurrentIdentity().getId();
        }

        Intent intent = getIntent();
        // The id of the message being replied to, passed on to replyMessage.
        replied_to_message = intent.getStringExtra("replied_to_id");

        // getSerializableExtra returns null when the extra is absent, so sendGroup can be null
        // when it reaches the bottom bar.
        sendGroup = (GroupPO) intent.getSerializableExtra("send_group_key");
        isConversationTopic = intent.getBooleanExtra("isConversationTopic", false);
        taskItemId = intent.getStringExtra("taskItemId");

        reply_to_name = intent.getStringExtra("reply_to_name");
        reply_to_user = intent.getStringExtra("reply_to_user");

        service = new WBMessageService();

        title_left_button = (ImageButton) findViewById(R.id.title_left_button);
        title_right_button = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        title_name = (TextView) findViewById(R.id.title_name);
        count_tips = (TextView) findViewById(R.id.count_tips);
        scrollContentView = (ScrollView) findViewById(R.id.mx_scroll_content);
        resizeFrameLayout = (ResizeFrameLayout) findViewById(R.id.mx_message_reply_parent_layout);

        MXSharePreferenceUtils preference = new MXSharePreferenceUtils(this);
        // Restores the keyboard height measured in an earlier session, so the first emoji panel
        // opening can match the keyboard without waiting for it to appear.
        keyBoardHeight = preference.getInteger("key_board_height", 787);

        // Both callbacks write the reported height to preferences only when it differs from the
        // cached value, which avoids a write on every show or hide; the hidden callback also
        // overwrites the cached height.
        resizeFrameLayout.setKeyboardListener(new ResizeFrameLayout.KeyboardListener() {

            @Override
            public void onKeyboardShown(int height) {
                keyBoardShown = true;
                if (keyBoardHeight != height) {
                    MXSharePreferenceUtils preference = new MXSharePreferenceUtils(MessageReplyActivity.this);
                    preference.saveInteger("key_board_height", height);
                }
                keyBoardHeight = height;
            }

            @Override
            public void onKeyboardHidden(int height) {
                keyBoardShown = false;
                if (keyBoardHeight != height) {
                    MXSharePreferenceUtils preference = new MXSharePreferenceUtils(MessageReplyActivity.this);
                    preference.saveInteger("key_board_height", height);
                }
                keyBoardHeight = height;
            }
        });

        totalCount = MXUIEngine.getInstance().getCircleManager().getMaxCircleWords();
        // With a limit of 140 this shows "0/140" before any draft is loaded.
        String count_tips_text = "0" + "/" + ((Integer) totalCount).toString();
        count_tips.setText(count_tips_text);

        title_left_button.setVisibility(View.VISIBLE);
        title_right_button.setVisibility(View.VISIBLE);
        title_name.setText(R.string.mx_reply);
        title_right_button.setText(R.string.mx_send);

        bottomBar = (NewMessageBottomBar) findViewById(R.id.new_message_bottombar);
        bottomBar.setSendGroup(sendGroup);
        // The topic button is always hidden, and the @ button is also hidden when replying inside
        // a conversation topic.
        bottomBar.hideTopicButton();
        if (isConversationTopic) {
            bottomBar.hideAtButton();
        }

        title_left_button.setOnClickListener(listener);
        title_right_button.setOnClickListener(listener);

        textContent = (ConversationEditText) findViewById(R.id.text);
        // The limit is applied twice, once through setMaxLength and once as a LengthFilter;
        // setFilters replaces any filters already on the view.
        textContent.setMaxLength(totalCount);
        InputFilter[] inputFilters = { new InputFilter.LengthFilter(totalCount) };
        textContent.setFilters(inputFilters);
        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only in landscape does the IME Done action hide the keyboard; returning false
                // lets the default editor action handling still run.
                Configuration configuration = getResources().getConfiguration();
                if (null != configuration) {
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            WBSysUtils.hideSoftInput(getApplication(), textContent);

                        }
                    }
                }
                return false;
            }
        });

        if (this.currentUserID != -1) {
            // Drafts are stored per user id, and an empty or null draft leaves the field and
            // counter untouched.
            String draft = MXPreferenceEngine.getInstance(this).getCircleReplyDraft(this.currentUserID);

            if (draft != null && !"".equals(draft)) {
                Editable editable = textContent.getEditableText();
                // The draft is appended as a spannable, so emoji codes saved in the text are shown
                // as images again.
                editable.append(EmojiHelper.toSpannable(getApplication(), draft, textContent.getTextSize()));

                // The counter must be updated by hand here because the TextWatcher is only added
                // further down; for example, a 12-character draft shows "12/140".
                String text_content = String.valueOf(textContent.getText());
                if (text_content.length() == 0) {
                    count_tips_text = "0" + "/" + ((Integer) totalCount).toString();
                } else {
                    count_tips_text = (text_content.length()) + "/" + ((Integer) totalCount).toString();
                }

                count_tips.setText(count_tips_text);
            }
        }
        // Tapping the field while the emoji panel is open swaps the panel for the keyboard, with
        // the content height locked so the layout does not jump; otherwise the tap only opens the
        // keyboard.
        textContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 已显示表情框时再次点击输入框
                if (mEmojiPanel.isShown()) {
                    // 在弹出键盘前锁定内容区高度，防止跳闪
                    WindowUtils.lockContentHeight(scrollContentView);
                    if (mEmojiPanel != null) {
                        mEmojiPanel.setVisibility(View.GONE);
                    }
                    // 再弹出键盘
                    WindowUtils.showKeyBoard(textContent);
                    // 延迟解锁定，以适应实际的高度
                    WindowUtils.unlockContentHeightDelayed(textContent, scrollContentView);
                } else {
                    WindowUtils.showKeyBoard(textContent);
                }
            }
        });
        // The hint is the localized reply label followed by the target's name, with a separating
        // space only when the device language is English.
        String reName = reply_to_name;
        if (reName != null && !"".equals(reName)) {
            String currLanguage = Locale.getDefault().getLanguage();
            String english = Locale.ENGLISH.getLanguage();

            if (TextUtils.equals(english, currLanguage)) {
                textContent.setHint(getResources().getString(R.string.mx_reply) + " " + reply_to_name);
            } else {
                textContent.setHint(getResources().getString(R.string.mx_reply) + reply_to_name);
            }
        }

        attachement_file = (AutoFeedLayout) findViewById(R.id.attachement_file);

        // This runs after textContent is assigned, because the emoji panel is attached to that
        // editor in handleSmileyViewFlipper.
        handleSmileyBar();
        // This watcher is added after the draft is restored, so it updates the counter only for
        // later edits; a 25-character text shows "25/140".
        textContent.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.length();
                count_tips.setText(number + "/" + totalCount);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses the same confirmation as the title back button; the positive action calls
        // super.onBackPressed directly, so the attachment check is not run a second time.
        if (attachement_file.getChildCount() > 0) {
            WBSysUtils.showSystemDialog(this, this.getResources().getString(R.string.mx_warning_dialog_title),
                    getString(R.string.mx_dialog_message_reply_cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MessageReplyActivity.super.onBackPressed();
                        }
                    }, null, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> ids) {
        super.uploadAttachSuccess(ids);

        // The text is trimmed, so input of only spaces with no attachment ids shows an error toast
        // and sends nothing.
        String content = textContent.getText().toString().trim();
        if (content.length() == 0 && (ids == null || ids.isEmpty())) {
            ToastUtils.toast(getResources().getString(R.string.mx_toast_reply_input_message), ToastUtils.ToastType.ERROR);
            return;
        }

        // Besides the text and attachment ids, the call passes the replied-to message id, the
        // optional task item id and the reply_to_user extra.
        service.replyMessage(content, ids, replied_to_message, taskItemId, this.reply_to_user,
                new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                        getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object result) {
                        ToastUtils.toast(getResources().getString(R.string.mx_toast_reply_success),
                                ToastUtils.ToastType.SUCCESS);
                        Intent intent = new Intent();
                        // The service result is returned to the caller unchanged under the "reply"
                        // extra with RESULT_OK.
                        ArrayList msgs = (ArrayList) result;
                        intent.putExtra("reply", msgs);
                        MessageReplyActivity.this.setResult(RESULT_OK, intent);
                        // Every attachment label is set to "OK" before the screen closes.
                        updateFileComplete();
                        // The flag is cleared before finish, so the onPause triggered by finishing
                        // does not save the sent text again; the stored draft is then removed.
                        MessageReplyActivity.this.isNeedStoreDraft = false;

                        if (MessageReplyActivity.this.currentUserID != -1) {
                            MXPreferenceEngine.getInstance(mContext)
                                    .clearCircleReplyDraft(MessageReplyActivity.this.currentUserID);
                        }
                        finish();
                    }

                    @Override
                    public void failure(MXError error) {
                        // On failure the activity stays open, the text and attachments are kept,
                        // and the draft is still saved on the next pause.
                        super.failure(error);
                    }
                });

    }

    @Override
    protected void onPause() {
        // Even an empty trimmed text is saved, which overwrites an older draft; onCreate treats an
        // empty draft as none.
        String content = textContent.getText().toString().trim();
        if ((this.currentUserID != -1) && isNeedStoreDraft) {
            MXPreferenceEngine.getInstance(this).saveCircleReplyDraft(content, this.currentUserID);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Sets the flag again after a resume, so leaving the screen again saves the draft even if
        // an earlier pause skipped it.
        isNeedStoreDraft = true;
        super.onResume();
    }

    @Override
    public void onSelectedContact(List<WBPersonPO> contacts) {
        // The chosen contacts are handed to the base class together with this screen's editor.
        handleAtPersons(textContent, contacts);
    }

    @Override
    public void onSelectedFile(View view) {
        // Child views are added in selection order, and updateFileProgress expects a child's index
        // to match its position in getAttachments.
        attachement_file.addView(view);
        attachement_file.setVisibility(View.VISIBLE);
        bottomBar.updateAttachmentsSize(attachement_file.getChildCount());
    }

    @Override
    public void onUnSelectedFile(int index) {
        // Removes the view at the given index, hides the container once it is empty, and reports
        // the new count to the bottom bar.
        attachement_file.removeViewAt(index);
        if (attachement_file.getChildCount() == 0) {
            attachement_file.setVisibility(View.GONE);
        }

        bottomBar.updateAttachmentsSize(attachement_file.getChildCount());
    }

    private void handleSmileyBar() {
        // handleSmileyViewFlipper runs before the click listener is set, so mEmojiPanel is
        // assigned before any tap can reach it.
        add_smiley_layout = (LinearLayout) bottomBar.findViewById(R.id.add_smiley_layout);
        handleSmileyViewFlipper();

        ImageView add_smiley_imageview = (ImageView) bottomBar.findViewById(R.id.add_smiley);
        add_smiley_imageview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A second tap on the smiley button only hides the panel and does not reopen the
                // keyboard.
                if (mEmojiPanel.isShown()) {
                    mEmojiPanel.setVisibility(View.GONE);
                } else {
                    // With the keyboard open, the content height is locked while the keyboard is
                    // hidden and the panel is shown, then unlocked after a delay, so the panel
                    // takes the keyboard's place without a jump.
                    if (keyBoardShown) {
                        WindowUtils.lockContentHeight(scrollContentView);
                        WindowUtils.hideSoftInput(textContent);// 隐藏键盘
                        if (mEmojiPanel != null) {
                            // The panel takes the last keyboard height as its pixel height, for
                            // example 787 before any keyboard has been measured, so it fills the
                            // keyboard's space.
                            mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                            mEmojiPanel.setVisibility(View.VISIBLE);
                        }
                        // 延迟解锁定，以适应实际的高度
                        WindowUtils.unlockContentHeightDelayed(textContent, scrollContentView);
                    } else {
                        if (mEmojiPanel != null) {
                            mEmojiPanel.getLayoutParams().height = keyBoardHeight;
                            mEmojiPanel.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
        add_smiley_layout.setVisibility(View.VISIBLE);
    }

    private void handleSmileyViewFlipper() {
        mEmojiPanel = (EmojiPanel) findViewById(R.id.message_smiley_panel);
        mEmojiPanel.attachWithEditText(textContent);
        mEmojiPanel.showhidemyEmoji(false);
    }

    @Override
    public void updateFileProgress(UploadFileWrapper ufw) {
        // An upload not found in getAttachments gives index -1, for which getChildAt returns null,
        // so the method returns without changing anything.
        int index = getAttachments().indexOf(ufw);
        ViewGroup view = (ViewGroup) attachement_file.getChildAt(index);
        if (view == null) {
            return;
        }
        TextView progress = (TextView) view.findViewById(R.id.upload_progress);
        progress.setVisibility(View.VISIBLE);
        // Progress of 45 shows "45%", and anything at or above 100 shows "OK".
        progress.setText(ufw.getProgress() >= 100 ? "OK" : ufw.getProgress() + "%");
        progress.invalidate();
    }

    @Override
    public void updateFileComplete() {
        // With no attachment views there is nothing to mark, so the method returns at once;
        // otherwise every child's progress label is made visible and set to "OK".
        int size = attachement_file.getChildCount();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            ViewGroup view = (ViewGroup) attachement_file.getChildAt(i);
            if (view != null) {
                TextView progress = (TextView) view.findViewById(R.id.upload_progress);
                progress.setVisibility(View.VISIBLE);
                progress.setText("OK");
            }
        }
        attachement_file.invalidate();

    }
}
