/*
 * Pages through the articles of one album, ten per request, and turns each article into a list row
 * whose layout depends on its cover layout code. refreshHeader resets to page 1 and requests with
 * istURNDOWN false, which replaces the list; refreshMore requests the next page with true, which
 * appends. currentPage is shared state: it advances by one after each non-empty page and is reset
 * only by refreshHeader. id and title must be set before the first request, since requestApi reads
 * both.
 */
package com.gt.module.communicationsignal.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.entites.CommunicationSignalListEntity;
import com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity;
import com.gt.module.communicationsignal.model.CommunicationSignalModel;
import com.gt.module.communicationsignal.type.ArticleType;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommunicationSignalListViewModel extends BaseListViewModel<CommunicationSignalModel> {

    /**
     * Next page to fetch, starting at 1; for example, after two non-empty pages it holds 3.
     */
    private int currentPage = 1;

    public String id;
    public String title;
    public CommunicationSignalListViewModel(Application application) {
        super(application);
    }


    @Override
    protected void initRequest() {
        super.initRequest();
        // Paging starts enabled; setLocalEmpty below turns it off again whenever the empty or
        // error view is shown.
        setEnableMore(true);
    }


    /**
     * 请求～
     */
    public void requestApi(boolean istURNDOWN) {
        HashMap<String, Object> params = new HashMap<>();
        // A title equal to ALL_ARTICAL sends an empty orderBy; any other title sorts by "views".
        if (title.equals(CommunicationSignalViewModel.ALL_ARTICAL)) {
            params.put("orderBy", "");
        } else {
            params.put("orderBy", "views");
        }
        params.put("id", id);
        params.put("pageNo", currentPage);
        params.put("rows", 10);

        modelNet.setApiRequest2("API_CODE_16051546733094238000", params, new IResponseCallback<CommunicationSignalListEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<CommunicationSignalListEntity> result) {
                // The header or footer is closed first on every outcome, so the loading indicator
                // stops even when the method returns early.
                closeHeaderOrFotter(istURNDOWN);
                if (result.getData() == null) {
                    // An empty result on load-more keeps the current rows and shows no empty view;
                    // only a fresh load shows it.
                    if (!istURNDOWN) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    }
                    return;
                }
                List<CommunicationSignalListItemEntity> list = result.getData().data;
                if (list == null || list.size() == 0) {
                    if (!istURNDOWN) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    }
                    // Unlike the null-data case above, an empty list also calls finishMore.
                    finishMore(istURNDOWN);
                    return;
                }
                // Only a fresh load clears old rows, and only after a non-empty page has arrived.
                // A refresh that returns nothing or fails leaves the previous rows in
                // observableListData.
                if (observableListData.size() > 0 && !istURNDOWN) {
                    //数据不为空，直接置空
                    observableListData.clear();
                }
                setVisibleEmpty(false);
                if (list.size() > 0) {
                    // Incremented once per page, not per item: refreshHeader sets 1, a page of 10
                    // arrives, currentPage becomes 2, and the next refreshMore asks for page 2.
                    currentPage++;
                    for (int y = 0; y < list.size(); y++) {
                        CommunicationSignalListItemEntity communicationSignalListItemEntity = list.get(y);
                        // Cover layout "C" becomes a text row, "A" a single-image row and "B" a
                        // three-image row; any other code adds no row for that article.
                        switch (communicationSignalListItemEntity.coverLayout) {
                            case "C":
                                //文字文章
                                ItemArticleTextViewModel itemTextArticleViewModel = new ItemArticleTextViewModel(CommunicationSignalListViewModel.this, communicationSignalListItemEntity);
                                itemTextArticleViewModel.multiItemType(ArticleType.PAGE_ARTICLE_TEXT_TYPE);
                                observableListData.add(itemTextArticleViewModel);
                                break;
                            case "A":
                                //单图文章
                                ItemArticleOneImgeViewModel itemSecondArticleOneImgeViewModel = new ItemArticleOneImgeViewModel(CommunicationSignalListViewModel.this, communicationSignalListItemEntity);
                                itemSecondArticleOneImgeViewModel.multiItemType(ArticleType.PAGE_ARTICLE_ONE_IMAGE_TYPE);
                                observableListData.add(itemSecondArticleOneImgeViewModel);
                                break;
                            case "B":
                                //三图文章
                                ItemCommunicationArticleThreeImageViewModel itemCommunicationArticleThreeImageViewModel = new ItemCommunicationArticleThreeImageViewModel(CommunicationSignalListViewModel.this, communicationSignalListItemEntity);
                                itemCommunicationArticleThreeImageViewModel.multiItemType(ArticleType.PAGE_ARTICLE_THREE_IMAGE_TYPE);
                                observableListData.add(itemCommunicationArticleThreeImageViewModel);
                                break;
                        }
                    }
                } else {
                    //没数据了..且ObserableList里没有数据，直接显示空
                    if (observableListData.size() == 0 && !istURNDOWN) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    }
                    finishMore(istURNDOWN);
                }
            }

            @Override
            public void onFail(String apiCode, Result<CommunicationSignalListEntity> result) {
                closeHeaderOrFotter(istURNDOWN);
                // A failed load-more keeps the rows and shows no error view. A failed fresh load
                // shows the network error state, which also disables paging.
                if (!istURNDOWN) {
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * 重新初始化数据
     */
    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // A retry from the empty view restarts from page 1.
        refreshHeader();
    }

    @Override
    public void refreshMore() {
        requestApi(true);
    }

    @Override
    public void refreshHeader() {
        currentPage = 1;
        requestApi(false);
    }

    @Override
    public void setLocalEmpty(boolean show, boolean isError, String emptyText) {
        super.setLocalEmpty(show, isError, emptyText);
        // Disabling load-more here means that showing the empty or error view also stops paging;
        // in this class only initRequest turns it back on.
        setEnableMore(false);
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Rows get their type from multiItemType in requestApi, so the cast to ArticleType
            // holds for rows built there. Each type picks its own binding variable and layout.
            ArticleType itemType = (ArticleType) item.getItemType();
            switch (itemType) {
                case PAGE_ARTICLE_TEXT_TYPE:
                    //文字文章
                    itemBinding.set(BR.textArticleViewModel, R.layout.item_list_communicationsignal_articletext);
                    break;
                case PAGE_ARTICLE_ONE_IMAGE_TYPE:
                    //文章单图
                    itemBinding.set(BR.articleViewModel, R.layout.item_list_communicationsignal_article_oneimage);
                    break;
                case PAGE_ARTICLE_THREE_IMAGE_TYPE:
                    //三图
                    itemBinding.set(BR.threeImageImageArticleViewModel, R.layout.item_list_communication_threeimage);
                    break;
                default:
                    break;
            }

        }
    });


    @Override
    public CommunicationSignalModel initModel() {
        return new CommunicationSignalModel();
    }

}
