/*
 * Shows the chat-record section of the default search page. setData takes a list of
 * ConversationSearchResult and the keyword, replaces the rows with view models for at most the
 * first three results and sets isShowMore when there are more. Each row gets the Activity given to
 * the constructor. onClickMore opens the chat record search route, passing the keyword and search
 * type 1 under the two key constants.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: <子项数据><br>
 */
public class ItemSearchDefaultConversationViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {
    /**
     * 聊天搜索中搜索条件的key
     */
    public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search";

    /**
     * 聊天搜索的类型
     */
    public static final int CONVERSATION_SEARCH_TYPE_CONVERSATION_USER = 1;

    /**
     * 聊天搜索的类型key
     */
    public static final String CONVERSATION_SEARCH_TYPE_KEY = "conversation_search_type";

    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();

    public ObservableList<ItemSecondConversationViewModel> observableListData = new ObservableArrayList<>();

    public ObservableField<String> keyWord = new ObservableField<>();

    /**
     * Every row binds to the same layout under the conversationViewModel variable.
     */
    public ItemBinding<ItemSecondConversationViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(BR.conversationViewModel, R.layout.item_lists_searchsecond_conversation));


    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/search_chat/record")
                    .withString(CONVERSATION_SEARCH_CONDITION_KEY, keyWord.get())
                    .withInt(CONVERSATION_SEARCH_TYPE_KEY, CONVERSATION_SEARCH_TYPE_CONVERSATION_USER)
                    .navigation();
        }
    });

    /**
     * Handed to every row view model that setData creates.
     */
    private Activity mActivity;

    /**
     * Starts in the loading state with More hidden; keyWord stays unset until setData runs.
     */
    public ItemSearchDefaultConversationViewModel(@NonNull SearchDefaultListViewModel viewModel, Activity a) {
        super(viewModel);
        mActivity = a;
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    public void resetData() {
        if (observableListData != null && observableListData.size() > 0) {
            this.observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    public void setData(List<ConversationSearchResult> dataList, String keyword) {
        // The keyword comes from the caller here, not from the parent's searchContent as in the
        // other sections.
        this.keyWord.set(keyword);
        if (observableListData.size() > 0) {
            this.observableListData.clear();
        }
        this.isLoaddingData.set(false);

        // A null list leaves the section loaded and empty, keeping isShowMore and the keyword from
        // this call.
        if (dataList == null) {
            //数据为空
            return;
        }

        // Only raised here and resetData lowers it; four results give true and three rows.
        if (dataList.size() > 3) {
            isShowMore.set(true);
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (i > 2) {
                break;
            }
            ConversationSearchResult searchResult = dataList.get(i);
            ItemSecondConversationViewModel itemViewModel = new ItemSecondConversationViewModel(this, mActivity, searchResult);

            observableListData.add(itemViewModel);
        }
    }
}
