/*
 * Gives the app's address book its calls to the contacts server and to the local contact stores.
 * Most methods follow the same steps. They build a RequestParams with an HTTP method, an
 * MXInterface endpoint, query pairs, and null headers and files. They attach an MXHttpCallBack
 * whose success handler either parses the response with ContactParser or copies fields into beans.
 * They then run it through a new MXHttpClientAsync, and most failure handlers pass the MXError on
 * unchanged. The personal and VIP sync calls also write into DBStoreHelper tables: they insert the
 * returned "items" and remove the ids in meta.deleted_ids. The detail lookups refresh the contact
 * rows, the VIP rows and the person cache before reporting. A separate set of synchronous methods
 * reads and edits the personal and VIP lists straight from the local database.
 */
package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.library.net.Imp.HttpResponseImp;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.base.XHttpClient;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.PersonalIntegral;
import com.welbefen.kit.internal.common.bean.ContactsDataUpdateInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserDetailShow;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;
import com.welbefen.kit.utils.NumberUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only field is the shared search callback below. Every other call builds its own
 * RequestParams and MXHttpCallBack, so one instance can serve many calls.
 */
public class ContactService {

    /**
     * One callback instance is reused by every queryConact call. Each call sets a new view
     * callback on this same object before executing, so the success and failure handlers here
     * report to whatever was attached last.
     */
    private MXHttpCallBack queryConactByNameCallBack = new MXHttpCallBack() {

        @Override
        public void success(Object result) {
            ContactParser parse = new ContactParser();
            // The response must be a JSONObject, or the cast throws. The parser gets -999 as its
            // parent id argument, the same value every other search in this class passes when
            // there is no requested parent.
            mCallBack.success(parse.parseContactList((JSONObject) result, -999));

        }

        @Override
        public void failure(MXError error) {
            mCallBack.failure(error);
        }

    };

