/*
 * Backs one app row in the search results. The constructor stores the current search text and
 * mirrors the app's added flag into isAlreadySetCommon. The item click posts the app on the event
 * bus and logs a click. The set-common command passes the app and that flag to
 * SearchApplicationUtil and logs a "like" record.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSearchApplicationViewModel extends MultiItemViewModel<SearchListViewModel> {
    public ObservableField<AppInfo> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<Boolean> isAlreadySetCommon = new ObservableField<>();

    public ItemSearchApplicationViewModel(SearchListViewModel viewModel, ObservableField<AppInfo> appDataItem) {
        super(viewModel);
        // Copies the search text as it is at construction time; later edits to searchContent do
        // not reach this row.
        keyWord.set(viewModel.searchContent.get());
        // Takes the caller's observable itself in place of the one created by the initializer, so
        // this row and the caller share one field.
        obsDataItem = appDataItem;


        // 如果当前已经是添加常用
        if (obsDataItem.get().isIn_added()) {
            // The binding flag starts from the app's isIn_added value.
            isAlreadySetCommon.set(true);
        } else {
            isAlreadySetCommon.set(false);
        }
    }

    // 点击条目应用
    public BindingCommand onClickItem = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppInfo temp = obsDataItem.get();
            // The post happens before the null check below, so a null app still reaches
            // subscribers; only the logging is skipped.
            GTEventBus.post("EVENT_SEARCH_CLICK_APP_ITEM", AppInfo.class, temp);

            if (null == temp) {
                return;
            }

            // The theme code separates this click record ("pageop0003") from the add record
            // ("pageop0001") sent by the set-common command.
            ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
            params.put("appId", temp.getApp_id());
            params.put("appName", temp.getName());
            params.put("themeCode", "pageop0003"); //  点击事件
            params.put("type", "event");
            GTRecordEventManager.instance(viewModel.activity).getBuild()
                    .setSource("APP").setOpType("click")
                    .sethashMapParam(params)
                    .call();
        }
    });

    // 设置为常用应用
    public BindingCommand onClickSetCommonAPP = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppInfo temp = obsDataItem.get();
            // 设置为常用应用
            SearchApplicationUtil.getInstance().setToCommonlyUsed(temp, isAlreadySetCommon);

            ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
            params.put("appId", temp.getApp_id());
            params.put("appName", temp.getName());
            // This fixed theme code marks an add, as opposed to the click code used above.
            params.put("themeCode", "pageop0001"); //  添加
            params.put("type", "event");
            GTRecordEventManager.instance(viewModel.activity).getBuild()
                    .setSource("APP").setOpType("like")
                    .sethashMapParam(params)
                    .call();
        }
    });
}
