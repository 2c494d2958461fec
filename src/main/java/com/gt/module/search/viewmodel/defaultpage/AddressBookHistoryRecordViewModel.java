/*
 * Keeps the address-book search history shown as a wrapping chip list. On construction it loads
 * stored records through SearchHistoryRecordHelper and prepends each one, so the newest stored
 * entry ends up first on screen. saveItem(bean) records a new pick by removing any chip with the
 * same record text, prepending the new one and persisting it, with the list capped at ten once the
 * store holds ten or more. Entries of type 2 are also copied into the general search history and
 * posted on GTEventBus. onClickDel wipes both the store and the list.
 */
package com.gt.module.search.viewmodel.defaultpage;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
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
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.dao.SearchHistoryRecordHelper;
import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A single history block inside the search list page; its chips are
 * AddressbookHistoryRecordContentViewModel items that receive this view model as their parent.
 */
public class AddressBookHistoryRecordViewModel extends MultiItemViewModel<SearchListActivityViewModel> {

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    public ObservableList<AddressbookHistoryRecordContentViewModel> observableList = new ObservableArrayList();
    /**
     * Built once with the application context, so chips flow horizontally and wrap.
     */
    public ChipsLayoutManager spanLayoutManager = ChipsLayoutManager.newBuilder(APP.INSTANCE).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
    public ObservableField<Drawable> waterMark = new ObservableField<>();
    public SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(UiUtil.getDimens(R.dimen.margin_space_horizontal_small), UiUtil.getDimens(R.dimen.margin_space_horizontal_small));
    public ObservableField<SpacingItemDecoration> itemDecoration = new ObservableField<>();
    public ObservableField<ChipsLayoutManager> manager = new ObservableField<>();
    /**
     * False when there is no history; saveItem(bean) turns it back on, and onClickDel turns it
     * off.
     */
    public ObservableField<Boolean> isVisibleTitle = new ObservableField<>(true);

    public ItemBinding<AddressbookHistoryRecordContentViewModel> itemBinding = ItemBinding.of(BR.lableViewModelAddressbook, R.layout.item_addressbook_history_record_content_label);

    /**
     * The decoration and manager are set into their observable fields before loading, so the bound
     * view has both when the chips arrive.
     */
    public AddressBookHistoryRecordViewModel(@NonNull SearchListActivityViewModel viewModel) {
        super(viewModel);
        itemDecoration.set(spacingItemDecoration);
        manager.set(spanLayoutManager);
        saveItem();
    }


    /**
     * Prepending in query order reverses it: stored [A, B, C] shows as [C, B, A]. A null or empty
     * result hides the title.
     */
    private void saveItem() {
        List<SearchAddressbookHistoryEntity> queryAddressBooks = SearchHistoryRecordHelper.getInstance().queryAddressBook();
        if (queryAddressBooks != null && queryAddressBooks.size() > 0) {
            for (int i = 0; i < queryAddressBooks.size(); i++) {
                SearchAddressbookHistoryEntity bean = queryAddressBooks.get(i);
                AddressbookHistoryRecordContentViewModel addressbookHistoryRecordContentViewModel = new AddressbookHistoryRecordContentViewModel(this, bean);
                observableList.add(0, addressbookHistoryRecordContentViewModel);
            }
        } else {
            isVisibleTitle.set(false);
        }
    }

    /**
     * The branch is chosen by the size of the stored table, not by the size of the on-screen list.
     */
    public void saveItem(SearchAddressbookHistoryEntity bean) {
        isVisibleTitle.set(true);
        List<SearchAddressbookHistoryEntity> queryAddressBooks = SearchHistoryRecordHelper.getInstance().queryAddressBook();
        //总表中数量大于等于10条时
        if (queryAddressBooks != null && queryAddressBooks.size() >= 10) {
            // Stored rows with the same record text are deleted before the bean is saved again
            // below, so the record is not stored twice.
            SearchHistoryRecordHelper.getInstance().deleteItemAddress(bean.getRecord());
            removeSame(bean);

            // After removeSame, a full list drops its last, oldest chip. For example, ten chips
            // and a new record give 9, then 10 after the add; if the record was already present,
            // removeSame already brought the list to 9, so nothing more is dropped.
            if (observableList.size() >= 10) {
                observableList.remove(observableList.size() - 1);
            }
            AddressbookHistoryRecordContentViewModel addressbookHistoryRecordContentViewModel = new AddressbookHistoryRecordContentViewModel(this, bean);
            observableList.add(0, addressbookHistoryRecordContentViewModel);

            // Only type 2 is also copied into the general search history, field by field, and the
            // copy is posted under "EVENT_SEARCH_UPDATE_RECORD".
            if (bean.getType() == 2) {
                SearchHistoryEntity historyRecord = new SearchHistoryEntity();
                historyRecord.setType(bean.getType());
                historyRecord.setId(bean.getId());
                historyRecord.setImageUrl(bean.getImageUrl());
                historyRecord.setPersonId(bean.getPersonId());
                historyRecord.setUserName(bean.getUserName());
                historyRecord.setRecord(bean.getRecord());
                SearchHistoryRecordHelper.getInstance().saveHistory(historyRecord);
                GTEventBus.post("EVENT_SEARCH_UPDATE_RECORD", SearchHistoryEntity.class, historyRecord);
            }

            KLog.d("数据存储超过十条通讯录保存");
            SearchHistoryRecordHelper.getInstance().saveAddressbookHistory(bean);
        } else {
            // Below ten stored rows, there is no store deletion and no cap; only the on-screen
            // duplicate is replaced.
            removeSame(bean);
            AddressbookHistoryRecordContentViewModel addressbookHistoryRecordContentViewModel = new AddressbookHistoryRecordContentViewModel(this, bean);
            observableList.add(0, addressbookHistoryRecordContentViewModel);

            KLog.d("数据存储小于十条通讯录保存");

            if (bean.getType() == 2) {
                SearchHistoryEntity historyRecord = new SearchHistoryEntity();
                historyRecord.setType(bean.getType());
                historyRecord.setId(bean.getId());
                historyRecord.setImageUrl(bean.getImageUrl());
                historyRecord.setPersonId(bean.getPersonId());
                historyRecord.setUserName(bean.getUserName());
                historyRecord.setRecord(bean.getRecord());
                SearchHistoryRecordHelper.getInstance().saveHistory(historyRecord);
                GTEventBus.post("EVENT_SEARCH_UPDATE_RECORD", SearchHistoryEntity.class, historyRecord);
            }
            SearchHistoryRecordHelper.getInstance().saveAddressbookHistory(bean);
        }
    }


    /**
     * The whole list is scanned and only the last chip with equal record text is removed; a null
     * record on either side never matches.
     */
    private void removeSame(SearchAddressbookHistoryEntity bean) {
        if (observableList.size() > 0) {
            AddressbookHistoryRecordContentViewModel liveItem = null;
            for (AddressbookHistoryRecordContentViewModel item : observableList) {
                if (item.obsHistoryItem.get() != null) {
                    if (bean.getRecord() != null) {
                        if (item.obsHistoryItem.get().getRecord() != null) {
                            if (item.obsHistoryItem.get().getRecord().equals(bean.getRecord())) {
                                liveItem = item;
                            }
                        }
                    }
                }
            }
            if (liveItem != null) {
                observableList.remove(liveItem);
            }
        }
    }

    /**
     * Clears persistent storage first, then the visible chips, and hides the title.
     */
    public BindingCommand onClickDel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchHistoryRecordHelper.getInstance().deleteAllAddressbook();
            observableList.clear();
            isVisibleTitle.set(false);
        }
    });

}
