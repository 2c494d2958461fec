/*
 * Backs one article row with a single cover image in the search results, exposing observable
 * fields for data binding. The constructor copies the entity's labels, top flag and first cover
 * image into observables and precomputes a combined label length. The line-count listener, fired
 * by the title view, then decides isOverThree from the line count or from that length. Clicking
 * opens the article in a web view and records a search-result selection event.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.utils.SearchUtils;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondArticleOneImgeViewModel extends ItemViewSecondModel<ItemSearchDefaultArticleViewModel> {

    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();
    public ObservableField<String> obsLabels = new ObservableField<>("");
    public ObservableField<String> obsOneImage = new ObservableField<>("");
    /**
     * Set true when the title reaches three lines or more, or when justLabelsLength finds the
     * combined label length over its limit; starts false.
     */
    public ObservableField<Boolean> isOverThree = new ObservableField<>(false);


    private String TAG = "ItemSecondArticleOneImgeViewModel";

    public ItemSecondArticleOneImgeViewModel(ItemSearchDefaultArticleViewModel viewModel, SearchArticleItemEntity dataEntity) {
        super(viewModel);
        obsDataItem.set(dataEntity);
        // Labels must be formatted before the next lines, because labelslength reads the formatted
        // string from obsLabels rather than the raw label list.
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);
        isTop = dataEntity.isTopFlag();
        // Example: a formatted label string of 5 characters plus a gtidName of 4 gives 9, which is
        // over the top-article limit of 8 but within the normal limit of 10.
        labelslength = obsLabels.get().length();
        if (!TextUtils.isEmpty(dataEntity.gtidName))
            labelslength += dataEntity.gtidName.length();

        List<String> coverImages = dataEntity.coverImages;
        // Only the first cover image is used; with a null or empty list obsOneImage keeps its
        // empty-string default.
        if (coverImages != null && coverImages.size() > 0) {
            obsOneImage.set(coverImages.get(0));
        }
    }
    private int groupWidth = 0;
    public ObservableField<SpannableTextView.LineCountListener> lincountListener = new ObservableField<>(new SpannableTextView.LineCountListener() {
        @Override
        public void onLineCount(int lineCount) {
            // The three-line branch only ever sets true; below three lines the result falls back
            // to the label-length check.
            if (lineCount >= 3) {
                isOverThree.set(true);
                KLog.d(TAG, "文字大于或者等于三行>>>" + lineCount);
            } else {
                KLog.d(TAG, "文字小于三行" + lineCount);
                justLabelsLength();
            }

        }
    });

    private boolean isTop;
    private int labelslength;

    // Top articles have less room for labels, so they overflow sooner
    public void justLabelsLength() {
        if (isTop) {
            if (labelslength > 8) {
                isOverThree.set(true);
            } else {
                isOverThree.set(false);
            }
        } else {
            if (labelslength > 10) {
                isOverThree.set(true);
            } else {
                isOverThree.set(false);
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().getUrl()), true, false);
            // Navigation runs before logging; the event map carries the article id under resultId
            // and the fixed type article.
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
