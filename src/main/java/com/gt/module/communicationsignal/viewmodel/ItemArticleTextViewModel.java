/*
 * Wraps one article list entry for a data-bound row: the constructor stores the entity and fills
 * obsLabels from its labels through CommunicationSignalUtils, and itemClick opens the article's
 * full URL, built by HttpResourceConfig, in the web view activity.
 */
package com.gt.module.communicationsignal.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity;
import com.gt.module.communicationsignal.utils.CommunicationSignalUtils;

public class ItemArticleTextViewModel extends MultiItemViewModel<CommunicationSignalListViewModel> {
    public ObservableField<CommunicationSignalListItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels=new ObservableField<>("");
    public ObservableField<String> keyWord=new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().url),true,false);
        }
    });
    public ItemArticleTextViewModel(CommunicationSignalListViewModel viewModel, CommunicationSignalListItemEntity entity) {
        super(viewModel);
        obsDataItem.set(entity);
        // Labels are read back through obsDataItem, so entity must be non-null or the constructor
        // throws NullPointerException.
        CommunicationSignalUtils.setLabels(obsLabels,obsDataItem.get().labels);

    }

}
