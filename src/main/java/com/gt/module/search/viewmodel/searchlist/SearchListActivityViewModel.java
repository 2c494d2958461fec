/*
 * Backs the search list screen. conveyParam receives the SearchParamEntity that picks the search
 * scope, sets the input hint and keyword, stores the entity in lSearchParamEntity and fires
 * singleLiveEventGoSearch. Typing and keyboard search update the entity's search key and notify
 * the view through single-shot events. Bus events save address-book history records and re-trigger
 * the current search. The list here only receives the address-book history container, which
 * itemBinding maps to its layout. Because searchRequest and onEnterContentChange dereference
 * lSearchParamEntity, conveyParam has to run first; it sets the entity on both its null and
 * non-null paths.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.UiUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.model.SearchModel;
import com.gt.module.search.utils.PageInitType;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.BaseSearchViewModel;
import com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchListActivityViewModel extends BaseSearchViewModel {


    /**
     * Created lazily, only for address-book searches, and stays null otherwise, which the
     * history-record observer checks.
     */
    private AddressBookHistoryRecordViewModel historyRecordViewModel;//通讯录搜索历史

    /**
     * 键盘搜索点击
     */
    public SingleLiveEvent<Void> singleLiveEventOnClickSearch = new SingleLiveEvent<>();
    /**
     * 内容改变
     */
    public SingleLiveEvent<String> singleEventContentChange = new SingleLiveEvent<>();


    public SingleLiveEvent<Void> singleLiveEventGoSearch = new SingleLiveEvent<>();

    /**
     * 消息为空
     */
    public SingleLiveEvent<Void> singleLiveEventEmpty = new SingleLiveEvent<>();

    /**
     * 作用是传递搜索内容
     */
    public ObservableField<String> keyWord = new ObservableField<>("");

    /**
     * 搜索提示
     */
    public ObservableField<String> wordHint = new ObservableField<>("");
    /**
     * 搜索框软键盘是否显示
     */
    public ObservableField<Boolean> isShowWindowInput = new ObservableField<Boolean>(true);


    public SearchListActivityViewModel(Application application) {
        super(application);
    }

    public SearchListActivityViewModel(Application application, SearchModel model) {
        super(application, model);

    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);

        // 添加搜索结果历史记录
        GTEventBus.observe(owner, "EVENT_SEARCH_UPDATE_RECORD_ADDRESSBOOK", SearchAddressbookHistoryEntity.class, new Observer<SearchAddressbookHistoryEntity>() {
            @Override
            public void onChanged(SearchAddressbookHistoryEntity entity) {
                // Only address-book searches create the history view model, so records arriving in
                // other scopes are dropped.
                if (historyRecordViewModel != null) {
                    historyRecordViewModel.saveItem(entity);
                }
            }
        });
        GTEventBus.observeBase(owner, String.class, "Refresh_schedule_CLICK", new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Re-posts the current parameters as a search click, re-running the search with
                // the same scope and key.
                SearchContentEvent searchContentEvent = new SearchContentEvent();
                searchContentEvent.searchParamEntity = lSearchParamEntity.get();
                GTEventBus.post("EVENT_SEARCH_CLICK", SearchContentEvent.class, searchContentEvent);
            }
        });
    }

    @Override
    protected void updateHistoryViewModel(SearchHistoryEntity model) {
        // Type 1 is set on the record before it is broadcast on EVENT_SEARCH_UPDATE_RECORD.
        model.setType(1);
        GTEventBus.post("EVENT_SEARCH_UPDATE_RECORD", SearchHistoryEntity.class, model);
    }

    @Override
    protected void onHasData(boolean has) {
        // The empty event fires on every result, with or without data.
        singleLiveEventEmpty.call();//加载为空的对象
        if (has) {
            isVisibleSearchListView.set(true);
        } else {
            // With no data the list stays visible only for article searches: SEARCH_ARTICAL with
            // zero results keeps isVisibleSearchListView true, while any other scope or a null
            // entity hides it.
            isVisibleSearchListView.set(lSearchParamEntity.get() != null && lSearchParamEntity.get().getType() == SearchType.SEARCH_ARTICAL);
        }

    }

    @Override
    protected void searchRequest(String conent) {
        // Super runs first. The key is then written into the shared entity before the view is told
        // a keyboard search happened.
        super.searchRequest(conent);
        lSearchParamEntity.get().setSearchKey(conent);
        singleLiveEventOnClickSearch.call();
    }

    @Override
    protected void onEnterContentChange(String conent) {
        lSearchParamEntity.get().setSearchKey(conent);
        // A null content is passed on as an empty string.
        singleEventContentChange.setValue(conent == null ? "" : conent);
    }

    @Override
    public void conveyParam(SearchParamEntity model) {

        if (model != null) {
            SearchType type = model.getType();
            // The entity's type must be non-null, since switching on a null enum throws a
            // NullPointerException.
            switch (type) {
                case SEARCH_ALL://全局
                    break;
                case SEARCH_WORK://工作
                    wordHint.set("在工作中搜索");
                    break;
                case SEARCH_ADDRESSBOOK://通讯录
                    wordHint.set(UiUtil.getString(R.string.search_tint));
                    if (historyRecordViewModel == null) {
                        historyRecordViewModel = new AddressBookHistoryRecordViewModel(this);
                        historyRecordViewModel.multiItemType(PageInitType.PAGE_ITEM_ADDRESS_BOOK_RECORD);
                    }
                    // The contains check keeps a repeated address-book conveyParam from adding the
                    // same history item twice.
                    if (!observableListData.contains(historyRecordViewModel)) {
                        observableListData.add(historyRecordViewModel);
                    }
                    break;
                case SEARCH_ORGANIZE://组织架构
                    wordHint.set("在组织中搜索");
                    break;
                case SEARCH_APPLICATION:
                    wordHint.set("在应用中搜索");
                    break;
                case SEARCH_SCHEDULE:
                    wordHint.set("在日程中搜索");
                    break;
                case SEARCH_ARTICAL:
                    isVisibleSearchListView.set(true);
                    wordHint.set("在文章中搜索");
                    break;
                default:
                    break;
            }
            keyWord.set(model.getSearchKey());
            lSearchParamEntity.set(model);
            singleLiveEventGoSearch.call();
        } else {
            // With no parameters the scope defaults to SEARCH_ALL and no search is started.
            // Keyword and hint keep their current values.
            model = new SearchParamEntity();
            model.setType(SearchType.SEARCH_ALL);
            lSearchParamEntity.set(model);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isShowWindowInput.set(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard flag stays false while the screen is paused.
        isShowWindowInput.set(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observableListData.clear();
    }


    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every item must report a PageInitType as its item type or the cast fails. Types
            // other than PAGE_ITEM_ADDRESS_BOOK_RECORD get no layout set here.
            PageInitType initType = (PageInitType) item.getItemType();
            switch (initType) {
                case PAGE_ITEM_ADDRESS_BOOK_RECORD://通讯录搜索历史
                    itemBinding.set(BR.viewModelAddressbookRecord, R.layout.adddressbook_history_record_container);
                    break;
                default:
                    break;
            }
        }
    });
}
