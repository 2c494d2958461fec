/*
 * Renders a sent chat row that quotes an earlier message. It inflates a data-binding layout and
 * fills in the sender's own text, send state and secret-chat timer. It then looks up the quoted
 * message in the local database and builds a type-specific preview (app card, link, forward,
 * voice, image or video, file or plain text) into a fresh MessageBindEntity that is attached to
 * the layout once the quote switch finishes. Three helpers share one revoke rule: a quoted message
 * whose revoked flag is "true", which is a system message whose body contains a marker substring,
 * or whose type is "revoked_message" gets a fixed placeholder as its quote text. Most tap
 * listeners compare the quote text with that placeholder before acting. createCurrentView must run
 * before init, because init and every helper write through the binding field. File taps end in
 * conversationMessageFileClick, which picks between a local viewer, a web preview, a download and
 * handleFileClickEvent.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.view.CenterSpaceImageSpan;
import com.gt.utils.ChatConversationUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.databinding.ConversationQuoteTextMessageItemToBinding;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.im.ConversationChatDetailActivity;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerVO;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.vh.send.SendQuoteMessageTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.util.List;

/**
 * View holder for outgoing quote rows. Members used here but not declared in this class, such as
 * playVoiceEngine, viewEventHandler, mAvatarUrl and the handle*Event methods, are inherited from
 * the superclass chain. One instance binds one row at a time, and each init call rewrites the
 * row's views.
 */
public class DefaultSendQuoteMessageTypeViewHolder extends SendQuoteMessageTypeViewHolder {

    /**
     * Created in createCurrentView and null before it. Each init call and every listener
     * registered during a bind read and write the views through this one binding.
     */
    ConversationQuoteTextMessageItemToBinding quoteTextMessageItemToBinding;
    /**
     * Forward-mode selection flag for the current row. It is reloaded from message.isForward() on
     * every bind and flipped by taps on forwardClickView, which report the new value to
     * mOnselectedListener.
     */
    private Boolean isselected = false;
    /**
     * Written by setFileData and read by the file tap listeners when a tap happens, not when they
     * are registered. A listener therefore sees the value left by the latest setFileData call on
     * this holder.
     */
    boolean isRevoked = false;

