/*
 * Backs an article row with up to three cover images in the search results. The constructor stores
 * the entity, formats its labels and spreads the first three cover images across imageOne to
 * imageThree. The click command opens the article in a web view and then logs a selection event
 * with the article id.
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

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondArticleThreeImageViewModel extends ItemViewSecondModel<ItemSearchDefaultArticleViewModel> {

    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels = new ObservableField<>("");
    /**
     * Each image slot defaults to an empty string, so slots with no matching cover image stay
     * empty rather than null.
     */
    public ObservableField<String> imageOne = new ObservableField<>("");
    public ObservableField<String> imageTwo = new ObservableField<>("");
    public ObservableField<String> imageThree = new ObservableField<>("");

    public ItemSecondArticleThreeImageViewModel(ItemSearchDefaultArticleViewModel viewModel, SearchArticleItemEntity dataEntity) {
        super(viewModel);
        obsDataItem.set(dataEntity);
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);
        List<String> coverImages = dataEntity.coverImages;
        if (coverImages != null && coverImages.size() > 0) {
            // The size checks do not overlap, so exactly one branch fills slots: a list of 2 fills
            // imageOne and imageTwo and leaves imageThree empty, while a list of 5 fills all three
            // and ignores the last two.
            int size = coverImages.size();
            if (size == 1) {
                imageOne.set(coverImages.get(0));
            }
            if (size == 2) {
                imageOne.set(coverImages.get(0));
                imageTwo.set(coverImages.get(1));
            }
            if (size >= 3) {
                imageOne.set(coverImages.get(0));
                imageTwo.set(coverImages.get(1));
                imageThree.set(coverImages.get(2));
            }

        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().getUrl()), true, false);
            // Navigation happens before logging; the logged map holds the article id under
            // resultId and the fixed type article.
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
