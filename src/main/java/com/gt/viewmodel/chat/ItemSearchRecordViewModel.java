/*
 * Backs one row of a chat-history search result. The constructor fills the bindable fields for the
 * sender's avatar and name, the formatted send time and a highlighted, emoji-rendered message
 * body. onClickItem later opens the matching conversation, reading the conversation id and message
 * kept in the private fields. The parent ChatSearchRecordViewModel is only passed through to
 * MultiItemViewModel. Custom conversations go to an app loader or a registered click listener
 * instead of the chat screen.
 */
package com.gt.viewmodel.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.ui.chat.ChatManager;

/**
 * 查询聊天记录子项 ViewModel
 */
public class ItemSearchRecordViewModel extends MultiItemViewModel<ChatSearchRecordViewModel> {
    /**搜索的实体*/
    private ObservableField<ConversationMessage> obsConversationMessage = new ObservableField<>();
    /**会话名称*/
    public ObservableField<String> obsConversationName = new ObservableField<>();
    /**发送时间*/
    public ObservableField<String> obsSendTime = new ObservableField<>();
    /**头像的图片*/
    public ObservableField<String> obsAvatar = new ObservableField<>();
    /**时间是否显示*/
    public ObservableField<Boolean> obsTimeisShow = new ObservableField<>(false);
    /**搜索的内容*/
    public ObservableField<Spannable> obSearchResult = new ObservableField<>();
    /**搜索内容是否显示*/
    public ObservableField<Boolean> obsSearchResulIsShow = new ObservableField<>(false);
    /**对话的id*/
    private ObservableField<Integer> obsConversationId = new ObservableField<>();
    /**context*/
    private Context mContext;
    /**点击事件*/
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The conversation is fetched by the stored id at click time, not at construction, so
            // the row opens whatever the database holds for it now.
            Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByID(obsConversationId.get());
            // A null type falls through to the normal chat branch, because the literal is the
            // receiver of equals.
            if("custom_conversation".equals(conversation.getType())){
                String customKey = conversation.getCustom_key();
                // A custom conversation with a null or empty key has nowhere to go, so the click
                // does nothing.
                if(customKey == null || customKey.equals("")){
                    return;
                }
                if(customKey.startsWith("mxmail://")){
                    AppLoadingActivity.loadApp(mContext, null, Uri.parse(customKey).getAuthority());
                }else {
                    ChatManager.CustomConversationClickListener customConversationClickListener = MXUIEngine.getInstance().getChatManager().getCustomConversationClickListener();
                    if(customConversationClickListener !=null){
                        customConversationClickListener.onClick(mContext, conversation.getCustom_key());
                    }
                }
            }else {
                Intent intent = new Intent(mContext, ConversationActivity.class);
                // handleUnreadMessage runs before the search flag and row id are set, so it sees
                // the conversation as stored.
                WBSysUtils.handleUnreadMessage(mContext, conversation, intent);
                conversation.setSearchResult(true);
                // The hit message's id travels to ConversationActivity inside the conversation
                // extra, together with the search-result flag.
                conversation.setLast_msg_row_id(obsConversationMessage.get().getId());
                intent.putExtra("conversation_object", conversation);
                mContext.startActivity(intent);
            }
        }
    });

    public ItemSearchRecordViewModel(ChatSearchRecordViewModel viewModel, Context mContext,  ConversationMessage message, int conversation_id,String keyWord) {
        super(viewModel);
        this.mContext = mContext;
        // Name and avatar come from the sender's cached person; if the cache has no entry, both
        // fields stay null.
        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, message.getSender_id());
        obsConversationId.set(conversation_id);
        if(cachePerson != null) {
            obsAvatar.set(cachePerson.getAvatar_url());
            obsConversationName.set(cachePerson.getName());
        }
        // created_at is parsed with Long.parseLong, so a non-numeric string throws
        // NumberFormatException here.
        if(message.getCreated_at() !=null && !("").equals(message.getCreated_at())){
            obsSendTime.set(SystemDateUtils.formateTime(mContext, Long.parseLong(message.getCreated_at())));
        }else {
            obsTimeisShow.set(true);
        }
        //搜索到的内容高亮并显示
        if (message != null) {
            // The body is stripped to plain text before highlighting, so the keyword is matched
            // against visible text. The highlighted result then overwrites the body of the message
            // object passed in, which the caller also sees.
            String bodyText = StringUtils.html2Text(message.getBody_text());
            if(bodyText !=null && !("").equals(bodyText)){
                String searchHightContent  = StringUtils.buildConditionHighlight(mContext, new StringBuilder(bodyText), keyWord, 0);
                String searchResult = null;
                if (!TextUtils.isEmpty(searchHightContent)) {
                    searchResult = ChatConversationUtils.quoteMessageForOtherContent(searchHightContent, mContext);
                    message.setBody_text(searchResult);
                }
            }

        }
        if(message.getBody_text() != null){
            // The body is parsed as HTML again, then emoji are rendered at 16dp converted to
            // pixels with the display density, for example 32px at density 2.0.
            obSearchResult.set(EmojiHelper.toSpannable(mContext, Html.fromHtml(message.getBody_text()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics())));
            obsSearchResulIsShow.set(true);
        }else {
            obsSearchResulIsShow.set(false);
        }
        obsConversationMessage.set(message);
    }
}
