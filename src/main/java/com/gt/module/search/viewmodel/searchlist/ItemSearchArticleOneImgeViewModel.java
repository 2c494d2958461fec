/*
 * Backs an article result row with one cover image. The constructor formats the labels through
 * SearchUtils, records whether the article is pinned and a combined label length, and picks the
 * first cover image. Binding hands lincountListener to the title view. When that view reports a
 * line count, three or more lines set isOverThree directly; otherwise justLabelsLength decides
 * from the stored length. Clicking opens the article's full URL in the web view.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.utils.SearchUtils;

import java.util.List;

public class ItemSearchArticleOneImgeViewModel extends MultiItemViewModel<SearchListViewModel> {
    public ObservableField<SearchArticleItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsLabels = new ObservableField<>("");
    public ObservableField<String> obsOneImage = new ObservableField<>("");
    //是否超过俩行
    public ObservableField<Boolean> isOverThree = new ObservableField<>(false);
    private String TAG = "ItemSecondArticleOneImgeViewModel";

    public ItemSearchArticleOneImgeViewModel(SearchListViewModel viewModel, SearchArticleItemEntity dataItem) {
        super(viewModel);
        obsDataItem.set(dataItem);
        SearchUtils.setLabels(obsLabels, obsDataItem.get().labels);

        // Sums the formatted label string and gtidName lengths; for example, labels of length 2
        // plus a gtidName of length 7 give 9.
        labelslength = obsLabels.get().length();
        isTop = dataItem.isTopFlag();
        if (!TextUtils.isEmpty(dataItem.gtidName)) {
            labelslength += dataItem.gtidName.length();
        }

        List<String> coverImages = dataItem.coverImages;
        if (coverImages != null && coverImages.size() > 0) {
            // Only the first cover is shown; a null or empty list leaves the empty string.
            obsOneImage.set(coverImages.get(0));
        }
    }
    /**
     * Written only in the constructor and read by justLabelsLength.
     */
    private int labelslength;
    private boolean isTop;
    public ObservableField<SpannableTextView.LineCountListener> lincountListener = new ObservableField<>(
            new SpannableTextView.LineCountListener() {
                @Override
                public void onLineCount(int lineCount) {
                    // Three or more lines mark the row at once, without looking at label length.
                    if (lineCount >= 3) {
                        isOverThree.set(true);
                    } else {
                        justLabelsLength();
                    }
                }
            }
    );

    public void justLabelsLength() {
        // Pinned articles use a lower threshold. With a length of 9, a pinned row gets true (9 >
        // 8) and an unpinned row gets false (9 is not > 10).
        if (isTop) {
            //标签+ 文章title 长度大于8
            if (labelslength > 8) {
                isOverThree.set(true);
            } else {
                isOverThree.set(false);
            }
        } else {
            //标签+ 文章title 长度大于10
            if (labelslength > 10) {
                isOverThree.set(true);
            } else {
                isOverThree.set(false);
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().getUrl()), true, false);
        }
    });
}
