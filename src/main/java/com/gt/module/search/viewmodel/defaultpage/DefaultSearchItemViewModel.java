/*
 * Backs the default search page's category shortcuts. Each category command builds a
 * SearchParamEntity with only its type set and navigates through ARouter to the search list route,
 * passing the entity as the serializable extra "searchParamEntity". The card command does not
 * navigate; instead it signals the parent SearchViewModel through its live event.
 */
package com.gt.module.search.viewmodel.defaultpage;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.SearchType;

public class DefaultSearchItemViewModel extends MultiItemViewModel<SearchViewModel> {

    public DefaultSearchItemViewModel(@NonNull SearchViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Starts false; nothing in this class changes it.
     */
    public ObservableField<Boolean> isShowScanCard = new ObservableField<>(false);

    /**
     * Only the type is set, so the list page receives an entity with no search key.
     */
    public BindingCommand onClickAddressBook = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity",searchParamEntity).navigation();
        }
    });

    public BindingCommand onClickAddressWork = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_WORK);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity",searchParamEntity).navigation();
        }
    });

    public BindingCommand onClickApplication = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_APPLICATION);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity",searchParamEntity).navigation();
        }
    });

    public BindingCommand onClickArticle = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_ARTICAL);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity",searchParamEntity).navigation();
        }
    });

    public BindingCommand onClickSchedule = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_SCHEDULE);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity",searchParamEntity).navigation();
        }
    });

    /**
     * Pushes true into the parent's single live event, leaving the reaction to whichever observer
     * the parent page registers.
     */
    public BindingCommand onClickCrad = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.singleLiveEventClickCrad.setValue(true);
        }
    });




}
