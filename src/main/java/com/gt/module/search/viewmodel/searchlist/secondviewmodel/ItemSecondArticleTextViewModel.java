/*
 * Backs a text-only article row in the search results: the constructor stores the entity and
 * formats its labels into obsLabels, and the click command opens the article page in a web view,
 * then records a search-result selection event tagged with the article id.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.utils.SearchUtils;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondArticleTextViewModel extends ItemViewSecondModel<ItemSearchDefaultArticleViewModel> {

    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    /**
     * Starts as an empty string, so a binding sees a non-null value before setLabels fills it.
     */
    public ObservableField<String> obsLabels = new ObservableField<>("");

    public ItemSecondArticleTextViewModel(ItemSearchDefaultArticleViewModel viewModel, SearchArticleItemEntity dataEntity) {
        super(viewModel);
        obsDataItem.set(dataEntity);
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity's URL is expanded to a full address by the resource config before the web
            // view opens.
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().getUrl()), true, false);
            ConcurrentHashMap<String, Object> paramsMap = new ConcurrentHashMap<>();
            paramsMap.put("resultId", obsDataItem.get().id);
            paramsMap.put("resultType", "article");
            GTRecordEventManager.instance(APP.INSTANCE).getBuild()
                    .setSource("Search")
                    .setOpType("chooseResult")
                    .sethashMapParam(paramsMap)
                    .call();
        }
    });
}
