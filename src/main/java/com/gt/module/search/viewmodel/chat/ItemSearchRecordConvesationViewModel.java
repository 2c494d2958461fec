/*
 * Builds one row of a chat search result from a conversation that is already loaded: a display
 * name, an avatar address and background, and a preview of the last message. The constructor fills
 * the bound fields once, and the click command later reads the conversation back from
 * searchResultObservableField. Custom conversations are dispatched by their custom key, either to
 * a loading screen for mail-scheme keys or to a registered click listener. All other conversations
 * open the conversation screen, flagged as a search result when the search type is 2.
 */
package com.gt.module.search.viewmodel.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.R;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;

public class ItemSearchRecordConvesationViewModel extends MultiItemViewModel<SearchChatRecordViewModel> {

    public ObservableField<Conversation> searchResultObservableField = new ObservableField<>();

    public ObservableField<String> obsAvatarUrl = new ObservableField<>();

    public ObservableField<Spanned> obsConversationName = new ObservableField<>();

    public ObservableField<Spanned> obsConversationContext = new ObservableField<>();

    public ObservableField<Drawable> obsAvatarbg = new ObservableField<>();

    private Activity mActivity;
    private int currentSearchType;
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Conversation conversation = searchResultObservableField.get();
            if ("custom_conversation".equals(conversation.getType())) {
                String custom_key = conversation.getCustom_key();
                // A null or empty custom key makes the click do nothing.
                if (custom_key == null || "".equals(custom_key)) {
                    return;
                }
                if (custom_key.startsWith("mxmail://")) {
                    AppLoadingActivity.loadApp(mActivity, null, Uri.parse(custom_key).getAuthority());
                } else {
                    ChatManager.CustomConversationClickListener customConversationClickListener = MXUIEngine.getInstance().getChatManager().getCustomConversationClickListener();
                    // Without a registered listener, a click on a custom conversation without a
                    // mail key is ignored.
                    if (customConversationClickListener != null) {
                        customConversationClickListener.onClick(mActivity, conversation.getCustom_key());
                    }
                }
            } else {

                Intent intent = new Intent(mActivity, ConversationActivity.class);
                // Unread-message handling runs on the intent before the conversation extra is
                // added.
                WBSysUtils.handleUnreadMessage(mActivity, conversation, intent);

                // 聊天记录搜索
                if (currentSearchType == 2) {
                    // Any other search type opens the conversation in its normal mode.
                    conversation.setSearchResult(true);
                }
                intent.putExtra("conversation_object", conversation);
                mActivity.startActivity(intent);
            }
        }
    });

    public ItemSearchRecordConvesationViewModel(SearchChatRecordViewModel viewModel, Activity mActivity, Conversation conversation, int type, String keyWord) {
        super(viewModel);
        this.mActivity = mActivity;
        this.currentSearchType = type;
        this.searchResultObservableField.set(conversation);
        // The name is chosen in this order: the search hit name, then the conversation name, both
        // parsed as HTML so their markup renders, and finally the other party's user name as plain
        // text.
        if (!TextUtils.isEmpty(conversation.getSearchHitName())) {
            obsConversationName.set(Html.fromHtml(conversation.getSearchHitName()));
        } else {
            if (conversation.getConversation_name() != null && !"".equals(conversation.getConversation_name())) {
                obsConversationName.set(Html.fromHtml(conversation.getConversation_name()));
            } else {
                if (conversation.getInterlocutor_user_name() == null || "".equals(conversation.getInterlocutor_user_name())) {
                    // A missing user name is derived and written back to the store before use, so
                    // later loads find it already filled in.
                    conversation.convertInterlocutor_user_name(this.mActivity);
                    DBStoreHelper.getInstance(this.mActivity).updateConversationInterlocutorUserName(conversation);
                }
                obsConversationName.set(new SpannableString(conversation.getInterlocutor_user_name()));
            }
        }

        // A non-zero ocu id gets the oval avatar background; otherwise obsAvatarbg stays null.
        if(conversation.getOcu_id() != 0){
            obsAvatarbg.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_conversation_avatar_oval));
        }
        //获取头像
        String avatarurl = MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url();
        // The avatar address is the configured server host joined directly with the relative
        // avatar path, e.g. host H and path /a.png give H/a.png.
        obsAvatarUrl.set(avatarurl);
        // When there is no last message text, the preview stays empty.
        if (conversation.getLast_msg_text() != null) {
            if ("gt_app_message".equals(conversation.getLast_msg_type())) {
                // App messages store JSON in their text. Only the parsed title is previewed, with
                // the keyword highlighted, and nothing is shown if parsing returns null.
                GtAppMessageEntity message = JSONObject.parseObject(conversation.getLast_msg_text(), GtAppMessageEntity.class);
                String messageTitle;
                if (message != null) {
                    messageTitle = StringUtils.buildConditionHighlight(this.mActivity, new StringBuilder(message.getTitle()), keyWord, 0);
                    SpannableStringBuilder sb = StringUtils.handleUrlSpanColor(this.mActivity, ChatConversationUtils.quoteMessageForOtherContent(messageTitle, this.mActivity), com.welbefen.kit.R.color.mx_dark_gray);
                    obsConversationContext.set(EmojiHelper.toSpannable(this.mActivity, sb, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, this.mActivity.getResources().getDisplayMetrics())));
                }
            } else {
                // Other message types get no keyword highlighting, only quote handling, link
                // coloring and emoji conversion at 16dp.
                SpannableStringBuilder messageBody = StringUtils.handleUrlSpanColor(this.mActivity, (ChatConversationUtils.quoteMessageForOtherContent(conversation.getLast_msg_text(), mActivity)), com.welbefen.kit.R.color.mx_dark_gray);
                obsConversationContext.set(EmojiHelper.toSpannable(mActivity, messageBody, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics())));

            }
        }
    }
}
