/*
 * Persists small per-user and app-wide settings as string key/value rows in one table of an
 * SQLCipher database, through a process-wide singleton. Every typed getter and setter builds a key
 * string, often a fixed prefix plus a user, group, app or network id, and goes through
 * savePreferenceValue, readPreferenceValue or removePreferenceValue. Those three hold the
 * MXPreferenceEngine class lock and swallow database exceptions. Getters turn a null or empty
 * value into a per-setting default before parsing. getInstance must be called first because it
 * opens the database and sets the shared context. migratePreferenceValue copies values from
 * SharedPreferences files into this store.
 */
package com.welbefen.kit.internal.common.preference.cipher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.base.utils.APP;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXNetwork;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.widget.FontStyle;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Callers reach it only through getInstance; the private constructor keeps the database handle and
 * context in static fields rather than per instance.
 */
public class MXPreferenceEngine {

    /**
     * Rebuilt by getInstance whenever it or mDatabase is null, so after close() the next
     * getInstance call yields a new object with a freshly opened database.
     */
    private static MXPreferenceEngine uniqueInstance;

    /**
     * Opens the database handle and is closed by close(); it is only reassigned inside
     * getInstance.
     */
    private static PreferenceDbAccess db;
    /**
     * Handle used by every query; close() sets it to null, after which writes fail inside their
     * catch blocks and are lost.
     */
    private static SQLiteDatabase mDatabase;

    /**
     * Application context used by migratePreferenceValue and clearPersonalCid; getInstance
     * overwrites it on every call, even when an instance already exists.
     */
    private static Context mContext;

    /**
     * Single table holding all settings, with a key column and a value column.
     */
    public static final String TABLE_PREFERENCE_LIST = "preference_list";
    /**
     * Guards the tunnel, white-list, department-title and recent-search settings; those methods
     * then also take the class lock inside save/read, so the lock order is always socksLock first,
     * then the class lock.
     */
    private Object socksLock = new Object();

    private MXPreferenceEngine() {

    }

    /**
     * A null context falls back to APP.INSTANCE, and the application context is stored rather than
     * the given one. Holding the class lock means that only one thread creates the instance and
     * opens the database. The nested synchronized block re-enters the same monitor, so it adds no
     * extra exclusion.
     */
    public static MXPreferenceEngine getInstance(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        } else {
            mContext = APP.INSTANCE;
        }

