/*
 * Wraps one group chat record as a list row. The constructor prepares the name as an
 * emoji-rendered Spannable, the avatar URL, and whether the extra layout is visible. The delete
 * command syncs the conversation's removal to the server. On success it deletes the conversation
 * from local contact storage, refreshes the chat list and asks the parent to reload through
 * sendGroupHttp(false). The detail command finds a Conversation from the record itself, the local
 * database or, for corporate chats, the server, and then handleStartActivity marks it and opens
 * the conversation screen.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

public class ItemChatGroupViewModel extends MultiItemViewModel<MyChatGroupViewModel> {

    /**
     * The detail command writes currentUserId and mConversation back into this same record, so
     * later clicks reuse the conversation it found.
     */
    public ObservableField<CorporateChat> chatObservableField = new ObservableField<>();
    public ObservableField<String> chatAvatarUrl = new ObservableField<>();
    public ObservableField<Boolean> isBoolViewLayout = new ObservableField(false);
    public ObservableField<Spannable> spannableObservableField = new ObservableField<>();
    /**
     * Stays -999 when no current user or identity is cached.
     */
    protected int currentUserID = -999;
    private Activity mActivity;
    /**
     * Not assigned in this class, so -999 is the network id passed to getConversationInfo.
     */
    private int currentNetworkId = -999;
    /**
     * Protected and not set in this class; it selects the server lookup path and the clear-top
     * flag.
     */
    protected boolean isCorporateChat = false;

    public ItemChatGroupViewModel(MyChatGroupViewModel viewModel, Activity mActivity, CorporateChat bean, boolean isVisibility) {
        super(viewModel);
        this.mActivity = mActivity;
        // The layout is visible only when true was passed in and the stored
        // AIASSISTANT_ADDRESSBOOKENTER value decodes to 1, with 0 used when absent; every other
        // case gives false.
        isVisibility = isVisibility && (int) MMKVUtils.decode(PersonalConfig.AIASSISTANT_ADDRESSBOOKENTER, 0) == 1 ? isVisibility : false;
        isBoolViewLayout.set(isVisibility);
        chatObservableField.set(bean);
        //名称为空时使用默认名称
        String text = TextUtils.isEmpty(bean.getName()) ? bean.getDefaultName() : bean.getName();
        chatAvatarUrl.set(ImageUtil.assembleUrlByUid(bean.getAvatarUrl(), bean.currentUserId));
        // Emoji are sized at 16dp converted to pixels by the screen density; at density 2.0 that
        // is 32 px.
        Spannable spannable = EmojiHelper.toSpannable(mActivity, text, (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 16, mActivity.getResources()
                .getDisplayMetrics()));
        spannableObservableField.set(spannable);
    }

    public BindingCommand itemChatDeleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The conversation is read when the click happens and captured for the success
            // callback.
            final Conversation conversation = chatObservableField.get().mConversation;
            ConversationService service = new ConversationService();
            service.syncMultiConversationToServer(false, conversation.getConversation_id(),
                    new WBViewCallBack(mActivity, true, mActivity
                            .getResources().getString(R.string.mx_warning_dialog_title), mActivity
                            .getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                        @Override
                        public void success(Object object) {
                            // Local deletion and the list refresh run only after the server sync
                            // reports success.
                            DBStoreHelper.getInstance(mActivity).deleteConversationInContact(conversation);
                            ChatController.getInstance().refreshChatList(mActivity);
                            //界面重刷
                            viewModel.sendGroupHttp(false);
                        }
                    });
        }
    });

    public BindingCommand itemChatDetailClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Conversation mConversation = chatObservableField.get().mConversation;
            final CorporateChat chat = chatObservableField.get();
            // currentUserID changes only when both the account and its identity are present;
            // otherwise it keeps its earlier value or -999.
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null != userAccount && userAccount.getCurrentIdentity() != null) {
                currentUserID = userAccount.getCurrentIdentity().getId();
            }
            chat.currentUserId = currentUserID;
            // Lookup order: the conversation already on the record, then the local database by cid
            // and user id, then the server.
            if (null == mConversation) {
                DBStoreHelper helper = DBStoreHelper.getInstance(mActivity);
                Conversation conversation = helper.queryConversationByID(chat.getCid(), currentUserID);
                // The server is asked only for corporate chats with no local row; a non-corporate
                // chat with no local row opens nothing.
                if (isCorporateChat && conversation == null) {
                    MXLog.log("mxdebug", "---> [GroupContactActivity][setOnItemClickListener](getConversationInfo) userIdsOnly false");
                    ConversationService conversationService = new ConversationService();
                    conversationService.getConversationInfo(chat.getCid(), currentNetworkId, new WBViewCallBack(mActivity) {

                        @Override
                        public void success(Object result) {
                            // A null server result stops without opening anything.
                            if (result == null)
                                return;
                            chat.mConversation = (Conversation) result;
                            handleStartActivity(chat.mConversation);
                        }
                    });
                } else {
                    if (conversation != null) {
                        chat.mConversation = conversation;
                        handleStartActivity(conversation);
                    }
                }
            } else {
                handleStartActivity(mConversation);
            }
        }
    });

    /**
     * 打开会话界面
     */
    private void handleStartActivity(Conversation mConversation) {
        // State 1 is stored in the database before the screen opens.
        mConversation.setState(1);
        DBStoreHelper.getInstance(mActivity).updateConversationState(mConversation);
        final Intent intent = new Intent(mActivity, ConversationActivity.class);
        // Unread handling receives the intent before the conversation extra is added.
        WBSysUtils.handleUnreadMessage(mActivity, mConversation, intent);
        intent.putExtra("conversation_object", mConversation);
        // The clear-top flag is added only for corporate chats.
        if (isCorporateChat) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
    }
}
