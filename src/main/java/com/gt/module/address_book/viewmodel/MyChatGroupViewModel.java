/*
 * Loads the current identity's group chats from the server and shows them as a list of item view
 * models. Pull-down and pull-up both call sendGroupHttp, which clears observableChatGroupList and,
 * when the response has any "items", hands the payload to setGroupData. setGroupData parses each
 * entry, queues a background person-cache sync for each conversation, reconciles the parsed set
 * with the contact conversations stored in DBStoreHelper, and fills the list 500 ms later on a
 * Handler. initRequest records the identity id and starts the first refresh. Two event-bus keys
 * are forwarded into singleLive so the view can react.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.model.MyChatGroupModel;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.chat.internal.ChatController;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 内部聊天ViewModel
 */
public class MyChatGroupViewModel extends BaseListViewModel<MyChatGroupModel> {

    /**
     * Sentinel -999 means no identity id has been read yet; initRequest replaces it once a user
     * with a current identity exists.
     */
    protected int currentUserID = -999;
    public ObservableList<MultiItemViewModel> observableChatGroupList = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterChatGroup = new CommonReclerviewAdapter();

    public MyChatGroupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void refreshMore() {
        sendGroupHttp(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshHeader() {
        sendGroupHttp(false);
    }

    /**
     * Carries event-bus notifications to the view; "address_photo_refresh" forwards its string,
     * while "contact_check" posts an empty string whatever the boolean was.
     */
    public SingleLiveEvent<String> singleLive = new SingleLiveEvent<>();

    @Override
    protected void initLiveDataBus(@Nullable LifecycleOwner mLifecycleOwner) {
        super.initLiveDataBus(mLifecycleOwner);
        GTEventBus.observeBase(mLifecycleOwner, String.class, "address_photo_refresh", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                singleLive.postValue(s);
            }
        });

        GTEventBus.observeBase(mLifecycleOwner, Boolean.class, "contact_check", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                singleLive.postValue("");
            }
        });
    }


    /**
     * 获取群组数据
     */
    public void sendGroupHttp(boolean isMore) {
        // isMore does not page here: both refresh directions fetch the full conversation set, and
        // the only difference is the empty-state button and finishMore argument.
        new ConversationService().syncMultiConversationFromServer(new WBViewCallBack(activity) {
            @Override
            public void success(Object o) {
                // Clearing first means a reload replaces the list instead of appending, but the
                // list stays empty until setGroupData's delayed post repopulates it.
                observableChatGroupList.clear();
                finishMore(isMore);
                setVisibleEmpty(false);
                JSONObject object = (JSONObject) o;
                JSONArray array = object.getJSONArray("items");
                // An empty "items" array skips setGroupData entirely, so the local database is
                // left untouched and only the no-data state is shown.
                if (array.size() > 0) {
                    setGroupData(object, isMore);
                } else {
                    if (!isMore) {
                        observableButtonVisibleEmpty.set(false);
                    }
                    setLocalEmpty(true, false, context.getString(R.string.my_chat_group_noda));
                }
            }

            @Override
            public void failure(MXError error) {
                // On failure the error view is shown with the second flag true, unlike the no-data
                // case, and the retry button is made visible only for a pull-down refresh.
                super.failure(error);
                observableChatGroupList.clear();
                finishMore(true);
                if (!isMore) {
                    observableButtonVisibleEmpty.set(true);
                }
                setLocalEmpty(true, true, context.getString(R.string.net_error));
            }
        });
    }

    private void setGroupData(JSONObject object, boolean isMore) {
        JSONArray array = object.getJSONArray("items");
        ConversationParser parser = new ConversationParser();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        final DBStoreHelper instance = DBStoreHelper.getInstance(activity);
        // The id goes into a local variable, so the currentUserID field is neither read nor
        // updated by this method.
        int currentUserID = currentUser.getCurrentIdentity().getId();
        // This stored list is consumed by the loop below: every conversation the server still
        // returns is removed from it, so whatever is left afterwards is gone from the server.
        final List<Conversation> oldConversationList = instance.queryContactConversationList(currentUserID);
        List<CorporateChat> chatList = new ArrayList<>();
        final List<Conversation> converList = new ArrayList<>();
        for (Object o : array) {
            final Conversation conversation = parser.parseConversation(activity, (JSONObject) o);
            if (conversation != null) {
                // Each parsed conversation gets its own pool task that looks up the cached
                // conversation for its interlocutor ids, passing an empty string when none is
                // cached. These tasks run alongside the database reconciliation below, so their
                // order relative to it is not fixed.
                ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        Conversation conversationByID = ChatController.getInstance().getConversationByID(activity, conversation.getConversation_id(), conversation.getCurrent_user_id());
                        String users = "";
                        if (conversationByID != null) {
                            users = conversationByID.getInterlocutor_user_ids();
                        }
                        new ConversationService().syncCachePerson(activity, conversation, users, true, null);
                    }
                });
                // default_name is read from the raw JSON entry, not from the parsed Conversation,
                // and passed into the merged chat item.
                CorporateChat corporateChat = CorporateChat.mergeConversation(activity, conversation, ((JSONObject) o).getString("default_name"));
                chatList.add(corporateChat);
                converList.add(conversation);
            }
        }

        final List<Conversation> deleteList = new ArrayList<>();

        // If no entry parsed to a conversation, the database is left as is, so stored
        // conversations are not deleted on an unparseable response.
        if (!converList.isEmpty()) {
            for (Conversation conversation : converList) {
                // remove returns true when an equal conversation was already stored, meaning
                // nothing changes for it. Example: server A,B,C and stored A,D leaves B and C to
                // check here and D in oldConversationList for deletion.
                if (!oldConversationList.remove(conversation)) {
                    // A conversation known to the database but not in the contact list gets state
                    // 3 and is updated in place. Otherwise it gets state 2 and goes into
                    // deleteList, which is inserted below.
                    if (instance.checkConversationExist(conversation.getConversation_id(), currentUserID)) {
                        conversation.setState(3);
                        instance.updateConversationState(conversation);
                    } else {
                        conversation.setState(2);
                        deleteList.add(conversation);
                    }
                }
            }

            if (!oldConversationList.isEmpty()) {
                for (Conversation conversation : oldConversationList) {
                    instance.deleteConversationInContact(conversation);
                }
            }

            instance.insertContactConversationList(deleteList);
            // Marks that conversations were refreshed, only after the database reflects the server
            // set.
            MXContext.getInstance().saveConversationRefreshMark();
        }


        if (chatList.size() > 0) {
            // The no-argument Handler posts to the calling thread's looper. Clearing again inside
            // the post discards anything added in the meantime. Example: 3 chats give size 2, so
            // only index 2 is built with isLast true.
            new Handler().postDelayed(() -> {
                observableChatGroupList.clear();
                int size = chatList.size() - 1;
                for (int i = 0; i < chatList.size(); i++) {
                    boolean isLast = false;
                    if (i == size) {
                        isLast = true;
                    }
                    ItemChatGroupViewModel itemChatGroupViewModel = new ItemChatGroupViewModel(this, activity, chatList.get(i), isLast);
                    observableChatGroupList.add(itemChatGroupViewModel);
                }
            }, 500);
        } else {
            // Reached when "items" was non-empty but every entry failed to parse, which shows the
            // same no-data state as an empty response.
            if (!isMore) {
                observableButtonVisibleEmpty.set(false);
            }
            setLocalEmpty(true, false, context.getString(R.string.my_chat_group_noda));
        }
    }

    private List<CorporateChat> queryConversationList() {
        if (currentUserID == -999) {
            UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
            if (currentUser != null && currentUser.getCurrentIdentity() != null) {
                currentUserID = currentUser.getCurrentIdentity().getId();
            }
        }
        DBStoreHelper instance = DBStoreHelper.getInstance(activity);
        List<Conversation> conversationList = instance.queryContactConversationList(currentUserID);
        List<CorporateChat> chatList = new ArrayList<>();
        for (Conversation conversation : conversationList) {
            CorporateChat corporateChat = CorporateChat.mergeConversation(activity, conversation);
            chatList.add(corporateChat);
        }
        return chatList;
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            currentUserID = currentUser.getCurrentIdentity().getId();
        }
        // Runs after the identity id is set, so the first load happens once the view model is
        // initialised.
        refreshHeader();
    }

    @Override
    public MyChatGroupModel initModel() {
        return new MyChatGroupModel();
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // Every item uses the same variable and layout, regardless of its item type.
            itemBinding.set(BR.itemChatGroup, R.layout.item_chat_group_layout);
        }
    });
}
