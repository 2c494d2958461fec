/*
 * Loads the messages of one channel 10 at a time and can clear that channel on the server.
 * channelId is read each time a request map is built, so it must be set before initRequest starts
 * the first load. requestApi follows the same paging rules as the category list: the page advances
 * only after a non-empty page, and the empty view is shown only for loads that are not appends. A
 * successful clear posts the channel id on an event key. Each row is a special-style item view
 * model holding this view model, its entity and the channel id as an int.
 */
package com.gt.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.entites.ClearMsgEntity;
import com.gt.module.news.entites.NewsSpeciallyItemEntity;
import com.gt.module.news.entites.SpeciallyNewsEntity;
import com.gt.module.news.model.NewsCenterModel;
import com.gt.module.news.type.SpeciallyNewsType;
import com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSpeciallyListViewModel extends BaseListViewModel<NewsCenterModel> {

    //当前页码
    private int currentPage = 1;
    //频道ID
    public long channelId;

    public ObservableField<String> obsTitle = new ObservableField<>("");
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsBarListener = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    });
    /**
     * Starts empty and is filled from the skin colour in initRequest.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public NewsSpeciallyListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The colour is set before the first request, so it is applied whether or not the load
        // succeeds.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        requestApi(false);
    }

    public void requestApiClearMsg() {
        // 0 is the field's default when no channelId extra arrived, so no clear request is sent in
        // that case.
        if (channelId == 0) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("channelId", channelId);
        modelNet.setApiRequest2("API_CODE_PUSHMESSAGE_CLEAN", hashMap, new IResponseCallback<ClearMsgEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<ClearMsgEntity> result) {
                /*通知消息分类列表清空本地该channelId未读数量*/
                GTEventBus.post("NOTIFY_NEWS_CATEGORY_CLEAR_NUM", channelId);
            }

            // A failed clear is ignored: no event is posted, so listeners keep their counts.
            @Override
            public void onFail(String apiCode, Result<ClearMsgEntity> result) {

            }
        });
    }

    public void requestApi(final boolean isMore) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike requestApiClearMsg there is no zero check here, so a list request is sent even
        // with channelId 0.
        hashMap.put("channelId", channelId);
        hashMap.put("page", currentPage);
        hashMap.put("size", 10);
        modelNet.setApiRequest2("API_CODE_PUSHMESSAGE_LIST", hashMap, new IResponseCallback<SpeciallyNewsEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<SpeciallyNewsEntity> result) {
                // Called up front so every early return below also ends the load state.
                finishMore(isMore);

                if (result.getData() == null) {
                    if (!isMore) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    }
                    return;
                }
                List<NewsSpeciallyItemEntity> entities = result.getData().list;
                // On a load-more an empty page means the end of data; the current rows stay and no
                // empty view is shown.
                if (entities == null || entities.size() == 0) {
                    if (!isMore) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    }
                    return;
                }
                // Old rows are cleared only once a non-empty page has arrived, so a failed or
                // empty refresh keeps them.
                if (observableListData.size() > 0 && !isMore) {
                    observableListData.clear();
                }
                setVisibleEmpty(false);
                if (entities.size() > 0) {
                    // Example: with size 10, a fresh load asks for page 1 and, on getting 10 rows,
                    // sets currentPage to 2 for the next refreshMore.
                    currentPage++;
                    for (int i = 0; i < entities.size(); i++) {
                        NewsSpeciallyItemEntity entity = entities.get(i);
                        // The item receives the channel id narrowed to an int.
                        NewsSpecicalItemViewModel viewModel = new NewsSpecicalItemViewModel(NewsSpeciallyListViewModel.this, entity, (int) channelId);
                        viewModel.multiItemType(SpeciallyNewsType.SPECIALLY_NEWS_STYLE_ONE);
                        observableListData.add(viewModel);
                    }
                } else {
                    if (observableListData.size() == 0 && !isMore)
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_data));
                    finishMore(isMore);
                }
            }

            @Override
            public void onFail(String apiCode, Result<SpeciallyNewsEntity> result) {
                // The page is not advanced on failure, so the next load-more asks for the same
                // page again.
                finishMore(isMore);
                if (!isMore) {
                    //网络错误
                    setLocalEmpty(true, true, getApplication().getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public NewsCenterModel initModel() {
        return new NewsCenterModel();
    }

    /**
     * Maps the single special item type to its row layout; every row added in requestApi has that
     * type.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {

            SpeciallyNewsType type = (SpeciallyNewsType) itemViewModel.getItemType();
            switch (type) {
                case SPECIALLY_NEWS_STYLE_ONE:
                    //绑定
                    itemBinding.set(BR.viewNewsSpeciallyItemViewModel, R.layout.item_news_special_list);
                    break;
            }
        }
    });

    @Override
    public void refreshMore() {
        // Continues from the page left by the last non-empty reply.
        requestApi(true);
    }

    @Override
    public void refreshHeader() {
        // Resetting to 1 makes the next reply replace the rows rather than append to them.
        currentPage = 1;
        requestApi(false);
    }
}
