/*
 * Drives the search page. It fills the default page with a search item and a history panel, and
 * maps each row's PageInitType to its layout. It answers event-bus messages for history updates,
 * history clicks, added cards and schedule refreshes. A flag records whether the current search
 * came from a history click (auto) or from typed input, and onHasData uses it to decide whether
 * results change the list visibility and keyword. Search parameters, list visibility and row data
 * live in the inherited base fields.
 */
package com.gt.module.search.viewmodel.defaultpage;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.helper.BottomMeunHelper;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.model.SearchModel;
import com.gt.module.search.utils.PageInitType;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.BaseSearchViewModel;
import com.gt.realmlib.search.entites.SearchHistoryEntity;
import com.gt.xutil.common.MMKVUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchViewModel extends BaseSearchViewModel {

    public SingleLiveEvent<Void> singleLiveEventOnClickSearch = new SingleLiveEvent<>(); //主动搜索事件
    public SingleLiveEvent<Void> singleLiveEventAutoSearch = new SingleLiveEvent<>(); //监听搜索事件
    public SingleLiveEvent<Void> singleLiveEventReSetEmpty = new SingleLiveEvent<>(); //空内容重置事件
    /**
     * True for a history-click search and false for a typed one; onHasData reads it.
     */
    public SingleLiveEvent<Boolean> singleLiveEventIsAuto = new SingleLiveEvent<>(); //是否当前是自动搜索，而非监听
    public SingleLiveEvent<Boolean> singleLiveEventClickCrad = new SingleLiveEvent<>(); //点击名片事件

    /**
     * Stays null until initDefaultSearchPage runs, which is why the save paths check for null.
     */
    HistoryRecordViewModel historyRecordViewModel = null;


    //监听输入框的值
    public ObservableField<String> keyWord = new ObservableField<>("");

    //是否显示输入法
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    //输入框提示文字
    public ObservableField<String> wordHint = new ObservableField<>("请输入搜索内容");

    /**
     * Casts each row's item type to PageInitType, so every row must carry one. The two types set
     * in initDefaultSearchPage each choose their layout and binding variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            PageInitType type = (PageInitType) item.getItemType();
            switch (type) {
                case PAGE_INIT_SEARCH_TYPE://标题名
                    itemBinding.set(BR.viewModelSearchDefaultItem, R.layout.item_default_search);
                    break;
                case PAGE_ITEM_HISTORY_RECORD://搜索记录条目
                    itemBinding.set(BR.viewModelRecord, R.layout.history_record_container);
                    break;
            }
        }
    });

    public SearchViewModel(Application application) {
        super(application);
    }

    public SearchViewModel(Application application, SearchModel model) {
        super(application, model);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //历史记录更新
        GTEventBus.observe(owner, "EVENT_SEARCH_UPDATE_RECORD", SearchHistoryEntity.class, new Observer<SearchHistoryEntity>() {
            @Override
            public void onChanged(SearchHistoryEntity item) {
                if (historyRecordViewModel != null) {
                    historyRecordViewModel.saveItem(item);
                }
            }
        });

        //点击历史记录
        GTEventBus.observe(owner, "EVENT_SEARCH_CLICK_RECORD", SearchHistoryEntity.class, new Observer<SearchHistoryEntity>() {
            @Override
            public void onChanged(SearchHistoryEntity item) {
                // Puts the clicked record into the shared parameters and the input, and shows the
                // result list. It sets the auto flag before firing the auto-search event, so
                // onHasData leaves the view unchanged for this search.
                SearchParamEntity paramEntity = lSearchParamEntity.get();
                paramEntity.setSearchKey(item.getRecord());

                keyWord.set(item.getRecord());
                isVisibleSearchListView.set(true);
                singleLiveEventIsAuto.setValue(true);
                singleLiveEventAutoSearch.call();
            }
        });

        //名片添加成功后关闭页面
        GTEventBus.observeBase(owner, Integer.class, "add_card_ok", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A card added elsewhere closes this page.
                finish();
            }
        });


        //日程刷新时，按当前搜索参数重新发送搜索事件
        GTEventBus.observeBase(owner, String.class, "Refresh_schedule_CLICK", new Observer<String>() {
            @Override
            public void onChanged(String renew) {
                // Re-posts the current search parameters as a default-page click, which re-runs
                // the search.
                SearchContentEvent event = new SearchContentEvent();
                event.searchParamEntity = lSearchParamEntity.get();
                GTEventBus.post("EVENT_SEARCH_DEFAULT_PAGE_CLICK", SearchContentEvent.class, event);
            }
        });
    }

    @Override
    protected void onHasData(boolean hasItem) {
        // Auto searches return here, so a history-click search keeps its keyword and list. A null
        // value, before any search has flagged itself, counts as not auto.
        if (singleLiveEventIsAuto.getValue() != null && singleLiveEventIsAuto.getValue()) {
            return;
        }

        singleLiveEventReSetEmpty.call();
        if (hasItem) {
            isVisibleSearchListView.set(true);
        } else {
            // A typed search with no results clears the keyword and hides the result list.
            keyWord.set("");
            isVisibleSearchListView.set(false);
        }
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
        keyWord.set("");
        singleLiveEventReSetEmpty.call(); //重置显示和数据源
        isVisibleSearchListView.set(false);
    }

    @Override
    protected void searchRequest(String key) {
        // A null or empty key returns before the base request, so nothing changes.
        if (TextUtils.isEmpty(key)) return;
        super.searchRequest(key);

        isVisibleSearchListView.set(true);
        // Marks the search as typed, so onHasData applies the result.
        singleLiveEventIsAuto.setValue(false);
        SearchParamEntity paramEntity = lSearchParamEntity.get();
        paramEntity.setSearchKey(key);

        singleLiveEventOnClickSearch.call();
    }

    @Override
    public void refreshMore() {

    }

    @Override
    public void refreshHeader() {

    }

    @Override
    protected void initDefaultSearchPage() {
        //初始化首页
        DefaultSearchItemViewModel defaultViewModel = new DefaultSearchItemViewModel(this);
        // The scan-card option shows only when the address-book menu has data and the stored
        // "function_personal" value is true. That value defaults to false.
        boolean b = BottomMeunHelper.getInstance().isHasData("addressbook");
        if(b){
            defaultViewModel.isShowScanCard.set((Boolean) MMKVUtils.decode("function_personal" ,false) );
        }else{
            defaultViewModel.isShowScanCard.set(false);
        }
        defaultViewModel.multiItemType(PageInitType.PAGE_INIT_SEARCH_TYPE);
        // The panel is created here, and its reference is what lets the history save paths run.
        historyRecordViewModel = new HistoryRecordViewModel(this);
        historyRecordViewModel.multiItemType(PageInitType.PAGE_ITEM_HISTORY_RECORD);

        // The default search item is row 0 and the history panel is row 1.
        observableListData.add(defaultViewModel);
        observableListData.add(historyRecordViewModel);

    }


    @Override
    protected void updateHistoryViewModel(SearchHistoryEntity record) {
        // Type 1 is forced before saving, so records from this path never take the address-book
        // branch, which needs type 2.
        record.setType(1);
        if (historyRecordViewModel != null) {
            historyRecordViewModel.saveItem(record);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The input window is requested on create and released on pause.
        isShowWindowInput.set(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowWindowInput.set(false);
    }

    @Override
    public void conveyParam(SearchParamEntity paramEntity) {
        // A null parameter is replaced by a fresh one of type SEARCH_ALL, so the shared parameters
        // are set after this call.
        if (paramEntity == null) {
            SearchParamEntity paramEntity1 = new SearchParamEntity();
            paramEntity1.setType(SearchType.SEARCH_ALL);
            lSearchParamEntity.set(paramEntity1);
        } else {
            this.lSearchParamEntity.set(paramEntity);
        }
    }
}
