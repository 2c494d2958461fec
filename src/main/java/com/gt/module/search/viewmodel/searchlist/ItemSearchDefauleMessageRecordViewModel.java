/*
 * Holds the message-record section of the default search list: a loading flag, a show-more flag,
 * and up to three child rows, one per conversation group. resetData returns the section to its
 * loading state. setData then drops the old rows, ends loading, and builds
 * ItemSecondMessageRecordViewModel rows from the grouped results. The more button routes to the
 * full record search screen with the last search condition.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemSearchDefauleMessageRecordViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {
    private Activity mActivity;
    public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search";
    /**
     * Sent with the more route as the search type; it is always this conversation-message value.
     */
    public static final int CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE = 2;
    public static final String CONVERSATION_SEARCH_TYPE_KEY = "conversation_search_type";
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();
    public ObservableList<ItemSecondMessageRecordViewModel> observableListData = new ObservableArrayList<>();
    /**
     * Every child row binds the same layout under BR.recordMessageViewModel.
     */
    public ItemBinding<ItemSecondMessageRecordViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(BR.recordMessageViewModel, R.layout.item_lists_search_message_record));
    public ObservableField<String> keyWord = new ObservableField<>();

    public ItemSearchDefauleMessageRecordViewModel(SearchDefaultListViewModel viewModel, Activity activity) {
        super(viewModel);
        mActivity = activity;
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    /**
     * Puts the section back into loading with show-more hidden, and empties any rows from an
     * earlier search.
     */
    public void resetData() {
        if (observableListData != null && observableListData.size() > 0) {
            observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    public void setData(List<List<ConversationMessage>> finalRasult, String condition) {
        keyWord.set(condition);
        // Clearing first means repeated calls replace the rows rather than append to them.
        if (observableListData.size() > 0) {
            observableListData.clear();
        }

        // Loading ends even for null results, which leaves an empty section.
        isLoaddingData.set(false);

        if (finalRasult == null) {
            return;
        }

        ItemSecondMessageRecordViewModel temp;
        // More than three groups show the more button. Nothing here sets it back to false; only
        // the constructor and resetData do.
        if (finalRasult.size() > 3) {
            isShowMore.set(true);
        }

        List<ConversationMessage> tempList = null;
        for (int i = 0; i < finalRasult.size(); i++) {
            // At most three groups become rows; with five groups, only indexes 0 to 2 are built.
            if (i > 2) {
                break;
            }

            tempList = finalRasult.get(i);

            // The first message of each group gives the conversation id, so every group must be
            // non-empty. The last argument is true only for one-message groups; group sizes [1, 4]
            // give true and then false.
            temp = new ItemSecondMessageRecordViewModel(this, mActivity, tempList, condition, tempList.get(0).getConversation_id(), tempList.size() == 1);
            observableListData.add(temp);
        }

    }

    public BindingCommand onClickMore = new BindingCommand(() -> {

        // Sends the condition stored by the last setData call; before any call, keyWord holds
        // null.
        ARouter.getInstance().build("/search_chat/new_record")
                .withString(CONVERSATION_SEARCH_CONDITION_KEY, keyWord.get())
                .withInt(CONVERSATION_SEARCH_TYPE_KEY, CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE)
                .navigation();
    });
}
