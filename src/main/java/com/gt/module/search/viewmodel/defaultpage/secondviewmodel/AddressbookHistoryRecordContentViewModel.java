/*
 * Backs one row in the address-book search history list. The constructor stores the history entity
 * and derives a one-character avatar label from its record text. The click command opens the
 * person details route, keyed by the entity's user name.
 */
package com.gt.module.search.viewmodel.defaultpage.secondviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;

public class AddressbookHistoryRecordContentViewModel extends ItemViewSecondModel<AddressBookHistoryRecordViewModel> {
    public ObservableField<SearchAddressbookHistoryEntity> obsHistoryItem = new ObservableField<>();
    public ObservableField<Boolean> isVisiblePhoto = new ObservableField<>();
    public ObservableField<String> obsStrName = new ObservableField<>("");

    public AddressbookHistoryRecordContentViewModel(AddressBookHistoryRecordViewModel viewModel, SearchAddressbookHistoryEntity dataItem) {
        super(viewModel);
        obsHistoryItem.set(dataItem);
        String strName = dataItem.getRecord();

        // The photo is always hidden at construction, so the avatar falls back to the text label
        // built below.
        isVisiblePhoto.set(false);
        if (!TextUtils.isEmpty(strName)) {
            // Keeps only the last character of the record; for example, a record of "ABC" gives
            // "C". The empty check stops substring from running on a zero-length string.
            obsStrName.set(strName.substring(strName.length() - 1, strName.length()));
        } else {
            // A null or empty record shows a fixed placeholder text instead of a character.
            obsStrName.set("未知");
        }
    }


    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchAddressbookHistoryEntity dataItem = obsHistoryItem.get();
            // The command can fire before any entity is set, so an empty field ends the click
            // without navigating.
            if (null == dataItem) {
                return;
            }

            ARouter.getInstance().build("/person/person_details")
                    .withString("personName", dataItem.getUserName())
                    .navigation();
        }
    });
}
