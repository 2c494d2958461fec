/*
 * Backs the conversation section of the search list: it keeps the search results and shows three
 * rows until expanded, then all of them. setData copies the results, ends loading, chooses whether
 * the toggle shows and builds the first three child rows through setConversationData.
 * itemMoreClick rebuilds the rows from the copy in collapsed or expanded form, and resetData
 * returns the section to loading with no rows.
 */
package com.gt.viewmodel.search;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemConSearchConversationViewModel extends MultiItemViewModel<CoversationSearchViewModel> {
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();
    public ObservableField<String> isShowMoreText = new ObservableField<>();
    public ObservableField<String> isCheckSource = new ObservableField<>();//判断是哪里传过来的

    public ObservableList<ItemSecondConversationViewModel> observableListData = new ObservableArrayList<>();
    public ItemBinding<ItemSecondConversationViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.conversationViewModel, R.layout.item_searchsecond_conversation));
    /**
     * True means collapsed to three rows; setData sets it back to collapsed for each new result
     * set.
     */
    private boolean isShowMoreBool = true;//默认收起
    private List<CommonSearchResult> commonSearchResultList;
    private Activity mActivity;

    public ItemConSearchConversationViewModel(Activity activity) {
        // Starts in loading state, so the section shows as loading until setData runs.
        isLoaddingData.set(true);
        this.mActivity = activity;
    }

    public void resetData() {
        if (observableListData != null && observableListData.size() > 0) {
            observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    /**
     * The incoming list is copied so itemMoreClick can rebuild rows later. A null list leaves the
     * copy empty, ends loading and builds no rows.
     */
    public void setData(List<? extends CommonSearchResult> dataList, String search_key, String modelType) {
        isCheckSource.set(modelType);
        commonSearchResultList = new ArrayList<>();
        isShowMoreBool = true;
        if (dataList != null) {
            commonSearchResultList.addAll(dataList);
        }
        if (observableListData.size() > 0) {
            observableListData.clear();
        }
        isLoaddingData.set(false);


        if (dataList == null) {
            return;
        }

        // Four or more results show the toggle; three or fewer hide it here explicitly, so a
        // smaller new result hides a toggle left over from an earlier search.
        if (dataList.size() > 3) {
            isShowMore.set(true);
            isShowMoreText.set("查看更多");
        } else {
            isShowMore.set(false);
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (i <= 2) {
                setConversationData(dataList.get(i));
            } else {
                break;
            }
        }

    }

    /**
     * Each child row gets this section, the activity, one result and the current source value.
     */
    private void setConversationData(CommonSearchResult commonSearchResult) {
        ItemSecondConversationViewModel itemSecondConversationViewModel =
                new ItemSecondConversationViewModel(this, mActivity, commonSearchResult, isCheckSource.get());
        observableListData.add(itemSecondConversationViewModel);
    }

    /**
     * Flips between collapsed and expanded and rebuilds from the copy. Collapsed stops after index
     * 2; expanded adds every saved result, for example all five of five.
     */
    public BindingCommand itemMoreClick = new BindingCommand(() -> {
        if (isShowMoreBool) {//收起 --- 查看更多
            isShowMoreBool = false;
            isShowMoreText.set("收起");
        } else {//点击收起
            isShowMoreBool = true;
            isShowMoreText.set("查看更多");
        }
        if(observableListData.size() > 0){
            observableListData.clear();
        }
        for (int i = 0; i < commonSearchResultList.size(); i++) {
            if (isShowMoreBool && i > 2) {
                break;
            }
            setConversationData(commonSearchResultList.get(i));
        }
    });


}
