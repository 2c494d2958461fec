/*
 * Searches the message history of one conversation as the user types, lists the matching messages,
 * and opens the conversation at a chosen message. The conversation ID arrives in the intent under
 * CONVERSATION_ID. Each keystroke schedules a delayed message on searchHandler. Its handleMessage
 * runs the query through ConversationController, drops messages that SearchTool.filterMessage
 * rejects, and refills the list that the adapter was built with. Tapping a result reloads the
 * conversation from the database, tags it with the message ID and a search flag, and starts
 * ConversationActivity. While the screen is in front, a screenshot listener sends a screenshot
 * message into the conversation when client settings allow screenshots.
 */
package com.welbefen.kit.internal.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.welbefen.kit.internal.common.search.core.SearchTool;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationChatRecordSearchAdapter;
import com.welbefen.kit.internal.im.util.ScreenShotListenManager;
import com.welbefen.kit.ui.chat.internal.ChatController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 聊天记录查询界面
 */
public class ConversationChatRecordSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent in handleIntent, with -999 when the extra is absent, and passed
     * unchanged to the search and database lookups.
     */
    private int conversationID;
    private TextView titleName;
    private ImageButton backButton;
    private TextView cancel_btn;
    private EditText search_input;
    private ImageView remove_icon = null;
    private static ExecutorService mExecutor;
    /**
     * Assigned later in onCreate than the text watcher that uses it, so it must be set before any
     * text change reaches the watcher.
     */
    private Handler searchHandler = null;
    // 监听上一次监听时间
    private long searchTimestamp = 0;
    public static final String CONVERSATION_ID = "conversation_id";
    private LinearLayout nodata;
    private ChatController chatMessageController;
    private int currentUserID;
    private Conversation conversation;
    private ScreenShotListenManager screenShotListenManager;

    /**
     * Shared state: the handler clears and refills it, the adapter was constructed with it, and
     * the item-click listener indexes it by list position.
     */
    private List<ConversationMessage> list = new ArrayList();
    private XListView listView;
    private ConversationChatRecordSearchAdapter adapter;

    static {
        mExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_conversation_chat_record_search_layout);

        titleName = (TextView) findViewById(R.id.title_name);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);
        search_input = (EditText) findViewById(R.id.search_input);
        remove_icon = (ImageView) findViewById(R.id.remove_icon);
        listView = (XListView) findViewById(R.id.mx_conversation_search_result_list);
        nodata = (LinearLayout) findViewById(R.id.nodata);
        titleName.setText(R.string.mx_common_search);
        backButton.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        // Set before handleIntent because the conversation lookup there needs this ID.
        currentUserID = MXCacheManager.getInstance().getCurrentUser()
                .getCurrentIdentity().getId();
        chatMessageController = ChatController.getInstance();
        handleIntent();
        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty: results and the no-data view are hidden
                // and any pending search is cancelled instead of queried.
                if (s.toString().trim().length() == 0) {
                    remove_icon.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    nodata.setVisibility(View.GONE);
                    searchHandler.removeMessages(0);
                } else {
                    remove_icon.setVisibility(View.VISIBLE);
                    long currentTimeStamp = System.currentTimeMillis();
                    // Debounce: a keystroke within 500 ms of the previous one cancels the pending
                    // search, so only the last of a quick burst runs. Example: keys at 0 ms and
                    // 300 ms; the second removes the first message and schedules one search for
                    // about 800 ms.
                    if (currentTimeStamp - searchTimestamp < 500) {
                        searchHandler.removeMessages(0);
                    }
                    searchTimestamp = currentTimeStamp;
                    // The typed text travels as the message object, so the handler searches
                    // exactly what was in the box at that keystroke.
                    Message message = searchHandler.obtainMessage(0, s.toString());
                    searchHandler.sendMessageDelayed(message,
                            500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        remove_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the results and cancels any
                // pending search.
                search_input.setText("");
            }
        });

        // Created on the main thread with no looper argument, so handleMessage, including the
        // database search, runs on the main thread.
        searchHandler = new Handler() {
            public void handleMessage(Message msg) {
                String condition = (String) msg.obj;
                // The text is checked again because the handler only sees the message object, not
                // the current box contents.
                if (condition != null && condition.trim().length() > 0) {
                    List<ConversationMessage> searchResult = ConversationController.getInstance()
                            .handleSearchConversationMsf(ConversationChatRecordSearchActivity.this, conversationID, condition);

                    // Refilled in place rather than replaced, because the adapter was constructed
                    // with this same list instance.
                    list.clear();
                    for (ConversationMessage conversationMsg : searchResult){
                        // A true result from filterMessage leaves the message out of the results.
                        if (SearchTool.filterMessage(getApplication(),conversationMsg))
                            continue;
                        else
                            list.add(conversationMsg);
                    }

                    // With no kept messages, the no-data view takes the list's place.
                    if (list.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                        // The condition is handed over before the refresh so that the rows are
                        // drawn for the current query.
                        adapter.setCondition(condition);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };

        adapter = new ConversationChatRecordSearchAdapter(this, list);
        listView.setAdapter(adapter);
        // Paging and pull-to-refresh are both off; every result of a search is shown at once.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        //开启键盘
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                WBSysUtils.showSoftInput(ConversationChatRecordSearchActivity.this, search_input);
            }
        }, 200);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                // Falls back to 0 when there is no current user or identity.
                int currentUserId = 0;
                if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                    currentUserId = userAccount.getCurrentIdentity().getId();
                }
                // The conversation is reloaded from the database on each tap rather than reusing
                // the field filled in handleIntent.
                Conversation targetConver = DBStoreHelper.getInstance(ConversationChatRecordSearchActivity.this).queryConversationByID(conversationID, currentUserId);
                ConversationMessage msg = list.get(position);
                if (msg != null && targetConver != null) {
                    // The chosen message's ID and the search flag travel with the conversation
                    // object in the conversation_object extra.
                    targetConver.setLast_msg_row_id(msg.getId());
                    targetConver.setSearchResult(true);
                    Intent intent = new Intent(ConversationChatRecordSearchActivity.this, ConversationActivity.class);
                    WBSysUtils.handleUnreadMessage(ConversationChatRecordSearchActivity.this, targetConver, intent);
                    intent.putExtra("conversation_object", targetConver);
                    startActivity(intent);
                }
            }
        });
        /**
         * listview滚动事件，触发隐藏键盘
         */
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state, including a return to idle, hides the keyboard.
                WBSysUtils.hideSoftInput(ConversationChatRecordSearchActivity.this, search_input);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Because the manager is now non-null, the first onResume does not start a second
        // listener.
        startScreenShotListen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (screenShotListenManager == null) {
            startScreenShotListen(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops only a manager tagged with this class's simple name; clearing the field lets
        // onResume create a fresh one.
        if (screenShotListenManager != null && screenShotListenManager.getTagActivtiy().equals(this.getClass().getSimpleName())) {
            screenShotListenManager.stopListen();
            screenShotListenManager = null;
        }
    }


    private void handleIntent() {
        Intent intent = getIntent();
        conversationID = intent.getIntExtra(CONVERSATION_ID, -999);
        // May be null; the screenshot listener checks for that before sending.
        conversation = MXUIEngine.getInstance().getChatManager().getConversationByID(this, conversationID, currentUserID);
    }

    private void startScreenShotListen(final Context context) {
        // 注册截屏监听事件
        screenShotListenManager = ScreenShotListenManager.newInstance(context);
        screenShotListenManager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    public void onShot(String imagePath) {
                        // When client settings disallow screenshots, the shot is ignored and no
                        // message is sent.
                        if (!MXCacheManager.getInstance()
                                .getClientSettings(MXCacheManager.getInstance().getCurrentUser().getAccount_id())
                                .isAllow_screenshot()) {
                            return;
                        }
                        // Only an existing conversation that is neither a draft nor an OCU
                        // conversation receives the screenshot message.
                        if (conversation != null && !conversation.isDraft() && !conversation.isOCUConversation()) {
                            final ConversationMessage screenShotMessage = chatMessageController.createScreenShotMessage(context, conversation);

                            chatMessageController.sendScreenShotMessage(context, conversation, screenShotMessage, new WBViewCallBack(context) {
                                @Override
                                public void success(Object obj) {
                                    super.success(obj);
                                    // On a null success result, the stored copy is read back by
                                    // local ID and user. The in-memory message is set to state 0
                                    // only if that copy exists with state 0; otherwise it is set
                                    // to 2.
                                    if (obj == null) {
                                        ConversationMessage screenShot = DBStoreHelper.getInstance(
                                                context).queryMessageByLocalId(
                                                String.valueOf(screenShotMessage
                                                        .getLocal_id()), screenShotMessage
                                                        .getCurrent_user_id());
                                        if (screenShot != null && screenShot.getMessageSendState() == 0) {
                                            screenShotMessage.setMessageSendState(0);
                                        } else {
                                            screenShotMessage.setMessageSendState(2);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        screenShotListenManager.startListen();
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both just close the screen.
        if (v.getId() == R.id.title_left_button) {
            finish();
        } else if (v.getId() == R.id.cancel_btn) {
            finish();
        }
    }
}