        synchronized (MXPreferenceEngine.class) {
            if (uniqueInstance == null || mDatabase == null) {
                uniqueInstance = new MXPreferenceEngine();

                synchronized (MXPreferenceEngine.class) {
                    db = new PreferenceDbAccess(mContext);
                    mDatabase = db.getDatabase(mContext);
                    mContext = context != null ? context.getApplicationContext() : APP.INSTANCE;
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Reports false when the PREFERENCE_CIPHERED.db file is missing or no handle is open; the
     * class lock keeps close() from running midway through the check.
     */
    public boolean isReday() {
        synchronized (MXPreferenceEngine.class) {
            if (isDBNotExist()) {
                return false;
            }
            if (mDatabase == null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Releases the helper and the handle and clears the singleton and context under the class
     * lock; calls made afterwards on a kept reference fail inside their catch blocks until
     * getInstance runs again.
     */
    public void close() {
        synchronized (MXPreferenceEngine.class) {
            if (db != null) {
                db.close();
                db = null;
            }

            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }

            uniqueInstance = null;
            mContext = null;
        }
    }

    /**
     * 存储Preference值
     *
     * @param key
     * @param value
     */
    public void savePreferenceValue(String key, String value) {
        synchronized (MXPreferenceEngine.class) {
            try {

                // INSERT OR REPLACE makes one statement serve both create and update when the key
                // conflicts with a unique constraint; any exception, including a null handle, is
                // only printed, so callers never learn that a write failed.
                mDatabase.execSQL("INSERT OR REPLACE INTO " + TABLE_PREFERENCE_LIST + " (key, value) VALUES (?, ?)", new String[]{key, value});

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取Preference值
     *
     * @param key
     */
    public String readPreferenceValue(String key) {
        synchronized (MXPreferenceEngine.class) {
            // A missing database file yields null, which every caller treats the same as an unset
            // key, so all defaults apply.
            if (isDBNotExist()) {
                return null;
            }
            Cursor cursor = null;
            String result = null;
            try {
                cursor = mDatabase.rawQuery("SELECT value FROM " + TABLE_PREFERENCE_LIST + " where key = ?", new String[]{key});
                if (cursor != null) {
                    // Only the first matching row is read; when the key is absent the result stays
                    // null.
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(0);
                    }
                }else {
                    MXLog.log("mxdebug","MXKit [readPreferenceValue]");
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally even when the query throws; an exception leaves
                // result null rather than propagating.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        }
    }

    public int removePreferenceValue(String key) {
        synchronized (MXPreferenceEngine.class) {
            try {
                // Returns the number of rows deleted, 1 for an existing key and 0 for an absent
                // key or a failed call; unlike the read path, it does not check that the database
                // file exists.
                return mDatabase.delete(TABLE_PREFERENCE_LIST, "key = ?", new String[]{key});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public void saveCallRemindEnable(int userID, boolean isEnable) {
        savePreferenceValue("call_remind_enable_" + userID, String.valueOf(isEnable));
    }

    public boolean isCallRemindEnable(int userID) {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a stored value such
        // as "yes" reads as false rather than falling back to the default.
        String tmp = readPreferenceValue("call_remind_enable_" + userID);
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        } else {
            // The default comes from the kit configuration, so it can differ between builds
            // without any row being written.
            return MXKit.getInstance().getKitConfiguration().isCallShowDefalut();
        }
    }

    /**
     * 保存圈子消息总未读信息恢复标记
     *
     */
    public void saveCircleTotalUnreadMark(String id) {
        // Stores the literal "true" and clearing deletes the row, so presence alone drives the
        // check below.
        savePreferenceValue("circle_unread_" + id, "true");
    }

    /**
     * 清除圈子消息总未读信息恢复标记
     *
     */
    public void clearCircleTotalUnreadMark(String id) {
        removePreferenceValue("circle_unread_" + id);
    }

    /**
     * 查询圈子消息总未读信息恢复标记
     *
     */
    public boolean checkCircleTotalUnreadMark(String id) {
        String tmp = readPreferenceValue("circle_unread_" + id);
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        }
        return false;
    }

    public void saveContactsDataVersion(String version, int id) {
        // One version string is kept per id, for example id 42 gives key
        // "contacts_data_version_42"; the date and size below follow the same id suffix.
        savePreferenceValue("contacts_data_version_" + id, version);
    }

    public String getContactsDataVersion(int id) {
        return readPreferenceValue("contacts_data_version_" + id);
    }

    public void saveContactsDataDate(String date, int id) {
        savePreferenceValue("contacts_data_date_" + id, date);
    }

    public String getContactsDataDate(int id) {
        return readPreferenceValue("contacts_data_date_" + id);
    }

    public void saveContactsDataSize(long size, int id) {
        savePreferenceValue("contacts_data_size_" + id, String.valueOf(size));
    }

    public long getContactsDataSize(int id) {
        String size = readPreferenceValue("contacts_data_size_" + id);
        if (size != null && !"".equals(size)) {
            // A non-numeric stored value throws NumberFormatException to the caller, because only
            // null and empty values are mapped to the default 0.
            return Long.parseLong(size);
        } else {
            return 0;
        }
    }

    public void saveCustomConversationDisplayOrder(int displayOrder, String name) {
        savePreferenceValue("custom_conversation_displayorder_" + name, String.valueOf(displayOrder));
    }

    public int getCustomConversationDisplayOrder(String name) {
        String o = readPreferenceValue("custom_conversation_displayorder_" + name);
        if (o != null && !"".equals(o)) {
            // An unset key gives 0, which is the same as an explicitly stored order of 0.
            return Integer.parseInt(o);
        }
        return 0;
    }

    public String getAppInfoAvatar(String appId) {
        return readPreferenceValue("app_info_avatar_" + appId);
    }

    public void saveAppInfoAvatar(String avatar, String appId) {
        savePreferenceValue("app_info_avatar_" + appId, avatar);
    }

    public void saveDialWaitCallEnable(boolean isEnable) {
        // Device-wide setting with no user id in the key; unset reads as false.
        savePreferenceValue("dial_wait_call", String.valueOf(isEnable));
    }

    public boolean isDialWaitCallEnable() {
        String tmp = readPreferenceValue("dial_wait_call");
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        }
        return false;
    }

    public void saveCrossDomainEnable(boolean isEnable) {
        savePreferenceValue("cross_domain_enable", String.valueOf(isEnable));
    }

    public boolean isCrossDomainEnable() {
        String tmp = readPreferenceValue("cross_domain_enable");
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        }
        return false;
    }

    public void saveWebContentDebugEnable(boolean isEnable) {
        savePreferenceValue("web_content_debug_enable", String.valueOf(isEnable));
    }

    public boolean isWebContentDebugEnable() {
        String tmp = readPreferenceValue("web_content_debug_enable");
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        }
        return false;
    }

    /**
     * Explicit-timestamp form of refreshMQTTPingCheckTimestamp; both write the same key, so the
     * later call wins.
     */
    public void setMQTTPingCheckTimestamp(long pingTimestamp) {
        savePreferenceValue("push_mqtt_ping_timestamp", String.valueOf(pingTimestamp));
    }

    public void saveUserSelectedGroup(int userId, int selectedGroup) {
        // The key prefix is spelled "seleced_group_", and migratePreferenceValue and
        // getUserSelectedGroup use the same spelling, so the three must stay identical.
        savePreferenceValue("seleced_group_" + userId, String.valueOf(selectedGroup));
    }

    public void refreshMQTTPingCheckTimestamp() {
        savePreferenceValue("push_mqtt_ping_timestamp", String.valueOf(System.currentTimeMillis()));
    }

    public int getUserSelectedGroup(int userId) {
        String tmp = readPreferenceValue("seleced_group_" + userId);
        if (tmp != null && !"".equals(tmp)) {
            return Integer.parseInt(tmp);
        }
        // -1 marks "no group chosen", which a caller can tell apart from group id 0.
        return -1;
    }


    /**
     * 获取圈子消息草稿
     *
     * @param messageId
     */
    public String getCircleMessageDraft(int messageId) {
        // The read key uses the id passed here, while saveCircleMessageDraft and
        // clearCircleMessageDraft build the same prefix from their userId argument; a draft is
        // found only when both ids are equal.
        return readPreferenceValue("circle_message_draft_" + messageId);
    }

    /**
     * 保存圈子消息草稿
     *
     * @param draft,userId
     */
    public void saveCircleMessageDraft(String draft, int userId) {
        savePreferenceValue("circle_message_draft_" + userId, draft);
    }

    /**
     * 清除圈子消息草稿
     */
    public void clearCircleMessageDraft(int userId) {
        removePreferenceValue("circle_message_draft_" + userId);
    }

    /**
     * 获取保密箱消息草稿
     *
     * @param messageId
     */
    public String getStrongBoxMessageDraft(int messageId) {
        // Same key layout as the circle draft: prefix plus the given id, matched against the id
        // used by saveStrongBoxMessageDraft.
        return readPreferenceValue("strongbox_message_draft_" + messageId);
    }

    /**
     * 保存保密箱消息草稿
     */
    public void saveStrongBoxMessageDraft(String draft, int userId) {
        savePreferenceValue("strongbox_message_draft_" + userId, draft);
    }

    /**
     * 清除保密箱消息草稿
     */
    public void clearStrongBoxMessageDraft(int userId) {
        removePreferenceValue("strongbox_message_draft_" + userId);
    }


    /**
     * 获取圈子消息评论草稿
     *
     * @param messageId
     */
    public String getCircleReplyDraft(int messageId) {
        return readPreferenceValue("circle_reply_draft_" + messageId);
    }

    /**
     * 保存圈子消息评论草稿
     *
     * @param draft,userId
     */
    public void saveCircleReplyDraft(String draft, int userId) {
        savePreferenceValue("circle_reply_draft_" + userId, draft);
    }

    /**
     * 清除圈子消息评论草稿
     */
    public void clearCircleReplyDraft(int userId) {
        removePreferenceValue("circle_reply_draft_" + userId);
    }


    /**
     * 获取圈子消息转发草稿
     *
     * @param messageId
     */
    public String getCircleShareDraft(int messageId) {
        return readPreferenceValue("circle_share_draft_" + messageId);
    }

    /**
     * 保存圈子消息转发草稿
     *
     * @param draft,userId
     */
    public void saveCircleShareDraft(String draft, int userId) {
        savePreferenceValue("circle_share_draft_" + userId, draft);
    }

    /**
     * 清除圈子消息转发草稿
     */
    public void clearCircleShareDraft(int userId) {
        removePreferenceValue("circle_share_draft_" + userId);
    }


    /**
     * Clears the message, reply and share drafts stored under the current identity id; strongbox
     * drafts are left untouched, and nothing happens without an account or identity.
     */
    public void clearCircleDrafts(UserAccount userAccount) {
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            clearCircleMessageDraft(userAccount.getCurrentIdentity().getId());
            clearCircleReplyDraft(userAccount.getCurrentIdentity().getId());
            clearCircleShareDraft(userAccount.getCurrentIdentity().getId());
        }
    }

    /**
     * Default is true: only disableMainGroupAlert writes a row, storing "false", and
     * enableMainGroupAlert deletes it, so an absent key means alerts are on.
     */
    public boolean isMainGroupAlert(int userId) {
        String res = readPreferenceValue("main_group_alert_" + userId);
        if (res != null && !"".equals(res)) {
            return Boolean.parseBoolean(res);
        }
        return true;
    }

    public void disableMainGroupAlert(int userId) {
        savePreferenceValue("main_group_alert_" + userId, String.valueOf(false));
    }

    public void enableMainGroupAlert(int userId) {
        removePreferenceValue("main_group_alert_" + userId);
    }

    public String getCircleOrder(int userId) {
        return readPreferenceValue("circle_order_" + userId);
    }

    public void saveCircleOrder(String values, int userId) {
        savePreferenceValue("circle_order_" + userId, values);
    }

    public int getAppUnreadCount(String appID, int userID) {
        // The key joins both ids with a literal "_appID", for example user 7 and app "news" give
        // "app_unread_count_7_appIDnews".
        String c = readPreferenceValue("app_unread_count_" + userID + "_appID" + appID);
        if (c != null && !"".equals(c)) {
            return Integer.parseInt(c);
        } else {
            return 0;
        }
    }

    public void saveAppUnreadCount(String appID, int userID, int count) {
        savePreferenceValue("app_unread_count_" + userID + "_appID" + appID, String.valueOf(count));
    }

    public boolean isAppHide(int userID, String appID) {
        String c = readPreferenceValue("app_hide_" + userID + "_appID" + appID);
        if (c != null && !"".equals(c)) {
            return Boolean.parseBoolean(c);
        }
        return false;
    }

    /**
     * Hiding stores "true" and resetAppHide deletes the row, so isAppHide falls back to false.
     */
    public void saveAppHide(int userID, String appID) {
        savePreferenceValue("app_hide_" + userID + "_appID" + appID, String.valueOf(true));
    }

    public void resetAppHide(int userID, String appID) {
        removePreferenceValue("app_hide_" + userID + "_appID" + appID);
    }

    public int getConversationLastMessageID(int userID) {
        String mID = readPreferenceValue("conversation_last_message_id_" + userID);
        if (mID != null && !"".equals(mID)) {
            return Integer.parseInt(mID);
        }
        return -1;
    }

    private void saveConversationLastMessageID(int messageID, int userID) {
        MXLog.log("mxpush", "[MXPreferenceEngine] [saveConversationLastMessageID]" + "messageID:"+messageID);
        savePreferenceValue("conversation_last_message_id_" + userID, String.valueOf(messageID));
    }

    public int getConversationLastMessageSeq(int userID) {
        // The value in ConversationMessageCache is used first; the database value is read only
        // when the cache entry is empty, for example after a restart before the cache is filled.
        String mSeq = ConversationMessageCache.getInstance().readLastSeq("conversation_last_message_seq_" + userID);
        if (!TextUtils.isEmpty(mSeq)) {
            return Integer.parseInt(mSeq);
        }
        mSeq = readPreferenceValue("conversation_last_message_seq_" + userID);
        if (mSeq != null && !"".equals(mSeq)) {
            return Integer.parseInt(mSeq);
        }
        return -1;
    }

    private void saveConversationLastMessageSeq(int seq, int userID) {
        MXLog.log("mxpush", "[MXPreferenceEngine] [saveConversationLastMessageSeq]" + "seq:"+seq);
        // Writes go to both the cache and the database, so both read paths in
        // getConversationLastMessageSeq see the same seq.
        ConversationMessageCache.getInstance().saveSeqValue("conversation_last_message_seq_" + userID, String.valueOf(seq));
        savePreferenceValue("conversation_last_message_seq_" + userID, String.valueOf(seq));
    }

    /**
     * Writes the id first, then the seq; each write takes the class lock separately, so a
     * concurrent reader may see the new id with the old seq.
     */
    public void saveConversationLastMessageInfo(int messageID, int seq, int userID) {
        saveConversationLastMessageID(messageID, userID);
        saveConversationLastMessageSeq(seq, userID);
    }

    /**
     * Index 0 holds the message id and index 1 the seq, each -1 when unset.
     */
    public int[] getConversationLastMessageInfo(int userID) {
        int[] result = new int[2];
        result[0] = getConversationLastMessageID(userID);
        result[1] = getConversationLastMessageSeq(userID);
        return result;
    }


    /**
     * 保存通讯录h刷新标记
     *
     * @param userID
     */
    public void saveContactRefreshMark(int userID) {
        // Same presence-flag pattern as the circle unread mark: "true" is stored, clearing
        // deletes, and an absent row reads as false.
        savePreferenceValue("contact_refresh_" + userID, "true");
    }

    /**
     * 清除通讯录刷新标记
     *
     */
    public void clearContactRefreshMark(int userID) {
        removePreferenceValue("contact_refresh_" + userID);
    }


    /**
     * 查询通讯录刷新标记
     *
     */
    public boolean checkContactRefreshMark(int userID) {
        String tmp = readPreferenceValue("contact_refresh_" + userID);
        if (tmp != null && !"".equals(tmp)) {
            return Boolean.parseBoolean(tmp);
        }
        return false;
    }


    public boolean getWebDebugFlag() {
        String flag = readPreferenceValue("debug_web_debug_flag");
        if (flag != null && !"".equals(flag)) {
            return Boolean.parseBoolean(flag);
        }
        return false;
    }

    public void saveWebDebugFlag(boolean flag) {
        savePreferenceValue("debug_web_debug_flag", String.valueOf(flag));
    }

    public String getWebDebugOutputAddress() {
        return readPreferenceValue("debug_web_debug_output_address");
    }

    public void saveWebDebugOutputAddress(String outputAddress) {
        savePreferenceValue("debug_web_debug_output_address", outputAddress);
    }

    public FontStyle getFontSize(int userID) {
        String fontSize = readPreferenceValue("ui_font_size_" + userID);
        // An unset value maps to FontStyle.Base; a stored string that is not an enum constant name
        // makes FontStyle.valueOf throw IllegalArgumentException.
        return FontStyle.valueOf(TextUtils.isEmpty(fontSize) ? FontStyle.Base.name() : fontSize);
    }

    public void saveFontSize(FontStyle fontStyle, int userID) {
        savePreferenceValue("ui_font_size_" + userID, fontStyle.name());
    }

    public String getLicenseFeature(int userID) {
        return readPreferenceValue("user_license_feature_" + userID);
    }

    public void saveLicenseFeature(String licenseFeature, int userID) {
        savePreferenceValue("user_license_feature_" + userID, licenseFeature);
    }

    public void saveWebZoomLevel(int zoomLevel, int userID) {
        // The key prefix reads "mx_web_zoon_level_" and getWebZoomLevel must use the identical
        // string.
        savePreferenceValue("mx_web_zoon_level_" + userID, String.valueOf(zoomLevel));
    }

    /**
     * The key is built from the account id, not the identity id; with no account or no stored
     * value the result is the string "100".
     */
    public String getWebZoomLevel(UserAccount userAccount) {
        String webZoomLevel = null;
        if (userAccount != null) {
            webZoomLevel = readPreferenceValue("mx_web_zoon_level_" + userAccount.getAccount_id());
        }
        return TextUtils.isEmpty(webZoomLevel) ? "100" : webZoomLevel;
    }

    public String getPushServerConfig() {
        return readPreferenceValue("push_host_config");
    }

    public void savePushServerConfig(String config) {
        savePreferenceValue("push_host_config", config);
    }

    public void clearPushServerConfig() {
        // Deletes the row, so getPushServerConfig then returns null.
        removePreferenceValue("push_host_config");
    }

    public String getVpnAlgorithm() {
        return readPreferenceValue("vpn_algorithm");
    }

    public void saveVpnAlgorithm(int algorithm) {
        // Stored as a decimal string, and the getter returns it unparsed.
        savePreferenceValue("vpn_algorithm", String.valueOf(algorithm));
    }

    public String getHttpServerConfig() {
        return readPreferenceValue("http_host_config");
    }

    public void saveHttpServerConfig(String config) {
        savePreferenceValue("http_host_config", config);
    }

    /**
     * Returns null when nothing is stored; otherwise the JSON written by saveUserToken is handed
     * to UserToken.convert to refill a new object.
     */
    public UserToken getUserToken() {
        String token = readPreferenceValue("preference_user_token");
        if (token == null || "".equals(token)) {
            return null;
        }
        UserToken userToken = new UserToken();
        userToken.convert(token);
        return userToken;
    }

    public void saveUserToken(UserToken token) {
        // The JSON goes both to the database and to MMKVUtils under
        // PersonalConfig.PERSONAL_AppToken, so two stores hold the same token.
        String tokenJson = JSON.toJSONString(token);
        savePreferenceValue("preference_user_token", tokenJson);
        MMKVUtils.encode(PersonalConfig.PERSONAL_AppToken, tokenJson);
    }

    public void deleteUserToken(){
        // Removes only the database row; the copy written through MMKVUtils in saveUserToken stays
        // in place.
        removePreferenceValue("preference_user_token");
    }

    public void writeSQLToOpenDB() {
        synchronized (MXPreferenceEngine.class) {
            try {
                // Writes into the init_flag table rather than the preference table; a failure is
                // logged with its message and printed, not rethrown.
                mDatabase.execSQL("INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)", new Object[0]);
            } catch (Exception e) {
                MXLog.log("mxdebug","MXPreferenceEngine [writeSQLToOpenDB]Exception:"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires mContext, so getInstance must have been called first. Each matching
     * SharedPreferences key is rewritten by inserting an underscore after its prefix, for example
     * "call_remind_enable42" becomes "call_remind_enable_42", which is the format the getters
     * above build. The SharedPreferences files are read but not cleared.
     */
    public void migratePreferenceValue() {
        SharedPreferences conversationSharedPreferences = mContext.getSharedPreferences(
                "com.welbefen.kit.conversation.preference", Context.MODE_PRIVATE);
        Map<String, ?> allConversation = conversationSharedPreferences.getAll();
        if (allConversation != null && !allConversation.isEmpty()) {
            Iterator<String> it = allConversation.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.startsWith("conversation_last_message_id")) {
                    // The cast assumes the stored type; a value saved with another type throws
                    // ClassCastException and ends the whole migration.
                    int mID = (int) allConversation.get(key);
                    String newKey = key.replaceFirst("conversation_last_message_id", "conversation_last_message_id_");
                    savePreferenceValue(newKey, String.valueOf(mID));
                }
            }
        }

        SharedPreferences systemSharedPreferences = mContext.getSharedPreferences(
                "com.welbefen.kit.system.preference", Context.MODE_PRIVATE);
        Map<String, ?> allSystem = systemSharedPreferences.getAll();
        if (allSystem != null && !allSystem.isEmpty()) {
            Iterator<String> it = allSystem.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // The branches are tested in order, and none of these prefixes begins another, so
                // each key matches at most one branch.
                if (key.startsWith("call_remind_enable")) {
                    boolean isEnable = (boolean) allSystem.get(key);
                    String newKey = key.replaceFirst("call_remind_enable", "call_remind_enable_");
                    savePreferenceValue(newKey, String.valueOf(isEnable));
                } else if (key.startsWith("contacts_data_version")) {
                    String version = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("contacts_data_version", "contacts_data_version_");
                    savePreferenceValue(newKey, version);
                } else if (key.startsWith("contacts_data_date")) {
                    String date = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("contacts_data_date", "contacts_data_date_");
                    savePreferenceValue(newKey, date);
                } else if (key.startsWith("contacts_data_size")) {
                    long size = (long) allSystem.get(key);
                    String newKey = key.replaceFirst("contacts_data_size", "contacts_data_size_");
                    savePreferenceValue(newKey, String.valueOf(size));
                } else if (key.startsWith("main_group_alert")) {
                    boolean enable = (boolean) allSystem.get(key);
                    String newKey = key.replaceFirst("main_group_alert", "main_group_alert_");
                    savePreferenceValue(newKey, String.valueOf(enable));
                } else if (key.startsWith("seleced_group")) {
                    int selectedId = (int) allSystem.get(key);
                    String newKey = key.replaceFirst("seleced_group", "seleced_group_");
                    savePreferenceValue(newKey, String.valueOf(selectedId));
                } else if (key.startsWith("circle_message_draft")) {
                    String draft = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("circle_message_draft", "circle_message_draft_");
                    savePreferenceValue(newKey, draft);
                } else if (key.startsWith("circle_reply_draft")) {
                    String draft = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("circle_reply_draft", "circle_reply_draft_");
                    savePreferenceValue(newKey, draft);
                } else if (key.startsWith("circle_share_draft")) {
                    String draft = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("circle_share_draft", "circle_share_draft_");
                    savePreferenceValue(newKey, draft);
                } else if (key.startsWith("circle_order")) {
                    String values = (String) allSystem.get(key);
                    String newKey = key.replaceFirst("circle_order", "circle_order_");
                    savePreferenceValue(newKey, values);
                }
            }
        }
        // Goes through saveUserToken so the migrated token reaches both stores; the old object is
        // deleted afterwards whether or not one was found.
        UserToken userToken = (UserToken) WBSysUtils.readObj("user_token");
        if (userToken != null) {
            saveUserToken(userToken);
        }
        WBSysUtils.deleteObj("user_token");
    }

    private boolean isDBNotExist() {
        // Only checks that the file exists, not that it opens or holds the table.
        return !WBSysUtils.checkDBExists("PREFERENCE_CIPHERED.db");
    }

    public void setScreenOrientation(int userId, boolean landscape) {
        savePreferenceValue("preference_user_screen_orientation_" + userId, String.valueOf(landscape));
    }

    public boolean getScreenOrientation(int userId) {
        String landscape = readPreferenceValue("preference_user_screen_orientation_" + userId);
        // TextUtils.isEmpty covers both null and "", so the default here is false.
        if(TextUtils.isEmpty(landscape)) {
            return false;
        }
        return Boolean.valueOf(landscape);
    }

    public void setDesktopLoginStatus(int userId, boolean desktopLoginStatus) {
        savePreferenceValue("preference_desktop_login_status_" + userId, String.valueOf(desktopLoginStatus));
    }

    public boolean getDesktopLoginStatus(int userId) {
        String desktopLoginStatus = readPreferenceValue("preference_desktop_login_status_" + userId);
        if(TextUtils.isEmpty(desktopLoginStatus)) {
            // Unlike most flags, an unset desktop login status reads as true.
            return true;
        }
        return Boolean.valueOf(desktopLoginStatus);
    }

    public void setFromlastseenStartTime(long time){
        // Writes the same key as setFromlastseenTimestamp, so the two setters are interchangeable;
        // unset reads as -1.
        savePreferenceValue("PREFERENCE_FROMLASTSEEN_START_TIMESTAMP", String.valueOf(time));
    }

    public long getFromlastseenTimestamp() {
        String timestamp = readPreferenceValue("PREFERENCE_FROMLASTSEEN_START_TIMESTAMP");
        if (timestamp != null && !"".equals(timestamp)) {
            return Long.parseLong(timestamp);
        }
        return -1;
    }

    public void setFromlastseenTimestamp(long timestamp) {
        savePreferenceValue("PREFERENCE_FROMLASTSEEN_START_TIMESTAMP", String.valueOf(timestamp));
    }

    public String getVpnServerConfig() {
        return readPreferenceValue("vpn_server_host_config");
    }

    public void saveVpnServerConfig(String config) {
        savePreferenceValue("vpn_server_host_config", config);
    }

    public void clearVpnServerConfig() {
        removePreferenceValue("vpn_server_host_config");
    }

    public boolean getVpnEnable() {
        String enable = readPreferenceValue("vpn_enable_config");
        if(!TextUtils.isEmpty(enable)) {
            return Boolean.valueOf(enable);
        }
        // An explicitly stored value wins; otherwise WBSysUtils.checkVPNExit() decides, so the
        // result can change between calls until setVpnEnable runs.
        return WBSysUtils.checkVPNExit();
    }

    public void setVpnEnable(boolean vpnEnable) {
        savePreferenceValue("vpn_enable_config", String.valueOf(vpnEnable));
    }

    public void saveCurrentDomain(int domainId, int userId) {
        savePreferenceValue("PREFERENCE_DOMAIN_CURRENT_" + userId, String.valueOf(domainId));
    }

    public int getCurrentDomain(int userId){
        String currentDomain = readPreferenceValue("PREFERENCE_DOMAIN_CURRENT_" + userId);
        // An unset value maps to -1, and a non-numeric value throws NumberFormatException from
        // Integer.valueOf.
        return TextUtils.isEmpty(currentDomain) ? -1 : Integer.valueOf(currentDomain);
    }

    public int getLastUnreadMessageID(int groupId) {
        // Keyed by group id only, so the value is shared by all users on the device.
        String messageId = readPreferenceValue("PREFERENCE_LAST_UNREAD_MESSAGE_ID_" + groupId);
        if (messageId != null && !"".equals(messageId)) {
            return Integer.parseInt(messageId);
        }
        return -1;
    }

    public void saveLastUnreadMessageID(int groupId, int messageId) {
        savePreferenceValue("PREFERENCE_LAST_UNREAD_MESSAGE_ID_" + groupId, String.valueOf(messageId));
    }

    public void savePanSyncTime(int panId, long time) {
        // The key uses a hyphen before the pan id, unlike the underscore keys elsewhere.
        savePreferenceValue("preference_pan_sync_time-" + panId, String.valueOf(time));
    }

    public long getPanSyncTime(int panId) {
        String value = readPreferenceValue("preference_pan_sync_time-" + panId);
        long time = 0;
        try {
            // For an unset key, Long.valueOf(null) throws NumberFormatException, which is caught
            // and logged, so the result is 0 along with a warning entry.
            time = Long.valueOf(value);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return time;
    }

    public void savePanSortType(int panId, int time) {
        savePreferenceValue("preference_pan_sort_type-" + panId, String.valueOf(time));
    }

    public int getPanSortType(int panId) {
        String value = readPreferenceValue("preference_pan_sort_type-" + panId);
        int time = -1;
        try {
            // Same pattern as getPanSyncTime: a missing or bad value is logged and -1 is returned.
            time = Integer.valueOf(value);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        return time;
    }

    public void saveWebviewCacheEnable(boolean enable) {
        savePreferenceValue("web_cache_enable", String.valueOf(enable));
    }

    public boolean isWebviewCacheEnable() {
        String enable = readPreferenceValue("web_cache_enable");
        // Unset reads as false, so the cache stays off until saveWebviewCacheEnable(true) is
        // called.
        if(enable != null && !"".equals(enable)) {
            return Boolean.parseBoolean(enable);
        }
        return false;
    }


    /**
     *set current remote group position
     * @param prefix
     */
    public void saveLastPositon(String prefix, int tId) {
        // The key is the caller's prefix plus the current identity id, for example prefix "pos_"
        // and identity 9 give "pos_9"; with no current user or identity this throws
        // NullPointerException, which is not caught.
        savePreferenceValue(prefix + MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId(), String.valueOf(tId));
    }

    public int getLastPosition(String prefix) {
        String position = readPreferenceValue(prefix + MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
        if(position != null && !"".equals(position)) {
            return Integer.parseInt(position);
        }
        return -1;
    }

    public void saveMqttConnectStatus(int status){
        // The outer class lock re-enters the same monitor used by savePreferenceValue, so the log
        // line follows the write inside the same critical section.
        synchronized (MXPreferenceEngine.class) {
            savePreferenceValue(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_MQTT_CONNECT_STATUS, String.valueOf(status));
            MXLog.log("mxmqttprocess", "----complete-----[setMqttConnectStatus]------- value is {}",status );
        }
    }

    public int getMqttConnectStatus(){
        synchronized (MXPreferenceEngine.class) {
            String status = readPreferenceValue(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_MQTT_CONNECT_STATUS);
            if (TextUtils.isEmpty(status)) {
                // Unset maps to Constant.LastMqttStatus.LOST, so a fresh install reports the
                // connection as lost.
                return Constant.LastMqttStatus.LOST;
            }
            return Integer.parseInt(status);
        }
    }

    public void saveMqttConnectLostTimeStmap(long time){
        synchronized (MXPreferenceEngine.class) {
            savePreferenceValue(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_MQTT_CONNECT_LOST_TIME, String.valueOf(time));
        }
    }

    public long getMqttConnectLostTimeStmap(){
        synchronized (MXPreferenceEngine.class) {
            String time = readPreferenceValue(MXSharePreferenceEngine.MX_SHARED_PREFRENCE_MQTT_CONNECT_LOST_TIME);
            if (TextUtils.isEmpty(time)) {
                // Unset reads as 0.
                return 0;
            }
            return Long.parseLong(time);
        }
    }

    /**
     * 存储，个人中心设置cid
     * @param cid
     */
   public void setPersonalCid(int cid){
        // The key carries the current network id from MXUIEngine, so each network keeps its own
        // cid.
        savePreferenceValue("personal_dynamic_ocu_cid_" + MXUIEngine.getInstance().getCurrentNetworkId(),Integer.toString(cid));
    }


    /**
     * 清除个人中心的cid
     */
    public void clearPersonalCid(){

        // Returns quietly when there is no current user or network list; otherwise it writes a
        // null value under each non-null network's key instead of deleting the row.
        MXCurrentUser user = MXAPI.getInstance(mContext).currentUser();
        if(user ==null){
            return;
        }
        List<MXNetwork> networks = user.getNetworks();
        if(networks ==null){
            return;
        }
        for(MXNetwork network :networks){
            if(network !=null){
                savePreferenceValue("personal_dynamic_ocu_cid_" + network.getId(),null);
            }
        }
    }



    /**
     * 读取个人中心cid
     */
   public String getPersonalCid(){
        // Reads only the current network's entry, so a cid saved under one network is not seen
        // after switching to another.
        return readPreferenceValue("personal_dynamic_ocu_cid_" + MXUIEngine.getInstance().getCurrentNetworkId());
    }

    /**
     * 更新exchange注册状态
     * @param exchangeId
     * @param isRegisted
     */
    public void updateExchangeRegistStatus(String exchangeId,boolean isRegisted){
        // The flag is kept per exchange id; unset reads as false in isExchangeRegisted.
        savePreferenceValue("registExchange_" + exchangeId,String.valueOf(isRegisted));
    }

    /**
     * 查询指定exchange是否注册
     * @param echangeId
     */
    public boolean isExchangeRegisted( String echangeId){
        String isRegiste = readPreferenceValue("registExchange_" + echangeId);
        if(!TextUtils.isEmpty(isRegiste)){
            return  Boolean.parseBoolean(isRegiste);
        }
        return false;
    }


    /**
     * get  switch flag for jsapi
     */
    public boolean getJsApiSwitchFlag() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            boolean flag = false;
            // The key is the bare identity id as a string, for example identity 42 gives key "42",
            // with no prefix.
            String switchFlag = readPreferenceValue("" + userAccount.getCurrentIdentity().getId());
            // Only a stored "true" (any letter case) yields true; a null, empty or other value
            // gives false.
            if (switchFlag != null && Boolean.parseBoolean(switchFlag)) {
                flag = true;
            }
            return flag;
        }
        return false;
    }

    /**
     * set  switch flag for jsapi
     */
    public void setJsApiSwitchFlag(boolean flag) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            // Writes nothing when there is no current user or identity, so the flag cannot be set
            // before login.
            savePreferenceValue("" + userAccount.getCurrentIdentity().getId(), Boolean.toString(flag));
        }
    }

    /**
     * save socks white
     * @param sharePreference
     */
    public void saveSocksWhiteList(String sharePreference){
        synchronized (socksLock) {
            savePreferenceValue("tunnel_white_sharepreference",sharePreference);
        }
    }

    public String getSocksWhiteList(){
        synchronized (socksLock) {
            String sharePreference = readPreferenceValue("tunnel_white_sharepreference");
            if (TextUtils.isEmpty(sharePreference)) {
                // The default is a JSON object with an empty WhiteList array, so callers can
                // always parse the result.
                sharePreference = "{\"WhiteList\":[]}";
            }
            return sharePreference;
        }
    }

    public void saveTunnelHttpPort(int port){
        synchronized (socksLock) {
            savePreferenceValue("tunnel_http_port", String.valueOf(port));
        }
    }

    public int getTunnelHttpPort(){
        synchronized (socksLock) {
            String port = readPreferenceValue("tunnel_http_port");

            // isDigitsOnly rejects a sign, so a stored "-1" also returns -1; a digit string beyond
            // int range still makes parseInt throw.
            if (!TextUtils.isEmpty(port) && TextUtils.isDigitsOnly(port)) {
                return Integer.parseInt(port);

            }
            return -1;
        }
    }

    public void saveTunnelPort(int port){
        synchronized (socksLock) {
            savePreferenceValue("tunnel_port", String.valueOf(port));
        }
    }

    public int getTunnelPort(){
        synchronized (socksLock) {
            String port = readPreferenceValue("tunnel_port");

            // Same guard as getTunnelHttpPort: -1 when unset or not pure digits.
            if (!TextUtils.isEmpty(port) && TextUtils.isDigitsOnly(port)) {
                return Integer.parseInt(port);
            }
            return -1;
        }
    }

    public void saveTunnelToken(String token){
        synchronized (socksLock) {
            savePreferenceValue("tunnel_token", token);
        }
    }

    public String getTunnelToken(){
        synchronized (socksLock) {
            // Holding socksLock keeps this read ordered with saveTunnelToken and the port writes
            // that use the same lock.
            return readPreferenceValue("tunnel_token");
        }
    }
    public void saveUserDeptTitle(int user_id, String title) {
        synchronized (socksLock) {
            // Uses socksLock as well as the class lock taken inside savePreferenceValue.
            savePreferenceValue("preference_user_dept_title_" + user_id, title);
        }
    }

    public String getUserDeptTitle(int user_id) {
        synchronized (socksLock) {
            return readPreferenceValue("preference_user_dept_title_" + user_id);
        }
    }

    public void setContactRecentSearchContent(int user_id, String content) {
        synchronized (socksLock) {
            // The caller supplies the joined string; the matching getter splits it on commas.
            savePreferenceValue("preference_contact_recent_search_content_" + user_id, content);
        }
    }

    /**
     * Returns the stored comma-separated recent search entries, or null if none.
     * @param user_id
     */
    public String[] getContactRecentSearchContent(int user_id) {
        synchronized (socksLock) {
            String LastSearchContent = readPreferenceValue("preference_contact_recent_search_content_" + user_id);

            if (TextUtils.isEmpty(LastSearchContent)){
                return null;
            }
            // String.split drops trailing empty entries, so "a,,b," gives ["a", "", "b"]; a value
            // without commas gives a one-element array.
            String[] array = LastSearchContent.split(",");
            return array;
        }
    }
}
