/*
 * Collects user ids seen while loading conversations, then fetches profiles for the ones not yet
 * in the person cache, in batches of at most 100 ids per GET request. Batches run one at a time:
 * each request's callback starts the next through processRecursionRequest, and after the last one
 * the collected id set is cleared. The isBeginSynInitDataing flag stays true while batches remain
 * and turns false once the final batch's callback runs, so callers can poll it to see whether the
 * sync is still going. One lazily created instance holds both pieces of state.
 */
package com.welbefen.kit.internal.im.assist;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ConversationHandlerHelper {

    private boolean       isBeginSynInitDataing = false;
    private HashSet<String> conversationUserids = new HashSet<>();

    private ConversationHandlerHelper() {
    }

    /**
     * The nested holder class is initialised only on the first getInstance call, and JVM class
     * initialisation creates the instance exactly once.
     */
    private static class Holer {
           public static final ConversationHandlerHelper instance = new ConversationHandlerHelper();
    }

    public static final ConversationHandlerHelper getInstance() {
               return Holer.instance;
           }

    /**
     * 是否同步初始化数据中
     */
    public void beginSynInitData(boolean conversationWait) {
        this.isBeginSynInitDataing = conversationWait;
    }

    /**
     * 是否同步初始化数据中
     */
    public boolean isBeginSynInitDataing() {
        return isBeginSynInitDataing;
    }

    /**
     * 获取指定会话创建的信息
     * @param  cids 会话Id 多个使用逗号“,”分割
     */
    public RequestParams getConversationInfoParam(String cids) {
        // The conversation ids go into the interface path itself; the only query parameter asks
        // the server to leave out user info.
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.GET);
        List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
        params.setWbinterface(MXInterface.CONVERSATION_INFO_LIST.insertParam(cids));
        params.setParams(urlParams);
        urlParams.add(new BasicNameValuePair("no_user_info", "true"));
        return params;
    }

    /**
     * 添加同步网络请求的userid
     */
    public void addConversationUserids(String userId) {
       // The HashSet drops duplicates, so an id that appears in many conversations is requested
       // only once.
       conversationUserids.add(userId);
    }

    public void synUserInfoData() {
        // Ids already present in the person cache are skipped; only the rest are split into
        // batches.
        HashSet<String> uids = getConversationUserids();
        HashSet<String> pushuserids = new HashSet<>();
        Iterator<String> i = uids.iterator();
        while (i.hasNext()) {
            String uid = i.next();
            if(!MXPersonCacheHolder.getInstance().hasCachePersonByID(APP.INSTANCE, uid)){
                pushuserids.add(uid);
            }
        }

        List<String> list = new LinkedList<>();
        int i1 = 0;
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = pushuserids.iterator();
        while (iterator.hasNext()) {
            // Flushes before adding the 101st id, so 250 uncached ids become three comma-joined
            // strings of 100, 100 and 50 ids.
            if(i1 >= 100){
                if(sb.length() > 0 && sb.charAt(sb.length() - 1) == ',') {
                    sb.setLength(sb.length() - 1);
                }
                list.add(sb.toString());
                //重置
                i1 = 0;
                sb.setLength(0);
            }
            if (sb.length() > 0) {
                sb.append(",");
            }

            String uid = iterator.next();
            sb.append(uid);
            i1++;
        }
        if(sb.length() > 0) {
            if(sb.charAt(sb.length() - 1) == ',') {
                sb.setLength(sb.length() - 1);
            }
            list.add(sb.toString());
        }

        // With no uncached ids nothing is requested, the collected set is kept and the sync flag
        // is not changed here.
        if(list.size() > 0) {
            processRecursionRequest(list, 0);
        }
    }

    /**
     * 递归遍历所有请求列表请求数据
     */
    public void processRecursionRequest(final List<String> list, final int index) {
        // An index past the end stops the chain; because each step is started only from the
        // previous callback, requests never overlap.
        if (index < list.size()) {
            getConversationUserInfoList(list, list.get(index), index);
        } else {
            if(conversationUserids.size() > 0) {
                clearAll();
            }
        }
    }

    /**
     * 递归遍历所有用户请求列表请求数据
     */
    public void getConversationUserInfoList(final List<String> list, String userIds, final int index) {
        // Builds a GET to the batch user info interface with the comma-joined ids in its path; the
        // callback stores the reply and then moves on to index + 1.
        RequestParams requestParams = new RequestParams();

        requestParams.setHeaders(null);

        requestParams.setFiles(null);

        requestParams.setRequestType(MXMethod.GET);

        requestParams.setWbinterface(MXInterface.CONVERSATION_USER_INFO_BATCH.insertParam(userIds));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                // The flag is updated before parsing, so for the final batch it turns false even
                // if parsing then fails.
                justIsBeginingRequest(list, index);
                try {
                    JSONObject jsonObject = (JSONObject) result;
                    if(jsonObject != null) {
                        JSONArray items = jsonObject.getJSONArray("items");
                        if (items != null && items.size() > 0) {
                            //单个userid存储
                            for (int i = 0; i < items.size(); i++) {
                                JSONObject userObject = items.getJSONObject(i);
                                // Each entry of the reply's "items" array becomes one cached
                                // person; an empty or missing array saves nothing, but the chain
                                // still continues.
                                CachePerson cachePerson = new CachePerson().parseJson(userObject);//创建CachePerson对象
                                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                            }
                            KLog.d("size >>每组同步>>>" + items.size());
                        }
                        //递归处理
                        processRecursionRequest(list, index + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error still moves on to the next batch, so one bad reply does not
                    // stop the remaining ones.
                    justIsBeginingRequest(list, index);
                    processRecursionRequest(list, index + 1);
                }
            }

            @Override
            public void failure(MXError error) {
                justIsBeginingRequest(list, index);
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
                // A failed request is reported to the callback if one is set, and the next batch
                // is still tried.
                processRecursionRequest(list, index + 1);
            }
        };

        MXHttpClientAsync httpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        httpClientAsync.execute(requestParams);
    }

    private void justIsBeginingRequest(List<String> list, int index) {
        // Compares the index with the last position: for three batches, indexes 0 and 1 set the
        // flag true and index 2 sets it false.
        if (list.size() - 1 == index) {
            KLog.d("index>>last>" + index);
            beginSynInitData(false);
        } else {
            beginSynInitData(true);
            KLog.d("index>>>" + index);
        }
    }

    public HashSet<String> getConversationUserids() {
        return conversationUserids;
    }

    public void clearAll() {
        conversationUserids.clear();
    }
}
