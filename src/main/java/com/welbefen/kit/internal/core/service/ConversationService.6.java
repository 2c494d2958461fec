package com.welbefen.kit.internal.core.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationGraph;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.speech.VoiceListenerManager;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.internal.upload.UploadFileWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the HTTP requests for conversation operations and runs the local-database cleanup for
 * conversations. Each network method sends its request through MXHttpClientAsync, and the outcome
 * reaches the given WBViewCallBack later, not before the method returns.
 */
public class ConversationService {

    private List<UploadFileWrapper> uploadFileWrapperList;

    /**
     * isAdd 为 true 时用 POST 添加，否则用 DELETE 删除
     */
    public void syncMultiConversationToServer(boolean isAdd, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);

        // Adding sends the id as a POST parameter. Removing puts the id into the URL path of a
        // DELETE and sends no parameters.
        if (isAdd) {
            params.setRequestType(MXMethod.POST);
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("id", String.valueOf(conversationId)));
            params.setParams(param);
            params.setWbinterface(MXInterface.CONVERSATION_ADD_MULTI);
        } else {
            params.setRequestType(MXMethod.DELETE);
            params.setParams(null);
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_MULTI.insertParam(conversationId));
        }

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        // The view callback is attached before execute. The same order is kept in every request
        // method of this class.
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    public void syncGraphConversationFromServer(final WBViewCallBack callBack, final int conversationId) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);

        params.setWbinterface(MXInterface.CONVERSATION_GRAPH_MULTI.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // A null response is reported as success(null), not as a failure.
                JSONObject object1 = (JSONObject) object;
                if (object1 == null) {
                    mCallBack.success(null);
                    return;
                }
                ConversationParser parser = new ConversationParser();
                JSONArray references = (JSONArray) object1.get("references");
                Map<String, JSONObject> graphIdMap = new HashMap<>();
                // The references array mixes record types. "user" entries are written to the
                // person cache as a side effect. "graph" entries are indexed by id so items can be
                // matched to them below. Other types are ignored. If two graph entries share an
                // id, the later one wins.
                for (Object item : references) {
                    JSONObject reference = (JSONObject) item;
                    String type = reference.getString("type");
                    if ("user".equals(type)) {
                        Log.e("====", "user:::12" + type);
                        CachePerson cachePerson = new CachePerson().parseJson(reference);
                        MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                    } else if ("graph".equals(type)) {
                        graphIdMap.put(reference.getString("id"), reference);
                    }
                }
                List<Conversation> conversationList = new ArrayList<>();
                for (Object item : (JSONArray) object1.get("items")) {
                    JSONObject conversationJson = (JSONObject) item;
                    // Items the parser returns as null are dropped rather than reported.
                    Conversation conversation = parser.parseConversation(mContext, conversationJson);
                    if (conversation != null) {
                        conversationList.add(conversation);
                    }

                }
                List<Conversation> result = new ArrayList<>();
                if (!conversationList.isEmpty()) {
                    for (Conversation conversation : conversationList) {
                        // Only conversations with a non-empty graph_id whose graph appears in
                        // references get graph JSON attached and converted. All others are
                        // returned as parsed.
                        if (conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id())) {
                            JSONObject graph = graphIdMap.get(conversation.getGraph_id());
                            if (graph != null) {
                                conversation.setGraph_json(graph.toJSONString());
                                conversation.convertGraphInfo();
                            }
                        }
                        result.add(conversation);
                    }
                    // An empty result is delivered as success(null), not as an empty list, so
                    // callers must handle null.
                    mCallBack.success(result);
                } else
                    mCallBack.success(null);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 同步群消息提醒设置
     */
    public void syncConversationNotifyToServer(String remind, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        // remind is sent unchanged as a PUT parameter. This method does not check its value.
        params.setRequestType(MXMethod.PUT);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("remind", remind));
        params.setParams(param);

        params.setWbinterface(MXInterface.CONVERSATION_SYNC_NOTIFY.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群主变更
     */
    public void setConversationNewAdmin(int conversationId, String userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        // The new admin is chosen by user_id in the body. The conversation id goes into the path.
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("user_id", userId));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SET_NEW_ADMIN.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);

            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群邀请确认设置
     */
    public void syncConversationInviteToServer(String inviteConfirm, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        // inviteConfirm is sent unchanged as the invite_confirm parameter.
        params.setRequestType(MXMethod.PUT);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("invite_confirm", inviteConfirm));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SYNC_INVITE.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群设置，只有管理员修改群名称
     */
    public void syncConversationNameModifyToServer(String onlyAdminChangeName, int conversationId,
                                                   final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        // The flag is sent as a string exactly as the caller gives it.
        params.setRequestType(MXMethod.PUT);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("only_admin_change_name", onlyAdminChangeName));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_NAME_MODIFY.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * graph must be non-null. Its five fields are sent as given, including null values.
     */
    public void createGraph(Activity activity, ConversationGraph graph, String[] idArray,
                            final WBViewCallBack wbViewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("url", graph.getUrl()));
        param.add(new BasicNameValuePair("app_url", graph.getApp_url()));
        param.add(new BasicNameValuePair("title", graph.getTitle()));
        param.add(new BasicNameValuePair("description", graph.getDescription()));
        param.add(new BasicNameValuePair("image", graph.getImage()));

        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_GRAPH_CREATE);

        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                wbViewCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                wbViewCallBack.failure(error);
            }
        };
        callBack.setViewCallBack(wbViewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);
    }

    // 取消该消息中文件的上传
    public void removeUploadFile(ConversationMessage pendingMessage) {
        // Does nothing while no upload wrappers are held or the message has no upload files.
        if (uploadFileWrapperList != null && !uploadFileWrapperList.isEmpty()) {
            List<UploadFile> uploadFiles = pendingMessage.getUploadFiles();
            if (uploadFiles != null && !uploadFiles.isEmpty()) {
                for (UploadFile uploadFile : uploadFiles) {
                    for (UploadFileWrapper uploadFileWrapper : uploadFileWrapperList) {
                        // Matching is by object identity, not equals(), so only the same
                        // UploadFile instances held by the pending message are cancelled. Every
                        // wrapper holding such an instance is marked cancelled, not just the first
                        // one.
                        if (uploadFileWrapper.getUploadFile() == uploadFile) {
                            uploadFileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_CANCEL);
                        }
                    }
                }
            }
        }
    }

    /**
     * 会话删除本地数据
     */
    public void removeLocalConversation(Context context, Conversation conversation, WBViewCallBack callBack) {
        List<Conversation> conversations = new ArrayList<>();
        if (conversation != null) {
            conversations.add(conversation);
            removeLocalConversations(context, conversations, callBack);
        }
    }

    /**
     * Deletion is all-or-nothing. If any OCU conversation in the list has a cached OCU entry
     * marked not removable, nothing is deleted and the callback gets failure(null). A missing
     * owner row or a missing cache entry does not block the deletion.
     */
    public void removeLocalConversations(Context context, List<Conversation> conversations, WBViewCallBack callBack) {
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
        boolean canDelete = true;
        if (conversations != null && !conversations.isEmpty()) {
            for (Conversation conversation : conversations) {
                if (conversation.isOCUConversation()) {
                    ConversationOCUOwner owner = dbHelper.queryConversationOCUOwner(conversation.getOcu_id(),
                                                                                    conversation.getCurrent_user_id());

                    if (owner != null) {
                        ConversationOcuInfo conversationOcuInfo = MXCacheManager.getInstance()
                                                                                .cachedOcu(String.valueOf(conversation.getCurrent_user_id()),
                                                                                           owner.getOcuID());

                        if (conversationOcuInfo != null) {
                            if (!conversationOcuInfo.isRemovable()) {
                                canDelete = false;
                                // One non-removable entry is enough to reject the whole batch, so
                                // the scan stops here.
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (canDelete) {
            // For each conversation, its messages are queried and their history removed before the
            // conversation itself is deleted from the local store.
            for (Conversation conversation : conversations) {
                // 删除会话时同时移除其消息历史
                List<ConversationMessage> conversionMessages = DBStoreHelper.getInstance(context)
                                                                            .queryMessageListForDelete(conversation.getConversation_id(),
                                                                                                       conversation.getCurrent_user_id());
                for (int i = 0; i < conversionMessages.size(); i++) {
                    ConversationMessageHistoryUtil.getInstace().removeMessageHistory(conversionMessages.get(i));
                }
                dbHelper.deleteConversationInChat(conversation);
            }
            if (callBack != null) {
                callBack.success(null);
            }
        } else {
            if (callBack != null) {
                callBack.failure(null);
            }
        }
    }

    /**
     * This skips the OCU removability check and the message-history cleanup that
     * removeLocalConversations does. It only deletes the conversation rows. A null or empty list
     * still reports success(null).
     */
    public void forceRemoveLocalConversations(Context context, List<Conversation> conversations, WBViewCallBack callBack){
        if (conversations == null || conversations.isEmpty()){
            if (callBack != null) {
                callBack.success(null);
            }
            return ;
        }
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
        for (Conversation conversation : conversations) {
            dbHelper.deleteConversationInChat(conversation);
        }
        if (callBack != null) {
            callBack.success(null);
        }
    }

    /**
     * 撤回消息
     */
    public void revokeConversationMessage(int conversationId, int messageId, final WBViewCallBack callBack) {
        // This runs synchronously before the request is sent, so it takes effect even if the
        // server later rejects the revoke.
        VoiceListenerManager.getInstance().updateCallball(messageId, true);
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);

        params.setWbinterface(MXInterface.CONVERSATION_REVOKE_MESSAGE.insertParam(conversationId, messageId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 添加会话VIP成员
     */
    public void addConversationVip(int conversationId, String userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("user_ids", userId));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_ADD_VIP.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群聊删除成员
     */
    public void deleteUsersFromConversations(int conversationId, String userIds, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS.insertParam(conversationId, userIds));
        // userIds is inserted into the URL path as given. A comma-separated list goes through as a
        // single path segment value.
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群聊删除成员
     * @param mode  模式, 1 按user_login_name删除, 其他按user_id删除
     * @param userIds 用逗号分割的user_login_name/user_id串
     */
    public void deleteUsersFromConversations(int conversationId,int mode,String userIds, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        // Mode 1 sends the comma-separated login names as a request parameter to the plugin
        // endpoint. Any other mode puts the id string into the URL path with no parameters, the
        // same as the three-argument overload.
        if (mode == 1) {
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("user_login_names", userIds));
            params.setParams(param);
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS_PLUGIN.insertParam(conversationId));
        } else {
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS.insertParam(conversationId,userIds));
            params.setParams(null);
        }
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }
    /**
     * 删除会话VIP成员
     */
    public void deleteConversationVip(int conversationId, int userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // Unlike addConversationVip, which sends the user as a user_ids parameter, this removal
        // puts conversationId and userId in the path and sends no parameters.
        params.setWbinterface(MXInterface.CONVERSATION_DELETE_VIP.insertParam(conversationId, userId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 获取群公告
     */
    public void getConversationAnnounce(int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        params.setWbinterface(MXInterface.CONVERSATION_ANNOUNCE.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 设置群公告
     */
    public void setConversationAnnounce(int conversationId, String message, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.PUT);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("notice_text", message));
        // A null or empty message sets only_save to "true"; any other text sets it to "false".
        // notice_text is sent in both cases, even when it is empty.
        if (TextUtils.isEmpty(message)) {
            param.add(new BasicNameValuePair("only_save", "true"));
        } else {
            param.add(new BasicNameValuePair("only_save", "false"));
        }
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_ANNOUNCE.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * Both ids are sent as given in the POST body, under the camel-case names fileId and parentId.
     */
    public void storeFileTocloud(String fileId, String parentId, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("fileId", fileId));
        param.add(new BasicNameValuePair("parentId", parentId));

        params.setParams(param);
        params.setWbinterface(MXInterface.STORE_FILE_TO_CLOUD_STORAGE);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * This POST sends no parameters. The endpoint alone identifies the action.
     */
    public void kickOffDesktop(final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        params.setWbinterface(MXInterface.DESKTOP_LOGOUT);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 设置桌面端登录时是否静音
     */
    public void muteIfDesktopLogin(boolean enable, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // The flag is sent as the literal string "true" or "false" to the current-user preference
        // endpoint.
        if (enable) {
            param.add(new BasicNameValuePair("mute_if_desktop_login", "true"));
        } else {
            param.add(new BasicNameValuePair("mute_if_desktop_login", "false"));
        }
        params.setParams(param);
        params.setWbinterface(MXInterface.CURRENT_PREFERENCE);

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 获取本地最新的messageid
     */
    public int getlocalLastMessageId(Context context, UserAccount userAccount) {
        // userAccount and its current identity must both be non-null.
        return DBStoreHelper.getInstance(context)
                            .getlocalLastMessageId(1, userAccount.getCurrentIdentity().getId());
    }

    /**
     * 获取最后一条消息
     */
    public ConversationMessage getLastMessageByConversationId(Context context, int conversationId) {
        return DBStoreHelper.getInstance(context).getLastMessageByConversationId(conversationId);
    }

    /**
     * 发送在线文档
     */
    public void startSendOnlineDoc(String cd, String fd, final WBViewCallBack callBack) {
        // fd and cd are passed through unchanged as POST parameters of the same names.
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("fd", fd));
        param.add(new BasicNameValuePair("cd", cd));
        params.setParams(param);
        params.setWbinterface(MXInterface.MX_ONLINEDOC_PREVIEW);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
                JSONObject object1 = (JSONObject) object;
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }
}
