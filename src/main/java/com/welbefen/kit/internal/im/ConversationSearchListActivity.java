/*
 * Lists the conversations that match a search term, either by conversation and member names or by
 * message text, and opens the one the user picks. onCreate reads the search type, term and title
 * from the intent and wires the list to its adapter, and each onResume reloads the results on a
 * worker thread. For message search the hits come from the local database and become copies of
 * their conversations. For name search the chat service returns conversations whose names are then
 * highlighted. In both cases the shared conversationList is refilled on the main thread and the
 * adapter is notified.
 */
package com.welbefen.kit.internal.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSearchListAdapter;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.ChatService;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationSearchListActivity extends BaseActivity {
    /**
     * Intent extra key that selects the search type, one of the two constants below; a missing
     * value means name search.
     */
    public static final String CONVERSATION_SEARCH_TYPE_KEY = "conversation_search_type";
    public static final int CONVERSATION_SEARCH_TYPE_CONVERSATION_USER = 1;
    public static final int CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE = 2;
    //查询条件
    public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search_condition";
    //查询的标签
    public static final String CONVERSATION_SEARCH_LABEL_KEY = "conversation_search_label";
    private ImageButton leftBtn = null;
    private UserAccount currentUserInfo = null;
    private TextView title = null;
    /**
     * Backing list shared with the adapter. It is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    List<Conversation> conversationList = new ArrayList<Conversation>();
    ConversationSearchListAdapter adapter;
    ProgressBar loadingView;
    private int currentSearchType = CONVERSATION_SEARCH_TYPE_CONVERSATION_USER;
    String currentSearchCondition = null;
    /**
     * Conversations keyed by their id as a string. The map is filled on the worker thread, and
     * fixSearchHitForMessage uses it to find each message's conversation. Entries are added on
     * every reload and never removed.
     */
    private Map<String, Conversation> conversationMap = new HashMap<String, Conversation>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        setContentView(R.layout.mx_conversation_search_list);
        title = (TextView) this.findViewById(R.id.title_name);

        title.setText(getIntent().getStringExtra(CONVERSATION_SEARCH_LABEL_KEY));
        title.setTextColor(ContextCompat.getColor(this,R.color.black));

        currentSearchType = getIntent().getIntExtra(CONVERSATION_SEARCH_TYPE_KEY, CONVERSATION_SEARCH_TYPE_CONVERSATION_USER);
        currentSearchCondition = getIntent().getStringExtra(CONVERSATION_SEARCH_CONDITION_KEY);
        leftBtn = (ImageButton) findViewById(R.id.title_left_button);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.list);
        loadingView = (ProgressBar) findViewById(R.id.mx_loading_view);
        adapter = new ConversationSearchListAdapter(ConversationSearchListActivity.this, conversationList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click at a position equal to the list size has no conversation behind it and
                // is ignored.
                if (position == conversationList.size()) {
                    return;
                }
                Conversation conv = conversationList.get(position);
                if ("custom_conversation".equals(conv.getType())) {
                    String url = conv.getCustom_key();
                    if (url != null && !"".equals(url)) {
                        if (url.startsWith("mxmail://")) {
                            Uri parsedUri = Uri.parse(url);
                            AppLoadingActivity.loadApp(ConversationSearchListActivity.this, null, parsedUri.getAuthority());
                        } else {//传递url
                            ChatManager.CustomConversationClickListener customConversationClickListener = MXUIEngine.getInstance().getChatManager().getCustomConversationClickListener();
                            if (customConversationClickListener != null) {
                                customConversationClickListener.onClick(ConversationSearchListActivity.this, conv.getCustom_key());
                            }
                        }
                    }
                    return;
                }
                Intent intent = new Intent(ConversationSearchListActivity.this, ConversationActivity.class);
                WBSysUtils.handleUnreadMessage(ConversationSearchListActivity.this, conv, intent);
                // Conversations built from message hits are flagged as search results before being
                // attached to the intent, so the chat screen receives that flag with the
                // serialized conversation.
                if (currentSearchType == CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE) {
                    conv.setSearchResult(true);
                }
                intent.putExtra("conversation_object", conv);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in onCreate refreshes the results each time the user comes
        // back from an opened conversation.
        loadConversationList();
    }

    private ListView list;

    private void loadConversationList() {
        // The spinner is hidden again on the main thread once either branch below has produced its
        // results.
        loadingView.setVisibility(View.VISIBLE);
        ThreadHelper.runOnWorker(() -> {
            // A null list from the chat manager leaves conversationMap as it was.
            List<Conversation> conversationList = MXUIEngine.getInstance().getChatManager().getOrgConversationList(ConversationSearchListActivity.this);
            if (conversationList != null) {
                for (Conversation c : conversationList) {
                    conversationMap.put(String.valueOf(c.getConversation_id()), c);
                }
            }
            if (currentSearchType == CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE) {
                long s = System.currentTimeMillis();
                // Queries at most 999 matching messages for the current identity. It dereferences
                // currentUserInfo and its identity, so a logged-in user with a current identity is
                // a precondition here.
                List<Conversation> conv = fixSearchHitForMessage(currentSearchCondition, DBStoreHelper.getInstance(ConversationSearchListActivity.this).queryMessageListByCondition(currentUserInfo.getCurrentIdentity().getId(), currentSearchCondition, 999), conversationMap);
                MXLog.log("mxdebug", "[ConversationActivity][search_time]time:{}", (System.currentTimeMillis() - s));
                // View changes go back to the main thread. A null or empty result clears the list,
                // so hits from an earlier load don't linger.
                ThreadHelper.runOnMain(() -> {
                    loadingView.setVisibility(View.GONE);
                    if (null != conv && !conv.isEmpty()) {
                        ConversationSearchListActivity.this.conversationList.clear();
                        ConversationSearchListActivity.this.conversationList.addAll(conv);
                        adapter.notifyDataSetChanged();
                    } else {
                        ConversationSearchListActivity.this.conversationList.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Name search asks the chat service for up to 99999 conversations. The callback
                // highlights the names and then swaps the list on the main thread.
                new ChatService().searchConversation(ConversationSearchListActivity.this, currentUserInfo.getCurrentIdentity().getId(), currentSearchCondition, 99999, new WBViewCallBack(ConversationSearchListActivity.this) {
                    @Override
                    public void success(Object obj) {
                        super.success(obj);
                        final List<Conversation> conv = (List<Conversation>) obj;
                        fixSearchHitForConversation(currentSearchCondition, conv);
                        ThreadHelper.runOnMain(() -> {
                            loadingView.setVisibility(View.GONE);
                            if (null != conv && !conv.isEmpty()) {
                                ConversationSearchListActivity.this.conversationList.clear();
                                ConversationSearchListActivity.this.conversationList.addAll(conv);
                                adapter.notifyDataSetChanged();
                            } else {
                                ConversationSearchListActivity.this.conversationList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly, and false is returned for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return false;

    }


    /**
     * Rewrites each conversation for display. searchHitName gets the highlighted name, or the
     * interlocutor names when the conversation has no name, plus a member count for groups.
     * last_msg_text becomes a list of the interlocutor names that contain the term. For example,
     * the term "an" with names "Ann,Bob,Dan" gives the contain label followed by highlighted Ann
     * and Dan; with no hit the text becomes null. Each processed entry also gets notify "true" and
     * a null update time.
     */
    final void fixSearchHitForConversation(String keyCon, List<Conversation> conv) {
        if (null == conv || conv.isEmpty())
            return;
        StringBuilder result;
        int searchResultSize = 0;
        for (Conversation c : conv) {
            // A null term skips every conversation and leaves them all untouched.
            if (null == c || null == keyCon)
                continue;
            if (null != c.getConversation_name() && !"".equals(c.getConversation_name())) {
                result = new StringBuilder(c.getConversation_name());
                String searchHit = StringUtils.buildConditionHighlight(this, result, keyCon, 0);
                // When highlighting returns nothing, the plain name is shown instead.
                if (TextUtils.isEmpty(searchHit)) {
                    c.setSearchHitName(c.getConversation_name());
                } else {
                    c.setSearchHitName(searchHit);
                }
            } else {
                //名称为空的时候即取成员昵称
                String userNameString = c.getInterlocutor_user_name();
                if(!TextUtils.isEmpty(userNameString)){
                    result = new StringBuilder(userNameString);
                    c.setSearchHitName(StringUtils.buildConditionHighlight(this, result, keyCon, 0));
                }
            }
            //添加群成员数量
            if(c.isMultiUser()){
                // The member count is the number of comma-separated ids, so "3,8,12" appends "(3)"
                // to the hit name.
                String[] members  = c.getInterlocutor_user_ids().split(",");
                if(members != null && members.length > 0){
                    c.setSearchHitName(c.getSearchHitName() + "(" + members.length +")");
                }
            }
            result = new StringBuilder();
            String contextString = c.getInterlocutor_user_name();
            if (null != contextString && !"".equals(contextString)) {
                String[] names = contextString.split(",");
                for (int i = 0; i < names.length; i++) {
                    // This match is case-sensitive. The first hit gets the contain label as a
                    // prefix, and each later hit is preceded by a comma.
                    if (names[i].indexOf(keyCon) != -1) {
                        if (searchResultSize == 0) {
                            result.append(getString(R.string.mx_label_contain));
                            result.append(StringUtils.buildConditionHighlight(this, new StringBuilder(names[i]), keyCon, 0));
                            searchResultSize++;

                        } else {
                            result.append(",");
                            result.append(StringUtils.buildConditionHighlight(this, new StringBuilder(names[i]), keyCon, 0));
                            searchResultSize++;
                        }
                    }
                }
            }
            if (searchResultSize != 0) {
                c.setLast_msg_text(result.toString());
            } else {
                c.setLast_msg_text(null);
            }
            // Reset for each conversation, so the next one starts its own list with the label.
            searchResultSize = 0;
            c.setNotify("true");
            c.setUpdate_at(null);
        }

    }


    /**
     * 在会话中搜索某条消息中包含条件的关键字
     */
    private List<Conversation> fixSearchHitForMessage(String keyCon, List<ConversationMessage> msg, Map<String, Conversation> conversationMap) {
        // Builds one result per matching message, so a conversation with three hits appears three
        // times, each a clone carrying that message as its last message.
        List<Conversation> resultList = new ArrayList<Conversation>();
        if (null == msg || msg.isEmpty())
            return resultList;
        StringBuilder result;
        for (ConversationMessage c : msg) {
            if (null == c || null == keyCon)
                continue;

            // Messages whose body contains a smiley are left out of the results entirely.
            if (EmojiHelper.isContainSmiley(Html.fromHtml(c.getBody_text())))
                continue;

            String text = StringUtils.html2Text(c.getBody_text());
            if (null != text && !"".equals(text)) {
                result = new StringBuilder(text);
                String searchHit = StringUtils.buildConditionHighlight(this, result, keyCon, 0);
                // The highlighted text replaces the message body in place. If highlighting yields
                // nothing, the original body is kept.
                if (!TextUtils.isEmpty(searchHit)) {
                    c.setBody_text(searchHit);
                }
            }
            // Messages whose conversation is not in conversationMap are dropped.
            if (conversationMap.get(String.valueOf(c.getConversation_id())) == null)
                continue;
            // Cloning leaves the shared map entry unchanged, while the copy's last-message fields
            // take this hit's id, row id, text, type, time and send state.
            Conversation con = (Conversation) conversationMap.get(String.valueOf(c.getConversation_id())).clone();
            if (null != con) {
                con.setLast_msg_id(c.getMessage_id());
                con.setLast_msg_row_id(c.getId());
                con.setLast_msg_text(c.getBody_text());
                con.setLast_msg_type(c.getMessage_type());
                con.setUpdate_at(c.getCreated_at());
                con.setLast_msg_state(c.getMessageSendState());
                resultList.add(con);
            }

        }
        return resultList;
    }

    // 忽略大小寫的indexof方法
    protected static int indexOf(String baseString, String findString) {
        // Lower-cases both strings and searches from the start, so indexOf("Hello", "LL") returns
        // 2; -1 means no match.
        String baseStr = baseString.toLowerCase();
        String findStr = findString.toLowerCase();
        return baseStr.indexOf(findStr, 0);

    }
}
