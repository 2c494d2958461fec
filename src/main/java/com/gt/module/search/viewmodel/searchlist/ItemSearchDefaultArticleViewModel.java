/*
 * Shows the article section of the default search page and its two sort buttons. setData replaces
 * the rows with up to three article view models chosen by each item's coverLayout and tagged with
 * an ArticleType. itemBinding then picks the layout and binding variable from that type. The sort
 * commands store 0 for time or 1 for relevance in the parent's obsOrderType and ask the parent to
 * search again, and onClickMore carries that order to the full list. isBindArticleTimeSort records
 * which sort is active, for the bindCheckArticleSort adapter.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchArticleEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.utils.ArticleType;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleOneImgeViewModel;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleTextViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Description: <子项数据><br>
 */
public class ItemSearchDefaultArticleViewModel extends MultiItemViewModel<SearchDefaultListViewModel> {

    public ObservableField<SearchArticleEntity> searchApplicationEntityObservableField;

    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * Starts true from its initializer and is set true again in the constructor; setData lowers
     * it.
     */
    public ObservableField<Boolean> isLoaddingData = new ObservableField<>(true);
    public ObservableField<Boolean> isShowMore = new ObservableField<>();
    /**
     * True after the time button and false after the relevance button; it starts on time.
     */
    public ObservableField<Boolean> isBindArticleTimeSort = new ObservableField<>(true);


    /**
     * The different row types share ItemViewSecondModel so one list and one ItemBinding can hold
     * them all.
     */
    public ObservableList<ItemViewSecondModel> observableListData = new ObservableArrayList<>();
    public ObservableField<Boolean> isShowCurrentItem = new ObservableField<>(true);

    /**
     * Wraps observableListData from the constructor on, so changes to the rows show through it.
     */
    public MergeObservableList mergeObservable = new MergeObservableList<>();

