/*
 * Backs a chat-record hit in the search results: one row per conversation with its matching
 * messages. The constructor loads the conversation by id from the local store, then builds a
 * highlighted, emoji-rendered title, a member count and either a match count or the single
 * matching message. Clicking either opens the conversation at the matched message or navigates to
 * a route listing all matching records, depending on the sizeZero flag passed in.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.module.search.R;
import com.gt.utils.chat.ConversationUtils;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public class ItemSecondMessageRecordViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    public ObservableField<Conversation> searchResultObservableField = new ObservableField<>();
    public ObservableField<Spanned> obsSpannable = new ObservableField<>();
    public ObservableField<Drawable> obsAvatarbg = new ObservableField<>();
    public ObservableField<Spanned> recordConversationName = new ObservableField<>();
    public ObservableField<ConversationMessage> obsConversationMessage = new ObservableField<>();
    // true: clicking opens the conversation directly; false: opens the record result list
    public ObservableField<Boolean> recordSizeZero = new ObservableField<>();
    public ObservableField<String> obsConversationPersonSize = new ObservableField<>();

    private Activity activity;
    private String searchKey;
    private Conversation conversation;

    public ItemSecondMessageRecordViewModel(MultiItemViewModel viewModel, Activity activity, List<ConversationMessage> dataEntity, String searchKey, int conversationId, boolean sizeZero) {

        super(viewModel);
        this.activity = activity;
        this.searchKey = searchKey;
        // If no conversation exists for the id, construction stops here, leaving every observable
        // unset and the click command inert.
        conversation = DBStoreHelper.getInstance(activity).queryConversationByID(conversationId);
        if (conversation == null) {
            return;
        }
        if (conversation.getOcu_id() != 0) {
            obsAvatarbg.set(ContextCompat.getDrawable(this.activity, R.drawable.bg_conversation_avatar_oval));
        }
        String conversationName;
        searchResultObservableField.set(conversation);
        // The title falls back to the interlocutor user name, then to an empty string, when the
        // conversation has no name.
        if (TextUtils.isEmpty(conversation.getConversation_name())) {
            conversationName = conversation.getInterlocutor_user_name() == null ? "" : conversation.getInterlocutor_user_name();
        } else {
            conversationName = conversation.getConversation_name();
        }
        // If the highlighted name comes back empty, the plain name is rendered without link
        // coloring.
        String name = StringUtils.buildConditionHighlight(this.activity, new StringBuilder(conversationName), searchKey, 0);
        if (!TextUtils.isEmpty(name)) {
            SpannableStringBuilder nameBuild = StringUtils.handleUrlSpanColor(this.activity, name,
                    com.welbefen.kit.R.color.mx_dark_gray);
            // Emoji size is 16dp converted to pixels with the screen density, e.g. 48 on a density
            // of 3.0.
            recordConversationName.set(EmojiHelper.toSpannable(this.activity, nameBuild, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, this.activity.getResources().getDisplayMetrics())));
        } else {
            recordConversationName.set(EmojiHelper.toSpannable(this.activity, new StringBuilder(conversationName), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, this.activity.getResources().getDisplayMetrics())));
        }
        // The member count is the number of comma-separated interlocutor ids, e.g. ids 1,2,3 give
        // (3).
        obsConversationPersonSize.set("(" + conversation.getInterlocutor_user_ids().split(",").length + ")");
        // More than one match shows only a count. Exactly one shows the message text with
        // searchKey highlighted, and "&nbsp;" and "&amp;" turned back into a space and "&".
        if (dataEntity.size() > 1) {
            obsSpannable.set(new SpannableString(dataEntity.size() + "条相关聊天记录"));
        } else {

            // With exactly one match the message is kept, so a click can pass its id to the chat
            // screen.
            ConversationMessage conversationMessage = dataEntity.get(0);
            if (conversationMessage != null) {
                obsConversationMessage.set(conversationMessage);
                int mainColor = ContextCompat.getColor(APP.INSTANCE, com.gt.res.R.color.tv_color_main);

                // Display text is built from the message and the key, then trimmed before the
                // entity replacements and highlighting.
                CharSequence seqMessage = ConversationUtils.Companion.get().searchMessageForConversation(conversationMessage, searchKey);
                obsSpannable.set(EmojiHelper.toSpannable(APP.INSTANCE, StringUtils.matcherSearchTitle(mainColor, seqMessage.toString().trim().replace("&nbsp;", " ").replace("&amp;", "&"), searchKey), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, APP.INSTANCE.getResources().getDisplayMetrics())));
            }
        }

        // Set last, so it is only assigned when a conversation was found.
        recordSizeZero.set(sizeZero);
    }

    public BindingCommand onClickItem = new BindingCommand(() -> {
        if (conversation == null) {
            return;
        }
        skipConversationActivity(searchResultObservableField.get(), obsConversationMessage.get());
    });


    private void skipConversationActivity(Conversation conversation, ConversationMessage conversationMessage) {
        if (recordSizeZero.get()) {
            Intent intent = new Intent(activity, ConversationActivity.class);
            // The matched message id goes into last_msg_row_id and the conversation is flagged as
            // a search result before it goes to the chat screen; with no stored message the row id
            // stays unchanged.
            if (conversationMessage != null) {
                conversation.setLast_msg_row_id(conversationMessage.getId());
            }
            conversation.setSearchResult(true);
            WBSysUtils.handleUnreadMessage(activity, conversation, intent);
            intent.putExtra("conversation_object", conversation);
            activity.startActivity(intent);
        } else {
            // The record-list route receives the conversation's id and the original search key.
            ARouter.getInstance()
                    .build("/search_chat/new_record_result")
                    .withInt("conversationId", this.conversation.getConversation_id())
                    .withString("searchKey", searchKey)
                    .navigation();
        }
    }


}
