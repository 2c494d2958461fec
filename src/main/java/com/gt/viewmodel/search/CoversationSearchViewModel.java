/*
 * Runs a search screen whose list holds two sections: a contacts section filled from a network API
 * and a conversation section filled from a local chat search. sendhttp stores the keyword, clears
 * the list and re-adds both sections in a loading state, then starts both searches. Each callback
 * either hands its results to its section or removes that section from the list when nothing or an
 * error comes back. The conversation search tags each request with an increasing sequence number,
 * so only the newest request can change the list; itemBinding then picks a layout for each section
 * by its item type.
 */
package com.gt.viewmodel.search;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.entites.chat.ConversationSearchAddressBookEntity;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.search.SearchLayout;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ConversationSearchModel;
import com.gt.utils.chat.PageSearchListType;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.ui.chat.ChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoversationSearchViewModel extends BaseListViewModel<ConversationSearchModel> {

    public ObservableField<Boolean> isShowWindowInput = new ObservableField<>(true);
    public ObservableField<String> wordHint = new ObservableField<>("搜索");

    /**
     * Holds the term from the last sendhttp call; both searches read it here instead of taking a
     * parameter, so it must be set before either one starts.
     */
    private ObservableField<String> keyWord = new ObservableField<>("");
    /**
     * Passed through unchanged to both sections' setData and from there to every child row; this
     * class never assigns it.
     */
    public String modelType;

    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();//加载数据列表
    public SingleLiveEvent<Boolean> hideSoftInputSingleLiveEvent = new SingleLiveEvent<>();//隐藏键盘事件
    /**
     * Both section view models are created once and reused across searches; being in
     * observableListData or not is what shows or hides a section.
     */
    ItemConSearchAddressBookViewModel itemConSearchAddressBookViewModel;
    ItemConSearchConversationViewModel itemConSearchConversationViewModel;
    /**
     * Incremented once per conversation search and compared inside the posted runnables to drop
     * results from older requests.
     */
    private int conversationSearchSeq;

    public CoversationSearchViewModel(Application application) {
        super(application);

    }

    public ObservableField<ClearableEditText.ClickClearTextContentListener> onClearContentListener =
            new ObservableField<>(new ClearableEditText.ClickClearTextContentListener() {
                @Override
                public void clickClear() {
                    // Clearing the text empties the whole list, both sections included, then
                    // signals that the list is no longer loading and that the keyboard should
                    // hide.
                    observableListData.clear();
                    booleanSingleLiveEvent.setValue(false);
                    hideSoftInputSingleLiveEvent.setValue(true);
                }

            });

    public ObservableField<ClearableEditText.OnEnterContentListener> onEnterContentListener =
            new ObservableField<>(new ClearableEditText.OnEnterContentListener() {
                @Override
                public void onEnterContent(boolean isEnter) {

                }

            });

    public ObservableField<SearchLayout.OnSearchListener> onSearchListener =
            new ObservableField<>(new SearchLayout.OnSearchListener() {
                @Override
                public void onSearchContent(TextView s) {

                }
                @Override
                public void onSearchListener(boolean b) {
                    // A false flag from the search layout is forwarded as a "search_diss" event
                    // with value true on the event bus.
                    if (!b) {
                        GTEventBus.post("search_diss", true);
                    }
                }
            });

    @Override
    public ConversationSearchModel initModel() {
        return new ConversationSearchModel();
    }


    /**
     * The order matters: the flag is raised, the keyword stored and the list emptied before
     * preInitDefaultAllViewModel, so every search starts with both sections freshly reset and in
     * loading state.
     */
    public void sendhttp(String key) {
        booleanSingleLiveEvent.setValue(true);

        keyWord.set(key);
        observableListData.clear();

        preInitDefaultAllViewModel();

        requestSearchAddressBookApi();
        //获取消息会话列表信息
        requestSearchMessageConversation();
    }

    /**
     * After sendhttp clears the list, both contains checks fail, so each section is reset and
     * appended, contacts first and conversations second, which fixes their order on screen. The
     * checks also stop a section from being added twice.
     */
    private void preInitDefaultAllViewModel() {

            if (itemConSearchAddressBookViewModel == null) {
                itemConSearchAddressBookViewModel = new ItemConSearchAddressBookViewModel(activity);
                itemConSearchAddressBookViewModel.multiItemType(PageSearchListType.PAGE_LIST_DEFAULT_ADDRESS_BOOK);
            }
            if(!observableListData.contains(itemConSearchAddressBookViewModel)){
                itemConSearchAddressBookViewModel.resetData();
                observableListData.add(itemConSearchAddressBookViewModel);
            }


            if (itemConSearchConversationViewModel == null) {
                itemConSearchConversationViewModel = new ItemConSearchConversationViewModel(activity);
                itemConSearchConversationViewModel.multiItemType(PageSearchListType.PAGE_LIST_DEFAULT_CONVERSATION);
            }
            if(!observableListData.contains(itemConSearchConversationViewModel)){
                itemConSearchConversationViewModel.resetData();
                observableListData.add(itemConSearchConversationViewModel);
            }
    }

    private void requestSearchMessageConversation() {
        // Example: searching "a" and then "ab" gives seq 1 and then 2. If the results for "a"
        // arrive last, their runnable sees 1 != 2 and returns without touching the list.
        final int seq = ++conversationSearchSeq;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // Asks for one more result than the search engine's shown-result count.
        ChatService.getInstance().searchConversation(context, userAccount.getCurrentIdentity().getId(),
                keyWord.get(), CommonSearchEngine.getInstance().getShowResultNum() + 1,
                new SearchCallBack(context, keyWord.get()) {
                    @Override
                    public void success(Object o) {
                        super.success(o);
                        List<Conversation> conversations = (List<Conversation>) o;
                        // Results are built here in the callback, while every list change below is
                        // posted to the main looper.
                        if (conversations.size() > 0) {
                            //展示会话列表
                            List<ConversationSearchResult> searchResultList = new ArrayList<>();
                            for (Conversation conversation : conversations) {
                                // Null entries are skipped, and when the callback's condition is
                                // null every entry is skipped, leaving an empty result list.
                                if (conversation == null || getCondition() == null) {
                                    continue;
                                }
                                ConversationSearchResult searchResult = new ConversationSearchResult();
                                String title = conversation.getConversation_name();
                                // A null or empty conversation name falls back to the interlocutor
                                // user name, which for groups holds comma-separated names.
                                if (title == null || "".equals(title)) {
                                    title = conversation.getInterlocutor_user_name();
                                }
                                StringBuilder builder = new StringBuilder(title);
                                String highlightTitle = StringUtils.buildConditionHighlight(context, builder, keyWord.get(), 0);
                                // The highlighted title is used when the helper returns text; when
                                // it returns an empty string, the plain title is kept.
                                if (TextUtils.isEmpty(highlightTitle)) {
                                    searchResult.setTitle(title);
                                } else {
                                    searchResult.setTitle(highlightTitle);
                                }
                                if (conversation.isMultiUser()) {
                                    // 构建群组信息
                                    String user_ids = conversation.getInterlocutor_user_ids();
                                    // For group conversations the member count comes from the
                                    // comma-separated id list; for example, ids "7,8,9" turn the
                                    // title "Team" into "Team(3)".
                                    String[] temp = user_ids.split(",");
                                    if (temp != null && temp.length > 0) {
                                        searchResult.setTitle(searchResult.getTitle() + "(" + temp.length + ")");
                                    }
                                }

                                // 构建群组人员信息
                                boolean nameContainCondition = false;
                                // Lists every member name that contains the condition, using a
                                // case-sensitive indexOf. The first match is prefixed with the
                                // mx_label_contain string and later matches are joined with
                                // commas. For example, the names "Ann,Bob,Anna" with condition
                                // "An" give the label, then highlighted "Ann", a comma, and
                                // highlighted "Anna".
                                StringBuilder contentBuilder = new StringBuilder();
                                String g_user_name = conversation.getInterlocutor_user_name();
                                if (g_user_name != null && !"".equals(g_user_name)) {
                                    String[] temp = g_user_name.split(",");
                                    for (int i = 0; i < temp.length; i++) {
                                        String userName = temp[i];
                                        if (userName.indexOf(getCondition()) != -1) {
                                            if (nameContainCondition) {
                                                contentBuilder.append(",");
                                                contentBuilder.append(StringUtils
                                                        .buildConditionHighlight(context, new StringBuilder(userName),
                                                                getCondition(), 0));
                                            } else {
                                                nameContainCondition = true;
                                                contentBuilder.append(context.getString(R.string.mx_label_contain));
                                                contentBuilder.append(StringUtils.buildConditionHighlight(context,
                                                        new StringBuilder(userName), getCondition(), 0));
                                            }
                                        }
                                    }
                                }
                                if (nameContainCondition) {
                                    searchResult.setContent(contentBuilder.toString());
                                } else {
                                    // When no member name matches, the content is null rather than
                                    // an empty string.
                                    searchResult.setContent(null);
                                }

                                searchResult.setAvatarUrl(conversation.getAvatar_url());
                                // Every result gets notify true and a null update time, whatever
                                // the source conversation holds.
                                searchResult.setNotify(true);
                                searchResult.setUpdate_at(null);
                                searchResult.setConversation(conversation);
                                searchResultList.add(searchResult);
                            }
                            // The stale check runs on the main thread, where the sequence counter
                            // is incremented by sendhttp, so the comparison sees the latest
                            // request.
                            new Handler(activity.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                   if (seq != conversationSearchSeq) {
                                       return;
                                   }
                                   // The keyword is read when the runnable runs, which after the
                                   // sequence check is the keyword of this same request.
                                   itemConSearchConversationViewModel.setData(searchResultList, keyWord.get(), modelType);
                                }
                            });


                        } else {
                            //没有数据 不显示itemConSearchConversationViewModel条目
                            new Handler(activity.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (seq != conversationSearchSeq) {
                                        return;
                                    }
                                    if (observableListData.contains(itemConSearchConversationViewModel)) {
                                        observableListData.remove(itemConSearchConversationViewModel);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        // A failed conversation search behaves like an empty one and removes the
                        // conversation section, provided this is still the newest request.
                        super.failure(error);
                        //请求出错
                        new Handler(activity.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (seq != conversationSearchSeq) {
                                    return;
                                }
                                if (observableListData.contains(itemConSearchConversationViewModel)) {
                                    observableListData.remove(itemConSearchConversationViewModel);
                                }
                            }
                        });
                    }
                });
    }



    /**
     * Cancels any pending contact request under the same API code before anything else. With an
     * empty keyword it returns right after cancelling, so the contacts section that sendhttp
     * re-added stays in its loading state.
     */
    public void requestSearchAddressBookApi() {
        //根据关键字对通讯录搜索
        modelNet.cancel("API_CODE_IM_CONTACT_SEARCH");

        if (TextUtils.isEmpty(keyWord.get())) {
            return;
        }

        // Only the first page is requested, with 20 rows, so the section never holds more than
        // what this one call returns.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("keyword", keyWord.get());
        postMap.put("pageNo", 1);
        postMap.put("rows", 20);

        modelNet.setApiRequest2("API_CODE_IM_CONTACT_SEARCH", postMap,
                new IResponseCallback<ConversationSearchAddressBookEntity>() {
                    @Override
                    public void onSuccess(String callCode, Result<ConversationSearchAddressBookEntity> iResult) {
                        // Resets the section's rows and loading flag before deciding; setData
                        // later clears the loading flag when there are employees to show.
                        itemConSearchAddressBookViewModel.resetData();
                        // A null payload, or a payload whose employee list is null or empty,
                        // removes the contacts section instead of showing an empty one.
                        if (iResult.getData() == null) {
                            if (observableListData.contains(itemConSearchAddressBookViewModel)) {
                                observableListData.remove(itemConSearchAddressBookViewModel);
                            }

                        } else {
                            ConversationSearchAddressBookEntity data = iResult.getData();
                            List<OrganizationInformationItemEntity> itemEntityList = data.getEmployees();
                            if (itemEntityList == null || itemEntityList.size() == 0) {
                                if (observableListData.contains(itemConSearchAddressBookViewModel)) {
                                    observableListData.remove(itemConSearchAddressBookViewModel);
                                }
                            } else {
                                if (itemEntityList.size() > 0) {
                                        itemConSearchAddressBookViewModel.setData(data, keyWord.get(), modelType);
                                } else {
                                    if (observableListData.contains(itemConSearchAddressBookViewModel)) {
                                        observableListData.remove(itemConSearchAddressBookViewModel);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String callCode, Result<ConversationSearchAddressBookEntity> iResult) {
                        // A failed contact search removes the section whether or not a newer
                        // search has started.
                        if (observableListData.contains(itemConSearchAddressBookViewModel)) {
                            observableListData.remove(itemConSearchAddressBookViewModel);
                        }
                    }
                });


    }


    /**
     * Refresh and load-more do nothing here; results come only from sendhttp.
     */
    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }


    /**
     * Each section's item type is cast to PageSearchListType. The contacts section binds to the
     * addressBookViewModel variable and the conversation section to conversationViewModel; any
     * other type gets no variable or layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            PageSearchListType addressBoookListType = (PageSearchListType) item.getItemType();
            switch (addressBoookListType) {
                case PAGE_LIST_DEFAULT_ADDRESS_BOOK:
                    itemBinding.set(BR.addressBookViewModel, R.layout.item_address_book_conversation_search);
                    break;
                case PAGE_LIST_DEFAULT_CONVERSATION:
                    itemBinding.set(BR.conversationViewModel, R.layout.item_conversation_search_default_conversation);
                    break;
                default:
                    break;
            }
        }
    });



}
