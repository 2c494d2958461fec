/*
 * Builds one row of a chat-history search result for a single conversation. The row shows the
 * conversation name with the query highlighted, its avatar, and either the one matching message or
 * a count of matches. The constructor loads the conversation from the local store by id under the
 * current user's identity, then fills the bound fields. If no conversation is found, every field
 * keeps its default and clicks do nothing. The click command either opens that conversation at the
 * matched message or routes to a screen listing all matches in it, chosen by the sizeZero flag
 * given at construction.
 */
package com.gt.module.search.viewmodel.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.utils.chat.ConversationUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public class ItemNewSearchRecordViewModel extends MultiItemViewModel<NewSearchRecordViewModel> {
    public ObservableField<Spanned> recordNumberOrContext = new ObservableField<>();
    public ObservableField<Boolean> recordSizeZero = new ObservableField<>();
    public ObservableField<String> recordAvatarUrl = new ObservableField<>("");
    public ObservableField<ConversationMessage> obsConversationMessage = new ObservableField<>();
    public ObservableField<Spanned> recordConversationName = new ObservableField<>();
    public ObservableField<String> obsTime = new ObservableField<>();
    private String searchKey;
    private Conversation conversation;

    private Activity mActivity;
    public BindingCommand onClickItem = new BindingCommand(() -> {
        // This check also guards recordSizeZero, which is set only when the conversation lookup
        // succeeded.
        if (conversation == null) {
            return;
        }
        // When the flag is true, the conversation opens in search-result mode, positioned at the
        // matched message's row id. Otherwise the per-conversation result list opens with the
        // conversation id and the search key.
        if (recordSizeZero.get()) {
            Intent intent = new Intent(mActivity, ConversationActivity.class);
            WBSysUtils.handleUnreadMessage(mActivity, conversation, intent);
            conversation.setSearchResult(true);
            conversation.setLast_msg_row_id(obsConversationMessage.get().getId());
            intent.putExtra("conversation_object", conversation);
            mActivity.startActivity(intent);
        } else {
            ARouter.getInstance().build("/search_chat/new_record_result")
                    .withInt("conversationId", conversation.getConversation_id())
                    .withString("searchKey", searchKey).navigation();
        }

    });

    public ItemNewSearchRecordViewModel(Activity mActivity, List<ConversationMessage> conversationMessages, int conversationId,
                                        String searchKey, boolean sizeZero) {
        this.mActivity = mActivity;
        this.searchKey = searchKey;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // Identity 0 is used when there is no current user or no current identity, and the lookup
        // then runs with that id.
        int identityId = 0;
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            identityId = userAccount.getCurrentIdentity().getId();
        }
        conversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(conversationId, identityId);
        if (conversation != null) {
            String conversationName;
            // An empty conversation name falls back to the other party's user name, and to an
            // empty string when that is null as well.
            if (TextUtils.isEmpty(conversation.getConversation_name())) {
                conversationName = conversation.getInterlocutor_user_name() == null ? "" : conversation.getInterlocutor_user_name();
            } else {
                conversationName = conversation.getConversation_name();
            }
            // The name is highlighted for the search key. If that yields an empty string, the
            // plain name is shown without link coloring. Both paths convert emoji at 16dp, e.g. 48
            // px on a screen with density 3.0.
            String conversationNameSpannable = StringUtils.buildConditionHighlight(mActivity, new StringBuilder(conversationName), searchKey, 0);
            if (!TextUtils.isEmpty(conversationNameSpannable)) {
                SpannableStringBuilder sb = StringUtils.handleUrlSpanColor(mActivity, conversationNameSpannable, R.color.mx_dark_gray);
                recordConversationName.set(EmojiHelper.toSpannable(mActivity, sb, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics())));
            } else {
                recordConversationName.set(EmojiHelper.toSpannable(mActivity, new StringBuilder(conversationName), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics())));
            }
            recordAvatarUrl.set(conversation.getAvatar_url());
            // Exactly one match shows that message's text with the key highlighted. Any other
            // count, including zero, shows the count followed by the fixed suffix, e.g. three
            // messages give "3" plus the suffix.
            if (conversationMessages.size() == 1) {
                ConversationMessage conversationMessage = conversationMessages.get(0);
                if (conversationMessage != null) {
                    this.obsConversationMessage.set(conversationMessage);
                    // The highlight color and the emoji size are resolved against the application
                    // context rather than the activity.
                    int color = ContextCompat.getColor(APP.INSTANCE, com.gt.res.R.color.tv_color_main);
                    CharSequence charSequence = ConversationUtils.Companion.get().searchMessageForConversation(conversationMessage, searchKey);
                    // &nbsp; and &amp; are turned back into a space and "&" before the key is
                    // highlighted in the main color.
                    recordNumberOrContext.set(EmojiHelper.toSpannable(APP.INSTANCE,
                            StringUtils.matcherSearchTitle(color, charSequence.toString().trim().replace("&nbsp;", " ").replace("&amp;", "&"), searchKey),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, APP.INSTANCE.getResources().getDisplayMetrics())));

                }
            } else {
                String reconrd = conversationMessages.size() + "条相关聊天记录";
                recordNumberOrContext.set(new SpannableString(reconrd));
            }
            // The flag is stored only inside this branch, so it stays unset when no conversation
            // was found.
            recordSizeZero.set(sizeZero);
        }
    }
}
