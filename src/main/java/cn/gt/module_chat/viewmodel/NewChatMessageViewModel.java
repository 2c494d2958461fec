package cn.gt.module_chat.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.gt.module_chat.BR;
import cn.gt.module_chat.R;
import cn.gt.module_chat.model.ChatListModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.gt.library.widget.view.AppMainTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The newer messages tab (/newChatMessage/messageList): the signed-in user in the title bar, the
 * PC sign-in and no-network bars, and the conversation list (secret chats left out, groups the
 * user created and left as well), reloaded each time the tab shows.
 */
public class NewChatMessageViewModel extends BaseNetViewModel<ChatListModel> {

    public ObservableField<String> obsUserName = new ObservableField<>("");
    public ObservableField<String> obsImageUrl = new ObservableField<>("");
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    public ObservableField<Boolean> obsLoginStatus = new ObservableField<>(false);
    public ObservableField<String> obsLoginStatusContext = new ObservableField<>("");
    public ObservableField<Boolean> obsNetWorkBool = new ObservableField<>(false);
    public ObservableField<Boolean> obsRecycleViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> obsNodataShow = new ObservableField<>(false);
    public ObservableList<ItemConversationChatViewModel> observableListChat = new ObservableArrayList<>();
    public ItemBinding<ItemConversationChatViewModel> itemBinding =
            ItemBinding.of(BR.itemConversationChatViewModel, R.layout.item_conversation_chat);

    public BindingCommand onclickLoginStatus = new BindingCommand(() -> {
        Intent intent = new Intent(activity, PCLoginStatusActivity.class);
        intent.putExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP);
        intent.putExtra("mxkit_pc_login_status", true);
        activity.startActivity(intent);
    });

    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> apptitleBarClick = new ObservableField<>(
            new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
                @Override
                public void onPhotoClick(View view) {
                }

                @Override
                public void onTitleClick(View view) {
                }

                @Override
                public void onTitleCompanyTriangle(View view) {
                }

                @Override
                public void onPostClick(View view) {
                }

                @Override
                public void onSearchClick(View view) {
                    ARouter.getInstance().build("/search_main/default").navigation();
                }

                @Override
                public void onRight(View view) {
                }

                @Override
                public void onRightThird() {
                }
            });

    public NewChatMessageViewModel(Application application) {
        super(application);
    }

    @Override
    public ChatListModel initModel() {
        return new ChatListModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return;
        }
        obsUserName.set(user.getCurrentIdentity().getName());
        obsImageUrl.set(user.getCurrentIdentity().getAvatar_url());
        obsNetWorkBool.set(!WBSysUtils.isNetworkConnected(activity));
        PCOnlineStatus pc = MXCacheManager.getInstance().getPCOnlineStatus(user.getAccount_id());
        boolean otherSide = pc != null && (pc.isPc_online() || pc.isWeb_online());
        obsLoginStatus.set(otherSide);
        if (otherSide) {
            String side = activity.getString(pc.isPc_online() ? com.welbefen.kit.R.string.mx_pc_login_status_other_login_side_pc
                    : com.welbefen.kit.R.string.mx_pc_login_status_other_login_side_web);
            obsLoginStatusContext.set(String.format(activity.getString(com.welbefen.kit.R.string.mx_pc_login_status_has_logged),
                    activity.getString(com.welbefen.kit.R.string.chat_messsage_title), side));
        }
        List<ItemConversationChatViewModel> rows = new ArrayList<>();
        for (Conversation c : MXUIEngine.getInstance().getChatManager().queryConversationList(activity)) {
            if (c.isSecretChat() || (c.isMultiUser() && c.currentUserIsCreator() && !c.isCurrentUserInGroupChat())) {
                continue;
            }
            rows.add(new ItemConversationChatViewModel(this, c));
        }
        observableListChat.clear();
        observableListChat.addAll(rows);
        obsRecycleViewShow.set(!rows.isEmpty());
        obsNodataShow.set(rows.isEmpty());
    }

    /** Opens a row: a category's subscription cards, a secret chat or the chat. */
    void openConversation(Conversation conversation) {
        if ("catalog_conversation".equals(conversation.getType())) {
            ARouter.getInstance().build("/conversationCategory/converationSubscriptionCard")
                    .withString("conversation_name", conversation.getConversation_name())
                    .withString("catalog_id", conversation.getCategory_id())
                    .withString("catalog_name", conversation.getConversation_name()).navigation(activity);
            return;
        }
        Intent intent = new Intent(activity, conversation.isSecretChat() ? ConversationSecretActivity.class : ConversationActivity.class);
        if (conversation.isSecretChat()) {
            intent.putExtra("mxkit_from_secret_chat", true);
        }
        WBSysUtils.handleUnreadMessage(activity, conversation, intent);
        intent.putExtra("conversation_object", conversation);
        activity.startActivity(intent);
    }
}
