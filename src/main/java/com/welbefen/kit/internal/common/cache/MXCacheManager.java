/*
 * Keeps cached data for the signed-in user in static fields of one shared instance, backed by
 * objects that WBSysUtils saves and reads by string key. Most kinds of data follow one cycle: the
 * first access while a field is null loads the whole map from its storage key, falls back to an
 * empty map if nothing is stored, and each setter puts one entry and then writes the whole map
 * back. Entries for different accounts usually share a map and are told apart by keys that begin
 * with the account id. Most writers lock on the shared instance, so getInstance must have run
 * first, while readers take no lock. App SSO tokens and app configs live only in memory; message
 * feeds, mini apps, banners and link regexes go straight to storage with no memory copy.
 */
package com.welbefen.kit.internal.common.cache;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ClientSettings;
import com.welbefen.kit.internal.common.bean.ExtParam;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.LicenseMeta;
import com.welbefen.kit.internal.common.bean.LicensedModules;
import com.welbefen.kit.internal.common.bean.PCOnlineStatus;
import com.welbefen.kit.internal.common.bean.TunnelWhiteList;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBNetWorkPreferences;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.OcuImageInfo;
import com.welbefen.kit.internal.common.bean.cache.CacheLinkRegex;
import com.welbefen.kit.internal.common.bean.circle.FeedPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.MiniApp;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.news.common.NewsData;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MXCacheManager {

    /**
     * Besides being the singleton, this object is the monitor that the writers below synchronize
     * on.
     */
    private static MXCacheManager uniqueInstance;

    /**
     * 当前的登录用户信息 作为缓存
     */
    private static UserAccount currentUser;

    /**
     * 缓存的群组信息
     */
    private static HashMap<String, GroupPO> cachedGroups;

    /**
     * OCU SSO tokens keyed "appId:bundleId" and persisted as one map under "ocu_ssotoken".
     */
    private static HashMap<String, String> cachedOcuSSOToken;

    /**
     * OCU entries keyed by account id, a colon and the OCU id, persisted under "ocus".
     */
    private static HashMap<String, ConversationOcuInfo> cachedOcus;

    /**
     * OCU info entries keyed by account id, a colon and ocu_id, persisted under "ocuinfos".
     */
    private static HashMap<String, ConversationOcuInfo> cachedOcuinfos;

    /**
     * Conversation catalogs keyed by the catalog id as a string, persisted under "catalogs".
     */
    private static HashMap<String, ConversationCatalog> cachedConvCatalog;

    /**
     * App SSO tokens keyed "accountId:appToken"; held in memory only and never written to storage.
     */
    private static HashMap<String, String> cachedAppSSOToken;

    // 存放缓存的AppConfig列表的功能池
    private static HashMap<String, AppConfig> cachedAppConfigList;

    // 当前缓存的用户已授权应用信息
    private static HashMap<String, LicensedModules> licensedModules;

    // 管理后台配置的一些参数
    private static HashMap<String, ClientSettings> clientSettings;

    // 存放当前用户所对应的PC端在线状态表
    private static HashMap<String, PCOnlineStatus> pcOnlineStatus;

    // 隧道白名单
    private static HashMap<String, TunnelWhiteList> tunnelWhiteList;

    // 网络偏好
    private static HashMap<String, WBNetWorkPreferences> wbNetWorkPreferences;

    // 外部提交的业务参数
    private static HashMap<String, ExtParam> extParamList;

    // 被授权的Apps
    private static HashMap<String, HashMap<String, Boolean>> licenseApps;

    // 被授权的元数据
    private static HashMap<String, LicenseMeta> licenseMetas;

    /**
     * Not static like the other caches, but the only instance is the singleton, so it behaves the
     * same; keyed by the account id as a string.
     */
    private Map<String, List<String>> jsApiWhiteList;

    private MXCacheManager() {

    }

    /**
     * Creates the instance on first call and eagerly loads the user, groups, OCU SSO tokens and
     * catalogs; later calls only return it.
     */
    public static MXCacheManager getInstance() {
        Object _lock = MXCacheManager.class;
        synchronized (_lock) {
            if (uniqueInstance == null) {
                synchronized (_lock) {
                    uniqueInstance = new MXCacheManager();
                    // uniqueInstance has to be assigned before these loads, because cachedUser
                    // synchronizes on it, and synchronizing on a null reference throws
                    // NullPointerException.
                    currentUser = uniqueInstance.cachedUser();
                    cachedGroups = uniqueInstance.cachedGroups();
                    cachedOcuSSOToken = uniqueInstance.cachedOcuSSOToken();
                    cachedConvCatalog = uniqueInstance.cachedCatalogs();
                }
            }
        }

        return uniqueInstance;
    }

    public void setCurrentUser(UserAccount user) {
        currentUser = user;
    }

    /**
     * Besides returning the user, this fills any null group, OCU and OCU info caches from storage,
     * so the first call can do several reads. It relies on uniqueInstance, so getInstance must
     * have been called before.
     */
    public UserAccount getCurrentUser() {
        if (currentUser == null) {
            currentUser = uniqueInstance.cachedUser();
        }

        if (cachedGroups == null) {
            cachedGroups = uniqueInstance.cachedGroups();
        }

        if (cachedOcus == null) {
            cachedOcus = uniqueInstance.cachedOcus();
        }
        if (cachedOcuinfos == null) {
            cachedOcuinfos = uniqueInstance.cachedOcuinfos();
        }
        return currentUser;
    }

    /**
     * Returns the login name URL-encoded as UTF-8, so "li lei@corp" becomes "li+lei%40corp". It
     * returns an empty string when no user is cached, and the raw name if the encoding is not
     * supported.
     */
    public String getLoginName() {
        if (getCurrentUser() == null) {
            return "";
        }

        String loginName = "";
        try {
            loginName = URLEncoder.encode(getCurrentUser().getLogin_name(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            loginName = getCurrentUser().getLogin_name();
        }

        return loginName;
    }

    /**
     * Deletes the stored user, drafts, feed, mini apps and SSO tokens and clears the matching
     * memory fields so later reads start empty. Groups, catalogs and the per-account maps are left
     * untouched. The context is needed only to remove the user token from preferences.
     */
    public void clearCache(Context context) {
        WBSysUtils.deleteObj("draft_mail");
        WBSysUtils.deleteObj("message_feed");
        WBSysUtils.deleteObj("apps");
        WBSysUtils.deleteObj("user");
        WBSysUtils.deleteObj("message_");
        WBSysUtils.deleteObj("ocu_ssotoken");
        WBSysUtils.deleteObj("app_ssotoken");

        currentUser = null;
        cachedOcus = null;
        cachedOcuSSOToken = null;
        cachedAppSSOToken = null;
        cachedOcuinfos = null;

        // delete user token
        MXPreferenceEngine.getInstance(context).deleteUserToken();
    }

    /**
     * Writes to storage before updating memory, under the instance lock, so a concurrent reader
     * never sees an in-memory user that has no stored copy.
     */
    public void cacheUser(UserAccount user) {
        synchronized (MXCacheManager.uniqueInstance) {
            WBSysUtils.saveObj("user", user);
            MXLog.log("mxdebug", "MXCacheManager save [cacheUser]user:" + user);
            currentUser = user;
        }
    }

    /**
     * Reads straight from storage on each call; callers cache the result in currentUser.
     */
    private UserAccount cachedUser() {
        synchronized (MXCacheManager.uniqueInstance) {
            UserAccount user = (UserAccount) WBSysUtils.readObj("user");
            return user;
        }
    }

    /**
     * Stores the token only in memory, so it is lost on process restart and after clearCache. For
     * account 7 and app token "abc" the key is "7:abc".
     */
    public void cacheAppSSOToken(int account_id, String appToken, String access_token) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedAppSSOToken == null) {
                cachedAppSSOToken = new HashMap<String, String>();
            }

            cachedAppSSOToken.put(String.valueOf(account_id) + ":" + appToken, access_token);
        }
    }

    /**
     * Null or empty app tokens return null without a lookup, and so does a map that was never
     * created; the read takes no lock.
     */
    public String getCachedAppSSOToken(int account_id, String appToken) {
        if (cachedAppSSOToken == null) {
            return null;
        }

        if (appToken == null || "".equals(appToken)) {
            return null;
        }

        return cachedAppSSOToken.get(String.valueOf(account_id) + ":" + appToken);
    }

    /**
     * Creates the map on demand, adds the entry under "appId:bundleId", and persists the whole map
     * on every call.
     */
    public void cacheOcuSSOToken(String appId, String bundleId, String access_token) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedOcuSSOToken == null) {
                cachedOcuSSOToken = new HashMap<String, String>();
            }

            cachedOcuSSOToken.put(appId + ":" + bundleId, access_token);

            WBSysUtils.saveObj("ocu_ssotoken", cachedOcuSSOToken);
        }
    }

    /**
     * Loads from storage only while the field is null and never returns null; callers get the live
     * map, so changes to it affect the cache.
     */
    public HashMap<String, String> cachedOcuSSOToken() {
        if (cachedOcuSSOToken == null) {
            cachedOcuSSOToken = (HashMap<String, String>) WBSysUtils.readObj("ocu_ssotoken");
        }

        if (cachedOcuSSOToken == null) {
            cachedOcuSSOToken = new HashMap<String, String>();
        }

        return cachedOcuSSOToken;
    }

    /**
     * Ensures the map is loaded first, then returns null for a null or empty appId or bundleId;
     * otherwise looks up "appId:bundleId".
     */
    public String cachedOcuSSOToken(String appId, String bundleId) {
        if (cachedOcuSSOToken == null) {
            cachedOcuSSOToken = (HashMap<String, String>) WBSysUtils.readObj("ocu_ssotoken");
        }

        if (cachedOcuSSOToken == null) {
            cachedOcuSSOToken = new HashMap<String, String>();
        }

        if (appId == null || "".equals(appId) || bundleId == null || "".equals(bundleId)) {
            return null;
        }

        return cachedOcuSSOToken.get(appId + ":" + bundleId);
    }

    /**
     * Lazily loads the stored map, then stores the OCU under account id and OCU id, such as "3:42"
     * for account 3 and OCU 42, and saves the whole map.
     */
    public void cacheOcu(ConversationOcuInfo ocu, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedOcus == null) {
                cachedOcus = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocus");
            }

            if (cachedOcus == null) {
                cachedOcus = new HashMap<String, ConversationOcuInfo>();
            }

            cachedOcus.put(String.valueOf(account_id) + ":" + String.valueOf(ocu.getId()), ocu);

            WBSysUtils.saveObj("ocus", cachedOcus);
        }
    }

    /**
     * Uses the same key scheme as cacheOcu; a null or empty list adds nothing but still rewrites
     * the stored map.
     */
    public void cacheOcuList(List<ConversationOcuInfo> ocus, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedOcus == null) {
                cachedOcus = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocus");
            }

            if (cachedOcus == null) {
                cachedOcus = new HashMap<String, ConversationOcuInfo>();
            }

            if (ocus != null && !ocus.isEmpty()) {
                for (ConversationOcuInfo ocu : ocus) {
                    cachedOcus.put(String.valueOf(account_id) + ":" + String.valueOf(ocu.getId()), ocu);
                }
            }

            WBSysUtils.saveObj("ocus", cachedOcus);
        }
    }

    /**
     * Never returns null; a missing stored map becomes an empty one that stays in memory until
     * something is cached.
     */
    public HashMap<String, ConversationOcuInfo> cachedOcus() {
        if (cachedOcus == null) {
            cachedOcus = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocus");
        }

        if (cachedOcus == null) {
            cachedOcus = new HashMap<String, ConversationOcuInfo>();
        }

        return cachedOcus;
    }

    /**
     * Loads the map lazily like the other readers, then looks up the key built from the two
     * arguments in the order given.
     */
    public ConversationOcuInfo cachedOcu(String id, String accountId) {
        if (cachedOcus == null) {
            cachedOcus = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocus");
        }

        if (cachedOcus == null) {
            cachedOcus = new HashMap<String, ConversationOcuInfo>();
        }

        return cachedOcus.get(id + ":" + accountId);
    }

    /**
     * Keyed by account id and ocu_id, for example "3:abc"; the whole map is persisted after each
     * put.
     */
    public void cacheOcuinfo(ConversationOcuInfo ocuinfo, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedOcuinfos == null) {
                cachedOcuinfos = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocuinfos");
            }

            if (cachedOcuinfos == null) {
                cachedOcuinfos = new HashMap<String, ConversationOcuInfo>();
            }

            cachedOcuinfos.put(String.valueOf(account_id) + ":" + ocuinfo.getOcu_id(), ocuinfo);

            WBSysUtils.saveObj("ocuinfos", cachedOcuinfos);
        }
    }

    /**
     * A null or empty list leaves the entries unchanged but still writes the map back to storage.
     */
    public void cacheOcuInfoList(List<ConversationOcuInfo> ocuinfos, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedOcuinfos == null) {
                cachedOcuinfos = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocuinfos");
            }

            if (cachedOcuinfos == null) {
                cachedOcuinfos = new HashMap<String, ConversationOcuInfo>();
            }

            if (ocuinfos != null && !ocuinfos.isEmpty()) {
                for (ConversationOcuInfo ocuinfo : ocuinfos) {
                    cachedOcuinfos.put(String.valueOf(account_id) + ":" + ocuinfo.getOcu_id(), ocuinfo);
                }
            }

            WBSysUtils.saveObj("ocuinfos", cachedOcuinfos);

        }
    }

    /**
     * Returns the live map and never null, loading it from "ocuinfos" the first time the field is
     * null.
     */
    public HashMap<String, ConversationOcuInfo> cachedOcuinfos() {
        if (cachedOcuinfos == null) {
            cachedOcuinfos = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocuinfos");
        }

        if (cachedOcuinfos == null) {
            cachedOcuinfos = new HashMap<String, ConversationOcuInfo>();
        }

        return cachedOcuinfos;
    }

    /**
     * Uses the same "accountId:ocu_id" key that cacheOcuinfo writes.
     */
    public ConversationOcuInfo cachedOcuinfo(int account_id, String ocu_id) {
        if (cachedOcuinfos == null) {
            cachedOcuinfos = (HashMap<String, ConversationOcuInfo>) WBSysUtils.readObj("ocuinfos");
        }

        if (cachedOcuinfos == null) {
            cachedOcuinfos = new HashMap<String, ConversationOcuInfo>();
        }

        return cachedOcuinfos.get(String.valueOf(account_id) + ":" + ocu_id);
    }

    /**
     * Entries are keyed by catalog id alone, so catalogs are not kept apart by account; existing
     * ids are overwritten and the map is saved even when the list is empty.
     */
    public void cacheCatalogList(List<ConversationCatalog> catalogs) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedConvCatalog == null) {
                cachedConvCatalog = (HashMap<String, ConversationCatalog>) WBSysUtils.readObj("catalogs");
            }

            if (cachedConvCatalog == null) {
                cachedConvCatalog = new HashMap<String, ConversationCatalog>();
            }

            if (catalogs != null && !catalogs.isEmpty()) {
                for (ConversationCatalog catalog : catalogs) {
                    cachedConvCatalog.put(String.valueOf(catalog.getId()), catalog);
                }
            }

            WBSysUtils.saveObj("catalogs", cachedConvCatalog);
        }
    }

    /**
     * getInstance already loads this, so storage is read again only if the field has become null.
     */
    public HashMap<String, ConversationCatalog> cachedCatalogs() {
        if (cachedConvCatalog == null) {
            cachedConvCatalog = (HashMap<String, ConversationCatalog>) WBSysUtils.readObj("catalogs");
        }

        if (cachedConvCatalog == null) {
            cachedConvCatalog = new HashMap<String, ConversationCatalog>();
        }

        return cachedConvCatalog;
    }

    /**
     * Looks up by the raw catalogId string, which must match the String.valueOf form used when
     * caching.
     */
    public ConversationCatalog cachedCatalog(String catalogId) {
        if (cachedConvCatalog == null) {
            cachedConvCatalog = (HashMap<String, ConversationCatalog>) WBSysUtils.readObj("catalogs");
        }

        if (cachedConvCatalog == null) {
            cachedConvCatalog = new HashMap<String, ConversationCatalog>();
        }

        return cachedConvCatalog.get(catalogId);
    }

    /**
     * Does not read storage first: if the field is null the new map holds only this group when it
     * is saved. getInstance normally loads the field before this can run.
     */
    public void cacheGroup(GroupPO group) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedGroups == null) {
                cachedGroups = new HashMap<String, GroupPO>();
            }

            cachedGroups.put(String.valueOf(group.getId()), group);

            WBSysUtils.saveObj("groups", cachedGroups);
        }
    }

    /**
     * Merges the given map over the cached one, so entries with the same id are replaced. Storage
     * is written only when groups is non-null.
     */
    public void cacheGroups(HashMap<String, GroupPO> groups) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedGroups == null) {
                cachedGroups = new HashMap<String, GroupPO>();
            }
            if (groups != null) {
                cachedGroups.putAll(groups);
                WBSysUtils.saveObj("groups", cachedGroups);
            }

        }
    }

    /**
     * Keyed by String.valueOf(id), like cacheGroup. Unlike cacheGroups, it persists even when the
     * list is null or empty.
     */
    public void cacheGroupList(List<GroupPO> groups) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedGroups == null) {
                cachedGroups = new HashMap<String, GroupPO>();
            }

            if (groups != null && !groups.isEmpty()) {
                for (GroupPO po : groups) {
                    cachedGroups.put(String.valueOf(po.getId()), po);
                }
            }

            WBSysUtils.saveObj("groups", cachedGroups);
        }
    }

    /**
     * This is the only group reader and it catches any exception from the read, so corrupt or
     * incompatible stored data yields an empty map.
     */
    public HashMap<String, GroupPO> cachedGroups() {
        if (cachedGroups == null) {
            try {
                cachedGroups = (HashMap<String, GroupPO>) WBSysUtils.readObj("groups");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (cachedGroups == null) {
            cachedGroups = new HashMap<String, GroupPO>();
        }

        return cachedGroups;
    }

    /**
     * Reads straight from storage each call; there is no memory copy of the feed.
     */
    public FeedPO cachedMessageFeed() {
        return (FeedPO) WBSysUtils.readObj("message_feed");
    }

    public void cacheMessageFeed(FeedPO feed) {
        WBSysUtils.saveObj("message_feed", feed);
    }

    /**
     * Each tab gets its own key, so tab "all" is stored under "message_all". The list must be
     * Serializable or the cast throws ClassCastException.
     */
    public void cacheMessageList(String tab, List<MessagePO> messages) {
        WBSysUtils.saveObj("message_" + tab, (Serializable) messages);
    }

    public List<MessagePO> cachedMessageList(String tab) {
        return (List<MessagePO>) WBSysUtils.readObj("message_" + tab);
    }

    public void removeCachedMessageList(String tab) {
        WBSysUtils.deleteObj("message_" + tab);
    }

    /**
     * Answers at once through the callback when a non-empty list is stored. Otherwise it requests
     * the mini app list from the server and answers when the request completes, so callers must
     * handle both a synchronous and a later reply.
     */
    public void cachedMiniApps(WBViewCallBack callBack) {
        List<MiniApp> apps = (List<MiniApp>) WBSysUtils.readObj("apps");

        if (apps != null && apps.size() != 0) {
            callBack.success(apps);
        } else {
            // The request sends no query parameters, headers or files.
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

            RequestParams requestParams = new RequestParams();
            requestParams.setRequestType(MXMethod.GET);
            requestParams.setWbinterface(MXInterface.GET_MINI_APPS);
            requestParams.setHeaders(null);
            requestParams.setFiles(null);
            requestParams.setParams(params);

            MXHttpCallBack httpCallBack = new MXHttpCallBack() {
                @Override
                public void success(Object result) {
                    // Expects the result to be a JSON array of objects; each object becomes a
                    // MiniApp built from its id, name, text and plugin flag.
                    JSONArray array = (JSONArray) result;
                    List<MiniApp> apps = new ArrayList<MiniApp>();

                    for (int i = 0; i < array.size(); i++) {
                        JSONObject json = (JSONObject) array.get(i);
                        MiniApp app = new MiniApp();
                        app.setId(json.getIntValue("id"));
                        app.setName(json.getString("name"));
                        app.setText(json.getString("text"));
                        app.setPlugin(json.getBooleanValue("plugin"));

                        apps.add(app);
                    }

                    // The parsed list is stored before the caller is told, so the next call is
                    // served from storage without a request.
                    WBSysUtils.saveObj("apps", (Serializable) apps);

                    mCallBack.success(apps);
                }

                @Override
                public void failure(MXError error) {
                    mCallBack.failure(error);
                }
            };

            // The view callback is attached before the request starts so it is in place when
            // success or failure runs.
            httpCallBack.setViewCallBack(callBack);

            new MXHttpClientAsync(httpCallBack).execute(requestParams);
        }
    }

    // 使用appId查询OCU会话
    public ConversationOcuInfo getOCUInfoByAppId(String appId, int account_id) {
        // Scans every cached OCU info in HashMap order and returns the first whose launch app id
        // equals appId, or null if none matches. appId must be non-null, or equals throws
        // NullPointerException.
        Iterator iterator = cachedOcuinfos().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry ocu = (Map.Entry) iterator.next();
            ConversationOcuInfo ocuInfo = (ConversationOcuInfo) ocu.getValue();
            if (appId.equals(ocuInfo.getLaunch_app_id())) {
                return ocuInfo;
            }
        }
        return null;
    }

    // set client settings by account id
    public void setClientSettings(ClientSettings clientSettings, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.clientSettings == null) {
                MXCacheManager.clientSettings = (HashMap<String, ClientSettings>) WBSysUtils
                        .readObj("client_settings");
            }

            if (MXCacheManager.clientSettings == null) {
                MXCacheManager.clientSettings = new HashMap<>();
            }

            MXCacheManager.clientSettings.put(String.valueOf(account_id) + ":" + "client_settings", clientSettings);

            WBSysUtils.saveObj("client_settings", MXCacheManager.clientSettings);
        }
    }

    // get clinet settings by accountId
    public ClientSettings getClientSettings(int account_id) {
        // Loads the shared map lazily and returns null when no settings were stored for this
        // account.
        if (MXCacheManager.clientSettings == null) {
            MXCacheManager.clientSettings = (HashMap<String, ClientSettings>) WBSysUtils.readObj("client_settings");
        }

        if (MXCacheManager.clientSettings == null) {
            MXCacheManager.clientSettings = new HashMap<>();
        }

        return MXCacheManager.clientSettings.get(String.valueOf(account_id) + ":" + "client_settings");
    }

    /**
     * Same scheme as client settings: one map under "online_status", keyed
     * "accountId:online_status".
     */
    public void setPCOnlineStatus(PCOnlineStatus pcOnlineStatus, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.pcOnlineStatus == null) {
                MXCacheManager.pcOnlineStatus = (HashMap<String, PCOnlineStatus>) WBSysUtils
                        .readObj("online_status");
            }

            if (MXCacheManager.pcOnlineStatus == null) {
                MXCacheManager.pcOnlineStatus = new HashMap<>();
            }

            MXCacheManager.pcOnlineStatus.put(String.valueOf(account_id) + ":" + "online_status", pcOnlineStatus);

            WBSysUtils.saveObj("online_status", MXCacheManager.pcOnlineStatus);
        }

    }

    /**
     * Returns null when this account has no status entry.
     */
    public PCOnlineStatus getPCOnlineStatus(int account_id) {
        if (MXCacheManager.pcOnlineStatus == null) {
            MXCacheManager.pcOnlineStatus = (HashMap<String, PCOnlineStatus>) WBSysUtils.readObj("online_status");
        }

        if (MXCacheManager.pcOnlineStatus == null) {
            MXCacheManager.pcOnlineStatus = new HashMap<>();
        }

        return MXCacheManager.pcOnlineStatus.get(String.valueOf(account_id) + ":" + "online_status");

    }

    /**
     * 设置授权应用列表
     * 
     * @param licensedModules
     */
    public void setLicensedModules(HashMap<String, Boolean> licensedModules, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.licenseApps == null || MXCacheManager.licenseApps.get(String.valueOf(account_id)) == null) {
                String key = "licenseModules" + String.valueOf(account_id);
                MXCacheManager.licenseApps = (HashMap<String, HashMap<String, Boolean>>) WBSysUtils.readObj(key);
            }

            if (MXCacheManager.licenseApps == null) {
                MXCacheManager.licenseApps = new HashMap<>();
            }

            // The map saved under this account's key is the whole memory map, which can include
            // other accounts' modules as well.
            MXCacheManager.licenseApps.put(String.valueOf(account_id), licensedModules);
            String key = "licenseModules" + String.valueOf(account_id);
            WBSysUtils.saveObj(key, MXCacheManager.licenseApps);
        }

    }

    /**
     * Reloads from this account's key whenever its entry is missing, so a miss costs a storage
     * read each time, and it returns null if nothing was ever stored.
     */
    public HashMap<String, Boolean> getLicensedModules(int account_id) {
        if (MXCacheManager.licenseApps == null || MXCacheManager.licenseApps.get(String.valueOf(account_id)) == null) {
            String key = "licenseModules" + String.valueOf(account_id);
            MXCacheManager.licenseApps = (HashMap<String, HashMap<String, Boolean>>) WBSysUtils.readObj(key);
        }

        if (MXCacheManager.licenseApps == null) {
            MXCacheManager.licenseApps = new HashMap<>();
        }

        return MXCacheManager.licenseApps.get(String.valueOf(account_id));
    }

    /**
     * 存储AppConfig
     * 
     * @param config
     */
    public void saveAppConfig(AppConfig config, int account_id) {
        if (config == null) {
            return;
        }
        synchronized (MXCacheManager.uniqueInstance) {
            if (cachedAppConfigList == null) {
                cachedAppConfigList = new HashMap<String, AppConfig>();
            }

            // 以accountId和appId做为联合键
            cachedAppConfigList.put(account_id + ":" + config.getAppID(), config);
        }

    }

    /**
     * 获取缓存的AppConfig
     * 
     * @param appId
     * @return
     */
    public AppConfig getAppConfig(String appId, int account_id) {
        if (cachedAppConfigList == null) {
            cachedAppConfigList = new HashMap<String, AppConfig>();
        }

        return cachedAppConfigList.get(account_id + ":" + appId);

    }

    /**
     * Does nothing if no config was ever saved; removal takes no lock.
     */
    public void removeAppConfig(String appId, int account_id) {
        if (cachedAppConfigList == null) {
            return;
        }

        cachedAppConfigList.remove(account_id + ":" + appId);
    }

    /**
     * 根据应用的Scheme进行缓存查询
     * 
     * @param scheme
     * @return
     */
    public AppConfig getAppConfigByScheme(String scheme, int account_id) {
        if (scheme == null) {
            return null;
        }

        if (cachedAppConfigList == null || cachedAppConfigList.isEmpty()) {
            return null;
        }

        for (AppConfig config : cachedAppConfigList.values()) {
            if (scheme.equalsIgnoreCase(config.getScheme_url())) {
                return config;
            }
        }

        return null;
    }

    /**
     * Each account gets its own key, such as "ocuBannerInfo : 12", holding a one-entry map keyed
     * "12". Passing null deletes that key instead.
     */
    public void cacheAppCenterBannerInfo(int accountId, OcuImageInfo ocuImageInfo) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (ocuImageInfo != null) {
                HashMap<String, OcuImageInfo> tmpMap = new HashMap<String, OcuImageInfo>();
                tmpMap.put("" + accountId, ocuImageInfo);
                WBSysUtils.saveObj("ocuBannerInfo : " + accountId, tmpMap);
            } else {
                WBSysUtils.deleteObj("ocuBannerInfo : " + accountId);
            }
        }
    }

    /**
     * Same layout as the app center banner, under "newsBannerInfo : " plus the account id; null
     * deletes the stored entry.
     */
    public void cacheNewsBannerInfo(int accountId, NewsData newsData) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (newsData != null) {
                HashMap<String, NewsData> tmpMap = new HashMap<String, NewsData>();
                tmpMap.put("" + accountId, newsData);
                WBSysUtils.saveObj("newsBannerInfo : " + accountId, tmpMap);
            } else {
                WBSysUtils.deleteObj("newsBannerInfo : " + accountId);
            }
        }
    }

    /**
     * Reads storage on every call and unwraps the one-entry map written by cacheNewsBannerInfo;
     * returns null if nothing is stored.
     */
    public NewsData getTabNewsBannerInfo(int account_id) {
        HashMap<String, NewsData> list = (HashMap<String, NewsData>) WBSysUtils.readObj("newsBannerInfo : "
                + account_id);
        if (list != null && !list.isEmpty()) {
            return list.get("" + account_id);
        }
        return null;
    }

    /**
     * Unwraps the one-entry map written by cacheAppCenterBannerInfo; there is no memory cache.
     */
    public OcuImageInfo getAppCenterBannerInfo(int account_id) {
        HashMap<String, OcuImageInfo> list = (HashMap<String, OcuImageInfo>) WBSysUtils.readObj("ocuBannerInfo : "
                + account_id);
        if (list != null && !list.isEmpty()) {
            return list.get("" + account_id);
        }
        return null;

    }

    /**
     * One shared map under "tunnel_white_list", with entries keyed like "12:tunnel_white_list" for
     * account 12.
     */
    public void setTunnelWhiteList(TunnelWhiteList whiteList, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.tunnelWhiteList == null) {
                MXCacheManager.tunnelWhiteList = (HashMap<String, TunnelWhiteList>) WBSysUtils
                        .readObj("tunnel_white_list");
            }

            if (MXCacheManager.tunnelWhiteList == null) {
                MXCacheManager.tunnelWhiteList = new HashMap<>();
            }

            MXCacheManager.tunnelWhiteList.put(String.valueOf(account_id) + ":" + "tunnel_white_list", whiteList);

            WBSysUtils.saveObj("tunnel_white_list", MXCacheManager.tunnelWhiteList);
        }

    }

    /**
     * Returns null when this account has no white list stored.
     */
    public TunnelWhiteList getTunnelWhiteList(int account_id) {
        if (MXCacheManager.tunnelWhiteList == null) {
            MXCacheManager.tunnelWhiteList = (HashMap<String, TunnelWhiteList>) WBSysUtils.readObj("tunnel_white_list");
        }

        if (MXCacheManager.tunnelWhiteList == null) {
            MXCacheManager.tunnelWhiteList = new HashMap<>();
        }

        return MXCacheManager.tunnelWhiteList.get(String.valueOf(account_id) + ":" + "tunnel_white_list");
    }

    /**
     * Calling getNetWorkPreferences guarantees the field is non-null before the puts. Keys join
     * the account id and network id with no separator, so account 12 and network 3 give "123".
     */
    public void cacheNetWorkPreferenceList(List<WBNetWorkPreferences> wbNetWorkPreferences, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.wbNetWorkPreferences == null) {
                getNetWorkPreferences();
            }

            if (wbNetWorkPreferences != null && !wbNetWorkPreferences.isEmpty()) {
                for (WBNetWorkPreferences wbNetWorkPreference : wbNetWorkPreferences) {
                    MXCacheManager.wbNetWorkPreferences.put(String.valueOf(account_id)
                            + wbNetWorkPreference.getNetwork_id(), wbNetWorkPreference);
                }
            }

            WBSysUtils.saveObj("network_preferences", MXCacheManager.wbNetWorkPreferences);
        }

    }

    /**
     * Any exception while reading is caught and logged, and the cache starts as an empty map.
     */
    public HashMap<String, WBNetWorkPreferences> getNetWorkPreferences() {
        if (MXCacheManager.wbNetWorkPreferences == null) {
            try {
                MXCacheManager.wbNetWorkPreferences = (HashMap<String, WBNetWorkPreferences>) WBSysUtils
                        .readObj("network_preferences");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (MXCacheManager.wbNetWorkPreferences == null) {
            MXCacheManager.wbNetWorkPreferences = new HashMap<>();
        }

        return MXCacheManager.wbNetWorkPreferences;
    }

    // 存入外部提交业务参数
    public void saveExtParams(ExtParam extParams, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.extParamList == null) {
                MXCacheManager.extParamList = (HashMap<String, ExtParam>) WBSysUtils.readObj("ext_param_list");
            }

            if (MXCacheManager.extParamList == null) {
                MXCacheManager.extParamList = new HashMap<>();
            }

            MXCacheManager.extParamList.put(String.valueOf(account_id) + ":" + "ext_param_list", extParams);
            WBSysUtils.saveObj("ext_param_list", MXCacheManager.extParamList);
        }

    }

    // 获取存入的外部业务参数
    public ExtParam getExtParams(int account_id) {
        // Returns null when no params were saved for the account.
        if (MXCacheManager.extParamList == null) {
            MXCacheManager.extParamList = (HashMap<String, ExtParam>) WBSysUtils.readObj("ext_param_list");
        }

        if (MXCacheManager.extParamList == null) {
            MXCacheManager.extParamList = new HashMap<>();
        }

        return MXCacheManager.extParamList.get(String.valueOf(account_id) + ":" + "ext_param_list");
    }

    // save license metadata
    public void setLicenseMeta(LicenseMeta licenseMeta, int account_id) {
        synchronized (MXCacheManager.uniqueInstance) {
            if (MXCacheManager.licenseMetas == null) {
                MXCacheManager.licenseMetas = (HashMap<String, LicenseMeta>) WBSysUtils.readObj("license_meta");
            }

            if (MXCacheManager.licenseMetas == null) {
                MXCacheManager.licenseMetas = new HashMap<>();
            }

            MXCacheManager.licenseMetas.put(String.valueOf(account_id) + ":" + "license_meta", licenseMeta);

            WBSysUtils.saveObj("license_meta", MXCacheManager.licenseMetas);
        }
    }

    // get license metadata
    public LicenseMeta getLicenseMeta(int account_id) {
        // Returns null for an account with no stored metadata.
        if (MXCacheManager.licenseMetas == null) {
            MXCacheManager.licenseMetas = (HashMap<String, LicenseMeta>) WBSysUtils.readObj("license_meta");
        }

        if (MXCacheManager.licenseMetas == null) {
            MXCacheManager.licenseMetas = new HashMap<>();
        }

        return MXCacheManager.licenseMetas.get(String.valueOf(account_id) + ":" + "license_meta");
    }

    // save js api white list
    public synchronized void setJsApiWhiteList(List<String> apiWhiteList, int account_id) {
        if (jsApiWhiteList == null) {
            jsApiWhiteList = new HashMap<>();
        }
        jsApiWhiteList.put(account_id + "", apiWhiteList);

        WBSysUtils.saveObj(account_id + ":js_api_white_list", (Serializable) jsApiWhiteList);
    }

    // get js api white list
    public List<String> getJsApiWhiteList() {

        // With no signed-in user the account id is -999, so the lookup reads
        // "-999:js_api_white_list".
        int account_id = getCurrentUser() != null ? getCurrentUser().getAccount_id() : -999;
        // Storage is read only while the field is null, so after the first load, another account's
        // list is found only if it is already in the memory map.
        if (jsApiWhiteList == null) {
            jsApiWhiteList = (Map<String, List<String>>) WBSysUtils.readObj(account_id + ":js_api_white_list");
        }

        // When nothing is stored, an empty map is kept and null is returned; later calls return
        // null from that empty map until a list is set.
        if (jsApiWhiteList == null) {
            jsApiWhiteList = new HashMap<>();
            return null;
        }

        return jsApiWhiteList.get(account_id + "");
    }

    // 保存需要做缓存的link正则表达式
    public void saveCachedLinkRegex(ArrayList<CacheLinkRegex> value) {
        synchronized (MXCacheManager.uniqueInstance) {
            WBSysUtils.saveObj("cacheLinkRegex", value);
        }

    }

    // 清空link 正则表达式缓存
    public void deleteCachedLinkRegex() {
        // Removes only the stored copy; there is no memory cache to clear.
        WBSysUtils.deleteObj("cacheLinkRegex");
    }

    // read cached link regex
    public ArrayList<CacheLinkRegex> getCacheLinkRegexForList() {
        // Reads storage each call and returns null if nothing was saved or after
        // deleteCachedLinkRegex.
        return (ArrayList<CacheLinkRegex>) WBSysUtils.readObj("cacheLinkRegex");
    }

}
