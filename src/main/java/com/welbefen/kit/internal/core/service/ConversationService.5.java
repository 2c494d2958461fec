package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Requests, parses and caches official-account (OCU) owners, their OCU info and the conversations
 * tied to them; every request runs through MXHttpClientAsync and reports to the WBViewCallBack as
 * mCallBack.
 */
public class ConversationService {

    /**
     * Fetches the OCUs the user has not subscribed to and removes them from the local owner table.
     * A corp_id of -1 sends no query parameter; any other value is sent as "with_subscripted".
     */
    public void requestUnSubOCUList(int userID, int corp_id, WBViewCallBack callback){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setWbinterface(MXInterface.OCUS_UNSUBSCRIBED);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        if(corp_id != -1){
            param.add(new BasicNameValuePair("with_subscripted", String.valueOf(corp_id) ));
        }
        params.setParams(param);

        params.setHeaders(null);

        params.setFiles(null);


        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                JSONArray jsonArray = (JSONArray) object;

                List<ConversationOCUOwner> owners = new ArrayList<>();
                List<WBPersonPO> persons = new ArrayList<WBPersonPO>();
                List<ConversationOcuInfo> infos = new ArrayList<>();

                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    ConversationOCUOwner owner = new ConversationOCUOwner();
                    WBPersonPO person = new WBPersonPO();

                    // Role code 3 is set on every OCU owner built in this class.
                    owner.setRole_code(3);
                    person.setRole_code(3);

                    owner.setPublic_person_id(jsonObject.getIntValue("id"));
                    person.setId(jsonObject.getIntValue("id"));

                    owner.setAvatar_url(jsonObject.getString("avatar_url"));
                    person.setAvatar_url(jsonObject.getString("avatar_url"));

                    owner.setPerson_name(jsonObject.getString("name"));
                    person.setName(jsonObject.getString("name"));

                    owner.setCurrent_user_id(userID);

                    JSONObject ocu_info = jsonObject.getJSONObject("ocu_info");
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    // Without "ocu_info" the owner gets no OCU id or type and nothing is cached
                    // for it.
                    if(ocu_info != null) {
                        info.construct(ocu_info);
                        info.setOcuUserID(owner.getPublic_person_id());
                        owner.setOcuID(String.valueOf(info.getId()));
                        owner.setOcuType(String.valueOf(info.getOcu_type()));
                        infos.add(info);
                    }
                    // Only owners whose info has no launch app id are deleted locally and
                    // returned, so app-launching OCUs keep their local rows.
                    if (TextUtils.isEmpty(info.getLaunch_app_id())) {
                        owners.add(owner);
                    }
                    persons.add(person);

                }

                // The delete runs only when there is something to delete. The callback still gets
                // the list, which may be empty.
                if (!owners.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(owners);
                }

                if (!infos.isEmpty()) {
                    MXCacheManager.getInstance().cacheOcuList(infos, userID);
                    MXCacheManager.getInstance().cacheOcuInfoList(infos,userID);
                }

