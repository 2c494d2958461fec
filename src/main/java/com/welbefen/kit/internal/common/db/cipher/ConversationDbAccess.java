/*
 * Opens and versions an SQLCipher-encrypted store that holds conversation, message, contact,
 * app-store, emoji and related tables in one database file. Every ConversationDbAccess instance
 * shares one static DatabaseHelper under a reference count, so the first constructor builds the
 * helper and the last close() closes it. Callers get a connection from getDatabase, which passes
 * the shared helper and file name to SQLCipherDbKeyHelper. onCreate builds the base schema,
 * migrates or flags initial data, and then calls onUpgrade from version 0 so that every later step
 * replays. onUpgrade finds oldVersion in dbVersions and applies the step mapped to each later
 * entry, in array order, inside one transaction.
 */
package com.welbefen.kit.internal.common.db.cipher;

import android.content.Context;
import android.util.Log;

import com.welbefen.kit.MXKitDBCipherMigrater;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Each instance holds one reference on the shared helper from construction until close() or
 * finalization. The count and the helper are static and guarded by lock, while isOpened belongs to
 * each instance and stops one instance from releasing its reference twice.
 */
public class ConversationDbAccess {

    /**
     * Must equal the last entry of dbVersions. onCreate passes it as newVersion, but onUpgrade
     * never reads newVersion and always walks to the end of the array. A new schema step therefore
     * needs a new array entry, a matching switch case, and this constant raised to that entry.
     */
    public static final int DATABASE_VERSION = 68300018;
    /**
     * The same name goes to the helper's superclass and to SQLCipherDbKeyHelper.getDatabase, so
     * both refer to one encrypted file. The unencrypted migration source is a different file,
     * CONVERSATION.db.
     */
    public static final String DATABASE_NAME = "CONVERSATION_CIPHERED.db";
    /**
     * The first constructor creates it and all instances share it. close() closes it when refCount
     * reaches zero but leaves the field set, so a later constructor reuses this same object
     * instead of building a new one.
     */
    private static DatabaseHelper helper = null;
    /**
     * db版本管理
     */
    private static Integer[] dbVersions = new Integer[]{
            /**
             * 初始化版本
             */
            0,
            1,
            2,
            52923,
            53300,
            53400,
            53505,
            53725,
            53800,
            53800001,
            53800002, 60000000, 62000000, 62100000, 62300000, 62304000, 62400000, 62600000,
            62700000,
            64000000, 64000001, 64100000,
            66100000, 66100001,
            67000000,
            68100000,
            68300000, 68300001, 68300002, 68300003, 68300004, 68300005, 68300006, 68300007,68300008, 68300009, 68300010, 68300011, 68300012, 68300013, 68300014, 68300015, 68300016, 68300017, 68300018};

    /**
     * True from construction until this instance's first close(). After that, further calls to
     * close() and the finalizer's call return early.
     */
    private boolean isOpened;
    /**
     * Static monitor guarding refCount and the creation and closing of the shared helper for all
     * instances.
     */
    private static Object lock = new Object();
    /**
     * Counts instances that were constructed and not yet closed. For example, three constructions
     * and two closes leave 1, and the helper stays open until the third close brings the count to
     * 0.
     */
    private static int refCount = 0;

    public ConversationDbAccess(Context context) {
        // Counting and lazy creation share one lock, so two threads constructing at the same
        // moment cannot both see a null helper and build two of them.
        synchronized (lock) {
            refCount++;
            isOpened = true;
            if (helper == null)
                helper = new DatabaseHelper(context);
        }
    }

    public SQLiteDatabase getDatabase(Context context) {
        // Neither checks isOpened nor takes the lock. The connection comes entirely from
        // SQLCipherDbKeyHelper, working on the shared helper whatever this instance's open state
        // is.
        MXLog.log("mxdebug", "[ConversationDbAccess][getDatabase]");
        return SQLCipherDbKeyHelper.getDatabase(context, helper, DATABASE_NAME);
    }

