/*
 * Binds a sent text message to a data-binding row. createCurrentView inflates the binding and caps
 * the bubble width, and it must run before init, which uses the binding. init registers the
 * secret-chat countdown view and picks avatar or secret styling. It then renders the body for the
 * send state, sending text that starts with a 「…」 quote to settingQuoteMessage, which splits it
 * into a quote line and a reply. Long-click, forward selection, double-tap and resend handlers are
 * wired next. Last, init shows either group receipts or one read/unread marker.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gt.base.utils.UiUtil;
import com.gt.utils.ChatConversationUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxConversationMessageItemToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.im.adapter.OnDoubleClickListener;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.chat.vh.send.SendTextViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public final class DefaultSendTextViewHolder extends SendTextViewHolder {
    /**
     * DataBinding:: 自己发的文本消息布局
     */
    MxConversationMessageItemToBinding sendTextBinding;
    /**
     * Forward-selection state of the bound row. init seeds it from isForward, and each tap toggles
     * it.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // No parent and attachToRoot false: the caller attaches the returned root.
        sendTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mx_conversation_message_item_to, null, false);

        onImageButtonCreated(sendTextBinding.messageForwardSelected);
        // The text width cap is 242dp on phones and 450dp on pads, converted to pixels.
        if (!UiUtil.isPad()) {
            sendTextBinding.messageText.setMaxWidth(WindowUtils.dip2px(context, 242));
        } else {
            sendTextBinding.messageText.setMaxWidth(WindowUtils.dip2px(context, 450));
        }
        return sendTextBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> dataList, Boolean isSelected) {
        // A null or empty list returns at once and leaves the row as last bound; an out-of-range
        // position still throws.
        if (dataList == null || dataList.isEmpty()) return;
        final ConversationMessage message = dataList.get(position);

        // The countdown view is registered under the message id for every message, secret or not,
        // before the secret check.
        SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(),
                new SecretChatTimerVO(false, sendTextBinding.mxMessageToReadMarkerCountDownTime));
        // Holds observable avatar fields. It is handed to the binding only at the end, after every
        // branch has set it.
        MessageBindEntity entity = new MessageBindEntity();
        if (message.isSecretChat()) {
            entity.isUserAvatarShow.set(false);
            sendTextBinding.userAvatar.setVisibility(View.GONE);
            sendTextBinding.flConversationSecret.setVisibility(View.VISIBLE);
            sendTextBinding.conversationAvatarOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
            // The countdown starts only for a read message with a positive mark-read time. For
            // example, markReadTime 0 stops it.
            if (!message.isUnread() && message.getMarkReadTime() > 0) {
                secretChatTimeStart(context, message, sendTextBinding.mxMessageToReadMarkerCountDownTime);
            } else {
                secretChatTimeStop(message, sendTextBinding.mxMessageToReadMarkerCountDownTime);
            }
        } else {
            sendTextBinding.userAvatar.setVisibility(View.VISIBLE);
            entity.isUserAvatarShow.set(true);
            entity.userAvatarUrl.set(mAvatarUrl);
            sendTextBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (viewEventHandler != null) {
                        // 6: 头像点击事件
                        Message viewMessage = viewEventHandler.obtainMessage(6, String.valueOf(position));
                        viewEventHandler.sendMessage(viewMessage);
                    }
                }
            });
        }
        // State 0 renders the body with notice, link and quote handling. States 1 and 2 render
        // parseContent output, and state 2 adds the resend icon.
        switch (message.getMessageSendState()) {
            case 0:
                final String body = message.getBody_text();
                String text;
                // Notice messages get an "@" plus the all-members string and the HTML-converted
                // body. tvQuote is left as last bound.
                if ("notice_message".equals(message.getMessage_type())) {
                    String target = context.getResources().getString(R.string.mx_target_all);
                    sendTextBinding.messageText.setText("@" + target + " " + StringUtils.textToHtml(body));
                    sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    // Link bodies keep the raw text and pass true to setText, instead of using
                    // textToHtml.
                    if (StringUtils.checkLink(body)) {
                        if (body.contains("「") && body.contains("」")) {
                            // 先判断最开始的
                            if (body.startsWith("「")) {
                                // A body starting with 「 counts as a quote only if the quote-line
                                // separator appears at most once. Two or more separators render it
                                // as plain long text.
                                if (ChatConversationUtils.numberOfString(body, context.getString(R.string.mx_conversation_quote_line)) > 1) {
                                    // 长文本-----------------------------------------
                                    sendTextBinding.tvQuote.setVisibility(View.GONE);
                                    sendTextBinding.messageText.setText(body, true);
                                    sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                                } else {
                                    // 设置引用---------------------------------------
                                    settingQuoteMessage(context, body);
                                }
                            } else {
                                //长文本-------------------------------------
                                sendTextBinding.tvQuote.setVisibility(View.GONE);
                                sendTextBinding.messageText.setText(body, true);
                                sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                            }
                        } else {
                            sendTextBinding.tvQuote.setVisibility(View.GONE);
                            sendTextBinding.messageText.setText(body, true);
                            sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }
                    } else {
                        // Converted only for non-link bodies. The quote-start long-text case below
                        // still sets the raw body with the true flag.
                        text = StringUtils.textToHtml(body);
                        if (body.contains("「") && body.contains("」")) {
                            // 先判断最开始的
                            if (body.startsWith("「")) {
                                if (ChatConversationUtils.numberOfString(body, context.getString(R.string.mx_conversation_quote_line)) > 1) {
                                    // 长文本-----------------------------------------
                                    sendTextBinding.tvQuote.setVisibility(View.GONE);
                                    sendTextBinding.messageText.setText(body, true);
                                    sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                                } else {
                                    // 设置引用---------------------------------------
                                    settingQuoteMessage(context, body);
                                }
                            } else {
                                //长文本-------------------------------------
                                sendTextBinding.tvQuote.setVisibility(View.GONE);
                                sendTextBinding.messageText.setText(text);
                                sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                            }
                        } else {
                            sendTextBinding.tvQuote.setVisibility(View.GONE);
                            sendTextBinding.messageText.setText(text);
                            sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }
                    }
                }
                sendTextBinding.uploadingPb.setVisibility(View.GONE);
                sendTextBinding.messageState.setVisibility(View.GONE);
                break;
            case 1:
                // While sending, a body starting with 「 and containing 」 is always treated as a
                // quote, with no separator count check.
                final String body_prepare = StringUtils.parseContent(message.getBody_text());
                if (body_prepare.contains("「")
                        && body_prepare.contains("」")) {
                    if (body_prepare.startsWith("「")) {
                        settingQuoteMessage(context, body_prepare);
                    } else {
                        sendTextBinding.tvQuote.setVisibility(View.GONE);
                        sendTextBinding.messageText.setText(body_prepare);
                        sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    }
                } else {
                    sendTextBinding.tvQuote.setVisibility(View.GONE);
                    sendTextBinding.messageText.setText(body_prepare);
                    sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
                sendTextBinding.uploadingPb.setVisibility(View.VISIBLE);
                sendTextBinding.messageState.setVisibility(View.GONE);
                break;
            case 2:
                final String body_failure = StringUtils.parseContent(message.getBody_text());
                if (body_failure.contains("「")
                        && body_failure.contains("」")) {
                    settingQuoteMessage(context, body_failure);
                } else {
                    sendTextBinding.messageText.setText(body_failure);
                    sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
                sendTextBinding.tvQuote.setVisibility(View.GONE);
                sendTextBinding.uploadingPb.setVisibility(View.GONE);
                sendTextBinding.messageState.setVisibility(View.VISIBLE);
                sendTextBinding.messageState.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
            default:
                break;
        }
        // Long-press is handled on the message text only, not on the quote view.
        sendTextBinding.messageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });

        displayMessageDescriptHeader(sendTextBinding.mxMessageDescriptHeader, position, dataList);
        setSelectedView(sendTextBinding.messageForwardSelected, sendTextBinding.forwardClickView, isSelected);

        // Seeded after setSelectedView. The tap listener flips only this field and reports it.
        isselected = dataList.get(position).isForward();
        sendTextBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isselected = !isselected;
                sendTextBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        if (message.isNeedHandle()) {
            // The last argument is false for the text views and true for the quote view.
            sendTextBinding.messageTextContainer.setOnTouchListener(new OnDoubleClickListener(context, message, false));
            sendTextBinding.messageText.setOnTouchListener(new OnDoubleClickListener(context, message, false));
            sendTextBinding.tvQuote.setOnTouchListener(new OnDoubleClickListener(context, message, true));

        }
        // Hidden first. In multi-user chats the group receipt view is used; otherwise a marker
        // shows only when needShowUnreadMarker allows it.
        sendTextBinding.mxMessageReadMarker.setVisibility(View.GONE);
        // Set after the avatar branch so the binding sees the final avatar visibility and URL.
        sendTextBinding.setMessageBindEntity(entity);
        if (isMutiUser()) {
            displayGroupReceiptView(context, sendTextBinding.mxMessageReadMarker, message);
        } else {
            if (needShowUnreadMarker(message)) {
                if (message.isUnread()) {
                    String colorName = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                    sendTextBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                    sendTextBinding.mxMessageReadMarker.setTextColor(Color.parseColor(colorName));
                } else {
                    sendTextBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                    sendTextBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                }
                sendTextBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setImgbtnView(Boolean isselectAll, Boolean isSelect) {
        // Only acts for select-all. isselected is unchanged, so the next tap toggles from the
        // value set in init.
        if (isselectAll) {
            sendTextBinding.messageForwardSelected.setSelected(isSelect);
        }
    }

    /**
     * The quote view gets the quoted part with newlines removed, in quote color. The message text
     * gets the remaining reply, HTML-converted, in black.
     */
    private void settingQuoteMessage(Context context, String content) {
        sendTextBinding.tvQuote.setVisibility(View.VISIBLE);
        sendTextBinding.tvQuote.setTextColor(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        sendTextBinding.tvQuote.setLinkColor(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        sendTextBinding.tvQuote.setText(ChatConversationUtils.quoteMessageContent(content, context).replace("\n", ""), true);
        String messageForOther = ChatConversationUtils.quoteMessageForOtherContent(content, context);
        String textToHtml = StringUtils.textToHtml(messageForOther);
        sendTextBinding.messageText.setText(textToHtml);
        sendTextBinding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

}
