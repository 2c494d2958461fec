/*
 * Binds a received plain-text chat message to a data-bound row. createCurrentView inflates the
 * binding and caps the message width. init marks the message read, registers and starts or stops
 * the secret-chat countdown, and fills a fresh MessageBindEntity with avatar and sender-name
 * values that is attached to the binding at the end. It also decides whether the body is shown as
 * a quote plus reply or as plain text, delegating to quoteViewHide and settingQuoteMessage. All of
 * these write to the shared textFromBinding field, so createCurrentView must run before init.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gt.base.utils.UiUtil;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxConversationMessageItemFromBinding;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.im.adapter.OnDoubleClickListener;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveTextViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public final class DefaultReceiveTextViewHolder extends ReceiveTextViewHolder {
    /**
     * Created once in createCurrentView and reused by every init on this holder.
     */
    MxConversationMessageItemFromBinding textFromBinding;
    // 需要在ui中处理的判断参数
    private Boolean isselected = false;

    public View createCurrentView(final Context context) {
        // 绑定ui
        textFromBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mx_conversation_message_item_from, null, false);
        onImageButtonCreated(textFromBinding.messageForwardSelected);
        // Text width is capped at 450dp on a pad and at 225dp otherwise.
        if (UiUtil.isPad()) {
            textFromBinding.messageText.setMaxWidth(WindowUtils.dip2px(context, 450));
        } else {
            textFromBinding.messageText.setMaxWidth(WindowUtils.dip2px(context, 225));
        }

        return textFromBinding.getRoot();
    }

    public void init(final Context context, final int position, List<ConversationMessage> conversationMessges, Boolean isMemoryChat) {
        // 创建bean
        MessageBindEntity bindEntity = new MessageBindEntity();
        final ConversationMessage message = conversationMessges.get(position);
        // The message is marked read as soon as it is bound, not on a tap.
        if (isMutiUser()) {
            //群聊消息
            markMultiConversationMessage(context, message);
        } else {
            markReadMessage(context, message);
        }
        final CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        final int senderId = message.getSender_id();
        final int conversationId = message.getConversation_id();
        //检测聊天人空状态
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(), new SecretChatTimerVO(false, textFromBinding.mxMessageFromReadMarkerCountDownTime));
        checkNullSender(context, person, senderId, conversationId);

        if (person != null) {
            // Secret chats hide the normal avatar and show the secret frame; the timer starts only
            // when the message is not unread and markReadTime is above 0, so isUnread false with
            // markReadTime 0 stops it.
            if (message.isSecretChat()) {
                bindEntity.isUserAvatarShow.set(false);
                textFromBinding.flConversationSecret.setVisibility(View.VISIBLE);
                textFromBinding.conversationAvatarOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
                if (!message.isUnread()) {
                    if (message.getMarkReadTime() > 0) {
                        // message is read already
                        secretChatTimeStart(context, message, textFromBinding.mxMessageFromReadMarkerCountDownTime);
                    } else {
                        // message is unread
                        secretChatTimeStop(message, textFromBinding.mxMessageFromReadMarkerCountDownTime);
                    }
                } else {
                    // message is unread
                    secretChatTimeStop(message, textFromBinding.mxMessageFromReadMarkerCountDownTime);
                }
            } else {
                bindEntity.isUserAvatarShow.set(true);
                bindEntity.userAvatarUrl.set(person.getAvatar_url());
            }
            final String senderName = person.getName();
            if (senderName != null && !"".equals(senderName)) {
                textFromBinding.userAvatar.setOnLongClickListener(view -> handleAtEvent(context, senderName));
                textFromBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        if (viewEventHandler != null) {
                            // A tap posts what 6 with the position as a string, and only when a
                            // handler is set.
                            Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
                            viewEventHandler.sendMessage(msg);
                        }
                    }
                });
                // The sender name is shown only in group chats.
                if (isMutiUser()) {
                    bindEntity.setSenderNameShow(true);
                    bindEntity.setSenderName(senderName);
                }
            }
        }

        String message_body = message.getBody_text();
        if ("notice_message".equals(message.getMessage_type())) {
            // Notice messages show an "@" plus the all-members string and a space before the
            // converted body, always in black.
            textFromBinding.messageText.setText("@" + context.getResources().getString(R.string.mx_target_all) + " " + StringUtils.textToHtml(message_body));
            textFromBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            //如果有链接
            if (StringUtils.checkLink(message_body)) {
                // A body with both corner brackets and at most one quote-line marker is split into
                // a quote; with more than one marker it is shown plainly and, in both branches,
                // without textToHtml conversion.
                if (message_body.contains("「") && message_body.contains("」")) {
                    if (ChatConversationUtils.numberOfString(message_body, context.getString(R.string.mx_conversation_quote_line)) > 1) {
                        quoteViewHide(context, message_body);
                    } else {
                        settingQuoteMessage(context, message_body);
                    }
                } else {
                    quoteViewHide(context, message_body);
                }
            } else {
                if (message_body.contains("「") && message_body.contains("」")) {
                    if (ChatConversationUtils.numberOfString(message_body, context.getString(R.string.mx_conversation_quote_line)) > 1) {
                        quoteViewHide(context, message_body);
                    } else {
                        settingQuoteMessage(context, StringUtils.textToHtml(message_body));
                    }
                } else {
                    quoteViewHide(context, StringUtils.textToHtml(message_body));
                }
            }
        }
        // Long press passes the position and message to handleLongClickEvent, whose result is the
        // consumed flag.
        textFromBinding.messageText.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, message));

        // header of message descript
        displayMessageDescriptHeader(textFromBinding.mxMessageDescriptHeader, position, conversationMessges);

        // 消息已转发标识
        setSelectedView(textFromBinding.messageForwardSelected, textFromBinding.forwardClickView, isMemoryChat);
        // Reloaded on every bind for the reused view; the listener flips it, updates the button
        // and notifies mOnselectedListener.
        isselected = conversationMessges.get(position).isForward();
        textFromBinding.forwardClickView.setOnClickListener(v -> {
            isselected = !isselected;
            textFromBinding.messageForwardSelected.setSelected(isselected);
            mOnselectedListener.onSelect(isselected);
        });

        //复制消息内容
        //双击显示复制弹窗
        textFromBinding.messageTextContainer.setOnTouchListener(new OnDoubleClickListener(context, message, false));
        // The body views share double-click listeners built with false, while the quote view gets
        // one built with true.
        textFromBinding.messageText.setOnTouchListener(new OnDoubleClickListener(context, message, false));
        OnDoubleClickListener listener2 = new OnDoubleClickListener(context, message, true);
        textFromBinding.tvQuote.setOnTouchListener(listener2);

        // 隐藏消息读取
        textFromBinding.mxMessageReadMarker.setVisibility(View.GONE);
        // The marker stays hidden unless this is a group chat, the user is the creator and owner
        // receipts are enabled.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, textFromBinding.mxMessageReadMarker, message);
        }

        // 将绑定数据给到ui
        textFromBinding.setMessageBindEntity(bindEntity);
    }

    /**
     * Hides the quote view and shows the whole text, with the second argument true, in the body
     * view.
     */
    private void quoteViewHide(Context context, String messageText) {
        textFromBinding.tvQuote.setVisibility(View.GONE);
        textFromBinding.messageText.setText(messageText, true);
        textFromBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    private void settingQuoteMessage(Context context, String messageText) {
        textFromBinding.tvQuote.setVisibility(View.VISIBLE);
        textFromBinding.tvQuote.setTextColor(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        textFromBinding.tvQuote.setLinkColor(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        // The quoted part has its newlines removed so it shows as one run, for example "a\nb" as
        // "ab"; the sender's own part goes through textToHtml.
        String quoteText = ChatConversationUtils.quoteMessageContent(messageText, context);
        quoteText = quoteText.replace("\n", "");
        textFromBinding.tvQuote.setText(quoteText, true);
        String senderText = ChatConversationUtils.quoteMessageForOtherContent(messageText, context);
        textFromBinding.messageText.setText(StringUtils.textToHtml(senderText));
        textFromBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    @Override
    public void setImgbtnView(Boolean memory, Boolean isselect) {
        // The selection state changes only in memory mode, and a null argument would fail on
        // unboxing.
        if (memory) {
            textFromBinding.messageForwardSelected.setSelected(isselect);
        }
    }
}