    public void close() {
        // isOpened is read before the lock is taken. The early return keeps an instance that is
        // already closed from lowering the shared count again.
        if (!isOpened) {
            return;
        }
        synchronized (lock) {
            refCount--;
            isOpened = false;
            // The helper is closed only when no open instance remains. The count is never reset or
            // clamped, and the helper field is not cleared.
            if (refCount <= 0) {
                if (helper != null)
                    helper.close();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases this instance's reference if close() was never called, so refCount does not
        // stay raised for objects the garbage collector reclaims. When finalize runs is up to the
        // JVM.
        if (isOpened)
            close();
        super.finalize();
    }

    /**
     * Owns the schema of the encrypted file. onCreate lays down the tables as they stood at the
     * base version, and every later column, table or index comes from the private step methods
     * that onUpgrade dispatches by version number.
     */
    private static class DatabaseHelper extends BaseDatabaseHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            MXLog.log("mxdebug", "DBStoreHelper [DatabaseHelper]" + "Create finish");
        }

        /**
         * 对话表创建初始化
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // conversation_list already has catalog_id, the spare EXT_1 to EXT_10 text columns and
            // conversation_app. When onCreate later replays every upgrade step, an ALTER that adds
            // a column already present here throws, and that step's own catch swallows the error.
            db.execSQL("CREATE TABLE conversation_list (id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id INTEGER,  conversation_name TEXT, creator_id INTEGER,"
                    + " current_user_id INTEGER,  feed_id INTEGER,  interlocutor_user_ids TEXT,  last_msg_id INTEGER,  last_msg_system TEXT,  "
                    + "last_msg_sender_id INTEGER,  last_msg_type TEXT,  last_msg_text TEXT,  last_msg_att_id INTEGER,  last_msg_att_catalog TEXT, "
                    + " last_msg_att_title TEXT,  last_msg_article_title TEXT,  ocu_id INTEGER,  update_at TEXT,  msg_count INTEGER, "
                    + " unread_msg_count INTEGER,  multi_user TEXT, type TEXT, web_url TEXT, api_url TEXT, top_at TEXT, display_order INTEGER, is_draft TEXT, "
                    + "graph_id TEXT, graph_json TEXT, last_msg_state INTEGER, is_notify TEXT, avatar_url TEXT, state INTEGER, draft_text TEXT, "
                    + "catalog_id TEXT, interlocutor_user_names TEXT, vip_user_ids TEXT, message_order TEXT, custom_key TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT, "
                    + "conversation_app TEXT)");
            db.execSQL("CREATE INDEX c_id ON conversation_list(conversation_id ASC)");
            db.execSQL("CREATE INDEX u_id ON conversation_list(current_user_id ASC)");
            db.execSQL("CREATE INDEX iu_id ON conversation_list(interlocutor_user_ids ASC)");
            // The unique pair (conversation_id, current_user_id) lets one conversation be stored
            // once for each signed-in user. A second insert of the same pair violates the
            // constraint.
            db.execSQL("CREATE UNIQUE INDEX conversation_key ON conversation_list(conversation_id, current_user_id)");

            // 用于添加会话分组
            db.execSQL("CREATE INDEX idx_catalog_search ON conversation_list(current_user_id, catalog_id, display_order, top_at, update_at)");



            // message_list starts without seq, account_id, status, unread, local_id and the other
            // columns that steps from 60000000 onward add. Those arrive during the onUpgrade
            // replay at the end of onCreate.
            db.execSQL("CREATE TABLE message_list (id INTEGER PRIMARY KEY AUTOINCREMENT, message_id INTEGER,  conversation_id INTEGER, "
                    + " current_user_id INTEGER, sender_id INTEGER,  type TEXT, created_at TEXT, message_type TEXT,  body_text TEXT,"
                    + " article_count INTEGER, articles_json TEXT, content_type TEXT, file_id INTEGER, icon TEXT, name TEXT, size INTEGER, "
                    + "duration INTEGER,  new_flag TEXT, download_url TEXT, open_preview_url TEXT, preview TEXT, preview_url TEXT, "
                    + "thumbnail_url TEXT, system TEXT, state TEXT, local_attach TEXT, graph_json TEXT, file_upload_start_index TEXT, original_image TEXT, owa_url TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT, EXT_3 TEXT, EXT_4 TEXT, EXT_5 TEXT, EXT_6 TEXT,EXT_7 TEXT, "
                    + "EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");

            db.execSQL("CREATE INDEX m_c_id ON message_list(conversation_id ASC)");
            db.execSQL("CREATE INDEX m_u_id ON message_list(current_user_id ASC)");
            // Uniqueness is per (message_id, current_user_id), the same shape as conversation_key
            // on conversation_list.
            db.execSQL("CREATE UNIQUE INDEX conversation_message_key ON message_list(message_id, current_user_id)");

            // createCidUidCreatedAtIndex creates this index again during the replay. Because the
            // name already exists, that second IF NOT EXISTS statement does nothing.
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_cid_uid_createdat ON message_list (conversation_id, current_user_id, created_at DESC);");


            // Five single-column indexes follow, covering the name, both phone columns and both
            // pinyin forms. No unique key is defined, so the schema does not reject duplicate
            // person rows.
            db.execSQL("CREATE TABLE personal_contact_list (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER, "
                    + "person_id INTEGER, person_name TEXT, mobile_number TEXT, preferred_mobile TEXT, pinyin TEXT, short_pinyin TEXT, role_code INTEGER, "
                    + "avatar_url TEXT, department_name TEXT, email TEXT, work_number TEXT, call_phones TEXT, login_name TEXT,email_exts TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,"
                    + "EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
            db.execSQL("CREATE INDEX pc_pn_si ON personal_contact_list(person_name ASC)");
            db.execSQL("CREATE INDEX pc_mn_si ON personal_contact_list(mobile_number ASC)");
            db.execSQL("CREATE INDEX pc_pmn_si ON personal_contact_list(preferred_mobile ASC)");
            db.execSQL("CREATE INDEX pc_py_si ON personal_contact_list(pinyin ASC)");
            db.execSQL("CREATE INDEX pc_spy_si ON personal_contact_list(short_pinyin ASC)");

            db.execSQL("CREATE TABLE ocu_info_list (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER, public_person_id INTEGER, "
                    + "person_name TEXT, role_code INTEGER, avatar_url TEXT, signature TEXT, ocu_json TEXT,display_order TEXT,ocu_type TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");

            db.execSQL("CREATE INDEX o_p_id ON ocu_info_list(public_person_id ASC)");
            db.execSQL("CREATE INDEX o_c_id ON ocu_info_list(current_user_id ASC)");
            // One ocu_info_list row per (public_person_id, current_user_id) pair.
            db.execSQL("CREATE UNIQUE INDEX ocu_info_key ON ocu_info_list(public_person_id, current_user_id)");

            db.execSQL("CREATE TABLE mail_contact_list (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, address TEXT, " +
                    "user_id INTEGER, user_avatar TEXT, type TEXT, update_at TEXT, current_user_id INTEGER, EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT," +
                    "EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
            // address is the only indexed column of mail_contact_list.
            db.execSQL("CREATE INDEX a_i ON mail_contact_list(address ASC)");

            // This table's indexes are not built here. createAppStoreIndexes builds them at the
            // end of onCreate, after the replay has added the later appstore columns.
            db.execSQL("CREATE TABLE appstore_app_list (id INTEGER PRIMARY KEY AUTOINCREMENT, oid INTEGER,  type INTEGER, "
                    + " current_user_id INTEGER,android_launcher TEXT, app_id TEXT, description TEXT, "
                    + "avatar_url TEXT, is_default_install char(1),show_in_flipper char(1),name TEXT, version TEXT, version_code INTEGER, "
                    + "network_id INTEGER,app_order INTEGER, package_name TEXT, upgrade_info_url TEXT, url TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");


            // Same columns as personal_contact_list. Its indexes use separate vp_ names because
            // SQLite index names must be unique across the whole database.
            db.execSQL("CREATE TABLE vip_contact_list (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER, "
                    + "person_id INTEGER, person_name TEXT, mobile_number TEXT, preferred_mobile TEXT, pinyin TEXT, "
                    + "short_pinyin TEXT, role_code INTEGER, avatar_url TEXT, department_name TEXT, email TEXT, work_number TEXT, "
                    + "call_phones TEXT, login_name TEXT,email_exts TEXT, "
                    + "EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,"
                    + "EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
            db.execSQL("CREATE INDEX vp_pn_si ON vip_contact_list(person_name ASC)");
            db.execSQL("CREATE INDEX vp_mn_si ON vip_contact_list(mobile_number ASC)");
            db.execSQL("CREATE INDEX vp_pmn_si ON vip_contact_list(preferred_mobile ASC)");
            db.execSQL("CREATE INDEX vp_py_si ON vip_contact_list(pinyin ASC)");
            db.execSQL("CREATE INDEX vp_spy_si ON vip_contact_list(short_pinyin ASC)");


            // Single-column table with no key. doDBMigrate writes is_init = 1 into it only when
            // there is no CONVERSATION.db to migrate.
            db.execSQL("CREATE TABLE init_flag (is_init INTEGER)");
            // Step 68300015 also creates this table. On a fresh database that step's ALTER of
            // conversation_app fails first, so its CREATE TABLE never runs and the table made here
            // is the one kept.
            db.execSQL("CREATE TABLE conversation_app_table (id INTEGER PRIMARY KEY AUTOINCREMENT, conversationApp_id INTEGER, version INTEGER,"
                    + "appId TEXT, entrance TEXT,entranceIcon TEXT,"
                    + "ext_1 TEXT, ext_2 TEXT,ext_3 TEXT,msgFeatures TEXT)");

            // The statement uses IF NOT EXISTS, so when step 68300017 calls this again during the
            // replay it does nothing.
            createWorkbenchTable(db);

            // Migration runs after all base tables exist but before the replay. The migrater
            // therefore sees only the onCreate schema, without any column that an upgrade step
            // adds.
            doDBMigrate(db);
            // Version 0 matches index 0 of dbVersions, so the walk starts at index 1. Entries 1
            // and 2 fall to default, and the first real step is 52923. The guarded steps 53800001,
            // 53800002 and 62000000 are skipped, because 0 fails each oldVersion test.
            onUpgrade(db, 0, DATABASE_VERSION);
            // Step 68300018 already ran this during the replay, and IF NOT EXISTS keeps the
            // repeated creation harmless.
            createAppStoreIndexes(db);
        }

        private void createAppStoreIndexes(SQLiteDatabase db) {
            // Creates four composite indexes. Any failure is logged and swallowed, and because the
            // statements share one try, the ones after a failing statement are skipped.
            try {
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_appstore_uid_appid ON appstore_app_list(current_user_id, app_id)");
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_appstore_oid ON appstore_app_list(oid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_appstore_uid_order ON appstore_app_list(current_user_id, app_order)");
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_appstore_uid_type_order ON appstore_app_list(current_user_id, type, app_order)");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "create appstore indexes error", e);
            }
        }

        private void createCidUidCreatedAtIndex(SQLiteDatabase db) {
            // Creates both indexes that onCreate already defines. A database that predates them
            // gains them here, while a fresh one is left as it is. The log text names only the
            // first index.
            try {
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_cid_uid_createdat ON message_list (conversation_id, current_user_id, created_at DESC)");
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_catalog_search ON conversation_list(current_user_id, catalog_id, display_order, top_at, update_at)");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "create idx_cid_uid_createdat error!", e);
            }
        }

        private void createWorkbenchTable(SQLiteDatabase db) {
            // IF NOT EXISTS lets both onCreate and step 68300017 call this without failing on the
            // second call.
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS workbench_table (id INTEGER PRIMARY KEY AUTOINCREMENT, login_name TEXT, name TEXT, code TEXT, work_id TEXT, updated_at TEXT, is_remind INTEGER)");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "create workbench_table error!", e);
            }
        }

        /**
         * 添加扩展信息字段
         */
        private void updateAppInfo(SQLiteDatabase database) {
            // The catch is empty, so if the extend column already exists the failure is ignored
            // and nothing is logged.
            try {
                database.execSQL("ALTER TABLE appstore_app_list ADD COLUMN extend TEXT ");
            } catch (Exception e) {

            }
        }


        /*
         * 为消息表添加emoji uuid字段
         */
        private void addColumnEmojiUuid(SQLiteDatabase db) {
           // Catches Throwable rather than Exception, so errors are logged and swallowed as well
           // as exceptions.
           try {
               db.execSQL("ALTER TABLE message_list ADD COLUMN emoji_uuid TEXT DEFAULT NULL");
           } catch (Throwable tr) {
               MXLog.log("error", "addColumnEmojiUuid() error {}", tr);
           }
       }

        /**
         * The body is empty, so step 68300002, which dispatches here, leaves the schema as it was.
         */
        private void addColumnEmojiAccount(SQLiteDatabase db) {
        }

        private void createEmojiList(SQLiteDatabase db) {
            try {
                // Created without IF NOT EXISTS. If the table already exists, the CREATE throws
                // and the unique index statement after it is skipped as well.
                db.execSQL("CREATE TABLE emoji_list (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER,"
                        + " account_id INTEGER, uuid TEXT, name TEXT, description_cn TEXT,"
                        + " description_en TEXT, size INTEGER, sha1 TEXT,height INTEGER,"
                        + " width INTEGER, path TEXT,thumbnail TEXT, updated_at TEXT, pack_uuid TEXT,"
                        + " sort_order INTEGER, key TEXT, replaceKey TEXT, last_use_time TEXT default NULL, "
                        + " EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
                // One row per emoji uuid for each user.
                db.execSQL("CREATE UNIQUE INDEX emoji_u_k ON emoji_list(current_user_id, uuid)");
            } catch (Exception ex) {

                MXLog.log("mxdebug",
                        "[ConversationDBAccess] [createEmojiList] create failed and exception is {}", ex);
                ex.printStackTrace();
            }
        }

        private void createEmojiGroupList(SQLiteDatabase db) {
            try {
                // last_child_index and is_last_group default to -1 and 0, which rows inserted
                // without those columns receive.
                db.execSQL("CREATE TABLE emoji_group_list (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER,"
                        + " account_id INTEGER, uuid TEXT, name TEXT, description TEXT,"
                        + " size INTEGER, sha1 TEXT, type INTEGER,"
                        + " path TEXT, thumbnail TEXT, surface TEXT, advertisement TEXT,"
                        + " updated_at TEXT, count INTEGER, last_child_index INTEGER DEFAULT -1,"
                        + " is_last_group INTEGER DEFAULT 0, "
                        + " EXT_1 TEXT, EXT_2 TEXT,EXT_3 TEXT,EXT_4 TEXT,EXT_5 TEXT,EXT_6 TEXT,EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
                db.execSQL("CREATE UNIQUE INDEX emoji_group_u_k ON emoji_group_list(current_user_id, uuid)");
            } catch (Exception ex) {
                MXLog.log("mxdebug",
                        "[ConversationDBAccess] [createEmojiGroupList] create failed and exception is {}", ex);
                ex.printStackTrace();
            }
        }

        /**
         * 消息修复
         */
        private void messageRepair(SQLiteDatabase db) {
            // All six statements share one try, so a failure at any point leaves the later ones
            // unrun. When messageRepair runs a second time (step 60000000 and then 62000000), the
            // first ALTER fails on the existing seq column and nothing else is attempted.
            try {
                // SQLite requires a non-null default when ALTER adds a NOT NULL column, which is
                // why each of these columns has DEFAULT 0. Existing rows read 0 for seq,
                // account_id and status.
                db.execSQL("ALTER TABLE  message_list ADD COLUMN seq INTEGER not NULL DEFAULT 0");
                db.execSQL("ALTER TABLE  message_list ADD COLUMN account_id INTEGER not NULL DEFAULT 0");
                //消息状态统一存储   添加消息状态字段
                db.execSQL("ALTER TABLE  message_list ADD COLUMN status INTEGER not NULL DEFAULT 0");
                // 创建一个漏消息的表 account_id- 账户ID seq- 消息seq
                db.execSQL("CREATE TABLE  missing_message (account_id INTEGER, seq INTEGER)");
                // The key is seq alone, not (account_id, seq), so a seq value can appear only once
                // in missing_message whatever the account.
                db.execSQL("CREATE UNIQUE INDEX missing_message_key ON missing_message(seq)");
                db.execSQL("ALTER TABLE  conversation_list ADD COLUMN version INTEGER not NULL DEFAULT 0");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "messageRepair error!");
                e.printStackTrace();
            }
        }

        /**
         * 修改字段（添加应用授权）
         */
        private void appcenterAppauth(SQLiteDatabase db) {
            try {
                // Stored as TEXT with the literal 'false' as default, so existing rows get the
                // string 'false'.
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN auth_enable TEXT not NULL DEFAULT 'false'");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade invite_confirm error!");
                e.printStackTrace();
            }

        }
        /**
         * 修改字段（添加应用隐藏）
         */
        private void appcenterAppHide(SQLiteDatabase db) {
            try {
                // Same pattern as auth_enable: a TEXT column whose default is the literal 'false'.
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN hidden TEXT not NULL DEFAULT 'false'");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade invite_confirm error!");
                e.printStackTrace();
            }
        }

