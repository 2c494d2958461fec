package com.welbefen.kit.internal.core.service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.assist.ConversationHandlerHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {

    /**
     * Reports messages as read. The response is turned into a list of message ids.
     */
    public void markMessageRead(String ids, String fileIds, boolean encrypted, boolean isEncrypto, WBViewCallBack callBack) {

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        NameValuePair param_message_ids = new BasicNameValuePair("message_ids", ids);
        nameValuePairs.add(param_message_ids);

        // is_secret_chat is sent only when isEncrypto is set. file_ids is sent only when both
        // isEncrypto and encrypted are set.
        if(isEncrypto) {
            nameValuePairs.add(new BasicNameValuePair("is_secret_chat", "true"));
            if(encrypted) {
                nameValuePairs.add(new BasicNameValuePair("file_ids", fileIds));
            }
        }

        params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_RECEIPT);
        params.setParams(nameValuePairs);
        MXHttpCallBack persistRefendCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                JSONArray jsonArray = (JSONArray) data;
                if (jsonArray != null) {
                    List<Integer> tmpList = new ArrayList<>();
                    for (Object o : jsonArray) {
                        // Each array element is cast to String and parsed. A non-numeric string
                        // throws NumberFormatException.
                        int messageId = Integer.valueOf((String) o);
                        tmpList.add(messageId);
                    }
                    mCallBack.success(tmpList);
                } else {
                    // A null response body is passed on as success(null), not as a failure.
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        persistRefendCallBack.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(persistRefendCallBack);
        task.execute(params);
    }

    /**
     * Silently fetches message receipts within a message id range.
     */
    public void pullUnredMessage(int from, int to, WBViewCallBack callBack){

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setSilent(true);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        // A bound of zero or below is left out of the request, so that side of the range stays
        // open.
        if(from>0) {
            NameValuePair param_from = new BasicNameValuePair("from_message_id", String.valueOf(from));
            nameValuePairs.add(param_from);
        }

        if(to>0) {
            NameValuePair param_to = new BasicNameValuePair("to_message_id", String.valueOf(to));
            nameValuePairs.add(param_to);
        }

        MXLog.log("mxmessage", "[pullUnredMessage] [GET] param fromMessageId is "+from+" toMessageId is "+to);

        params.setParams(nameValuePairs);
        params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_RECEIPT);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);

    }

    /**
     * Fetches a secret conversation for uid, stores it locally and returns it.
     */
    public void getSecretConversationInfo(final Context context, String uid, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        NameValuePair param_from = new BasicNameValuePair("uid", uid);
        nameValuePairs.add(param_from);

        params.setParams(nameValuePairs);
        params.setWbinterface(MXInterface.CONVERSATION_SECRET_INFO);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject= (JSONObject)data;
                if(jsonObject==null){
                    mCallBack.success(null);
                    return;
                }
                // With no current user the response is dropped and neither success nor failure
                // reaches the caller.
                if(MXCacheManager.getInstance().getCurrentUser()==null)
                    return;

                ConversationParser conversationParser=new ConversationParser();
                Conversation conversation=conversationParser.parseConversation(context, jsonObject);
                DBStoreHelper.getInstance(context).insertLocalConversation(conversation);
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    public void disssoveConversation(int cid, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // The conversation id goes into the path, and the DELETE request has no body parameters.
        params.setWbinterface(MXInterface.BREAK_UP_CONV.insertParam(cid));
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    /**
     * Searches unsubscribed ocus. The results are parsed on the global thread pool, so success is
     * delivered from a worker thread.
     */
    public void searchUnsubscribedOcus(final int currentUserID,String query,int page,WBViewCallBack callBack){

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.SEARCH_OCUS_UNSUBSCRIBED.insertParam(query));
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // -1 means no category; any other value is sent as category_id.
        if (page != -1)
            nameValuePairs.add(new BasicNameValuePair("category_id", String.valueOf(page)));
        params.setParams(nameValuePairs);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack getOcuCallBack = new MXHttpCallBack() {
            @Override
            public void success(final Object data) {
                if(data == null){
                    if(mCallBack != null)
                        mCallBack.success(null);
                    return;
                }

                ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        JSONArray users = (JSONArray) data;
                        List<ConversationOCUOwner> list = new ArrayList<>();
                        List<WBPersonPO> persons = new ArrayList<>();
                        List<ConversationOcuInfo> ocuInfos = new ArrayList<>();
                        for (int i = 0; i < users.size(); i++) {
                            JSONObject user = (JSONObject) users.get(i);
                            ConversationOCUOwner owner = new ConversationOCUOwner();
                            WBPersonPO person = new WBPersonPO();

                            owner.setRole_code(3);
                            person.setRole_code(3);

                            owner.setPublic_person_id(user.getIntValue("id"));
                            person.setId(user.getIntValue("id"));
                            owner.setAvatar_url(user.getString("avatar_url"));
                            person.setAvatar_url(user.getString("avatar_url"));
                            owner.setPerson_name(user.getString("name"));
                            person.setName(user.getString("name"));
                            owner.setCurrent_user_id(currentUserID);
                            JSONObject ocuJsonObject = user.getJSONObject("ocu_info");
                            ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
                            // Without an "ocu_info" object, ocuInfo stays empty and the owner gets
                            // no ocu id or type.
                            if (ocuJsonObject != null) {
                                ocuInfo.construct(ocuJsonObject);
                                ocuInfo.setOcuUserID(owner.getPublic_person_id());
                                owner.setOcuID(String.valueOf(ocuInfo.getId()));
                                owner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
                                ocuInfos.add(ocuInfo);
                            }

                            // Only owners whose ocu has no launch app id are returned and removed
                            // from the stored owner list. An empty ocuInfo always passes this
                            // check.
                            if (TextUtils.isEmpty(ocuInfo.getLaunch_app_id())) {
                                list.add(owner);
                            }
                            persons.add(person);
                        }
                        // The database call is skipped when no owner qualified. The callback still
                        // gets the empty list.
                        if (!list.isEmpty())
                            DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(list);

                        if (!ocuInfos.isEmpty()){
                            MXCacheManager.getInstance().cacheOcuList(ocuInfos, currentUserID);
                            MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, currentUserID);
                        }

                        mCallBack.success(list);
                    }
                });
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null)
                    mCallBack.failure(error);
            }
        };
        getOcuCallBack.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(getOcuCallBack);
        task.execute(params);
    }

    /**
     * Fetches conversation details for a comma separated id string. The request is built by
     * ConversationHandlerHelper.
     */
    public static void requestConversations(final Context context, String conversationIDs,
                                            WBViewCallBack callBack) {
        RequestParams params = ConversationHandlerHelper.getInstance()
                .getConversationInfoParam(conversationIDs);
        MXHttpCallBack conversationInfoCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // A null body is reported as failure(null). An MXError delivered as data is passed
                // on as a failure.
                if (data == null || data instanceof MXError) {
                    failure((MXError)data);
                    return;
                }
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        conversationInfoCallBack.setViewCallBack(callBack);
        MXHttpClientAsync conversationInfoTask = new MXHttpClientAsync(
                conversationInfoCallBack);
        conversationInfoTask.execute(params);
    }

    /**
     * Same as searchCorporateChat with no query.
     */
    public static void checkCorporateChat(int currentUserID, WBViewCallBack callBack){
        searchCorporateChat(currentUserID, null, callBack);
    }

    public static void searchCorporateChat(int currentUserID, String query, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CORPORATE_CHAT.insertParam(currentUserID));
        // An empty or null query sends no parameters.
        if(!TextUtils.isEmpty(query)) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("q", query));
            params.setParams(nameValuePairs);
        }

        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // Any response that is not a JSON array, null included, is reported as
                // failure(null).
                if(data instanceof JSONArray){
                    List<CorporateChat> corporateChatList = JSON.parseArray(data.toString(), CorporateChat.class);
                    mCallBack.success(corporateChatList);
                } else {
                    this.failure(null);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    /**
     * Fetches the sticky conversation list and applies it locally. A response that is not a
     * JSONObject reaches neither callback.
     */
    public static void requestStickyConversations(WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CONVERSATION_CURRENT_STICKY);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                if (data instanceof JSONObject) {
                    JSONObject result = ((JSONObject) data).getJSONObject("sticky_conversation");
                    // handleStickyConversations works asynchronously, so success fires before the
                    // local update finishes. A missing "sticky_conversation" object throws here.
                    handleStickyConversations(mContext, result.getLongValue("version"), result.getJSONArray("data"));
                    mCallBack.success(data);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    /**
     * Sets or clears the sticky flag of one conversation on the server.
     */
    public static void updateStickyConversation(int conv_id, boolean flag, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.CONVERSATION_UPDATE_STICKY);
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("conversation_id", Integer.toString(conv_id)));
        pairs.add(new BasicNameValuePair("flag", Boolean.toString(flag)));
        params.setParams(pairs);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                LogHelper.debug("updateStickyConversation", String.valueOf(data));
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                LogHelper.debug("updateStickyConversation", String.valueOf(error));
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    /**
     * Sends the given conversations to the server as the initial sticky set. A null or empty list
     * returns without any callback.
     */
    public static void initStickyConversations(List<Conversation> list, WBViewCallBack callBack) {
        if (list == null || list.size() == 0) return;
        StringBuilder builder = new StringBuilder();
        int count = list.size();
        // Ids are joined with commas and no trailing comma, e.g. ids 5, 9, 12 give "5,9,12", which
        // is placed in the request path.
        for (int i = 0; i < count; i++) {
            Conversation conv = list.get(i);
            builder.append(conv.getConversation_id());
            if (i == count - 1) break;
            builder.append(",");
        }
        LogHelper.debug("initStickyConversations", builder.toString());
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.CONVERSATION_INIT_STICKY
                .insertParam(builder.toString()));
        // Silent request.
        params.setSilent(true);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                LogHelper.debug("initStickyConversations", String.valueOf(data));
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                LogHelper.debug("initStickyConversations", String.valueOf(error));
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    /**
     * Applies the server's sticky (pinned) conversation list to the local database on the global
     * thread pool, so callers return before the database work is done. Nothing runs if there is no
     * current user or identity.
     */
    public static void handleStickyConversations(final Context context, final long version, final JSONArray idArray) {
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                MXLog.log("mxdebug", "[ConversationService][handleStickyConversations](Slow) do top conversation start {} ", WBSysUtils.threadBelongTo());
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                if (userAccount == null || userAccount.getCurrentIdentity() == null)
                    return;
                int currentUserId = userAccount.getCurrentIdentity().getId();
                MXPreferenceEngine engine = MXPreferenceEngine.getInstance(context);
                String key_last_sync = "last_sync_version_" + currentUserId;
                String last_sync_ver = engine.readPreferenceValue(key_last_sync);
                // A stored version newer than the incoming one skips the whole update. An equal
                // version is applied again, and an empty or missing stored value always applies.
                if (!TextUtils.isEmpty(last_sync_ver) && Long.parseLong(last_sync_ver) > version) {
                    return;
                }

                DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
                // Every conversation returned by queryTopAtConversations gets top_at "true" first.
                // The ids from the server that exist locally are set to null further down, so this
                // order matters.
                List<Conversation> topList = dbHelper.queryTopAtConversations(currentUserId);
                for (Conversation conv : topList) {
                    conv.setTop_at("true");
                    dbHelper.updateConversationTopAt(conv);
                }
                // With an empty list the refresh is broadcast, but the sync version is not saved
                // here.
                if (idArray.size() == 0) {
                    refreshChatList(context);
                    return;
                }
                String idArr[] = new String[idArray.size()];
                int count = idArray.size();
                for (int i = 0; i < count; i++) {
                    idArr[i] = idArray.getString(i);
                }
                List<Conversation> conversationList = dbHelper.queryConversationByIDs(idArr, currentUserId);
                // None of the ids exist locally, so all of them are fetched from the server. The
                // version is saved only once that fetch inserts something (see whenLocalNone).
                if (conversationList == null || conversationList.size() == 0) { //local not have any info
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < count; i++) {
                        builder.append(idArr[i]);
                        if (i == count - 1) break;
                        builder.append(",");
                    }
                    KLog.d("ConversationService 调用会话数据==============");
                    whenLocalNone(context, version, currentUserId, builder.toString());
                    return;
                }
                // Ids found locally are collected as Integer so that removeAll on idArray can
                // match them; the loop also sets their top_at to null.
                List id_list = new ArrayList();
                for (Conversation conversation : conversationList) {
                    id_list.add(Integer.valueOf(conversation.getConversation_id()));
                    conversation.setTop_at(null);
                    dbHelper.updateConversationTopAt(conversation);
                }
                // removeAll changes the caller's idArray. What is left afterwards are the ids
                // missing locally, and only those are fetched, for example [4,8,15] with 4 and 15
                // local gives "8".
                if (idArray.removeAll(id_list) && idArray.size() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int size = idArray.size();
                    for (int i = 0; i < size; i++) {
                        builder.append(idArray.get(i));
                        if (i == size - 1) break;
                        builder.append(",");
                    }
                    KLog.d("ConversationService 调用会话数据==============");
                    whenLocalNone(context, version, currentUserId, builder.toString());
                } else {
                    refreshChatList(context);
                    engine.savePreferenceValue(key_last_sync, Long.toString(version));
                }
                MXLog.log("mxdebug", "[ConversationService][handleStickyConversations](Slow) do top conversation end {} ", WBSysUtils.threadBelongTo());
            }
        });
    }

    /**
     * Fetches the given comma separated conversation ids, stores each one as pinned, then saves
     * the sync version for this user and refreshes the list.
     */
    private static void whenLocalNone(final Context context, final long version, final int currentUserId, String ids) {
        ConversationService.requestConversations(context, ids,
                new WBViewCallBack(context) {
                    @Override
                    public void success(Object data) {
                        final JSONObject tmpJson = (JSONObject) data;
                        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                JSONArray array = tmpJson.getJSONArray("items");
                                // This failure override is empty, so an empty or missing "items"
                                // array leaves the version unsaved and the next sticky sync tries
                                // again.
                                if (array == null || array.size() == 0) {
                                    failure(null);
                                    return;
                                }
                                ConversationParser converstionParser = new ConversationParser();
                                int size = array.size();
                                for (int i = 0; i < size; i++) {
                                    JSONObject convJs = array.getJSONObject(i);
                                    Conversation conv = converstionParser.parseConversation(context, convJs);
                                    conv.setTop_at("true");
                                    // Conversations inserted from this path carry no last message
                                    // text.
                                    conv.setLast_msg_text(null);
                                    DBStoreHelper.getInstance(context).insertLocalConversation(conv);
                                }
                                // The version is written only after every item has been inserted.
                                // If parsing or insertion throws, the version stays unsaved.
                                MXPreferenceEngine.getInstance(context).savePreferenceValue("last_sync_version_" + currentUserId, Long.toString(version));
                                refreshChatList(context);
                            }
                        });
                    }

                    @Override
                    public void failure(MXError error) {
                    }
                });
    }

    /**
     * The broadcast is posted to the main looper and restricted to the app signature permission.
     * Nothing is sent if context is null.
     */
    private static void refreshChatList(final Context context) {
        if (context != null && context.getMainLooper() != null)
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent("com.welbefen.action.conversationList.refresh");
                    context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                }
            });
    }

    /**
     * Fetches read receipts for group messages and returns one ConversationMessageReadInfo per id.
     * Ids the server omits get zero-read entries, and ids is modified by removeAll.
     */
    public void getGroupChatMessagesReceipt(final List<Integer> ids, final boolean onlyCount, WBViewCallBack wbViewCallBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        // Ids are joined with commas, e.g. [3,7,9] gives "3,7,9". A null or empty list sends an
        // empty message_ids value.
        StringBuilder stringBuilder = new StringBuilder();
        if(ids!=null && ids.size() > 0) {
            for (Integer id : ids) {
                if(stringBuilder.length() > 0){
                    stringBuilder.append(",");
                }
                stringBuilder.append(id);
            }
        }

        nameValuePairs.add(new BasicNameValuePair("message_ids", stringBuilder.toString()));
        nameValuePairs.add(new BasicNameValuePair("only_count", String.valueOf(onlyCount)));

        params.setParams(nameValuePairs);

        params.setWbinterface(MXInterface.MESSAGE_RECEIPT);
        params.setSilent(true);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                if (data == null) {
                    if(mCallBack != null)
                        mCallBack.success(null);
                    return;
                }

                List<ConversationMessageReadInfo> conversationMessageReadList = new ArrayList<>();
                JSONArray groupReceipt = (JSONArray) data;
                // An empty response array yields a zero-read entry with empty read and unread
                // lists for every requested id. No callback is made when mCallBack is null.
                if(groupReceipt.size() == 0){
                    if(mCallBack != null){
                        for (Integer id: ids){
                            ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                            conversationMessageReadInfo.setMessage_id(id);
                            conversationMessageReadInfo.setReadCount(0);
                            conversationMessageReadInfo.setRead(new ArrayList<List<Integer>>());
                            conversationMessageReadInfo.setUnread(new ArrayList<Integer>());
                            conversationMessageReadList.add(conversationMessageReadInfo);
                        }
                        mCallBack.success(conversationMessageReadList);
                    }

                    return;
                }

                List<Integer> result = new ArrayList<>();
                for (int j = 0; j < groupReceipt.size(); j++) {
                    JSONObject item = groupReceipt.getJSONObject(j);
                    int mid = item.getIntValue("message_id");
                    result.add(mid);
                    ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                    conversationMessageReadInfo.setMessage_id(mid);
                    // With onlyCount the counts are taken as given by the server, and no read or
                    // unread lists are filled in.
                    if(onlyCount){
                        conversationMessageReadInfo.setOnlyCount(true);
                        conversationMessageReadInfo.setReadCount(item.getIntValue("read"));
                        conversationMessageReadInfo.setUnreadCount(item.getIntValue("unread"));
                        conversationMessageReadList.add(conversationMessageReadInfo);
                    }
                    else{
                        conversationMessageReadInfo.setOnlyCount(false);

                        List<Integer> unreadList= new ArrayList<>();
                        // A missing "unread" key leaves both the unread list and the unread count
                        // unset on this entry.
                        if(item.containsKey("unread")){
                            JSONArray unreadArray = item.getJSONArray("unread");
                            for (int i = 0; i < unreadArray.size(); i++) {
                                unreadList.add(unreadArray.getIntValue(i));
                            }
                            conversationMessageReadInfo.setUnread(unreadList);
                            conversationMessageReadInfo.setUnreadCount(unreadList.size());
                        }

                        if(item.containsKey("read")){
                            List<List<Integer>> tmpList= new ArrayList<>();
                            JSONArray readArray = item.getJSONArray("read");
                            for (int m = 0; m < readArray.size(); m++) {
                                JSONArray tmpArray = readArray.getJSONArray(m);
                                List<Integer> tList = new ArrayList<>();
                                for (int i = 0; i < tmpArray.size(); i++) {
                                    tList.add(tmpArray.getIntValue(i));
                                }
                                tmpList.add(tList);
                            }

                            conversationMessageReadInfo.setRead(tmpList);

                            // "read" is an array of arrays, and readCount is the number of inner
                            // arrays. For example, [[1,2],[3,4],[5,6]] gives 3.
                            conversationMessageReadInfo.setReadCount(tmpList.size());
                        }

                        conversationMessageReadList.add(conversationMessageReadInfo);
                    }
                }

                // Removes the ids the server answered for from the caller's list, so that list
                // must be mutable. Whatever remains gets a zero-read placeholder below.
                ids.removeAll(result);

                for(Integer id: ids){
                    ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                    conversationMessageReadInfo.setMessage_id(id);
                    conversationMessageReadInfo.setReadCount(0);
                    conversationMessageReadInfo.setRead(new ArrayList<List<Integer>>());
                    conversationMessageReadInfo.setUnread(new ArrayList<Integer>());
                    conversationMessageReadList.add(conversationMessageReadInfo);
                }

                mCallBack.success(conversationMessageReadList);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(wbViewCallBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

}
