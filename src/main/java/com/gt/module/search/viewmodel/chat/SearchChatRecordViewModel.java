/*
 * Runs the chat-record search screen. It takes a search parameter entity, queries either
 * conversations or stored messages on a worker thread, rewrites each hit as a Conversation
 * carrying highlighted text, and then appends one item view model per hit to an observable list on
 * the main thread. conveyParam must run before any search-box callback, because requestData and
 * onSearchContent both read searchParamEntity. Submitting new text clears the list and reruns the
 * same search type, and a generation counter drops results from searches that have since been
 * replaced.
 */
package com.gt.module.search.viewmodel.chat;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.model.SearchChatRecordModel;
import com.gt.module.search.utils.SearchType;
import com.gt.xutil.system.KeyboardUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.ChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Data flows from conveyParam or onSearchContent into requestData, which picks one of two search
 * paths; both paths fill obsCollectionVideoListData, which itemRecordViewModel binds to the
 * conversation item layout.
 */
public class SearchChatRecordViewModel extends BaseNetViewModel<SearchChatRecordModel> implements IConveyParam<SearchParamEntity> {

     public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
     public ObservableField<String> wordHint = new ObservableField<>("搜索");
     /**
      * Mirrors the current search text: conveyParam and onSearchContent set it, and clickClear
      * resets it to empty.
      */
     public ObservableField<String> keyWord = new ObservableField<>("");

    /**
     * Stays null until conveyParam runs; onSearchContent later overwrites its key, so a re-search
     * keeps the original type and record type.
     */
    SearchParamEntity searchParamEntity;

    /**
     * Maps a conversation id, as a string, to its Conversation, and is filled by
     * requestMessageRecord; entries are only added or replaced, never removed, so later message
     * searches still see earlier loads.
     */
    private Map<String, Conversation> conversationMap = new HashMap<String, Conversation>();

    // Incremented for every search; results from an older search are not added to the list.
    private int searchGeneration;

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    /**
     * Holds one ItemSearchRecordConvesationViewModel per hit; additions happen only on the main
     * thread.
     */
    public ObservableList<MultiItemViewModel> obsCollectionVideoListData = new ObservableArrayList();



    public SearchChatRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public SearchChatRecordModel initModel() {
        return new SearchChatRecordModel();
    }

    @Override
    public void conveyParam(SearchParamEntity paramEntity) {
        // The list is not cleared here, so results are appended to whatever is already shown.
        this.searchParamEntity =paramEntity;
        keyWord.set(paramEntity.getSearchKey());
        requestData();
    }

    private void requestData(){
        // The counter is bumped before dispatch, so even a type that matches neither branch
        // invalidates results still pending from an earlier search.
        searchGeneration++;
        if(searchParamEntity.getType() == SearchType.SEARCH_MESSAGE_RECORD){
            requestMessageRecord(searchParamEntity.getSearchKey(),searchParamEntity.getSearchRecordType());
        }else if(searchParamEntity.getType() == SearchType.SEARCH_CONVERSATION){
            requestConversation(searchParamEntity.getSearchKey(),searchParamEntity.getSearchRecordType());
        }
    }

