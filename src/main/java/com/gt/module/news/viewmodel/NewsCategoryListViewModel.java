/*
 * Loads the user's message channel list page by page and wraps each entry in a system-type item
 * view model bound to the category row layout. A first load or header refresh resets the page to 1
 * and replaces the list; a load-more appends and keeps existing rows. The page counter advances
 * only after a non-empty page arrives, so a failed or empty load-more asks for the same page
 * again. A Boolean posted on the "Have_Read_Refresh" bus key reloads from page 1. The empty-state
 * view is shown only for loads that are not appends.
 */
package com.gt.module.news.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.news.BR;
import com.gt.module.news.R;
import com.gt.module.news.entites.NewsCategoryItemEntity;
import com.gt.module.news.entites.NewsCategoryListEntity;
import com.gt.module.news.model.NewsCenterModel;
import com.gt.module.news.type.CenterNewsType;
import com.gt.module.news.viewmodel.secondviewmodel.NewsCategoryItemViewModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsCategoryListViewModel extends BaseListViewModel<NewsCenterModel> {

    //当前页码
    private int currentPage = 1;

    public NewsCategoryListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The first load replaces rather than appends.
        requestNewsCatetoryList(false);
    }

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // An empty-state refresh is routed to refreshHeader, so it also resets the page to 1.
        refreshHeader();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // Any Boolean posted on this key triggers a reload from page 1; its value is ignored.
        GTEventBus.observeBase(lifecycleOwner, Boolean.class, "Have_Read_Refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新
                currentPage = 1;
                requestNewsCatetoryList(false);
            }
        });
    }

    public void requestNewsCatetoryList(final boolean isMore) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The page sent is the next one to fetch: 1 for a fresh load, then 2, 3 and so on as pages
        // arrive. Size is fixed at 20 rows.
        hashMap.put("page", currentPage);
        hashMap.put("size", 20);
        modelNet.setApiRequest2("API_CODE_USERMESSAGESET_LIST", hashMap, new IResponseCallback<NewsCategoryListEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<NewsCategoryListEntity> result) {
                // finishMore is called before the branches so it also runs on each early return
                // below.
                finishMore(isMore);

                if (result.getData() == null) {
                    // On a load-more an empty reply means the end of data and the existing rows
                    // stay; only a fresh load shows the no-message state.
                    if (!isMore) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_message));
                    }
                    return;
                }
                List<NewsCategoryItemEntity> entities = result.getData().list;
                if (entities == null || entities.size() == 0) {
                    if (!isMore) {
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_message));
                    }
                    return;
                }
                setVisibleEmpty(false);
                // Clearing happens only after a non-empty reply, so a failed refresh leaves the
                // old rows in place.
                if (observableListData.size() > 0 && !isMore) {
                    observableListData.clear();
                }
                if (entities.size() > 0) {
                    // Example: a fresh load asks for page 1, gets 20 rows and sets currentPage to
                    // 2, so the next refreshMore asks for page 2.
                    currentPage++;
                    for (int i = 0; i < entities.size(); i++) {
                        NewsCategoryItemEntity entity = entities.get(i);
                        // Each row keeps a reference to this view model along with its entity.
                        NewsCategoryItemViewModel viewModel = new NewsCategoryItemViewModel(NewsCategoryListViewModel.this, entity);
                        viewModel.multiItemType(CenterNewsType.NEWS_TYPE_OF_SYSTEM);
                        observableListData.add(viewModel);
                    }
                } else {
                    if (observableListData.size() == 0)
                        setLocalEmpty(true, false, getApplication().getString(R.string.str_no_message));
                    finishMore(isMore);
                }
            }

            @Override
            public void onFail(String apiCode, Result<NewsCategoryListEntity> result) {
                // The page counter is not advanced on failure, so the next load-more retries the
                // same page.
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
     * Picks the row layout from each item's type; only the system type is mapped, and every item
     * built in this class carries that type.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {

            CenterNewsType type = (CenterNewsType) itemViewModel.getItemType();
            switch (type) {
                case NEWS_TYPE_OF_SYSTEM:
                    //绑定系统消息布局
                    itemBinding.set(BR.viewNewsCenterItemViewModel, R.layout.item_news_category_list);
                    break;
            }
        }
    });

    @Override
    public void refreshMore() {
        // Appends, using the page left by the last non-empty reply.
        requestNewsCatetoryList(true);
    }

    @Override
    public void refreshHeader() {
        // Resetting before the request makes the header refresh fetch page 1 and replace the list.
        currentPage = 1;
        requestNewsCatetoryList(false);
    }
}
