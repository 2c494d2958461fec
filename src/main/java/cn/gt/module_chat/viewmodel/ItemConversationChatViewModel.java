package cn.gt.module_chat.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.SystemDateUtils;

/**
 * One row of the newer conversation list: avatar, name, last message (or draft), time, unread
 * count (a dot instead when the conversation is muted) and the mute mark. A tap opens the chat.
 */
public class ItemConversationChatViewModel extends MultiItemViewModel<NewChatMessageViewModel> {

    public final Conversation conversation;
    public ObservableField<String> obsAvatarUrl = new ObservableField<>();
    public ObservableField<String> obsName = new ObservableField<>();
    public ObservableField<String> obsLastMessage = new ObservableField<>();
    public ObservableField<String> obsTime = new ObservableField<>("");
    public ObservableField<String> obsUnreadCount = new ObservableField<>();
    public ObservableField<Boolean> obsUnreadCountShow = new ObservableField<>();
    public ObservableField<Boolean> obsUnreadDotShow = new ObservableField<>();
    public ObservableField<Boolean> obsMuteShow = new ObservableField<>();
    public BindingCommand itemClick;

    public ItemConversationChatViewModel(NewChatMessageViewModel viewModel, Conversation conversation) {
        super(viewModel);
        this.conversation = conversation;
        String name = TextUtils.isEmpty(conversation.getName()) ? conversation.getConversation_name() : conversation.getName();
        obsName.set(name == null ? conversation.getInterlocutor_user_name() : name);
        if (!TextUtils.isEmpty(conversation.getDraftText())) {
            obsLastMessage.set("[草稿] " + conversation.getDraftText());
        } else {
            obsLastMessage.set(conversation.getLast_msg_text() == null ? "" : conversation.getLast_msg_text());
        }
        if (!TextUtils.isEmpty(conversation.getUpdate_at())) {
            try {
                obsTime.set(SystemDateUtils.formateTime(APP.INSTANCE, Long.parseLong(conversation.getUpdate_at())));
            } catch (NumberFormatException e) {
                obsTime.set(conversation.getUpdate_at());
            }
        }
        int unread = conversation.getUnread_messages_count();
        boolean muted = !conversation.isNotify();
        obsUnreadCount.set(unread > 99 ? "99+" : String.valueOf(unread));
        obsUnreadCountShow.set(unread > 0 && !muted);
        obsUnreadDotShow.set(unread > 0 && muted);
        obsMuteShow.set(muted);
        if (MXCacheManager.getInstance().getCurrentUser() != null && !TextUtils.isEmpty(conversation.getAvatar_url())) {
            obsAvatarUrl.set(ImageUtil.assembleUrlByUid(conversation.getAvatar_url(),
                    MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()));
        }
        itemClick = new BindingCommand(() -> viewModel.openConversation(conversation));
    }
}
