/*
 * Prepares one work item row in a secondary search list, labelling its kind and its pending or
 * done state, and forwards a tap as an app-open event. The constructor maps the app code to a type
 * label and maps colType, through SearchApplicationUtil.getState, to the pending or done flags and
 * the list name kept in workType. The click command posts an AppInfo built from the entity and
 * that workType on GTEventBus, then records a search-result selection event.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.item.SearchWorkItemEntity;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultWorkViewModel;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 *   默认工作应用二级列表item
 */
public class ItemSecondWorkViewModel extends ItemViewSecondModel<ItemSearchDefaultWorkViewModel> {
    /* 数据实体 */
    public ObservableField<SearchWorkItemEntity> obsDataItem = new ObservableField<>();
    /* 关键字 */
    public ObservableField<String> keyWord = new ObservableField<>();
    /* 工作类型 */
    public ObservableField<String> typeString = new ObservableField<>();
    /* 是否是待办 */
    public ObservableField<Boolean> isHandling = new ObservableField<>(false);
    /* 是否已办 */
    public ObservableField<Boolean> isShowDone = new ObservableField<>(false);

    /**
     * List name chosen in the constructor and passed with the click event; it stays null when the
     * state is neither 3 nor 4.
     */
    private String workType;

    /* item 点击事件 */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is the one stored by the constructor; no null check is made here.
            SearchWorkItemEntity workItemEntity = obsDataItem.get();
            String currentNodesInfo = workItemEntity.getCurrentNodesInfo();
            // Missing node info is sent as an empty string rather than null.
            if (currentNodesInfo == null) {
                currentNodesInfo = "";
            }
            // Listeners of EVENT_SEARCH_CLICK_APP_ITEM receive the AppInfo built from the app
            // code, affair id, the state derived from colType, workType and the node info.
            GTEventBus.post("EVENT_SEARCH_CLICK_APP_ITEM", AppInfo.class, SearchApplicationUtil.getInstance().getAppInfo(workItemEntity.getApp(),  workItemEntity.getAffairId(),  SearchApplicationUtil.getInstance().getState(workItemEntity.getColType()), workType,currentNodesInfo));
            //埋点
            ConcurrentHashMap<String, Object> resultMap = new ConcurrentHashMap<>();
            resultMap.put("resultId", obsDataItem.get().getId());
            resultMap.put("resultType", "work");
            GTRecordEventManager.instance(APP.INSTANCE)
                    .getBuild()
                    .setSource("Search")
                    .setOpType("chooseResult")
                    .sethashMapParam(resultMap).call();
        }
    });

    public ItemSecondWorkViewModel(ItemSearchDefaultWorkViewModel viewModel, SearchWorkItemEntity workItemEntity) {
        super(viewModel);
        keyWord.set(viewModel.keyWord.get());
        obsDataItem.set(workItemEntity);
        // App codes 1 and 4 get their own labels; every other code falls through to the last
        // label.
        if (workItemEntity.getApp()==1) {
            typeString.set("事务");
        }else  if (workItemEntity.getApp() == 4) {
            typeString.set("公文");
        } else {
            typeString.set("会议");
        }

        String colType = obsDataItem.get().getColType();
        // An empty colType, or a state other than 3 or 4, leaves both flags false and workType
        // null.
        if (!TextUtils.isEmpty(colType)) {
            //工作待办已办
            String state = SearchApplicationUtil.getInstance().getState(colType);
            if (!TextUtils.isEmpty(state)) {
                switch (state) {
                    case "3":
                        //待办
                        isHandling.set(true);
                        isShowDone.set(false);
                        workType = "listPending";
                        break;
                    case "4":
                        //已办
                        isHandling.set(false);
                        isShowDone.set(true);
                        workType = "listDoneAll";
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
