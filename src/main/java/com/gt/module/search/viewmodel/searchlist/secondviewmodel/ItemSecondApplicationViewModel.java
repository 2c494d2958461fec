/*
 * Item view model for one application in the default search results. The constructor copies the
 * parent's keyword and records whether the app is already in the common list. Two commands handle
 * the row: the row click announces the chosen app on the event bus, and the set-common button
 * works through SearchApplicationUtil. Both commands log an analytics event.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultApplicationViewModel;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondApplicationViewModel extends ItemViewSecondModel<ItemSearchDefaultApplicationViewModel> {
    public ObservableField<AppInfo> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<Boolean> isAlreadySetCommon = new ObservableField<>();

    public BindingCommand onClickSetCommonAPP = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppInfo info = obsDataItem.get();
            // The observable itself, not its current value, is handed over, so the util receives
            // the field bound to the common-app state.
            SearchApplicationUtil.getInstance().setToCommonlyUsed(info,isAlreadySetCommon);
            ConcurrentHashMap<String,Object> map = new ConcurrentHashMap<>();
            map.put("appId",info.getApp_id());
            map.put("appName",info.getName());
            map.put("themeCode","pageop0001");
            map.put("type","event");
            GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                    .setSource("APP")
                    .setOpType("like")
                    .sethashMapParam(map).call();

        }
    });
    // EVENT_SEARCH_CLICK_APP_ITEM
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppInfo info = obsDataItem.get();
            // The model opens nothing itself. It posts the AppInfo to subscribers of
            // EVENT_SEARCH_CLICK_APP_ITEM and then logs the chosen result with type app.
            GTEventBus.post("EVENT_SEARCH_CLICK_APP_ITEM", AppInfo.class, info);
            ConcurrentHashMap<String,Object> map = new ConcurrentHashMap<>();
            map.put("resultId",info.getApp_id());
            map.put("resultType","app");
            GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                    .setSource("Search")
                    .setOpType("chooseResult")
                    .sethashMapParam(map).call();
        }
    });


    public ItemSecondApplicationViewModel(ItemSearchDefaultApplicationViewModel viewModel, AppInfo info) {
        super(viewModel);
        keyWord.set(viewModel.keyWord.get());
        obsDataItem.set(info);
        // isIn_added decides the initial state; the if/else always sets an explicit true or false,
        // so the field is never left null.
        if (obsDataItem.get().isIn_added()) {
            isAlreadySetCommon.set(true);
        } else {
            isAlreadySetCommon.set(false);
        }
    }
}
