/*
 * Backs one row in the combined search history list, where the entity's type picks the row's
 * behavior: type 1 is a plain text record and type 2 is an address-book contact. The constructor
 * sets the binding fields for that type. The click command either posts the record on the event
 * bus, or opens the person details route and logs a record event. Other types keep the type 1
 * defaults when shown and are handled like type 1 when clicked.
 */
package com.gt.module.search.viewmodel.defaultpage.secondviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.viewmodel.defaultpage.HistoryRecordViewModel;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import java.util.concurrent.ConcurrentHashMap;

public class HistoryRecordContentViewModel extends ItemViewSecondModel<HistoryRecordViewModel> {
    public ObservableField<SearchHistoryEntity> obsHistoryItem = new ObservableField<>();
    public ObservableField<Boolean> isVisiblePhoto = new ObservableField<>();
    /**
     * Starts as false so that type 1 and any unknown type render as plain records; only type 2
     * turns it on.
     */
    public ObservableField<Boolean> isAddressbook = new ObservableField<>(false);
    public ObservableField<String> obsStrName = new ObservableField<>("");

    public HistoryRecordContentViewModel(HistoryRecordViewModel viewModel, SearchHistoryEntity dataItem) {
        super(viewModel);
        obsHistoryItem.set(dataItem);
        int iType = dataItem.getType();

        switch (iType) {
            case 1:
                isAddressbook.set(false);
                break;
            case 2:
                isAddressbook.set(true);
                // Only contact rows need the avatar label, so the record text is read just in this
                // branch.
                String strName = dataItem.getRecord();

                isVisiblePhoto.set(false);
                if (!TextUtils.isEmpty(strName)) {
                    // Keeps the last character of the record; for example, "ABC" gives "C". The
                    // empty check guards substring against a zero length.
                    obsStrName.set(strName.substring(strName.length() - 1, strName.length()));
                } else {
                    // A null or empty record shows a fixed placeholder text.
                    obsStrName.set("未知");
                }
                break;
        }
    }


    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchHistoryEntity dataItem = obsHistoryItem.get();
            if (null == dataItem)
                return;

            int iType = dataItem.getType();

            switch (iType) {
                case 1:
                    // Plain records are posted as the entity itself under this key, for whatever
                    // subscribes to handle.
                    GTEventBus.post("EVENT_SEARCH_CLICK_RECORD", SearchHistoryEntity.class, dataItem);
                    break;
                case 2:
                    ARouter.getInstance().build("/person/person_details")
                            .withString("personName", dataItem.getUserName())
                            .navigation();

                    // The logged params carry the contact's id and name. ConcurrentHashMap rejects
                    // null values, so put throws NullPointerException if either getter returns
                    // null.
                    ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
                    params.put("recordId", dataItem.getPersonId());
                    params.put("recordName", dataItem.getUserName());
                    // Logs with source "Search" and op type "chooseLocalLatest", after navigation
                    // has already been started.
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                            .setSource("Search").setOpType("chooseLocalLatest")
                            .sethashMapParam(params)
                            .call();
                    break;
                default:
                    // Unknown types take the same path as type 1.
                    GTEventBus.post("EVENT_SEARCH_CLICK_RECORD", SearchHistoryEntity.class, dataItem);
                    break;
            }
        }
    });
}