    //搜索会话
    private void requestConversation(String key, int item) {
        // Captures the generation at call time so the main-thread block can tell whether a newer
        // search has started since.
        final int generation = searchGeneration;
        ThreadHelper.runOnWorker(() -> {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            // The service is queried with the lowercased key, while highlighting and the item view
            // models receive the key as typed.
            new ChatService().searchConversation(activity, userAccount.getCurrentIdentity().getId(), key.toLowerCase(), 99999, new WBViewCallBack(activity) {
                @Override
                public void success(Object value) {
                    super.success(value);
                    List<Conversation> list = (List<Conversation>) value;
                    // Display fields are rewritten on the callback's thread, before the hop to the
                    // main thread, so the main-thread block only builds items.
                    fixSearchHitForConversation(key, list);
                    ThreadHelper.runOnMain(() -> {
                        // A newer search has started, so these results are dropped instead of
                        // being mixed into the new list.
                        if (generation != searchGeneration) {
                            return;
                        }
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                ItemSearchRecordConvesationViewModel viewModel = new ItemSearchRecordConvesationViewModel(SearchChatRecordViewModel.this, SearchChatRecordViewModel.this.activity, list.get(i),item,key);
                                obsCollectionVideoListData.add(viewModel);
                            }
                        }
                    });
                }
            });

        });
    }

    //加载消息记录
    private void requestMessageRecord(String key,int item) {
        final int generation = searchGeneration;
        ThreadHelper.runOnWorker(() -> {
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            // The conversation map must be filled before the message query below, because
            // fixSearchHitForMessage drops every message whose conversation id is not in the map.
            List<Conversation> conversations = MXUIEngine.getInstance().getChatManager().getOrgConversationList(activity);
            if (conversations != null) {
                for (Conversation conversation : conversations) {
                    conversationMap.put(String.valueOf(conversation.getConversation_id()), conversation);
                }
            }
            long start = System.currentTimeMillis();
            // Matching messages for the current identity are loaded with the lowercased key, then
            // turned into one Conversation per kept message.
            List<Conversation> list = fixSearchHitForMessage(key.toLowerCase(),DBStoreHelper.getInstance(activity).querySearchMessageListByCondition(currentUser.getCurrentIdentity().getId(), key.toLowerCase(), 999), conversationMap);
            ThreadHelper.runOnMain(() -> {
                if (generation != searchGeneration) {
                    return;
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ItemSearchRecordConvesationViewModel viewModel = new ItemSearchRecordConvesationViewModel(SearchChatRecordViewModel.this, activity, list.get(i),item,key.toLowerCase());
                        obsCollectionVideoListData.add(viewModel);
                    }
                }
            });
        });
    }

    /**
     * For each message, this skips nulls and smiley-bearing bodies, highlights the keyword in the
     * body text, then looks up the message's conversation by id. It applies the message's id, row
     * id, text, type, time and send state to the clone() result and adds that to the output. For
     * example, messages m1 and m2 in conversation 7 give two entries, each carrying its own
     * message's fields; a message in a conversation missing from the map gives none.
     */
    private List<Conversation> fixSearchHitForMessage(String keyword, List<ConversationMessage> messages, Map<String, Conversation> conversationSearchResult) {
        List<Conversation> conversations = new ArrayList<Conversation>();
        if (messages == null || messages.isEmpty())
            return conversations;
        for (ConversationMessage msg : messages) {
            if (msg == null || keyword == null)
                continue;
            // The body is parsed as HTML before the smiley check, and any message containing a
            // smiley is left out of the results.
            if (EmojiHelper.isContainSmiley(Html.fromHtml(msg.getBody_text())))
                continue;
            // Messages of type "gt_app_message" keep their raw body text; every other type is
            // converted from HTML to plain text and highlighted.
            if (!"gt_app_message".equals(msg.getMessage_type())) {
                String messageContent = StringUtils.html2Text(msg.getBody_text());
                if (messageContent != null && !"".equals(messageContent)) {
                    StringBuilder sb = new StringBuilder(messageContent);
                    String result = StringUtils.buildConditionHighlight(activity, sb, keyword, 0);
                    // An empty highlight result leaves the original body text in place.
                    if (!TextUtils.isEmpty(result)) {
                        msg.setBody_text(result);
                    }
                }
            }
            // The body text has already been rewritten at this point, even for messages dropped
            // here for lacking a known conversation.
            if (conversationSearchResult.get(String.valueOf(msg.getConversation_id())) == null)
                continue;
            Conversation conversation = (Conversation) (conversationSearchResult.get(String.valueOf(msg.getConversation_id()))
                    .clone());
            if (conversation != null) {
                conversation.setLast_msg_id(msg.getMessage_id());
                conversation.setLast_msg_row_id(msg.getId());
                conversation.setLast_msg_text(msg.getBody_text());
                conversation.setLast_msg_type(msg.getMessage_type());
                conversation.setUpdate_at(msg.getCreated_at());
                conversation.setLast_msg_state(msg.getMessageSendState());
                conversations.add(conversation);
            }
        }
        return conversations;
    }


    /**
     * For each conversation, this sets the hit name from the highlighted conversation name, or
     * from the interlocutor names when there is no conversation name. It adds a member count for
     * multi-user conversations and puts the matching participant names into the last-message text.
     * It then sets notify to "true" and clears the update time.
     */
    final void fixSearchHitForConversation(String keyword, List<Conversation> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Conversation conversation : list) {
            if (conversation == null || keyword == null) {
                continue;
            }
            String conversationName = conversation.getConversation_name();
            String result;
            if (conversationName != null && !"".equals(conversationName)) {
                StringBuilder sb = new StringBuilder(conversationName);
                result = StringUtils.buildConditionHighlight(activity, sb, keyword, 0);
                // Falls back to the plain name when highlighting yields nothing, so the hit name
                // is never left empty for a named conversation.
                if (TextUtils.isEmpty(result)) {
                    conversation.setSearchHitName(conversationName);
                } else {
                    conversation.setSearchHitName(result);
                }
            } else {
                String interlocutorName = conversation.getInterlocutor_user_name();
                if (!TextUtils.isEmpty(interlocutorName)) {
                    StringBuilder sb = new StringBuilder(interlocutorName);
                    result = StringUtils.buildConditionHighlight(activity, sb, keyword, 0);
                    // Unlike the branch above, an empty highlight result is stored as is.
                    conversation.setSearchHitName(result);
                }
            }
            if (conversation.isMultiUser()) {
                // The count is the number of comma-separated user ids; for example, ids "a,b,c"
                // turn the hit name "Team" into "Team(3)".
                String[] array = conversation.getInterlocutor_user_ids().split(",");
                if (array != null && array.length > 0)
                    conversation.setSearchHitName(conversation.getSearchHitName() + "(" + array.length + ")");
            }
            StringBuilder builder = new StringBuilder();
            boolean isContainKeyword = false;
            String interlocutorName = conversation.getInterlocutor_user_name();
            if (interlocutorName != null && !"".equals(interlocutorName)) {
                String[] array = interlocutorName.split(",");
                for (int i = 0; i < array.length; i++) {
                    // This is a case-sensitive substring match per participant. For example, names
                    // "Ann,Bob,Annie" with keyword "Ann" build the contain label, then
                    // highlight(Ann), a comma, and highlight(Annie).
                    if (array[i].indexOf(keyword) != -1) {
                        // The label is written only before the first match; later matches are
                        // prefixed with a comma instead.
                        if (!isContainKeyword) {
                            isContainKeyword = true;
                            builder.append(activity.getString(com.welbefen.kit.R.string.mx_label_contain));
                            StringBuilder sb = new StringBuilder(array[i]);
                            builder.append(StringUtils.buildConditionHighlight(activity, sb, keyword, 0));
                        } else {
                            builder.append(",");
                            StringBuilder sb = new StringBuilder(array[i]);
                            builder.append(StringUtils.buildConditionHighlight(activity, sb, keyword, 0));
                        }
                    }
                }
            }
            if (isContainKeyword) {
                conversation.setLast_msg_text(builder.toString());
            } else {
                // With no matching participant, the last-message text is cleared rather than left
                // as the stored message.
                conversation.setLast_msg_text(null);
            }
            conversation.setNotify("true");
            //将更新时间置空
            conversation.setUpdate_at(null);
        }

    }

    /**
     * 搜索框监听：失去焦点时关闭页面，提交内容时重新搜索
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchListener(boolean isHasFocus) {
            // Losing focus closes the whole page.
            if (!isHasFocus) {
                activity.finish();
            }
        }

        @Override
        public void onSearchContent(TextView tv) {
            // Empty submissions are ignored, leaving the current results and keyword untouched.
            if(!TextUtils.isEmpty(tv.getText().toString())){
                keyWord.set(tv.getText().toString());
                // The list is cleared before the new search so fresh results do not pile onto the
                // old ones.
                obsCollectionVideoListData.clear();
                // The stored key is updated because requestData reads the key from
                // searchParamEntity, not from keyWord.
                searchParamEntity.setSearchKey(tv.getText().toString());
                requestData();
            }
        }
    });

    /**
     * 清除输入框内容
     */
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
        @Override
        public void clickClear() {
            // This empties the results and the keyword but leaves searchParamEntity's key as it
            // was.
            obsCollectionVideoListData.clear();
            keyWord.set("");
            KeyboardUtils.hideSoftInput(activity);
        }
    });


    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener  = new  ObservableField<> (new ClearableEditText.OnEnterContentListener() {
        @Override
        public void onEnterContent(boolean isEnter) {

        }
    });

    //Item布局
    public ItemBinding<MultiItemViewModel> itemRecordViewModel = ItemBinding.of((itemBinding, position, item) -> {
        // Every item, whatever its position, uses the same layout and binding variable.
        itemBinding.set(BR.itemConversationViewModel, R.layout.item_search_conversation);
    });


}
