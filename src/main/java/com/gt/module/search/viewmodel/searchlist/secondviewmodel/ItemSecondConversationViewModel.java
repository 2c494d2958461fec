/*
 * Backs a conversation hit in the search results. The constructor keeps the search result, sets an
 * oval avatar background for conversations with a non-zero ocu id, and turns the matched content
 * into a spannable with colored links and rendered emoji. The item binding maps this view model to
 * its row layout. Clicking routes by conversation type: custom conversations go to an app loader
 * or a registered click listener, and all others open the chat screen with the conversation
 * attached.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ConversationSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.utils.logutils.MXLog;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemSecondConversationViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    public ObservableField<CommonSearchResult> searchResultObservableField = new ObservableField<>();
    public ObservableField<Spannable> obsSpannable = new ObservableField<>();

    /**
     * Every item uses the same binding variable and layout, whatever its position.
     */
    public ItemBinding<ItemSecondConversationViewModel> itemBinding = ItemBinding.of((itemBinding, integer, item) -> {
        itemBinding.set(BR.conversationViewModel, R.layout.item_lists_searchsecond_conversation);
    });
    /**
     * Stays null unless the conversation has a non-zero ocu id, so only those conversations get
     * the oval background drawable.
     */
    public ObservableField<Drawable> obsAvatarbg = new ObservableField<>();
    private Activity activity;

    public ItemSecondConversationViewModel(MultiItemViewModel viewModel, Activity activity, ConversationSearchResult dataEntity) {

        super(viewModel);
        this.activity = activity;
        searchResultObservableField.set(dataEntity);
        if (dataEntity.getConversation().getOcu_id() != 0){
            obsAvatarbg.set(ContextCompat.getDrawable(activity, R.drawable.bg_conversation_avatar_oval));
        }
        SpannableStringBuilder builder = StringUtils.handleUrlSpanColor(activity,
                dataEntity.getContent(),
                com.welbefen.kit.R.color.mx_dark_gray);
        // Link spans are colored first, then emoji codes in that text are rendered at a size of
        // 16.
        obsSpannable.set(EmojiHelper.toSpannable(activity, builder,16.0F));


    }

    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The cast holds because the constructor only ever stores a ConversationSearchResult
            // in this field.
            skipConversationActivity((ConversationSearchResult) searchResultObservableField.get());
        }
    });

    private void skipConversationActivity(ConversationSearchResult searchResult) {
        Conversation conversation = searchResult.getConversation();
        if ("custom_conversation".equals(conversation.getType())) {
            String custom_key = conversation.getCustom_key();
            // A null or empty custom key does nothing; a key with the mxmail scheme loads the app
            // whose id is the URI authority, and any other key goes to the chat manager's custom
            // click listener, if one is registered.
            if (custom_key != null && !"".equals(custom_key))
                if (custom_key.startsWith("mxmail://")) {
                    Uri mxUri = Uri.parse(custom_key);
                    String app_id = mxUri.getAuthority();
                    AppLoadingActivity.loadApp(activity, null, app_id);
                } else {
                    ChatManager.CustomConversationClickListener mCustomConvLsn = MXUIEngine.getInstance().getChatManager().getCustomConversationClickListener();
                    if (mCustomConvLsn != null) {
                        mCustomConvLsn.onClick(activity, conversation.getCustom_key());
                    }
                }
        } else {
            String updateAt = conversation.getUpdate_at();
            // The update time is only logged, and only when it is non-empty and neither 0 nor 1;
            // it has no effect on navigation.
            if (null != updateAt && !"".equals(updateAt) && !"1".equals(updateAt) && !"0".equals(updateAt)) {
                MXLog.log("mxdebug", "[ConversationSearchResultView][skipConversationActivity](update_at) c time {} ", SystemDateUtils.formateTime(activity, Long.parseLong(updateAt)));
            }

            Intent intent = new Intent(activity, ConversationActivity.class);
            // Unread handling receives the intent before the conversation is attached and the
            // activity starts.
            WBSysUtils.handleUnreadMessage(activity, conversation, intent);
            intent.putExtra("conversation_object", conversation);
            activity.startActivity(intent);
        }
    }


}
