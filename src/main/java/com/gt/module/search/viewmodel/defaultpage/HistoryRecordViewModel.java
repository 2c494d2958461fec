/*
 * Runs the search-history panel. It loads stored history entities as label view models, newest
 * first, and shows them as wrapped chips. Each new search goes to the front, and any earlier label
 * with the same record text is dropped first. The delete command wipes both the database and the
 * list. The constructor sets the spacing and layout manager into their observable fields and then
 * loads from the database, so the history helper must be ready before this object is built.
 */
package com.gt.module.search.viewmodel.defaultpage;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.dao.SearchHistoryRecordHelper;
import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//历史记录主页面
public class HistoryRecordViewModel extends MultiItemViewModel<SearchViewModel> {

    /**
     * Adapter handed to the binding layer.
     */
    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    //全部历史记录数据
    public ObservableList<HistoryRecordContentViewModel> observableList = new ObservableArrayList<>();

    /**
     * Built once from the application context and exposed to the layout through the manager field
     * in the constructor.
     */
    public ChipsLayoutManager spanLayoutManager = ChipsLayoutManager.newBuilder(APP.INSTANCE).setOrientation(1).build();
    public SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(UiUtil.getDimens(R.dimen.margin_space_horizontal_small), UiUtil.getDimens(R.dimen.margin_space_horizontal_small));
    /**
     * Wrapped in observable fields so the bound layout reads the decoration and layout manager set
     * in the constructor.
     */
    public ObservableField<SpacingItemDecoration> itemDecoration = new ObservableField<>();

    public ObservableField<ChipsLayoutManager> manager = new ObservableField<>();

    //是否显示历史记录标题
    public ObservableField<Boolean> isVisibleTitle = new ObservableField<>(true);

    /**
     * Each label binds its HistoryRecordContentViewModel to the label layout under the
     * lableViewModel variable.
     */
    public ItemBinding<HistoryRecordContentViewModel> itemBinding = ItemBinding.of(BR.lableViewModel, R.layout.item_history_record_content_label);

    public HistoryRecordViewModel(SearchViewModel viewModel) {
        super(viewModel);
        itemDecoration.set(spacingItemDecoration);
        manager.set(spanLayoutManager);
        // Loading runs last, after the decoration and manager are set.
        saveItem();
    }

    //加载数据库中的搜索记录到lable标签中显示
    private void saveItem() {
        // Inserting each entity at index 0 reverses the query order: if queryAll returns A, B, C,
        // the labels show C, B, A.
        List<SearchHistoryEntity> list = SearchHistoryRecordHelper.getInstance().queryAll();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SearchHistoryEntity entity = list.get(i);
                HistoryRecordContentViewModel model = new HistoryRecordContentViewModel(this, entity);
                observableList.add(0, model);
            }
        } else {
            // A null or empty query hides the history title.
            isVisibleTitle.set(false);
        }
    }


    //保存当前的记录到数据库和lable标签
    public void saveItem(SearchHistoryEntity item) {
        // The title is shown first because this method always adds a label.
        isVisibleTitle.set(true);

        List<SearchHistoryEntity> list = SearchHistoryRecordHelper.getInstance().queryAll();
        // At 10 or more stored rows, the stored row with the same record text is deleted first. If
        // the panel still holds 10 labels, the last one is dropped. Example: 10 labels and a new
        // record means nothing matches, the last label is removed leaving 9, and the add brings it
        // back to 10. With a duplicate, removeSame leaves 9, nothing more is dropped, and the
        // count ends at 10.
        if (list != null && list.size() >= 10) {
            SearchHistoryRecordHelper.getInstance().deleteItem(item.getRecord());
            removeSame(item);
            if (observableList.size() >= 10) {
                observableList.remove(observableList.size() - 1);
            }
            HistoryRecordContentViewModel model = new HistoryRecordContentViewModel(this, item);
            observableList.add(0, model);
            KLog.d("数据存储超过十条保存");

            //如果是通讯录，单独存储
            if (item.getType() == 2) {
                SearchAddressbookHistoryEntity addressbookHistoryEntity = new SearchAddressbookHistoryEntity();
                addressbookHistoryEntity.setType(item.getType());
                addressbookHistoryEntity.setId(item.getId());
                addressbookHistoryEntity.setImageUrl(item.getImageUrl());
                addressbookHistoryEntity.setPersonId(item.getPersonId());
                addressbookHistoryEntity.setUserName(item.getUserName());
                addressbookHistoryEntity.setRecord(item.getRecord());
                SearchHistoryRecordHelper.getInstance().saveAddressbookHistory(addressbookHistoryEntity);
            }
            SearchHistoryRecordHelper.getInstance().saveHistory(item);
        } else {
            // Below 10 stored rows, only the matching label is removed before the new label is
            // added.
            removeSame(item);
            HistoryRecordContentViewModel model = new HistoryRecordContentViewModel(this, item);
            observableList.add(0, model);

            KLog.d("数据存储小于十条保存");

            //如果是通讯录，单独存储
            if (item.getType() == 2) {
                SearchAddressbookHistoryEntity addressbookHistoryEntity = new SearchAddressbookHistoryEntity();
                addressbookHistoryEntity.setType(item.getType());
                addressbookHistoryEntity.setId(item.getId());
                addressbookHistoryEntity.setImageUrl(item.getImageUrl());
                addressbookHistoryEntity.setPersonId(item.getPersonId());
                addressbookHistoryEntity.setUserName(item.getUserName());
                addressbookHistoryEntity.setRecord(item.getRecord());
                SearchHistoryRecordHelper.getInstance().saveAddressbookHistory(addressbookHistoryEntity);
            }
            SearchHistoryRecordHelper.getInstance().saveHistory(item);
        }
    }

    /**
     * Scans every label and keeps the last one whose record equals the item's record. It removes
     * at most one label. Labels with a null entity or null record are skipped, and a null item
     * record matches nothing.
     */
    private void removeSame(SearchHistoryEntity item) {
        if (observableList.size() > 0) {
            HistoryRecordContentViewModel same = null;

            for (HistoryRecordContentViewModel viewModel : observableList) {
                if (viewModel.obsHistoryItem.get() != null && item.getRecord() != null && viewModel.obsHistoryItem.get().getRecord() != null) {
                    if (viewModel.obsHistoryItem.get().getRecord().equals(item.getRecord())) {
                        same = viewModel;
                    }
                }
            }

            if (same != null) {
                observableList.remove(same);
            }
        }

    }


    /**
     * Clears the database, then the labels, then hides the title, so the panel and storage end up
     * empty together.
     */
    public BindingCommand onClickDel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //清空搜索历史
            SearchHistoryRecordHelper.getInstance().deleteAll();
            observableList.clear();
            isVisibleTitle.set(false);
        }
    });
}
