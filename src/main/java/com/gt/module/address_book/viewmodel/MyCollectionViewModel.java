/*
 * Shows the user's favourites as a paged list, requesting 10 rows per page and appending an
 * ItemCollectionViewModel for each entry. refreshHeader resets to page 1 and clears the list
 * before fetching, while refreshMore fetches the next page and appends to it. currentPage advances
 * only after a page returns entries. The "COLLECTION_OBSERVABLE" bus event and refreshEmpty both
 * trigger a full refresh.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CollectionListEntity;
import com.gt.module.address_book.model.MyCollectionModel;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 我的收藏ViewModel
 */
public class MyCollectionViewModel extends BaseListViewModel<MyCollectionModel> {

    public MyCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField(true);

    /**
     * Next page to request. Example: after pages 1 and 2 returned items it is 3, and an empty page
     * 3 leaves it at 3, so the next pull-up asks for page 3 again.
     */
    private int currentPage = 1;

    /**
     * 上拉加载更多
     */
    @Override
    public void refreshMore() {
        setCollectionList(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshHeader() {
        // Reset and clear must happen before the request, or the response would append a duplicate
        // first page to the old entries.
        currentPage = 1;
        observableListCollection.clear();
        setCollectionList(false);
    }

    @Override
    public MyCollectionModel initModel() {
        return new MyCollectionModel();
    }

    //初始化流监听
    @Override
    protected void initLiveDataBus(@Nullable LifecycleOwner mLifecycleOwner) {
        super.initLiveDataBus(mLifecycleOwner);
        GTEventBus.observeBase(mLifecycleOwner, Boolean.class, "COLLECTION_OBSERVABLE",
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean collectionRefresh) {
                        // Any boolean posted on this key, true or false, reloads the list from
                        // page 1.
                        refreshHeader();
                    }
                });
    }

    public ObservableList<MultiItemViewModel> observableListCollection = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterCollection = new CommonReclerviewAdapter();

    /**
     * 获取收藏列表
     */
    public void setCollectionList(final boolean isMore) {
        HashMap<String, Object> inMap = new HashMap<>();
        inMap.put("pageNo", currentPage);
        inMap.put("rows", 10);
        modelNet.setApiRequest2("API_CODE_16008501449626930000", inMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String string, Result<String> data) {
                // The refresh or load-more indicator is finished first, whatever the body
                // contains.
                finishMore(isMore);
                if (!TextUtils.isEmpty(data.getData())) {
                    JSONObject jsonObject = (JSONObject) JSON.parse(data.getData());
                    // When the data key is absent nothing is added and the empty state is left as
                    // it was.
                    if (jsonObject.containsKey(AddressBookConfig.ADDRESS_BOOK_COLLECTION_DATA)) {
                        String content = jsonObject.getString(AddressBookConfig.ADDRESS_BOOK_COLLECTION_DATA);
                        List<CollectionListEntity> collectionListEntity = JSONArray.parseArray(content, CollectionListEntity.class);
                        setVisibleEmpty(false);
                        if (collectionListEntity.size() > 0) {
                            currentPage = currentPage + 1;
                            for (int i = 0; i < collectionListEntity.size(); i++) {
                                CollectionListEntity collectBean = collectionListEntity.get(i);
                                ItemCollectionViewModel collectionViewModel = new ItemCollectionViewModel(context, MyCollectionViewModel.this,collectBean);
                                observableListCollection.add(collectionViewModel);
                            }
                        } else {
                            // An empty page after earlier pages loaded just ends paging; the
                            // no-data view appears only when the list holds nothing at all.
                            if (observableListCollection.size() == 0) {
                                observableButtonVisibleEmpty.set(false);
                                setLocalEmpty(true, false,context.getString(R.string.contact_collection_no_data));
                            }
                        }
                    }
                } else {
                    // An empty body during load-more is ignored, so existing entries stay visible
                    // without an empty view.
                    if (!isMore) {
                        observableButtonVisibleEmpty.set(false);
                        setLocalEmpty(true, false,context.getString(R.string.contact_collection_no_data));
                    }
                }
            }

            @Override
            public void onFail(String string, Result<String> data) {
                // Failures always finish the indicator, but the network-error view replaces the
                // list only on a pull-down refresh; a failed load-more keeps the entries and
                // currentPage.
                finishMore(true);
                if (!isMore) {
                    setLocalEmpty(true, true,context.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * 初始化请求
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        // Relies on the field initial values, page 1 and an empty list, since it does not reset
        // them the way refreshHeader does.
        setCollectionList(false);
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            itemBinding.set(BR.itemCollection,R.layout.address_book_collection_item_layout);
        }
    });

    @Override
    protected void refreshEmpty() {
        super.refreshEmpty();
        // The empty view's retry goes through refreshHeader, so paging restarts from page 1.
        refreshHeader();
    }
}
