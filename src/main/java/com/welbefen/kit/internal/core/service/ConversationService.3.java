package com.welbefen.kit.internal.core.service;
import android.content.Context;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {

    /**
     * Sends newMessage to the given users and/or departments, opening the conversation if needed.
     * On success the first returned item replaces or fills the local message row, and the parsed
     * conversation, which may be null, is passed to the callback. Every failure path marks the
     * local message failed, except when no user is logged in.
     */
    public void createNewConversation(final boolean isText, final ConversationMessage newMessage, String userIds, String deptIds, final boolean isQuote, int quoteMsgId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        ShareLink shareLink = newMessage.getShareLink();
        // Branch order sets the payload. A share link wins for any non-text message, whatever its
        // type. Text is checked after gt_app_message and before emoji, gt_xt_message, quote and
        // attachment. The first branch that matches is the only one applied.
        if (shareLink != null && !isText) {
            JSONObject object = new JSONObject();
            if (shareLink.getUrl() != null && !"".equals(shareLink.getUrl())) {
                object.put("url", shareLink.getUrl());
            }

            // title and image_url are always present, as "" when missing. url, description,
            // app_url, source_id and source_type are left out entirely when empty.
            if (shareLink.getTitle() != null && !"".equals(shareLink.getTitle())) {
                object.put("title", shareLink.getTitle());
            } else {
                object.put("title", "");
            }

            if (shareLink.getThumbnail() != null && !"".equals(shareLink.getThumbnail())) {
                object.put("image_url", shareLink.getThumbnail());
            } else {
                object.put("image_url", "");
            }
            if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
                object.put("description", shareLink.getDesc());
            }
            if (shareLink.getAppUrl() != null && !"".equals(shareLink.getAppUrl())) {
                object.put("app_url", shareLink.getAppUrl());
            }
            if (shareLink.getSource_id() != null && !"".equals(shareLink.getSource_id())) {
                object.put("source_id", shareLink.getSource_id());
            }
            if (shareLink.getSource_type() != null && !"".equals(shareLink.getSource_type())) {
                object.put("source_type", shareLink.getSource_type());
            }
            // The share link carries a "type" only for these three message types. Other link
            // messages go without it.
            if (newMessage.getMessage_type().equals("gt_emp")) {
                object.put("type", "gt_emp");
            }
            if (newMessage.getMessage_type().equals("gt_file_preview")) {
                object.put("type", "gt_file_preview");
            }

            if (newMessage.getMessage_type().equals("gt_applets_style1")) {
                object.put("type", "gt_applets_style1");
            }

            paramList.add(new BasicNameValuePair("share_link", object.toJSONString()));
        } else if ("gt_app_message".equals(newMessage.getMessage_type())) {
            paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            // The body must be a JSON object. Its "mobile" value is itself a JSON string, so it is
            // parsed a second time to read appid. app_id is sent only when both keys exist.
            JSONObject bodyObject = (JSONObject) JSONObject.parse(newMessage.getBody_text());
            if (bodyObject.containsKey("mobile")) {
                JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                if (mobileObject.containsKey("appid")) {
                    paramList.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                }
            }
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
        } else if (isText) {
            // An empty text body sends nothing and never reaches the callback.
            if (newMessage.getBody_text() == null || "".equals(newMessage.getBody_text())) {
                return;
            }
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            if ("plugin_message".equals(newMessage.getMessage_type())) {
                paramList.add(new BasicNameValuePair("message_type", newMessage.getMessage_type()));
            }
        } else if ("emoji_message".equals(newMessage.getMessage_type())) {
            paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
            paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(newMessage)));
        } else if ("gt_xt_message".equals(newMessage.getMessage_type())) {
            // gt_xt_message goes to the server as message_type gt_app_message, with the same body,
            // app_id and id fields as that branch.
            paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            JSONObject bodyObject = (JSONObject) JSONObject.parse(newMessage.getBody_text());
            if (bodyObject.containsKey("mobile")) {
                JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                if (mobileObject.containsKey("appid")) {
                    paramList.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                }
            }
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
        } else if (isQuote) {
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
            // -999 means no quoted message. Any other value is sent as quote_msg_id.
            if (quoteMsgId != -999) {
                paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quoteMsgId)));
            }
        } else {
            // The attachment path needs local attachment JSON. Without it the method returns
            // without a request or callback.
            if (newMessage.getLocalAttach_json() == null || "".equals(newMessage.getLocalAttach_json())) {
                return;
            }
            paramList.add(new BasicNameValuePair("attached[]", newMessage.getLocalAttach_json()));
        }

        // Recipient routing picks the endpoint. Users and departments together always go to the
        // multi endpoint. A single user id goes to the single endpoint with that id in the path,
        // so it must parse as an int. Two or more comma-separated ids, or departments alone, use
        // the multi endpoint. With no recipients the method returns without calling back.
        if (userIds != null && !"".equals(userIds) && deptIds != null && !"".equals(deptIds)) {
            paramList.add(new BasicNameValuePair("direct_to_user_ids", userIds));
            paramList.add(new BasicNameValuePair("direct_to_dept_ids", deptIds));
            params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        } else if (userIds != null && !"".equals(userIds)) {
            String jids[] = userIds.split(",");
            if (jids.length > 1) {
                paramList.add(new BasicNameValuePair("direct_to_user_ids", userIds));
                params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
            } else {
                params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(jids[0])));
            }
        } else if (deptIds != null && !"".equals(deptIds)) {
            paramList.add(new BasicNameValuePair("direct_to_dept_ids", deptIds));
            params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        } else {
            return;
        }
        if (userIds != null && !"".equals(userIds)) {
            String jids[] = userIds.split(",");
            if (jids.length > 1) {
                paramList.add(new BasicNameValuePair("direct_to_user_ids", userIds));
            } else {
                params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(jids[0])));
            }
        }
        paramList.add(new BasicNameValuePair("local_id", newMessage.getLocal_id()));
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                // A null response counts as a failed send. The local message is marked failed and
                // the caller gets success(null).
                if (jsonObject == null) {
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                // With no current user the callback returns without calling back, and the message
                // is not marked failed.
                if (user == null) {
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                ConversationCatalog conversationCatalog = null;

                // Code 10001 is a server-side refusal. The local message is marked failed, but the
                // error goes out through success(), not failure(). Callers must check whether the
                // success value is an MXError.
                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 10001) {
                    MXError mxError = parser.parseConversationMsgError(jsonObject);
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    if (mxError == null) {
                        mCallBack.success(null);
                    } else {
                        mCallBack.success(mxError);
                    }
                    return;
                }

                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                        // A conversation just created by the sender starts with zero unread
                        // messages.
                        conversation.setUnread_messages_count(0);
                    } else if ("category".equals(str_type)) {
                        // Category ids of 0 or below and id 1 are skipped. Only a category with id
                        // 2 or more is saved.
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }
                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    messageList.add(cmsg);
                }
                if (!messageList.isEmpty()) {
                    // Only index 0 of items is taken as the message just sent. Any further parsed
                    // items are collected but not stored here.
                    ConversationMessage lastMessage = messageList.get(0);
                    lastMessage.setLocalThumbnail(newMessage.getLocalThumbnail());
                    lastMessage.setLocalOriginal(newMessage.getLocalOriginal());
                    // Images and videos keep the thumbnail and preview URLs from the local
                    // message. For images the server download URL is replaced only when the local
                    // one is non-empty.
                    if (lastMessage.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setOpen_preview_url(newMessage.getOpen_preview_url());
                        if (newMessage.getDownload_url() != null && !"".equals(newMessage.getDownload_url())) {
                            lastMessage.setDownload_url(newMessage.getDownload_url());
                        }
                    }
                    if (lastMessage.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setPreview_url(newMessage.getPreview_url());
                    }
                    // A forwarded message takes all file fields from the local message, overriding
                    // the values set above.
                    if (newMessage.isForward()) {
                        lastMessage.setDownload_url(newMessage.getDownload_url());
                        lastMessage.setFile_id(newMessage.getFile_id());
                        lastMessage.setOpen_preview_url(newMessage.getOpen_preview_url());
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setPreview_url(newMessage.getPreview_url());
                    }
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    // A non-zero id means the message already has a local row. That row is updated
                    // under the same id so no duplicate is inserted. Id 0 means it was never
                    // stored, so it is inserted for the current account.
                    if (newMessage.getId() != 0) {
                        lastMessage.setId(newMessage.getId());
                        dbStoreHelper.updateLocalMessage(lastMessage);
                    } else {
                        dbStoreHelper.insertMessage(lastMessage, user.getAccount_id(), false);
                    }
                    mCallBack.success(conversation);
                } else {
                    // A response with no parsable items is treated as a failed send, the same as a
                    // null response.
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                ConversationService.this.handleSendMessageFail(mContext, newMessage);
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    /**
     * Opens a one-to-one conversation with a GET whose URL embeds userId. userId must be a numeric
     * string. Null or empty returns without a request or callback.
     */
    public void createNewConversation(final String userId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        if (userId != null && !"".equals(userId)) {
            String url = MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)).getFormatFace();
            params.setHttpUrl(url);
            params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)));
        } else {
            return;
        }

        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {

                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                ConversationParser parser = new ConversationParser();
                ConversationCatalog conversationCatalog = null;
                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 10001) {
                    MXError mxError = parser.parseConversationMsgError(jsonObject);
                    if (mxError == null) {
                        mCallBack.success(null);
                        return;
                    } else {
                        mCallBack.success(mxError);
                        return;
                    }
                }
                // The response here is one typed object, not a references list. Only a
                // "conversation" result reaches the callback.
                String str_type = jsonObject.getString("type");
                if ("conversation".equals(str_type)) {
                    Conversation conversation = parser.parseConversation(mContext, jsonObject);
                    conversation.setUnread_messages_count(0);
                    mCallBack.success(conversation);
                } else if ("category".equals(str_type)) {
                    int id = jsonObject.getIntValue("id");
                    //只处理非默认分组和非全部分组
                    if (id > 0 && id != 1) {
                        conversationCatalog = parser.parseConversationCatalog(jsonObject);
                    }
                }
                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    /**
     * userId goes straight into Integer.parseInt, so it must be a numeric string. No null or empty
     * guard applies here. The whole response is parsed as the conversation.
     */
    public void createNewConversationWithOutMessage(final String userId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)));

        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                ConversationParser parser = new ConversationParser();
                Conversation conversation = parser.parseConversation(mContext, jsonObject);
                conversation.setUnread_messages_count(0);
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    public void createNewGroupConversation(String larray, String dname, WBViewCallBack callback) {
        createNewConversationWithGroup(larray, dname, callback);
    }

    /**
     * Creates a group conversation from login names with the given name. Returned messages are
     * stored and the conversation is passed back. The callback may receive null if the response
     * had no conversation reference.
     */
    public void createNewConversationWithGroup(final String larray, final String dname, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        paramList.add(new BasicNameValuePair("direct_to_login_names", larray));
        paramList.add(new BasicNameValuePair("conv_name", dname));
        params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                JSONObject graphObject = null;
                ConversationCatalog conversationCatalog = null;
                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                    } else if ("graph".equals(str_type)) {
                        graphObject = json;
                    } else if ("category".equals(str_type)) {
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }

                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }

                // Graph data is attached only when the conversation's graph_id is non-empty and
                // equals the id of the graph reference. Otherwise the graph reference is ignored.
                if (conversation != null && graphObject != null && conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id()) && conversation.getGraph_id().equals(graphObject.getString("id"))) {
                    conversation.setGraph_json(graphObject.toJSONString());
                    conversation.convertGraphInfo();
                }

                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    // Messages that the history check reports as already seen are dropped, so the
                    // insert below holds only new ones.
                    if (!ConversationMessageHistoryUtil.getInstace().checkMessageHistory(cmsg)) {
                        messageList.add(cmsg);
                    }
                }
                if (!messageList.isEmpty()) {
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    dbStoreHelper.insertMessageList(messageList, user.getAccount_id(), false);
                    // The conversation row is updated only when at least one new message was
                    // inserted.
                    if (conversation != null) {
                        dbStoreHelper.updateConversation(conversation, true);
                    }
                }
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    public void createNewMultiConversation(String direct_to_user_ids, String direct_to_dept_ids, WBViewCallBack callback) {
        createNewMultiConversationWithGraph(null, direct_to_user_ids, direct_to_dept_ids, callback);
    }

    /**
     * graphId null means no graph attachment. Otherwise it is sent as "graph:<id>"; for example,
     * id 42 is sent as "graph:42". The response is handled the same way as a group conversation.
     */
    public void createNewMultiConversationWithGraph(final String graphId, final String direct_to_user_ids, final String direct_to_dept_ids, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        paramList.add(new BasicNameValuePair("direct_to_user_ids", direct_to_user_ids));
        paramList.add(new BasicNameValuePair("direct_to_dept_ids", direct_to_dept_ids));
        if (graphId != null) {
            paramList.add(new BasicNameValuePair("attached[]", "graph:" + graphId));
        }
        params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                JSONObject graphObject = null;
                ConversationCatalog conversationCatalog = null;

                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                    } else if ("graph".equals(str_type)) {
                        graphObject = json;
                    } else if ("category".equals(str_type)) {
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }

                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
                if (conversation != null && graphObject != null && conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id()) && conversation.getGraph_id().equals(graphObject.getString("id"))) {
                    conversation.setGraph_json(graphObject.toJSONString());
                    conversation.convertGraphInfo();
                }
                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    if (!ConversationMessageHistoryUtil.getInstace().checkMessageHistory(cmsg)) {
                        messageList.add(cmsg);
                    }
                }
                if (!messageList.isEmpty()) {
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    dbStoreHelper.insertMessageList(messageList, user.getAccount_id(), false);
                    if (conversation != null) {
                        dbStoreHelper.updateConversation(conversation, true);
                    }
                }
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    private boolean handleSomeoneAtMe(ConversationMessage cmsg) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return false;
        }
        if (cmsg != null && cmsg.getSender_id() != cmsg.getCurrent_user_id()) {
            if ("text_message".equals(cmsg.getMessage_type()) || "notice_message".equals(cmsg.getMessage_type())) {
                String bodyText = cmsg.getBody_text();
                if (bodyText != null && !"".equals(bodyText) && bodyText.indexOf("@" + user.getCurrentIdentity().getName()) != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts as an app conversation when a non-empty launch app id exists for its ocu id and user.
     */
    protected boolean isAppConversation(Context context, Conversation conversation) {
        return !TextUtils.isEmpty(getLaunchAppId(context, conversation.getOcu_id(), conversation.getCurrent_user_id()));
    }

    /**
     * The first element seeds the result whatever its conversation id. A later element replaces it
     * only if it belongs to conversationId and has a larger message_id. An empty list gives null.
     */
    private ConversationMessage getLastMessageOfConversation(int conversationId, List<ConversationMessage> messageList) {
        ConversationMessage lastMsg = null;
        for (ConversationMessage conversationMessage : messageList) {
            if (lastMsg == null || (conversationMessage.getConversation_id() == conversationId && conversationMessage.getMessage_id() > lastMsg.getMessage_id())) {
                lastMsg = conversationMessage;
            }

        }
        return lastMsg;
    }

    /**
     * Returns null when no ocu info is found for ocuId and userId.
     */
    public String getLaunchAppId(Context context, int ocuId, int userId) {
        ConversationOcuInfo conversationOcuInfo = getOcuInfoByOcuId(context, ocuId, userId);
        if (conversationOcuInfo == null) {
            return null;
        }
        return conversationOcuInfo.getLaunch_app_id();
    }

}
