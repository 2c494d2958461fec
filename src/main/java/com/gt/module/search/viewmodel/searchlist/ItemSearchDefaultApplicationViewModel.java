/*
 * Shows the application section of the default search page. setData replaces the rows with view
 * models for at most the first three AppInfo results of a SearchApplicationEntity and sets
 * isShowMore when there are more. Rows live in observableListData, which the constructor wraps in
 * mergeObservable, and itemBinding gives every row the same layout. onClickMore opens the full
 * list route with the keyword and SEARCH_APPLICATION.
 */
package com.gt.module.search.viewmodel.searchlist;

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
import com.gt.module.search.entites.SearchApplicationEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondApplicationViewModel;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Description: <子项数据><br>
 */
public class ItemSearchDefaultApplicationViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {


    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>();


    public ObservableList<ItemSecondApplicationViewModel> observableListData = new ObservableArrayList<>();
    /**
     * Contains observableListData from the constructor on, so rows added or cleared there show up
     * through this merged list.
     */
    public MergeObservableList mergeObservable = new MergeObservableList<>();

    /**
     * Every row binds to the same layout under the secondApplicationsViewModel variable.
     */
    public ItemBinding<ItemSecondApplicationViewModel> itemBinding = ItemBinding.of(BR.secondApplicationsViewModel, R.layout.item_lists_searchsecond_application);


    //点击查看更多
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setSearchKey(keyWord.get());
            searchParamEntity.setType(SearchType.SEARCH_APPLICATION);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity", searchParamEntity).navigation();

        }
    });

    /**
     * Passed in by the parent and written by setData, so the parent sees the latest result,
     * including null.
     */
    public ObservableField<SearchApplicationEntity> searchApplicationEntityObservableField;

    public ItemSearchDefaultApplicationViewModel(@NonNull SearchDefaultListViewModel viewModel, ObservableField<SearchApplicationEntity> applicationEntity) {
        super(viewModel);
        this.searchApplicationEntityObservableField = applicationEntity;
        //初始化数据
        isShowMore.set(false);

        mergeObservable.insertList(observableListData);

        keyWord.set(viewModel.searchContent.get());
        isLoaddingData.set(true);

    }

    //通过数据源显示页面
    public void setData(SearchApplicationEntity searchApplicationEntity) {
        this.keyWord.set(viewModel.searchContent.get());
        // Clears old rows first, so calling setData twice shows only the second result.
        if (observableListData.size() > 0) {
            this.observableListData.clear();
        }
        this.searchApplicationEntityObservableField.set(searchApplicationEntity);
        this.isLoaddingData.set(false);

        // A null result leaves the section loaded and empty, and isShowMore keeps its earlier
        // value.
        if (searchApplicationEntity == null) {
            //数据为空
            return;
        }

        List<AppInfo> res = this.searchApplicationEntityObservableField.get().result;
        // Set both ways: with 4 results it is true and rows 0 to 2 are shown; with 3 or fewer it
        // is false and all of them are shown.
        if (res.size() > 3) {
            isShowMore.set(true);
        } else {
            isShowMore.set(false);
        }
        for (int i = 0; i < res.size(); i++) {
            if (i > 2) {
                break;
            }
            AppInfo appInfo = res.get(i);
            ItemSecondApplicationViewModel itemSecondApplicationViewModel = new ItemSecondApplicationViewModel(this, appInfo);
            observableListData.add(itemSecondApplicationViewModel);
        }
    }

    /**
     * Returns to loading with no rows and More hidden; the merged list sees the cleared rows.
     */
    public void resetData() {
        if (observableListData.size() > 0) {
            this.observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

}
