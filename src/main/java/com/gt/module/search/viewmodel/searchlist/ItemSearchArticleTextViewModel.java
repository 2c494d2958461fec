/*
 * Backs a text-only article row in the search results. The constructor stores the entity and
 * formats its labels into obsLabels through SearchUtils, and the click command opens the article's
 * full URL in the web view.
 */
package com.gt.module.search.viewmodel.searchlist;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.utils.SearchUtils;

public class ItemSearchArticleTextViewModel extends MultiItemViewModel<SearchListViewModel> {

    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels = new ObservableField<>("");

    public ItemSearchArticleTextViewModel(SearchListViewModel viewModel, SearchArticleItemEntity dataItem) {
        super(viewModel);
        obsDataItem.set(dataItem);
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);
    }


    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the url field directly, where the image rows call getUrl(). The two flags
            // passed are the same as in those rows.
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().url),true, false);
        }
    });


}
