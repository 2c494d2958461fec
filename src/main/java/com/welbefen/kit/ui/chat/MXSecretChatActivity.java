/*
 * Shows only the current identity's secret conversations, reusing the list screen of
 * MXChatActivity with its own header, title lookup and loader. loadConversationList starts a
 * worker thread that keeps the secret conversations, may delete an expired last message, and posts
 * the result to SecretHandler. SecretHandler sorts the list on the main thread and copies it into
 * the inherited display list and adapter. Closing through the header button or the back key sets
 * result -1, which is Activity.RESULT_OK, before finishing. onCreate clears a refresh mark in
 * MXContext, and onResume sets it again.
 */
package com.welbefen.kit.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.ActivityManager;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.im.ConversationSecretSettingActivity;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MXSecretChatActivity extends MXChatActivity {
    /**
     * Last list delivered by the worker; SecretHandler replaces it wholesale rather than editing
     * it.
     */
    private List<Conversation> displaySecretConversationList = new ArrayList<Conversation>();

    /**
     * The worker drops its result while this is still null.
     */
    private SecretHandler secretHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().pushActivity2Stack(this);
         // Created on the main thread in onCreate, so its messages are handled on the main looper.
         secretHandler = new SecretHandler();

        MXContext.getInstance().clearConversationRefreshMark();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The inherited PC-login banner and search button are hidden each time the screen resumes.
        mRlPCLoginStatus.setVisibility(View.GONE);
        search_btn.setVisibility(View.GONE);
        MXContext.getInstance().saveConversationRefreshMark();
    }

    @Override
    protected String getConversationName(Conversation item, View view) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return null;
        }
        int currentUserId = account.getCurrentIdentity().getId();
        String users = item.getInterlocutor_user_ids();
        String[] ids = users.split(",");
        String displayUserId = null;
        for (int i = 0; i < ids.length; i++) {
            if (!ids[i].equals(String.valueOf(currentUserId))) {
                displayUserId = ids[i];
            }
        }
        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(MXSecretChatActivity.this, displayUserId);

        if (person == null) {
            return null;
        }
        return person.getName();
    }


    /**
     * 创建HeaderView
     *
     * @return 一个View
     */
    @Override
    protected View getHeaderView() {
        // Wires the header's close, new-secret-chat and settings buttons. Close returns the same
        // result as the back key.
        RelativeLayout header = (RelativeLayout) LayoutInflater.from(MXSecretChatActivity.this).inflate(R.layout.mx_chat_secret_header_view, null);
        MXThemeTitleBarButton close = (MXThemeTitleBarButton) header.findViewById(R.id.tv_chat_secret_header_close);
        close.setOnClickListener((View view) -> {
            Intent intent = new Intent();
            setResult(-1, intent);
            MXSecretChatActivity.this.finish();

        });
        ImageButton new_secret = (ImageButton) header.findViewById(R.id.title_right_new_function);
        new_secret.setOnClickListener((View view) -> {
           MXUIEngine.getInstance().getChatManager().startNewSecretChat(MXSecretChatActivity.this);
        });
        ImageButton secret_setting = (ImageButton) header.findViewById(R.id.title_right_setting);
        secret_setting.setOnClickListener((View view) -> {
            startActivity(new Intent(MXSecretChatActivity.this, ConversationSecretSettingActivity.class));
        });
        return header;
    }

    @Override
    protected void loadConversationList(boolean isRefresh) {
        // Each call starts a new thread that builds a fresh list for displaySecretConversationList.
        new getConversationListThread().start();
    }

    /**
     * Runs off the main thread because it reads the database and may delete or update rows for
     * each secret conversation.
     */
    class getConversationListThread extends Thread {
        @Override
        public void run() {
            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            if (account == null || account.getCurrentIdentity() == null) {
                return;
            }
            // Filled on this worker thread; SecretHandler later stores, sorts and copies it on
            // the main thread.
            List<Conversation> resultList = new ArrayList<Conversation>();
            List<Conversation> tempList = MXUIEngine.getInstance().getChatManager().queryConversationList(MXSecretChatActivity.this);
            for (Conversation conversation : tempList) {
                // Non-secret conversations are left out of the result.
                if (!conversation.isSecretChat()) {
                    continue;
                }
                // Expiry is checked only when the chat manager is not set to keep secret messages
                // locally.
                if (!MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
                    ConversationMessage lastMsg = DBStoreHelper.getInstance(MXSecretChatActivity.this).queryLastMessageBySecretConversation(conversation.getConversation_id(), account.getCurrentIdentity().getId());
                    long now = System.currentTimeMillis();
                    // A missing last message, or one whose body is the top-tip string, counts as
                    // no real message. Both go to the else branch, which clears and stores the
                    // conversation's last-message text.
                    if (lastMsg != null && !getString(R.string.mx_secret_converastion_top_tip).equals(lastMsg.getBody_text())) {
                        long markReadTime = lastMsg.getMarkReadTime();
                        long intervalTime = now - markReadTime;
                        int destroyTime;
                        if (lastMsg.getMessageMode().equals(ConversationMessage.Mode.RECEIVE_VOICE) || lastMsg.getMessageMode().equals(ConversationMessage.Mode.SENDER_VOICE)) {
                            // Lifetime in milliseconds is the configured default (0 if unset),
                            // plus the clip length for voice messages. With a default of 10000 and
                            // a 5-second clip, destroyTime is 15000.
                            destroyTime = ResourceUtil.getConfInt(MXSecretChatActivity.this, "mx_secret_chat_default_msg_destory_time", 0) + lastMsg.getDuration() * 1000;
                        } else {
                            destroyTime = ResourceUtil.getConfInt(MXSecretChatActivity.this, "mx_secret_chat_default_msg_destory_time", 0);

                        }
                        // Only a read message with a recorded read time can expire; an unread
                        // message, or one with markReadTime 0, is kept. Only the last message is
                        // checked on each load.
                        if (!lastMsg.isUnread()) {
                            if (intervalTime > destroyTime && markReadTime != 0) {
                                DBStoreHelper.getInstance(MXSecretChatActivity.this).deleteMessage(lastMsg.getMessage_id(), account.getCurrentIdentity().getId());
                            }
                        }
                    } else {
                        conversation.setLast_msg_text(null);
                        DBStoreHelper.getInstance(MXSecretChatActivity.this).updateConversation(conversation, true);
                    }

                }
               // Skips a conversation already in the list, compared by equals.
               if(!resultList.contains(conversation)){
                   resultList.add(conversation);
               }
            }

            if (secretHandler == null) {
                return;
            }
            // what 0 marks a finished load, and the list travels as obj.
            secretHandler.obtainMessage(0, resultList).sendToTarget();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the header's close button. false is returned for every key without
        // calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            setResult(-1, intent);
            MXSecretChatActivity.this.finish();
        }
        return false;
    }

    @Override
    public void clearConversationCache() {
        // nothing to clear for the secret chat list.
    }

    class SecretHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                // obj is the list the worker built; sorting uses Conversation's natural order.
                displaySecretConversationList = (List<Conversation>) msg.obj;
                Collections.sort(displaySecretConversationList);
                // Both branches clear the inherited list, refresh the adapter and end the loading
                // state with onLoad(false); only the non-empty branch refills the list first.
                if (displaySecretConversationList != null && !displaySecretConversationList.isEmpty()) {
                    displayConversationList.clear();
                    displayConversationList.addAll(displaySecretConversationList);
                    newConversationListAdapter.notifyDataSetChanged();
                    onLoad(false);
                } else {
                    displayConversationList.clear();
                    newConversationListAdapter.notifyDataSetChanged();
                    onLoad(false);
                }

            }
        }
    }
}
