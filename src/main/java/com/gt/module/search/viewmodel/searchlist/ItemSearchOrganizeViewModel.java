/*
 * Shows the organization section of the default search results: at most three matching
 * organizations and a "more" button that opens the full organization list for the same keyword.
 * The constructor starts in the loading state. setData ends loading and fills the rows, and
 * resetData clears them and restarts loading before a new search. Rows are bound through
 * mergeObservable, which wraps observableListData.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchOrganizeEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondOrganizeViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemSearchOrganizeViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {

    public ObservableField<Boolean> isShowMore = new ObservableField<>();//显示展示更多按钮
    public ObservableField<String> keyWord = new ObservableField<>();

    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();//true 是数据正在加载中

    public ObservableField<Drawable> waterMark = new ObservableField<>();
    /**
     * Opens the full list page with a SearchParamEntity holding the current keyword and the
     * organization search type.
     */
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity entity = new SearchParamEntity();
            entity.setSearchKey(keyWord.get());
            entity.setType(SearchType.SEARCH_ORGANIZE);
            ARouter.getInstance().build("/search_list/gt/list")
                    .withSerializable("searchParamEntity", entity)
                    .navigation();
        }
    });

    public ObservableField<List<SearchOrganizeEntity>> searchOrganizeEntityObservableField;
    public ItemBinding<ItemSecondOrganizeViewModel> itemBinding = ItemBinding.of(BR.secondOrganizeViewModel, R.layout.item_lists_searchsecond_organize);
    public ObservableList<ItemSecondOrganizeViewModel> observableListData;
    public MergeObservableList<ItemSecondOrganizeViewModel> mergeObservable = new MergeObservableList<>();

    public ItemSearchOrganizeViewModel(SearchDefaultListViewModel viewModel, ObservableField<List<SearchOrganizeEntity>> searchOrganizeEntityObservableField) {
        super(viewModel);
        observableListData = new ObservableArrayList<>();
        isShowMore.set(false);
        // The merge list holds this exact list instance, so later updates must clear and add on
        // observableListData rather than replace it.
        mergeObservable.insertList(observableListData);

        keyWord.set(viewModel.searchContent.get());
        isLoaddingData.set(true);
        this.searchOrganizeEntityObservableField = searchOrganizeEntityObservableField;
    }

    public void setData(List<SearchOrganizeEntity> data) {
        keyWord.set(viewModel.searchContent.get());

        if (observableListData.size() > 0) {
            observableListData.clear();
        }
        // A null result still ends the loading state and leaves the section empty.
        searchOrganizeEntityObservableField.set(data);
        isLoaddingData.set(false);
        if (data == null) {
            return;
        }
        List<SearchOrganizeEntity> list = searchOrganizeEntityObservableField.get();


        // isShowMore is only ever turned on here. It is turned off again only by resetData, so
        // call resetData before a new search. For example, 4 or more results show the button and 3
        // do not.
        if (list.size() > 3) {
            //返回的数据大于3条数据
            isShowMore.set(true);
        }

        for (int i = 0; i < list.size(); i++) {
            // Caps the section at three rows, indices 0 to 2.
            if (i > 2) {
                break;
            }
            SearchOrganizeEntity employeeItemEntity = list.get(i);

            ItemSecondOrganizeViewModel itemSecondAddressBookViewModel = new ItemSecondOrganizeViewModel(this, employeeItemEntity);
            observableListData.add(itemSecondAddressBookViewModel);

        }

    }

    /**
     * Call before reloading: it empties the rows, restores the loading state and hides the more
     * button.
     */
    public void resetData() {
        //重新加载数据前清空数据显示

        if (observableListData.size() > 0) {
            observableListData.clear();
        }
        isLoaddingData.set(true);//数据正在加载
        isShowMore.set(false);
    }
}