    /**
     * 检查通讯录数据是否有更新，以便本地再判断通讯录是否更新
     *
     * @param viewCallBack
     */
    public void checkContactsUpdate(String version, WBViewCallBack viewCallBack) {
        // Issues a GET to the contacts-version endpoint and turns the reply into a
        // ContactsDataUpdateInfo. The caller compares that info with what it holds locally.
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        requestParams.setWbinterface(MXInterface.SQLITE_CONTACTS);
        // A null version sends no contacts_version pair at all, so the server sees a request
        // without a version rather than one with an empty value.
        if (version != null) {
            mxPairs.add(new BasicNameValuePair("contacts_version", version));
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                JSONObject response = (JSONObject) result;
                // A null or empty JSON object means there is nothing to report, and the callback
                // receives null instead of an info object. Callers must treat null success as "no
                // update data".
                if (response == null || response.size() == 0) {
                    mCallBack.success(null);
                    return;
                }
                ContactsDataUpdateInfo info = new ContactsDataUpdateInfo();
                // fastjson's getIntValue and getLongValue return 0 when a key is absent, so a
                // missing network_id or file_size shows up as 0. The string fields stay null.
                info.setNetwork_id(response.getIntValue("network_id"));
                info.setFile_url(response.getString("file_url"));
                info.setVersion(response.getString("version"));
                info.setMd5(response.getString("md5"));
                info.setFile_size(response.getLongValue("file_size"));
                mCallBack.success(info);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        // The view callback is attached before execute starts the request, so it is already in
        // place when the response handler runs.
        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void loadPersonAndDeptList(final int lastDeptId, final int lastUserId, final int parent_id, boolean all_dept, boolean only_dept, WBViewCallBack viewCallBack) {
        // Convenience overload that fixes the page size at "20" and forwards to the limit-taking
        // variant.
        loadPersonAndDeptList(lastDeptId, lastUserId, parent_id, all_dept, only_dept, String.valueOf(20), viewCallBack);
    }

    /**
     * @param lastDeptId  上次所在的部门id
     * @param lastUserId  上次所在的用户id
     * @param parent_id   父部门id
     * @param viewCallBack
     */
    public void loadPersonAndDeptList(final int lastDeptId, final int lastUserId, final int parent_id, boolean all_dept, boolean only_dept, String limit, WBViewCallBack viewCallBack) {
        // Defaults noParse to false, so results arrive parsed as contact lists rather than as raw
        // JSON.
        loadPersonAndDeptList(lastDeptId, lastUserId, parent_id, all_dept, only_dept, limit, false, viewCallBack);
    }

    /**
     * @param lastDeptId  上次所在的部门id
     * @param lastUserId  上次所在的用户id
     * @param parent_id   父部门id
     * @param viewCallBack
     */
    public void loadPersonAndDeptList(final int lastDeptId, final int lastUserId, final int parent_id, boolean all_dept, boolean only_dept, String limit, final boolean noParse, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // The three ids are sent only when positive. Passing 0 (or a negative) for all of them
        // asks for the first page with no parent filter.
        if (lastDeptId > 0) {
            mxPairs.add(new BasicNameValuePair("last_dept_id", String.valueOf(lastDeptId)));
        }
        if (lastUserId > 0) {
            mxPairs.add(new BasicNameValuePair("last_user_id", String.valueOf(lastUserId)));
        }
        if (parent_id > 0) {
            mxPairs.add(new BasicNameValuePair("parent_id", String.valueOf(parent_id)));
        }
        // The limit is parsed and capped at 999 before sending. For example, "1500" becomes 999
        // and is sent as "999", while "20" passes through unchanged. No lower bound is applied.
        long limitLong = NumberUtils.stringToLong(limit);
        limitLong = limitLong > 999 ? 999 : limitLong;
        limit = Long.toString(limitLong);
        mxPairs.add(new BasicNameValuePair("limit", limit));

        // Both flags are always sent, written as the literal strings "true" or "false".
        mxPairs.add(new BasicNameValuePair("all_dept", String.valueOf(all_dept)));
        mxPairs.add(new BasicNameValuePair("only_dept", String.valueOf(only_dept)));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_LIST);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                // With noParse set, the raw response object goes to the callback untouched, and
                // ContactParser is skipped entirely.
                if (noParse) {
                    mCallBack.success(result);
                    return;
                }

                ContactParser parse = new ContactParser();
                // The requested parent_id is handed to the parser along with the response. The
                // response must be a JSONObject for the cast to succeed.
                mCallBack.success(parse.parseContactList((JSONObject) result, parent_id));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /**
     * 加载用户自定义数据(返回的数据为JSONArray)
     * @param userIds
     * @param viewCallBack
     */
    public void loadCustomUsersData(List<String> userIds, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // Joins the ids with commas and no trailing separator. For example, ["3","7","12"] becomes
        // "3,7,12", and an empty list sends an empty user_ids value. userIds must not be null.
        StringBuffer userIdBuffer = new StringBuffer();
        for (int index = 0; index < userIds.size(); index++) {
            if (index == 0) {
                userIdBuffer.append(userIds.get(index));
            } else {
                userIdBuffer.append(",");
                userIdBuffer.append(userIds.get(index));
            }
        }

        mxPairs.add(new BasicNameValuePair("user_ids", userIdBuffer.toString()));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_USER_LIST_CUSTOM);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();

                // This endpoint's success result is cast to JSONArray, unlike the JSONObject-based
                // list calls above. A different shape throws here.
                mCallBack.success(parse.parseContactList((JSONArray) result, -999));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /**
     * 对指定类型部门进行展开和收缩
     * 
     * @param lastDeptId
     *            上次所在的部门id
     * @param parentId
     *            父部门id
     * @param viewCallBack
     */

    public void loadCustomTypeDeptData(final int lastDeptId, final int parentId, String deptType, boolean all_dept, String limit, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // Only a positive lastDeptId is sent. Unlike loadPersonAndDeptList there is no user cursor
        // and no parent_id pair, because parentId is used only when parsing.
        if (lastDeptId > 0) {
            mxPairs.add(new BasicNameValuePair("last_dept_id", String.valueOf(lastDeptId)));
        }

        // dept_type and limit are added as given, so a null deptType or limit is sent as a null
        // value, and the limit is not capped at 999 here.
        mxPairs.add(new BasicNameValuePair("dept_type", deptType));

        mxPairs.add(new BasicNameValuePair("limit", limit));

        mxPairs.add(new BasicNameValuePair("all_dept", String.valueOf(all_dept)));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_LIST_CUSTOM_TYPE_DEPT);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();
                // The parser receives parentId even though that id was never sent to the server.
                mCallBack.success(parse.parseContactList((JSONObject) result, parentId));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /***
     * 加载指定的人员自定义组织结构数据
     * 
     * @param last_user_id
     *            上次用户id
     * @param parent_id
     *            上级组织id
     *
     * @param specificDeptCodes
     *            指定的人员组织编码
     * @param all_dept
     *            是否包含所有的部门
     * @param with_contacts
     *            是否展示自定义列表的联系人
     * @param viewCallBack
     */

    public void loadCustomDepPeopleData(final int last_dept_id, final int last_user_id, final int parent_id, String specificDeptCodes, boolean all_dept, boolean with_contacts, WBViewCallBack viewCallBack) {
        loadCustomDepPeopleData(last_dept_id, last_user_id, parent_id, String.valueOf(20), specificDeptCodes, all_dept, with_contacts, viewCallBack);
    }

    public void loadCustomDepPeopleData(final int last_dept_id, final int last_user_id, final int parent_id, String limit, String specificDeptCodes, boolean all_dept, boolean with_contacts, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        if (last_dept_id > 0) {
            mxPairs.add(new BasicNameValuePair("last_dept_id", String.valueOf(last_dept_id)));
        }
        if (last_user_id > 0) {
            mxPairs.add(new BasicNameValuePair("last_user_id", String.valueOf(last_user_id)));
        }
        // The codes are skipped both when empty and when they are exactly "0". Any other string,
        // such as "A01,B02", is sent unchanged.
        if (!TextUtils.isEmpty(specificDeptCodes)) {
            if (!TextUtils.equals("0", specificDeptCodes)) {
                mxPairs.add(new BasicNameValuePair("specific_dept_codes", specificDeptCodes));
            }
        }
        if (parent_id > 0) {
            mxPairs.add(new BasicNameValuePair("parent_id", String.valueOf(parent_id)));
        }

        // The limit string is forwarded as is. The seven-argument overload supplies "20", and
        // other callers may pass any value, since nothing caps it.
        mxPairs.add(new BasicNameValuePair("limit", limit));

        mxPairs.add(new BasicNameValuePair("all_dept", String.valueOf(all_dept)));
        mxPairs.add(new BasicNameValuePair("with_contacts", String.valueOf(with_contacts)));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_LIST_CUSTOM);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();
                mCallBack.success(parse.parseContactList((JSONObject) result, parent_id));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);

    }

