/*
 * Backs a chat list screen by loading conversations on the global thread pool, filtering and
 * sorting them there, then rebuilding the observable item list on the main thread so the bound
 * RecyclerView redraws. initRequest must run before loadConversationList, because it creates the
 * main-looper Handler and reads the chat manager and current user that each load uses. After every
 * rebuild the unread count is dispatched again. The title bar listener and the PC login command
 * turn header taps into a popup toggle, a search route and an activity launch.
 */
package cn.gt.module_chat.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.gt.module_chat.BR;
import cn.gt.module_chat.R;
import cn.gt.module_chat.model.ChatListModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.library.widget.view.AppMainTitleBar;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.chat.internal.ChatController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ChatListViewModel extends BaseNetViewModel<ChatListModel> {

    //title的名字
    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    public ObservableField<String> obsUserName = new ObservableField<>("");

    //是否显示展开的popuwindow
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();

    //是否存在没读的消息
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);

    public ObservableField<String> obsImageUrl = new ObservableField<>("");

    public ObservableField<String> obsWorkState = new ObservableField<>("");

    //用来显示的会话列表
    protected List<Conversation> displayConversationList = new ArrayList<>();

    public CommonReclerviewAdapter adapterChatList = new CommonReclerviewAdapter();
    /**
     * Item view models shown by the list; changed only inside runnables posted to mHandler, and
     * rebuilt from scratch on each load rather than diffed.
     */
    public ObservableList<MultiItemViewModel> observableListChat = new ObservableArrayList<>();

    public ObservableField<Boolean> obsIsHasPCLogin = new ObservableField<>(false);
    public ObservableField<String> obsPCLoginText = new ObservableField<>("");

    /**
     * Null until initRequest runs, yet every UI update from a load is posted through it, so a load
     * started before initRequest fails on the worker thread.
     */
    private Handler mHandler = null;

    private ChatManager chatManager;
    /**
     * Captured once in initRequest, so each later load checks the account that was current at that
     * moment.
     */
    private UserAccount userAccount;

    public ChatListViewModel(Application application) {
        super(application);
    }

    @Override
    public ChatListModel initModel() {
        return new ChatListModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Bound to the main looper so posted runnables may touch data-bound fields and lists.
        mHandler = new Handler(context.getMainLooper());
        chatManager = MXUIEngine.getInstance().getChatManager();
        userAccount = MXCacheManager.getInstance().getCurrentUser();
    }

    /**
     * Returns at once; the query and filtering run on the global pool, and the flag reaches onLoad
     * unchanged.
     */
    public void loadConversationList(final boolean isNeedRefresh) {
        final boolean isNeedFocused = isNeedRefresh;
        ThreadPoolManager.getGlobalThreadPool().execute(() -> {
            doLoadConversationList(isNeedFocused);
        });
    }

    /**
     * Runs on a pool thread. result is built here and only read afterwards inside the posted
     * runnable, which publishes it to the UI.
     */
    protected void doLoadConversationList(final boolean isNeedRefresh) {

        final List<Conversation> result = new ArrayList<>();

        final List<Conversation> conversations = chatManager.queryConversationList(activity);
        // Secret chats are dropped. A group chat the current user created is kept only while that
        // user is still in it; any other group chat and every one-to-one chat is kept.
        if (conversations != null && conversations.size() > 0) {
            for (Conversation conversation : conversations) {
                if (conversation.isSecretChat()) {
                    continue;
                }

                if (conversation.isMultiUser()) {
                    if (conversation.currentUserIsCreator()) {
                        if (conversation.isCurrentUserInGroupChat()) {
                            result.add(conversation);
                        }
                    } else {
                        result.add(conversation);
                    }

                } else {
                    result.add(conversation);
                }
            }
        }
        if (!result.isEmpty()) {
            // Orders by Conversation's own compareTo, so the list order is whatever that
            // comparison defines.
            Collections.sort(result);
            // With no user or no identity the method returns without posting anything, so the
            // screen keeps its previous rows and onLoad is not called.
            if (userAccount == null || userAccount.getCurrentIdentity() == null) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //清除原有内容
                    observableListChat.clear();
                    // displayConversationList is replaced wholesale so it mirrors the sorted
                    // result exactly.
                    displayConversationList.clear();
                    displayConversationList.addAll(result);
                    //添加新的内容
                    for (int i = 0; i < displayConversationList.size(); i++) {
                        // One item view model per conversation, in sorted order, each given this
                        // view model and the activity.
                        ItemChatViewModel itemViewModel = new ItemChatViewModel(ChatListViewModel.this,
                                displayConversationList.get(i), activity);
                        observableListChat.add(itemViewModel);
                    }
                    onLoad(isNeedRefresh);
                }
            });
        } else {
            // An empty result still clears both lists, so stale rows vanish; this branch skips the
            // user check above.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //清除原有内容
                    observableListChat.clear();
                    displayConversationList.clear();
                    //添加新的内容
                    for (int i = 0; i < displayConversationList.size(); i++) {
                        ItemChatViewModel itemViewModel = new ItemChatViewModel(ChatListViewModel.this,
                                displayConversationList.get(i), activity);
                        observableListChat.add(itemViewModel);
                    }
                    onLoad(isNeedRefresh);
                }
            });

        }

    }

    /**
     * Delegates to ChatController, which retries failed screenshot messages using the given
     * context.
     */
    public void checkAndReSendShotScreenMessage(Context context) {
        ChatController.getInstance().checkAndReSendFailScreenShotMessage(context);
    }

    /**
     * Called on the main thread from the load runnables, so this post runs the unread dispatch
     * after the current runnable finishes.
     */
    protected void onLoad(final boolean isNeedScrollToUnreadPostion) {
        int count = 0;
        if (displayConversationList != null) {
            count = displayConversationList.size();
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handleTotalUnreadCount();
            }

        });
    }

    /**
     * 处理未读消息数
     */
    private void handleTotalUnreadCount() {
        // Passes false as the second argument to the kit's unseen-count dispatch.
        WBSysUtils.sendDispatchUnseen(activity, false);

    }

    /**
     * 右上角PC登录按钮点击
     */
    public BindingCommand chatPCLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, PCLoginStatusActivity.class);
            // Extras ask PCLoginStatusActivity to open with the bottom-to-top animation and mark
            // the PC login status flag as true.
            intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
            intent.putExtra("mxkit_pc_login_status", true);
            activity.startActivity(intent);

        }
    });

    /**
     * Of the title bar callbacks, only the post and search taps do anything; the rest are empty.
     */
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
        @Override
        public void onPostClick(View view) {
            // The event starts with no value, so the first tap sets false rather than true; later
            // taps alternate, for example null to false, false to true, true to false.
            if (showListPopwindow.getValue() == null) {
                showListPopwindow.setValue(false);
            } else {
                showListPopwindow.setValue(!showListPopwindow.getValue());
            }
        }

        @Override
        public void onSearchClick(View view) {
            // Opens the search screen through the ARouter path.
            ARouter.getInstance().build("/search_main/default").navigation();
        }

        @Override
        public void onPhotoClick(View view) {

        }

        @Override
        public void onTitleCompanyTriangle(View view) {

        }

        @Override
        public void onRight(View view) {

        }

        @Override
        public void onRightThird() {

        }

        @Override
        public void onTitleClick(View view) {

        }
    });

    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // Every item, whatever its position, uses item_chat with its view model bound to the
            // itemChatViewModel variable.
            itemBinding.set(BR.itemChatViewModel, R.layout.item_chat);
        }
    });

}
