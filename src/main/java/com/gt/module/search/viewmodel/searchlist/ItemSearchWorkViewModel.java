/*
 * Presents one work search result and turns a tap on it into an app-open request plus an analytics
 * click record. The constructor derives the type label from the entity's app code. Through
 * SearchApplicationUtil it also derives a pending or done state from the entity's colType. That
 * state sets the two visibility flags and the workType string, which the click handler later
 * passes to getAppInfo. The click handler posts the resulting AppInfo on GTEventBus and, when it
 * is non-null, logs the click with GTRecordEventManager.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.item.SearchWorkItemEntity;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSearchWorkViewModel extends MultiItemViewModel<SearchListViewModel> {

    public ObservableField<String> typeString = new ObservableField<>();
    public ObservableField<SearchWorkItemEntity> obsDataItem = new ObservableField<>();

    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<Boolean> isHandling = new ObservableField<>(false); // 待办
    public ObservableField<Boolean> isShowDone = new ObservableField<>(false);//已办

    private int app;
    private String workType;

    public ItemSearchWorkViewModel(SearchListViewModel viewModel, ObservableField<SearchWorkItemEntity> obsDataItem) {
        super(viewModel);
        keyWord.set(viewModel.searchContent.get());
        // The caller's ObservableField replaces the field's initial instance, so later sets on it
        // by the caller are seen here.
        this.obsDataItem = obsDataItem;

        app = obsDataItem.get().getApp();
        // App codes 1 and 4 get their own labels, and every other code falls to the third label.
        if (app == 1) {
            typeString.set("事务");
        } else if (app == 4) {
            typeString.set("公文");
        } else {
            typeString.set("会议");
        }
        String colType = this.obsDataItem.get().getColType();
        if (!TextUtils.isEmpty(colType)) {
            String state = SearchApplicationUtil.getInstance().getState(colType);
            if (!TextUtils.isEmpty(state)) {
                // Only states "3" and "4" are handled; any other state leaves workType null and
                // both flags false.
                switch (state) {
                    case "3"://待办
                        workType = "listPending";
                        isHandling.set(true);
                        isShowDone.set(false);
                        break;
                    case "4"://已办
                        workType = "listDoneAll";
                        isHandling.set(false);
                        isShowDone.set(true);
                        break;
                }
            }
        }
    }

    /**
     * item点击事件
     */
    public BindingCommand onClickItem = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SearchWorkItemEntity workItemEntity = obsDataItem.get();
            int app = workItemEntity.getApp();
            String affairId = workItemEntity.getAffairId();
            String colType = workItemEntity.getColType();
            String currentNodesInfo = workItemEntity.getCurrentNodesInfo();
            // A missing node info becomes an empty string before being handed to getAppInfo.
            if (currentNodesInfo == null) {
                currentNodesInfo = "";
            }
            String state = SearchApplicationUtil.getInstance().getState(colType);
            AppInfo appInfo = SearchApplicationUtil.getInstance().getAppInfo(app, affairId, state, workType, currentNodesInfo);
            // The AppInfo is posted before the null check, so listeners can receive null.
            GTEventBus.post("EVENT_SEARCH_CLICK_APP_ITEM", AppInfo.class, appInfo);
            if (appInfo != null) {
                ConcurrentHashMap<String, Object> maps = new ConcurrentHashMap<>();
                // ConcurrentHashMap rejects null values with a NullPointerException, hence the
                // empty-string defaults.
                maps.put("appId", appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
                maps.put("appName", appInfo.getName() == null ? "" : appInfo.getName());
                maps.put("themeCode", "pageop0003");
                maps.put("type", "event");
                // appType is only set for codes 1 and 4; other items are logged without it.
                if (app == 1) {
                    maps.put("appType", "collaboration");
                } else if (app == 4) {
                    maps.put("appType", "document");
                }
                GTRecordEventManager.instance(viewModel.activity).getBuild()
                        .setSource("APP")
                        .setOpType("click")
                        .sethashMapParam(maps)
                        .call();
            }
        }
    });
}
