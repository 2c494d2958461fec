/*
 * Backs the file-helper section of the default search page, which shows one result. The section
 * starts in a loading state. setData replaces the list with one ItemSecondFileHelperViewModel
 * built from a cached person and the keyword. resetData returns the section to loading with an
 * empty list. The child list is rendered through itemBinding, and the more command opens the
 * chat-record search route with the stored keyword.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 搜索默认页的File Helper
 **/
public class ItemSearchDefaultFileHelperViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {

  /**
   * Extra keys and the type value that onClickMore puts on the route.
   */
  public static final String CONVERSATION_SEARCH_CONDITION_KEY = "conversation_search";
  public static final int CONVERSATION_SEARCH_TYPE_CONVERSATION_USER = 1;
  public static final String CONVERSATION_SEARCH_TYPE_KEY = "conversation_search_type";

  /**
   * Passed to each ItemSecondFileHelperViewModel that setData creates.
   */
  private Activity mActivity;//界面

  public ObservableField<Boolean> isLoaddingData = new ObservableField<>();//是否加载数据
  public ObservableField<Boolean> isShowMore = new ObservableField<>();//是否显示更多按钮
  public ObservableList<ItemSecondFileHelperViewModel> observableListData = new ObservableArrayList<>();
  public ObservableField<String> keyWord = new ObservableField<>();

  /**
   * Every child is bound to the same row layout as the fileHelper variable, whatever its position.
   */
  public ItemBinding<ItemSecondFileHelperViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
      itemBinding.set(BR.fileHelper, R.layout.item_lists_searchsecond_filehelper));

  public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Uses the keyword stored by the last setData call; before any setData call, keyWord.get()
      // returns null.
      ARouter.getInstance()
          .build("/search_chat/record")
          .withString(CONVERSATION_SEARCH_CONDITION_KEY, keyWord.get())
          .withInt(CONVERSATION_SEARCH_TYPE_KEY, CONVERSATION_SEARCH_TYPE_CONVERSATION_USER)
          .navigation();
    }
  });

  public ItemSearchDefaultFileHelperViewModel(SearchDefaultListViewModel viewModel, Activity activity) {
    super(viewModel);
    this.mActivity = activity;
    // A new section shows the loading state with the more button hidden until setData runs.
    isLoaddingData.set(true);
    isShowMore.set(false);
  }

  public void resetData(){
    if (observableListData != null && observableListData.size() > 0) {
      observableListData.clear();
    }
    isLoaddingData.set(true);
    isShowMore.set(false);
  }

  /**
   * 设置Item数据
   *
   * @param cachePerson
   */
  public void setData(CachePerson cachePerson, String keyWord) {
    this.keyWord.set(keyWord);
    // Clearing first keeps the list at exactly one child, however often setData is called.
    if (observableListData.size() > 0) {
      observableListData.clear();
    }
    isLoaddingData.set(false);
    // The same Activity and keyword are handed down, so the row works with the values this section
    // holds.
    ItemSecondFileHelperViewModel itemSecondFileHelperViewModel = new ItemSecondFileHelperViewModel(this, mActivity, cachePerson, keyWord);
    observableListData.add(itemSecondFileHelperViewModel);
  }

}