    //通过不同的ViewType,绑定不同的item视图，这里是多类型条目加载的核心代码
    public ItemBinding<ItemViewSecondModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewSecondModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewSecondModel itemViewModel) {
            // The cast relies on each row being tagged with an ArticleType through multiItemType,
            // as setData does.
            ArticleType itemType = (ArticleType) itemViewModel.getItemType();
            switch (itemType) {
                case PAGE_ARTICLE_TEXT_TYPE:
                    //纯文本文章类型
                    itemBinding.set(BR.textArticleViewModel, R.layout.item_lists_searchsecond_articletext);
                    break;
                case PAGE_ARTICLE_ONE_IMAGE_TYPE:
                    //单图文章类型
                    itemBinding.set(BR.oneImageArticleViewModel, R.layout.item_lists_searchsecond_articleoneimage);

                    break;
                case PAGE_ARTICLE_THREE_IMAGE_TYPE:
                    //三图文章类型
                    itemBinding.set(BR.threeImageImageArticleViewModel, R.layout.item_lists_searchsecond_articlethreeimage);
                    break;

            }

        }
    });

    //点击查看更多
    public BindingCommand onClickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setSearchKey(keyWord.get());
            // The order type goes along so the full list opens with the same sort that was chosen
            // here.
            searchParamEntity.setOrderType(viewModel.obsOrderType.get());
            searchParamEntity.setType(SearchType.SEARCH_ARTICAL);
            ARouter.getInstance().build("/search_list/gt/list").withSerializable("searchParamEntity", searchParamEntity).navigation();

        }
    });
    /**
     * Passed in by the parent and written by setData, including null.
     */
    public ObservableField<SearchArticleEntity> searchArticleEntityObservableField;

    //时间排序
    public BindingCommand onClickTime = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The button state is set before the request, so the highlight moves at once; order
            // type 0 is the time sort handed to requestSearchArticalApi.
            isBindArticleTimeSort.set(true);
            viewModel.obsOrderType.set(0);
            viewModel.requestSearchArticalApi(viewModel.obsOrderType.get());
        }
    });

    //相关排序
    public BindingCommand onClickAbout = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same as onClickTime but with order type 1 for relevance.
            isBindArticleTimeSort.set(false);
            viewModel.obsOrderType.set(1);
            viewModel.requestSearchArticalApi(viewModel.obsOrderType.get());
        }
    });

    public ItemSearchDefaultArticleViewModel(@NonNull SearchDefaultListViewModel viewModel, ObservableField<SearchArticleEntity> searchArticleEntityObservableField) {
        super(viewModel);
        this.searchArticleEntityObservableField = searchArticleEntityObservableField;
        //初始化数据
        isShowMore.set(false);

        mergeObservable.insertList(observableListData);

        keyWord.set(viewModel.searchContent.get());
        isLoaddingData.set(true);

    }


    //通过数据源显示页面
    public void setData(SearchArticleEntity searchArticleEntityObservableField) {
        this.keyWord.set(viewModel.searchContent.get());
        // Clears old rows first, so each result replaces the previous one.
        if (observableListData.size() > 0) {
            this.observableListData.clear();
        }
        this.searchArticleEntityObservableField.set(searchArticleEntityObservableField);
        this.isLoaddingData.set(false);

        // A null result leaves the section loaded and empty, with isShowMore unchanged.
        if (searchArticleEntityObservableField == null) {
            //数据为空
            return;
        }

        List<SearchArticleItemEntity> data = this.searchArticleEntityObservableField.get().data;
        // Only raised here and resetData lowers it; with 5 articles it turns true.
        if (data.size() > 3) {
            isShowMore.set(true);
        }
        // Only data items 0, 1 and 2 are looked at. An item whose coverLayout is not A, B or C
        // adds no row, so fewer than three rows can show even when isShowMore is true.
        for (int i = 0; i < data.size(); i++) {
            if (i > 2) {
                break;
            }
            SearchArticleItemEntity searchArticleItemEntity = data.get(i);

            // 根据文章的不同布局加载不同的List Item
            switch (searchArticleItemEntity.coverLayout) {

                // Layouts A and B both use the one-image row.
                case "A":
                case "B":
                    ItemSecondArticleOneImgeViewModel itemSecondArticleOneImgeViewModel = new ItemSecondArticleOneImgeViewModel(this, searchArticleItemEntity);
                    itemSecondArticleOneImgeViewModel.multiItemType(ArticleType.PAGE_ARTICLE_ONE_IMAGE_TYPE);
                    observableListData.add(itemSecondArticleOneImgeViewModel);
                    break;

                // Layout C uses the text-only row.
                case "C":
                    ItemSecondArticleTextViewModel itemSecondArticleTextViewModel = new ItemSecondArticleTextViewModel(this, searchArticleItemEntity);
                    itemSecondArticleTextViewModel.multiItemType(ArticleType.PAGE_ARTICLE_TEXT_TYPE);
                    observableListData.add(itemSecondArticleTextViewModel);

                    break;
            }

        }
    }

    /**
     * Returns to loading with no rows and More hidden; the sort state and obsOrderType are kept.
     */
    public void resetData() {
        if (observableListData.size() > 0) {
            this.observableListData.clear();
        }
        isLoaddingData.set(true);
        isShowMore.set(false);
    }

    // 根据是否选中切换排序按钮的文字颜色和背景
    @BindingAdapter(value = {"bindCheckArticleSort"}, requireAll = false)
    public static void bindCheckArticleSort(TextView textView, boolean isExpensive) {
        // isExpensive true marks the active sort button with highlighted text on the
        // bg_conner_gray_article background, and false gives dimmed text with no background;
        // requireAll=false lets a layout set only this attribute.
        if (isExpensive) {
            textView.setTextColor(Color.parseColor("#FF406CFF"));
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.bg_conner_gray_article));

        } else {
            textView.setTextColor(Color.parseColor("#73000000"));
            textView.setBackground(null);
        }
    }

}