    /**
     * 模糊查询自定义组织结构数据
     * 
     * @param key_word
     *            关键词
     * @param custom_dept_id
     *            自定义组织结构id
     *
     * @param specificDeptCodes
     *            指定的人员组织编码
     * @param viewCallBack
     */
    public void blurSearchLoadCustomDepPeopleData(String key_word, final int custom_dept_id, String specificDeptCodes, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // The keyword is always added, even when null or empty. The other searches in this class
        // add q only for a non-empty keyword.
        mxPairs.add(new BasicNameValuePair("q", key_word));
        // Here "0" counts as a real code list and is sent, unlike loadCustomDepPeopleData, which
        // drops "0".
        if (!TextUtils.isEmpty(specificDeptCodes)) {
            mxPairs.add(new BasicNameValuePair("specific_dept_codes", specificDeptCodes));
        }
        if (custom_dept_id > 0) {
            // A positive custom_dept_id narrows the search to that department as from_dept_id.
            mxPairs.add(new BasicNameValuePair("from_dept_id", String.valueOf(custom_dept_id)));
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_LIST_CUSTOM);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();
                // custom_dept_id is passed to the parser as the parent id whether or not it was
                // sent as from_dept_id.
                mCallBack.success(parse.parseContactList((JSONObject) result, custom_dept_id));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);

    }

    /***
     * 讨论组成员展示返回指定的讨论组参与人列表
     * 
     * @param g_id 讨论组id
     * @param use_id 当前的登陆用户id
     * @param page 页数
     *
     * @param viewCallBack
     */

    public void loadGroupPeopleData(int g_id, final int use_id, int page, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // Each pair is included only when its value is positive, so page 0 or a missing group id
        // sends no g or page pair.
        if (g_id > 0) {
            mxPairs.add(new BasicNameValuePair("g", String.valueOf(g_id)));
        }
        if (use_id > 0) {
            // The user filter is encoded as "user:" plus the id. For example, use_id 42 is sent as
            // models=user:42.
            mxPairs.add(new BasicNameValuePair("models", "user:" + String.valueOf(use_id)));
        }
        if (page > 0) {
            mxPairs.add(new BasicNameValuePair("page", String.valueOf(page)));
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_AUTOCOMPLETE);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();
                // The group-member reply is a JSONArray, parsed with -999 as the parent id.
                mCallBack.success(parse.parseContactList((JSONArray) result, -999));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);

    }

    /***
     * 对讨论组进行查询
     * 
     * @param g_id 讨论组id
     * @param use_id 当前的登陆用户id
     * @param searchKey 查询的关键字

     * @param viewCallBack
     */

    public void searchGroupPeopleData(int g_id, final int use_id, String searchKey, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        if (g_id > 0) {
            mxPairs.add(new BasicNameValuePair("g", String.valueOf(g_id)));
        }
        if (use_id > 0) {
            mxPairs.add(new BasicNameValuePair("models", "user:" + String.valueOf(use_id)));
        }
        // Null and empty keys both skip q, so the request falls back to the same filters as
        // loadGroupPeopleData without paging.
        if (searchKey != null && !"".equals(searchKey)) {
            mxPairs.add(new BasicNameValuePair("q", searchKey));
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_AUTOCOMPLETE);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                ContactParser parse = new ContactParser();
                mCallBack.success(parse.parseContactList((JSONArray) result, -999));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);

    }

    /**
     * 查询通讯录人员数据
     * 
     * @param key_word
     *          关键词
     * @param from_dept_id
     *            自定义组织结构id
     * @param viewCallBack
     */

    public void searchContact(String key_word, int from_dept_id, boolean noParse, boolean is_include_departments, String deptType, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // The keyword is optional. Without it the search is filtered only by department, dept type
        // and the fixed limit.
        if (key_word != null && !"".equals(key_word)) {
            mxPairs.add(new BasicNameValuePair("q", key_word));
        }
        if (from_dept_id > 0) {
            mxPairs.add(new BasicNameValuePair("from_dept_id", String.valueOf(from_dept_id)));
        }
        // dept_type is considered only when from_dept_id is exactly -99, and then only if deptType
        // is non-empty. For every other id, including other non-positive ones, deptType is
        // ignored.
        if (from_dept_id == -99) {
            if (!TextUtils.isEmpty(deptType)) {
                mxPairs.add(new BasicNameValuePair("dept_type", deptType));
            }
        }

        // The page size is fixed at 50 for this search and include_departments is always sent, so
        // callers cannot change the result count.
        mxPairs.add(new BasicNameValuePair("limit", "50"));

        mxPairs.add(new BasicNameValuePair("include_departments", String.valueOf(is_include_departments)));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_SEARCH);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                // The noParse flag is captured by the anonymous callback. Because this parameter
                // is not declared final, the code relies on it being effectively final, which
                // needs Java 8 or later.
                if (noParse) {
                    mCallBack.success(result);
                    return;
                }

                ContactParser parse = new ContactParser();
                mCallBack.success(parse.parseContactList((JSONObject) result, -999));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);

    }

    /**
     * 查询用户个人通讯录
     * 
     * @param ctx
     * @param user_id
     * @return
     */
    public List<ContactPeople> loadPersonalList(Context ctx, int user_id) {
        // Synchronous read from the local database with no network access. The list comes straight
        // from DBStoreHelper for this user id.
        List<ContactPeople> peopleList = DBStoreHelper.getInstance(ctx).queryPersonalPeopleConactList(user_id);
        return peopleList;
    }

    public List<ContactPeople> queryPersonalListWithCondition(Context ctx, int user_id, String key) {
        // Same as loadPersonalList, filtered by the key string inside DBStoreHelper's query.
        List<ContactPeople> peopleList = DBStoreHelper.getInstance(ctx).queryPersonalPeopleConactListWithCondition(user_id, key);
        return peopleList;
    }

    /**
     * 按关键词查询联系人
     */

    public void queryConact(String key_word, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        if (key_word != null && !"".equals(key_word)) {
            mxPairs.add(new BasicNameValuePair("q", key_word));
        }

        mxPairs.add(new BasicNameValuePair("limit", "50"));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_SEARCH);

        // Rebinds the shared field callback to this caller, so the result is parsed by the field's
        // success handler with -999 as the parent id.
        queryConactByNameCallBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(queryConactByNameCallBack);
        async.execute(requestParams);

    }

    /**
     * 用来添加到个人通讯录的方法
     */
    public int addPersonalContact(Context ctx, int user_id, List<ContactPeople> have_exist_people) {
        // Stores the given people as this user's personal contacts. The int flag is
        // DBStoreHelper's result, returned unchanged.
        int flag = DBStoreHelper.getInstance(ctx).insertPersonalContact(have_exist_people, user_id);
        return flag;
    }

    /**
     * 用来从个人通讯录中移除
     */
    public int removePersonalContactInfo(Context ctx, int user_id, int remove_id) {
        // Local removal only. Server-side removal goes through syncPersonalContactToServer with
        // operate set to false.
        int flag = DBStoreHelper.getInstance(ctx).removePersonalContactInfo(user_id, remove_id);
        return flag;
    }

    /**
     * 通讯录加好友之前先校验一下
     */
    public boolean checkPersonalContact(Context ctx, int user_id, int remove_id) {
        // Returns DBStoreHelper's check for this user and contact id. The remove_id parameter is
        // the id being checked, not one being removed.
        boolean flag = DBStoreHelper.getInstance(ctx).checkPersonalConact(user_id, remove_id);
        return flag;
    }

    /**
     * 获取sqlite存储的vip list
     */

    public List<ContactPeople> loadVipList(Context ctx, int user_id) {
        // VIP counterparts of the personal-contact helpers follow. They take the same arguments
        // but work against the VIP tables.
        List<ContactPeople> peopleList = DBStoreHelper.getInstance(ctx).queryVipConactList(user_id);
        return peopleList;
    }

    public List<ContactPeople> queryVipListWithCondition(Context ctx, int user_id, String key) {
        List<ContactPeople> peopleList = DBStoreHelper.getInstance(ctx).queryVipContactListWithCondition(user_id, key);
        return peopleList;
    }

    /**
     * 用来添加到vip中
     */
    public int addVipContact(Context ctx, int user_id, List<ContactPeople> have_exist_people) {
        // The returned flag is whatever DBStoreHelper's VIP insert reports, unchanged.
        int flag = DBStoreHelper.getInstance(ctx).insertVipContact(have_exist_people, user_id);
        return flag;
    }

    /**
     * 用来从vip中移除
     */
    public int removeVipContactInfo(Context ctx, int user_id, int remove_id) {
        int flag = DBStoreHelper.getInstance(ctx).removeVipContactInfo(user_id, remove_id);
        return flag;
    }

    /**
     * vip列表加好友之前先校验一下
     */
    public boolean checkVipContact(Context ctx, int user_id, int remove_id) {
        // Checks whether the given id is already in this user's VIP list before adding it.
        boolean flag = DBStoreHelper.getInstance(ctx).checkVipConact(user_id, remove_id);
        return flag;
    }

    public void loadPersonDetailForloginName(final int identityId, final int personId, WBViewCallBack viewCallBack) {
        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        // Both ids are substituted into the endpoint path by insertParam in identity-then-person
        // order. No query pairs are sent.
        MXInterface wbinterface = MXInterface.GET_PERSONAL_INFO.insertParam(String.valueOf(identityId), String.valueOf(personId));
        params.setWbinterface(wbinterface);

        params.setHeaders(null);
        params.setFiles(null);

        params.setParams(mxPairs);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                // Maps only the top-level fields onto WBPersonExtension. Unlike loadPersonDetail,
                // nothing from the nested sections is merged, and no local store is written.
                WBPersonExtension person = (WBPersonExtension) new WBPersonExtension().mapToBean(result);
                mCallBack.success(person);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);

    }

    public void loadPersonDetail(final int identityId, final int personId, WBViewCallBack viewCallBack) {
        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        MXInterface wbinterface = MXInterface.GET_PERSONAL_INFO.insertParam(String.valueOf(identityId), String.valueOf(personId));
        params.setWbinterface(wbinterface);

        params.setHeaders(null);
        params.setFiles(null);

        params.setParams(mxPairs);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                // Builds the person in layers: top-level fields first, then the nested user_info
                // merged on top, then the user_show list and the department titles.
                WBPersonExtension person = (WBPersonExtension) new WBPersonExtension().mapToBean(result);
                // The result must be a HashMap, which fastjson's JSONObject is. Any other type
                // makes this cast throw.
                HashMap<String, Object> dataMap = (HashMap<String, Object>) result;
                Object obj = dataMap.get("user_info");
                if (obj != null) {
                    // Fields from user_info are folded into the top-level person through merge.
                    // Which side wins on a conflict is up to WBPersonExtension.merge.
                    WBPersonExtension tempuserinfo = (WBPersonExtension) new WBPersonExtension().mapToBean(obj);
                    person.merge(tempuserinfo);
                }
                obj = dataMap.get("user_show");
                if (obj != null) {
                    // collectionConvert turns the raw user_show value into a list of
                    // UserDetailShow beans.
                    List<UserDetailShow> showlist = (List<UserDetailShow>) new UserDetailShow().collectionConvert(obj, UserDetailShow.class);
                    person.setUserShow(showlist);
                }
                obj = dataMap.get("all_dept_titles");
                // Titles are read only when all_dept_titles is a JSONArray. An absent or
                // differently shaped value leaves the person's titles unset rather than empty.
                if (obj != null && obj instanceof JSONArray) {
                    JSONArray array = (JSONArray) obj;
                    List<GenertecUserTitleBean> titleList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // Null entries in the array are skipped, so the title list can be shorter
                        // than the array.
                        if (object != null) {
                            GenertecUserTitleBean titleBean = new GenertecUserTitleBean();
                            titleBean.setUser_id(object.getIntValue("user_id"));
                            titleBean.setTitle(object.getString("title"));
                            titleBean.setMain_job(object.getBooleanValue("main_job"));
                            titleBean.setCurrent_dept(object.getBooleanValue("current_dept"));
                            titleBean.setDepartment_code(object.getString("department_code"));
                            titleBean.setDepartment_id(object.getIntValue("department_id"));
                            titleBean.setLabels(object.getString("labels"));
                            titleBean.setPosition(object.getString("position"));
                            titleBean.setWorkvoice(object.getString("workvoice"));
                            // company and department are optional nested objects, each parsed with
                            // -999 as the parent id. Each parsed contact is cast to
                            // ContactDepartment, so parseContact must return a department for
                            // these objects.
                            ContactParser contactParser = new ContactParser();
                            JSONObject compantObj = object.getJSONObject("company");
                            if (compantObj != null) {
                                ContactDepartment company = (ContactDepartment) contactParser.parseContact(compantObj, -999);
                                titleBean.setCompany(company);
                            }
                            JSONObject departmentObj = object.getJSONObject("department");
                            if (departmentObj != null) {
                                ContactDepartment department = (ContactDepartment) contactParser.parseContact(departmentObj, -999);
                                titleBean.setDepartment(department);
                            }
                            titleList.add(titleBean);
                        }
                    }
                    person.setDeptTitles(titleList);
                }
                // The contact table, the VIP table and the person cache are refreshed before the
                // callback fires. Code reacting to success can therefore read the new data from
                // any of them.
                DBStoreHelper.getInstance(mContext).updateContactInfo(person);
                DBStoreHelper.getInstance(mContext).updateVipContactInfo(person);
                MXCacheEngine.getInstance(mContext).saveCachePerson(person);
                mCallBack.success(person);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);

    }

    public void getUserByLoginName(final String loginName, final int identityId, final String containPrivate, WBViewCallBack viewCallBack) {

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        // The identity id, login name and containPrivate flag all go into the endpoint path in
        // that order, with an empty query.
        MXInterface wbinterface = MXInterface.GET_USER_BY_LOGIN_NAME.insertParam(String.valueOf(identityId), loginName, containPrivate);
        params.setWbinterface(wbinterface);

        params.setHeaders(null);
        params.setFiles(null);

        params.setParams(mxPairs);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                // The reply is parsed exactly as in loadPersonDetail: top-level fields, merged
                // user_info, user_show list and department titles.
                WBPersonExtension person = (WBPersonExtension) new WBPersonExtension().mapToBean(result);
                HashMap<String, Object> dataMap = (HashMap<String, Object>) result;
                Object obj = dataMap.get("user_info");
                if (obj != null) {
                    WBPersonExtension tempuserinfo = (WBPersonExtension) new WBPersonExtension().mapToBean(obj);
                    person.merge(tempuserinfo);
                }
                obj = dataMap.get("user_show");
                if (obj != null) {
                    List<UserDetailShow> showlist = (List<UserDetailShow>) new UserDetailShow().collectionConvert(obj, UserDetailShow.class);
                    person.setUserShow(showlist);
                }
                obj = dataMap.get("all_dept_titles");
                if (obj != null && obj instanceof JSONArray) {
                    JSONArray array = (JSONArray) obj;
                    List<GenertecUserTitleBean> titleList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object != null) {
                            GenertecUserTitleBean titleBean = new GenertecUserTitleBean();
                            titleBean.setUser_id(object.getIntValue("user_id"));
                            titleBean.setTitle(object.getString("title"));
                            titleBean.setMain_job(object.getBooleanValue("main_job"));
                            titleBean.setCurrent_dept(object.getBooleanValue("current_dept"));
                            titleBean.setDepartment_code(object.getString("department_code"));
                            titleBean.setDepartment_id(object.getIntValue("department_id"));
                            titleBean.setLabels(object.getString("labels"));
                            titleBean.setPosition(object.getString("position"));
                            titleBean.setWorkvoice(object.getString("workvoice"));
                            ContactParser contactParser = new ContactParser();
                            JSONObject compantObj = object.getJSONObject("company");
                            if (compantObj != null) {
                                ContactDepartment company = (ContactDepartment) contactParser.parseContact(compantObj, -999);
                                titleBean.setCompany(company);
                            }
                            JSONObject departmentObj = object.getJSONObject("department");
                            if (departmentObj != null) {
                                ContactDepartment department = (ContactDepartment) contactParser.parseContact(departmentObj, -999);
                                titleBean.setDepartment(department);
                            }
                            titleList.add(titleBean);
                        }
                    }
                    person.setDeptTitles(titleList);
                }
                // The same write-through to contacts, VIP contacts and the person cache as
                // loadPersonDetail happens here, again before success is reported.
                DBStoreHelper.getInstance(mContext).updateContactInfo(person);
                DBStoreHelper.getInstance(mContext).updateVipContactInfo(person);
                MXCacheEngine.getInstance(mContext).saveCachePerson(person);
                mCallBack.success(person);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);

    }

    /**
     * 同步部门联系人到服务器，并用返回的联系人更新本地个人通讯录
     */
    public void syncPersonalContactToServer(final int user_id, int contact_id, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        // A POST with an empty pair list, with the contact id in the path. The server replies with
        // the contacts it now associates with that id.
        requestParams.setRequestType(MXMethod.POST);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        requestParams.setParams(mxPairs);
        requestParams.setWbinterface(MXInterface.SYNC_PERSONAL_CONTACT_DEPT_TO_SERVER.insertParam(contact_id));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                // A null reply reports success with null and leaves the local tables untouched.
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                JSONArray peoplebuffer = (JSONArray) result;
                ContactParser parser = new ContactParser();
                List<IContact> data = parser.parseContactList(peoplebuffer, -999);
                DBStoreHelper instance = DBStoreHelper.getInstance(mContext);
                if (data != null && !data.isEmpty()) {
                    List<ContactPeople> insertList = new ArrayList<>();
                    for (IContact iContact : data) {
                        // Every parsed entry is cast to ContactPeople, so a department in the
                        // reply throws a ClassCastException here.
                        insertList.add((ContactPeople) iContact);
                    }
                    if (!insertList.isEmpty()) {
                        // The matching rows are deleted before insertion, so each returned contact
                        // replaces any existing personal-contact row for this user instead of
                        // adding a second copy.
                        instance.deletePersonalContact(insertList, user_id);
                        instance.insertPersonalContact(insertList, user_id);
                    }
                }
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /**
     * 在服务器上添加或移除个人通讯录联系人
     */

    public void syncPersonalContactToServer(boolean operate, int contact_id, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        // True adds the contact with a POST and an empty pair list. False removes it with a DELETE
        // that sets no params. Both target the same id-based path.
        if (operate) {
            requestParams.setRequestType(MXMethod.POST);
            List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
            requestParams.setParams(mxPairs);
        } else {
            requestParams.setRequestType(MXMethod.DELETE);
        }

        requestParams.setWbinterface(MXInterface.SYNC_PERSONAL_CONTACT_TO_SERVER.insertParam(contact_id));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /**
     * 收藏的通讯录数据到本地
     */

    public void syncPersonalContactFromServerCollect(final int user_id, List<String> last_modified_ids, final boolean syncAll, final WBViewCallBack viewCallBack) {
        // The POST body is an empty map, which fastjson serialises as "{}". The same code string
        // is used as action, request key and response tag.
        Map<String, Object> bodyMap = new HashMap();
        HashMap<String, String> headMap = new HashMap<>();
        final MXPreferenceEngine mPreferenceEngine = MXPreferenceEngine.getInstance(APP.INSTANCE);

        // The bearer token comes from the stored user token. If no token is stored, getUserToken
        // would return null, and the string concatenation would throw before any request is sent.
        headMap.put("Authorization", "Bearer " + mPreferenceEngine.getUserToken().getAccess_token());
        XHttpClient.get().doPost("API_CODE_IM_SUBSCRIPTIONS_USERS", "API_CODE_IM_SUBSCRIPTIONS_USERS", headMap, JSON.toJSONString(bodyMap), new HttpResponseImp("API_CODE_IM_SUBSCRIPTIONS_USERS", new IResponseCallback<String>() {
            @Override
            public void onSuccess(String action, Result<String> result) {
                // A null data payload reports success with null and makes no local changes.
                if (result.getData() == null) {
                    viewCallBack.success(null);
                    return;
                }

                // The payload is parsed as a JSON object whose "items" array holds contacts. A
                // missing "items" gives null, which the parser receives as is.
                JSONObject obj = JSON.parseObject(result.getData());
                JSONArray peoplebuffer = obj.getJSONArray("items");
                ContactParser parser = new ContactParser();

                List<IContact> data = parser.parseContactList(peoplebuffer, -999);

                DBStoreHelper instance = DBStoreHelper.getInstance(APP.INSTANCE);

                if (data != null && !data.isEmpty()) {
                    List<ContactPeople> insertList = new ArrayList<>();
                    for (IContact iContact : data) {
                        insertList.add((ContactPeople) iContact);
                    }
                    // Rows are inserted without deleting first, unlike
                    // syncPersonalContactToServer.
                    instance.insertPersonalContact(insertList, user_id);

                }

                JSONObject metaObject = obj.getJSONObject("meta");
                if (metaObject != null) {
                    JSONArray jsonArray = metaObject.getJSONArray("deleted_ids");
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        List<ContactPeople> deleteList = new ArrayList<>();
                        for (int index = 0; index < jsonArray.size(); index++) {
                            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                            // Each deleted id is parsed as an int. A non-numeric entry throws
                            // NumberFormatException, and the callback is then never reached. Only
                            // person_id is set, since the delete call needs nothing else.
                            people.setPerson_id(Integer.parseInt(jsonArray.getString(index)));
                            deleteList.add(people);
                        }
                        instance.deletePersonalContact(deleteList, user_id);

                    }
                }

                // The caller receives the raw JSON string, not the parsed contact list returned by
                // the MXHttpCallBack-based sync.
                viewCallBack.success(result.getData());
            }

            @Override
            public void onFail(String action, Result<String> result) {
                // The error code comes from result.getCode(), while the message is the
                // mx_error_server resource formatted with result.getRespCode().
                MXError err = new MXError();
                err.setErrorCode(result.getCode());
                err.setMessage(APP.INSTANCE.getString(R.string.mx_error_server, result.getRespCode()));
                viewCallBack.failure(err);
            }
        }));
    }

    public void syncPersonalContactFromServer(final int user_id, List<String> last_modified_ids, final boolean syncAll, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        if (!syncAll) {
            // syncAll picks the full-sync endpoint instead of the incremental one. The request
            // body is built the same way either way.
            requestParams.setWbinterface(MXInterface.SYNC_PERSONAL_CONTACT_FROM_SERVER);
        } else {
            requestParams.setWbinterface(MXInterface.SYNC_PERSONAL_CONTACT_ALL_FROM_SERVER);
        }

        // The ids are joined with a trailing comma, which is then stripped. For example, ["5","9"]
        // becomes "5,9," and then "5,9". Because the list is non-empty here, a comma is always
        // present.
        if (last_modified_ids != null && !last_modified_ids.isEmpty()) {
            List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
            StringBuffer buffer = new StringBuffer();
            for (int index = 0; index < last_modified_ids.size(); index++) {
                String id = last_modified_ids.get(index);
                buffer.append(id);
                buffer.append(",");
            }
            String string = buffer.toString();
            if (string.indexOf(",") != -1) {
                string = string.substring(0, string.length() - 1);
            }
            mxPairs.add(new BasicNameValuePair("user_ids", string));
            requestParams.setParams(mxPairs);
        } else {
            // With no ids the request carries no params, so no user_ids pair is sent.
            requestParams.setParams(null);
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                JSONObject obj = (JSONObject) result;
                JSONArray peoplebuffer = obj.getJSONArray("items");
                ContactParser parser = new ContactParser();

                List<IContact> data = parser.parseContactList(peoplebuffer, -999);

                DBStoreHelper instance = DBStoreHelper.getInstance(mContext);

                if (data != null && !data.isEmpty()) {
                    List<ContactPeople> insertList = new ArrayList<>();
                    for (IContact iContact : data) {
                        insertList.add((ContactPeople) iContact);
                    }
                    // Items are inserted first and deleted_ids applied afterwards. An id present
                    // in both ends up removed.
                    instance.insertPersonalContact(insertList, user_id);

                }

                JSONObject metaObject = obj.getJSONObject("meta");
                if (metaObject != null) {
                    JSONArray jsonArray = metaObject.getJSONArray("deleted_ids");
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        List<ContactPeople> deleteList = new ArrayList<>();
                        for (int index = 0; index < jsonArray.size(); index++) {
                            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                            people.setPerson_id(Integer.parseInt(jsonArray.getString(index)));
                            deleteList.add(people);
                        }
                        instance.deletePersonalContact(deleteList, user_id);

                    }
                }

                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                // Only this failure handler guards against a null mCallBack. The other handlers in
                // this class call it directly.
                if (mCallBack != null)
                    mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void requestWaitForDial(String phone_number, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);
        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // The phone number is sent as given, including when null.
        mxPairs.add(new BasicNameValuePair("phone_number", phone_number));
        requestParams.setParams(mxPairs);
        requestParams.setWbinterface(MXInterface.REQUEST_DIAL_BACK);
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                // Both branches pass the result through unchanged, so a null reply and a non-null
                // reply reach the callback the same way.
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void syncVipContactToServer(boolean operate, String user_ids, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        // Adding posts the comma-separated user_ids string as a pair. Removing puts the same
        // string into the DELETE path through insertParam and sends no pairs.
        if (operate) {
            requestParams.setRequestType(MXMethod.POST);
            requestParams.setWbinterface(MXInterface.SYNC_VIP_CONTACT_TO_SERVER_POST);

            List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
            mxPairs.add(new BasicNameValuePair("user_ids", user_ids));
            requestParams.setParams(mxPairs);
        } else {
            requestParams.setRequestType(MXMethod.DELETE);
            MXInterface wbinterface = MXInterface.SYNC_VIP_CONTACT_TO_SERVER_DELETE.insertParam(user_ids);
            requestParams.setWbinterface(wbinterface);
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    /**
     * vip通讯录数据增量更新
     */
    public void syncVipContactFromServer(final int user_id, List<String> last_modified_ids, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);
        requestParams.setWbinterface(MXInterface.SYNC_VIP_CONTACT_FROM_SERVER);

        // Built the same way as the personal sync: each id is followed by a comma, the final comma
        // is stripped, and nothing is sent when the list is empty.
        if (last_modified_ids != null && !last_modified_ids.isEmpty()) {
            List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
            StringBuffer buffer = new StringBuffer();
            for (int index = 0; index < last_modified_ids.size(); index++) {
                String id = last_modified_ids.get(index);
                buffer.append(id);
                buffer.append(",");
            }
            String string = buffer.toString();
            if (string.indexOf(",") != -1) {
                string = string.substring(0, string.length() - 1);
            }
            mxPairs.add(new BasicNameValuePair("user_ids", string));
            requestParams.setParams(mxPairs);
        } else {
            requestParams.setParams(null);
        }

        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                if (result == null) {
                    mCallBack.success(null);
                    return;
                }

                JSONObject obj = (JSONObject) result;
                JSONArray peoplebuffer = obj.getJSONArray("items");
                ContactParser parser = new ContactParser();

                List<IContact> data = parser.parseContactList(peoplebuffer, -999);

                DBStoreHelper instance = DBStoreHelper.getInstance(mContext);

                if (data != null && !data.isEmpty()) {
                    List<ContactPeople> insertList = new ArrayList<>();
                    for (IContact iContact : data) {
                        insertList.add((ContactPeople) iContact);
                    }
                    // VIP rows are inserted first and the deleted ids removed afterwards, using
                    // the VIP insert and delete calls instead of the personal ones.
                    instance.insertVipContact(insertList, user_id);

                }

                JSONObject metaObject = obj.getJSONObject("meta");
                if (metaObject != null) {
                    JSONArray jsonArray = metaObject.getJSONArray("deleted_ids");
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        List<ContactPeople> deleteList = new ArrayList<>();
                        for (int index = 0; index < jsonArray.size(); index++) {
                            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
                            people.setPerson_id(Integer.parseInt(jsonArray.getString(index)));
                            deleteList.add(people);
                        }
                        instance.deleteVipContact(deleteList, user_id);

                    }
                }

                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void loadAllUserByDeptID(final int deptId, boolean include_subdivision, boolean include_detail, final boolean noParse, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        // All three pairs are always sent, with the booleans written as "true" or "false", and a
        // dept id of 0 is sent as "0".
        mxPairs.add(new BasicNameValuePair("dept_id", String.valueOf(deptId)));
        mxPairs.add(new BasicNameValuePair("include_subdivision", String.valueOf(include_subdivision)));
        mxPairs.add(new BasicNameValuePair("include_detail", String.valueOf(include_detail)));

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_ALL_USERS);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                if (noParse) {
                    mCallBack.success(result);
                    return;
                }

                ContactParser parse = new ContactParser();
                // The user list arrives as a JSONArray and is parsed with deptId as the parent id.
                mCallBack.success(parse.parseContactList((JSONArray) result, deptId));

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void loadAllDept(WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        requestParams.setHeaders(null);
        requestParams.setFiles(null);

        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.CONTACT_ALL_DEPT);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {

                // The department tree is forwarded unparsed. Callers handle the raw response
                // object themselves.
                mCallBack.success(result);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void sendVerificationInfo(int person_id, String confirmInfo, WBViewCallBack viewCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.POST);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();
        // The confirmation text goes to the same id-based endpoint that
        // syncPersonalContactToServer uses for adding a contact, as a POST with a confirm_info
        // pair.
        mxPairs.add(new BasicNameValuePair("confirm_info", confirmInfo));
        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.SYNC_PERSONAL_CONTACT_TO_SERVER.insertParam(person_id));

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void requestContactByMailAddress(String email, WBViewCallBack viewCallBack) {
        // The single-argument URLEncoder.encode uses the platform default charset. It escapes
        // characters such as "@" (to "%40") so the address can be placed in the endpoint path.
        String urlEncoder = URLEncoder.encode(email);
        RequestParams requestParams = new RequestParams();
        requestParams.setRequestType(MXMethod.GET);

        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        requestParams.setHeaders(null);
        requestParams.setFiles(null);
        // Marks the request silent before execution. No other request in this class sets this
        // flag.
        requestParams.setSilent(true);
        requestParams.setParams(mxPairs);

        requestParams.setWbinterface(MXInterface.MX_MAIL_REQUEST_AVATAR.insertParam(urlEncoder));

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                mCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(requestParams);
    }

    public void loadPersonIntegral(WBViewCallBack viewCallBack) {
        List<NameValuePair> mxPairs = new ArrayList<NameValuePair>();

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.PERSON_INTEGRAL);

        params.setHeaders(null);
        params.setFiles(null);
        // The user id is read from the cached current identity when the request is built. That
        // chain must be non-null, or this line throws before any request is sent.
        final int userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        mxPairs.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
        params.setParams(mxPairs);

        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                if (result instanceof JSONObject) {

                    // The reply must hold a "data" array. If "data" is missing, jsonArray is null
                    // and isEmpty throws.
                    JSONArray jsonArray = (JSONArray) ((JSONObject) result).get("data");
                    if (!jsonArray.isEmpty()) {
                        List<PersonalIntegral> integralList = jsonArray.toJavaList(PersonalIntegral.class);
                        for (PersonalIntegral personalIntegral : integralList) {
                            // Returns the first entry whose user id matches. For example, with
                            // data [{user 5, 120}, {user 8, 40}] and userId 8, the callback
                            // receives 40.
                            if (personalIntegral.getUserId() == userId) {
                                mCallBack.success(personalIntegral.getIntegral());
                                return;
                            }
                        }
                    }
                }
                // A reply that is not a JSONObject, an empty array, or no matching user all report
                // 0.
                mCallBack.success(0);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);

    }

    /**
     * 请求用户当前部门的职务列表
     * @param viewCallBack
     */
    public void requestCurrentDeptTitle(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.USER_DEPT_TITLE);

        params.setHeaders(null);
        params.setFiles(null);

        // No params are set for this GET, unlike every other request built here.
        MXHttpCallBack callBack = new MXHttpCallBack() {

            @Override
            public void success(Object result) {
                // A null reply is reported as failure with a null error, so failure handlers must
                // accept null.
                if (result == null) {
                    mCallBack.failure(null);
                    return;
                }
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                // Without a cached user and current identity there is no key to store the titles
                // under, so this also fails with a null error.
                if (userAccount == null || userAccount.getCurrentIdentity() == null) {
                    mCallBack.failure(null);
                    return;
                }
                try {
                    JSONArray array = (JSONArray) result;
                    // The titles are saved as a JSON string keyed by the current identity id
                    // before success is reported. The result must be a JSONArray.
                    MXPreferenceEngine.getInstance(getContext()).saveUserDeptTitle(userAccount.getCurrentIdentity().getId(), array.toJSONString());
                    mCallBack.success(result);
                } catch (Exception e) {
                    // If the cast or the save throws, the exception is only printed, and neither
                    // success nor failure reaches the caller.
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };

        callBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);
    }
}
