/*
 * Runs the "search all" page: one keyword starts nine searches at once, and each fills its own
 * section view model inside observableListData. The nine sources are contacts, organizations, work
 * items, schedules and articles from the server, applications searched locally, chat messages from
 * the local database, conversations through the chat service, and the file-helper contact.
 * preInitDefaultAllViewModel must run first so that every section exists and sits in the list.
 * Each search then either fills its section or removes it and calls addNoData, which shows the
 * empty page once all nine report nothing. searchGeneration, bumped by resetData, makes callbacks
 * from a superseded search drop their results.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.entites.OrganizeData;
import com.gt.module.search.entites.SearchAddressBookEntity;
import com.gt.module.search.entites.SearchApplicationEntity;
import com.gt.module.search.entites.SearchArticleEntity;
import com.gt.module.search.entites.SearchOrganizeEntity;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.entites.SearchRecordsScheduleEntity;
import com.gt.module.search.entites.SearchWorkEntity;
import com.gt.module.search.entites.item.SearchArticleItemEntity;
import com.gt.module.search.entites.item.SearchWorkItemEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.model.SearchModel;
import com.gt.module.search.utils.PageSearchListType;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.utils.chat.ConversationUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.ThreadHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.chat.ChatService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

//搜索主页默认进入的搜索全部的界面
public class SearchDefaultListViewModel extends BaseListViewModel<SearchModel>
        implements IConveyParam<SearchParamEntity> {

    /**
     * Page size for the section previews, sent as the string "4" as rows, size or pageSize by the
     * address-book, article, schedule and work requests; the organize request sends its own rows
     * value of 10 instead.
     */
    private String SIZE = "4";//默认请求数量

    /**
     * Mirrors the current keyword for the view; addNoData also reads it when building the
     * empty-result message, so conveyParam sets it before starting any request.
     */
    public ObservableField<String> searchContent = new ObservableField<>();

    /**
     * Whole parameter of the current search; every request method reads the key from here, so it
     * must be set before they run, and preInitDefaultAllViewModel writes the current article order
     * back into it.
     */
    public ObservableField<SearchParamEntity> searchParam = new ObservableField<>();

    /**
     * Section view models are created lazily in preInitDefaultAllViewModel and reused across
     * searches; a request that finds nothing removes its section from observableListData, and the
     * next search resets it and adds it back.
     */
    private ItemSearchDefaultAddressBookViewModel itemSearchDefaultAddressBookViewModel;
    private ItemSearchOrganizeViewModel itemSearchOrganizeViewModel;

    private ItemSearchDefaultWorkViewModel itemSearchDefaultWorkViewModel;

    private ItemSearchDefaultApplicationViewModel itemSearchDefaultApplicationViewModel;

    private ItemSearchDefaultArticleViewModel itemSearchDefaultArticleViewModel;
    private ItemSearchDefaultScheduleViewModel itemSearchDefaultScheduleViewModel;

    private ItemSearchDefauleMessageRecordViewModel itemSearchDefauleMessageRecordViewModel;
    private ItemSearchDefaultConversationViewModel itemSearchDefaultConversationViewModel;
    /**
     * Unlike the other sections this one is created only when the key lies inside the file-helper
     * name, so it stays null for searches that never matched; resetData skips it, and
     * preInitDefaultAllViewModel resets it when re-adding it.
     */
    private ItemSearchDefaultFileHelperViewModel itemSearchDefaultFileHelperViewModel;

    /**
     * Page sent by the address-book, article, schedule and work requests; refreshHeader sets it to
     * 1 and nothing here increments it, so every request asks for the first page.
     */
    private int currentPage = 1;
    /**
     * Raised by addNoData once per section that came back empty or failed, zeroed by resetData;
     * reaching exactly 9, one per section, shows the empty page.
     */
    private int countRequest = 0;//没有结果的请求数量
    /**
     * Search token: each request copies it into a final local before it starts, and resetData
     * increments it, so a callback whose copy no longer matches belongs to an older search and
     * returns without touching the list or the counter.
     */
    private int searchGeneration = 0;

    /**
     * Article sort order: preInitDefaultAllViewModel sets it to 1 when unset,
     * requestSearchArticalApi stores each order it sends, and a value of 0 turns on the article
     * section's time-sort flag.
     */
    public ObservableField<Integer> obsOrderType = new ObservableField<>();

    public SearchDefaultListViewModel(@NonNull Application application) {
        super(application);
    }

    public SearchDefaultListViewModel(
            @NonNull Application application, SearchModel searchModel) {
        super(application, searchModel);
    }

    /**
     * Adds nothing to the base setup; searches start only from conveyParam, usually reached
     * through the click event below.
     */
    @Override
    protected void initRequest() {
        super.initRequest();


    }

    /**
     * Subscribes, bound to the lifecycle owner, to two bus keys: a reset that clears the page and
     * hides the empty view, and a default-page click that clears the page and runs a new search
     * with the event's parameter.
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        //重置页面
        GTEventBus.observe(lifecycleOwner, "EVENT_KEY_RESET_PAGE", SearchContentEvent.class,
                new Observer<SearchContentEvent>() {
                    @Override
                    public void onChanged(SearchContentEvent event) {
                        resetData();
                        setVisibleEmpty(false);
                    }
                });
        GTEventBus.observe(lifecycleOwner, "EVENT_SEARCH_DEFAULT_PAGE_CLICK", SearchContentEvent.class,
                new Observer<SearchContentEvent>() {
                    @Override
                    public void onChanged(SearchContentEvent event) {
                        // Resetting first bumps searchGeneration so callbacks from the previous
                        // search are ignored, and empties the list so conveyParam rebuilds the
                        // sections from scratch.
                        resetData();
                        conveyParam(event.searchParamEntity);
                    }
                });
    }

    @Override
    public void refreshHeader() {
        currentPage = 1;//重置分页  （当前是默认界面 所以用不到）
    }

    /**
     * Loading more does nothing; SEARCH_ALL turns paging off, so each section shows only its first
     * page.
     */
    @Override
    public void refreshMore() {
    }

    @Override
    public SearchModel initModel() {
        return new SearchModel();
    }

    /**
     * Stores the parameter and key, then for SEARCH_ALL only builds the sections and starts all
     * nine searches; any other type just updates the stored values. The entity and its type must
     * be non-null, since getSearchKey is called on it and a Java switch on a null enum throws. It
     * does not reset by itself, so starting a new search goes through resetData first, as the
     * click event does.
     */
    @SuppressLint("CheckResult")
    @Override
    public void conveyParam(SearchParamEntity searchParamEntity) {
        searchParam.set(searchParamEntity);
        searchContent.set(searchParamEntity.getSearchKey());

        switch (searchParamEntity.getType()) {
            case SEARCH_ALL:
                // Pull-to-refresh and load-more are both switched off for this page; each section
                // shows one preview page only.
                setEnableRefresh(false);
                setEnableMore(false);
                // Must come before the requests: their callbacks call setData on the section view
                // models, and the article request below needs obsOrderType to be non-null.
                preInitDefaultAllViewModel();
                // The nine requests run without waiting for one another; whichever answers first
                // updates its section in place, while the on-screen order is the one
                // preInitDefaultAllViewModel added them in.
                requestSearchAddressBookApi();//通讯录
                searchOrganizeAPI_CODE_17338839556782690000();//组织
                requestSearchWorkApi();//查询工作
                requestSearchScheduleApi();//日程
                requestSearchApplicationLocal();//查询应用
                // obsOrderType is unboxed to int here; the call to preInitDefaultAllViewModel
                // above has just made sure it holds a value.
                requestSearchArticalApi(obsOrderType.get());//查询文章
                requestSearchMessageRecord();//搜索聊天纪录
                requestFileHelper(searchParamEntity);//搜索文件传输助手
                requestSearchMessageConversation();//搜索会话
                break;
        }
    }

    //搜索文件传输助手是否存在 存在就显示
    private void requestFileHelper(SearchParamEntity searchParamEntity) {
        // Shows the file-helper contact when the key is a substring of the fixed file-helper name;
        // since contains is called on the literal, a key made of its first two characters matches,
        // while a key with any other text does not. An empty key does nothing and counts nothing.
        // A cached person is shown at once; otherwise the login name is synced from the server
        // first.
        final int generation = searchGeneration;
        String searchKey = searchParamEntity.getSearchKey();
        if (!TextUtils.isEmpty(searchKey)) {
            if ("文件传输助手".contains(searchKey)) {
                CachePerson cachePerson =
                        MXCacheEngine.getInstance(activity).getCachePersonByLoginName("filehelper");
                if (cachePerson != null) {
                    itemSearchDefaultFileHelperViewModel.setData(cachePerson, searchKey);
                } else {
                    // Calls getSyncUserIdsFromLoginnames with the single login name; success
                    // ignores its argument and reads the person from the cache again, and failure
                    // removes the section and counts it.
                    String[] loginNames = new String[] { "filehelper" };
                    WBUserService MXUserService = new WBUserService();
                    MXUserService.getSyncUserIdsFromLoginnames(new WBViewCallBack(activity) {
                        @Override
                        public void success(Object o) {
                            // A late answer for an older search is dropped here, after the sync
                            // has already run.
                            if (generation != searchGeneration) return;
                            CachePerson cachePerson1 = MXCacheEngine.getInstance(activity)
                                    .getCachePersonByLoginName("filehelper");
                            itemSearchDefaultFileHelperViewModel.setData(cachePerson1, searchKey);
                        }

                        @Override
                        public void failure(MXError error) {
                            // The base failure handling runs before the generation check, so it
                            // happens even for a superseded search.
                            super.failure(error);
                            if (generation != searchGeneration) return;
                            if (observableListData.contains(
                                    itemSearchDefaultFileHelperViewModel)) {
                                observableListData.remove(itemSearchDefaultFileHelperViewModel);
                            }
                            addNoData();
                        }
                    }, loginNames);
                }
            } else {
                if (observableListData.contains(itemSearchDefaultFileHelperViewModel)) {
                    observableListData.remove(itemSearchDefaultFileHelperViewModel);
                }
                addNoData();
            }
        }
    }

    //搜索聊天纪录
    private void requestSearchMessageRecord() {
        // Searches local chat messages for the lower-cased key under the current account, keeps
        // those that pass the conversation filter and whose conversation still exists, groups them
        // by conversation and hands the groups to the message-record section.
        final int generation = searchGeneration;
        // The body is posted from a worker straight back to the main thread, so the database
        // queries and filtering run on the main thread; the generation check skips the work if a
        // newer search started in between.
        ThreadHelper.runOnWorker(() -> ThreadHelper.runOnMain(() -> {
            if (generation != searchGeneration) return;
            // Falls back to account id 0 when there is no current user or no current identity.
            int account_id = 0;
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                account_id = userAccount.getCurrentIdentity().getId();
            }
            List<ConversationMessage> filterList = new ArrayList<>();
            List<ConversationMessage> messageList = DBStoreHelper.getInstance(activity)
                    .queryConversationMsgByConditionAndTextType(
                            searchParam.get().getSearchKey().toLowerCase(), account_id);
            for (ConversationMessage conversationMessage : messageList) {
                boolean result = ConversationUtils.Companion.get()
                        .searchMessageForConversationByFilter(conversationMessage,
                                searchParam.get().getSearchKey().toLowerCase());
                if (result) {
                    Conversation conversation =
                            DBStoreHelper.getInstance(activity).queryConversationByID(
                                    conversationMessage.getConversation_id(), account_id);
                    // Messages whose conversation can't be found for this account are left out of
                    // the result.
                    if (conversation != null) {
                        filterList.add(conversationMessage);
                    }
                }
            }

            //按会话分组
            List<List<ConversationMessage>> result = new ArrayList<>();
            // Grouping uses streams, available from API 24; below that, result stays empty, so the
            // section is removed and counted as empty even when messages matched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // groupingBy collects into a HashMap, so groups come out in hash order of
                // conversation id rather than by time, while each group keeps its messages in
                // query order.
                Map<Integer, List<ConversationMessage>> gs =
                        filterList.stream().collect(Collectors.groupingBy(
                                ConversationMessage::getConversation_id));
                for (int key : gs.keySet()) {
                    result.add(gs.get(key));
                }
            }
            if (result.size() > 0) {
                itemSearchDefauleMessageRecordViewModel.setData(result,
                        searchParam.get().getSearchKey().toLowerCase());
            } else {
                if (observableListData.contains(itemSearchDefauleMessageRecordViewModel)) {
                    observableListData.remove(itemSearchDefauleMessageRecordViewModel);
                }
                addNoData();
            }
        }));
    }

    //搜索会话
    private void requestSearchMessageConversation() {
        // Runs the chat service's conversation search for the lower-cased key and turns each hit
        // into a ConversationSearchResult with a highlighted title and, when member names match, a
        // highlighted contains line. The list is built inside the callback, and only the hand-off
        // to the section is posted to the main looper, where the generation check is made.
        final int generation = searchGeneration;
        int account_id = 0;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            account_id = userAccount.getCurrentIdentity().getId();
        }
        ChatService.getInstance().searchConversation(context, account_id,
                searchParam.get().getSearchKey().toLowerCase(),
                CommonSearchEngine.getInstance().getShowResultNum() + 1,
                new SearchCallBack(context, searchParam.get().getSearchKey()) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        // The service hands back its result as an Object; the unchecked cast
                        // expects a List of Conversation.
                        List<Conversation> conversation_list = (List<Conversation>) object;
                        List<ConversationSearchResult> source_conversation_list =
                                new ArrayList();

                        if (conversation_list.size() > 0) {
                            String interlocutor_user_id_str;
                            for (Conversation c : conversation_list) {
                                // Null entries are skipped, and so is every entry when
                                // getCondition returns null, which leaves the result list empty.
                                if (c == null || getCondition() == null) {
                                    continue;
                                }
                                ConversationSearchResult
                                        conversationSearchResult = new ConversationSearchResult();
                                String title = c.getConversation_name();
                                // A conversation with a null or empty name takes the interlocutor
                                // names as its title.
                                if (title == null || "".equals(title)) {
                                    title = c.getInterlocutor_user_name();
                                }
                                String limit_str;
                                limit_str = StringUtils.buildConditionHighlight(context,
                                        new StringBuilder(title),
                                        searchParam.get().getSearchKey().toLowerCase(), 0);
                                // When highlighting yields an empty string the plain title is
                                // kept.
                                if (TextUtils.isEmpty(limit_str)) {
                                    conversationSearchResult.setTitle(title);
                                } else {
                                    conversationSearchResult.setTitle(limit_str);
                                }
                                // Group chats get their member count appended by counting
                                // comma-separated ids: ids "7,9,12" turn the title "Team" into
                                // "Team(3)".
                                if (c.isMultiUser()) {
                                    interlocutor_user_id_str =
                                            c.getInterlocutor_user_ids();
                                    String[] interlocutor_user_ids =
                                            interlocutor_user_id_str.split(",");
                                    if (interlocutor_user_ids != null
                                            && interlocutor_user_ids.length > 0) {
                                        conversationSearchResult.setTitle(
                                                conversationSearchResult.getTitle() + "("
                                                        + interlocutor_user_ids.length
                                                        + ")");
                                    }
                                }
                                StringBuilder str_contain =
                                        new StringBuilder();
                                boolean isHit = false;
                                String interlocutor_user_name = c.getInterlocutor_user_name();
                                if (interlocutor_user_name != null
                                        && !"".equals(interlocutor_user_name)) {
                                    String[] user_name_array =
                                            interlocutor_user_name.split(",");
                                    for (int i = 0; i < user_name_array.length; i++) {
                                        // Each comma-separated member name containing the
                                        // condition, matched case-sensitively with indexOf, is
                                        // highlighted; the first hit is prefixed with the kit's
                                        // contain label and later hits are joined with commas. For
                                        // names "Li,Wang,Liang" and condition "Li", both Li and
                                        // Liang are added and Wang is left out.
                                        if (user_name_array[i].indexOf(getCondition())
                                                != -1) {
                                            if (isHit) {
                                                str_contain.append(",");
                                                str_contain.append(StringUtils.buildConditionHighlight(context,
                                                        new StringBuilder(
                                                                user_name_array[i]),
                                                        getCondition(), 0));
                                            } else {
                                                isHit = true;
                                                str_contain.append(context.getString(
                                                        com.welbefen.kit.R.string.mx_label_contain));
                                                str_contain.append(StringUtils.buildConditionHighlight(context,
                                                        new StringBuilder(
                                                                user_name_array[i]),
                                                        getCondition(), 0));
                                            }
                                        }
                                    }
                                }
                                if (isHit) {
                                    conversationSearchResult
                                            .setContent(str_contain.toString());
                                } else {
                                    // Without any member hit the content is left null, so only the
                                    // title shows a match.
                                    conversationSearchResult.setContent(null);
                                }
                                conversationSearchResult.setAvatarUrl(c.getAvatar_url());
                                conversationSearchResult.setNotify(true);
                                conversationSearchResult.setUpdate_at(null);
                                conversationSearchResult.setConversation(c);
                                source_conversation_list.add(conversationSearchResult);
                            }

                            // The handler on the activity's main looper moves the section update
                            // onto the main thread regardless of which thread called success.
                            Handler handler1 =
                                    new Handler(activity.getMainLooper());
                            handler1.post(() -> {
                                if (generation != searchGeneration) return;
                                itemSearchDefaultConversationViewModel.setData(
                                        source_conversation_list,
                                        searchParam.get().getSearchKey());
                            });
                        } else {
                            // An empty conversation list removes the section and counts it as
                            // empty, also on the main looper.
                            Handler handler1 = new Handler(activity.getMainLooper());
                            handler1.post(() -> {
                                if (generation != searchGeneration) return;
                                if (observableListData.contains(
                                        itemSearchDefaultConversationViewModel)) {
                                    observableListData.remove(
                                            itemSearchDefaultConversationViewModel);
                                }
                                addNoData();
                            });
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        // Failure runs the base handling and is then treated like an empty result
                        // on the main looper.
                        super.failure(error);
                        Handler handler1 = new Handler(activity.getMainLooper());
                        handler1.post(() -> {
                            if (generation != searchGeneration) return;
                            if (observableListData.contains(
                                    itemSearchDefaultConversationViewModel)) {
                                observableListData.remove(itemSearchDefaultConversationViewModel);
                            }
                            addNoData();
                        });
                    }
                });
    }

    //------------搜索全部界面-------------
    private void preInitDefaultAllViewModel() {
        //通讯录
        if (itemSearchDefaultAddressBookViewModel == null) {
            // Every section follows one pattern: create it and set its item type once, then, if it
            // is not in observableListData, reset it and append it. The append order fixes the
            // on-screen order: address book, organization, work, application, article, schedule,
            // message record, conversation, then file helper. A section already in the list is
            // left untouched.
            itemSearchDefaultAddressBookViewModel =
                    new ItemSearchDefaultAddressBookViewModel(this,
                            new ObservableField<>());
            itemSearchDefaultAddressBookViewModel.multiItemType(
                    PageSearchListType.PAGE_LIST_DEFAULT_ADDRESS_BOOK);
        }
        // Sections removed by an earlier empty result get reset and re-added here, so a new search
        // starts each of them blank.
        if (!observableListData.contains(itemSearchDefaultAddressBookViewModel)) {
            itemSearchDefaultAddressBookViewModel.resetData();
            observableListData.add(itemSearchDefaultAddressBookViewModel);
        }

        //组织
        if (itemSearchOrganizeViewModel == null) {
            itemSearchOrganizeViewModel =
                    new ItemSearchOrganizeViewModel(this, new ObservableField<>());
            itemSearchOrganizeViewModel.multiItemType(PageSearchListType.PAGE_LIST_DEFAULT_ORGANIZE);
        }
        if (!observableListData.contains(itemSearchOrganizeViewModel)) {
            itemSearchOrganizeViewModel.resetData();
            observableListData.add(itemSearchOrganizeViewModel);
        }
        //工作
        if (itemSearchDefaultWorkViewModel == null) {
            itemSearchDefaultWorkViewModel = new ItemSearchDefaultWorkViewModel(this,
                    new ObservableField<>());
            itemSearchDefaultWorkViewModel.multiItemType(PageSearchListType.PAGE_LIST_DEFAULT_WORK);
        }
        if (!observableListData.contains(itemSearchDefaultWorkViewModel)) {
            itemSearchDefaultWorkViewModel.resetData();
            observableListData.add(itemSearchDefaultWorkViewModel);
        }

        //应用
        if (itemSearchDefaultApplicationViewModel == null) {
            itemSearchDefaultApplicationViewModel =
                    new ItemSearchDefaultApplicationViewModel(this,
                            new ObservableField<>());
            itemSearchDefaultApplicationViewModel.multiItemType(
                    PageSearchListType.PAGE_LIST_DEFAULT_APPLICATION);
        }
        if (!observableListData.contains(itemSearchDefaultApplicationViewModel)) {
            itemSearchDefaultApplicationViewModel.resetData();
            observableListData.add(itemSearchDefaultApplicationViewModel);
        }

        //文章
        if (itemSearchDefaultArticleViewModel == null) {
            itemSearchDefaultArticleViewModel =
                    new ItemSearchDefaultArticleViewModel(this, new ObservableField<>());
            itemSearchDefaultArticleViewModel.multiItemType(PageSearchListType.PAGE_LIST_DEFAULT_ARTICLE);
        }
        if (!observableListData.contains(itemSearchDefaultArticleViewModel)) {
            itemSearchDefaultArticleViewModel.resetData();
            observableListData.add(itemSearchDefaultArticleViewModel);
        }

        // An unset order defaults to 1; an existing order is copied into searchParam so the stored
        // parameter matches the order the article request is about to send.
        if (obsOrderType.get() == null) {
            obsOrderType.set(1);
        } else {
            searchParam.get().setOrderType(obsOrderType.get());
        }
        // The article section's time-sort flag is on only for order 0; with the default of 1 it is
        // off.
        itemSearchDefaultArticleViewModel.isBindArticleTimeSort.set(
                obsOrderType.get() == 0);

        //日程
        if (itemSearchDefaultScheduleViewModel == null) {
            itemSearchDefaultScheduleViewModel =
                    new ItemSearchDefaultScheduleViewModel(this,
                            new ObservableArrayList<>());
            itemSearchDefaultScheduleViewModel.multiItemType(
                    PageSearchListType.PAGE_LIST_DEFAULT_SCHEDULE);
        }
        if (!observableListData.contains(itemSearchDefaultScheduleViewModel)) {
            itemSearchDefaultScheduleViewModel.resetData();
            observableListData.add(itemSearchDefaultScheduleViewModel);
        }

        //消息纪录
        if (itemSearchDefauleMessageRecordViewModel == null) {
            // The message-record and conversation sections are built with the activity rather than
            // an observable holder.
            itemSearchDefauleMessageRecordViewModel = new ItemSearchDefauleMessageRecordViewModel(
                    this, activity);
            itemSearchDefauleMessageRecordViewModel.multiItemType(
                    PageSearchListType.PAGE_LIST_DEFAULT_MESSAGERECORD);
        }
        if (!observableListData.contains(itemSearchDefauleMessageRecordViewModel)) {
            itemSearchDefauleMessageRecordViewModel.resetData();
            observableListData.add(itemSearchDefauleMessageRecordViewModel);
        }

        //会话
        if (itemSearchDefaultConversationViewModel == null) {
            itemSearchDefaultConversationViewModel = new ItemSearchDefaultConversationViewModel(this,
                    activity);
            itemSearchDefaultConversationViewModel.multiItemType(
                    PageSearchListType.PAGE_LIST_DEFAULT_CONVERSATION);
        }
        if (!observableListData.contains(itemSearchDefaultConversationViewModel)) {
            itemSearchDefaultConversationViewModel.resetData();
            observableListData.add(itemSearchDefaultConversationViewModel);
        }

        //文件传输助手
        if (!TextUtils.isEmpty(searchParam.get().getSearchKey()) && "文件传输助手".contains(
                searchParam.get().getSearchKey())) {
            // Created and added only when the key is non-empty and lies inside the file-helper
            // name, the same test requestFileHelper makes, so that method touches this section
            // only on a search where it exists.
            if (itemSearchDefaultFileHelperViewModel == null) {
                itemSearchDefaultFileHelperViewModel =
                        new ItemSearchDefaultFileHelperViewModel(this, activity);
                itemSearchDefaultFileHelperViewModel.multiItemType(
                        PageSearchListType.PAGE_LIST_DEFAULT_FILE_HELPER);
            }
            if (!observableListData.contains(itemSearchDefaultFileHelperViewModel)) {
                itemSearchDefaultFileHelperViewModel.resetData();
                observableListData.add(itemSearchDefaultFileHelperViewModel);
            }
        }
    }

    //通讯录请求
    public void requestSearchAddressBookApi() {

        // Searches contacts by keyword on the server, asking for SIZE rows of page currentPage
        // with showAll set. An empty key returns before sending and before counting. Null data, a
        // null or empty employee list, or a failure removes the section and counts it; otherwise
        // the whole entity goes to the section.
        final int generation = searchGeneration;
        String searchKey = searchParam.get().getSearchKey();
        if (TextUtils.isEmpty(searchKey)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", searchKey);
        map.put("pageNo", currentPage);
        map.put("showAll", true);
        map.put("rows", SIZE);
        modelNet.setApiRequest2("API_CODE_IM_CONTACT_SEARCH", map,
                new IResponseCallback<SearchAddressBookEntity>() {
                    @Override
                    public void onSuccess(
                            String tag, Result<SearchAddressBookEntity> result) {
                        if (generation != searchGeneration) return;
                        if (result.getData() == null) {
                            if (observableListData.contains(itemSearchDefaultAddressBookViewModel)) {
                                observableListData.remove(
                                        itemSearchDefaultAddressBookViewModel);
                            }
                            addNoData();
                            return;
                        }
                        SearchAddressBookEntity searchAddressBookEntity =
                                result.getData();
                        List<OrganizationInformationItemEntity> list =
                                searchAddressBookEntity.getEmployees();
                        if (list == null || list.size() == 0) {
                            if (observableListData.contains(itemSearchDefaultAddressBookViewModel)) {
                                observableListData.remove(
                                        itemSearchDefaultAddressBookViewModel);
                            }
                            addNoData();
                            return;
                        }
                        if (list.size() > 0) {
                            itemSearchDefaultAddressBookViewModel.setData(
                                    searchAddressBookEntity);
                        } else {//没有就直接删除item  避免页面显示
                            if (observableListData.contains(itemSearchDefaultAddressBookViewModel)) {
                                observableListData.remove(
                                        itemSearchDefaultAddressBookViewModel);
                            }
                            addNoData();
                        }
                    }

                    @Override
                    public void onFail(String tag, Result<SearchAddressBookEntity> result) {
                        if (generation != searchGeneration) return;
                        if (observableListData.contains(itemSearchDefaultAddressBookViewModel)) {
                            observableListData.remove(itemSearchDefaultAddressBookViewModel);
                        }
                        addNoData();
                    }
                });
    }

    //查询应用本地 不访问网络
    public void requestSearchApplicationLocal() {
        // Searches applications locally through an RxJava observer; only onNext and onError act,
        // and no generation is checked before the search starts. Unlike the network requests there
        // is no early return on an empty key here.
        final int generation = searchGeneration;
        SearchApplicationUtil.getInstance()
                .searchContent(searchParam.get().getSearchKey(),
                        new io.reactivex.Observer<SearchApplicationEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(
                                    @io.reactivex.annotations.NonNull SearchApplicationEntity searchApplicationEntity) {
                                if (generation != searchGeneration) return;
                                List<AppInfo> appInfo = searchApplicationEntity.result;
                                if (appInfo != null && appInfo.size() > 0) {
                                    // On phones, entries with the app id superViseDemo_app are
                                    // removed through the iterator, which lets the list shrink
                                    // while it is walked; this runs after the non-empty check, so
                                    // a list emptied by it still goes to setData and is not
                                    // counted.
                                    Iterator<AppInfo> it = appInfo.iterator();
                                    while (it.hasNext()) {
                                        AppInfo value = it.next();
                                        if (!UiUtil.isPad()) {
                                            if (value.getApp_id().equals(
                                                    "superViseDemo_app")) {
                                                it.remove();
                                            }
                                        }
                                    }
                                    itemSearchDefaultApplicationViewModel.setData(
                                            searchApplicationEntity);
                                } else {
                                    if (observableListData.contains(itemSearchDefaultApplicationViewModel)) {
                                        observableListData.remove(
                                                itemSearchDefaultApplicationViewModel);
                                    }
                                    addNoData();
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                // An error removes the application section and counts it as empty
                                // for the current search.
                                if (generation != searchGeneration) return;
                                if (observableListData.contains(itemSearchDefaultApplicationViewModel)) {
                                    observableListData.remove(itemSearchDefaultApplicationViewModel);
                                }
                                addNoData();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    //文章请求
    public void requestSearchArticalApi(int typeSort) {
        // Requests articles for the key in the given order, SIZE per page. An empty key returns
        // before anything, including the order update. Null data, a null or empty article list, or
        // a failure removes the section and counts it.
        final int generation = searchGeneration;
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) return;

        // The order is stored before the request so the section and the next search's
        // preInitDefaultAllViewModel use the same value.
        obsOrderType.set(typeSort);
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchParam.get().getSearchKey());
        map.put("orderType", typeSort);//排序方式  默认传 1   0 发布时间排序   1智能排序
        map.put("page", String.valueOf(currentPage));
        map.put("size", SIZE);
        modelNet.setApiRequest2("API_CODE_SEARCH_16012099784374136", map,
                new IResponseCallback<SearchArticleEntity>() {
                    @Override
                    public void onSuccess(String tag, Result<SearchArticleEntity> result) {
                        if (generation != searchGeneration) return;
                        if (result.getData() == null) {
                            if (observableListData.contains(itemSearchDefaultArticleViewModel)) {
                                observableListData.remove(itemSearchDefaultArticleViewModel);
                            }
                            addNoData();
                            return;
                        }
                        SearchArticleEntity searchArticalEntity = result.getData();
                        List<SearchArticleItemEntity> searchArticalItemList =
                                searchArticalEntity.data;
                        if (searchArticalItemList != null && searchArticalItemList.size() > 0) {
                            itemSearchDefaultArticleViewModel.setData(searchArticalEntity);
                        } else {
                            if (observableListData.contains(itemSearchDefaultArticleViewModel)) {
                                observableListData.remove(itemSearchDefaultArticleViewModel);
                            }
                            addNoData();
                        }
                    }

                    @Override
                    public void onFail(String tag, Result<SearchArticleEntity> result) {
                        if (generation != searchGeneration) return;
                        if (observableListData.contains(itemSearchDefaultArticleViewModel)) {
                            observableListData.remove(itemSearchDefaultArticleViewModel);
                        }
                        addNoData();
                    }
                });
    }

    //日程请求
    public void requestSearchScheduleApi() {
        // Sends keyword, current page and page size to the calendar search and receives the body
        // as a raw JSON string. The records field is parsed into schedule entities, and only a
        // non-empty list counts as success.
        final int generation = searchGeneration;
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", searchParam.get().getSearchKey());
        map.put("current", currentPage);//分页参数
        map.put("pageSize", SIZE);
        modelNet.setApiRequest2("API_CODE_GT_CALENDAR_API?path=v1_search_schedule", map,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String tag, Result<String> result) {
                        if (generation != searchGeneration) return;
                        boolean success = false;
                        try {
                            if (result != null && !TextUtils.isEmpty(result.getData())) {
                                String records = JSONObject.parseObject(result.getData()).getString("records");
                                if (!TextUtils.isEmpty(records)) {
                                    List<SearchRecordsScheduleEntity> searchRecordsScheduleEntities = JSONObject.parseArray(records, SearchRecordsScheduleEntity.class);
                                    if (searchRecordsScheduleEntities != null && !searchRecordsScheduleEntities.isEmpty()) {
                                        itemSearchDefaultScheduleViewModel.setData(searchRecordsScheduleEntities);
                                        success = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // success stays false for a null result, an empty body, a missing records
                        // field, an empty list or any exception while parsing, so every one of
                        // these removes the section and counts it.
                        if (!success) {
                            if (observableListData.contains(itemSearchDefaultScheduleViewModel))
                                observableListData.remove(itemSearchDefaultScheduleViewModel);

                            addNoData();
                        }
                    }

                    @Override
                    public void onFail(String tag, Result<String> result) {
                        if (generation != searchGeneration) return;
                        if (observableListData.contains(itemSearchDefaultScheduleViewModel))
                            observableListData.remove(itemSearchDefaultScheduleViewModel);

                        addNoData();
                    }
                });
    }

    //查询 组织
    public void searchOrganizeAPI_CODE_17338839556782690000() {
        // Asks for up to 10 organizations on page 1 without the org tree and receives the body as
        // a JSON string that fastjson maps to OrganizeData. A non-empty list goes to the section;
        // a null parse result, an empty list or a failure removes the section and counts it once.
        final int generation = searchGeneration;
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWord", searchParam.get().getSearchKey());
        map.put("needOrgTree", 0); //默认传0
        map.put("rows", 10);
        map.put("pageNo", 1);//分页参数（默认传1）
        modelNet.setApiRequest2("API_CODE_17338839556782690000", map,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String tag, Result<String> result) {
                        if (generation != searchGeneration) return;
                        // A null result or null or empty data removes the organize section and
                        // counts it once.
                        if (result == null || TextUtils.isEmpty(result.getData())) {
                            if (observableListData.contains(itemSearchOrganizeViewModel)) {
                                observableListData.remove(itemSearchOrganizeViewModel);
                            }
                            addNoData();
                        } else {
                            String rt = result.getData();
                            if (!TextUtils.isEmpty(rt)) {
                                OrganizeData data =
                                        JSON.parseObject(rt,
                                                OrganizeData.class);
                                if (data != null) {
                                    List<SearchOrganizeEntity> list = data.getList();
                                    if (list != null && !list.isEmpty()) {
                                        itemSearchOrganizeViewModel.setData(list);
                                    } else {
                                        if (observableListData.contains(itemSearchOrganizeViewModel)) {
                                            observableListData.remove(itemSearchOrganizeViewModel);
                                        }
                                        addNoData();
                                    }
                                } else {
                                    if (observableListData.contains(itemSearchOrganizeViewModel)) {
                                        observableListData.remove(itemSearchOrganizeViewModel);
                                    }
                                    addNoData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String tag, Result<String> result) {
                        if (generation != searchGeneration) return;
                        if (observableListData.contains(itemSearchOrganizeViewModel)) {
                            observableListData.remove(itemSearchOrganizeViewModel);
                        }
                        addNoData();
                    }
                });
    }

    //工作查询
    public void requestSearchWorkApi() {
        // Searches work items by subject, with the list held in the entity's affair field. Null
        // data, a null or empty affair list, or a failure removes the section and counts it.
        final int generation = searchGeneration;
        if (TextUtils.isEmpty(searchParam.get().getSearchKey())) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("subject", searchParam.get().getSearchKey());//必选 搜索关键词
        map.put("pageNo", String.valueOf(currentPage));//默认传1
        map.put("pageSize", SIZE);
        modelNet.setApiRequest2("API_CODE_16014752344242315000", map,
                new IResponseCallback<SearchWorkEntity>() {
                    @Override
                    public void onSuccess(String tag, Result<SearchWorkEntity> result) {
                        if (generation != searchGeneration) return;
                        if (result.getData() == null) {
                            if (observableListData.contains(itemSearchDefaultWorkViewModel)) {
                                observableListData.remove(itemSearchDefaultWorkViewModel);
                            }
                            addNoData();
                            return;
                        }
                        SearchWorkEntity workEntity = result.getData();
                        if (workEntity != null) {
                            List<SearchWorkItemEntity> workList = workEntity.affair;
                            if (workList != null && workList.size() > 0) {
                                itemSearchDefaultWorkViewModel.setData(workList);
                            } else {
                                if (observableListData.contains(itemSearchDefaultWorkViewModel)) {
                                    observableListData.remove(itemSearchDefaultWorkViewModel);
                                }
                                addNoData();
                            }
                        } else {
                            if (observableListData.contains(itemSearchDefaultWorkViewModel)) {
                                observableListData.remove(itemSearchDefaultWorkViewModel);
                            }
                            addNoData();
                        }
                    }

                    @Override
                    public void onFail(String tag, Result<SearchWorkEntity> result) {
                        if (generation != searchGeneration) return;
                        if (observableListData.contains(itemSearchDefaultWorkViewModel)) {
                            observableListData.remove(itemSearchDefaultWorkViewModel);
                        }
                        addNoData();
                    }
                });
    }

    /**
     * Clears the page before a new search: zeroes the empty counter, bumps searchGeneration so
     * pending callbacks of the old search are ignored, hides the empty view and clears the list,
     * notifying the adapter only when something was removed. Every section created so far is reset
     * except the file helper, which preInitDefaultAllViewModel resets when it adds it again.
     */
    public void resetData() {
        countRequest = 0;
        searchGeneration++;
        setVisibleEmpty(false);
        if (!observableListData.isEmpty()) {
            observableListData.clear();
            adapter.notifyDataSetChanged();
        }
        if (itemSearchOrganizeViewModel != null) {
            itemSearchOrganizeViewModel.resetData();
        }
        if (itemSearchDefaultWorkViewModel != null) {
            itemSearchDefaultWorkViewModel.resetData();
        }
        if (itemSearchDefaultAddressBookViewModel != null) {
            itemSearchDefaultAddressBookViewModel.resetData();
        }
        if (itemSearchDefaultApplicationViewModel != null) {
            itemSearchDefaultApplicationViewModel.resetData();
        }
        if (itemSearchDefaultArticleViewModel != null) {
            itemSearchDefaultArticleViewModel.resetData();
        }
        if (itemSearchDefaultScheduleViewModel != null) {
            itemSearchDefaultScheduleViewModel.resetData();
        }
        if (itemSearchDefauleMessageRecordViewModel != null) {
            itemSearchDefauleMessageRecordViewModel.resetData();
        }
        if (itemSearchDefaultConversationViewModel != null) {
            itemSearchDefaultConversationViewModel.resetData();
        }
    }

    //item MultiItemViewModel
    public ItemBinding<MultiItemViewModel> itemBinding =
            ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
                @Override
                public void onItemBind(
                        ItemBinding itemBinding, int position, MultiItemViewModel item) {
                    // Binds each item by its type to a data-binding variable and layout;
                    // getItemType must return a PageSearchListType or the cast throws.
                    // PAGE_LIST_WORK is mapped too, although this page adds only the nine default
                    // sections, and a type without a case leaves the binding unset.
                    PageSearchListType itemType = (PageSearchListType) item.getItemType();
                    switch (itemType) {
                        case PAGE_LIST_DEFAULT_ADDRESS_BOOK:
                            itemBinding.set(BR.itemDefaultAddressBookViewModel,
                                    R.layout.item_list_search_default_address_book);
                            break;
                        case PAGE_LIST_DEFAULT_ORGANIZE:
                            //组织bean
                            itemBinding.set(BR.itemDefaultOrganizeViewModel,
                                    R.layout.item_list_search_default_organize);
                            break;
                        case PAGE_LIST_DEFAULT_WORK:
                            itemBinding.set(BR.itemDefaultWorkViewModel,
                                    R.layout.item_list_search_default_work);
                            break;
                        case PAGE_LIST_DEFAULT_ARTICLE:
                            itemBinding.set(BR.itemSearchArticleDefaultViewModel,
                                    R.layout.item_list_search_default_article);
                            break;
                        case PAGE_LIST_DEFAULT_APPLICATION:
                            itemBinding.set(BR.itemSearchDefaultApplication,
                                    R.layout.item_list_search_default_application);
                            break;
                        case PAGE_LIST_DEFAULT_SCHEDULE:
                            itemBinding.set(BR.itemSearchDefaultScheduleViewmodel,
                                    R.layout.item_list_search_default_schedule);
                            break;
                        case PAGE_LIST_WORK:
                            itemBinding.set(BR.itemSearchWorkViewModel,
                                    R.layout.item_list_search_work);
                            break;
                        case PAGE_LIST_DEFAULT_MESSAGERECORD:
                            itemBinding.set(BR.itemMessageRecordViewModel,
                                    R.layout.item_list_search_default_message_record);
                            break;
                        case PAGE_LIST_DEFAULT_CONVERSATION:
                            itemBinding.set(BR.conversationViewModel,
                                    R.layout.item_list_search_default_conversation);
                            break;
                        case PAGE_LIST_DEFAULT_FILE_HELPER:
                            itemBinding.set(BR.fileHelperViewModel,
                                    R.layout.item_list_search_default_file_helper);
                            break;
                    }
                }
            });

    //所有请求都没有结果时显示空页面
    private void addNoData() {
        // Counts one section that came back empty or failed; callbacks from an older search return
        // before reaching this, so the count covers only the current search.
        countRequest = countRequest + 1;
        // The check is for exactly 9, the number of sections, so the empty view appears only when
        // all of them have reported nothing. For key "abc", the file helper counts 1 at once and
        // the other eight bring the count to 9. A section that shows results, or that returns
        // early on an empty key, never counts, so the view stays hidden.
        if (countRequest == 9) {
            // The search text is wrapped in a font tag that colors it inside the empty-result
            // message.
            observableEmptyString.set("未搜到“<font color='#406CFE'>" + searchContent.get() + "</font>”相关结果");
            setVisibleEmpty(true);
        }
    }
}
