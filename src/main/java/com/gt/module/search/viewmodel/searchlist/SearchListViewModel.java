/*
 * Runs one search of a chosen kind (contacts, local apps, work items, articles, schedules or
 * organizations) and fills the inherited observableListData with item view models whose type
 * selects the row layout. conveyParam is the entry point: it checks the keyword, settles the sort
 * order, records the parameters as an event, sets the paging flags and calls the matching request
 * method, while refreshMore calls the same method again with isMore true. Every request reads
 * searchParam and currentPage, which goes up after each non-empty page and goes back to 1 through
 * resetRefreshData, refreshHeader and first-page article requests. Article searches also drive the
 * time tags, the node filter chips and two popups, which feed orderType, searchStartTime,
 * searchEndTime and nodeIds back into requestSearchArticalApi. Event bus subscriptions reset the
 * state for a new search and rebuild the contact row when a notice arrives.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.gt.base.R;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.search.BR;
import com.gt.module.search.entites.NodeDataEntity;
import com.gt.module.search.entites.OrganizeData;
import com.gt.module.search.entites.RelateEntity;
import com.gt.module.search.entites.SearchAddressBookEntity;
import com.gt.module.search.entites.SearchApplicationEntity;
import com.gt.module.search.entites.SearchArticleEntity;
import com.gt.module.search.entites.SearchOrganizeEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.entites.SearchRecordsScheduleEntity;
import com.gt.module.search.entites.SearchWorkEntity;
import com.gt.module.search.entites.TimeRangeEntity;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.entites.item.SearchWorkItemEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.inter.FilderCallBack;
import com.gt.module.search.model.SearchModel;
import com.gt.module.search.popwindow.RelateSelectedPopwindow;
import com.gt.module.search.popwindow.TimeSelectedPopwindow;
import com.gt.module.search.utils.ArticleType;
import com.gt.module.search.utils.PageSearchListType;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module.search.utils.SearchType;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchListViewModel extends BaseListViewModel<SearchModel> implements IConveyParam<SearchParamEntity>, FilderCallBack {
    /**
     * Current user, reloaded from the cache at the start of every contact search and read by both
     * contact filters to drop the user's own entry.
     */
    private UserAccount account;
    /**
     * Last contact search response; the notice handler reuses it to rebuild the contact row
     * without a new request.
     */
    public SearchAddressBookEntity data;
    /**
     * Single row view model that holds all contact results; it is created once and then reset or
     * appended to, so contacts appear as one list item rather than one row per person.
     */
    ItemSearchListAddressBookViewModel itemSearchDefaultAddressBookViewModel;
    /**
     * Employee list from the last contact response, filtered in place by removing the current
     * user.
     */
    public List<OrganizationInformationItemEntity> itemsList;
    /**
     * Anchor view for the time popup, captured by the onClickTimeRange binding callback; it stays
     * null until that callback runs.
     */
    private View mView;

    /**
     * Page size sent as a string to the work, schedule and article endpoints; the contact and
     * organization requests send their own row counts of 20 and 10.
     */
    private String SIZE = "10";
    /**
     * When this holds 5, both contact filters keep the current user's own entry; for any other
     * value that entry is removed.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> searchContent = new ObservableField<>();
    public ObservableField<String> searchStartTime = new ObservableField<>("");
    public ObservableField<String> searchEndTime = new ObservableField<>("");
    /**
     * Node ids sent as the article category filter; when empty, the nodeIds parameter is left out
     * of the request. It is filled by onFilderCallBack and cleared by setNodeDatas and by resets.
     */
    public List<String> nodeIds = new ArrayList<>();
    /**
     * Current search request; every request method dereferences it, so conveyParam must run before
     * refreshMore or any direct request call.
     */
    public ObservableField<SearchParamEntity> searchParam = new ObservableField<>();
    /**
     * Article sort order sent as orderType, where 0 is time order per the request comment; it is
     * null only before the first conveyParam, and resetRefreshData sets it to 1.
     */
    public ObservableField<Integer> orderType = new ObservableField<>();
    /**
     * 是否选中时间TAG
     */
    public ObservableField<Boolean> isCheckedTime = new ObservableField<>(false);
    /**
     * 当前时间筛选文字
     */
    public ObservableField<String> strCheckTime = new ObservableField<>("时间不限");

    /**
     * Label of the current sort choice; it is reset to the default label and replaced by the title
     * of the choice picked in the sort popup.
     */
    public ObservableField<String> strCheckPush = new ObservableField<>("相关度高");
    /**
     * 是否选中推送
     */
    public ObservableField<Boolean> isCheckedPush = new ObservableField<>(false);
    /**
     * 是否显示顶部
     */
    public ObservableField<Boolean> isVisibleLabel = new ObservableField<>(false);

    /**
     * Adapters exposed to data binding; the methods here use the inherited adapter and
     * observableListData instead.
     */
    public CommonReclerviewAdapter resuletAdapter = new CommonReclerviewAdapter();
    public CommonReclerviewAdapter timeLableAdapter = new CommonReclerviewAdapter();
    /**
     * Sort popup, created lazily on the first tap and then reused for later taps.
     */
    private RelateSelectedPopwindow relateSelectedPopwindow;
    /**
     * Time popup, created lazily in showCustomTimeart; resetRefreshData and onDestroy drop it so
     * the next one is built with fresh callbacks.
     */
    private TimeSelectedPopwindow timeSelectedPopwindow;
    /**
     * One-based page cursor shared by every request type; it only advances after a page that
     * returned items.
     */
    private int currentPage = 1;

    /**
     * True when orderType is 0; it is updated in conveyParam only, not when the sort popup changes
     * the order.
     */
    public ObservableField<Boolean> isBindArticleTimeSort = new ObservableField<>(true);
    public ObservableField<String> obsTitle = new ObservableField<>("");
    /**
     * 如果全部没有选中就是显示全部的文章
     */
    public HashMap<String, ItemSearchLabelViewModel> selectedMap = new HashMap<>();
    /**
     * Holds at most one entry, under the key isSelected, for the currently checked time tag so
     * that it can be unchecked when another range is picked.
     */
    public HashMap<String, ItemSearchTimeLabelViewModel> selectTimelableHashmap = new HashMap<>();
    /**
     * Read under the key alreadyData when the time popup closes, to restore that tag; it is
     * cleared as soon as a range is picked so the dismissal does not undo the new choice.
     */
    public HashMap<String, ItemSearchTimeLabelViewModel> alreadyDataStatus = new HashMap<>();


    /**
     * Article category chips: an all chip at index 0 followed by one chip per node, built by
     * setNodeDatas.
     */
    public ObservableList<MultiItemViewModel> obsFilderList = new ObservableArrayList<>();
    /**
     * Time range tags built by initTimeData.
     */
    public ObservableList<MultiItemViewModel> obsTimeLableList = new ObservableArrayList<>();


    /**
     * Two separate horizontal chip managers, one for category chips and one for time tags, because
     * a RecyclerView layout manager can be attached to only one list at a time.
     */
    public ChipsLayoutManager spanLayoutManager = ChipsLayoutManager.newBuilder(APP.INSTANCE)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .build();
    public ChipsLayoutManager spanLayoutManagerTime = ChipsLayoutManager.newBuilder(APP.INSTANCE)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .build();

    /**
     * Chip spacing taken from two dimension resources.
     */
    public SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(UiUtil.getDimens(R.dimen.dp_6), UiUtil.getDimens(R.dimen.margin_space_horizontal_small));

    /**
     * Picks the chip layout from the string type given through multiItemType: all, other or
     * timeLable; any other string leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBindingLabel = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast requires every label item to carry a String type; any other type throws
            // ClassCastException.
            switch ((String) item.getItemType()) {
                case "all":
                    itemBinding.set(BR.lableViewModelAll, com.gt.module.search.R.layout.item_search_label_all);
                    break;
                case "other":
                    itemBinding.set(BR.lableViewModel, com.gt.module.search.R.layout.item_search_label_);
                    break;
                case "timeLable":
                    itemBinding.set(BR.lableViewModelTime, com.gt.module.search.R.layout.item_search_label_time);
                    break;
            }
        }
    });


    /**
     * Result rows typed with PageSearchListType pick their layout by search kind, and any other
     * row is cast to ArticleType, so every result item must carry one of these two enum types.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item.getItemType() instanceof PageSearchListType) {
                PageSearchListType type = (PageSearchListType) item.getItemType();
                switch (type) {
                    case PAGE_LIST_ADDRESS_BOOK:
                        itemBinding.set(BR.adddrssBookViewModel, com.gt.module.search.R.layout.item_list_search_address_book);
                        break;
                    case PAGE_LIST_APPLICATION:
                        itemBinding.set(BR.applicationViewModel, com.gt.module.search.R.layout.item_list_search_application);
                        break;
                    // A plain article row shares the one-image article layout and binding
                    // variable.
                    case PAGE_LIST_ARTICLE:
                        itemBinding.set(BR.articleViewModel, com.gt.module.search.R.layout.item_list_search_article_oneimage);
                        break;
                    case PAGE_LIST_WORK:
                        itemBinding.set(BR.itemSearchWorkViewModel, com.gt.module.search.R.layout.item_list_search_work);
                        break;
                    case PAGE_LIST_SCHEDULE:
                        itemBinding.set(BR.itemScheduleViewModel, com.gt.module.search.R.layout.item_list_search_schedule);
                        break;
                    case PAGE_LIST_ORGANIZE:
                        itemBinding.set(BR.itemOrganizeViewModel, com.gt.module.search.R.layout.item_list_search_organize);
                        break;
                }
            } else {
                // Reached by article rows, which requestSearchArticalApi types with ArticleType
                // rather than PageSearchListType.
                ArticleType type = (ArticleType) item.getItemType();
                switch (type) {
                    case PAGE_ARTICLE_ONE_IMAGE_TYPE:
                        itemBinding.set(BR.articleViewModel, com.gt.module.search.R.layout.item_list_search_article_oneimage);
                        break;
                    // requestSearchArticalApi maps cover layouts A and B to the one-image type and
                    // C to the text type, so it never produces this three-image type itself.
                    case PAGE_ARTICLE_THREE_IMAGE_TYPE:
                        itemBinding.set(BR.threeImageImageArticleViewModel, com.gt.module.search.R.layout.item_list_search_article_threeimage);
                        break;
                    case PAGE_ARTICLE_TEXT_TYPE:
                        itemBinding.set(BR.textArticleViewModel, com.gt.module.search.R.layout.item_list_search_articletext);
                        break;
                }

            }
        }
    });
    /**
     * The all chip built by setNodeDatas; onFilderCallBack switches its obsIsAll flag off when
     * specific nodes are chosen and on when all is chosen.
     */
    private ItemSearchLabelViewModelALL itemSearchLabelViewModelALL;


    /**
     * Keyword of the most recent contact search, stored before the empty-keyword check.
     */
    private String alreadyKeyWord = "";
    boolean isGetData = true;

    public SearchListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes the given model straight to the base class.
     */
    public SearchListViewModel(@NonNull Application application, SearchModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }


    /**
     * Rebuilds the five time tags in a fixed order, with only the first one preselected. The
     * unrestricted tag and the custom tag have empty bounds, and the middle three send relative
     * expressions such as now-7d to now unchanged. Example: picking the week tag sends startTime
     * now-7d and endTime now. Only the article branch of conveyParam calls this.
     */
    private void initTimeData() {
        obsTimeLableList.clear();
        List<TimeRangeEntity> list = new ArrayList<>();
        TimeRangeEntity timeRangeEntity = new TimeRangeEntity();
        // Only the first tag starts selected, which matches the default label that strCheckTime is
        // given and reset to.
        timeRangeEntity.isSelected = true;
        // positon records the tag's index in this list.
        timeRangeEntity.positon = 0;
        timeRangeEntity.startTime = "";
        timeRangeEntity.endTime = "";
        timeRangeEntity.tagName = "时间不限";
        list.add(timeRangeEntity);
        TimeRangeEntity item1 = new TimeRangeEntity();
        item1.positon = 1;
        item1.startTime = "now-1d";
        item1.endTime = "now";
        item1.tagName = "一天内";
        list.add(item1);
        TimeRangeEntity week = new TimeRangeEntity();
        week.positon = 2;
        week.startTime = "now-7d";
        week.endTime = "now";
        week.tagName = "一周内";
        list.add(week);
        TimeRangeEntity month = new TimeRangeEntity();
        month.positon = 3;
        month.startTime = "now-1M";
        month.endTime = "now";
        month.tagName = "一月内";
        list.add(month);
        // Custom tag: its empty bounds mean no startTime or endTime is sent until the picker
        // supplies dates.
        TimeRangeEntity customize = new TimeRangeEntity();
        customize.positon = 4;
        customize.startTime = "";
        customize.endTime = "";
        customize.tagName = "自定义";
        list.add(customize);
        for (int i = 0; i < list.size(); i++) {
            TimeRangeEntity entity = list.get(i);
            ItemSearchTimeLabelViewModel viewModel = new ItemSearchTimeLabelViewModel(this, entity);
            // The timeLable type maps to the time chip layout in itemBindingLabel.
            viewModel.multiItemType("timeLable");
            obsTimeLableList.add(viewModel);
        }
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        //重置index
        GTEventBus.observe(owner, "EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE", SearchContentEvent.class, new Observer<SearchContentEvent>() {
            @Override
            public void onChanged(SearchContentEvent o) {
                resetRefreshData();
            }
        });
        //重置关键字
        GTEventBus.observe(owner, "EVENT_SEARCH_CLICK", SearchContentEvent.class, new Observer<SearchContentEvent>() {
            @Override
            public void onChanged(SearchContentEvent o) {
                resetRefreshData();
                conveyParam(o.searchParamEntity);
            }
        });
        GTEventBus.observe(owner, "EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE_CHANGE", SearchContentEvent.class, new Observer<SearchContentEvent>() {
            @Override
            public void onChanged(SearchContentEvent data) {

            }
        });

        // Rebuilds the rows from the cached contact response without a network call. It clears
        // every row, filters out the current user again when statusUi is non-zero, and re-adds the
        // single contact row. Nothing happens until a contact search has stored data and
        // itemsList.
        GTEventBus.observeBase(owner, String.class, "cloud_video_select_notice", new Observer<String>() {
            @Override
            public void onChanged(String data) {
                if (null != SearchListViewModel.this.data) {
                    //清空列表后重新添加通讯录结果
                    if (null != itemsList) {
                        observableListData.clear();
                        if (null != searchParam) {   //非全部展示时移除当前用户自己
                            // A statusUi of 0 is the show-all mode, matching showAll true in the
                            // contact request, so the user's own entry is kept.
                            if (searchParam.get().getStatusUi() != 0) {
                                Iterator<OrganizationInformationItemEntity> iterator = itemsList.iterator();
                                while (iterator.hasNext()) {
                                    OrganizationInformationItemEntity entity = iterator.next();
                                    // Entity ids are strings compared numerically with the
                                    // identity id; a non-numeric id makes parseInt throw
                                    // NumberFormatException.
                                    if (account != null && account.getCurrentIdentity().getId() == Integer.parseInt(entity.getId()) && type.get() != 5) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        // Reusing the same row view model keeps all contacts in one list item.
                        if (null == itemSearchDefaultAddressBookViewModel) {
                            itemSearchDefaultAddressBookViewModel = new ItemSearchListAddressBookViewModel(SearchListViewModel.this, new ObservableField<>());
                            itemSearchDefaultAddressBookViewModel.multiItemType(PageSearchListType.PAGE_LIST_ADDRESS_BOOK);
                            itemSearchDefaultAddressBookViewModel.setData(SearchListViewModel.this.data);
                            observableListData.add(itemSearchDefaultAddressBookViewModel);
                        } else {
                            itemSearchDefaultAddressBookViewModel.setData(SearchListViewModel.this.data);
                            observableListData.add(itemSearchDefaultAddressBookViewModel);
                        }

                    }
                }
            }
        });
    }

    /**
     * 切换搜索，设置常用初始条件。
     */
    public void resetRefreshData() {
        // Clearing oldTag makes the next article response rebuild the filter chips even when the
        // time label matches the last build.
        oldTag = null;
        isVisibleLabel.set(false);
        isGetData = true;
        strCheckTime.set("时间不限");
        strCheckPush.set("相关度高");
        // Setting 1 here means a following conveyParam keeps order 1 instead of taking the order
        // carried by its entity.
        orderType.set(1);
        isCheckedTime.set(false);
        isCheckedPush.set(false);
        obsFilderList.clear();
        obsTimeLableList.clear();
        selectTimelableHashmap.clear();
        searchStartTime.set("");
        searchEndTime.set("");
        selectedMap.clear();
        nodeIds.clear();
        setVisibleEmpty(false);
        currentPage = 1;
        // Clears the result rows and notifies the adapter when any rows were present.
        resetData();
        // The time popup's callbacks capture the tag passed when it was built; dropping it makes
        // the next tap build a new popup bound to the tags that initTimeData creates again.
        timeSelectedPopwindow = null;
        onClickPushPopwindow = null;
    }


    /**
     * 刷新更多
     */
    @Override
    public void refreshMore() {
        // Load-more dispatch with isMore true, using the current page and article filters.
        // Application search has no paging and reloads the full local match list, and conveyParam
        // turns load-more off for that type.
        SearchType searchType = searchParam.get().getType();
        if (null != searchType) {
            switch (searchType) {
                case SEARCH_SCHEDULE:
                    requestSearchScheduleApi(true);
                    break;
                case SEARCH_ADDRESSBOOK:
                    requestSearchAddressBookApi(true);
                    break;
                case SEARCH_WORK:
                    requestSearchWorkApi(true);
                    break;
                case SEARCH_ARTICAL:
                    requestSearchArticalApi(true, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                    break;
                case SEARCH_APPLICATION:
                    requestSearchApplicationLocal();
                    break;
                case SEARCH_ORGANIZE:
                    searchOrganizeAPI_CODE_17338839556782690000(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void refreshHeader() {
        currentPage = 1;
    }


    @Override
    public SearchModel initModel() {
        // Returns a new model on each call.
        return new SearchModel();
    }

    /**
     * 关键字可以为空判断
     *
     * @param searchParamEntity
     */
    @Override
    public void conveyParam(SearchParamEntity searchParamEntity) {
        String searchKey = searchParamEntity.getSearchKey();
        SearchType type = searchParamEntity.getType();
        // An ignored search leaves the previous searchParam, keyword and rows untouched.
        if (!isDoSearch(searchKey, type)) {
            return;
        }
        if (null == orderType.get()) {
            orderType.set(searchParamEntity.getOrderType());
        } else {
            searchParamEntity.setOrderType(orderType.get());
        }
        searchParam.set(searchParamEntity);
        searchContent.set(searchParamEntity.getSearchKey());
        isBindArticleTimeSort.set(orderType.get() == 0);

        if (null != searchParamEntity) {
            // Records the whole parameter entity as a JSON string under the key data through the
            // event manager before any request goes out.
            ConcurrentHashMap<String, Object> hashmap = new ConcurrentHashMap<>();
            hashmap.put("data", JSONObject.toJSONString(searchParamEntity));
            GTRecordEventManager.instance(APP.INSTANCE)
                    .getBuild().setSource("Search").setOpType("searchParameterRecords")
                    .sethashMapParam(hashmap).call();
        }
        // Every branch disables pull-to-refresh; only application search also disables load-more,
        // because its local search returns all matches at once.
        switch (type) {
            case SEARCH_SCHEDULE:
                setEnableRefresh(false);
                setEnableMore(true);
                requestSearchScheduleApi(false);
                break;
            case SEARCH_ADDRESSBOOK:
                setEnableRefresh(false);
                setEnableMore(true);
                requestSearchAddressBookApi(false);
                break;
            case SEARCH_WORK:
                setEnableRefresh(false);
                setEnableMore(true);
                requestSearchWorkApi(false);
                break;
            case SEARCH_APPLICATION:
                setEnableRefresh(false);
                setEnableMore(false);
                requestSearchApplicationLocal();
                break;
            case SEARCH_ARTICAL:
                // The time tags are rebuilt on every article search, so the unrestricted tag shows
                // as selected again.
                initTimeData();
                obsTitle.set("文章");
                setEnableRefresh(false);
                setEnableMore(true);
                requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                break;
            case SEARCH_ORGANIZE:
                setEnableRefresh(false);
                setEnableMore(true);
                // This branch passes isMore true even for the first page, so finishMore also ends
                // the footer loading state for the organization search.
                searchOrganizeAPI_CODE_17338839556782690000(true);
                break;
        }
    }

    /**
     * 如果是空关键字且不是文章搜索的情况下直接忽略当前搜索动作
     *
     * @param searchKey
     * @param type
     * @return
     */
    private boolean isDoSearch(String searchKey, SearchType type) {
        if (TextUtils.isEmpty(searchKey)) {
            return type.equals(SearchType.SEARCH_ARTICAL);
        }
        return true;
    }

    /**
     * 搜索联系人
     */
    public void requestSearchAddressBookApi(boolean isMore) {
        account = MXCacheManager.getInstance().getCurrentUser();
        String keyword = searchParam.get().getSearchKey();
        // Stored even when the keyword is empty and the request is skipped.
        alreadyKeyWord = keyword;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        String ownedDepartmentId = searchParam.get().getOrgId();
        if (TextUtils.isEmpty(ownedDepartmentId)) {

        }
        // A non-zero statusUi asks the server for a limited list, and the response is filtered
        // again on the client below.
        if (searchParam.get().getStatusUi() != 0) {
            params.put("showAll", false);
        } else {
            params.put("showAll", true);
        }
        params.put("keyword", keyword);
        params.put("pageNo", currentPage);
        params.put("rows", 20);
        modelNet.setApiRequest2("API_CODE_IM_CONTACT_SEARCH", params, new IResponseCallback<SearchAddressBookEntity>() {
            @Override
            public void onSuccess(String action, Result<SearchAddressBookEntity> result) {
                finishMore(isMore);
                // setEmptyView only shows the message when there are no rows, so an empty
                // load-more page leaves the rows already shown in place.
                if (result.getData() == null) {
                    setEmptyView();
                } else {
                    data = result.getData();
                    itemsList = data.getEmployees();
                    if (null == itemsList || itemsList.size() == 0) {
                        setEmptyView();
                        return;
                    }
                    // Same removal of the current user as in the notice handler, followed by an
                    // emptiness check, since removal can leave nothing.
                    if (null != searchParam) {   //非全部展示时移除当前用户自己
                        if (searchParam.get().getStatusUi() != 0) {
                            Iterator<OrganizationInformationItemEntity> iterator = itemsList.iterator();
                            while (iterator.hasNext()) {
                                OrganizationInformationItemEntity entity = iterator.next();
                                if (account != null && account.getCurrentIdentity().getId() == Integer.parseInt(entity.getId()) && type.get() != 5) {
                                    iterator.remove();
                                }
                            }
                            if (itemsList.size() == 0) {
                                setEmptyView();
                                return;
                            }
                        }
                    }
                    setVisibleEmpty(false);
                    if (itemsList.size() > 0) {
                        currentPage++;
                    }

                    if (null == itemSearchDefaultAddressBookViewModel) {
                        itemSearchDefaultAddressBookViewModel = new ItemSearchListAddressBookViewModel(SearchListViewModel.this, new ObservableField<>());
                        itemSearchDefaultAddressBookViewModel.multiItemType(PageSearchListType.PAGE_LIST_ADDRESS_BOOK);
                        itemSearchDefaultAddressBookViewModel.setData(data);
                        observableListData.add(itemSearchDefaultAddressBookViewModel);
                    } else {
                        // Load-more appends into the existing row without adding it again. The
                        // first-page path re-adds the row, relying on the rows having been cleared
                        // by resetRefreshData beforehand.
                        if (isMore) {
                            itemSearchDefaultAddressBookViewModel.addData(data);
                        } else {
                            itemSearchDefaultAddressBookViewModel.setData(data);
                            observableListData.add(itemSearchDefaultAddressBookViewModel);
                        }
                    }
                }
            }

            @Override
            public void onFail(String action, Result<SearchAddressBookEntity> result) {
                setEmptyView();
                finishMore(isMore);
            }
        });

    }

    /**
     * 搜索本地应用
     */
    public void requestSearchApplicationLocal() {
        // Local search has no page parameter; each call adds every match as a new row.
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) {
            return;
        }
        //查询本地应用
        SearchApplicationUtil.getInstance().searchContent(searchParam.get().getSearchKey(), new io.reactivex.Observer<SearchApplicationEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchApplicationEntity searchApplicationEntity) {
                List<AppInfo> resultList = searchApplicationEntity.getResult();
                // Except on tablets, the app with this one app id is dropped from the results.
                Iterator<AppInfo> it = resultList.iterator();
                while (it.hasNext()) {
                    AppInfo appInfo = it.next();
                    if (!UiUtil.isPad() && appInfo.getApp_id().equals("superViseDemo_app")) {
                        it.remove();
                    }
                }
                if (resultList != null && resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        AppInfo data = resultList.get(i);
                        ObservableField<AppInfo> appInfoObservableField = new ObservableField<>();
                        appInfoObservableField.set(data);
                        ItemSearchApplicationViewModel viewModel = new ItemSearchApplicationViewModel(SearchListViewModel.this, appInfoObservableField);
                        viewModel.multiItemType(PageSearchListType.PAGE_LIST_APPLICATION);
                        observableListData.add(viewModel);
                    }
                } else {
                    setEmptyView();
                }
            }

            @Override
            public void onError(Throwable e) {
                setEmptyView();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Does nothing while any row exists. With a keyword it builds an HTML message in which the
     * keyword is wrapped in a font color tag, for example a keyword abc becomes the text inside
     * that tag; without a keyword it shows the plain message.
     */
    private void setEmptyView() {
        if (observableListData.size() == 0) {
            if (TextUtils.isEmpty(searchContent.get())) {
                observableEmptyString.set("未搜到相关结果");
            } else {
                observableEmptyString.set("未搜到“<font color='#406CFE'>" + searchContent.get() + "</font>”相关结果");
            }
            setVisibleEmpty(true);
        }
    }


    /**
     * A first-page call rewinds to page 1 and hides the empty view before the request, but old
     * rows stay on screen until the response clears them. Custom ranges send whole-day bounds: a
     * date string D becomes D followed by T00:00:00 and the zone suffix for the start, and by
     * T23:59:59 for the end. Relative bounds are sent unchanged.
     */
    public void requestSearchArticalApi(boolean isMore, int orderType, String startTime, String endTime, List<String> nodeIds) {
        if (!isMore) {
            setVisibleEmpty(false);
            currentPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", searchParam.get().getSearchKey());
        params.put("orderType", orderType);   //请传递值 时间 orderType=0
        if (null != nodeIds && nodeIds.size() > 0) {
            params.put("nodeIds", nodeIds);
        }
        if (!TextUtils.isEmpty(startTime)) {
            // The custom case is detected by the label text, so strCheckTime must equal the custom
            // tag's name whenever picker dates are passed in.
            if (strCheckTime.get().equals("自定义")) {
                params.put("startTime", startTime.concat("T00:00:00").concat(DateUtils.getZoneTime("z")));
            } else {
                params.put("startTime", startTime);
            }
        }
        if (!TextUtils.isEmpty(endTime)) {
            if (strCheckTime.get().equals("自定义")) {
                params.put("endTime", endTime.concat("T23:59:59").concat(DateUtils.getZoneTime("z")));
            } else {
                params.put("endTime", endTime);
            }
        }
        params.put("page", String.valueOf(currentPage));
        params.put("size", SIZE);
        KLog.e("search data>>>>", params.toString());
        modelNet.setApiRequest2("API_CODE_SEARCH_16012099784374136", params, new IResponseCallback<SearchArticleEntity>() {
            @Override
            public void onSuccess(String action, Result<SearchArticleEntity> result) {
                finishMore(isMore);
                // Rows are cleared only once a first-page response arrives, before the new items
                // are added.
                if (!isMore) {
                    resetData();
                }
                if (result.getData() == null) {
                    setEmptyView();
                } else {
                    SearchArticleEntity resultData = result.getData();
                    int totalPage = resultData.getTotalPage();
                    // Compared before currentPage advances. Example: with totalPage 3, the
                    // requests for pages 1 and 2 leave load-more on; the request for page 3 finds
                    // 3 not less than 3 and turns it off.
                    if (currentPage < totalPage) {
                        setEnableMore(true);
                    } else {
                        setEnableMore(false);
                    }
                    List<SearchArticleItemEntity> dataList = resultData.data;
                    // Runs before the hit check, so the chips are rebuilt or hidden even when the
                    // page has no articles.
                    setNodeDatas(resultData);    //设置node值
                    if (null != dataList && dataList.size() > 0) {
                        setVisibleEmpty(false);
                        currentPage++;
                        for (int i = 0; i < dataList.size(); i++) {
                            SearchArticleItemEntity data = dataList.get(i);
                            // Only covers A, B and C produce rows; other values are skipped, and a
                            // null coverLayout throws NullPointerException in this string switch.
                            switch (data.coverLayout) {
                                case "A":  //文章有一个图片的情况
                                case "B":
                                    ItemSearchArticleOneImgeViewModel viewModel = new ItemSearchArticleOneImgeViewModel(SearchListViewModel.this, data);
                                    viewModel.multiItemType(ArticleType.PAGE_ARTICLE_ONE_IMAGE_TYPE);
                                    observableListData.add(viewModel);
                                    break;
                                case "C":  //文章样式为文字了
                                    ItemSearchArticleTextViewModel articleTextViewModel = new ItemSearchArticleTextViewModel(SearchListViewModel.this, data);
                                    articleTextViewModel.multiItemType(ArticleType.PAGE_ARTICLE_TEXT_TYPE);
                                    observableListData.add(articleTextViewModel);
                                    break;
                            }
                        }
                    } else {
                        setEmptyView();
                    }
                }
            }

            @Override
            public void onFail(String action, Result<SearchArticleEntity> result) {
                setEmptyView();
                finishMore(isMore);
            }
        });

    }

    /**
     * Time label for which the chips were last built; null forces a rebuild.
     */
    private String oldTag;

    /**
     * Rebuilds the chips only when the time label has changed since the last build, so changing
     * the sort or the node filter keeps the chips and the current selection. Example: the first
     * response builds the chips; picking a node keeps the same label and skips the rebuild;
     * switching to the week tag rebuilds them and clears selectedMap and nodeIds, which then
     * affects only the next request.
     */
    public void setNodeDatas(SearchArticleEntity resultData) {
        /***
         * 时间标签没有变化时，不重建筛选标签。
         */
        if (null != oldTag && oldTag.equals(strCheckTime.get())) {
            return;
        }
        obsFilderList.clear();
        selectedMap.clear();
        nodeIds.clear();
        List<NodeDataEntity> filderData = resultData.nodeData;
        List<SearchArticleItemEntity> data = resultData.data;
        // With no hits the chips are hidden, but oldTag is still recorded, so a later response
        // under the same label will not rebuild the chips even if it carries nodes.
        if (null == data || data.size() == 0) {
            isVisibleLabel.set(false);
            oldTag = strCheckTime.get();
            return;
        }
        if (null != filderData && filderData.size() > 0) {
            NodeDataEntity all = new NodeDataEntity();
            all.setNodeName("全部");
            all.setAll(true);
            itemSearchLabelViewModelALL = new ItemSearchLabelViewModelALL(this, all);
            itemSearchLabelViewModelALL.multiItemType("all");
            // The all chip sits at index 0, ahead of the node chips.
            obsFilderList.add(0, itemSearchLabelViewModelALL);
            isVisibleLabel.set(true);
            for (int i = 0; i < filderData.size(); i++) {
                NodeDataEntity filderDataEntity = filderData.get(i);
                ItemSearchLabelViewModel viewModel = new ItemSearchLabelViewModel(this, filderDataEntity);
                viewModel.multiItemType("other");
                obsFilderList.add(viewModel);
            }
        } else {
            isVisibleLabel.set(false);
        }
        oldTag = strCheckTime.get();
    }

    /**
     * 搜索日程
     */
    public void requestSearchScheduleApi(boolean isMore) {
        // Sends the keyword with current and pageSize. The response arrives as a raw JSON string
        // and is parsed with fastjson: an object whose records field holds the schedule array. Any
        // parse failure or a missing records field shows the empty view instead of throwing.
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", searchParam.get().getSearchKey());
        params.put("current", currentPage);
        params.put("pageSize", SIZE);
        modelNet.setApiRequest2("API_CODE_GT_CALENDAR_API?path=v1_search_schedule", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String action, Result<String> result) {
                finishMore(isMore);
                String strData = result.getData();
                if (TextUtils.isEmpty(strData)) {
                    setEmptyView();
                    return;
                }

                JSONObject jsonObject = null;
                try {   //防止解析异常
                    jsonObject = JSONObject.parseObject(strData);
                } catch (Exception e) {
                    setEmptyView();
                    return;
                }
                String records = jsonObject.getString("records");
                if (TextUtils.isEmpty(records)) {
                    setEmptyView();
                    return;
                }
                List<SearchRecordsScheduleEntity> data = null;
                try {   //防止解析异常
                    data = JSONObject.parseArray(records, SearchRecordsScheduleEntity.class);
                } catch (Exception e) {
                    setEmptyView();
                    return;
                }
                if (null != data && !data.isEmpty()) {
                    setVisibleEmpty(false);
                    currentPage++;
                    for (SearchRecordsScheduleEntity entity : data) {
                        ItemSearchScheduleViewModel viewModel = new ItemSearchScheduleViewModel(SearchListViewModel.this, entity);
                        viewModel.multiItemType(PageSearchListType.PAGE_LIST_SCHEDULE);
                        observableListData.add(viewModel);
                    }
                } else {
                    setEmptyView();
                }
            }

            @Override
            public void onFail(String action, Result<String> result) {
                setEmptyView();
                finishMore(isMore);
            }
        });
    }

    /**
     * 加载更多时结束底部加载状态。
     */
    @Override
    public void finishMore(boolean isMore) {
        if (isMore) {
            setFotterDelayFinish();
        }
    }


    /**
     * 搜索组织
     */
    public void searchOrganizeAPI_CODE_17338839556782690000(boolean isMore) {
        // Sends keyWord, needOrgTree 0, 10 rows and pageNo as a string, then parses the raw JSON
        // response into OrganizeData and adds one organization row per list entry. An empty
        // response string adds nothing and does not show the empty view.
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", searchParam.get().getSearchKey());
        params.put("needOrgTree", 0);
        params.put("rows", 10);
        params.put("pageNo", String.valueOf(currentPage));
        modelNet.setApiRequest2("API_CODE_17338839556782690000", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String action, Result<String> result) {
                finishMore(isMore);
                if (result != null && result.getData() == null) {
                    setEmptyView();
                } else {
                    String strData = result.getData();
                    if (!TextUtils.isEmpty(strData)) {
                        OrganizeData organizeData = JSON.parseObject(strData, OrganizeData.class);
                        if (organizeData != null) {
                            List<SearchOrganizeEntity> dataList = organizeData.getList();
                            if (dataList != null && !dataList.isEmpty()) {
                                setVisibleEmpty(false);
                                currentPage++;
                                for (int i = 0; i < dataList.size(); i++) {
                                    SearchOrganizeEntity data = dataList.get(i);
                                    ObservableField<SearchOrganizeEntity> organizeEntity = new ObservableField<>();
                                    organizeEntity.set(data);
                                    ItemSearchListOrganizeViewModel viewModel = new ItemSearchListOrganizeViewModel(SearchListViewModel.this, data);
                                    viewModel.multiItemType(PageSearchListType.PAGE_LIST_ORGANIZE);
                                    observableListData.add(viewModel);
                                }
                            } else {
                                setEmptyView();
                            }
                        } else {
                            setEmptyView();
                        }
                    }
                }
            }

            @Override
            public void onFail(String action, Result<String> result) {
                setEmptyView();
                finishMore(isMore);
            }
        });
    }


    /**
     * 搜索工作
     */
    public void requestSearchWorkApi(boolean isMore) {
        // Sends the keyword as subject with pageNo and pageSize, and turns each entry of the
        // affair list into a work row.
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("subject", searchParam.get().getSearchKey());
        params.put("pageNo", String.valueOf(currentPage));
        params.put("pageSize", SIZE);
        modelNet.setApiRequest2("API_CODE_16014752344242315000", params, new IResponseCallback<SearchWorkEntity>() {
            @Override
            public void onSuccess(String action, Result<SearchWorkEntity> result) {
                finishMore(isMore);
                if (result.getData() == null) {
                    setEmptyView();
                } else {
                    SearchWorkEntity resultData = result.getData();
                    if (resultData != null) {
                        List<SearchWorkItemEntity> dataList = resultData.affair;
                        if (dataList != null && dataList.size() > 0) {
                            setVisibleEmpty(false);
                            currentPage++;
                            for (int i = 0; i < dataList.size(); i++) {
                                SearchWorkItemEntity data = dataList.get(i);
                                ObservableField<SearchWorkItemEntity> workContentEntity = new ObservableField<>();
                                workContentEntity.set(data);
                                ItemSearchWorkViewModel viewModel = new ItemSearchWorkViewModel(SearchListViewModel.this, workContentEntity);
                                viewModel.multiItemType(PageSearchListType.PAGE_LIST_WORK);
                                observableListData.add(viewModel);
                            }
                        } else {
                            setEmptyView();
                        }
                    } else {
                        setEmptyView();
                    }
                }
            }

            @Override
            public void onFail(String action, Result<SearchWorkEntity> result) {
                setEmptyView();
                finishMore(isMore);
            }
        });

    }

    /**
     * 自定义时间显示
     *
     * @param itemSearchTimeLabelViewModel
     */
    public void showCustomTimeart(ItemSearchTimeLabelViewModel itemSearchTimeLabelViewModel) {
        isCheckedTime.set(!isCheckedTime.get());
        if (timeSelectedPopwindow == null) {
            timeSelectedPopwindow = new TimeSelectedPopwindow(context);
            timeSelectedPopwindow.setOnCallBack(new TimeSelectedPopwindow.OnDialogCallBack() {
                @Override
                public void onSelected(TimeRangeEntity timeRangeEntity) {
                    // A null range is ignored, leaving the current selection and results as they
                    // are.
                    if (null == timeRangeEntity)
                        return;
                    // Clearing this means the dismissal that follows will not undo the range just
                    // picked.
                    alreadyDataStatus.clear();
                    if (!selectTimelableHashmap.isEmpty()) {
                        ItemSearchTimeLabelViewModel oldViewModel = selectTimelableHashmap.get("isSelected");
                        oldViewModel.obsSearchItem.get().isSelected = false;
                        oldViewModel.obsChecked.set(false);
                    }
                    itemSearchTimeLabelViewModel.obsSearchItem.get().isSelected = true;
                    itemSearchTimeLabelViewModel.obsChecked.set(true);
                    selectTimelableHashmap.put("isSelected", itemSearchTimeLabelViewModel);
                    strCheckTime.set(timeRangeEntity.tagName);
                    searchStartTime.set(timeRangeEntity.startTime);
                    searchEndTime.set(timeRangeEntity.endTime);
                    requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                }

                @Override
                public void onDismiss() {
                    isCheckedTime.set(false);
                    if (alreadyDataStatus.isEmpty()) {
                        return;
                    }
                    if (!selectTimelableHashmap.isEmpty()) {
                        ItemSearchTimeLabelViewModel oldViewModel = selectTimelableHashmap.get("isSelected");
                        oldViewModel.obsSearchItem.get().isSelected = false;
                        oldViewModel.obsChecked.set(false);
                    }
                    ItemSearchTimeLabelViewModel labelViewModel = alreadyDataStatus.get("alreadyData");
                    labelViewModel.obsChecked.set(true);
                    labelViewModel.obsSearchItem.get().isSelected = true;
                    strCheckTime.set(labelViewModel.obsSearchItem.get().tagName);
                    searchStartTime.set(labelViewModel.obsSearchItem.get().startTime);
                    searchEndTime.set(labelViewModel.obsSearchItem.get().endTime);
                    selectTimelableHashmap.put("isSelected", labelViewModel);
                    requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                }
            });
        }
        if (!timeSelectedPopwindow.isShowing()) {
            // mView must already have been captured through onClickTimeRange to serve as the
            // anchor.
            WindowUtils.showAsDropDown(timeSelectedPopwindow, mView, 0, 0, Gravity.START | Gravity.TOP);
        } else {
            timeSelectedPopwindow.dismiss();
        }
    }

    /**
     * 设置选中的时间范围并重新搜索文章
     *
     * @param item
     */
    public void setSelectTimeAndRequestArt(TimeRangeEntity item) {
        strCheckTime.set(item.tagName);
        searchStartTime.set(item.startTime);
        searchEndTime.set(item.endTime);
        requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
    }

    /**
     * 切换了请求参数需要把当前数据清空
     */
    public void resetData() {
        // The adapter is notified only when rows were actually removed.
        if (!observableListData.isEmpty()) {
            observableListData.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the bound view as the time popup anchor; it opens nothing itself.
     */
    public ObservableField<ViewCallBack> onClickTimeRange = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {
            mView = view;
        }
    });


    /**
     * On binding, attaches a click listener to the view. Each tap toggles the sort tab state,
     * builds the popup once and shows or dismisses it. The listener parameter shadows the mView
     * field, so this popup is anchored to the tapped view itself.
     */
    public ObservableField<ViewCallBack> onClickPushPopwindow = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View mView) {
                    isCheckedPush.set(!isCheckedPush.get());
                    if (null == relateSelectedPopwindow) {
                        relateSelectedPopwindow = new RelateSelectedPopwindow(context);
                        relateSelectedPopwindow.setOnCallBack(new RelateSelectedPopwindow.OrderTypeCallBack() {
                            @Override
                            public void onSelected(RelateEntity item) {
                                // A choice sets the label and orderType, then reloads page 1 with
                                // the current time range and node filter.
                                strCheckPush.set(item.titleName);
                                orderType.set(item.orderType);
                                requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                            }

                            @Override
                            public void onDismiss() {
                                isCheckedPush.set(false);
                            }
                        });
                    }
                    if (!relateSelectedPopwindow.isShowing()) {
                        WindowUtils.showAsDropDown(relateSelectedPopwindow, mView, 0, 0, Gravity.START | Gravity.TOP);
                    } else {
                        relateSelectedPopwindow.dismiss();
                    }
                }
            });
        }
    });


    @Override
    public void onFilderCallBack(String tag) {
        switch (tag) {
            case "filder_selected":  //条件选择刷新数据
                //nodeIDS为空需要查询所有的。不为空查询指定类目下的
                if (null != itemSearchLabelViewModelALL) {
                    itemSearchLabelViewModelALL.obsIsAll.set(false);
                }
                nodeIds.clear();
                for (String key : selectedMap.keySet()) {
                    ItemSearchLabelViewModel viewModel = selectedMap.get(key);
                    nodeIds.add(viewModel.obsSearchItem.get().getNodeId());
                }
                requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                break;
            case "all":
                if (null != itemSearchLabelViewModelALL) {
                    itemSearchLabelViewModelALL.obsIsAll.set(true);
                }
                for (String s : selectedMap.keySet()) {
                    ItemSearchLabelViewModel labelViewModel = selectedMap.get(s);
                    labelViewModel.obsChecked.set(false);
                }
                selectedMap.clear();
                nodeIds.clear();
                requestSearchArticalApi(false, orderType.get(), searchStartTime.get(), searchEndTime.get(), nodeIds);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the popup references after the base cleanup.
        super.onDestroy();
        timeSelectedPopwindow = null;
        onClickPushPopwindow = null;
    }

}
