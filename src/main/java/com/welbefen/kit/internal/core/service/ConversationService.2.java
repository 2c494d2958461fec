package com.welbefen.kit.internal.core.service;

import android.content.Context;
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
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {

  /**
   * Builds a POST to the reply endpoint. Only the first matching branch below adds its fields, so
   * a share link on a non-image message wins over every other flag, and the plain attachment send
   * is the fallback.
   */
  public void sendReplyMessage(boolean isImageMsg, boolean isFileMsg, boolean isSecret, boolean isSystemMsg, ConversationMessage message, String forwardMsgIds, boolean isForward, int quote_msg_id, WBViewCallBack wbViewCallBack) {
            RequestParams requestParams = new RequestParams();
            requestParams.setRequestType(MXMethod.POST);
            requestParams.setSilent(false);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // 分享链接
            final ShareLink shareLink = message.getShareLink();
            // 分享链接参数
            if (shareLink != null && !isImageMsg) {

                JSONObject shareLinkObject = new JSONObject();
                // url, description, app_url, source_id and source_type are left out when empty,
                // while title and image_url below are always sent, as empty strings if unset.
                if (shareLink.getUrl() != null && !"".equals(shareLink.getUrl())) {
                    shareLinkObject.put("url", shareLink.getUrl());
                }
                if (shareLink.getTitle() != null && !"".equals(shareLink.getTitle())) {
                    shareLinkObject.put("title", shareLink.getTitle());
                } else {
                    shareLinkObject.put("title", "");
                }
                if (shareLink.getThumbnail() != null && !"".equals(shareLink.getThumbnail())) {
                    shareLinkObject.put("image_url", shareLink.getThumbnail());
                } else {
                    shareLinkObject.put("image_url", "");
                }
                if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
                    shareLinkObject.put("description", shareLink.getDesc());
                }
                if (shareLink.getAppUrl() != null && !"".equals(shareLink.getAppUrl())) {
                    shareLinkObject.put("app_url", shareLink.getAppUrl());
                }
                if (shareLink.getSource_id() != null && !"".equals(shareLink.getSource_id())) {
                    shareLinkObject.put("source_id", shareLink.getSource_id());
                }
                if (shareLink.getSource_type() != null && !"".equals(shareLink.getSource_type())) {
                    shareLinkObject.put("source_type", shareLink.getSource_type());
                }
                // getMessage_type() must not be null here. At most one of these three type markers
                // can match, since each compares against a different string.
                if (message.getMessage_type().equals("gt_emp")) {
                    shareLinkObject.put("type", "gt_emp");
                }
                if (message.getMessage_type().equals("gt_file_preview")) {
                    shareLinkObject.put("type", "gt_file_preview");
                }
                if (message.getMessage_type().equals("gt_applets_style1")) {
                    shareLinkObject.put("type", "gt_applets_style1");
                }
                params.add(new BasicNameValuePair("share_link", shareLinkObject.toJSONString()));
            } else if (isFileMsg) {
                if (!TextUtils.isEmpty(message.getBody_text())) {
                    // body_text must be JSON. interact_body is sent only when its "data" field is
                    // non-empty, but message_type is always interact_message.
                    JSONObject jsonObject = JSONObject.parseObject(message.getBody_text());
                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                        params.add(new BasicNameValuePair("interact_body", jsonObject.getString("data")));
                    }
                }
                params.add(new BasicNameValuePair("message_type", "interact_message"));
            } else if (isImageMsg) {
                // An image message with an empty body returns here without sending a request, and
                // no callback runs.
                if (TextUtils.isEmpty(message.getBody_text())) {
                    return;
                }

                params.add(new BasicNameValuePair("body", message.getBody_text()));
                if ("plugin_message".equals(message.getMessage_type())) {

                    params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
                }
            } else if (isSystemMsg) {// 系统消息
                // With an empty body neither field is added, but the request still goes out with
                // only local_id.
                if (message.getBody_text() != null && !TextUtils.isEmpty(message.getBody_text())) {
                    params.add(new BasicNameValuePair("body", message.getBody_text()));
                    params.add(new BasicNameValuePair("message_type", "system"));
                }
            } else if (!TextUtils.isEmpty(forwardMsgIds)) {// 转发消息
                params.add(new BasicNameValuePair("forward_msg_ids", forwardMsgIds));
                params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
            } else if ("emoji_message".equals(message.getMessage_type())) {
                params.add(new BasicNameValuePair("message_type", "emoji_message"));
                // 提取表情uuid用作body参数
                String legitEmojiUuidValue = EmojiHelper.extractEmojiUuid(message);
                params.add(new BasicNameValuePair("body", legitEmojiUuidValue));
            } else if ("gt_xt_message".equals(message.getMessage_type()) || "gt_forward_message".equals(message.getMessage_type())) {
                // The message's own id is sent as the single forward_msg_id.
                params.add(new BasicNameValuePair("forward_msg_id", String.valueOf(message.getMessage_id())));
                params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
            } else if ("gt_app_message".equals(message.getMessage_type())) {
                params.add(new BasicNameValuePair("message_type", "gt_app_message"));
                params.add(new BasicNameValuePair("body", message.getBody_text()));
                // body_text must parse to a JSON object. Its "mobile" entry is parsed again, and
                // app_id is added only when that object has "appid".
                JSONObject bodyObject = (JSONObject) JSONObject.parse(message.getBody_text());
                if (bodyObject.containsKey("mobile")) {
                    JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                    if (mobileObject.containsKey("appid")) {
                        params.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                    }
                }
                params.add(new BasicNameValuePair("id", String.valueOf(message.getConversation_id())));
            } else if (isForward) {
                params.add(new BasicNameValuePair("body", message.getBody_text()));
                params.add(new BasicNameValuePair("id", String.valueOf(message.getConversation_id())));
                // 如果引用回复id 不为空
                if (quote_msg_id != -999) {
                    params.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quote_msg_id)));
                }
            } else {// 发送附件消息
                // The attachment send needs the local attachment JSON. Without it the method
                // returns silently and nothing is sent.
                if (message == null || message.getLocalAttach_json() == null || "".equals(message.getLocalAttach_json()))
                    return;
                params.add(new BasicNameValuePair("attached[]", message.getLocalAttach_json()));
            }

            // 本地聊天消息ID
            params.add(new BasicNameValuePair("local_id", message.getLocal_id()));

            requestParams.setHeaders(null);
            requestParams.setFiles(null);
            requestParams.setParams(params);

            // 设置请求地址
            if (isSecret) {
                requestParams.setWbinterface(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(message.getConversation_id()));
            } else {
                requestParams.setWbinterface(MXInterface.CONVERSATION_REPLY.insertParam(message.getConversation_id()));
            }
            // 记录会话id异常的消息
            if (message.getConversation_id() < 0) {
                MXLog.log("mxdebug", "[ConversationService][sendReplyMessage]Conversation_id  < 0  replyMessage is {}", message);
            }
            MXHttpCallBack httpCallBack = new MXHttpCallBack() {

                @Override
                public void success(Object obj) {
                    JSONObject conversation = (JSONObject) obj;
                    // An empty response is recorded as a failed send but reported through
                    // success(null), not failure.
                    if (conversation == null) {
                        handleSendMessageFail(mContext, message);
                        mCallBack.success(null);
                        return;
                    }
                    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                    // Without a current user nothing is stored and the callback is never invoked.
                    if (user == null) {
                        return;
                    }
                    ConversationParser c = new ConversationParser();
                    // source_type is written into the response before parsing so that the parsed
                    // message carries the shared link's source.
                    if (shareLink != null) {
                        conversation.put("source_type", shareLink.getSource_type());
                    }
                    ConversationMessage msg = c.parseMessage(conversation);
                    if (msg != null && msg.getFile_id() > 0) {
                        // 如果file_id >0, 把file_id同步到replyMessage
                        message.setFile_id(msg.getFile_id());
                    }
                    if (msg != null) {
                        // 设置本地文件地址
                        msg.setLocalThumbnail(message.getLocalThumbnail());
                        msg.setLocalOriginal(message.getLocalOriginal());
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setOpen_preview_url(message.getOpen_preview_url());
                            // Keeps the server's download_url when the local one is empty.
                            if (message.getDownload_url() != null && !"".equals(message.getDownload_url())) {
                                msg.setDownload_url(message.getDownload_url());
                            }
                        }
                        // 设置自定义表情相关参数
                        if (ConversationMessage.Mode.SEND_EMOJI == msg.getMessageMode()) {
                            msg.setEmojiUuid(message.getEmojiUuid());
                        }
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setPreview_url(message.getPreview_url());
                        }
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_FILE) {
                            msg.setDownload_url(message.getDownload_url());
                        }
                        // 如果是转发， 复制原消息的文件信息
                        if (TextUtils.isEmpty(forwardMsgIds) && message.isForward()) {
                            msg.setDownload_url(message.getDownload_url());
                            msg.setFile_id(message.getFile_id());
                            msg.setOpen_preview_url(message.getOpen_preview_url());
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setPreview_url(message.getPreview_url());
                        }

                        // 插件消息和互动消息，重置消息的发送者
                        if ("plugin_message".equals(msg.getMessage_type()) || "interact_message".equals(msg.getMessage_type())) {
                            if (!TextUtils.isEmpty(msg.getBody_text())) {
                                ConversationMessageHelper.getInstance().resetMessageSenderId(msg);
                            }

                        }
                        // 0 is the state that handleSendMessageFail keeps. 2 marks a failed send.
                        msg.setMessageSendState(0);
                        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                        // A message id already recorded by read sync is stored as read.
                        if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(msg.getMessage_id())) {
                            msg.setUnread(false);
                        }
                        // A positive id means the local row already exists, so it is updated in
                        // place and keeps that id.
                        if (message.getId() > 0) {
                            msg.setId(message.getId());
                            dbStoreHelper.updateLocalMessage(msg);
                            // 消息属于当前打开的会话时，替换缓存中的消息
                            int currentConversationID = MXContext.getInstance().getCurrentConversationID();
                            // The cached list is touched only when this message's conversation is
                            // the one currently open.
                            if (currentConversationID != -999 && msg.getConversation_id() == currentConversationID) {
                                MXLog.log("mxdebug", "[ConversationService][sendReplyMessage](update_at) replace conversation message {} ", msg.getMessage_id());
                                ConversationMessageCache.getInstance().replaceConversationMessage(message, msg);
                            }
                        } else {
                            // Looking up by local_id first avoids a second row for the same send.
                            // Any exception from the store is dropped, and the steps below still
                            // run.
                            try {
                                // 检查本地消息id是否已经在数据库中
                                if (dbStoreHelper.checkMessageLocalId(msg.getLocal_id(), msg.getCurrent_user_id())) {
                                    dbStoreHelper.updateMessageByLocalId(msg, msg.getCurrent_user_id());
                                } else {
                                    dbStoreHelper.insertMessage(msg, user.getAccount_id(), false);
                                }

                            } catch (Exception exception) {

                            }

                        }
                        MessageRepairer.getInstance().onNewMessage(mContext, msg);
                        // 更新会话最后一条消息
                        if (dbStoreHelper.checkConversationLastMessage(msg.getConversation_id(), msg.getCurrent_user_id(), message.getMessage_id())) {
                            MXLog.log("mxdebug", "[ConversationService][sendReplyMessage](update_at) update last message {} ", msg.getMessage_id());
                            dbStoreHelper.updateConversationLastMessage(msg, msg.getConversation_id(), msg.getCurrent_user_id());
                        }
                        mCallBack.success(msg);

                    } else {
                        // Server errors also go through success, as an MXError, or as null when
                        // none can be parsed.
                        MXError error = c.parseConversationMsgError(conversation);
                        handleSendMessageFail(mContext, message);

                        if (error == null) {
                            mCallBack.success(null);
                        } else {
                            mCallBack.success(error);
                        }
                    }

                }

                @Override
                public void failure(MXError error) {
                    String message_info = "发送失败、消息为空！";
                    // 错误信息为空时设置默认提示
                    if (error != null && TextUtils.isEmpty(error.getMessage())) {
                        error.setMessage(message_info);
                    }

                    handleSendMessageFail(mContext, message);

                    // Failed system messages are saved as "conversationId&messageId", for example
                    // conversation 12 and message 345 give "12&345".
                    if (message.getMessage_type().equals("system_message")) {
                        MXSharePreferenceEngine.setFailScreenShotMsg(mContext, message.getConversation_id() + "&" + message.getMessage_id());
                    }
                    mCallBack.failure(error);
                    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                    if (user == null) {
                        return;
                    }
                    handleValidUser(mContext, error, message.getConversation_id(), user.getCurrentIdentity().getId());
                }


            };
            httpCallBack.setViewCallBack(wbViewCallBack);
            MXLog.log("mxdebug", "[mesage_send]before  MXHttpClientAsync execute");
            MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
            async.execute(requestParams);

    }

  private void handleValidUser(Context context, MXError error, int conversation_id, int current_user_id) {
    // Acts only on code 400 with exactly this server message. The cached person is dropped only
    // when the interlocutor ids string is all digits.
    if (error != null && 400 == error.getErrorCode() && "对方已被删除".equals(error.getMessage())) {
            DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
            Conversation chat = dbStoreHelper.queryConversationByID(conversation_id, current_user_id);
            if (chat != null) {
                String interlocutor_user_id = chat.getInterlocutor_user_ids();
                if (interlocutor_user_id != null) {
                    if (TextUtils.isDigitsOnly(interlocutor_user_id)) {
                        MXPersonCacheHolder.getInstance().removePersons(context, new Object[]{interlocutor_user_id});
                    }
                }
            }

        }
    }

  /**
     * 发送消息失败的时候需要更新
     */
  public void handleSendMessageFail(Context context, ConversationMessage message) {
          // If the stored copy already has state 0, a late failure does not overwrite it.
          // Otherwise the message is marked 2.
          DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
            ConversationMessage checkmsg = dbStoreHelper.queryMessageByLocalId(String.valueOf(message.getLocal_id()), message.getCurrent_user_id());
            if (checkmsg != null && checkmsg.getMessageSendState() == 0) {
                message.setMessageSendState(0);
            } else {
                // 状态更改为失败
                message.setMessageSendState(2);
            }

            // Both writes always run, so the conversation's last message reflects the send state
            // just set.
            dbStoreHelper.updateLocalMessage(message);
            // 本地发送消息失败之后更新会话最后一条消息
            dbStoreHelper.updateConversationLastMessage(message, message.getConversation_id(), message.getCurrent_user_id());

  }

}
