/*
 * Keeps one shared SQLCipher helper for an encrypted key/value preference database, counted by how
 * many PreferenceDbAccess instances are open. The constructor raises the count and creates the
 * helper on first use, and close lowers it, closing the helper once no instance holds it. A fresh
 * database gets a preference table, a unique key index and an init-flag table, then either
 * migrates an existing PREFERENCE.db or marks the flag. Opening a version-1 database re-keys it
 * inside a transaction.
 */
package com.welbefen.kit.internal.common.preference.cipher;

import android.content.Context;

import com.welbefen.kit.MXKitDBCipherMigrater;
import com.welbefen.kit.internal.common.db.cipher.BaseDatabaseHelper;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

public class PreferenceDbAccess {

    public static final String DATABASE_NAME = "PREFERENCE_CIPHERED.db";

    /**
     * Databases still at version 1 are routed through onUpgrade.
     */
    public static final int DATABASE_VERSION = 2;

    /**
     * Per-instance flag, so each instance lowers refCount at most once, whether through close or
     * finalize.
     */
    private boolean isOpened;

    /**
     * Shared by all instances and created lazily under lock by the first constructor.
     */
    private static DatabaseHelper helper;

    private static Object lock = new Object();

    private static class DatabaseHelper extends BaseDatabaseHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            MXLog.log("mxdebug", "MXKit [InitializeSQLCipher]");
            String sql = "CREATE TABLE preference_list (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)";
            db.execSQL(sql);
            // The unique index stops two rows from sharing the same key.
            sql = "CREATE UNIQUE INDEX p_key ON preference_list(key)";
            db.execSQL(sql);
            sql = "CREATE TABLE init_flag (is_init INTEGER)";
            db.execSQL(sql);
            // 处理数据迁移
            doDBMigrate(db);

        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                final int newVersion) {
            try {

                db.beginTransaction();

                // Only version 1 has a step; any other old version commits an empty transaction.
                switch (oldVersion) {

                    case 1:
                        changeDbPassword(db);
                        break;
                }

                // If changeDbPassword throws, this line is skipped and endTransaction rolls back,
                // but the exception is only printed, so the upgrade itself does not fail.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }

        private void changeDbPassword(SQLiteDatabase db) {
            SQLCipherDbKeyHelper.changeDbPassword(context, db);
        }

        private void doDBMigrate(SQLiteDatabase db) {

            // The old database is migrated into the new one and then its file is cleared;
            // init_flag is written only when there is nothing to migrate.
            if (WBSysUtils.checkDBExists("PREFERENCE.db")) {
                MXKitDBCipherMigrater.migratePreferenceDB(context, db);

                // context and mProgressDialog are inherited from BaseDatabaseHelper.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

                WBSysUtils.clearDBFile("PREFERENCE.db");
            } else {
                String sql = "INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)";
                db.execSQL(sql, new Object[0]);
            }

        }

    }

    public PreferenceDbAccess(Context context) {

        synchronized (lock) {
            refCount++;
            this.isOpened = true;
            if (helper == null) {
                helper = new DatabaseHelper(context);
            }
       }

    }

    public SQLiteDatabase getDatabase(Context context) {
        MXLog.log("mxdebug", "PreferenceDbAccess [getDatabase]");
        return SQLCipherDbKeyHelper.getDatabase(context, helper, DATABASE_NAME);
    }

    public void close() {

        if (!isOpened) {
            return;
        }

        synchronized (lock) {
            refCount--;
            this.isOpened = false;
            // The helper is closed only when the last open instance closes.
            if (refCount <= 0 && PreferenceDbAccess.helper != null) {
                PreferenceDbAccess.helper.close();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases the count for an instance that was collected without close being called.
        if (isOpened)
            close();
        super.finalize();
    }

    /**
     * Number of open instances; read and changed only while holding lock.
     */
    private static int refCount = 0;

}
