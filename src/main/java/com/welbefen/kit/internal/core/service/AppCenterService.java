/*
 * Wraps the app-center server calls: each request method fills a RequestParams with method,
 * interface and query or form pairs, attaches an anonymous MXHttpCallBack that handles the body,
 * often turning fastjson objects into beans such as AppInfo or AppUpgradeInfo, and runs it through
 * MXHttpClientAsync, so results reach a WBViewCallBack asynchronously. Most endpoints switch to a
 * second interface when AppcenterUtils.isAppcenterApiV2() is true. loadCurrentNetworkApps and
 * loadAllApps also reconcile the server list with the local database and AppCenterController's
 * in-memory list. loadAllApps parses on worker threads joined by a latch, and queryPositons caches
 * its result in a static list.
 */
package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.ClientConfig;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.system.ThreadPoolUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.PositionInfo;
import com.welbefen.kit.internal.common.bean.RecentlyUsedApp;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppDetail;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.CategoryInfo;
import com.welbefen.kit.internal.common.bean.appstore.OcuImageInfo;
import com.welbefen.kit.internal.common.bean.appstore.OcuImgItemInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppCenterService {
    /**
     * A fixed pool of three threads, created once per instance and shared by every loadAllApps
     * call on it; each call submits exactly two parse tasks here and blocks on a latch until both
     * have counted down, so overlapping calls queue behind each other once three tasks are
     * running.
     */
    private Executor parseAppInfoExecutor = Executors.newFixedThreadPool(3);

    /**
     * Asks the common server endpoint, with appID put into its path and the caller's version code
     * sent as version_code, whether a newer build exists. On success the callback gets an
     * AppUpgradeInfo and never null: it is filled only when the server reports a strictly higher
     * version_code, and otherwise it is passed on exactly as constructed.
     */
    public void getAppUpgradeInfo(final String appID, final int currentVersionCode, WBViewCallBack viewCallBack) {
        final RequestParams params = new RequestParams();

        params.setHeaders(null);
        params.setRequestType(MXMethod.GET);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("version_code", String.valueOf(currentVersionCode)));
        params.setParams(list);
        params.setWbinterface(MXInterface.COMMON_SERVER_REQUEST.insertParam(appID));
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                AppUpgradeInfo upgradeInfo = new AppUpgradeInfo();
                if(obj != null){
                    JSONObject updateObj = (JSONObject)obj;
                    //获取请求结果版本号
                    int version_code = updateObj.getIntValue("version_code");
                    int current_version_code = currentVersionCode;
                    // Strictly greater: with currentVersionCode 12, a server version_code of 13
                    // fills every field and sets needUpgrade, while 12 or 11 passes on the
                    // untouched object. A missing version_code reads as 0 through getIntValue, so
                    // it never triggers an upgrade for a non-negative current code.
                    if(version_code > current_version_code){
                        upgradeInfo.setNeedUpgrade(true);
                        upgradeInfo.setApp_name(updateObj.getString("app_name"));
                        // created_at arrives as an ISO 8601 string and is stored already converted
                        // with the pattern yyyy-M-d, so consumers receive display text rather than
                        // a raw timestamp.
                        upgradeInfo.setUpdateTime(SystemDateUtils.iso8601ToCustomerDate(updateObj.getString("created_at"),"yyyy-M-d"));
                        upgradeInfo.setSize(updateObj.getLongValue("size"));
                        upgradeInfo.setFingerprint(updateObj.getString("fingerprint"));
                        upgradeInfo.setVersion(updateObj.getString("version"));
                        upgradeInfo.setVersion_code(version_code);
                        upgradeInfo.setDescription(updateObj.getString("description"));
                        upgradeInfo.setUpgrade_url(updateObj.getString("upgrade_url"));
                        upgradeInfo.setApp_id(updateObj.getString("app_id"));
                        upgradeInfo.setMandatoryUpgrade(updateObj.getBooleanValue("mandatory_upgrade"));
                        // The smart fields are filled only when smart_url is a non-null, non-empty
                        // string; smart_url, smart_size and the smartUpgrade flag are then set
                        // together, and a missing smart_size reads as 0 through getLongValue.
                        if(updateObj.getString("smart_url") != null && !"".equals(updateObj.getString("smart_url"))){
                            upgradeInfo.setSmart_url(updateObj.getString("smart_url"));
                            upgradeInfo.setSmart_size(updateObj.getLongValue("smart_size"));
                            upgradeInfo.setSmartUpgrade(true);
                        }
                    }
                }

                // Also reached for a null body, in which case the object carries only its
                // constructed defaults.
                mCallBack.success(upgradeInfo);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        // Registered before execute so the request carries the caller's callback; most request
        // methods in this class end with the same two steps.
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }


    /**
     * Fetches an app list from the given interface and maps each JSON entry to an AppInfo stamped
     * with current_user_id. The callback receives null for a null body, an empty list for an empty
     * array, and otherwise one AppInfo per entry in server order; nothing is filtered or
     * deduplicated.
     */
    public void loadApps(MXInterface wbinterface, final int current_user_id, int network_id, WBViewCallBack viewCallBack) {

        final RequestParams params = new RequestParams();

        params.setHeaders(null);
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(wbinterface);
        // -1 skips setRequestNetWorkID, so only other values pin the request to a particular
        // network.
        if (network_id != -1) {
            params.setRequestNetWorkID(network_id);
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Both flags are sent as the string "true"; loadAllApps sends the same pair.
        list.add(new BasicNameValuePair("include_hidden_apps", String.valueOf(true)));
        list.add(new BasicNameValuePair("multi_level_category", String.valueOf(true)));
        params.setParams(list);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                JSONArray app_objects = (JSONArray) obj;
                if (app_objects == null) {
                    mCallBack.success(null);
                    return;
                }
                List<AppInfo> app_infos = new ArrayList<AppInfo>();
                if (app_objects != null && app_objects.size() != 0) {
                    for (int i = 0; i < app_objects.size(); i++) {
                        AppInfo app_Info = new AppInfo();
                        JSONObject appObj = app_objects.getJSONObject(i);
                        // type picks the parse branch below: 0 takes the branch that reads depth,
                        // bundled_install and an "apps" member list, the same fields
                        // ParseCategoryRunnable reads, while every non-zero value reads launcher,
                        // package, version and network-access fields.
                        int type = appObj.getIntValue("type");
                        app_Info.setType(appObj.getIntValue("type"));
                        app_Info.setApp_id(appObj.getString("app_id"));
                        app_Info.setOid(appObj.getIntValue("id"));

                        app_Info.setName(appObj.getString("name"));
                        app_Info.setDescription(appObj.getString("description"));
                        app_Info.setNetwork_id(appObj.getIntValue("network_id"));
                        app_Info.setAvatar_url(appObj.getString("avatar_url"));

                        app_Info.setApp_order(appObj.getIntValue("display_order"));
                        app_Info.setCurrent_user_id(current_user_id);
                        // getBoolean yields null for a missing key and the ternary maps that to
                        // false, so an absent auth_enable means disabled; the same idiom recurs in
                        // the other parsers of this class.
                        Boolean auth_enable = appObj.getBoolean("auth_enable");
                        app_Info.setAuth_enable(auth_enable != null ? appObj.getBoolean("auth_enable") : false);
                        app_Info.setApp_order(appObj.getIntValue("display_order"));
                        app_Info.setUse_gateway(appObj.getBoolean("use_gateway"));
                        app_Info.setExtend(appObj.getString("extend"));
                        if (type != 0) {
                            app_Info.setAndroid_launcher(appObj.getString("android_launcher"));
                            app_Info.setIs_default_install(appObj.getBooleanValue("is_default_install"));
                            app_Info.setPackage_name(appObj.getString("package_name"));
                            app_Info.setUpgrade_info_url(appObj.getString("upgrade_info_url"));
                            app_Info.setUrl(appObj.getString("url"));
                            app_Info.setCurrent_user_id(current_user_id);
                            app_Info.setVersion(appObj.getString("version"));
                            app_Info.setVersion_code(appObj.getIntValue("version_code"));
                            app_Info.setShow_in_flipper(appObj.getIntValue("show_in_flipper"));
                            app_Info.setFlipper_avatar_url(appObj.getString("flipper_avatar_url"));
                            // Guarded because fastjson throws when hidden cannot be cast to a
                            // boolean; the exception is logged and hidden keeps the AppInfo
                            // default, so one odd entry does not abort the whole list.
                            try {
                                app_Info.setHidden(appObj.getBoolean("hidden"));
                            } catch (Exception e) {
                                MXLog.e("mx_app_warning", e);
                            }
                            List<String> categories = new ArrayList<String>();
                            // categories is set only when the key exists; without it the AppInfo
                            // keeps its own default, unlike loadCategoryApps, which sets a list in
                            // every case.
                            JSONArray categories_array = appObj.getJSONArray("categories");
                            if (categories_array != null) {
                                for (int j = 0; j < categories_array.size(); j++) {
                                    categories.add(categories_array.getString(j));
                                }
                                app_Info.setCategories(categories);
                            }

                            app_Info.setMax_version_fingerprint(appObj.getString("max_version_fingerprint"));
                            // max_version_size is read as text and parsed: "1048576" becomes
                            // 1048576, while "1.5MB" throws NumberFormatException, which is logged
                            // and leaves the size unset. Null or empty text skips parsing
                            // entirely.
                            String max_version_size_str = appObj.getString("max_version_size");
                            if (!TextUtils.isEmpty(max_version_size_str)) {
                                try {
                                    long max_version_size = Long.parseLong(max_version_size_str);
                                    app_Info.setMax_version_size(max_version_size);
                                } catch (Exception e) {
                                    MXLog.e("mx_app_warning", e);
                                }
                            }

                            // Starts at true: a missing intranet_enable makes getBoolean return
                            // null, unboxing that into the primitive throws NullPointerException,
                            // the catch logs it, and true stays. Only an explicit false turns the
                            // flag off; internet_enable below works the same way.
                            boolean intranetEnable = true;
                            try {
                                intranetEnable = appObj.getBoolean("intranet_enable");
                            } catch (Exception e) {
                                MXLog.e("mx_app_warning", e);
                            }
                            boolean internetEnable = true;
                            try {
                                internetEnable = appObj.getBoolean("internet_enable");
                            } catch (Exception e) {
                                MXLog.e("mx_app_warning", e);
                            }
                            app_Info.setIntranet_enable(intranetEnable);
                            app_Info.setInternet_enable(internetEnable);

                        } else {
                            // A type-0 entry reads only these fields beyond the common ones;
                            // launcher, package, version and access flags stay at AppInfo
                            // defaults.
                            app_Info.setBundled_install(appObj.getBooleanValue("bundled_install"));
                            try {
                                // depth is read boxed, and any exception from the read or the
                                // setter is logged under the "apps" tag without the exception
                                // itself, leaving depth at its default.
                                app_Info.setDepth(appObj.getInteger("depth"));
                            } catch (Exception e) {
                                MXLog.log("apps","[AppCenterService][loadApps] set depth exception");
                            }
                            List<String> categories = new ArrayList<String>();
                            JSONArray categories_array = appObj.getJSONArray("apps");
                            if (categories_array != null) {
                                for (int j = 0; j < categories_array.size(); j++) {
                                    categories.add(categories_array.getString(j));
                                }
                            }
                            // Unlike the categories list in the other branch, this member list is
                            // set in every case and stays empty when "apps" is absent.
                            app_Info.setApps(categories);
                        }
                        app_infos.add(app_Info);
                    }
                    mCallBack.success(app_infos);
                } else {
                    // An empty array lands here and yields an empty list, whereas loadCategoryApps
                    // reports null for the same case.
                    mCallBack.success(app_infos);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Synchronous local read with no network call: returns whatever DBStoreHelper holds for
     * current_user_id. loadCurrentNetworkApps uses it as the baseline to diff against the server
     * list, and loadAllApps calls it from a worker thread.
     */
    public List<AppInfo> loadAppList(Context viewContext, int current_user_id) {

        DBStoreHelper state = DBStoreHelper.getInstance(viewContext);
        return state.queryAppList(current_user_id);
    }

    /**
     * Shorthand for the four-argument form with full set to false.
     */
    public void AddApp(final String appID, final int network_id, WBViewCallBack viewCallBack) {
        AddApp(appID, network_id, false, viewCallBack);
    }

    /**
     * Adds appID to the user's own list with a POST of app_id and full, the latter sent as "true"
     * or "false". The response body goes to the callback unchanged, null included, and this method
     * updates neither the local database nor the in-memory list.
     */
    public void AddApp(final String appID, final int network_id, final boolean full, WBViewCallBack viewCallBack) {

        final RequestParams params = new RequestParams();

        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("app_id", appID));
        list.add(new BasicNameValuePair("full", String.valueOf(full)));
        params.setParams(list);
        // The endpoint follows AppcenterUtils.isAppcenterApiV2(), read when the method is called;
        // the same switch appears in most methods below, so a flag change affects only requests
        // started after it.
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE_ADD2 : MXInterface.APPSTORE_APPS_MINE_ADD);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {

                if (obj != null) {
                    mCallBack.success(obj);
                } else {
                    mCallBack.success(obj);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Deletes appID from the user's own list with a DELETE whose path carries the id; on success
     * it also drops the app's local config through AppCenterController for the current identity,
     * then forwards the raw response.
     */
    public void deleteApp(final String appID, WBViewCallBack viewCallBack) {

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setParams(null);
        boolean isV2 = AppcenterUtils.isAppcenterApiV2();
        params.setWbinterface(isV2 ? MXInterface.APPSTORE_APPS_MINE_DELETE2.insertParam(appID) : MXInterface.APPSTORE_APPS_MINE_DELETE.insertParam(appID));

        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                // The local config is removed only when both a current user and a current identity
                // exist; without them the server deletion is still reported as a success, but the
                // local config stays.
                if (MXCacheManager.getInstance().getCurrentUser() != null) {
                    if (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
                        int user_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                        AppCenterController.getInstance().removeAppconfig(appID, user_id);
                    }
                }
                mCallBack.success(obj);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Refreshes the user's own apps for one network: the local list is read first, then loadApps
     * fetches the server list and this callback reconciles the two before passing obj on. Server
     * entries go to the in-memory list, local entries the server no longer returns are removed
     * from the database, and a refresh broadcast follows when current_user_id is the active
     * identity. A null server result ends the flow without calling viewCallBack at all.
     */
    public void loadCurrentNetworkApps(final Context viewContext, final int current_user_id, final int network_id, final WBViewCallBack viewCallBack) {

        // Read before the request starts and mutated inside the callback: matching entries are
        // removed so only stale ones remain. Example: local A, B, C against server A, C, D leaves
        // B, which is the row removed from the database.
        final List<AppInfo> localapps = loadAppList(viewContext, current_user_id);
        WBViewCallBack loadAppsCallBack = new WBViewCallBack(viewContext) {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    return;
                }
                // obj is the list loadApps built, so this cast holds for the success path.
                List<AppInfo> serverAppsInfo = (ArrayList<AppInfo>) obj;
                List<AppInfo> canNotRemoveAppInfos = new ArrayList<AppInfo>();
                for (int i = 0; i < serverAppsInfo.size(); i++) {
                    AppInfo serverAppInfo = serverAppsInfo.get(i);
                    String serverAppId = serverAppInfo.getApp_id();
                    if (localapps != null && !localapps.isEmpty()) {
                        for (int j = 0; j < localapps.size(); j++) {
                            AppInfo local_appInfo = localapps.get(j);
                            // Local rows with a null or empty app_id never match a server entry,
                            // so they stay in localapps and are removed below whenever the server
                            // list is non-empty.
                            if (local_appInfo.getApp_id() == null || "".equals(local_appInfo.getApp_id())) {
                                continue;
                            }
                            if (local_appInfo.getApp_id().equals(serverAppId)) {
                                // Removing by object and then breaking keeps the inner loop from
                                // stepping over shifted indices; only the first local row with a
                                // given app_id is matched per server entry, so a second duplicate
                                // row remains and is treated as stale.
                                localapps.remove(local_appInfo);
                                break;
                            }
                        }
                    }
                    // Each server entry is kept whether or not it matched a local row, so this
                    // list ends up as the server list in server order.
                    canNotRemoveAppInfos.add(serverAppInfo);
                }
                if(!canNotRemoveAppInfos.isEmpty()){//update app data into memory firstly
                    AppCenterController.getInstance().updateAppList(mContext, canNotRemoveAppInfos);
                }
                // An empty server result deletes nothing, so every local row stays in place in
                // that case.
                if (localapps != null && !canNotRemoveAppInfos.isEmpty()) {
                    DBStoreHelper state = DBStoreHelper.getInstance(mContext);
                    state.removeAppList(localapps);
                }
                // The broadcast fires only for the active identity; refreshing another identity's
                // list updates storage without it. The intent carries the reload extra set to true
                // and reaches only receivers holding the kit's signature permission.
                int identity_id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
                if (current_user_id == identity_id) {
                    Intent refresh_intent = new Intent(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH);
                    refresh_intent.putExtra("com.welbefen.appstore.refresh.isNeedReoload", true);
                    viewContext.sendBroadcast(refresh_intent, MXKit.getInstance().getAppSignaturePermission());
                }
                // viewCallBack gets the raw server list, not the reconciled one, and may be null
                // here.
                if (viewCallBack != null) {
                    viewCallBack.success(obj);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.i("[AppCenterService]","[loadCurrentNetworkApps]init load apps error!");
                if (viewCallBack != null) {
                    viewCallBack.failure(error);
                }
            }
        };
        // Uses the "mine" endpoint for the active API version; loadAppsCallBack serves as the view
        // callback, so reconciliation runs before the caller hears anything.
        loadApps(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE, current_user_id, network_id, loadAppsCallBack);
    }

    /**
     * Requests an SSO token for appId with a POST and, when the response holds a non-empty
     * sso_token, caches it under the current identity's id and appId before passing it on. A null
     * body or a missing or empty token gives success(null).
     */
    public void getAppSSOToken(final String appId, WBViewCallBack viewCallBack) {
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                JSONObject response = (JSONObject) obj;
                if (response != null) {
                    String token = response.getString("sso_token");
                    if (token != null && !"".equals(token)) {
                        UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
                        // With no current user the handler returns without caching the token and
                        // without invoking the callback at all.
                        if (currentUserAccount == null)
                            return;
                        int identityId = currentUserAccount.getCurrentIdentity().getId();
                        MXCacheManager.getInstance().cacheAppSSOToken(identityId, appId, token);
                        mCallBack.success(token);
                        return;
                    }
                }
                mCallBack.success(null);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        RequestParams params = new RequestParams();
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("app_id", appId));
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(list);
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.APP_SSO_TOKEN);

        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * log app lanuch times
     *
     * @param viewContext
     * @param appId
     */
    public void logAppLaunch(final Context viewContext, final int appId) {
        // Reports one launch of the app with numeric id appId as a silent GET to the analysis
        // interface, whose path receives "1" and the id. Nothing flows back: success only logs,
        // and failure is ignored.
        MXLog.log("mxdebug","AppCenterService logAppLaunch oid:  "+appId);
        final RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setRequestType(MXMethod.GET);
        params.setSilent(true);
        params.setWbinterface(MXInterface.ANALYSIS.insertParam("1", String.valueOf(appId)));
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                MXLog.i("AppCenterService", "analysys app success id is:" + appId);
            }

            @Override
            public void failure(MXError error) {
            }
        };

        // A fresh WBViewCallBack built from viewContext, since the caller passes none; the result
        // never leaves this method.
        httpCallBack.setViewCallBack(new WBViewCallBack(viewContext));
        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Lists the apps in one category, whose id goes into the path. Parsing matches the
     * non-zero-type branch of loadApps minus access flags, gateway, extend and max-version fields,
     * and every entry is parsed that way whatever its type. A null body and an empty array both
     * give success(null).
     */
    public void loadCategoryApps(final Context viewContext, final int current_user_id, final int category_id, WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();

        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_CATEGORY_APPS2.insertParam(category_id) : MXInterface.APPSTORE_APPS_CATEGORY_APPS.insertParam(category_id));
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                JSONArray app_objects = (JSONArray) obj;
                if (app_objects == null) {
                    mCallBack.success(null);
                    return;
                }
                if (app_objects != null && app_objects.size() != 0) {
                    List<AppInfo> app_infos = new ArrayList<AppInfo>();
                    for (int i = 0; i < app_objects.size(); i++) {
                        AppInfo app_Info = new AppInfo();
                        JSONObject appObj = app_objects.getJSONObject(i);
                        int id = appObj.getIntValue("id");
                        app_Info.setOid(id);
                        app_Info.setApp_id(appObj.getString("app_id"));
                        app_Info.setName(appObj.getString("name"));
                        app_Info.setDescription(appObj.getString("description"));
                        app_Info.setType(appObj.getIntValue("type"));
                        app_Info.setIs_default_install(appObj.getBooleanValue("is_default_install"));
                        app_Info.setShow_in_flipper(appObj.getIntValue("show_in_flipper"));
                        app_Info.setFlipper_avatar_url(appObj.getString("flipper_avatar_url"));
                        app_Info.setNetwork_id(appObj.getIntValue("network_id"));
                        app_Info.setVersion(appObj.getString("version"));
                        app_Info.setVersion_code(appObj.getIntValue("version_code"));
                        app_Info.setAvatar_url(appObj.getString("avatar_url"));
                        app_Info.setUpgrade_info_url(appObj.getString("upgrade_info_url"));
                        app_Info.setUrl(appObj.getString("url"));
                        try {
                            app_Info.setHidden(appObj.getBoolean("hidden"));
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                        app_Info.setAndroid_launcher(appObj.getString("android_launcher"));
                        app_Info.setPackage_name(appObj.getString("package_name"));
                        app_Info.setCurrent_user_id(current_user_id);

                        Boolean auth_enable = appObj.getBoolean("auth_enable");
                        app_Info.setAuth_enable(auth_enable != null ? appObj.getBoolean("auth_enable") : false);

                        List<String> categories = new ArrayList<String>();
                        JSONArray categories_array = appObj.getJSONArray("categories");
                        // The null check sits in the loop condition, so categories is set in every
                        // case and stays empty when the key is missing.
                        for (int j = 0; categories_array != null && j < categories_array.size(); j++) {
                            categories.add(categories_array.getString(j));
                        }
                        app_Info.setCategories(categories);
                        app_Info.setApp_order(appObj.getIntValue("display_order"));
                        app_infos.add(app_Info);

                    }
                    mCallBack.success(app_infos);
                } else {
                    mCallBack.success(null);
                }

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Fetches banner images as a silent request: the response's last_timestamps string and each
     * data entry's pic_url, title and url become an OcuImageInfo. A null body invokes no callback;
     * a missing or empty data array gives an empty image list.
     */
    public void getOcusImages(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();

        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setSilent(true);
        params.setWbinterface(MXInterface.APPCENTER_OCU_BANNER);
        params.setSilent(true);
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj != null) {
                    JSONObject ocuJsonObject = (JSONObject) obj;
                    String timestamps = ocuJsonObject.getString("last_timestamps");
                    OcuImageInfo ocuImgInfo = new OcuImageInfo();
                    ocuImgInfo.setLast_timestamps(timestamps);
                    List<OcuImgItemInfo> imgList = new ArrayList<OcuImgItemInfo>();
                    JSONArray dataArray = ocuJsonObject.getJSONArray("data");
                    if (dataArray != null && dataArray.size() != 0) {
                        for (int i = 0; i < dataArray.size(); i++) {
                            OcuImgItemInfo imgItem = new OcuImgItemInfo();
                            JSONObject imgItemObj = dataArray.getJSONObject(i);
                            imgItem.setPic_url(imgItemObj.getString("pic_url"));
                            imgItem.setTitle(imgItemObj.getString("title"));
                            imgItem.setUrl(imgItemObj.getString("url"));
                            imgList.add(imgItem);
                        }
                    }
                    ocuImgInfo.setData(imgList);
                    mCallBack.success(ocuImgInfo);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Fetches upgrade records for a batch of apps, passing appIds URL-encoded as UTF-8 into the
     * path. Each returned entry becomes an AppUpgradeInfo with needUpgrade forced to true.
     */
    public void getAppAutoUpdateInfo(String appIds, WBViewCallBack viewCallBack) {
        final RequestParams params = new RequestParams();
        try {
            // Encoding turns "a,b" into "a%2Cb" and a space into "+"; if encoding throws, the
            // string is used as it was passed.
            appIds = URLEncoder.encode(appIds, "UTF-8");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_UPDATE_INFO_LIST2.insertParam(appIds) : MXInterface.APPSTORE_UPDATE_INFO_LIST.insertParam(appIds));
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj != null) {
                    JSONArray jsonObjs = (JSONArray) obj;
                    List<AppUpgradeInfo> upgradeInfos = new ArrayList<AppUpgradeInfo>();
                    // Entries keep server order; an empty array gives an empty list.
                    for (int i = 0; i < jsonObjs.size(); i++) {
                        JSONObject obj2 = jsonObjs.getJSONObject(i);

                        AppUpgradeInfo upgradeInfo = new AppUpgradeInfo();
                        // Unlike getAppUpgradeInfo, no version comparison happens here: an entry's
                        // presence in the response is taken as an available upgrade.
                        upgradeInfo.setNeedUpgrade(true);
                        upgradeInfo.setApp_name(obj2.getString("app_name"));
                        upgradeInfo.setUpdateTime(SystemDateUtils.iso8601ToCustomerDate(obj2.getString("created_at"), "yyyy-M-d"));
                        upgradeInfo.setSize(obj2.getLongValue("size"));
                        upgradeInfo.setFingerprint(obj2.getString("fingerprint"));
                        upgradeInfo.setVersion(obj2.getString("version"));
                        upgradeInfo.setVersion_code(obj2.getIntValue("version_code"));
                        upgradeInfo.setDescription(obj2.getString("description"));
                        upgradeInfo.setUpgrade_url(obj2.getString("upgrade_url"));
                        upgradeInfo.setApp_id(obj2.getString("app_id"));
                        upgradeInfo.setMandatoryUpgrade(obj2.getBooleanValue("mandatory_upgrade"));
                        if(obj2.getString("smart_url") != null && !"".equals(obj2.getString("smart_url"))){
                            upgradeInfo.setSmart_url(obj2.getString("smart_url"));
                            upgradeInfo.setSmart_size(obj2.getLongValue("smart_size"));
                            upgradeInfo.setSmartUpgrade(true);
                        }
                        upgradeInfos.add(upgradeInfo);
                    }
                    mCallBack.success(upgradeInfos);
                } else {
                    // A null body is forwarded as null rather than as an empty list.
                    mCallBack.success(obj);
                }

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Same request and parsing as getAppAutoUpdateInfo, but against the no-auth interface and with
     * client_id taken from the kit configuration at call time.
     */
    public void getNoauthAppUpdateInfos(String appIds, WBViewCallBack viewCallBack) {
        final RequestParams params = new RequestParams();
        try {
            appIds = URLEncoder.encode(appIds, "UTF-8");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        params.setRequestType(MXMethod.GET);
        // This null is replaced a few lines down by the client_id list; only that list is sent.
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_NOAUTH_UPDATE_INFO_LIST2.insertParam(appIds) : MXInterface.APPSTORE_NOAUTH_UPDATE_INFO_LIST.insertParam(appIds));
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("client_id", MXKit.getInstance().getKitConfiguration().getAppClientId()));
        params.setParams(list);
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj != null) {
                    JSONArray jsonObjs = (JSONArray) obj;
                    List<AppUpgradeInfo> upgradeInfos = new ArrayList<AppUpgradeInfo>();
                    for (int i = 0; i < jsonObjs.size(); i++) {
                        JSONObject obj2 = jsonObjs.getJSONObject(i);

                        AppUpgradeInfo upgradeInfo = new AppUpgradeInfo();
                        upgradeInfo.setNeedUpgrade(true);
                        upgradeInfo.setApp_name(obj2.getString("app_name"));
                        upgradeInfo.setUpdateTime(SystemDateUtils.iso8601ToCustomerDate(obj2.getString("created_at"), "yyyy-M-d"));
                        upgradeInfo.setSize(obj2.getLongValue("size"));
                        upgradeInfo.setFingerprint(obj2.getString("fingerprint"));
                        upgradeInfo.setVersion(obj2.getString("version"));
                        upgradeInfo.setVersion_code(obj2.getIntValue("version_code"));
                        upgradeInfo.setDescription(obj2.getString("description"));
                        upgradeInfo.setUpgrade_url(obj2.getString("upgrade_url"));
                        upgradeInfo.setApp_id(obj2.getString("app_id"));
                        upgradeInfo.setMandatoryUpgrade(obj2.getBooleanValue("mandatory_upgrade"));
                        if(obj2.getString("smart_url") != null && !"".equals(obj2.getString("smart_url"))){
                            upgradeInfo.setSmart_url(obj2.getString("smart_url"));
                            upgradeInfo.setSmart_size(obj2.getLongValue("smart_size"));
                            upgradeInfo.setSmartUpgrade(true);
                        }
                        upgradeInfos.add(upgradeInfo);
                    }
                    mCallBack.success(upgradeInfos);
                } else {
                    mCallBack.success(obj);
                }

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Searches the all-apps endpoint with search_key and parses the response's "apps" array
     * through parseApps. A null body gives success(null) and a missing or empty array an empty
     * list; otherwise the parsed list, which is itself empty when no user identity is cached.
     */
    public void loadSearchApps(WBViewCallBack viewCallBack, String searchKey) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_ALL_APPS2 : MXInterface.APPSTORE_ALL_APPS);
        params.setParams(null);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("search_key", searchKey));
        params.setParams(list);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONObject response = (JSONObject) obj;
                JSONArray appsObj = response.getJSONArray("apps");
                if (appsObj != null && appsObj.size() != 0) {
                    List<AppInfo> all_apps = parseApps(appsObj);
                    if (mCallBack != null) {
                        mCallBack.success(all_apps);
                    }
                } else {
                    mCallBack.success(new ArrayList<AppInfo>());
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null)
                    mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Loads the whole store in stages. The HTTP success handler moves work to a new small pool;
     * there the categories and apps arrays are parsed in parallel on parseAppInfoExecutor and
     * joined by a latch, the result is posted to the main looper for callBack, and the same worker
     * then reconciles the parsed lists with the local database and the in-memory list. A null body
     * or no cached identity gives success(null) and nothing is parsed.
     */
    public void loadAllApps(final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_ALL_APPS2 : MXInterface.APPSTORE_ALL_APPS);
        params.setParams(null);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("include_hidden_apps", String.valueOf(true)));
        list.add(new BasicNameValuePair("multi_level_category", String.valueOf(true)));
        params.setParams(list);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(final Object obj) {
                MXLog.log("mxdebug","[AppCenterService] loadAllApps   request All Apps Data Complete");
                if (obj != null) {
                    // The account is captured once and handed to both parse tasks, so every entry
                    // of one load is stamped with the same identity id.
                    final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                    if (account == null || account.getCurrentIdentity() == null) {
                        mCallBack.success(null);
                        return;
                    }
                    // Parsing and database work leave the HTTP callback thread here; a new pool is
                    // created on every call.
                    final ThreadPoolUtils pool = new ThreadPoolUtils(2,0);
                    pool.execute(new Runnable() {

                        @Override
                        public void run() {
                            JSONObject response = (JSONObject) obj;
                            // added holds oids as strings; both parse tasks compare against it to
                            // mark every other entry with CommonUse "N".
                            JSONArray addedOids = response.getJSONArray("added");
                            JSONArray appsObj = response.getJSONArray("apps");
                            JSONArray categoryObjs = response.getJSONArray("categories");

                            final List<String> addedAppOids = new ArrayList<String>();
                            for (int i = 0; addedOids != null && i < addedOids.size(); i++) {
                                addedAppOids.add(addedOids.getString(i));
                            }
                            final List<AppInfo> categorys = new ArrayList<AppInfo>();
                            final List<AppInfo> all_apps = new ArrayList<AppInfo>();
                            try {
                                // The count of 2 matches the two tasks submitted below; await
                                // returns once both have counted down, which also makes their list
                                // writes visible to this thread.
                                CountDownLatch mCountDownLatch = new CountDownLatch(2);
                                // Each task appends only to its own list, so the two run at once
                                // without sharing a writer.
                                parseAppInfoExecutor.execute(new ParseCategoryRunnable(mCountDownLatch,categorys,categoryObjs,account,addedAppOids));
                                parseAppInfoExecutor.execute(new ParseAppRunnable(mCountDownLatch,all_apps,appsObj,account,addedAppOids));
                                mCountDownLatch.await();
                            } catch (InterruptedException e) {
                                // After an interruption the lists may be partly filled; the flow
                                // still posts them and goes on to the database sync.
                                MXLog.log("mxdebug","[AppCenterService][loadAllApps] parse app error {} ",e);
                            }

                            // callBack, the method's own parameter, is called directly on the main
                            // thread here rather than through mCallBack; its context supplies the
                            // main looper.
                            Handler handler = new Handler(callBack.getContext().getMainLooper());
                            handler.post(new Runnable(){
                                @Override
                                public void run() {
                                    AllAppInfo mAllAppInfo = new AllAppInfo();
                                    mAllAppInfo.setAddAppOids(addedAppOids);
                                    mAllAppInfo.setAllCategoryList(categorys);
                                    mAllAppInfo.setAllAppList(all_apps);
                                    callBack.success(mAllAppInfo);
                                    MXLog.log("mxdebug","[AppCenterService] loadAllApps request All Apps Data and Handle Data Complete");
                                }

                            });
                            // Runs after the post and without waiting for it, so callBack may
                            // already be handling the lists while the database is reconciled;
                            // mContext is the HTTP callback's context.
                            List<AppInfo> appfromsqlites = loadAppList(mContext, account.getCurrentIdentity().getId());
                            List<AppInfo> canNotRemoveAppInfos = new ArrayList<AppInfo>();
                            // Same diff as in loadCurrentNetworkApps, applied first to apps, then
                            // to categories: each server entry's app_id removes the first matching
                            // local row from appfromsqlites, and whatever remains is stale.
                            // Example: local rows A, K, X with server app A and category K leave
                            // only X.
                            for (int i = 0; i < all_apps.size(); i++) {
                                AppInfo serverAppInfo = all_apps.get(i);
                                String serverAppId = serverAppInfo.getApp_id();
                                if (appfromsqlites != null && !appfromsqlites.isEmpty()) {
                                    for (int j = 0; j < appfromsqlites.size(); j++) {
                                        AppInfo local_appInfo = appfromsqlites.get(j);
                                        if (TextUtils.isEmpty(local_appInfo.getApp_id())) {
                                            continue;
                                        }
                                        if (local_appInfo.getApp_id().equals(serverAppId)) {
                                            appfromsqlites.remove(local_appInfo);
                                            break;
                                        }
                                    }
                                }
                                canNotRemoveAppInfos.add(serverAppInfo);
                            }

                            // Categories are matched against the same local list, so a local row
                            // whose app_id matches a category counts as current, not stale.
                            for (int i = 0; i < categorys.size(); i++) {
                                AppInfo serverAppInfo = categorys.get(i);
                                String serverAppId = serverAppInfo.getApp_id();
                                if (appfromsqlites != null && !appfromsqlites.isEmpty()) {
                                    for (int j = 0; j < appfromsqlites.size(); j++) {
                                        AppInfo local_appInfo = appfromsqlites.get(j);
                                        if (TextUtils.isEmpty(local_appInfo.getApp_id())) {
                                            continue;
                                        }
                                        if (local_appInfo.getApp_id().equals(serverAppId)) {
                                            appfromsqlites.remove(local_appInfo);
                                            break;
                                        }
                                    }
                                }
                                canNotRemoveAppInfos.add(serverAppInfo);
                            }

                            if(!canNotRemoveAppInfos.isEmpty()){//update app data into memory firstly
                                AppCenterController.getInstance().updateAppList(mContext, canNotRemoveAppInfos);
                            }

                            // Stale rows go through deleteAppList here, while
                            // loadCurrentNetworkApps uses removeAppList; both run only when the
                            // server returned at least one app or category.
                            if (appfromsqlites != null && !canNotRemoveAppInfos.isEmpty()) {
                                DBStoreHelper state = DBStoreHelper.getInstance(mContext);
                                state.deleteAppList(appfromsqlites);
                            }
                            // Categories are passed to updateAppList on every load, even when the
                            // list is empty; the parsed apps are not written to the database here.
                            DBStoreHelper state = DBStoreHelper.getInstance(mContext);
                            state.updateAppList(categorys);

                        }
                    });

                } else {
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(callBack);
        MXLog.log("mxdebug","[AppCenterService] loadAllApps start  request All Apps Data ");
        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Fetches one app by app_id, builds a full AppInfo marked CommonUse "N" and stamped with the
     * current identity's id, writes it to the local database as a one-item list, and then reports
     * it.
     */
    public void requestAppInfoByAppId(String appId, WBViewCallBack viewCallBack) {

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_INFO2.insertParam(appId) : MXInterface.APPSTORE_APPS_INFO.insertParam(appId));

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {

                final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                JSONObject appObj = (JSONObject) obj;
                AppInfo app_Info = new AppInfo();
                app_Info.setType(appObj.getIntValue("type"));
                app_Info.setApp_id(appObj.getString("app_id"));
                app_Info.setOid(appObj.getIntValue("id"));
                // Marked "N" whatever the server says; loadAllApps derives this flag from the
                // added list instead.
                app_Info.setCommonUse("N");
                app_Info.setName(appObj.getString("name"));
                app_Info.setDescription(appObj.getString("description"));
                app_Info.setNetwork_id(appObj.getIntValue("network_id"));
                app_Info.setAvatar_url(appObj.getString("avatar_url"));
                app_Info.setApp_order(appObj.getIntValue("display_order"));
                app_Info.setCurrent_user_id(account.getCurrentIdentity().getId());
                Boolean auth_enable = appObj.getBoolean("auth_enable");
                app_Info.setAuth_enable(auth_enable != null ? appObj.getBoolean("auth_enable") : false);
                app_Info.setAndroid_launcher(appObj.getString("android_launcher"));
                app_Info.setIs_default_install(appObj.getBooleanValue("is_default_install"));
                app_Info.setPackage_name(appObj.getString("package_name"));
                app_Info.setUpgrade_info_url(appObj.getString("upgrade_info_url"));
                app_Info.setUrl(appObj.getString("url"));
                app_Info.setVersion(appObj.getString("version"));
                app_Info.setVersion_code(appObj.getIntValue("version_code"));
                app_Info.setShow_in_flipper(appObj.getIntValue("show_in_flipper"));
                app_Info.setFlipper_avatar_url(appObj.getString("flipper_avatar_url"));
                app_Info.setUse_gateway(appObj.getBoolean("use_gateway"));
                app_Info.setExtend(appObj.getString("extend"));
                try {
                    app_Info.setHidden(appObj.getBoolean("hidden"));
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                List<String> categories = new ArrayList<String>();
                JSONArray categories_array = appObj.getJSONArray("categories");
                if (categories_array != null) {
                    for (int j = 0; j < categories_array.size(); j++) {
                        categories.add(categories_array.getString(j));
                    }
                    app_Info.setCategories(categories);
                }

                app_Info.setMax_version_fingerprint(appObj.getString("max_version_fingerprint"));
                String max_version_size_str = appObj.getString("max_version_size");
                if (!TextUtils.isEmpty(max_version_size_str)) {
                    try {
                        long max_version_size = Long.parseLong(max_version_size_str);
                        app_Info.setMax_version_size(max_version_size);
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                }
                boolean intranetEnable = true;
                try {
                    intranetEnable = appObj.getBoolean("intranet_enable");
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                boolean internetEnable = true;
                try {
                    internetEnable = appObj.getBoolean("internet_enable");
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                app_Info.setIntranet_enable(intranetEnable);
                app_Info.setInternet_enable(internetEnable);

                List<AppInfo> update_apps = new ArrayList<AppInfo>();
                update_apps.add(app_Info);
                // Persisted as a single-item list before the callback runs.
                DBStoreHelper.getInstance(mContext).updateAppList(update_apps);
                mCallBack.success(app_Info);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Lists store categories with show_first set to "true" and maps each entry to a CategoryInfo
     * with id, name and avatar_url. A null body gives success(null) and an empty array an empty
     * list.
     */
    public void queryAllAppCategories(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("show_first", "true"));
        params.setParams(list);
        params.setWbinterface(MXInterface.APPSTORE_APPS_ALL_CATEGORIES);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONArray categoryJsonArr = (JSONArray) obj;
                if (categoryJsonArr.size() == 0) {
                    mCallBack.success(new ArrayList<CategoryInfo>());
                } else {
                    List<CategoryInfo> category_infos = new ArrayList<CategoryInfo>();
                    // Each element is cast to JSONObject, so the array must hold objects only.
                    for (Object item : categoryJsonArr) {
                        JSONObject cateObj = (JSONObject) item;
                        CategoryInfo category_info = new CategoryInfo();
                        category_info.setId(cateObj.getLongValue("id"));
                        category_info.setName(cateObj.getString("name"));
                        category_info.setAvatar_url(cateObj.getString("avatar_url"));
                        category_infos.add(category_info);
                    }
                    mCallBack.success(category_infos);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };

        httpCallBack.setViewCallBack(viewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Static, so every AppCenterService instance and every caller of getPositions shares one list;
     * queryPositons replaces its contents on each non-null response.
     */
    private static List<PositionInfo> sPositionLIst = new ArrayList<PositionInfo>();

    /**
     * Returns the shared list itself, not a copy; it is empty until a queryPositons call succeeds
     * and changes in place on later ones.
     */
    public static List<PositionInfo> getPositions() {
        return sPositionLIst;
    }

    /**
     * Fetches all positions and converts the body with Gson into PositionInfo objects, caching
     * them in the static list before reporting them.
     */
    public void queryPositons(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(MXInterface.ALL_POSITIONS);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    if (mCallBack != null) {
                        mCallBack.success(null);
                    }
                    return;
                }
                // Gson reparses fastjson's string form of the body, so the data is serialised and
                // parsed once more.
                String positionsJsonStr = obj.toString();
                Gson gson = new Gson();
                PositionInfo[] positionArray = gson.fromJson(positionsJsonStr, PositionInfo[].class);
                // Arrays.asList gives a fixed-size list backed by the array; the callback gets
                // that list, while the static cache receives the same element references through
                // addAll.
                List<PositionInfo> positions = Arrays.asList(positionArray);
                sPositionLIst.clear();
                sPositionLIst.addAll(positions);
                if (mCallBack != null) {
                    mCallBack.success(positions);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * 更改职位/部门
     *
     * @param viewCallBack
     * @param deptId
     */
    public void setPositons(WBViewCallBack viewCallBack, long deptId) {
        // Posts dept_id as a decimal string; the response body is discarded and success(null)
        // reports completion. The cached position list is not refreshed here.
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("dept_id", String.valueOf(deptId)));
        params.setParams(list);
        params.setWbinterface(MXInterface.SET_POSITIONS);
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (mCallBack != null) {
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Reads recently used apps; all picks the response key: true reads "include_installed", false
     * reads "apps". The chosen array is re-serialised and mapped with Gson to RecentlyUsedApp; a
     * missing or empty array gives an empty list and a null body success(null).
     */
    public void queryRecentlyUsedApps(WBViewCallBack viewCallBack, final boolean all) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_RECENTLY_USED_APPS2 : MXInterface.APPSTORE_RECENTLY_USED_APPS);
        params.setHeaders(null);

        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONObject jsonObject = (JSONObject) obj;
                JSONArray jsonArray = null;
                if (all) {
                    jsonArray = jsonObject.getJSONArray("include_installed");
                } else {
                    jsonArray = jsonObject.getJSONArray("apps");
                }
                if (jsonArray != null && jsonArray.size() != 0) {
                    String appitems = jsonArray.toString();
                    Gson gson = new Gson();

                    RecentlyUsedApp[] sRecentlyUsedAppss = gson.fromJson(appitems, RecentlyUsedApp[].class);
                    // A fixed-size list backed by the Gson array, so callers cannot add or remove
                    // entries.
                    List<RecentlyUsedApp> recentllyUsedApps = Arrays.asList(sRecentlyUsedAppss);
                    if (mCallBack != null) {
                        mCallBack.success(recentllyUsedApps);
                    }
                } else {
                    mCallBack.success(new ArrayList<RecentlyUsedApp>());
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };

        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Clears recently used apps with a DELETE on the same interface queryRecentlyUsedApps reads;
     * the response is dropped and success(null) signals completion.
     */
    public void removeRecentlyUsedApps(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_RECENTLY_USED_APPS2 : MXInterface.APPSTORE_RECENTLY_USED_APPS);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (mCallBack != null) {
                    mCallBack.success(null);
                }

            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Sends the user's app order as oids joined in list order. Entries with an oid of 0 or less
     * are skipped and each kept oid is followed by a comma: oids 12, 0, 7 send "12,7,". If every
     * oid is skipped the request still goes out with an empty value; a null or empty list sends
     * nothing and never invokes the callback.
     */
    public void setAddedAppOrder(WBViewCallBack viewCallBack, List<AppInfo> apps) {
        if (apps != null && apps.size() != 0) {
            StringBuilder app_orders = new StringBuilder();
            for (AppInfo info : apps) {
                if (info.getOid() > 0) {
                    app_orders.append(info.getOid()).append(",");
                }
            }

            List<NameValuePair> paramList = new ArrayList<NameValuePair>();
            RequestParams params = new RequestParams();
            params.setRequestType(MXMethod.POST);
            paramList.add(new BasicNameValuePair("app_orders", app_orders.toString()));
            params.setParams(paramList);
            params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_SET_ADDED_APP_ORDER2 : MXInterface.APPSTORE_SET_ADDED_APP_ORDER);
            params.setHeaders(null);
            params.setFiles(null);

            MXHttpCallBack httpCallBack = new MXHttpCallBack() {

                @Override
                public void success(Object obj) {
                    if (mCallBack != null) {
                        mCallBack.success(null);
                    }
                }

                @Override
                public void failure(MXError error) {
                    if (mCallBack != null) {
                        mCallBack.failure(error);
                    }
                }

            };
            httpCallBack.setViewCallBack(viewCallBack);

            MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
            async.execute(params);
        }
    }

    /**
     * Fetches the detail record for appId and maps the whole JSON object onto AppDetail with Gson
     * through its string form, so Gson's field mapping decides which keys fill AppDetail.
     */
    public void queryAppDetail(WBViewCallBack viewCallBack, String appId) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APP_DETAIL2.insertParam(appId) : MXInterface.APPSTORE_APP_DETAIL.insertParam(appId));
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONObject jsonObject = (JSONObject) obj;
                String appitems = jsonObject.toString();
                Gson gson = new Gson();
                AppDetail appDetail = gson.fromJson(appitems, AppDetail.class);
                if (mCallBack != null) {
                    mCallBack.success(appDetail);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * 获取我的服务的应用
     *
     * @param viewCallBack
     */
    public void queryMyService(WBViewCallBack viewCallBack) {
        // Same response handling as loadSearchApps: the "apps" array goes through parseApps, a
        // missing or empty array yields an empty list and a null body success(null).
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_ALL_SERVICE_APPS2 : MXInterface.APPSTORE_ALL_SERVICE_APPS);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONObject response = (JSONObject) obj;
                JSONArray appsObj = response.getJSONArray("apps");
                if (appsObj != null && appsObj.size() != 0) {
                    List<AppInfo> all_apps = parseApps(appsObj);
                    if (mCallBack != null) {
                        mCallBack.success(all_apps);
                    }
                } else {
                    mCallBack.success(new ArrayList<AppInfo>());
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null)
                    mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Identical to queryMyService apart from the interface pair it chooses between.
     */
    public void queryMyServiceOnlyInMyWorkbench(WBViewCallBack viewCallBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setParams(null);
        params.setWbinterface(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_ALL_SERVICE_APPS_ONLY_IN_MY_WORKBENCH2 : MXInterface.APPSTORE_ALL_SERVICE_APPS_ONLY_IN_MY_WORKBENCH);

        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (obj == null) {
                    mCallBack.success(null);
                    return;
                }
                JSONObject response = (JSONObject) obj;
                JSONArray appsObj = response.getJSONArray("apps");
                if (appsObj != null && appsObj.size() != 0) {
                    List<AppInfo> all_apps = parseApps(appsObj);
                    if (mCallBack != null) {
                        mCallBack.success(all_apps);
                    }
                } else {
                    mCallBack.success(new ArrayList<AppInfo>());
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null)
                    mCallBack.failure(error);
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Shared parser for responses whose apps sit under an "apps" key. With no cached user or
     * identity it returns an empty list without reading the array, so callers then report an empty
     * result; otherwise it builds one AppInfo per entry, in order, each stamped with the current
     * identity id and carrying in_added as sent.
     */
    private List<AppInfo> parseApps(JSONArray appsObj) {
        List<AppInfo> apps = new ArrayList<AppInfo>();
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null || account.getCurrentIdentity() == null) {
            return apps;
        }
        for (int i = 0; i < appsObj.size(); i++) {
            AppInfo app_Info = new AppInfo();
            JSONObject appObj = appsObj.getJSONObject(i);
            app_Info.setType(appObj.getIntValue("type"));
            app_Info.setIn_added(appObj.getBoolean("in_added"));
            app_Info.setApp_id(appObj.getString("app_id"));
            app_Info.setOid(appObj.getIntValue("id"));
            app_Info.setName(appObj.getString("name"));
            app_Info.setDescription(appObj.getString("description"));
            app_Info.setNetwork_id(appObj.getIntValue("network_id"));
            app_Info.setAvatar_url(appObj.getString("avatar_url"));
            if (account.getCurrentIdentity() != null) {
                int current_user_id = account.getCurrentIdentity().getId();
                app_Info.setCurrent_user_id(current_user_id);
            }
            Boolean auth_enable = appObj.getBoolean("auth_enable");
            app_Info.setAuth_enable(auth_enable != null ? appObj.getBoolean("auth_enable") : false);
            app_Info.setAndroid_launcher(appObj.getString("android_launcher"));
            app_Info.setIs_default_install(appObj.getBooleanValue("is_default_install"));
            app_Info.setPackage_name(appObj.getString("package_name"));
            app_Info.setUpgrade_info_url(appObj.getString("upgrade_info_url"));
            app_Info.setUrl(appObj.getString("url"));
            app_Info.setVersion(appObj.getString("version"));
            app_Info.setVersion_code(appObj.getIntValue("version_code"));
            app_Info.setShow_in_flipper(appObj.getIntValue("show_in_flipper"));
            app_Info.setFlipper_avatar_url(appObj.getString("flipper_avatar_url"));
            app_Info.setUse_gateway(appObj.getBoolean("use_gateway"));
            app_Info.setExtend(appObj.getString("extend"));
            try {
                app_Info.setHidden(appObj.getBoolean("hidden"));
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            List<String> categories = new ArrayList<String>();
            JSONArray categories_array = appObj.getJSONArray("categories");
            if (categories_array != null) {
                for (int j = 0; j < categories_array.size(); j++) {
                    categories.add(categories_array.getString(j));
                }
                app_Info.setCategories(categories);
            }

            app_Info.setMax_version_fingerprint(appObj.getString("max_version_fingerprint"));
            String max_version_size_str = appObj.getString("max_version_size");
            if (!TextUtils.isEmpty(max_version_size_str)) {

                try {
                    long max_version_size = Long.parseLong(max_version_size_str);
                    app_Info.setMax_version_size(max_version_size);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
            boolean intranetEnable = true;
            try {
                intranetEnable = appObj.getBoolean("intranet_enable");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            boolean internetEnable = true;
            try {
                internetEnable = appObj.getBoolean("internet_enable");
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
            app_Info.setIntranet_enable(intranetEnable);
            app_Info.setInternet_enable(internetEnable);
            apps.add(app_Info);
        }
        return apps;
    }

    /**
     * Posts appId, token, targetAppId and the fixed tokenType "restful" as a form body, with the
     * form content type set both on the params and as an explicit header. The response's own code
     * field decides the outcome even when the HTTP call succeeds, and nothing is reported when
     * mCallBack is null.
     */
    public void queryAppCode(WBViewCallBack viewCallBack, String appId, String token, String targetAppId) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        RequestParams params = new RequestParams();
        params.setContentType("application/x-www-form-urlencoded");
        params.setRequestType(MXMethod.POST);
        list.add(new BasicNameValuePair("appId", appId));
        list.add(new BasicNameValuePair("token", token));
        list.add(new BasicNameValuePair("targetAppId", targetAppId));
        list.add(new BasicNameValuePair("tokenType", "restful"));
        params.setParams(list);
        params.setWbinterface(MXInterface.GET_APP_CODE);
        TreeMap<String, String> headerParams = new TreeMap<String, String>();
        headerParams.put("Content-Type", "application/x-www-form-urlencoded");
        params.setHeaders(headerParams);

        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (mCallBack != null) {
                    JSONObject response = (JSONObject) obj;
                    // Only a code of "9001" with a data object holding a non-empty code yields
                    // success(code). Example: code "9001" with data.code "ab" gives "ab"; an empty
                    // data.code gives a failure with a fixed message; another code with a message
                    // gives failure(message); every other shape, including "9001" without
                    // data.code, falls through to a generic failure.
                    if (response.containsKey("code")) {
                        if (response.getString("code").equalsIgnoreCase("9001")) {
                            if (response.containsKey("data")) {
                                JSONObject data = response.getJSONObject("data");
                                if (data.containsKey("code")) {
                                    String code = data.getString("code");
                                    if (!TextUtils.isEmpty(code)) {
                                        mCallBack.success(code);
                                    } else {
                                        MXError mxError = new MXError();
                                        mxError.setMessage("code为空");
                                        mCallBack.failure(mxError);
                                    }
                                    return;
                                }
                            }
                        } else if (response.containsKey("message")) {
                            String msg = response.getString("message");
                            MXError mxError = new MXError();
                            mxError.setMessage(msg);
                            mCallBack.failure(mxError);
                            return;
                        }
                    }
                    MXError mxError = new MXError();
                    mxError.setMessage("操作失败");
                    mCallBack.failure(mxError);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Posts appId, token and a clientIp value taken from ClientConfig.getClientId() as a form
     * body. A response code of "9001" reports success with a fixed message; another code with a
     * message fails with that message; anything else fails with a generic message.
     */
    public void userCenterLogout(WBViewCallBack viewCallBack, String appId, String token) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        RequestParams params = new RequestParams();
        params.setContentType("application/x-www-form-urlencoded");
        params.setRequestType(MXMethod.POST);
        list.add(new BasicNameValuePair("appId", appId));
        list.add(new BasicNameValuePair("token", token));
        list.add(new BasicNameValuePair("clientIp", ClientConfig.getClientId()));
        params.setParams(list);
        params.setWbinterface(MXInterface.POST_LOGOUT);
        TreeMap<String, String> headerParams = new TreeMap<String, String>();
        headerParams.put("Content-Type", "application/x-www-form-urlencoded");
        params.setHeaders(headerParams);

        params.setFiles(null);

        MXHttpCallBack httpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object obj) {
                if (mCallBack != null) {
                    JSONObject response = (JSONObject) obj;
                    if (response.containsKey("code")) {
                        // getString also returns text for a numeric JSON code, so 9001 sent as a
                        // number matches here as well.
                        if (response.getString("code").equalsIgnoreCase("9001")) {
                            mCallBack.success("操作成功");
                            return;
                        } else if (response.containsKey("message")) {
                            String msg = response.getString("message");
                            MXError mxError = new MXError();
                            mxError.setMessage(msg);
                            mCallBack.failure(mxError);
                            return;
                        }
                    }
                    MXError mxError = new MXError();
                    mxError.setMessage("操作失败");
                    mCallBack.failure(mxError);
                }
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }

        };
        httpCallBack.setViewCallBack(viewCallBack);

        MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
        async.execute(params);
    }

    /**
     * Turns the categories array from loadAllApps into AppInfo entries appended to the shared
     * output list, stamping each with the account's identity id and marking it CommonUse "N" when
     * none of its member ids is in the added list. Runs on parseAppInfoExecutor and counts the
     * latch down after its loop.
     */
    class ParseCategoryRunnable implements Runnable{
        /**
         * Created by loadAllApps with a count of 2; this task counts it down once when its loop
         * ends.
         */
        private CountDownLatch countDownLatch;
        /**
         * Output list read by the waiting thread in loadAllApps only after the latch releases;
         * this task is its only writer.
         */
        private List<AppInfo> categorys;
        private JSONArray categoryArrays;
        private UserAccount account;
        /**
         * String oids from the response's added array, shared for reading with ParseAppRunnable.
         */
        private List<String> addedOids;

        ParseCategoryRunnable(CountDownLatch countDownLatch,List<AppInfo> categorys,JSONArray categoryArrays,UserAccount account,List<String> addedOids){
            this.countDownLatch = countDownLatch;
            this.categorys = categorys;
            this.categoryArrays = categoryArrays;
            this.account = account;
            this.addedOids = addedOids;
        }

        @Override
        public void run() {
            // A null categories array skips the loop and leaves the output empty; the latch still
            // counts down below.
            for (int i = 0; categoryArrays != null && i < categoryArrays.size(); i++) {
                AppInfo categoryInfo = new AppInfo();
                JSONObject cateObj = categoryArrays.getJSONObject(i);

                categoryInfo.setApp_id(cateObj.getString("app_id"));
                categoryInfo.setOid(cateObj.getIntValue("id"));
                categoryInfo.setName(cateObj.getString("name"));
                categoryInfo.setDescription(cateObj.getString("description"));
                categoryInfo.setNetwork_id(cateObj.getIntValue("network_id"));
                categoryInfo.setAvatar_url(cateObj.getString("avatar_url"));
                categoryInfo.setApp_order(cateObj.getIntValue("display_order"));
                // The identity was checked for null in loadAllApps before this task was submitted.
                categoryInfo.setCurrent_user_id(account.getCurrentIdentity().getId());
                try {
                    categoryInfo.setDepth(cateObj.getInteger("depth"));
                } catch (Exception e) {
                    MXLog.log("apps","[AppCenterService][loadAllApps] set depth exception");
                }
                categoryInfo.setBundled_install(cateObj.getBooleanValue("bundled_install"));
                List<String> categories = new ArrayList<String>();
                JSONArray categories_array = cateObj.getJSONArray("apps");
                if (categories_array != null) {
                    for (int j = 0; j < categories_array.size(); j++) {
                        categories.add(categories_array.getString(j));
                    }
                }
                // The member list is always set, and stays empty when "apps" is absent. As the
                // user's list does, a category is commonly used while it holds an added app.
                categoryInfo.setApps(categories);
                // Members "3" and "9" with added "9" share an element, so CommonUse stays at its
                // default; members "3" and "5" with the same added list are disjoint and get "N".
                // An empty member list is disjoint from anything, so a category with no apps gets
                // "N".
                if (Collections.disjoint(categories, addedOids)) {
                    categoryInfo.setCommonUse("N");
                }
                categorys.add(categoryInfo);
            }
            countDownLatch.countDown();
        }
    }

    /**
     * Parses the apps array from loadAllApps into the shared output list. It reads the same fields
     * as parseApps except in_added, plus display_order and store_info.brief, marks apps whose oid
     * is not in the added list with CommonUse "N", and on devices that are not pads drops some
     * entries before adding.
     */
    class ParseAppRunnable implements Runnable{
        private CountDownLatch countDownLatch;
        private List<AppInfo> apps;
        private JSONArray appArrays;
        private UserAccount account;
        private List<String> addedOids;

        ParseAppRunnable(CountDownLatch countDownLatch, List<AppInfo> apps,JSONArray appArrays,UserAccount account,List<String> addedOids){
            this.countDownLatch = countDownLatch;
            this.apps = apps;
            this.appArrays = appArrays;
            this.account = account;
            this.addedOids = addedOids;
        }

        @Override
        public void run() {

            if (appArrays != null && appArrays.size() != 0) {
                for (int i = 0; i < appArrays.size(); i++) {
                    AppInfo app_Info = new AppInfo();
                    JSONObject app_obj = appArrays.getJSONObject(i);
                    app_Info.setType(app_obj.getIntValue("type"));
                    app_Info.setApp_id(app_obj.getString("app_id"));
                    app_Info.setOid(app_obj.getIntValue("id"));
                    // Oids are compared as strings: an app with id 42 stays unmarked only if added
                    // contains "42"; a missing id reads as 0 and is marked unless "0" is listed.
                    if (!addedOids.contains(String.valueOf(app_Info.getOid()))) {
                        app_Info.setCommonUse("N");
                    }
                    app_Info.setName(app_obj.getString("name"));
                    app_Info.setDescription(app_obj.getString("description"));
                    app_Info.setNetwork_id(app_obj.getIntValue("network_id"));
                    app_Info.setAvatar_url(app_obj.getString("avatar_url"));

                    // Stored through setDisplay_order, while loadApps, loadCategoryApps,
                    // requestAppInfoByAppId and ParseCategoryRunnable put display_order into
                    // setApp_order.
                    app_Info.setDisplay_order(app_obj.getIntValue("display_order"));
                    app_Info.setCurrent_user_id(account.getCurrentIdentity().getId());

                    app_Info.setAuth_enable(app_obj.getBoolean("auth_enable") != null ? app_obj.getBoolean("auth_enable") : false);
                    app_Info.setAndroid_launcher(app_obj.getString("android_launcher"));
                    app_Info.setIs_default_install(app_obj.getBooleanValue("is_default_install"));
                    app_Info.setPackage_name(app_obj.getString("package_name"));
                    app_Info.setUpgrade_info_url(app_obj.getString("upgrade_info_url"));
                    app_Info.setUrl(app_obj.getString("url"));
                    app_Info.setVersion(app_obj.getString("version"));
                    app_Info.setVersion_code(app_obj.getIntValue("version_code"));
                    app_Info.setShow_in_flipper(app_obj.getIntValue("show_in_flipper"));
                    app_Info.setFlipper_avatar_url(app_obj.getString("flipper_avatar_url"));
                    app_Info.setUse_gateway(app_obj.getBoolean("use_gateway"));
                    app_Info.setExtend(app_obj.getString("extend"));
                    try {
                        app_Info.setHidden(app_obj.getBoolean("hidden"));
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    List<String> categories = new ArrayList<String>();
                    JSONArray categories_array = app_obj.getJSONArray("categories");
                    if (categories_array != null) {
                        for (int j = 0; j < categories_array.size(); j++) {
                            categories.add(categories_array.getString(j));
                        }
                        app_Info.setCategories(categories);
                    }

                    app_Info.setMax_version_fingerprint(app_obj.getString("max_version_fingerprint"));
                    String max_version_size_str = app_obj.getString("max_version_size");
                    if (!TextUtils.isEmpty(max_version_size_str)) {
                        try {
                            long max_version_size = Long.parseLong(max_version_size_str);
                            app_Info.setMax_version_size(max_version_size);
                        } catch (Exception e) {
                            MXLog.e("mx_app_warning", e);
                        }
                    }
                    boolean intranetEnable = true;
                    try {
                        intranetEnable = app_obj.getBoolean("intranet_enable");
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    boolean internetEnable = true;
                    try {
                        internetEnable = app_obj.getBoolean("internet_enable");
                    } catch (Exception e) {
                        MXLog.e("mx_app_warning", e);
                    }
                    app_Info.setIntranet_enable(intranetEnable);
                    app_Info.setInternet_enable(internetEnable);
                    // store_info is optional; brief is read only when both the object and its key
                    // are present.
                    if(app_obj.containsKey("store_info")){
                        JSONObject jsonObject = app_obj.getJSONObject("store_info");
                        if (jsonObject != null) {
                            if (jsonObject.containsKey("brief")) {
                                app_Info.setBrief(jsonObject.getString("brief"));
                            }
                        }
                    }

                    // On a pad every parsed entry is kept; elsewhere an entry is added only when
                    // its app_id is non-null and differs from superViseDemo_app.
                    if (UiUtil.isPad()) {
                        apps.add(app_Info);
                    } else {
                        if (app_Info.getApp_id() != null && !app_Info.getApp_id().equals("superViseDemo_app")) {
                            apps.add(app_Info);
                        }
                    }

                }
            }
            // always release the latch, otherwise an empty app list blocks loadAllApps forever
            countDownLatch.countDown();

        }
    }

}
