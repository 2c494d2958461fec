/*
 * Lets the user search conversations and chat messages by keyword and open a hit. When the screen
 * is created it builds a map of the organisation's conversations keyed by id. Each edit schedules
 * a search on searchHandler after 500 ms, and a newer edit inside that window cancels the pending
 * one. The handler runs both database queries on a single background thread, rewrites the hits
 * with highlighted text and then posts back to the UI thread to fill the two result views and show
 * or hide the no-data panel. Taps on results come back through SearchResultHandler, which opens
 * either a custom target or ConversationActivity.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SearchResultConversation;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConversationSearchActivity extends BaseActivity {

    private LinearLayout default_tips;

    private SearchResultConversation search_result_message;

    private SearchResultConversation search_result_conversation;

    private ImageButton leftBtn = null;

    private EditText search_input = null;

    private Handler searchHandler = null;

    /**
     * Static, so every instance of this screen shares one worker thread and searches run one at a
     * time in the order they were submitted.
     */
    private static ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private LinearLayout nodata;

    /**
     * Time of the last edit that scheduled a search. onTextChanged compares against it to decide
     * whether the pending search is cancelled.
     */
    private long searchTimestamp = 0;

    private Handler mHandler = null;

    /**
     * Stays -1 until onCreate reads the current identity. Both search queries are scoped by this
     * value.
     */
    private int currentUserID = -1;

    /**
     * Filled once in onCreate and not refreshed afterwards. fixSearchHitForMessage looks up each
     * message's conversation here by its id in string form.
     */
    private Map<String, Conversation> conversationMap = new HashMap<String, Conversation>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_search);
        // The keyboard starts hidden here, and the delayed runnable at the end of onCreate then
        // forces it open.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        currentUserID = account.getCurrentIdentity().getId();

        List<Conversation> allConversationList = MXUIEngine.getInstance().getChatManager().getOrgConversationList(this);
        if (allConversationList != null) {
            for (Conversation cs : allConversationList) {
                if (cs == null) {
                    continue;
                }
                // If two conversations share an id, the later one overwrites the earlier entry.
                conversationMap.put(String.valueOf(cs.getConversation_id()), cs);
            }
        }

        default_tips = (LinearLayout) findViewById(R.id.default_tips);

        leftBtn = ((ImageButton) findViewById(R.id.title_left_button));

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationSearchActivity.this.finish();
            }
        });

        nodata = ((LinearLayout) findViewById(R.id.nodata));

        search_input = ((EditText) findViewById(R.id.search_input));
        search_input.setHint(R.string.mx_chat_search_hint);
        // The listeners registered here use searchHandler and the result views, which are assigned
        // further down in onCreate. They still work because input events arrive only after
        // onCreate returns.
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and queues the current text with the same 500
                // ms delay used while typing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    Message message = searchHandler.obtainMessage(0, v.getText().toString());
                    searchHandler.sendMessageDelayed(message, 500L);
                    return true;
                }
                return false;
            }
        });
        search_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty. It drops any queued search, brings back
                // the default tips and clears both result lists.
                if (s.toString().trim().length() == 0) {
                    searchHandler.removeMessages(0);
                    nodata.setVisibility(View.GONE);
                    default_tips.setVisibility(View.VISIBLE);
                    search_result_conversation.refreshSearchData(null, false);
                    search_result_message.refreshSearchData(null, false);
                } else {
                    default_tips.setVisibility(View.GONE);
                    long now = System.currentTimeMillis();
                    long lastOption = now - searchTimestamp;
                    // Typing within 500ms cancels the pending search so only the latest input is queried
                    if (lastOption < 500) {
                        searchHandler.removeMessages(0);
                    }
                    searchTimestamp = now;
                    // Example: edits at 0 ms and 300 ms cancel the first message, so a single
                    // search runs at 800 ms. An edit at 600 ms does not cancel anything, but the
                    // earlier search has already run at 500 ms.
                    Message message = searchHandler.obtainMessage(0, s.toString());
                    searchHandler.sendMessageDelayed(message, 500L);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // The text was captured when the message was queued, so it can differ from what
                // the box holds by the time the message is handled.
                final String condition = (String) msg.obj;
                if (condition == null || condition.trim().length() <= 0) {
                    return;
                }
                mExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Both queries run on the executor thread, away from the UI thread, and
                        // both pass 6 as their last argument.
                        final List<Conversation> searchConversationResult = DBStoreHelper.getInstance(ConversationSearchActivity.this).queryConversationListByCondition(currentUserID, condition, 6);
                        // Changes the returned Conversation objects in place; it does not build a
                        // new list.
                        fixSearchHitForConversation(condition, searchConversationResult);

                        List<ConversationMessage> messages = DBStoreHelper.getInstance(ConversationSearchActivity.this).queryMessageListByCondition(currentUserID, condition, 6);
                        // Each message hit becomes a copy of its conversation that carries the
                        // message as its last message.
                        final List<Conversation> conversationMessageResult = fixSearchHitForMessage(condition, messages, conversationMap);

                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the box was cleared while the query ran, the results are
                                    // dropped so the cleared state set by onTextChanged stays on
                                    // screen.
                                    if (search_input.getText().toString().trim().length() == 0) {
                                        return;
                                    }
                                    // init is repeated on every search so that the "see more"
                                    // listener captures this search's condition. It opens
                                    // ConversationSearchListActivity with type 2 for message hits
                                    // and type 1 for conversation hits.
                                    search_result_message.init(getString(R.string.mx_label_conversation_content), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ConversationSearchActivity.this, ConversationSearchListActivity.class);
                                            intent.putExtra("conversation_search_label", getString(R.string.mx_label_conversation_content));
                                            intent.putExtra("conversation_search_condition", condition);
                                            intent.putExtra("conversation_search_type", 2);
                                            startActivity(intent);
                                        }
                                    });
                                    search_result_message.refreshSearchData(conversationMessageResult, true);
                                    search_result_conversation.init(getString(R.string.mx_common_conversation), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ConversationSearchActivity.this, ConversationSearchListActivity.class);
                                            intent.putExtra("conversation_search_label", getString(R.string.mx_common_conversation));
                                            intent.putExtra("conversation_search_condition", condition);
                                            intent.putExtra("conversation_search_type", 1);
                                            startActivity(intent);
                                        }
                                    });
                                    search_result_conversation.refreshSearchData(searchConversationResult, false);
                                    // The no-data panel shows only when both result lists are null
                                    // or empty.
                                    if ((searchConversationResult != null) && (!searchConversationResult.isEmpty())) {
                                        nodata.setVisibility(View.GONE);
                                    } else if ((conversationMessageResult != null) && (!conversationMessageResult.isEmpty())) {
                                        nodata.setVisibility(View.GONE);
                                    } else {
                                        nodata.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            MXLog.e("mx_app_warning", ex);
                        }
                    }
                });
            }
        };

        search_result_message = ((SearchResultConversation) findViewById(R.id.search_result_message));
        search_result_conversation = ((SearchResultConversation) findViewById(R.id.search_result_conversation));
        mHandler = new SearchResultHandler();
        search_result_message.setHandler(mHandler);
        search_result_conversation.setHandler(mHandler);

        // Forces the keyboard open 200 ms after creation, overriding the hidden input state
        // requested at the top of onCreate.
        new Handler(this.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(search_input, InputMethodManager.SHOW_FORCED);
            }
        }, 200L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return false;
    }

    /**
     * Receives taps from both result views. msg.obj must be a Conversation, and what equal to 1
     * flags the opened conversation as a search result.
     */
    class SearchResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int action = msg.what;
            Conversation item = (Conversation) msg.obj;
            if ("custom_conversation".equals(item.getType())) {
                String customKey = item.getCustom_key();
                if (customKey != null && !"".equals(customKey)) {
                    if (customKey.startsWith("mxmail://")) {
                        String emailPkgName = Uri.parse(customKey).getAuthority();
                        AppLoadingActivity.loadApp(ConversationSearchActivity.this, null, emailPkgName);
                    } else {
                        ChatManager.CustomConversationClickListener customConversationClickListener = MXUIEngine.getInstance().getChatManager().getCustomConversationClickListener();
                        if (customConversationClickListener != null) {
                            customConversationClickListener.onClick(ConversationSearchActivity.this, item.getCustom_key());
                        }
                    }
                }
                return;
            }
            Intent intent = new Intent(ConversationSearchActivity.this, ConversationActivity.class);
            // Unread handling is applied to the intent before the conversation extra is added.
            WBSysUtils.handleUnreadMessage(ConversationSearchActivity.this, item, intent);

            if (action == 1) {
                item.setSearchResult(true);
            }
            intent.putExtra("conversation_object", item);
            startActivity(intent);
        }
    }

    /**
     * For each conversation it sets a highlighted name. It also replaces the last-message text
     * with the "contains" label followed by the highlighted matching member names, or with null
     * when no member name contains the condition.
     */
    private void fixSearchHitForConversation(String condition, List<Conversation> conversations) {
        if (conversations == null || conversations.isEmpty()) {
            return;
        }
        for (Conversation cs : conversations) {
            if (cs == null || condition == null) {
                continue;
            }

            String title = cs.getConversation_name();
            if (title != null && !"".equals(title)) {
                StringBuilder hitName = new StringBuilder(title);
                String name = StringUtils.buildConditionHighlight(this, hitName, condition, 0);
                cs.setSearchHitName(name);
            }

            boolean isHited = false;
            StringBuilder hitName = new StringBuilder();
            String realUserName = cs.getInterlocutor_user_name();
            if (realUserName != null && !"".equals(realUserName)) {
                // Example: member names "Ann,Bob,Anna" with condition "Ann" give the label, then
                // highlighted "Ann", then ",", then highlighted "Anna". The match uses indexOf, so
                // it is case-sensitive.
                String[] userNames = realUserName.split(",");
                for (int i = 0; i < userNames.length; i++) {
                    if (userNames[i].indexOf(condition) != -1) {
                        if (!isHited) {
                            hitName.append(getString(R.string.mx_label_contain));
                            hitName.append(StringUtils.buildConditionHighlight(this, new StringBuilder(userNames[i]), condition, 0));
                            isHited = true;
                        } else {
                            hitName.append(",");
                            hitName.append(StringUtils.buildConditionHighlight(this, new StringBuilder(userNames[i]), condition, 0));
                        }
                    }
                }
            }
            if (isHited) {
                cs.setLast_msg_text(hitName.toString());
            } else {
                cs.setLast_msg_text(null);
            }
        }
    }

    /**
     * Returns a new list with one entry per usable message, so two hits in the same conversation
     * produce two entries. An empty or null input gives an empty list, never null.
     */
    private List<Conversation> fixSearchHitForMessage(String condition, List<ConversationMessage> messages, Map<String, Conversation> conversationMap) {
        List<Conversation> result = new ArrayList<Conversation>();
        if (messages == null || messages.isEmpty()) {
            return result;
        }
        for (ConversationMessage msg : messages) {
            if (msg == null || condition == null) {
                continue;
            }
            // A message whose body contains a smiley is skipped entirely and yields no entry.
            if (EmojiHelper.isContainSmiley(Html.fromHtml(msg.getBody_text()))) {
                continue;
            }
            String text = StringUtils.html2Text(msg.getBody_text());
            if (text != null && !"".equals(text)) {
                StringBuilder hitName = new StringBuilder(text);
                String resultStr = StringUtils.buildConditionHighlight(this, hitName, condition, 0);
                // The body is replaced only when highlighting returns non-empty text; otherwise
                // the original HTML body is kept.
                if (!TextUtils.isEmpty(resultStr)) {
                    msg.setBody_text(resultStr);
                }
            }
            Conversation source = conversationMap.get(String.valueOf(msg.getConversation_id()));
            // The map entry is cloned before the last-message fields are overwritten with the
            // message's own id, text, type, state and time.
            Conversation cs = source == null ? null : (Conversation) source.clone();
            // A message whose conversation is not in the map is dropped.
            if (cs != null) {
                cs.setLast_msg_id(msg.getMessage_id());
                cs.setLast_msg_row_id(msg.getId());
                cs.setLast_msg_text(msg.getBody_text());
                cs.setLast_msg_type(msg.getMessage_type());
                cs.setLast_msg_state(msg.getMessageSendState());
                cs.setUpdate_at(msg.getCreated_at());
                result.add(cs);
            }
        }
        return result;
    }
}
