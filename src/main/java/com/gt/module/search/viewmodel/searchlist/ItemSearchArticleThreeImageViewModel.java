/*
 * Backs an article row with up to three cover images. The constructor formats the labels through
 * SearchUtils and copies the first one, two or three cover URLs into imageOne, imageTwo and
 * imageThree. Any slot without an image keeps the empty string. Clicking opens the article's full
 * URL in the web view.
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

import java.util.List;

public class ItemSearchArticleThreeImageViewModel extends MultiItemViewModel<SearchListViewModel> {
    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels = new ObservableField<>("");
    public ObservableField<String> imageOne = new ObservableField<>("");
    public ObservableField<String> imageTwo = new ObservableField<>("");
    public ObservableField<String> imageThree = new ObservableField<>("");

    public ItemSearchArticleThreeImageViewModel(SearchListViewModel viewModel, SearchArticleItemEntity dataItem) {
        super(viewModel);
        obsDataItem.set(dataItem);
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);

        List<String> coverImages = dataItem.coverImages;

        // A null or empty list leaves all three slots empty. With two images, imageThree stays "".
        if (coverImages != null && coverImages.size() > 0) {
            int size = coverImages.size();
            if (size == 1) {
                imageOne.set(coverImages.get(0));
            }

            if (size == 2) {
                imageOne.set(coverImages.get(0));
                imageTwo.set(coverImages.get(1));
            }

            // Lists longer than three use only the first three; with five covers, the fourth and
            // fifth are ignored.
            if (size >= 3) {
                imageOne.set(coverImages.get(0));
                imageTwo.set(coverImages.get(1));
                imageThree.set(coverImages.get(2));
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().getUrl()),true, false);
        }
    });
}
