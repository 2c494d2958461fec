/*
 * Searches chat messages across all conversations of the current identity and shows one row per
 * conversation with its matching messages. conveyParam stores the SearchParamEntity whose key
 * initRequest reads, and a new search from the box writes its key into that same object before
 * calling initRequest again. initRequest queries and filters on a worker thread, groups the
 * matches by conversation id and posts the list rebuild to the main thread. searchGeneration goes
 * up on every request, so only the newest posted result fills obsSearchRecordListData.
 */
package com.gt.module.search.viewmodel.chat;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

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
import com.gt.utils.chat.ConversationUtils;
import com.gt.xutil.system.KeyboardUtils;
import com.welbefen.kit.BR;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 全部会话的聊天记录搜索，按会话分组展示
 */

public class NewSearchRecordViewModel extends BaseNetViewModel<SearchChatRecordModel> implements IConveyParam<SearchParamEntity> {

    //是否展示窗口输入框
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<String> wordHint = new ObservableField<>("搜索");
    public ObservableField<String> keyWord = new ObservableField<>("");
    private ArrayList<Conversation> conversationArrayList = new ArrayList<>();
    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();

    public ObservableList<MultiItemViewModel> obsSearchRecordListData = new ObservableArrayList<>();
    private SearchParamEntity searchParamEntity;
    /**
     * Raised by each initRequest; a posted result is applied only if its captured value still
     * equals this field.
     */
    private int searchGeneration;

    public NewSearchRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public SearchChatRecordModel initModel() {
        return new SearchChatRecordModel();
    }

    @Override
    public void conveyParam(SearchParamEntity param) {
        // The entity is kept by reference; onSearchContent later overwrites its search key and the
        // worker in initRequest reads it.
        this.searchParamEntity = param;
        keyWord.set(param.getSearchKey());
    }

    /**
     * Clearing the box empties the results and the keyword and hides the keyboard, without
     * starting a new query.
     */
    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener = new ObservableField<>(() -> {
        //清空上次列表数据
        obsSearchRecordListData.clear();
        keyWord.set("");
        KeyboardUtils.hideSoftInput(activity);

    });

    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener = new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
        @Override
        public void onEnterContent(boolean isHasContent) {
            // When the text becomes empty, the list is cleared and initRequest runs again with the
            // key still stored in searchParamEntity, which this path leaves unchanged.
            if (!isHasContent) {
                // 没有文字
                if (obsSearchRecordListData != null) {
                    obsSearchRecordListData.clear();
                }
                initRequest();
            }
        }
    });

    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<>(new SearchLayout.OnSearchListener() {
        @Override
        public void onSearchContent(TextView tv) {
            // Empty input is ignored; otherwise the key is written both to keyWord and to
            // searchParamEntity before initRequest, because the worker reads the entity.
            if (TextUtils.isEmpty(tv.getText().toString())) {
            } else {
                keyWord.set(tv.getText().toString());
                //清空上次列表数据重新查询
                obsSearchRecordListData.clear();
                searchParamEntity.setSearchKey(tv.getText().toString());
                initRequest();
                KeyboardUtils.hideSoftInput(activity);

            }
        }

        @Override
        public void onSearchListener(boolean isSearchButton) {
            if (!isSearchButton)
                activity.finish();
        }
    });


    /**
     * Every row uses the same grouped-record layout whatever the item's type.
     */
    public ItemBinding<MultiItemViewModel> itemRecordViewModel = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.newItemSearchRecordViewModel, R.layout.item_new_search_record);
    });

    /***
     *
     * 列表请求
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        obsSearchRecordListData.clear();
        conversationArrayList.clear();
        // Workers may finish out of order; only the latest search fills the list.
        final int generation = ++searchGeneration;
        ThreadHelper.runOnWorker(() -> {
            // The database reads and the filtering run on the worker; only the list updates are
            // posted back to the main thread.
            //根据数据库查询当前身份下匹配的聊天记录
            UserAccount account = MXCacheManager.getInstance().getCurrentUser();
            // Stays 0 when there is no current user or identity, and the query and conversation
            // lookups then run with identity 0.
            int identityId = 0;
            if (account != null && account.getCurrentIdentity() != null) {
                identityId = account.getCurrentIdentity().getId();
            }
            List<ConversationMessage> list = DBStoreHelper.getInstance(activity).queryConversationMsgByConditionAndTextType(searchParamEntity.getSearchKey(), identityId);
            List<ConversationMessage> messagesArrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                boolean judgeBoolean = ConversationUtils.Companion.get().searchMessageForConversationByFilter(list.get(i), searchParamEntity.getSearchKey());
                // A message is kept only if it passes the shared filter and its conversation still
                // exists for this identity.
                if (judgeBoolean && DBStoreHelper.getInstance(activity).queryConversationByID(list.get(i).getConversation_id(), identityId) != null)
                    messagesArrayList.add(list.get(i));
            }
            // 只能在7以上的设配中使用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 通过conversation_id 进行分组
                Map<Integer, List<ConversationMessage>> map =
                        messagesArrayList.stream().collect(Collectors.groupingBy(ConversationMessage::getConversation_id));
                // The grouped map is built on the worker, and only reading it and changing the
                // observable list happen on the main thread.
                ThreadHelper.runOnMain(() -> {
                    // Example: if search 1 posts after search 2 has started, its generation 1 no
                    // longer equals 2, so it returns and cannot overwrite the newer list.
                    if (generation != searchGeneration) {
                        return;
                    }
                    // Cleared again right before filling, since other callbacks may have changed
                    // the list while the worker ran.
                    obsSearchRecordListData.clear();
                    Set<Integer> key = map.keySet();
                    for (Integer integer : key) {
                        // Each row gets the messages of one conversation, the keyword as it reads
                        // at post time, and a flag that is true when that conversation has exactly
                        // one match.
                        ItemNewSearchRecordViewModel model = new ItemNewSearchRecordViewModel(activity, map.get(integer), integer, keyWord.get(), map.get(integer).size() == 1);
                        obsSearchRecordListData.add(model);
                    }
                });
            }

        });
    }

}
