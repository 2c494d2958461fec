/*
 * Backs the work section of the default search page, which previews up to three work results and
 * has a more button that opens the full work search list. setData also writes the incoming list,
 * null included, into the ObservableField handed in by the creator, so that field and this section
 * share the latest result. Children are built from the value read back from that field, kept in
 * observableListData and exposed through mergeObservable. resetData returns to the loading state
 * without touching the shared field.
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
import com.gt.module.search.entites.item.SearchWorkItemEntity;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondWorkViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 搜索默认页的工作
 **/
public class ItemSearchDefaultWorkViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {

  public ObservableField<String> keyWord = new ObservableField<>();
  public ObservableField<Boolean> isLoaddingData = new ObservableField<>();//是否加载数据
  public ObservableField<Boolean> isShowMore = new ObservableField<>();//是否显示更多按钮

  public ObservableList<ItemSecondWorkViewModel> observableListData = new ObservableArrayList<>();
  public MergeObservableList<ItemSecondWorkViewModel> mergeObservable = new MergeObservableList<>();

  /**
   * Shared with the creator; each setData call overwrites its value.
   */
  public ObservableField<List<SearchWorkItemEntity>> searchWorkEntityObservableField;

  public ItemBinding<ItemSecondWorkViewModel> itemBinding = ItemBinding.of(BR.secondWorkViewModel, R.layout.item_lists_searchsecond_work);

  public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // The entity carries the keyword and SEARCH_WORK, so the list route opens filtered to work
      // items.
      SearchParamEntity searchParamEntity = new SearchParamEntity();
      searchParamEntity.setSearchKey(keyWord.get());
      searchParamEntity.setType(SearchType.SEARCH_WORK);
      ARouter.getInstance().build("/search_list/gt/list")
              .withSerializable("searchParamEntity", searchParamEntity)
              .navigation();
    }
  });

  public ItemSearchDefaultWorkViewModel(SearchDefaultListViewModel viewModel, ObservableField<List<SearchWorkItemEntity>> searchWorkEntityObservableField) {
    super(viewModel);
    isShowMore.set(false);
    // Registered once, so later changes to observableListData appear in mergeObservable.
    mergeObservable.insertList(observableListData);
    keyWord.set(viewModel.searchContent.get());
    isLoaddingData.set(true);
    this.searchWorkEntityObservableField = searchWorkEntityObservableField;
  }

  /**
   * 设置Item数据
   *
   * @param listdatas
   */
  public void setData(List<SearchWorkItemEntity> listdatas) {
    keyWord.set(viewModel.searchContent.get());
    if (observableListData.size() > 0) {
      observableListData.clear();
    }
    // Stored before the null check, so a null result also sets the shared value to null.
    this.searchWorkEntityObservableField.set(listdatas);
    isLoaddingData.set(false);
    if (listdatas == null) {//没有数据
      return;
    }
    // Read back from the shared field; it is the list just set, since nothing runs in between.
    List<SearchWorkItemEntity> workList = this.searchWorkEntityObservableField.get();
    // Example: 4 items show rows 0 to 2 and set isShowMore to true; 2 items show both rows and
    // leave isShowMore unchanged.
    if (workList.size() > 3) {
      isShowMore.set(true);
    }
    for (int i = 0; i < workList.size(); i++) {
      if (i > 2) {
        break;
      }
      SearchWorkItemEntity entity = workList.get(i);
      ItemSecondWorkViewModel itemSecondWorkViewModel = new ItemSecondWorkViewModel(this, entity);
      observableListData.add(itemSecondWorkViewModel);
    }
  }

  /**
   * 重置状态
   */
  public void resetData() {
    if (observableListData.size() > 0) {
      observableListData.clear();
    }
    // Only the local list and flags are reset; searchWorkEntityObservableField keeps its last
    // value.
    isLoaddingData.set(true);
    isShowMore.set(false);
  }

}
