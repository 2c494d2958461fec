/*
 * Backs the schedule section of the default search page, which previews at most three schedule
 * results and has a more button that opens the full schedule search list. The keyword is copied
 * from the parent's searchContent at construction and on each setData call. onClickMore packs the
 * keyword into a SearchParamEntity for the route. Child view models live in observableListData,
 * which is also registered inside mergeObservable so the view can bind to the merged list.
 * resetData puts the section back into loading before a new search.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.entites.SearchRecordsScheduleEntity;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondScheduleViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 搜索默认页的日程
 **/
public class ItemSearchDefaultScheduleViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {

  public ObservableField<String> keyWord = new ObservableField<>();
  public ObservableField<Boolean> isLoaddingData = new ObservableField<>();//是否加载数据
  public ObservableField<Boolean> isShowMore = new ObservableField<>();//是否显示更多按钮

  public ObservableList<ItemSecondScheduleViewModel> observableListData = new ObservableArrayList<>();
  public MergeObservableList<ItemSecondScheduleViewModel> mergeObservable = new MergeObservableList<>();

  public ObservableList<SearchRecordsScheduleEntity> searchScheduleEntityObservableField;

  public ItemBinding<ItemSecondScheduleViewModel> itemBinding = ItemBinding.of(BR.secondScheduleViewModel, R.layout.item_lists_searchsecond_schedule);

  public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // The entity carries the keyword and SEARCH_SCHEDULE, so the list route opens filtered to
      // schedules.
      SearchParamEntity searchParamEntity = new SearchParamEntity();
      searchParamEntity.setSearchKey(keyWord.get());
      searchParamEntity.setType(SearchType.SEARCH_SCHEDULE);
      ARouter.getInstance().build("/search_list/gt/list")
          .withSerializable("searchParamEntity", searchParamEntity)
          .navigation();
    }
  });

  public ItemSearchDefaultScheduleViewModel(SearchDefaultListViewModel viewModel, ObservableList<SearchRecordsScheduleEntity> searchScheduleEntityObservableField) {
    super(viewModel);
    isShowMore.set(false);
    // Because the list is registered once here, later clear and add calls on observableListData
    // show through mergeObservable without inserting it again.
    mergeObservable.insertList(observableListData);
    keyWord.set(viewModel.searchContent.get());
    isLoaddingData.set(true);
    this.searchScheduleEntityObservableField = searchScheduleEntityObservableField;
  }

  /**
   * 设置Item数据
   *
   * @param listdatas
   */
  public void setData(List<SearchRecordsScheduleEntity> listdatas) {
    // Re-read so the more button routes with the keyword of the search that produced these
    // results.
    keyWord.set(viewModel.searchContent.get());
    if (observableListData.size() > 0) {
      observableListData.clear();
    }
    // Loading ends before the null check, so a null result shows an empty section that is no
    // longer loading.
    isLoaddingData.set(false);
    if (listdatas == null) {//没有数据
      return;
    }
    // Example: 5 entries set isShowMore to true and the loop adds entries 0 to 2. With 3 entries
    // all three are added and isShowMore keeps its previous value.
    if (listdatas.size() > 3) {
      isShowMore.set(true);
    }
    for (int i = 0; i < listdatas.size(); i++) {
      // Caps the preview at indexes 0 to 2; an empty list adds no rows.
      if (i > 2) {
        break;
      }
      SearchRecordsScheduleEntity entity = listdatas.get(i);
      ItemSecondScheduleViewModel itemSecondScheduleViewModel = new ItemSecondScheduleViewModel(this, entity);
      observableListData.add(itemSecondScheduleViewModel);
    }
  }

  /**
   * 重置状态
   */
  public void resetData() {
    if (observableListData.size() > 0) {
      observableListData.clear();
    }
    isLoaddingData.set(true);
    isShowMore.set(false);
  }

}
