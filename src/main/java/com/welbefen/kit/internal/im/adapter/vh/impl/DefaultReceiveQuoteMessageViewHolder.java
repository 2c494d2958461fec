/*
 * Binds an incoming chat message that quotes another message. It fills the sender avatar and name,
 * the body text, the forward-selection toggle and the read marker, then parses the quoted message
 * from the JSON in gt_related_message and builds a preview chosen by its message type. Each branch
 * writes quote text, colour, icon or thumbnail into one MessageBindEntity, which is bound to the
 * layout at the end, and sets click handlers on the quote text, thumbnail frame or file row. A
 * database lookup of the locally stored copy of the quoted message decides whether the preview
 * shows the revoked placeholder, and whether a click shows the deleted toast. createCurrentView
 * must run before init, because init and every helper write through the binding it creates, and
 * setFileData shares the isRevoked field with the file click handlers.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.welbefen.kit.databinding.ConversationQuoteMessageFromBinding;
import com.welbefen.kit.internal.common.assist.FileDownloadHelper;
import com.welbefen.kit.internal.common.assist.FileViewTool;
import com.welbefen.kit.internal.common.bean.FilePO;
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
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveQuoteMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.io.File;
import java.util.List;

/**
 * Holder for one received quote-message row. It is rebound for different messages, so every
 * visibility and listener set in init stays on the views until a later bind changes it.
 */
public class DefaultReceiveQuoteMessageViewHolder extends ReceiveQuoteMessageTypeViewHolder {

    /**
     * Created once in createCurrentView and reused on every bind. This is why init resets the read
     * marker, thumbnail frame and file row to GONE before each branch shows only the parts it
     * uses.
     */
    ConversationQuoteMessageFromBinding quoteMessageFromBinding;
    /**
     * Forward-selection state of the bound message. It is seeded from the message's isForward flag
     * on each bind and flipped by the forward click view.
     */
    private Boolean isselected = false;

    /**
     * Set when a quoted file is found revoked, cleared on each file bind, and read by the file
     * click handlers.
     */
    boolean isRevoked = false;