    @Override
    public View createCurrentView(Context context) {
        // The layout is inflated with no parent and attachToRoot false, so the caller that
        // receives the returned root is responsible for attaching it to the list.
        quoteTextMessageItemToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_quote_text_message_item_to, null, false);
        // Hands the forward-selection image button to the superclass hook before the root is
        // returned, so it is registered before the first init call.
        onImageButtonCreated(quoteTextMessageItemToBinding.messageForwardSelected);
        return quoteTextMessageItemToBinding.getRoot();
    }

    /**
     * Binds one row. The quote block runs inside the first try, and the header, selection and
     * read-marker parts run inside the second. An exception in the quote block hides the quote
     * view; any other exception in the first try returns before the second runs.
     */
    @Override
    public void init(Context context, int currentPosition, List<ConversationMessage> messages, Boolean selected) {
            // Declared outside the first try so that the second try and its lambdas can use it.
            // The first catch returns, so the compiler accepts that message is assigned by the
            // time the second try runs.
            ConversationMessage message;
            try {
                // With a null or empty list the method returns before touching any view, so the
                // row keeps whatever the previous bind showed.
                if (messages == null || messages.isEmpty()) {
                    return;
                }
                // A position outside the list throws here and reaches the outer catch, which ends
                // the bind.
                message = messages.get(currentPosition);
                // The countdown view is registered with the singleton under this message's id on
                // every bind, before the secret-chat check, so the timer registry holds the view
                // now showing this message id.
                SecretChatTimerViewUpdate.getInstance().initView(message.getMessage_id(), new SecretChatTimerVO(false, quoteTextMessageItemToBinding.mxMessageToReadMarkerCountDownTime));
                String relateMsgStr = message.getGt_related_message();
                MessageBindEntity messageBindEntity = new MessageBindEntity();
                // In secret chats the countdown runs only when the message is no longer unread and
                // has a positive mark-read time; unread messages and a zero mark-read time both
                // stop it. Non-secret rows load the avatar instead.
                if (message.isSecretChat()) {
                    quoteTextMessageItemToBinding.flConversationSecret.setVisibility(View.VISIBLE);
                    quoteTextMessageItemToBinding.conversationAvatarOrigin.setBackgroundColor(context.getResources().getColor(R.color.mx_white));
                    if (!message.isUnread()) {
                        if (message.getMarkReadTime() > 0) {
                            secretChatTimeStart(context, message, quoteTextMessageItemToBinding.mxMessageToReadMarkerCountDownTime);
                        } else {
                            secretChatTimeStop(message, quoteTextMessageItemToBinding.mxMessageToReadMarkerCountDownTime);
                        }
                    } else {
                        secretChatTimeStop(message, quoteTextMessageItemToBinding.mxMessageToReadMarkerCountDownTime);
                    }
                } else {
                    gtGisplayUserAvatar(quoteTextMessageItemToBinding.userAvatar,mAvatarUrl, currentPosition);
                }
                quoteTextMessageItemToBinding.messageText.setText(message.getBody_text());
                // Send states: 0 hides both the progress bar and the state icon, 1 shows only the
                // progress bar, and 2 shows the state icon, which resends this position on tap.
                // Any other value leaves both views as the previous bind set them.
                switch (message.getMessageSendState()) {
                    case 0:
                        quoteTextMessageItemToBinding.uploadingPb.setVisibility(View.GONE);
                        quoteTextMessageItemToBinding.messageState.setVisibility(View.GONE);
                        break;
                    case 1:
                        quoteTextMessageItemToBinding.uploadingPb.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.messageState.setVisibility(View.GONE);
                        break;
                    case 2:
                        quoteTextMessageItemToBinding.uploadingPb.setVisibility(View.GONE);
                        quoteTextMessageItemToBinding.messageState.setVisibility(View.VISIBLE);
                        // The lambda captures currentPosition, so a resend tap always refers to
                        // the position this row had when it was bound.
                        quoteTextMessageItemToBinding.messageState.setOnClickListener(v -> handleResendEvent(currentPosition));
                        break;
                    default:
                        break;
                }

                // leaving this block early skips the quote binding but still renders the common parts below
                quoteBlock: try {
                if (TextUtils.isEmpty(relateMsgStr)) {
                    break quoteBlock;
                }
                // 0 serves as the fallback id when the parsed quote carries no usable ids. Both 0
                // and -999 are treated as absent below.
                Integer id = 0;
                Integer conversationID = 0;
                // The message is stored as a tag on the quote view and read back, and the quote
                // block continues only when the two toString results match.
                quoteTextMessageItemToBinding.llQuoteView.setTag(R.id.ll_quote_view, message);
                quoteTextMessageItemToBinding.tvQuoteFile.setVisibility(View.GONE);
                ConversationMessage currentMessage = (ConversationMessage) quoteTextMessageItemToBinding.llQuoteView.getTag(R.id.ll_quote_view);
                if (!TextUtils.equals(message.toString(), currentMessage.toString())) {
                    break quoteBlock;
                }
                // Defaults for every quote type: the quote view is shown and the thumbnail frame
                // hidden. Only the image and video path turns the thumbnail frame back on, and the
                // tap listeners use its visibility as a guard.
                quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.VISIBLE);
                quoteTextMessageItemToBinding.flThumb.setVisibility(View.GONE);
                // A related-message string that is not valid JSON throws to the quote block's
                // catch. That hides the quote view while the header, selection and read marker are still bound.
                ConversationMessage gtRelateQuoteMessage = JSONObject.parseObject(relateMsgStr, ConversationMessage.class);
                // Worked example: a parsed message_id of 5123 gives id 5123, while a message_id of
                // -999 or 0 leaves id at 0. conversationID is chosen the same way.
                id = gtRelateQuoteMessage.getMessage_id() != 0 && gtRelateQuoteMessage.getMessage_id() != -999 ? gtRelateQuoteMessage.getMessage_id() : id;
                conversationID = gtRelateQuoteMessage.getConversation_id() != 0 && gtRelateQuoteMessage.getConversation_id() != -999 ? gtRelateQuoteMessage.getConversation_id() : conversationID;
                // The local row is looked up by message id, current identity and conversation.
                // Display text below comes mostly from the parsed JSON, gtRelateQuoteMessage,
                // while revoke and deleted checks (status 4) use this stored row.
                ConversationMessage quoteConversationMessage = DBStoreHelper.getInstance(context).queryMessageByIDForConversationId(id, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), conversationID);
                if (quoteConversationMessage == null) {     //如果本地数据库没有被引用的消息数据，则不进行展示
                    // This hides the quote view and leaves the quote block, so the common row
                    // parts below are still bound for this row.
                    quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.GONE);
                    break quoteBlock;
                }
                // A sender id of 0 or -999 skips the cache and yields null, which hides the quote
                // just like a sender who is missing from the cache.
                CachePerson person = gtRelateQuoteMessage.getSender_id() == 0 || gtRelateQuoteMessage.getSender_id() == -999 ? null : MXPersonCacheHolder.getInstance().getCachePersonByID(context, gtRelateQuoteMessage.getSender_id());
                if (person == null) {
                    quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.GONE);
                    break quoteBlock;
                }
                // The token is read for every quote type but is used only by setImageAndVideo, as
                // the authorization token for loading the thumbnail.
                UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
                // A null message type makes the string switch throw a NullPointerException. That
                // lands in the quote block's catch, which hides the quote view.
                switch (gtRelateQuoteMessage.getMessage_type()) {
                    case "gt_app_message":
                        try {
                            quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                            messageBindEntity.quoteVoice.set(true);
                            String url = gtRelateQuoteMessage.getBody_text();
                            if (!TextUtils.isEmpty(url)) {
                                // The body text is itself JSON for this type. A parse failure is
                                // swallowed by the inner catch, so the quote view stays visible
                                // with no text set.
                                GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(url, GtAppMessageEntity.class);
                                // Worked example for the icon span: with the name "Ann" the text
                                // is "Ann: ##Title". Start is 3+1=4 and end is 3+4=7, exclusive,
                                // so the icon covers indices 4 to 6, the space and both hash
                                // signs, and the colon stays. Every "##" case below uses the same
                                // arithmetic.
                                SpannableString quoteStr = new SpannableString(person.getName() + ": ##" + gtAppMessageEntity.getTitle());
                                Drawable drawable = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                                // A Drawable starts with empty bounds, so they are set to its
                                // minimum size here; otherwise the image span would draw nothing.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                quoteStr.setSpan(new CenterSpaceImageSpan(drawable), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                messageBindEntity.quoteVoice.set(true);
                                setRevokedMessageAppMessage(quoteConversationMessage, quoteStr, messageBindEntity, context);
                                // This listener differs from the others: it checks that fileQuote
                                // is hidden rather than the thumbnail frame, and it reads the
                                // displayed tvQuote text rather than the entity. Style "100"
                                // passes the stored row's body to the video-meeting handler; any
                                // other style passes the raw JSON body with this conversation's id
                                // and a true flag.
                                quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        if (quoteTextMessageItemToBinding.fileQuote.getVisibility() == View.GONE) {
                                            if (quoteTextMessageItemToBinding.tvQuote.getText().toString().equals("引用内容已撤回")) {
                                                return;
                                            }
                                            if (quoteConversationMessage.getStatus() == 4) {
                                                ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                            } else {
                                                if ("100".equals(gtAppMessageEntity.getStyle())) {  //视频会议消息
                                                    ConversationUtils.jumpVideoMeetingAction(quoteConversationMessage.getBody_text());
                                                } else {
                                                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(url,getmConversation().getConversation_id(), true);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // an unparsable app message body leaves the quote text unset
                        }
                        break;
                    // Both types render the quoted title behind the forward icon. A tap parses the
                    // quoted message's url field as a MessageForwardSource JSON and opens its
                    // inner url in the web view, unless the quote is revoked or has status 4.
                    case "gt_emp":
                    case "gt_file_preview":
                        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                        SpannableString s8011 = new SpannableString(person.getName() + ": ##" + gtRelateQuoteMessage.getTitle());
                        Drawable drawable8011 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                        drawable8011.setBounds(0, 0, drawable8011.getMinimumWidth(), drawable8011.getMinimumHeight());
                        s8011.setSpan(new CenterSpaceImageSpan(drawable8011), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        messageBindEntity.quoteVoice.set(true);
                        setRevokedMessageAppMessage(quoteConversationMessage, s8011, messageBindEntity, context);
                        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
                        quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (quoteConversationMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                    } else {
                                        GTWebviewUtils.enterToWebviewActivity(JSONObject.parseObject(gtRelateQuoteMessage.getUrl(), MessageForwardSource.class).getUrl(), false, false);
                                    }
                                }
                            }
                        });
                        break;
                    // The text is "[sender]title" taken from one of two sources. If the quote has
                    // its own nested related message, both parts come from that nested JSON and
                    // its "body" object. Otherwise the sender name comes from the stored row and
                    // the title from the quote's JSON body text. Example: sender_name "Bo" and
                    // body {"title":"Notes"} give "[Bo]Notes".
                    case "gt_forward_message":
                        try {
                            quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(gtRelateQuoteMessage.getGt_related_message())) {
                                quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                                StringBuffer sb = new StringBuffer();
                                JSONObject relatedJson = JSONObject.parseObject(gtRelateQuoteMessage.getGt_related_message());
                                if (relatedJson.containsKey("sender_name")) {
                                    sb.append("[" + relatedJson.getString("sender_name") + "]");
                                }
                                if (relatedJson.containsKey("body")) {
                                    JSONObject body = JSON.parseObject(relatedJson.getString("body"));
                                    if (body.containsKey("title")) {
                                        sb.append(body.getString("title"));
                                    }
                                }
                                SpannableString s = new SpannableString(sb.toString());
                                // setRevokedMessage adds a "name:" prefix only when the text does
                                // not already contain the sender's name, so "[Bo]Notes" from
                                // sender Bo is shown without one.
                                setRevokedMessage(quoteConversationMessage, s, person, messageBindEntity, context);
                            } else {
                                StringBuffer sb = new StringBuffer();
                                sb.append("[" + quoteConversationMessage.getSender_name() + "]");
                                JSONObject gtMessage = JSON.parseObject(gtRelateQuoteMessage.getBody_text());
                                if (gtMessage.containsKey("title")) {
                                    sb.append(gtMessage.getString("title"));
                                }
                                SpannableString s = new SpannableString(sb.toString());
                                setRevokedMessage(quoteConversationMessage, s, person, messageBindEntity, context);
                            }
                            quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                            return;
                                        }
                                        if (quoteConversationMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                        } else {
                                            // A tap reuses the same source choice as the text
                                            // above: the nested "body" string when a nested
                                            // related message exists, otherwise the quote's own
                                            // body text.
                                            if (!TextUtils.isEmpty(gtRelateQuoteMessage.getGt_related_message())) {
                                                JSONObject relatedJson = JSONObject.parseObject(gtRelateQuoteMessage.getGt_related_message());
                                                if (relatedJson.containsKey("body")) {
                                                    ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(relatedJson.getString("body"),getmConversation().getConversation_id());
                                                }
                                            } else {
                                                String quoteGTapp = gtRelateQuoteMessage.getBody_text();
                                                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(quoteGTapp,getmConversation().getConversation_id());
                                            }
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // an unparsable forwarded body leaves the quote text unset
                        }
                        break;
                    // With an empty url nothing in this case sets quote text or shows tvQuote, so
                    // the fresh entity bound after the switch carries no quote text.
                    case "gt_applets_style1":
                        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(gtRelateQuoteMessage.getUrl())) {
                            quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                            SpannableString s82 = new SpannableString(person.getName() + ": ##" + gtRelateQuoteMessage.getTitle());
                            Drawable drawable82 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                            drawable82.setBounds(0, 0, drawable82.getMinimumWidth(), drawable82.getMinimumHeight());
                            s82.setSpan(new CenterSpaceImageSpan(drawable82), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            messageBindEntity.quoteVoice.set(true);
                            setRevokedMessageAppMessage(quoteConversationMessage, s82, messageBindEntity, context);
                            quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                        // This listener checks status 4 before the revoked
                                        // placeholder, the reverse of the other cases, and hands
                                        // the quoting row's position to the applets handler.
                                        if (quoteConversationMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                        } else {
                                            if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                                return;
                                            }
                                            handleAppletsStyleEvent(currentPosition);
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case "forward_message":
                        // The extractor may return null, and then no quote text is set. When it
                        // does return data, only its first element is shown after the chat-history
                        // label. The label is built by string concatenation, so any spans
                        // EmojiHelper produced are not kept.
                        String[] dataSet = ImHelper.extractMessage(context,gtRelateQuoteMessage.getBody_text());
                        if (dataSet != null) {
                            Spannable sb = EmojiHelper.toSpannable(context, dataSet[0], quoteTextMessageItemToBinding.tvQuote.getTextSize());
                            SpannableString s = new SpannableString(person.getName() + ": [聊天记录]" + sb);
                            setRevokedMessageAppMessage(quoteConversationMessage, s, messageBindEntity, context);
                        }
                        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                        quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (quoteConversationMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                    } else {
                                        if (viewEventHandler != null) {
                                            // Message code 102 carries the parsed quote as obj to
                                            // the superclass's handler. Nothing is sent when no
                                            // handler is set.
                                            Message msg = viewEventHandler.obtainMessage(102, gtRelateQuoteMessage);
                                            viewEventHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    // Image and video differ only in videoMask visibility. setImageAndVideo later
                    // reads that visibility to choose between video playback and the image viewer,
                    // so it must be set before the call.
                    case "image":
                        quoteTextMessageItemToBinding.videoMask.setVisibility(View.GONE);
                        setImageAndVideo(context, person, messageBindEntity, userToken, R.drawable.chat_panel_quote_reference_video_img, gtRelateQuoteMessage.getThumbnail_url(), gtRelateQuoteMessage, quoteConversationMessage);
                        break;
                    case "video":
                        quoteTextMessageItemToBinding.videoMask.setVisibility(View.VISIBLE);
                        setImageAndVideo(context, person, messageBindEntity, userToken, R.drawable.chat_panel_quote_reference_video_img, gtRelateQuoteMessage.getThumbnail_url(), gtRelateQuoteMessage, quoteConversationMessage);
                        break;
                    // All listed file-like types switch from tvQuote to tvQuoteFile and share
                    // setFileData. A type missing from this list falls to the default branch and
                    // hides the quote.
                    case "doc":
                    case "txt":
                    case "xls":
                    case "zip":
                    case "file":
                    case "audio":
                    case "pdf":
                    case "unknown":
                    case "ppt":
                        quoteTextMessageItemToBinding.tvQuoteFile.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.GONE);
                        setFileData(context, person, messageBindEntity, quoteConversationMessage, currentPosition, gtRelateQuoteMessage);
                        break;
                    case "voice_file":
                        if (person != null) {
                            // Example: a 12-second clip from "Ann" gives "Ann: ##12''", with the
                            // voice icon over " ##" by the same span arithmetic as the app-message
                            // case.
                            SpannableString s1 = new SpannableString(person.getName() + ": ##" + gtRelateQuoteMessage.getDuration() + "''");
                            Drawable drawable = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_voice_quote);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            s1.setSpan(new CenterSpaceImageSpan(drawable), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            messageBindEntity.quoteVoice.set(true);
                            setRevokedMessageAppMessage(quoteConversationMessage, s1, messageBindEntity, context);
                            messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
                            quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                            quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                            return;
                                        }
                                        if (quoteConversationMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                        } else {
                                            // Playback is keyed by the quoting message's id and
                                            // row position, not by the quote's id. If that id is
                                            // playing, the tap stops it; if another clip is
                                            // playing, the tap stops it and starts this one; when
                                            // idle, the tap starts this one.
                                            playVoiceEngine.setNeedLoop(false);
                                            if (playVoiceEngine.getPlayingVoiceMessageId() == message.getMessage_id() && playVoiceEngine.isPlaying()) {
                                                playVoiceEngine.stopPlayVoice();
                                            } else if (playVoiceEngine.isPlaying()) {
                                                playVoiceEngine.stopPlayVoice();
                                                playVoiceEngine.playVoice(currentPosition);
                                                playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                                            } else {
                                                playVoiceEngine.playVoice(currentPosition);
                                                playVoiceEngine.setPlayingVoiceMessageId(message.getMessage_id());
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case "text_message":
                    case "gt_quote_message":
                        // The raw body text goes through setRevokedMessage, which formats it and
                        // adds the sender prefix. A tap opens the detail screen with the parsed
                        // quote as the extra.
                        setRevokedMessage(quoteConversationMessage, new SpannableString(gtRelateQuoteMessage.getBody_text()), person, messageBindEntity, context);
                        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                        quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
                        quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (quoteConversationMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                    } else {
                                        Intent intent = new Intent(context, ConversationChatDetailActivity.class);
                                        intent.putExtra("mx_conversation_show_detail_msg", gtRelateQuoteMessage);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
                        break;
                    case "share_link":
                        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
                        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
                        quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.VISIBLE);
                        String titleString = gtRelateQuoteMessage.getTitle();
                        // Both an empty title and the literal string "null" fall back to a fixed
                        // label, so a serialised null title is never shown.
                        if (TextUtils.isEmpty(titleString) || TextUtils.equals(titleString, "null")) {
                            titleString = "来自外部链接";
                        }
                        SpannableString s82 = new SpannableString(person.getName() + ": ##" + titleString);
                        Drawable drawable82 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                        drawable82.setBounds(0, 0, drawable82.getMinimumWidth(), drawable82.getMinimumHeight());
                        s82.setSpan(new CenterSpaceImageSpan(drawable82), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        messageBindEntity.quoteVoice.set(true);
                        setRevokedMessageAppMessage(quoteConversationMessage, s82, messageBindEntity, context);
                        quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (quoteTextMessageItemToBinding.flThumb.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (quoteConversationMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                                    } else {
                                        // At tap time the conversation is loaded from the quoting
                                        // message's conversation id, and the whole related-message
                                        // string is parsed as a ShareLink, not only its body.
                                        Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(message.getConversation_id(), MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
                                        Activity activity = ActivityStackManager.getInstance().getTopActivity();
                                        ChatConversationUtils.shareLinkClickForDetail(JSONObject.parseObject(relateMsgStr, ShareLink.class), conversation, activity);
                                    }
                                }
                            }
                        });
                        break;
                    default:
                        // Quote types this switch does not know hide the quote view. The bind
                        // still continues to attach the entity and draw the common parts.
                        quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.GONE);
                        break;
                }
                // The entity is new on every bind and is attached only after all its fields are
                // filled, so no quote text, colour or thumbnail from a previous row carries over
                // through it.
                quoteTextMessageItemToBinding.setMessageBindEntity(messageBindEntity);
                } catch (Exception e) {
                    // After this catch, control continues with the common row parts in the second
                    // try.
                    quoteTextMessageItemToBinding.llQuoteView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Failures outside the quote block, such as a bad position or an unexpected
                // send-state view problem, end the bind here. The header, selection and read
                // marker then keep their earlier state.
                Log.e("====", "yichang");
                return;
            }
            try {
                displayMessageDescriptHeader(quoteTextMessageItemToBinding.mxMessageDescriptHeader, currentPosition, messages);
                // The view's selected state comes from the selected argument, while the toggle
                // flag restarts from the message's forward flag. Each tap flips the flag, updates
                // the button and notifies the listener.
                setSelectedView(quoteTextMessageItemToBinding.messageForwardSelected,quoteTextMessageItemToBinding.forwardClickView, selected);
                isselected = messages.get(currentPosition).isForward();
                quoteTextMessageItemToBinding.forwardClickView.setOnClickListener(v -> {
                    isselected = !isselected;
                    quoteTextMessageItemToBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                });
                // The marker is hidden first so that rows which need no read marker do not keep
                // one from an earlier bind.
                quoteTextMessageItemToBinding.mxMessageReadMarker.setVisibility(View.GONE);
                if (needShowUnreadMarker(message)) {
                    if (message.isUnread()) {
                        // The theme colour string is parsed with Color.parseColor, which throws
                        // IllegalArgumentException for an unknown format. That exception lands in
                        // the catch below and skips the long-press setup.
                        String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(color));
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                    } else {
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                        quoteTextMessageItemToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
                    }
                }
                //设置长按菜单事件
                quoteTextMessageItemToBinding.messageText.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), currentPosition, message));
            } catch (Exception e1) {
                Log.e("====", "yichang");
            }
    }

    /**
     * revoke message and app message so set some revoke string to show to user.
     */

    private void setRevokedMessageAppMessage(ConversationMessage quoteMessage, SpannableString s, MessageBindEntity messageBindEntity, Context context) {
        // Besides choosing the text, this helper makes tvQuote visible and sets the quote colour,
        // so callers do not need to do either.
        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        if (quoteMessage != null) {
            // Any one of the three conditions marks the quote as revoked. The system condition
            // needs both the "true" flag and the marker substring in the body.
            if ("true".equals(quoteMessage.getRevoked()) || ("true".equals(quoteMessage.getSystem())
                    && quoteMessage.getBody_text().contains("撤回"))
                    || quoteMessage.getMessage_type().equals("revoked_message")) {
                messageBindEntity.quoteText.set(new SpannableString("引用内容已撤回"));
            } else {
                // The caller's SpannableString is stored as is, so the forward or voice icon span
                // survives. setRevokedMessage, by contrast, rebuilds the text from plain strings.
                messageBindEntity.quoteText.set(s);
            }
        } else {
            messageBindEntity.quoteText.set(s);
        }
    }


    /**
     * quoteMessage is the quote parsed from JSON and is used for opening media. message is the
     * stored database row and decides the revoked state, the deleted state and the thumbnail URL.
     * adapturl and the placeholder argument come from the caller.
     */
    private void setImageAndVideo(Context context, CachePerson cachePerson,
                                  MessageBindEntity item, UserToken userToken, int imagePlaceHolder, String adapturl,
                                  final ConversationMessage quoteMessage, final ConversationMessage message) {
        quoteTextMessageItemToBinding.tvQuote.setVisibility(View.VISIBLE);
        if (message != null) {
            if ("true".equals(message.getRevoked()) || ("true".equals(message.getSystem())
                    && message.getBody_text().contains("撤回"))
                    || message.getMessage_type().equals("revoked_message")) {
                item.quoteText.set(new SpannableString("引用内容已撤回"));
            } else {
                // Media quotes show only "name:" as text, because the thumbnail carries the
                // content.
                item.quoteText.set(new SpannableString(cachePerson.getName() + ":"));
            }
        } else {
            item.quoteText.set(new SpannableString(cachePerson.getName() + ":"));
        }
        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
        item.setPlaceholderImage(imagePlaceHolder);
        item.setAuthorizationToken(userToken.getAccess_token());
        String imageUrl = MXUrlUtils.inspectUrl(message.getLocalThumbnail());
        if (imageUrl == null) {
            imageUrl = MXUrlUtils.inspectUrl(message.getThumbnail_url());
        }
        if (imageUrl == null || (imageUrl.startsWith("file://") && !new File(imageUrl.replace("file://", "")).exists())) {
            imageUrl = MXUrlUtils.inspectUrl(message.getAdaptUrl());
        }
        if (imageUrl != null && imageUrl.startsWith("/")) {
            imageUrl = "file://" + imageUrl;
        }

        // A stored status of 4 clears the thumbnail URL, so a deleted quote shows no image even
        // when a cached file exists.
        if (message.getStatus() == 4) {
            item.imageThumbnailUrl.set("");
        } else {
            item.imageThumbnailUrl.set(imageUrl);
        }
        item.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        // A revoked quote hides the image and installs do-nothing listeners. These replace
        // listeners that an earlier bind of this holder attached to the same views, so a stale tap
        // cannot open old media.
        if (item.quoteText.get().toString().equals("引用内容已撤回")) {
            quoteTextMessageItemToBinding.imageThumb.setVisibility(View.GONE);
            quoteTextMessageItemToBinding.flThumb.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    return;
                }
            });
            quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    return;
                }
            });
        } else {
            // Both the thumbnail and the text open the same target: video playback when videoMask
            // is visible, and the image viewer otherwise. Each checks status 4 first and then the
            // revoked placeholder.
            quoteTextMessageItemToBinding.imageThumb.setVisibility(View.VISIBLE);
            quoteTextMessageItemToBinding.flThumb.setVisibility(View.VISIBLE);
            quoteTextMessageItemToBinding.flThumb.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (message.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                    } else {
                        if (item.quoteText.get().toString().equals("引用内容已撤回")) {
                            return;
                        }
                        if (quoteTextMessageItemToBinding.videoMask.getVisibility() == View.VISIBLE) {
                            ChatConversationUtils.playConversationVideoClick(context, quoteMessage);
                        } else {
                            ChatConversationUtils.lookConversationImage(context, quoteMessage);
                        }
                    }
                }
            });
            quoteTextMessageItemToBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (message.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                    } else {
                        if (item.quoteText.get().toString().equals("引用内容已撤回")) {
                            return;
                        }
                        if (quoteTextMessageItemToBinding.videoMask.getVisibility() == View.VISIBLE) {
                            ChatConversationUtils.playConversationVideoClick(context, quoteMessage);
                        } else {
                            ChatConversationUtils.lookConversationImage(context, quoteMessage);
                        }
                    }
                }
            });
        }
    }

    public void conversationMessageFileClick(Context context, ConversationMessage m, int index) {
        FileViewTool fileViewTool = new FileViewTool(context);
        if (m.getDownload_url().startsWith("file://")) {
            String localFilePath = m.getDownload_url().replaceFirst("file://", "");
            if (new File(localFilePath).exists()) {
                if (!TextUtils.isEmpty(m.getOwa_url())) {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(index, 5, 1);
                    } else {
                        handleFileClickEvent(index, 6, 1);
                    }
                } else {
                    if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                        handleFileClickEvent(index, 5, 4);
                    } else {
                        fileViewTool.show(localFilePath, m.getContent_type(), context);
                    }
                }
                return;
            }
        }

        // Remote rules: with downloads enabled and a preview URL, the same pairs as the local case
        // are used. A preview URL alone gives (5,2) with the cloud option, or otherwise loads the
        // server host followed by the preview path in the web activity.
        if (MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled() && !TextUtils.isEmpty(m.getOwa_url())) {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                handleFileClickEvent(index, 5, 1);
            } else {
                handleFileClickEvent(index, 6, 1);
            }
        } else if (!TextUtils.isEmpty(m.getOwa_url())) {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                handleFileClickEvent(index, 5, 2);
            } else {
               MXWebActivity.loadUrl(context, MXKit.getInstance().getKitConfiguration().getServerHost() + m.getOwa_url());
            }
        } else {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                if (MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled()) {
                    handleFileClickEvent(index, 5, 3);
                } else {
                    handleFileClickEvent(index, 5, 7);
                }
            } else {
                if (MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled()) {
                    //本地文件，从文件打开时，直接打开
                    if (m.getDownload_url().startsWith("file://")) {
                        fileViewTool.show(m.getDownload_url().replaceFirst("file://", ""), m.getContent_type(), context);
                        return;
                    }
                    //聊天文件是文件夹"folder"，暂不支持查看文件夹
                    if ("folder".equals(m.getContent_type())) {
                        ToastUtils.toast(R.string.mx_toast_can_not_open_this_folder, ToastUtils.ToastType.ERROR);
                        return;
                    }
                    WBSysUtils.downloadConversationFile(context, m, true);
                } else {
                    ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                }
            }
        }

    }

    /**
     * Only a true isGIF updates the forward-selection button; false leaves its selected state
     * unchanged.
     */
    @Override
    public void setImgbtnView(Boolean isGIF, Boolean selected) {
        if (isGIF) {
            quoteTextMessageItemToBinding.messageForwardSelected.setSelected(selected);
        }
    }

    /**
     * Builds plain quote text for text-like quotes. The input is run through
     * quoteMessageForOtherContent, and "name:" is prefixed unless the input already contains the
     * sender's name anywhere as a substring. Only the string form of the input is used, so any
     * spans it carried are dropped. A revoked quote gets the placeholder instead.
     */
    private void setRevokedMessage(ConversationMessage quoteMessage, SpannableString s, CachePerson cachePerson,
                                   MessageBindEntity item, Context context) {
        item.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        if (quoteMessage != null) {
            if ("true".equals(quoteMessage.getRevoked()) || ("true".equals(quoteMessage.getSystem())
                    && quoteMessage.getBody_text().contains("撤回"))
                    || quoteMessage.getMessage_type().equals("revoked_message")) {
                item.quoteText.set(new SpannableString("引用内容已撤回"));
            } else {
                // The name test is a plain substring match. Example: with the name "Bo" and the
                // text "[Bo]Notes" no prefix is added, and with the text "hi" the result starts
                // with "Bo:".
                if (s.toString().contains(cachePerson.getName())) {
                    item.quoteText.set(new SpannableString(ChatConversationUtils.quoteMessageForOtherContent(s.toString(), context)));
                } else {
                    item.quoteText.set(new SpannableString(cachePerson.getName() + ":" + ChatConversationUtils.quoteMessageForOtherContent(s.toString(), context)));
                }
            }
        } else {
            if (s.toString().contains(cachePerson.getName())) {
                item.quoteText.set(new SpannableString(ChatConversationUtils.quoteMessageForOtherContent(s.toString(), context)));
            } else {
                item.quoteText.set(new SpannableString(cachePerson.getName() + ":" + ChatConversationUtils.quoteMessageForOtherContent(s.toString(), context)));
            }
        }
    }

    /**
     * message is the stored row and decides the revoked and status-4 states. quoteMessage is the
     * parsed quote and supplies the file name and the data passed to file handling.
     * currentPosition is forwarded as the index for handleFileClickEvent.
     */
    private void setFileData(Context context, CachePerson cachePerson,
                             MessageBindEntity item, ConversationMessage message,
                             int currentPosition, final ConversationMessage quoteMessage) {
        quoteTextMessageItemToBinding.fileQuote.setVisibility(View.VISIBLE);
        // The shared flag is reset before each file bind, so a revoked file from an earlier row
        // does not carry over.
        isRevoked = false;
        if (message != null) {
            if ("true".equals(message.getRevoked()) || ("true".equals(message.getSystem())
                    && message.getBody_text().contains("撤回"))
                    || message.getMessage_type().equals("revoked_message")) {
                item.quoteText.set(new SpannableString("引用内容已撤回"));
                isRevoked = true;
                // A revoked file hides the file card, leaving only the placeholder text in
                // tvQuoteFile.
                quoteTextMessageItemToBinding.fileQuote.setVisibility(View.GONE);
            } else {
                quoteTextMessageItemToBinding.fileQuote.setVisibility(View.VISIBLE);
                item.quoteText.set(new SpannableString(cachePerson.getName() + ":" + quoteMessage.getName()));
            }
        } else {
            quoteTextMessageItemToBinding.fileQuote.setVisibility(View.VISIBLE);
            item.quoteText.set(new SpannableString(cachePerson.getName() + ":" + quoteMessage.getName()));
        }
        item.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        // The icon is chosen by mapping the file name's extension to a MIME type and then to an
        // icon. A missing name uses the generic file icon.
        String fileName = quoteMessage.getName();
        if (!TextUtils.isEmpty(fileName)) {
            String mimeType = MimeUtility.getMimeTypeByExtension(fileName);
            int iconId = FileUtils.getFileIconByContentType(mimeType);
            item.fileIcon.set(iconId);
        } else {
            item.fileIcon.set(R.drawable.mx_file_file_90x90);
        }

        // The text is written straight onto tvQuoteFile, in addition to being stored in the
        // entity.
        quoteTextMessageItemToBinding.tvQuoteFile.setText(item.quoteText.get());
        // The file card and the file text get identical listeners, so a tap on either one does the
        // same thing. Each reads the entity text, the stored status and the isRevoked field at the
        // moment of the tap.
        quoteTextMessageItemToBinding.fileQuote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!item.quoteText.get().toString().equals("引用内容已撤回")) {
                    if (message.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                    } else {
                        //文件变取消时，点击文件需要跳转到详情
                        if (!isRevoked) {
                            conversationMessageFileClick(context, quoteMessage, currentPosition);
                        } else {
                            Intent i = new Intent(context, ConversationChatDetailActivity.class);
                            i.putExtra("mx_conversation_show_detail_msg", quoteMessage);
                            context.startActivity(i);
                        }
                    }
                }
            }
        });

        // Mirror of the file card's listener for the text view, kept identical so that tapping the
        // label or the card gives the same result.
        quoteTextMessageItemToBinding.tvQuoteFile.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!item.quoteText.get().toString().equals("引用内容已撤回")) {
                    if (message.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除", ToastUtils.ToastType.ERROR);
                    } else {
                        //文件变取消时，点击文件需要跳转到详情
                        if (!isRevoked) {
                            conversationMessageFileClick(context, quoteMessage, currentPosition);
                        } else {
                            Intent i = new Intent(context, ConversationChatDetailActivity.class);
                            i.putExtra("mx_conversation_show_detail_msg", quoteMessage);
                            context.startActivity(i);
                        }
                    }
                }
            }
        });
    }
}
