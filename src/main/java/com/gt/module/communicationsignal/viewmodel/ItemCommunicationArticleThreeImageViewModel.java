/*
 * View model for an article row with up to three cover images. The constructor stores the entity,
 * fills obsLabels from its labels, and copies the first one to three entries of coverImages into
 * imageOne, imageTwo and imageThree. itemClick opens the article's full URL in the web view
 * activity.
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

import java.util.List;

public class ItemCommunicationArticleThreeImageViewModel extends MultiItemViewModel<CommunicationSignalListViewModel> {

    public ObservableField<CommunicationSignalListItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels=new ObservableField<>("");

    /**
     * Each image slot starts as the empty string, so slots past the end of the list stay empty
     * rather than null.
     */
    public ObservableField<String> imageOne = new ObservableField<>("");
    public ObservableField<String> imageTwo = new ObservableField<>("");
    public ObservableField<String> imageThree = new ObservableField<>("");

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().url),true,false);
        }
    });
    public ItemCommunicationArticleThreeImageViewModel(CommunicationSignalListViewModel viewModel, CommunicationSignalListItemEntity entity) {
        super(viewModel);
        obsDataItem.set(entity);
        CommunicationSignalUtils.setLabels(obsLabels,obsDataItem.get().labels);

        List<String> imageList = entity.coverImages;
        // A null or empty coverImages list leaves all three slots empty.
        if (imageList != null && imageList.size() > 0) {
            int nSize = imageList.size();
            if (nSize == 1) {
                imageOne.set(imageList.get(0));
            }
            if (nSize == 2) {
                imageOne.set(imageList.get(0));
                imageTwo.set(imageList.get(1));
            }

            // Four or more images still fill only three slots: with five entries, indexes 0 to 2
            // are shown and 3 and 4 are ignored.
            if (nSize >= 3) {
                imageOne.set(imageList.get(0));
                imageTwo.set(imageList.get(1));
                imageThree.set(imageList.get(2));
            }

        }

    }

}