    @Override
    public View createCurrentView(Context context) {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached
        // for the caller to place.
        quoteMessageFromBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_quote_message_from, null, false);
        // Hands the selection button to the superclass before the root is returned, so it is
        // registered before any bind.
        onImageButtonCreated(quoteMessageFromBinding.messageForwardSelected);
        return quoteMessageFromBinding.getRoot();
    }

    /**
     * The list is indexed directly. An out-of-range position throws inside the try, and the catch
     * at the end then binds an empty entity and hides the quote block.
     */
    @Override
    public void init(final Context context, final int position, List<ConversationMessage> messageArrayList, Boolean showSelected){
        try {
            // A fresh entity on each bind keeps quote text, icon and thumbnail from a previous
            // message off this row. It only reaches the layout at an explicit setMessageBindEntity
            // call.
            MessageBindEntity messageBindEntity=new MessageBindEntity();
            final ConversationMessage conversationMessage = messageArrayList.get(position);
            // A null entry returns before anything is bound, so the views keep whatever the
            // previous bind left on them.
            if(conversationMessage == null) {
                return;
            }
            // Group conversations use the multi-conversation marking path and one-to-one
            // conversations use the plain read marking.
            if (isMutiUser()) {
                markMultiConversationMessage(context, conversationMessage);
            } else {
                markReadMessage(context, conversationMessage);
            }
            //发送者的信息都存储在缓存中
            CachePerson sender = MXPersonCacheHolder.getInstance().getCachePersonByID(context, conversationMessage.getSender_id());
            // Called with the cache result before the null check below, together with the sender
            // and conversation IDs.
            checkNullSender(context, sender, conversationMessage.getSender_id(), conversationMessage.getConversation_id());
            // Sender information
            if(sender != null) {
                // The position is passed along with the avatar URL and the avatar view.
                gtGisplayUserAvatar(quoteMessageFromBinding.userAvatar, sender.getAvatar_url(), position);

                // Show the sender name and allow @-mentioning on long click
                final String senderName = sender.getName();
                // With a null or empty name, no long-click listener is set and displayUserName is
                // not called, so the avatar and name views keep what an earlier bind gave them.
                if (senderName != null && !"".equals(senderName)) {
                    quoteMessageFromBinding.userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return handleAtEvent(context,senderName);
                        }
                    });
                    displayUserName(quoteMessageFromBinding.senderName,senderName);
                }
            }
            // 设置消息体内容
            quoteMessageFromBinding.messageText.setText(conversationMessage.getBody_text());
            // The return value of handleLongClickEvent becomes the listener's consumed flag, and
            // the view's own context is used rather than the bind context.
            quoteMessageFromBinding.messageText.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, conversationMessage));

            displayMessageDescriptHeader(quoteMessageFromBinding.mxMessageDescriptHeader, position,messageArrayList);

            // The selection button and its click area take their visibility from showSelected.
            setSelectedView(quoteMessageFromBinding.messageForwardSelected, quoteMessageFromBinding.forwardClickView, showSelected);

            // Re-read from the list entry on every bind, so the toggle starts from the message's
            // stored forward flag and not from the previous row's state.
            isselected = messageArrayList.get(position).isForward();
            quoteMessageFromBinding.forwardClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the local flag, mirrors it on the button, and reports the new value to
                    // the selection listener held by the superclass.
                    isselected = !isselected;
                    quoteMessageFromBinding.messageForwardSelected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

            // Hidden first, so a marker shown for an earlier message does not stay. It becomes
            // visible only for a multi-user conversation where the current user is the group
            // creator and owner receipts are enabled.
            quoteMessageFromBinding.mxMessageReadMarker.setVisibility(View.GONE);
            if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
                // 显示群主消息已读的回执
                displayGroupReceiptView(context, quoteMessageFromBinding.mxMessageReadMarker, conversationMessage);
            }

            // r holds the quoted message as JSON. When it is empty, the entity is bound at once
            // with no quote data and the whole quote block is hidden.
            String r = conversationMessage.getGt_related_message();
            if (TextUtils.isEmpty(r)) {
                quoteMessageFromBinding.setMessageBindEntity(messageBindEntity);
                quoteMessageFromBinding.llQuoteView.setVisibility(View.GONE);
            } else {
                quoteMessageFromBinding.llQuoteView.setTag(R.id.ll_quote_view, conversationMessage);
                ConversationMessage tag = (ConversationMessage) quoteMessageFromBinding.llQuoteView.getTag(R.id.ll_quote_view);
                if (!TextUtils.equals(conversationMessage.toString(), tag.toString())) {
                    //不同消息引用vh刷新问题
                    return;
                }
                // Thumbnail frame and file row start hidden and the quote block visible. Image and
                // video branches show the frame again, and file branches show the row again.
                quoteMessageFromBinding.flThumb.setVisibility(View.GONE);
                quoteMessageFromBinding.llQuoteView.setVisibility(View.VISIBLE);
                quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);
                // Parsed into the same message type as the outer message. Malformed JSON throws
                // into the outer catch, which hides the quote block.
                ConversationMessage gtRelateMessage = JSONObject.parseObject(r, ConversationMessage.class);
                // The quoted message's id and conversation id select its stored copy below.
                int message_id = gtRelateMessage.getMessage_id();
                int conversation_id = gtRelateMessage.getConversation_id();
                messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
                // lastMessage is the local stored copy of the quoted message, looked up under the
                // current identity. When it is null, every helper treats the quote as not revoked,
                // and the status-4 deleted check is skipped.
                ConversationMessage lastMessage = DBStoreHelper.getInstance(context).queryMessageByIDForConversationId(message_id, MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), conversation_id);
                // Only the image and video path uses this token, as the authorization token for
                // loading thumbnails.
                UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
                // Sender of the quoted message, which may be null. The text, quote and
                // nested-forward branches pass it to setRevokedMessage, which allows null, and
                // voice_file checks it. The other branches call getName on it directly, so a null
                // person throws into a catch.
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, gtRelateMessage.getSender_id());
                // Picks the preview by the quoted message's type. Types not listed hide the quote
                // block and video mask.
                switch (gtRelateMessage.getMessage_type()) {
                    case "gt_forward_message":
                        try {
                            // A nested related message takes precedence and supplies
                            // "[sender_name]" plus the body's title. Without one, the quoted
                            // message's sender name is used with the title from its body_text.
                            if (!TextUtils.isEmpty(gtRelateMessage.getGt_related_message())) {
                                // Example: nested JSON with sender_name "Team" and body holding
                                // the JSON {"title":"Report"} builds "[Team]Report". A missing key
                                // simply leaves that part out.
                                StringBuffer buffer = new StringBuffer();
                                JSONObject jsonObject = JSONObject.parseObject(gtRelateMessage.getGt_related_message());
                                if (jsonObject.containsKey("sender_name")) {
                                    buffer.append("[" + jsonObject.getString("sender_name") + "]");
                                }
                                if (jsonObject.containsKey("body")) {
                                    // The body value is itself parsed as JSON, so it must hold a
                                    // JSON object, either encoded as a string or nested.
                                    JSONObject bodyJson = JSON.parseObject(jsonObject.getString("body"));
                                    if (bodyJson.containsKey("title")) {
                                        buffer.append(bodyJson.getString("title"));
                                    }
                                }
                                // The built text already contains "[Team]". When that includes the
                                // cached sender's name, setRevokedMessage adds no second name
                                // prefix.
                                setRevokedMessage(lastMessage, new SpannableString(buffer.toString()), person, messageBindEntity, context);
                            } else {
                                StringBuffer buffer = new StringBuffer();
                                buffer.append("[" + gtRelateMessage.getSender_name() + "]");
                                // Here body_text must be JSON. If it is not, the parse throws into
                                // the catch below, and both the quote text and the click listener
                                // are left unset.
                                JSONObject jsonObject = JSON.parseObject(gtRelateMessage.getBody_text());
                                if (jsonObject.containsKey("title")) {
                                    buffer.append(jsonObject.getString("title"));
                                }
                                setRevokedMessage(lastMessage, new SpannableString(buffer.toString()), person, messageBindEntity, context);
                            }
                            // A click acts only when the thumbnail frame or the file row is
                            // hidden, which holds here because both were hidden above. It then
                            // opens the body through the category click handler in the current
                            // conversation.
                            quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                        // Revocation is read back from the text that
                                        // setRevokedMessage wrote, so the click path and the
                                        // preview always agree.
                                        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                            return;
                                        }
                                        // A status of 4 on the stored copy does not change the
                                        // preview. It only turns a click into the deleted toast.
                                        if (lastMessage != null && lastMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(gtRelateMessage.getGt_related_message())) {
                                            JSONObject jsonObject = JSONObject.parseObject(gtRelateMessage.getGt_related_message());
                                            if (jsonObject.containsKey("body")) {
                                                // The nested body, not the outer body_text, is sent
                                                // when a nested related message exists, matching the
                                                // text built for the preview.
                                                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(jsonObject.getString("body"), getConversation().getConversation_id());
                                            }
                                        } else {
                                            String body = gtRelateMessage.getBody_text();
                                            ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body, getConversation().getConversation_id());
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // the entity is still bound below
                        }
                        break;
                    case "text_message":
                    case "gt_quote_message":
                        // File row hidden again for plain text, so a row a previous bind showed
                        // does not stay.
                        quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);
                        // Body text is used as-is. setRevokedMessage adds the "name:" prefix when
                        // the text does not already contain the name.
                        setRevokedMessage(lastMessage, new SpannableString(gtRelateMessage.getBody_text()), person, messageBindEntity, context);

                        quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(android.view.View v) {
                                if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }

                                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    // Opens the detail screen with the parsed quoted message as an
                                    // extra, not the stored copy.
                                    Intent intent = new Intent(context, ConversationChatDetailActivity.class);
                                    intent.putExtra("mx_conversation_show_detail_msg", gtRelateMessage);
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                    case "audio":
                    case "file":
                    case "pdf":
                    case "doc":
                    case "txt":
                    case "ppt":
                    case "xls":
                    case "zip":
                    case "unknown":
                        // Every file-like type shares setFileData, which shows the file row and a
                        // type icon instead of a thumbnail.
                        setFileData(context, person, messageBindEntity, lastMessage, position, gtRelateMessage);
                        break;
                    case "video":
                        // The mask must be set before setImageAndVideo, because its click handlers
                        // read the mask's visibility to choose video playback or the image viewer.
                        quoteMessageFromBinding.videoMask.setVisibility(View.VISIBLE);
                        setImageAndVideo(context, person, messageBindEntity, userToken, R.drawable.chat_panel_quote_reference_video_img, gtRelateMessage.getThumbnail_url(), gtRelateMessage, lastMessage);
                        break;
                    case "image":
                        quoteMessageFromBinding.videoMask.setVisibility(View.GONE);
                        // Images pass the same placeholder drawable as videos. Only the mask
                        // visibility tells the two apart.
                        setImageAndVideo(context, person, messageBindEntity, userToken, R.drawable.chat_panel_quote_reference_video_img, gtRelateMessage.getThumbnail_url(), gtRelateMessage, lastMessage);
                        break;
                    case "voice_file":
                        // When the sender is not cached, nothing is set for a voice quote: there
                        // is no text and no click listener.
                        if (person != null) {
                            // Example: for the name "abc" and a duration of 5 the text is "abc:
                            // ##5''". The span runs from index 4 to 7, so the icon replaces the "
                            // ##" after the colon.
                            SpannableString ss = new SpannableString(person.getName() + ": ##" + gtRelateMessage.getDuration() + "''");
                            Drawable d = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_voice_quote);
                            // An ImageSpan draws with the drawable's bounds, so the bounds are set
                            // to the drawable's minimum size before the span is built.
                            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                            ss.setSpan(new CenterSpaceImageSpan(d), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Set for every icon-prefixed preview, meaning voice, file preview,
                            // share link, applet and app message, and read by the layout binding.
                            messageBindEntity.quoteVoice.set(true);

                            // The app-message helper stores this spannable as it is.
                            // setRevokedMessage would rebuild it from plain text and drop the icon
                            // span.
                            setRevokedMessageAppMessage(lastMessage, ss, messageBindEntity, context);
                            quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);


                            messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
                            quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(android.view.View v) {
                                    if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                            return;
                                        }

                                        if (lastMessage != null && lastMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                            return;
                                        }
                                        // Playback is keyed on the quoting message's id and its
                                        // adapter position, not on the quoted message.
                                        playVoiceEngine.setNeedLoop(false);
                                        // 点击正在播放的消息，则停止播放
                                        if (playVoiceEngine.getPlayingVoiceMessageId() == conversationMessage.getMessage_id() && playVoiceEngine.isPlaying()) {
                                            playVoiceEngine.stopPlayVoice();
                                        } else if (playVoiceEngine.isPlaying()) {
                                            // 点击其他消息. 1. 停止之前的语音消息 2. 播放当前语音消息  3. 更新当前正在播放的消息id
                                            playVoiceEngine.stopPlayVoice();
                                            playVoiceEngine.playVoice(position);
                                            playVoiceEngine.setPlayingVoiceMessageId(conversationMessage.getMessage_id());
                                        } else {
                                            playVoiceEngine.playVoice(position);
                                            playVoiceEngine.setPlayingVoiceMessageId(conversationMessage.getMessage_id());
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case "gt_file_preview":
                    case "gt_emp":
                        // Same icon layout as voice, with the quoted title after the icon.
                        SpannableString ssEmp = new SpannableString(person.getName() + ": ##" + gtRelateMessage.getTitle());
                        Drawable dEmp = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                        dEmp.setBounds(0, 0, dEmp.getMinimumWidth(), dEmp.getMinimumHeight());
                        ssEmp.setSpan(new CenterSpaceImageSpan(dEmp), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        messageBindEntity.quoteVoice.set(true);

                        setRevokedMessageAppMessage(lastMessage, ssEmp, messageBindEntity, context);

                        quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(android.view.View v) {
                                if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    // The quoted message's url field holds a JSON object. Its
                                    // inner url is the link opened in the web view.
                                    MessageForwardSource source = JSONObject.parseObject(gtRelateMessage.getUrl(), MessageForwardSource.class);
                                    GTWebviewUtils.enterToWebviewActivity(source.getUrl(), false,false);
                                }
                            }
                        });
                        break;
                    case "share_link":
                        String title = gtRelateMessage.getTitle();
                        // Both a missing title and the literal text "null" fall back to the
                        // default external-link label.
                        if (TextUtils.isEmpty(title) || TextUtils.equals(title, "null")) {
                            title = "来自外部链接";
                        }
                        SpannableString ss = new SpannableString(person.getName() + ": ##" + title);
                        Drawable d = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                        ss.setSpan(new CenterSpaceImageSpan(d), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        messageBindEntity.quoteVoice.set(true);

                        setRevokedMessageAppMessage(lastMessage, ss, messageBindEntity, context);

                        quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(android.view.View v) {
                                if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                    // This branch checks the deleted status before the revoked
                                    // text, the reverse of the other branches.
                                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    // The conversation is read at click time from the database,
                                    // using the outer message's conversation id.
                                    Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(conversationMessage.getConversation_id(), MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
                                    Activity mCurrentActivity = ActivityStackManager.getInstance().getTopActivity();
                                    // The whole quoted-message JSON is parsed as a ShareLink, and
                                    // the top activity on the stack hosts the result.
                                    ChatConversationUtils.shareLinkClickForDetail(JSONObject.parseObject(r, ShareLink.class), conversation, mCurrentActivity);
                                }
                            }
                        });
                        break;
                    case "forward_message":
                        // When extraction returns null, no quote text is set, but the click
                        // listener is still installed.
                        String[] textData = ImHelper.extractMessage(context, gtRelateMessage.getBody_text());
                        if (textData != null) {
                            Spannable spannable = EmojiHelper.toSpannable(context, textData[0], quoteMessageFromBinding.tvQuote.getTextSize());
                            // String concatenation keeps only the spannable's text, so emoji spans
                            // are lost. Example: first element "hello" gives "abc:[聊天记录]hello" for
                            // the name "abc".
                            setRevokedMessage(lastMessage, new SpannableString(person.getName() + ":[聊天记录]" + spannable), person, messageBindEntity, context);
                        }
                        quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);

                        quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(android.view.View v) {
                                if (quoteMessageFromBinding.flThumb.getVisibility() == View.GONE || quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                    if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                        return;
                                    }
                                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    // The quoted message is marked read before the view event
                                    // handler receives it as the payload of message code 102.
                                    markReadMessage(v.getContext(), gtRelateMessage);
                                    Message msg = viewEventHandler.obtainMessage(102, gtRelateMessage);
                                    viewEventHandler.sendMessage(msg);
                                }
                            }
                        });
                        break;
                    case "gt_applets_style1":
                        // With an empty url, no preview text or listener is set for an applet
                        // quote.
                        if (!TextUtils.isEmpty(gtRelateMessage.getUrl())) {
                            MessageForwardSource source = JSONObject.parseObject(gtRelateMessage.getUrl(), MessageForwardSource.class);
                            SpannableString ss2 = new SpannableString(person.getName() + ": ##" + gtRelateMessage.getTitle());
                            Drawable d2 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                            d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                            ss2.setSpan(new CenterSpaceImageSpan(d2), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            messageBindEntity.quoteVoice.set(true);

                            setRevokedMessageAppMessage(lastMessage, ss2, messageBindEntity, context);

                            quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(android.view.View v) {
                                    // Only the file row's visibility is checked here, not the
                                    // thumbnail frame.
                                    if (quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                            return;
                                        }
                                        if (lastMessage != null && lastMessage.getStatus() == 4) {
                                            ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                            return;
                                        }
                                        // The outer message's adapter position is passed, not the
                                        // quoted message.
                                        handleAppletsStyleEvent(position);
                                    }
                                }
                            });
                        }
                        break;
                    case "gt_app_message":
                        try {
                            String body_text = gtRelateMessage.getBody_text();
                            if (!TextUtils.isEmpty(body_text)) {
                                // Declared final so the click listener can read its style.
                                final GtAppMessageEntity gtAppMessageEntity = JSONObject.parseObject(body_text, GtAppMessageEntity.class);

                                SpannableString ss3 = new SpannableString(person.getName() + ": ##" + gtAppMessageEntity.getTitle());
                                Drawable d4 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_quote_forward);
                                d4.setBounds(0, 0, d4.getMinimumWidth(), d4.getMinimumHeight());
                                ss3.setSpan(new CenterSpaceImageSpan(d4), person.getName().length() + 1, person.getName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                messageBindEntity.quoteVoice.set(true);

                                setRevokedMessageAppMessage(lastMessage, ss3, messageBindEntity, context);

                                quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(android.view.View v) {
                                        if (quoteMessageFromBinding.fileQuote.getVisibility() == View.GONE) {
                                            if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                                                return;
                                            }
                                            if (lastMessage != null && lastMessage.getStatus() == 4) {
                                                ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                                                return;
                                            }
                                            // Style "100" sends the quoted message's body text to
                                            // the video meeting action. Every other style passes
                                            // the quoted body_text to the generic click handler.
                                            if ("100".equals(gtAppMessageEntity.getStyle())) {
                                                ConversationUtils.jumpVideoMeetingAction(body_text);
                                            } else {
                                                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text, getConversation().getConversation_id(), true);
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // the entity is still bound below
                        }
                        break;
                    default:
                        // Unknown types drop the quote block. The mask is reset too, so a video
                        // mask from an earlier bind does not show.
                        quoteMessageFromBinding.llQuoteView.setVisibility(View.GONE);
                        quoteMessageFromBinding.videoMask.setVisibility(View.GONE);
                        break;
                }
            }
            // The whole bind sits inside a try whose catch ignores every exception. If something
            // throws before this line, the entity built here is never bound, and the catch binds
            // an empty entity and hides the quote block instead.
            quoteMessageFromBinding.setMessageBindEntity(messageBindEntity);
        }catch (Exception e){
            quoteMessageFromBinding.setMessageBindEntity(new MessageBindEntity());
            quoteMessageFromBinding.llQuoteView.setVisibility(View.GONE);
        }

    }

    /**
     * The stored copy counts as revoked when revoked is "true", when it is a system message whose
     * body contains "撤回", or when its type is revoked_message. In that case the placeholder
     * replaces the preview. Otherwise the text is passed through quoteMessageForOtherContent, and
     * "name:" is prefixed unless the person is null or the text already contains the name.
     * Example: "hi" from "abc" becomes "abc:" plus the processed "hi". Any spans on the input are
     * dropped.
     */
    private void setRevokedMessage(ConversationMessage lastMessage, SpannableString spannableString, CachePerson person, MessageBindEntity messageBindEntity, Context context) {
        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        if (lastMessage != null) {
            if (!"true".equals(lastMessage.getRevoked()) && !("true".equals(lastMessage.getSystem())&& lastMessage.getBody_text().contains("撤回"))&& !lastMessage.getMessage_type().equals("revoked_message")) {
                if (person == null || spannableString.toString().contains(person.getName())) {
                    String strBody = spannableString.toString();
                    messageBindEntity.quoteText.set(new SpannableString(ChatConversationUtils.quoteMessageForOtherContent(strBody, context)));
                } else {
                    String strBody = ChatConversationUtils.quoteMessageForOtherContent(spannableString.toString(), context);
                    messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":" + strBody));
                }
            } else {
                messageBindEntity.quoteText.set(new SpannableString("引用内容已撤回"));
            }
        } else {
            // Without a stored copy there is no revocation check, and the text goes the same way
            // as the non-revoked case.
            if (person == null || spannableString.toString().contains(person.getName())) {
                String strBody = spannableString.toString();
                messageBindEntity.quoteText.set(new SpannableString(ChatConversationUtils.quoteMessageForOtherContent(strBody, context)));
            } else {
                String strBody = ChatConversationUtils.quoteMessageForOtherContent(spannableString.toString(), context);
                messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":" + strBody));
            }
        }
    }

    /**
     * The quote text is only "name:" or the revoked placeholder, because the picture carries the
     * content. thumbnailUrl is passed in but the URL is read from the quoted message itself.
     */
    private void setImageAndVideo(Context context, CachePerson person, MessageBindEntity messageBindEntity, UserToken userToken, int placeQuoteReferenceVideoImg, String thumbnailUrl, ConversationMessage conversationMessage,ConversationMessage lastMessage) {
        if (lastMessage != null) {
            if (!"true".equals(lastMessage.getRevoked()) && !("true".equals(lastMessage.getSystem())&& lastMessage.getBody_text().contains("撤回")) && !lastMessage.getMessage_type().equals("revoked_message")) {
                messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":"));
            } else {
                messageBindEntity.quoteText.set(new SpannableString("引用内容已撤回"));
            }
        } else {
            messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":"));
        }
        quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);
        messageBindEntity.setPlaceholderImage(placeQuoteReferenceVideoImg);
        messageBindEntity.setAuthorizationToken(userToken.getAccess_token());
        // URL preference: local thumbnail first, then the thumbnail URL, then the adapted URL.
        String url = MXUrlUtils.inspectUrl(conversationMessage.getLocalThumbnail());
        if (url == null) {
            url = MXUrlUtils.inspectUrl(conversationMessage.getThumbnail_url());
        }
        if (url == null || (url.startsWith("file://") && !new File(url.replace("file://", "")).exists())) {
            url = MXUrlUtils.inspectUrl(conversationMessage.getAdaptUrl());
        }
        if (url != null && url.startsWith("/")) {
            url = "file://" + url;
        }
        // For status 4 the thumbnail URL is emptied, so no image is loaded for the deleted
        // message.
        if (lastMessage != null && lastMessage.getStatus() == 4) {
            messageBindEntity.imageThumbnailUrl.set("");
        } else {
            messageBindEntity.imageThumbnailUrl.set(url);
        }
        // For a revoked quote the image is hidden and both views get empty listeners. This
        // replaces handlers left on these reused views by earlier binds.
        if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
            quoteMessageFromBinding.imageThumb.setVisibility(View.GONE);
            quoteMessageFromBinding.flThumb.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(android.view.View v) {

                }
            });

            quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(android.view.View v) {

                }
            });
        } else {
            quoteMessageFromBinding.imageThumb.setVisibility(View.VISIBLE);
            // The frame was hidden at the start of the quote bind, so it must be shown here again.
            quoteMessageFromBinding.flThumb.setVisibility(View.VISIBLE);
            quoteMessageFromBinding.flThumb.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(android.view.View v) {
                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                        return;
                    }
                    // The mask visibility set in init is what tells a video from an image here.
                    if (quoteMessageFromBinding.videoMask.getVisibility() == View.VISIBLE) {
                        ChatConversationUtils.playConversationVideoClick(context, conversationMessage);
                    } else {
                        ChatConversationUtils.lookConversationImage(context, conversationMessage);
                    }
                }
            });

            quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(android.view.View v) {
                    if (lastMessage != null && lastMessage.getStatus() == 4) {
                        ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                        return;
                    }
                    if (quoteMessageFromBinding.videoMask.getVisibility() == View.VISIBLE) {
                        ChatConversationUtils.playConversationVideoClick(context, conversationMessage);
                    } else {
                        ChatConversationUtils.lookConversationImage(context, conversationMessage);
                    }
                }
            });
        }
    }

    /**
     * isRevoked is reset first, because the field is shared with the click handlers and would
     * otherwise keep the previous bind's value.
     */
    private void setFileData(Context context, CachePerson person, MessageBindEntity messageBindEntity, ConversationMessage lastMessage, int position, ConversationMessage gtRelateMessage) {
        isRevoked = false;
        quoteMessageFromBinding.fileQuote.setVisibility(View.VISIBLE);
        if (lastMessage != null) {
            // Same revocation test as setRevokedMessage. A revoked file also hides the file row.
            if (!"true".equals(lastMessage.getRevoked()) && !("true".equals(lastMessage.getSystem())&& lastMessage.getBody_text().contains("撤回")) && !lastMessage.getMessage_type().equals("revoked_message")) {
                quoteMessageFromBinding.fileQuote.setVisibility(View.VISIBLE);
                messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":" + gtRelateMessage.getName()));
            } else {
                messageBindEntity.quoteText.set(new SpannableString("引用内容已撤回"));
                isRevoked = true;
                quoteMessageFromBinding.fileQuote.setVisibility(View.GONE);
            }
        } else {
            quoteMessageFromBinding.fileQuote.setVisibility(View.VISIBLE);
            messageBindEntity.quoteText.set(new SpannableString(person.getName() + ":" + gtRelateMessage.getName()));
        }


        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        String fileName = gtRelateMessage.getName();
        if (!TextUtils.isEmpty(fileName)) {
            // Example: the file name "a.pdf" gives a MIME type from its extension, which is mapped
            // to an icon. Without a name the generic file icon is used.
            String mimeTypeByExtension = MimeUtility.getMimeTypeByExtension(fileName);
            int fileIconRes = FileUtils.getFileIconByContentType(mimeTypeByExtension);
            messageBindEntity.fileIcon.set(fileIconRes);
        } else {
            messageBindEntity.fileIcon.set(R.drawable.mx_file_file_90x90);
        }
        // The file row and the quote text get identical handlers, so a tap on either opens the
        // file.
        quoteMessageFromBinding.fileQuote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                    return;
                }
                if (lastMessage != null && lastMessage.getStatus() == 4) {
                    ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                    return;
                }
                if (!isRevoked) {
                    // The real file-open path takes the adapter position along with the quoted
                    // message.
                    conversationMessageFileClick(context, gtRelateMessage, position);
                } else {
                    Intent intent = new Intent(context, ConversationChatDetailActivity.class);
                    intent.putExtra("mx_conversation_show_detail_msg", gtRelateMessage);
                    context.startActivity(intent);
                }
            }
        });

        quoteMessageFromBinding.tvQuote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(android.view.View v) {
                if (messageBindEntity.quoteText.get().toString().equals("引用内容已撤回")) {
                    return;
                }
                if (lastMessage != null && lastMessage.getStatus() == 4) {
                    ToastUtils.showControlToast("引用内容已删除",ToastUtils.ToastType.ERROR);
                    return;
                }
                if (!isRevoked) {
                    conversationMessageFileClick(context, gtRelateMessage, position);
                } else {
                    Intent intent = new Intent(context, ConversationChatDetailActivity.class);
                    intent.putExtra("mx_conversation_show_detail_msg", gtRelateMessage);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Picks a file action from three flags: download enabled, a non-empty owa_url, and the
     * cloud-disk option. For example, enabled with owa_url and the option gives (5, 1). Enabled
     * with owa_url and no option gives (6, 1). Disabled with owa_url and the option gives (5, 2).
     * With no owa_url and the option, it gives (5, 3) or (5, 7) depending on enabled. The
     * remaining cases open the file directly or show a toast.
     */
    public void conversationMessageFileClick(Context context, ConversationMessage gtRelateMessage, int position) {
        boolean enableFile = MXUIEngine.getInstance().getChatManager().isFileDownloadEnabled();
        if (enableFile && !TextUtils.isEmpty(gtRelateMessage.getOwa_url())) {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                handleFileClickEvent(position, 5, 1);
            } else {
                handleFileClickEvent(position, 6, 1);
            }
        } else if (!TextUtils.isEmpty(gtRelateMessage.getOwa_url())) {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                handleFileClickEvent(position, 5, 2);
            } else {
                // With owa_url set, download disabled and no cloud-disk option, the file opens in
                // the web activity and the message is marked read right away.
                MXKit kit = MXKit.getInstance();
                String host = kit.getKitConfiguration().getServerHost();
                // owa_url is appended to the configured server host, so it is a path on that host.
                MXWebActivity.loadUrl(context, host + gtRelateMessage.getOwa_url());
                if (isMutiUser()) {
                    markMultiConversationMessage(context, gtRelateMessage);
                } else {
                    markReadMessage(context, gtRelateMessage);
                }
            }
        } else {
            if (WBSysUtils.isDisplaySaveToCloudDiskOption(context)) {
                if (enableFile) {
                    handleFileClickEvent(position, 5, 3);
                } else {
                    handleFileClickEvent(position, 5, 7);
                }
            } else {
                if (enableFile) {
                    FileViewTool viewTool = new FileViewTool(context);
                    if (gtRelateMessage.getDownload_url().startsWith("file://")) {
                        viewTool.show(gtRelateMessage.getDownload_url().replaceFirst("file://", ""), gtRelateMessage.getContent_type(), context);
                        if (isMutiUser()) {
                            markMultiConversationMessage(context, gtRelateMessage);
                        } else {
                            markReadMessage(context, gtRelateMessage);
                        }
                    } else {
                        // Folders cannot be opened here and only get an error toast.
                        if ("folder".equals(gtRelateMessage.getContent_type())) {
                            ToastUtils.toast(R.string.mx_toast_can_not_open_this_folder, ToastUtils.ToastType.ERROR);
                        } else {
                            // The message is marked read only when a download completes.
                            WBSysUtils.downloadConversationFile(context, gtRelateMessage, true, new FileDownloadHelper.FileDownloadListener() {
                                @Override
                                public void onComplete(File file) {
                                    if (isMutiUser()) {
                                        markMultiConversationMessage(context, gtRelateMessage);
                                    } else {
                                        markReadMessage(context, gtRelateMessage);
                                    }
                                }

                                @Override
                                public void onDuplicate(FilePO request, File file) {

                                }
                            });
                        }
                    }
                } else {
                    // Download disabled, with no owa_url and no cloud-disk option, only gives the
                    // forbidden toast.
                    ToastUtils.toast(R.string.mx_error_file_download_forbidden, ToastUtils.ToastType.ERROR);
                }
            }
        }
    }

    @Override
    public void setImgbtnView(Boolean showSelected, Boolean showSelect) {
        if (showSelected) {
            quoteMessageFromBinding.messageForwardSelected.setSelected(showSelect);
        }
    }

    /**
     * Uses the same revocation test as setRevokedMessage, but stores the given spannable
     * unchanged, with no name prefix and no content processing. This keeps the icon spans built
     * for voice, link, applet and app-message previews.
     */
    private void setRevokedMessageAppMessage(ConversationMessage lastMessage, SpannableString spannableString, MessageBindEntity messageBindEntity, Context context) {
        messageBindEntity.quoteTextColor.set(ContextCompat.getColor(context, R.color.chat_panel_quote_text_color));
        if (lastMessage != null) {
            if (!"true".equals(lastMessage.getRevoked()) && !("true".equals(lastMessage.getSystem())&& lastMessage.getBody_text().contains("撤回")) && !lastMessage.getMessage_type().equals("revoked_message")) {
                messageBindEntity.quoteText.set(spannableString);
            } else {
                messageBindEntity.quoteText.set(new SpannableString("引用内容已撤回"));
            }
        } else {
            messageBindEntity.quoteText.set(spannableString);
        }
    }
}