                // mCallBack is not null-checked here, unlike in requestOCUOwnerList.
                mCallBack.success(owners);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);


    }

    /**
     * Diffs the server's subscribed list against the locally stored owners for this user, with no
     * category filter (-1). orgID becomes the request's network id unless it is -1.
     */
    public void refreshOCUData(final Context context, int userID, int orgID, String serverID){
        List<ConversationOCUOwner> localList = loadOCUOwnerlList(context,userID);
        requestOCUOwnerList(userID, orgID, -1, localList, new WBViewCallBack(context));
    }

    /**
     * Syncs the subscribed OCUs from the server. localList is modified in place: afterwards it
     * holds only the stale local owners, and those rows are deleted. The caller's list is not left
     * as it was passed in.
     */
    public void requestOCUOwnerList(int userID, int corp_id, int categoryId, List<ConversationOCUOwner> localList, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setWbinterface(MXInterface.OCUS_SUBSCRIBED);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // -1 means no category filter.
        if(categoryId != -1){
            param.add(new BasicNameValuePair("category_id", String.valueOf(categoryId) ));
        }
        params.setParams(param);

        params.setHeaders(null);

        params.setFiles(null);

        // -1 keeps the request's default network id.
        if (corp_id != -1) {
            params.setRequestNetWorkID(corp_id);
        }

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {

                // An empty response skips every sync step, so no stale local owners are deleted.
                if(object==null){
                    if(mCallBack!=null){
                        mCallBack.success(null);
                    }
                    return;
                }

                JSONObject o = (JSONObject) object;
                JSONArray jsonAll = o.getJSONArray("items");

                List<JSONObject> jsons = new ArrayList<JSONObject>();
                List<ConversationOCUOwner> owners = new ArrayList<>();
                List<ConversationOcuInfo> infos = new ArrayList<>();

                for (int i = 0; i < jsonAll.size(); i++) {
                    JSONObject json = (JSONObject) jsonAll.get(i);
                    int id = json.getIntValue("id");
                    // Removes the first local owner whose id matches a server item. A duplicate
                    // local entry with the same id stays in the list and is deleted later.
                    if(localList!=null && !localList.isEmpty()){
                        for(int j=0; j<localList.size(); j++){
                            ConversationOCUOwner ownerj = localList.get(j);
                            if(ownerj.getPublic_person_id() == id){
                                localList.remove(ownerj);
                                break;
                            }
                        }
                    }
                    jsons.add(json);
                }

                // This reads the infos cached before this response. The new infos are only cached
                // after the DB sync below.
                HashMap<String,ConversationOcuInfo> ocuinfos = MXCacheManager.getInstance().cachedOcuinfos();
                if(ocuinfos!=null && ocuinfos.values()!=null){
                    for (ConversationOcuInfo ocuInfo : ocuinfos.values()) {
                        if(localList!=null && !localList.isEmpty()) {
                            for(int i=0; i<localList.size(); i++){
                                ConversationOCUOwner owner = localList.get(i);
                                // Local owners of cached service OCUs are kept even when the
                                // server list leaves them out.
                                if(ocuInfo.isService_ocu() && ocuInfo.getOcuUserID() == owner.getPublic_person_id()) {
                                    localList.remove(owner);
                                    break;
                                }
                            }
                        }
                    }
                }


                for (JSONObject jsonObject : jsons) {
                    ConversationOCUOwner owner = new ConversationOCUOwner();
                    owner.setRole_code(3);

                    owner.setPublic_person_id(jsonObject.getIntValue("id"));

                    owner.setAvatar_url(jsonObject.getString("avatar_url"));

                    owner.setPerson_name(jsonObject.getString("name"));

                    owner.setCurrent_user_id(userID);

                    // If "ext5" is missing, the field keeps its default and is not set to null.
                    if (jsonObject.containsKey("ext5")) {
                        owner.setExt5(jsonObject.getString("ext5"));
                    }

                    // fastjson's getIntValue gives 0 when the key is missing, so the display order
                    // then becomes 0.
                    owner.setTop_display_order(jsonObject.getIntValue("top_display_order"));

                    ConversationCatalog catalog = null ;
                    JSONObject category = jsonObject.getJSONObject("category");
                    if(category!=null) {
                        int category_id = category.getIntValue("id") ;
                        // Category ids up to 0, and id 1, count as "no category". The owner's
                        // catalog id is then left unset, and below that clears an existing
                        // conversation category.
                        if(category_id <= 0 || category_id ==1){
                            catalog = null ;
                        }else{
                            catalog = new ConversationParser().parseConversationCatalog(category);
                        }
                        if(catalog!=null) {
                            ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog) ;
                            owner.setCatalog_id(catalog.getId());
                            owner.setCatalog_notify(catalog.isNotify());
                        }
                    }

                    JSONObject ocu_info = jsonObject.getJSONObject("ocu_info");
                    ConversationOcuInfo info = new ConversationOcuInfo();

                    if(ocu_info != null) {
                        info.construct(ocu_info);
                        info.setOcuUserID(owner.getPublic_person_id());
                        owner.setOcuID(String.valueOf(info.getId()));
                        owner.setOcuType(String.valueOf(info.getOcu_type()));
                        infos.add(info);
                    }

                        // Every server item is kept, with or without OCU info, unlike the
                        // unsubscribed list, which filters on launch app id.
                        owners.add(owner);
                    // Each owner is also stored as a cached person, so name and avatar lookups see
                    // the server values.
                    CachePerson cachePerson = new CachePerson().parseJson(jsonObject);
                    MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                }

                // Sync has to run before the conversation loop so the owner table matches the
                // server before conversations are updated from it.
                if (!owners.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(owners);

                    boolean mark = false ;
                    for (ConversationOCUOwner owner : owners) {
                        Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByOcuID(owner.getPublic_person_id(), owner.getCurrent_user_id());
                        if (conversation != null){
                            // The server's top display order always wins over the local
                            // conversation order.
                            if (conversation.getDisplay_order() != owner.getTop_display_order()){
                                conversation.setDisplay_order(owner.getTop_display_order());
                            }
                            // An empty category is set only from a positive catalog id. An
                            // existing category is replaced by a positive id and cleared
                            // otherwise. For example, local "7" with server category 1 becomes
                            // null.
                            if(conversation.getCategory_id()==null || "".equals(conversation.getCategory_id())){
                                if(owner.getCatalog_id()>0){
                                    conversation.setCategory_id(String.valueOf(owner.getCatalog_id()));
                                }
                            }else{
                                if(owner.getCatalog_id()>0){
                                    conversation.setCategory_id(String.valueOf(owner.getCatalog_id()));
                                }else{
                                    conversation.setCategory_id(null);
                                }
                            }
                            // Drops the cached avatar under host + avatar URL so the list reloads
                            // the image.
                            WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                            DBStoreHelper.getInstance(mContext).updateConversation(conversation, false, true);
                            DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversation);
                            // The mark is set for any existing conversation, changed or not, so
                            // one match is enough to refresh the list.
                            mark = true ;
                        }
                    }
                    // mContext is checked only here. The DB calls above already used it.
                    if(mark && mContext!=null ){
                        MXContext.getInstance().saveConversationRefreshMark();
                        ChatController.getInstance().refreshChatList(mContext);
                        WBSysUtils.sendDispatchUnseen(mContext, false);
                    }
                }



                if (!infos.isEmpty()) {
                    MXCacheManager.getInstance().cacheOcuList(infos, userID);
                    MXCacheManager.getInstance().cacheOcuInfoList(infos,userID);
                }

                // Whatever is left in localList was neither on the server nor a cached service
                // OCU.
                if(localList!=null && !localList.isEmpty()){
                    DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(localList);
                }

                // Returns all owners built from the response, including ones without a local
                // conversation.
                if(mCallBack!=null)mCallBack.success(owners);

            }

            @Override
            public void failure(MXError error) {
                if(mCallBack!=null)mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);


    }

    /**
     * Reads only the database, with no network call.
     */
    public List<ConversationOCUOwner> loadOCUOwnerlList(Context context, int userID) {
        return DBStoreHelper.getInstance(context).queryConversationOCUOwnerList(userID);
    }

    public List<ConversationOCUOwner>loadAllOCUOwnerlList(Context context, int userID) {
        return DBStoreHelper.getInstance(context).queryAllConversationOCUOwnerList(userID);
    }


    /**
     * Subscribing POSTs an empty parameter list and unsubscribing sends DELETE with no parameters,
     * both to the same per-OCU endpoint.
     */
    public void syncOCUOwnerToServer(boolean subscribed, int pulic_id, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        if (subscribed) {
            params.setRequestType(MXMethod.POST);
            List<NameValuePair> nam = new ArrayList<NameValuePair>();
            params.setParams(nam);
        } else {
            params.setRequestType(MXMethod.DELETE);
            params.setParams(null);

        }

        params.setWbinterface(MXInterface.OCUS_SUBSCRIBED_SYNC.insertParam(pulic_id));
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object object) {

                mCallBack.success(object);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);
    }

    /**
     * The chat conversation is deleted before the owner row, and the refresh mark is saved even
     * when nothing was removed. The return value is the result of removing the owner row.
     */
    public int removeOcuOwnerInfo(Context context, int userId, int ocuUserID) {
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        Conversation conversation = dbStoreHelper.queryConversationByOcuID(ocuUserID, userId);
        if (conversation != null) {
            dbStoreHelper.deleteConversationInChat(conversation);
        }

        int result = dbStoreHelper.removeConversationOCUOwnerInfo(userId, ocuUserID);
        MXContext.getInstance().saveConversationRefreshMark();
        return result;
    }

    /**
     * Fetches one OCU by its user id, with subscription state ("with_subscripted" = true).
     */
    public void requestOCUOwnerDetail(int ocuUserID, int userID, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.OCUS_DETAIL_BY_OCU_USER_ID.insertParam(ocuUserID));

        List<NameValuePair> nams = new ArrayList<NameValuePair>();

        nams.add(new BasicNameValuePair("with_subscripted", "true"));
        params.setParams(nams);

        params.setHeaders(null);

        params.setFiles(null);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // An empty response returns without calling the callback, so the caller gets
                // neither success nor failure.
                if (object == null) return ;
                JSONObject o = (JSONObject) object;
                ConversationOCUOwner owner = new ConversationOCUOwner();

                owner.setRole_code(3);

                owner.setPublic_person_id(o.getIntValue("id"));

                owner.setAvatar_url(o.getString("avatar_url"));

                owner.setPerson_name(o.getString("name"));

                // fastjson's getBooleanValue gives false when "following" is missing.
                owner.setFollowing(o.getBooleanValue("following"));

                owner.setCurrent_user_id(userID);

                owner.setSignature(o.getString("signature"));

                CachePerson cachePerson = new CachePerson().parseJson(o);
                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                JSONObject ocuInfo = o.getJSONObject("ocu_info");
                if (ocuInfo != null) {
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    info.construct(ocuInfo);
                    info.setOcuUserID(owner.getPublic_person_id());
                    // Both OCU caches are written before the local subscription check, so
                    // unsubscribed OCUs are cached too.
                    MXCacheManager.getInstance().cacheOcu(info,userID);
                    MXCacheManager.getInstance().cacheOcuinfo(info, userID);
                    owner.setOcuID(String.valueOf(info.getId()));
                    owner.setOcuType(String.valueOf(info.getOcu_type()));

                    // The owner row is synced only when this OCU is already stored as subscribed,
                    // so opening a detail page never adds a subscription locally.
                    boolean modify = ConversationService.this.checkOcuSubscribed(mContext,userID,owner.getPublic_person_id());
                    if(modify) {
                        DBStoreHelper.getInstance(mContext).syncConversationOCUOwner(owner);
                        boolean refresh = false ;
                        Iterator<Conversation> iterator = DBStoreHelper.getInstance(mContext).queryOcuConversationList(userID).iterator();
                        while (iterator.hasNext()) {
                            Conversation conversation = iterator.next();
                            String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                            if (interlocutor_user_ids!= null && !"".equals(interlocutor_user_ids)) {
                                // Interlocutor ids are comma-separated and compared as strings
                                // against the owner id.
                                List<String> ids = Arrays.asList(interlocutor_user_ids.split(","));
                                if (ids.contains(String.valueOf(owner.getPublic_person_id()))) {
                                    WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                                    refresh = true;
                                    // only the first matching conversation is handled
                                    break;
                                }
                            }
                        }
                        if(refresh) {
                            MXContext.getInstance().saveConversationRefreshMark();
                            ChatController.getInstance().refreshChatList(mContext);
                            WBSysUtils.sendDispatchUnseen(mContext, false);
                        }
                    }
                }

                // The owner is returned even when there is no "ocu_info" and nothing was synced.
                mCallBack.success(owner);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);

    }

    /**
     * Unlike requestOCUOwnerDetail, this looks the OCU up by its OCU id. It syncs the owner row
     * whenever "ocu_info" is present, with no subscription check.
     */
    public void requestOCUOwnerDetailByOcuID(String ocuID, int userID, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.OCUS_DETAIL_BY_OCU_ID.insertParam(ocuID));

        params.setParams(null);

        params.setHeaders(null);

        params.setFiles(null);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // An empty response returns without calling the callback.
                if (object == null) return ;
                JSONObject o = (JSONObject) object;
                ConversationOCUOwner owner = new ConversationOCUOwner();

                owner.setRole_code(3);

                owner.setPublic_person_id(o.getIntValue("id"));

                owner.setAvatar_url(o.getString("avatar_url"));

                owner.setPerson_name(o.getString("name"));

                owner.setCurrent_user_id(userID);

                owner.setSignature(o.getString("signature"));

                owner.setFollowed_by_current(o.getBooleanValue("followed_by_current"));

                CachePerson cachePerson = new CachePerson().parseJson(o);
                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                JSONObject ocuInfo = o.getJSONObject("ocu_info");
                if (ocuInfo != null) {
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    info.construct(ocuInfo);
                    info.setOcuUserID(owner.getPublic_person_id());
                    MXCacheManager.getInstance().cacheOcu(info,userID);
                    MXCacheManager.getInstance().cacheOcuinfo(info, userID);
                    owner.setOcuID(String.valueOf(info.getId()));
                    owner.setOcuType(String.valueOf(info.getOcu_type()));

                    // This can insert an owner row for an OCU the user has not subscribed to.
                    DBStoreHelper.getInstance(mContext).syncConversationOCUOwner(owner);
                    boolean refresh = false ;
                    Iterator<Conversation> iterator = DBStoreHelper.getInstance(mContext).queryOcuConversationList(userID).iterator();
                    while (iterator.hasNext()) {
                        Conversation conversation = iterator.next();
                        String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                        if (interlocutor_user_ids!= null && !"".equals(interlocutor_user_ids)) {
                            List<String> ids = Arrays.asList(interlocutor_user_ids.split(","));
                            if (ids.contains(String.valueOf(owner.getPublic_person_id()))) {
                                WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                                refresh = true;
                                // only the first matching conversation is handled
                                break;
                            }
                        }
                    }
                    if(refresh) {
                        MXContext.getInstance().saveConversationRefreshMark();
                        ChatController.getInstance().refreshChatList(mContext);
                        WBSysUtils.sendDispatchUnseen(mContext, false);
                    }

                }

                // The owner is returned even when there is no "ocu_info".
                mCallBack.success(owner);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);

    }

    /**
     * Answers from the local owner table only.
     */
    public boolean checkOcuSubscribed(Context context, int userID, int ocuUserID){
       return DBStoreHelper.getInstance(context).checkConversationOCUOwnerSubscribed(userID,ocuUserID);
    }


    /**
     * Sends the event for the OCU and hands the raw response to the callback, unparsed.
     */
    public void handleConversationAPIEvent(int ocuUserID, int eventID, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CONVERSATION_API_EVENT.insertParam(ocuUserID, eventID));
        params.setParams(null);
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callBack);
        new MXHttpClientAsync(response).execute(params);
    }

    /**
     * Looks up the conversation for one OCU. Only the first item in "items" is parsed.
     */
    public void requestConversationByOcu(int ocuUserID, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        params.setWbinterface(MXInterface.CONVERSATION_QUERY_BY_OCU.insertParam(ocuUserID));

        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object json) {
                JSONObject o1 = (JSONObject) json;
                // A null response returns without calling the callback.
                if(o1==null) return;

                JSONArray jsonArray = (JSONArray) o1.get("items");

                Conversation conversation = null;

                // A missing or empty "items" reports success with a null conversation.
                if (jsonArray != null && jsonArray.size() > 0){
                    ConversationParser parser = new ConversationParser();
                    conversation = parser.parseConversation(mContext,jsonArray.getJSONObject(0));
                }
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {

                mCallBack.failure(error);

            }
        };

        response.setViewCallBack(callBack);
        new MXHttpClientAsync(response).execute(params);
    }

    /**
     * Requests the multi-conversation sync with "by_all" = false and passes the root JSON object
     * through unparsed. A null response is reported as success(null).
     */
    public void syncMultiConversationFromServer(final WBViewCallBack callback){
        final RequestParams params = new RequestParams();
        List<NameValuePair> param = new ArrayList<NameValuePair>();

        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        param.add(new BasicNameValuePair("by_all", "false"));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SYNC_MULTI);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                JSONObject rootObj = (JSONObject) object;
                if (rootObj == null) {
                    mCallBack.success(null);
                    return;
                }

                mCallBack.success(rootObj);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);
    }
}
