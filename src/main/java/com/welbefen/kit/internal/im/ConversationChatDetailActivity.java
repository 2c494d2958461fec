/*
 * Shows one chat message's text full-screen over a watermark background, with the message and
 * display flags read from the launching intent. onCreate calls handleIntent first so that msg and
 * the flags are set before anything reads them. It then picks one of three text renderings and
 * makes taps close the screen. For non-secret chats with operations enabled, it also attaches a
 * selectable-text menu. Forwarding from that menu goes through forwardMessage, which stamps a new
 * local id and may ask for confirmation before forward opens the conversation picker; collecting
 * goes to CollectionService.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gt.utils.ChatConversationUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.textview.ActionCallback;
import com.welbefen.kit.helper.textview.SelectableTextHelper;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.ImHelper;

import java.io.Serializable;
import java.util.Collections;

public class ConversationChatDetailActivity extends BaseActivity {
    /**
     * Intent extra keys for callers; handleIntent treats both flags as true when the extra is
     * absent.
     */
    public static final String SHOW_OPERATION_WINDOW = "show_operation_window";
    public static final String SHOW_AT_ALL = "show_at_all";
    private ConversationMessage msg;
    private boolean showAtAll = true;
    private boolean showOperation = true;
    private boolean isShowQuote = false;

    /**
     * One shared close action, reused by the root view, by the text view when no menu is attached,
     * and by the menu's plain text tap.
     */
    private final View.OnClickListener finishAction = view -> finish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_chat_text_detail_layout);
        SpannableTextView spannableTextView = findViewById(R.id.message_text);
        View root = findViewById(R.id.mx_conversation_chat_detail);


        handleIntent();

        WBSysUtils.showWatermarkBackground(root, WindowUtils.getDisplayMetrics(this).density);
        String textMessage = msg.getBody_text();
        // Notice messages get an "@" plus the localized all-members label and a space in front of
        // the HTML-converted body; only the body goes through textToHtml, not the prefix.
        if (showAtAll && ("notice_message".equals(msg.getMessage_type()))) {
            textMessage = "@" + getResources().getString(R.string.mx_target_all) + " ";
            textMessage += StringUtils.textToHtml(msg.getBody_text());
            spannableTextView.setText(textMessage);
        } else if (isShowQuote) {
            textMessage = ChatConversationUtils.quoteMessageContent(textMessage, this);
            textMessage = StringUtils.textToHtml(textMessage);

            textMessage = textMessage.replace("[", "");
            textMessage = textMessage.replace("]", "");
            textMessage = textMessage.substring(textMessage.indexOf("：") + 1);
            spannableTextView.setText(textMessage);

        } else if (!TextUtils.isEmpty(textMessage)) {
            // Takes the alternate quote formatting only when both corner brackets appear somewhere
            // in the text.
            if (textMessage.contains("「") && textMessage.contains("」")) {
                String tempMessage = textMessage;
                tempMessage = ChatConversationUtils.quoteMessageForOtherContent(tempMessage, this);
                tempMessage = StringUtils.textToHtml(tempMessage);
                spannableTextView.setText(tempMessage);
            } else {
                spannableTextView.setText(StringUtils.textToHtml(textMessage));
            }
        }

        root.setOnClickListener(finishAction);
        handleOperationWindow(spannableTextView);

    }

    private void handleOperationWindow(TextView spannableTextView) {
        // Secret chats and a disabled operation window end the same way: no movement method, and a
        // tap on the text closes the screen.
        if (!msg.isSecretChat()) {
            if (showOperation) {
                ActionCallback actionCallback = new ActionCallback() {

                    @Override
                    public void onCopied(View actionView, CharSequence text) {
                        ToastUtils.toast(R.string.mx_toast_have_copy_to_clipboard, ToastUtils.ToastType.SUCCESS);
                    }

                    @Override
                    public void onForward(View actionView, CharSequence text) {
                        // Forwarding works on a clone carrying only the selected text, so msg
                        // itself keeps its full body for later actions.
                        ConversationMessage msg2 = msg.clone();
                        msg2.setBody_text(text.toString());
                        forwardMessage(msg2);
                    }

                    @Override
                    public void onCollect(View actionView, CharSequence text) {
                        // Collect uses the original msg, so its message id is sent no matter what
                        // text is selected.
                        collectMessage(msg);
                    }

                    @Override
                    public void onAddContact(View actionView, String text) {
                        // An empty selection adds no contact.
                        if (!TextUtils.isEmpty(text)) {
                            WBSysUtils.createAddOrSaveContact(actionView.getContext(), "", text);
                        }
                    }

                    @Override
                    public void onTextViewClick(View actionView) {
                        finishAction.onClick(actionView);
                    }
                };

                // Whether copy is offered is read from the chat manager's setting once, when the
                // helper is built.
                new SelectableTextHelper.Builder(spannableTextView)
                        .setCursorHandleSizeInDp(20)
                        .setShowQuoteCollection(isShowQuote)
                        .copyEnable(MXUIEngine.getInstance().getChatManager().isAllowCopyMessageEnabled())
                        .actionCallback(actionCallback)
                        .build();
            } else {
                spannableTextView.setMovementMethod(null);
                spannableTextView.setOnClickListener(finishAction);
            }
        } else {
            spannableTextView.setMovementMethod(null);
            spannableTextView.setOnClickListener(finishAction);
        }

    }

    private void handleIntent() {
        msg = (ConversationMessage) getIntent().getSerializableExtra("mx_conversation_show_detail_msg");
        showOperation = getIntent().getBooleanExtra(SHOW_OPERATION_WINDOW, true);
        showAtAll = getIntent().getBooleanExtra(SHOW_AT_ALL, true);
        // The quote flag defaults to false, unlike the two public flags.
        isShowQuote = getIntent().getBooleanExtra("converstation_detail_quote", false);
    }

    private void collectMessage(ConversationMessage msg) {
        CollectionService service = new CollectionService();
        // Only success is overridden here, and it shows a confirmation toast.
        service.addCollectionForConversation(msg.getMessage_id(), new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object obj) {
                ToastUtils.toast(R.string.mx_work_circle_message_fav, ToastUtils.ToastType.SUCCESS);
            }
        });
    }

    private void forwardMessage(ConversationMessage msg) {

        if (msg == null) {
            return;
        }
        // The id is assigned before the support check, so both the direct path and the
        // confirmed-dialog path forward a message with the new "a_" prefixed id.
        msg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));

        // When forwarding is flagged as unsupported, the user can still confirm and forward;
        // cancel only dismisses the dialog.
        if (ImHelper.notSupportForward(this, msg)) {
            WBSysUtils.showSystemDialog(this,
                    getString(R.string.mx_conversation_topic_message_forword_dialog_title),
                    getString(R.string.mx_conversation_topic_message_forword_dialog_content),
                    getString(R.string.mx_conversation_topic_message_forword_dialog_confirm),
                    getString(R.string.mx_conversation_topic_message_forword_dialog_cancel),
                    (dialog, which) -> forward(msg),
                    (dialog, which) -> dialog.dismiss(),
                    false
            );
        } else {
            forward(msg);
        }

    }

    private void forward(ConversationMessage msg) {
        Intent it = new Intent(this, ConversationSelecterActivity.class);
        it.putExtra("app2app_data_type", 5);

        Bundle bundle = new Bundle();
        // The picker receives a one-element list under the "forward_messages" key, passed as a
        // Serializable.
        bundle.putSerializable("forward_messages", (Serializable) Collections.singletonList(msg));
        it.putExtras(bundle);
        startActivity(it);
    }
}
