package com.welbefen.kit.internal.core.service;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.kit.internal.person.upgrade.http.HttpCallBack;
import com.welbefen.kit.internal.person.upgrade.http.HttpClientAsync;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;
import com.welbefen.kit.internal.person.upgrade.http.Interface;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {



    public void sendMessageForHttp(boolean isAttachParam, final boolean isInteractMessageParam, boolean fromForward, boolean isSystemMessageParam,ConversationMessage replyMessage, String forwardMessageIds, boolean isQuoteReply, int referenceMsgId,Conversation conversation, ViewCallBack viewCallBack){
        HttpRequestParams params = new HttpRequestParams();
        params.setRequestType(HttpMethod.POST);
        params.setSilent(false);

        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        final ConversationMessage tempMessage = replyMessage;
        final ShareLink link = replyMessage.getShareLink();
        // Branch order decides the payload when several flags are set: a share link wins unless
        // isAttachParam is true, then interact, attach, system, and finally the default branch.
        if (link != null && !isAttachParam) {
            JSONObject json = new JSONObject();
            // Empty url, desc, app_url, source_id and source_type keys are left out entirely,
            // while title and image_url are always sent, as "" when empty.
            if (link.getUrl() == null || "".equals(link.getUrl())) {
            } else {
                json.put("url", link.getUrl());
            }
            if (link.getTitle() == null || "".equals(link.getTitle())) {
                json.put("title", "");
            } else {
                json.put("title", link.getTitle());
            }
            if (link.getThumbnail() == null || "".equals(link.getThumbnail())) {
                json.put("image_url", "");
            } else {
                json.put("image_url", link.getThumbnail());
            }
            if (link.getDesc() == null || "".equals(link.getDesc())) {

            } else {
                json.put("description", link.getDesc());
            }

            if (link.getAppUrl() == null || "".equals(link.getAppUrl())) {

            } else {
                json.put("app_url", link.getAppUrl());
            }

            if (link.getSource_id() == null || "".equals(link.getSource_id())) {

            } else {
                json.put("source_id", link.getSource_id());
            }

            if (link.getSource_type() == null || "".equals(link.getSource_type())) {

            } else {
                json.put("source_type", link.getSource_type());
            }
            // Only these three message types add a "type" key to the share link JSON.
            if (replyMessage.getMessage_type().equals("gt_emp")) {
                json.put("type", "gt_emp");
            }

            if (replyMessage.getMessage_type().equals("gt_file_preview")) {
                json.put("type", "gt_file_preview");
            }
            if (replyMessage.getMessage_type().equals("gt_applets_style1")) {
                json.put("type", "gt_applets_style1");
            }
            paramList.add(new BasicNameValuePair("share_link", json.toJSONString()));
        } else if (isInteractMessageParam) {
            if (!TextUtils.isEmpty(replyMessage.getBody_text())) {
                JSONObject interact_body = JSONObject.parseObject(replyMessage.getBody_text());
                if(interact_body!=null && !TextUtils.isEmpty(interact_body.getString("data"))){
                    paramList
                            .add(new BasicNameValuePair("interact_body", interact_body.getString("data")));
                }


            }
            // message_type is always sent for interact messages, even when interact_body was
            // skipped because the body or its "data" value was empty.
            paramList.add(new BasicNameValuePair("message_type", "interact_message"));
        } else if (isAttachParam) {

            // With an empty body nothing is sent, and neither callback is invoked.
            if (TextUtils.isEmpty(replyMessage.getBody_text())) {
                return;
            }

            paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));

            if ("plugin_message".equals(replyMessage.getMessage_type())) {
                paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
            }

        }
        else if(isSystemMessageParam){

            // A system message with an empty body sends only local_id.
            if (replyMessage.getBody_text() != null && !TextUtils.isEmpty(replyMessage.getBody_text())) {
                paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                paramList.add(new BasicNameValuePair("message_type", "system"));
            }

        }
        else {

            // A non-empty forward id list takes precedence over all type-specific handling below.
            if (!TextUtils.isEmpty(forwardMessageIds)) {
                paramList.add(new BasicNameValuePair("forward_msg_ids", forwardMessageIds));
                paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
            } else{
                if ("emoji_message".equals(replyMessage.getMessage_type())) {
                    paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
                    paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(replyMessage)));
                } else if("gt_xt_message".equals(replyMessage.getMessage_type()) ||
                        "gt_forward_message".equals(replyMessage.getMessage_type())){
                    paramList.add(new BasicNameValuePair("forward_msg_id", String.valueOf(replyMessage.getMessage_id())));
                    paramList.add(new BasicNameValuePair("message_type",replyMessage.getMessage_type()));
                }else if ("gt_app_message".equals(replyMessage.getMessage_type())) {
                    paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
                    paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                    // The body must be a JSON object; its "mobile" value is itself a JSON string
                    // and is parsed a second time to read appid.
                    JSONObject bodyObject = (JSONObject)JSONObject.parse(replyMessage.getBody_text());
                    if (bodyObject.containsKey("mobile")) {
                        JSONObject appObject = (JSONObject)JSONObject.parse(bodyObject.getString("mobile"));
                        if (appObject.containsKey("appid")) {
                            paramList.add(new BasicNameValuePair("app_id",appObject.getString("appid")));
                        }

                    }
                    paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
                }  else if(isQuoteReply){
                    paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                    paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
                    // A referenceMsgId of -999 means no quoted message, so quote_msg_id is left
                    // out.
                    if (referenceMsgId != -999) {
                        paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(referenceMsgId)));
                    }
                }else{
                    // Without local attachment JSON the request is dropped, and no callback is
                    // invoked.
                    if (replyMessage == null || replyMessage.getLocalAttach_json() == null || "".equals(replyMessage.getLocalAttach_json())) {

                        return;
                    }
                    paramList.add(new BasicNameValuePair("attached[]", replyMessage.getLocalAttach_json()));
                }
            }

        }

        // local_id is always appended last; the response carries it back and it is used below to
        // find the matching local row.
        paramList.add(new BasicNameValuePair("local_id", replyMessage.getLocal_id()));

        params.setHeaders(null);
        params.setParams(paramList);


        // The conversation id in the URL comes from the conversation argument, while the "id"
        // params above use replyMessage's conversation id.
        params.setWbinterface(Interface.CONVERSATION_REPLY.insertParam(conversation.getConversation_id()));

        HttpCallBack callBack = new HttpCallBack() {


            @Override
            public void success(Object t) {
                JSONObject content = (JSONObject) t;

                // A null response is treated as a send failure but reported through success(null).
                if (content == null) {
                    handleSendMessageFail(mContext, replyMessage);
                    mCallBack.success(null);
                    return;
                }
                UserAccount login_user = MXCacheManager
                        .getInstance().getCurrentUser();
                // With no logged-in user, nothing is stored and no callback fires.
                if (login_user == null) {
                    return;
                }
                ConversationParser parser = new ConversationParser();
                // source_type is copied into the response before parsing so the parsed message
                // keeps the link's source type.
                if (link != null) {
                    content.put("source_type", link.getSource_type());
                }
                ConversationMessage messageObject = parser
                        .parseMessage(content);

                if (messageObject != null && messageObject.getFile_id() > 0) {
                    replyMessage.setFile_id(messageObject.getFile_id());
                }
                // Local-only fields such as paths and URLs are carried from replyMessage onto the
                // parsed message before it is stored.
                if (messageObject != null) {// 服务端成功的返回
                    messageObject.setLocalThumbnail(replyMessage
                            .getLocalThumbnail());
                    messageObject.setLocalOriginal(replyMessage
                            .getLocalOriginal());


                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {


                        messageObject.setThumbnail_url(replyMessage
                                .getThumbnail_url());
                        messageObject.setOpen_preview_url(replyMessage
                                .getOpen_preview_url());

                        if(replyMessage
                                .getDownload_url()!=null&&!"".equals(replyMessage
                                .getDownload_url())){
                            messageObject.setDownload_url(replyMessage.getDownload_url());
                        }
                    }

                    if (ConversationMessage.Mode.SEND_EMOJI == messageObject.getMessageMode()) {
                        messageObject.setEmojiUuid(replyMessage.getEmojiUuid());
                    }
                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                        messageObject
                                .setThumbnail_url(replyMessage.getThumbnail_url());
                        messageObject.setPreview_url(replyMessage.getPreview_url());
                    }

                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_FILE) {
                        messageObject.setDownload_url(replyMessage.getDownload_url());
                    }

                    // Forwards not sent through an id list copy every media field from the
                    // original, overriding the per-mode values set above.
                    if (TextUtils.isEmpty(forwardMessageIds) && replyMessage.isForward()) {
                        messageObject.setDownload_url(replyMessage.getDownload_url());
                        messageObject.setFile_id(replyMessage.getFile_id());
                        messageObject.setOpen_preview_url(replyMessage.getOpen_preview_url());
                        messageObject.setThumbnail_url(replyMessage.getThumbnail_url());
                        messageObject.setPreview_url(replyMessage.getPreview_url());
                    }

                    if ((("plugin_message"
                            .equals(messageObject.getMessage_type())) || "interact_message"
                            .equals(messageObject.getMessage_type())
                    ) && !TextUtils.isEmpty(messageObject.getBody_text())) {
                        ConversationMessageHelper.getInstance().resetMessageSenderId(messageObject);
                    }

                    messageObject
                            .setMessageSendState(0);
                    DBStoreHelper helper = DBStoreHelper.getInstance(mContext);


                    // A message id already in the read-sync history is stored as read.
                    if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(messageObject.getMessage_id())) {
                        // 去掉未读标识
                        messageObject.setUnread(false);
                    }

                    // A positive id means a local row already exists; reusing its id makes the
                    // update replace that row instead of adding a second one.
                    if (replyMessage.getId() > 0) {
                        messageObject.setId(replyMessage.getId());
                        helper.updateLocalMessage(messageObject);

                        int chatConvId = MXContext.getInstance().getCurrentConversationID();
                        // -999 means no conversation is open; the in-memory cache is changed only
                        // when the open conversation is this message's conversation.
                        if (chatConvId != -999 && messageObject.getConversation_id() == chatConvId) {
                            MXLog.log("mxdebug","[ConversationService][sendReplyMessage](update_at) replace conversation message {} ", messageObject.getMessage_id());
                            ConversationMessageCache.getInstance().replaceConversationMessage(replyMessage, messageObject);
                        }
                    } else {
                        try {
                            // Without a local row id, the row is matched by local_id and current
                            // user, and inserted if none exists; any exception here is ignored, so
                            // the callback below still runs.
                            if (helper.checkMessageLocalId(messageObject.getLocal_id(), messageObject.getCurrent_user_id())) {
                                helper.updateMessageByLocalId(messageObject, messageObject.getCurrent_user_id());
                            } else {
                                helper.insertMessage(messageObject, login_user.getAccount_id(), false);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // push 乱序补偿
                    MessageRepairer.getInstance().onNewMessage(mContext, messageObject);

                    // The conversation's last message is replaced only when this check passes for
                    // the original message's id.
                    if(helper.checkConversationLastMessage(messageObject.getConversation_id(), messageObject.getCurrent_user_id(),tempMessage.getMessage_id())) {
                        MXLog.log("mxdebug","[ConversationService][sendReplyMessage](update_at) update last message {} ", messageObject.getMessage_id());
                        helper.updateConversationLastMessage(messageObject, messageObject.getConversation_id(),
                                messageObject.getCurrent_user_id());
                    }

                    mCallBack.success(messageObject);

                } else {
                    // A response that does not parse as a message is read as an error; a null
                    // error still reaches the caller as success(null).
                    MXError errorMessage = parser
                            .parseConversationMsgError(content);
                    handleSendMessageFail(mContext, replyMessage);

                    if (errorMessage == null) {
                        mCallBack.success(null);
                    } else {
                        mCallBack.success(errorMessage);
                    }

                }

            }

            @Override
            public void failure(ServiceError error) {

                // An empty error message gets a default text; a null error is passed on unchanged.
                if (error != null && TextUtils.isEmpty(error.getMessage())) {
                    error.setMessage("发送失败、消息为空！");
                }
                handleSendMessageFail(mContext, replyMessage);

                // Failed system messages are remembered in preferences as
                // "conversationId&messageId", e.g. "12&345".
                if(replyMessage.getMessage_type().equals("system_message")){
                    MXSharePreferenceEngine.setFailScreenShotMsg(mContext,replyMessage.getConversation_id()+ "&" +replyMessage.getMessage_id());
                }
                mCallBack.failure(error);

                if(MXCacheManager
                        .getInstance().getCurrentUser()==null){
                    return;
                }


            }

        };

        // The view callback must be attached before execute so the request can use it.
        callBack.setViewCallBack(viewCallBack);

        new HttpClientAsync(callBack).execute(params);
    }

}
