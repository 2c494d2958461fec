/*
 * Diagnostic screen that sends a chosen number of numbered text messages into an existing
 * conversation, one after another. onCreate wires the button to sendMsg, which checks both inputs,
 * looks up the conversation for the current user and starts a worker thread. createTextMsgAndSend
 * builds one message per call and hands it to ConversationMessageSender. The send callback calls
 * it again with the next counter, so messages go out strictly in sequence and the button is not
 * clickable until the counter passes the requested total.
 */
package com.welbefen.kit.plugin.android.dignostic;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;

public class SystemAppDemoSendChatMsgActivity extends BaseActivity {

    private EditText mx_send_msg_num;
    private Button mx_send_btn;
    private EditText mx_send_msg_to_conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_sys_demo_app_send_chat_msg_layout);

        mx_send_msg_num = (EditText) findViewById(R.id.mx_send_msg_num);
        mx_send_btn = (Button) findViewById(R.id.mx_send_btn);
        mx_send_msg_to_conversation = (EditText) findViewById(R.id.mx_send_msg_to_conversation);
        mx_send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();
            }
        });
    }

    /**
     * Both fields must be non-empty digit strings; otherwise a toast is shown and nothing is sent.
     */
    private void sendMsg() {
        String conversationIdStr = mx_send_msg_to_conversation.getText().toString();
        if (TextUtils.isEmpty(conversationIdStr) || !TextUtils.isDigitsOnly(conversationIdStr)) {
            ToastUtils.toast("会话ID必须是数字", ToastUtils.ToastType.ERROR);
            return;
        }
        String numStr = mx_send_msg_num.getText().toString();
        if (TextUtils.isEmpty(numStr) || !TextUtils.isDigitsOnly(numStr)) {
            ToastUtils.toast("发送条数必须是数字", ToastUtils.ToastType.ERROR);
            return;
        }
        int conversationId = Integer.parseInt(conversationIdStr);
        int num = Integer.parseInt(numStr);
        // The same user id is used for the conversation lookup and as sender and current user of
        // every message.
        final int currentUserId = MXAPI.getInstance(this).currentUser().getId();


        // The conversation is looked up once on the calling thread, and that same instance is
        // reused for every message in the run.
        Conversation mConversation = DBStoreHelper.getInstance(SystemAppDemoSendChatMsgActivity.this).queryConversationByID(conversationId, currentUserId);

        final int finalNum = num;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter starts at 1, so with finalNum 3 the bodies are "1", "2" and "3", and
                // the fourth call (count 4 > 3) restores the button.
                createTextMsgAndSend(mConversation, currentUserId, 1, finalNum);
            }
        }).start();
    }

    /**
     * count is the 1-based number of the message about to be sent and finalNum is the total.
     * Repetition happens through the send callback rather than a loop, so each send waits for the
     * previous result.
     */
    private void createTextMsgAndSend(final Conversation mConversation, final int currentUserId, final int count, final int finalNum) {
        // UI changes are posted to the main looper because the first call runs on the worker
        // thread started in sendMsg.
        if (count > finalNum) {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mx_send_btn.setClickable(true);
                    mx_send_btn.setText("发送消息");
                }
            });
            return;
        } else {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mx_send_btn.setClickable(false);
                    mx_send_btn.setText("发送中...");
                }
            });
        }
        ConversationMessage mLastTextMsg = new ConversationMessage();
        mLastTextMsg.setMessage_type("text_message");
        mLastTextMsg.setConversation_id(mConversation.getConversation_id());
        // The body text is just the counter, which makes gaps or reordering visible in the chat.
        String body_text = count+"";
        mLastTextMsg.setBody_text(body_text);
        mLastTextMsg.setCurrent_user_id(currentUserId);
        mLastTextMsg.setSender_id(currentUserId);
        mLastTextMsg.setCreated_at(String.valueOf(System.currentTimeMillis()));
        mLastTextMsg.setMessageSendState(1);
        mLastTextMsg.setMessage_id(mLastTextMsg.hashCode());
        mLastTextMsg.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
        mLastTextMsg.setUnread(true);
        mLastTextMsg.setGroupMessageAllRead(false);
        // The secret-chat flag is copied from the conversation as the strings "true" or "false".
        if (mConversation.isSecretChat()) {
            mLastTextMsg.setIs_secret_chat("true");
        } else {
            mLastTextMsg.setIs_secret_chat("false");
        }
        // Send the next message only after the previous one was delivered
        ConversationMessageSender.getInstance().sendTextMessage(this, mConversation, mLastTextMsg, new ConversationMessageSender.ConversationMessageSendedCallBack() {
            @Override
            public void onNewConversationSuccess(Conversation newConversation) {

            }

            @Override
            public void onMessageReplySuccess(Conversation conversation, ConversationMessage retMsg) {
                // On a successful send the counter advances by one.
                createTextMsgAndSend(mConversation, currentUserId, count+1, finalNum);
            }

            @Override
            public void onMessageSendFail(MXError error) {
                // On failure the counter jumps to finalNum + 1, so the next call takes the stop
                // branch and the button is restored. For example, a failure on message 2 of 5
                // passes 6, which is greater than 5.
                createTextMsgAndSend(mConversation, currentUserId, finalNum + 1, finalNum);
            }
        });
    }
}