        /**
         * 修改字段（ConversationDb第一次升级）
         */
        private void fixAddFollowedBy(SQLiteDatabase db) {
            try {
                // This is step 52923, the first entry after the base versions 0, 1 and 2.
                db.execSQL("ALTER TABLE  ocu_info_list ADD COLUMN followed_by_current TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "fixAddFollowedBy error!");
                e.printStackTrace();
            }
        }

        /**
         * ConversationDb升级（应用分类）
         */
        private void appCenterCategroy(SQLiteDatabase db) {
            // Four appstore_app_list columns in one try, so a failure on any of them leaves the
            // remaining ones unadded.
            try {
                // 分类id
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN appsID TEXT");
                // 应用是否被种子安装
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN bundled_install char(1)");
                // 分类列表
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN categories TEXT");
                // 用户中心流水装载图片url
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN flipper_avatar_url TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "appCenterCategroy error!");
                e.printStackTrace();
            }
        }


        /**
         * ConversationDb升级（应用包信息）
         */
        private void appCenterSize(SQLiteDatabase db) {
            // Both values are stored as TEXT columns.
            try {
                //应用包签名Fingerprint
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN max_version_fingerprint TEXT");
                //应用包大小
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN max_version_size TEXT");

            } catch (Exception e) {
                Log.e("ConversationDbAccess", "appCenterCategroy error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加通讯录权限
         */
        public void contactPermissionSupport(SQLiteDatabase db) {
            // Adds a nullable INTEGER column, so existing contacts read null for it.
            try {
                // 用户权限
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN permission INTEGER");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "personal_contact_list upgrade  error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加通讯录 人员部门ID
         */
        public void contactDeptCodeSupport(SQLiteDatabase db) {
            // Five switch cases dispatch here (53505, 53800001, 53800002, 60000000 and 62000000).
            // After the first success, a repeat call fails on dept_code, and because the two
            // statements share one try it never reaches dept_id. A database that already has
            // dept_code but lacks dept_id therefore does not gain dept_id from this method.
            try {
                // 人员部门Code
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN dept_code TEXT");
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN dept_id INTEGER");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "personal_contact_list upgrade  error!");
                e.printStackTrace();
            }
        }

        /**
         * 用户多手机号码
         */
        public void contactCellvoice1OrCeelvoce2Support(SQLiteDatabase db) {
            // Two nullable TEXT columns in one try. If cellvoice1 already exists, cellvoice2 is
            // not attempted.
            try {
                // 新增手机号
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN cellvoice1 TEXT");
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN cellvoice2 TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess",
                        "personal_contact_list upgrade  error!");
                e.printStackTrace();
            }
        }

        /**
         * 人员是否支持IM
         */
        public void contactInsertIm(SQLiteDatabase db) {
            // SQLite treats type names case-insensitively, so the type name Integer gives the
            // column INTEGER affinity.
            try {
                // 是否支持IM
                db.execSQL("ALTER TABLE  personal_contact_list ADD COLUMN im Integer");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "personal_contact_list upgrade  error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加会话添加确认
         */
        private void fixChatInvitationConfirm(SQLiteDatabase db) {
            // Nullable TEXT column, so existing conversations read null for it.
            try {
                db.execSQL("ALTER TABLE  conversation_list ADD COLUMN invite_confirm TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade invite_confirm error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加群名称仅管理员可修改
         */
        private void fixChatNameModifyOnlyByAdmin(SQLiteDatabase db) {
            // Adds a nullable TEXT column on conversation_list.
            try {
                db.execSQL("ALTER TABLE  conversation_list ADD COLUMN only_admin_change_name TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade only_admin_change_name error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加会话最后一条消息的row_id
         */
        private void addConversationLastMessageRowId(SQLiteDatabase db) {
            // NOT NULL with DEFAULT 0, so every existing conversation reads 0 until it is written.
            try {
                db.execSQL("ALTER TABLE  conversation_list ADD COLUMN last_msg_row_id INTEGER not NULL DEFAULT 0");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade last_msg_row_id error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加消息未读字段及消息标记表
         */
        private void conversationMessageUnread(SQLiteDatabase db) {
            // message_marker_list is unique on message_id alone, even though it also stores
            // current_user_id. If unread already exists, the ALTER fails and neither the table nor
            // its index is created.
            try {
                db.execSQL("ALTER TABLE  message_list ADD COLUMN unread TEXT");
                db.execSQL("CREATE TABLE  message_marker_list (message_id INTEGER, current_user_id INTEGER)");
                db.execSQL("CREATE UNIQUE INDEX message_marker_key ON message_marker_list(message_id)");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "message_list upgrade unread error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加微密会话字段
         */
        public void addConversationSecret(SQLiteDatabase db) {
            try {
                db.execSQL("ALTER TABLE conversation_list ADD COLUMN is_secret_chat TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "add conversation secret upgrade error!");
                e.printStackTrace();
            }
        }

        public void markReadSecretMessage(SQLiteDatabase db) {
            try {
                // A char(20) type name gets TEXT affinity in SQLite because it contains CHAR.
                // Unlike most steps, the catch only logs and prints no stack trace.
                db.execSQL("ALTER TABLE message_list ADD COLUMN mark_read_time char(20)");
                db.execSQL("ALTER TABLE message_list ADD COLUMN is_secret_chat TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "add conversation message secret upgrade error!");
            }
        }

        /**
         * 添加应用常用字段
         */
        private void appcenterAppCommonUse(SQLiteDatabase db) {
            try {
                // Existing apps default to the literal 'Y'.
                db.execSQL("ALTER TABLE  appstore_app_list ADD COLUMN common_use TEXT not NULL DEFAULT 'Y'");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "conversation_list upgrade invite_confirm error!");
                e.printStackTrace();
            }
        }

        /**
         * 新增应用网络类型
         */
        public void appcenterAppNetType(SQLiteDatabase db) {
            // Two nullable TEXT columns in one try.
            try {
                // 允许内网访问
                db.execSQL("ALTER TABLE appstore_app_list ADD COLUMN intranet_enable TEXT");
                // 允许外网访问
                db.execSQL("ALTER TABLE appstore_app_list ADD COLUMN internet_enable TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess",
                        "add conversation message secret upgrade error!");
            }
        }

        /**
         * 为消息表添加会话及用户索引
         */
        private void messageAddIndex(SQLiteDatabase db) {
            try {
                // Has no IF NOT EXISTS, so a repeat call throws and is logged. The later
                // idx_cid_uid_createdat index leads with the same two columns.
                db.execSQL("CREATE INDEX m_c_u_id ON message_list (conversation_id,current_user_id);");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "message_list upgrade m_c_u_id error!");
                e.printStackTrace();
            }
        }

        /**
         * 添加本地消息id
         */
        private void messageLocalId(SQLiteDatabase db) {
            try {
                // A nullable TEXT column. Step 66100001 indexes it together with current_user_id.
                db.execSQL("ALTER TABLE message_list ADD COLUMN local_id TEXT");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 为本地消息id添加索引
         */
        private void messageLocalIdAddIndex(SQLiteDatabase db) {

            try {
                // The index is created only when this step runs, and this step always comes after
                // step 66100000, which adds local_id.
                db.execSQL("CREATE INDEX m_l_u_id ON message_list (local_id,current_user_id);");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "message_list upgrade m_l_u_id error!");
                e.printStackTrace();
            }

        }

        /**
         * 应用添加深度字段
         */
        private void appcenterCategoryDepth(SQLiteDatabase db) {
            try {
                // Nullable INTEGER column. Step 67000000 dispatches here, and it runs before
                // 68100000 even though its case is written after that one.
                db.execSQL("ALTER TABLE appstore_app_list ADD COLUMN depth INTEGER");
            } catch (Exception e) {
                MXLog.e("ConversationDbAccess", "add conversation message secret upgrade error!");
            }

        }

        /**
         * 为消息列表的seq字段增加索引
         */
        private void createSeqIndexOnMessageList(SQLiteDatabase db) {
            try {
                // Has no IF NOT EXISTS, so a repeat call throws and is caught.
                db.execSQL("CREATE INDEX seq_index ON message_list (seq);");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "create INDEX seq_index ON message_list error!");
                e.printStackTrace();
            }

        }

        /**
         * 为消息列表的sender_id字段增加索引
         */
        private void createSenderIdIndexOnMessageList(SQLiteDatabase db) {
            try {
                // Same pattern as seq_index: a plain CREATE INDEX whose failure is logged and
                // swallowed.
                db.execSQL("CREATE INDEX sender_id_index ON message_list (sender_id);");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "create INDEX sender_id_index ON message_list error!");
                e.printStackTrace();
            }

        }

        /**
         * 执行数据库迁移
         */
        private void doDBMigrate(SQLiteDatabase db) {
            Log.e("MXKitDBCipherMigrater", "[doDBMigrate]");
            // Nothing in this method is wrapped in a try, so an exception from the check, the
            // migrater or the delete leaves onCreate before the replay runs.
            if (WBSysUtils.checkDBExists("CONVERSATION.db")) {
                // 数据迁移
                MXKitDBCipherMigrater.migrateConversationDB(context,db);
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                }
                // The source file is deleted only after migrateConversationDB returns. If that
                // call throws, the delete is skipped and the old file remains.
                WBSysUtils.clearDBFile("CONVERSATION.db");
            } else {
                // init_flag has no unique key, so INSERT OR REPLACE works as a plain insert here.
                // The row is written only on the path where nothing is migrated.
                db.execSQL("INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)", new Object[]{});
            }
        }

        /**
         * 添加会话置顶功能
         */
        private void addConversationFixed(SQLiteDatabase db) {
            try {
                // Adds a nullable TEXT column. The catch logs through MXLog and prints no stack
                // trace.
                db.execSQL("ALTER TABLE conversation_list ADD COLUMN fixed TEXT");
            } catch (Exception e) {
                MXLog.e("ConversationDbAccess", "add conversation message fixed upgrade error!");
            }
        }

        // 创建邮箱地址联系人头像表
        private void createMailAddressContactTable(SQLiteDatabase db) {
            try {
                // Created without IF NOT EXISTS. If the table exists, the exception is only
                // printed.
                db.execSQL("CREATE TABLE mail_address_contact_avatar_table (id INTEGER PRIMARY KEY AUTOINCREMENT, current_user_id INTEGER, "
                        + "person_id INTEGER, person_name TEXT, avatar_url TEXT, mail_address TEXT, account_id INTEGER, "
                        + "network_id INTEGER, EXT_1 TEXT, EXT_2 TEXT, EXT_3 TEXT, EXT_4 TEXT, EXT_5 TEXT,"
                        + " EXT_6 TEXT, EXT_7 TEXT,EXT_8 TEXT,EXT_9 TEXT,EXT_10 TEXT)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 更新为加密的密码
         */
        private void changeDbPassword(SQLiteDatabase db) {
           // Unlike the other steps, this has no try. An exception from
           // SQLCipherDbKeyHelper.changeDbPassword leaves onUpgrade's loop, skips every later
           // step, and reaches onUpgrade's catch without setTransactionSuccessful, so the whole
           // pass is not committed.
           SQLCipherDbKeyHelper.changeDbPassword(context, db);
        }

        /**
         * 应用支持通过网关访问
         */
        public void addAppUseGateway(SQLiteDatabase db) {
            try {
                // Adds a nullable TEXT column, and the catch logs without a stack trace.
                db.execSQL("ALTER TABLE appstore_app_list ADD COLUMN use_gateway TEXT");
            } catch (Exception e) {
                Log.e("ConversationDbAccess", "addAppUseGateway error!");
            }
        }

        /**
         * 添加分类表
         */
        private void addCatalog(SQLiteDatabase database) {
            try {
                // The catch is empty and there is no IF NOT EXISTS, so if CATALOG already exists
                // the failure goes unreported.
                database.execSQL("CREATE TABLE CATALOG (id INTEGER PRIMARY KEY AUTOINCREMENT, avatar_url  TEXT, display_type INTEGER, catalogs_id INTEGER, name TEXT)");
            } catch (Exception e) {

            }
        }

        /**
         * 添加ocu相关字段
         */
        private void updateOcu(SQLiteDatabase database) {
            try {
                // SQLite accepts ADD without the COLUMN keyword, so this form matches the ADD
                // COLUMN statements elsewhere.
                database.execSQL("ALTER TABLE ocu_info_list ADD categoryid  TEXT");
            } catch (Exception e) {

            }
        }

        private void updateOcuNameForAvatar(SQLiteDatabase database) {
            // Three columns in one try with an empty catch. A failure on categoryName silently
            // skips the other two.
            try {
                database.execSQL("ALTER TABLE ocu_info_list ADD categoryName  TEXT");
                database.execSQL("ALTER TABLE ocu_info_list ADD categoryAvatarUrl TEXT");
                database.execSQL("ALTER TABLE ocu_info_list ADD display_type INTEGER");
            } catch (Exception e) {

            }
        }

        /**
         * 修改消息
         */
        private void updateConversationMessage(SQLiteDatabase database) {
            try {
                // If sender_avatar_url already exists, sender_name is not added, and nothing is
                // logged.
                database.execSQL("ALTER TABLE message_list ADD sender_avatar_url  TEXT");
                database.execSQL("ALTER TABLE message_list ADD sender_name TEXT");
            } catch (Exception e) {

            }
        }

        /**
         * 修改消息表涉及消息字段
         */
        private void updateConversationMessageForRelatedMessage(SQLiteDatabase database) {
            try {
                // Changes two tables in one try. If the first ALTER on message_list fails,
                // conversation_list gets neither gt_related_message nor draftTextQuoteId, and
                // nothing is logged.
                database.execSQL("ALTER TABLE message_list ADD gt_related_message  TEXT");
                database.execSQL("ALTER TABLE conversation_list ADD gt_related_message  TEXT");
                database.execSQL("ALTER TABLE message_list ADD revoked  TEXT");
                database.execSQL("ALTER TABLE conversation_list ADD draftTextQuoteId  TEXT");
            } catch (Exception e) {

            }
        }

        /**
         * 会话表添加管理员字段
         */
        private void updateConversationAdmins(SQLiteDatabase database) {
            try {
                // Adds a nullable TEXT column, and the catch is empty.
                database.execSQL("ALTER TABLE conversation_list ADD admin_users TEXT");
            } catch (Exception e) {

            }
        }

        /**
         * Finds the index of oldVersion in dbVersions and applies the step of each later entry in
         * array order. For example, oldVersion 68300016 sits at index 42, so the walk starts at 43
         * and runs 68300017 (the message and catalog indexes plus workbench_table) and then
         * 68300018 (the app-store indexes). An oldVersion missing from the array leaves
         * currentVersion at 0, so the walk starts at index 1 and replays every step.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            /**
             * description: 检测版本变化
             */
            try {
                // One transaction covers all steps. Most step methods catch their own failures, so
                // those failures do not abort it. An exception that escapes a step, such as one
                // from changeDbPassword, ends the loop at once.
                db.beginTransaction();
                int currentVersion = 0;
                // Linear search that stops at the first match. If nothing matches, currentVersion
                // stays 0.
                for (int i = 0; i < dbVersions.length; i++) {
                    if (dbVersions[i] == oldVersion) {
                        currentVersion = i;
                        break;
                    }
                }
                // Moves past the matched entry so the step for the stored version is not applied
                // again. With no match, this gives 1.
                currentVersion++;
                for (int i = currentVersion; i < dbVersions.length; i++) {
                    // The order of the cases in this switch has no effect. Steps run in the order
                    // of dbVersions, which is why 53800001 and 53800002 run before 60000000 even
                    // though their cases appear lower down.
                    switch (dbVersions[i]) {
                        case 52923:/* 第一次升级 */
                            fixAddFollowedBy(db);
                            break;
                        case 53300:
                            appCenterCategroy(db);
                            break;
                        case 53400:// 更新通讯录权限管理
                            contactPermissionSupport(db);
                            break;
                        case 53505:
                            contactDeptCodeSupport(db);
                            break;
                        case 53725:
                            fixChatInvitationConfirm(db);
                            break;
                        case 53800:
                            appCenterSize(db);
                            break;
                        case 60000000:
                            contactDeptCodeSupport(db);
                            messageRepair(db);
                            break;
                        case 62000000:
                            // A listed oldVersion above 60000000 is at least 62000000 and so
                            // already starts past this entry. This branch therefore fires only for
                            // an unlisted oldVersion above 60000000, whose walk restarts at index
                            // 1 and has just run step 60000000.
                            if (oldVersion > 60000000) {
                                contactDeptCodeSupport(db);
                                messageRepair(db);
                            }
                            break;
                        case 62100000:// 添加手机端应用可见权限
                            appcenterAppauth(db);
                            break;
                        case 62300000:
                            fixChatNameModifyOnlyByAdmin(db);
                            break;
                        case 62304000:// 添加会话的最后一条消息id
                            addConversationLastMessageRowId(db);
                            break;
                        case 62400000:
                            appcenterAppHide(db);
                            break;
                        case 62600000:
                            conversationMessageUnread(db);
                            break;
                        case 62700000:
                            appcenterAppCommonUse(db);
                            break;
                        case 64000000:
                            addConversationSecret(db);
                            markReadSecretMessage(db);
                            break;
                        case 64000001:
                            messageAddIndex(db);
                            break;
                        case 64100000:
                            appcenterAppNetType(db);
                            break;
                        case 66100000:
                            messageLocalId(db);
                            break;
                        case 66100001:
                            messageLocalIdAddIndex(db);
                            break;
                        case 53800001:
                            // For a listed oldVersion, the only one that both reaches this entry
                            // and satisfies the test is 53800 itself. It matches index 8, the walk
                            // starts at index 9, and dept_code and dept_id are attempted again.
                            if (oldVersion >= 53800) {
                                contactDeptCodeSupport(db);
                            }
                            break;
                        case 53800002:
                            // Likewise, among listed versions this fires only when oldVersion is
                            // exactly 53800001.
                            if (oldVersion >= 53800001) {
                                contactDeptCodeSupport(db);
                            }
                            break;
                        /**
                         * 添加会话置顶
                         */
                        case 68100000:
                            // Written above the 67000000 case but runs after it, because execution
                            // follows dbVersions.
                            addConversationFixed(db);
                            break;
                        case 67000000:
                            appcenterCategoryDepth(db);
                            break;

                        /**
                         * 添加非人员成员的数据库，主要用来记录邮箱地址的昵称及头像等相关信息
                         */
                        case 68300000:
                            // No IF NOT EXISTS; the table-creation failure is caught inside the
                            // step.
                            createMailAddressContactTable(db);
                            break;
                        case 68300001:
                            // Runs the three emoji steps in order. Each has its own try, so a
                            // failure in one does not stop the others.
                            createEmojiList(db);
                            createEmojiGroupList(db);
                            addColumnEmojiUuid(db);
                            break;
                        case 68300002:
                            addColumnEmojiAccount(db);
                            break;
                        /*
                        * 为message表的seq字段增加索引
						* */
                        case 68300003:
                            createSeqIndexOnMessageList(db);
                            break;
                        case 68300004:
                            createSenderIdIndexOnMessageList(db);
                            break;
                        //更新为加密的密码
                        case 68300005:
                            // This is the single step whose exception ends the whole pass.
                            changeDbPassword(db);
                            break;
                        case 68300006:
                            addAppUseGateway(db);
                            break;
                        case 68300007:
                            // Each of the next steps makes one independent change, caught inside
                            // its own method.
                            contactCellvoice1OrCeelvoce2Support(db);
                            break;
                        case 68300008:
                            contactInsertIm(db);

                            break;
                        case 68300009:

                            addCatalog(db);
                            break;
                        case 68300010:
                            updateOcu(db);
                            updateOcuNameForAvatar(db);
                            break;

                        /*修改消息头像，修改消息名字
                        * */
                        case 68300011:
                            updateConversationMessage(db);
                            break;
                        case 68300012:
                            updateConversationMessageForRelatedMessage(db);
                            break;
                        case 68300013:
                            updateConversationAdmins(db);
                            break;
                        case 68300014:
                            updateAppInfo(db);
                            break;
                        case 68300015:
                            // 会话模块应用
                            try {
                                // Inline step with an empty catch. The ALTER and the CREATE share
                                // one try, so if conversation_app already exists the CREATE is
                                // never attempted. If only the table exists, its plain CREATE
                                // throws and is ignored.
                                db.execSQL("ALTER TABLE conversation_list " +
                                        "ADD COLUMN conversation_app TEXT");
                                // 添加应用数据库
                                db.execSQL("CREATE TABLE conversation_app_table (id INTEGER PRIMARY KEY AUTOINCREMENT, conversationApp_id INTEGER, version INTEGER,"
                                        + "appId TEXT, entrance TEXT,entranceIcon TEXT,"
                                        + "ext_1 TEXT, ext_2 TEXT,ext_3 TEXT,msgFeatures TEXT)");
                            } catch (Exception e) {
                            }
                            break;

                        case 68300016:
                            // Steps 68300016 and 68300017 both call this. A database starting
                            // below 68300016 runs it twice, and IF NOT EXISTS makes the second run
                            // do nothing.
                            createCidUidCreatedAtIndex(db);
                            break;
                        case 68300017:
                            createCidUidCreatedAtIndex(db);
                            // workbench_table first appears at this version for databases that
                            // were not created fresh.
                            createWorkbenchTable(db);
                            break;

                        case 68300018:
                            // Also called at the end of onCreate, so a fresh database reaches
                            // these IF NOT EXISTS statements twice.
                            createAppStoreIndexes(db);
                            break;
                        // Only entries 1 and 2 land here. Entry 0 is never visited, because the
                        // walk starts at index 1 or later.
                        default:
                            break;
                    }
                }
                // Reached only if no exception escapes a step. An escaping exception jumps to the
                // catch below; the pass is not marked successful, so the open rolls back and the
                // old version stays recorded.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // Only prints the stack trace. onUpgrade then returns normally, so its caller sees
                // no failure even though the pass was not marked successful.
                e.printStackTrace();
            } finally {
                // Runs on every path. It commits the transaction if setTransactionSuccessful was
                // reached and rolls it back otherwise.
                db.endTransaction();
            }
        }
    }

}
