/*
 * Singleton implementation of IMqttSQLiteOperate over the ciphered push message database. Each
 * operation opens the database through SQLCipherDbKeyHelper with the helper set in getSQLiteProxy,
 * stores it in the shared db field, and closes it when done. The exception is query, which leaves
 * the database and cursor open until close() is called. execSQL, execSQLList, query and insert
 * synchronize on lock. The three batch methods also take a one-permit semaphore around their
 * transaction, and execSQLs and execSQLIgnoreError rely on that semaphore alone.
 */
package com.welbefen.kit.internal.core.push.cipher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.database.SQLiteDatabase;

public class MqttMessageDbAccess implements IMqttSQLiteOperate {
    public static final String DATABASE_NAME = "MQTT_PUSH_MSG_CIPHERED.db";
    public static final String TABLE_NAME = "mqtt_message_cache_list";
    /**
     * Passed to MqttDBOpenHelper as the schema version when the helper is first created.
     */
    public static final int DATABASE_VERSION = 3;
    /**
     * Reassigned on every getSQLiteProxy call, but the helper's getInstance returns the same
     * instance each time.
     */
    private static MqttDBOpenHelper helper;
    /**
     * Shared between all methods; each call overwrites it, and closeSQLiteDatabase closes
     * whichever database was stored last.
     */
    private SQLiteDatabase db;
    /**
     * Holds the cursor from the latest query so that close() can release it.
     */
    private Cursor cursor;

    private static MqttMessageDbAccess proxy;

    /**
     * A single non-fair permit, so only one batch transaction runs at a time.
     */
    private Semaphore semaphoreTransaction = new Semaphore(1, false); // 信号量
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private Object lock = new Object();

    private MqttMessageDbAccess() {
    }

    /**
     * Must be called before any operation, because the database is opened through the helper set
     * here.
     */
    public static MqttMessageDbAccess getSQLiteProxy(Context paramContext) {
        helper = MqttDBOpenHelper.getInstance(paramContext, DATABASE_NAME, DATABASE_VERSION);
        if (proxy == null) {
            synchronized (MqttMessageDbAccess.class) {
                if (proxy == null) {
                    proxy = new MqttMessageDbAccess();
                }
            }
        }
        return proxy;
    }

    private SQLiteDatabase getSQLiteDataBase(Context context) {
        MXLog.log("mxdebug", "[MqttMessageDbAccess][getDatabase]");
        return SQLCipherDbKeyHelper.getDatabase(context, helper, DATABASE_NAME);
    }

    private void closeSQLiteDatabase() {
        if (db != null) {
            db.close();
        }
    }

    @Override
    public boolean execSQL(String paramString) {
        synchronized (lock) {
            db = getSQLiteDataBase(ContextProvider.getContext());
            try {
                db.execSQL(paramString);
                return true;
            } catch (Exception e) {
                MXLog.log("mxmessage", "[MqttMEssageDbAccess][execSQL] execSQL error {} ", e);
                return false;
            } finally {
                // Runs on both success and failure, so the database never stays open after a
                // single statement.
                closeSQLiteDatabase();
            }
        }
    }

    @Override
    public boolean execSQLList(List<String> paramList) {
        synchronized (lock) {
            db = getSQLiteDataBase(ContextProvider.getContext());
            boolean successFlag = false;
            try {
                semaphoreTransaction.acquire();
                db.beginTransaction();

                for (String cmd : paramList) {
                    db.execSQL(cmd);
                }

                // Any failing statement skips this line, so the whole list rolls back and the
                // method returns false.
                db.setTransactionSuccessful();
                successFlag = true;
            } catch (Exception e) {
                successFlag = false;
            } finally {
                db.endTransaction();
                semaphoreTransaction.release();
                closeSQLiteDatabase();
            }
            return successFlag;
        }
    }

    /**
     * 每项的第一条语句查询计数；计数为0时执行第二条，否则执行第三条（如有）。
     */
    @Override
    public boolean execSQLs(List<String[]> paramList) {
        // Example item: a COUNT query, an INSERT and an UPDATE; a count of 0 runs the INSERT, any
        // other count runs the UPDATE, and an item with no third element or an empty one does
        // nothing on a nonzero count. Any exception rolls back every item.
        db = getSQLiteDataBase(ContextProvider.getContext());
        boolean successFlag = false;
        try {
            semaphoreTransaction.acquire();
            db.beginTransaction();

            for (String[] sqlArray : paramList) {
                int countFlag;
                Cursor cursor = null;
                try {
                    cursor = db.rawQuery(sqlArray[0], null);
                    cursor.moveToFirst();
                    // Reads the first column of the first row, so the first statement of each item
                    // must return a number.
                    countFlag = cursor.getInt(0);
                } finally {
                    if (cursor != null) cursor.close();
                }

                if (countFlag == 0) {
                    if ((sqlArray[1] != null) && (sqlArray[1].length() > 0)) {
                        db.execSQL(sqlArray[1]);
                    }
                } else if ((sqlArray.length > 2) && (sqlArray[2] != null) && (sqlArray[2].length() > 0)) {
                    db.execSQL(sqlArray[2]);
                }
            }
            db.setTransactionSuccessful();
            successFlag = true;
        } catch (Exception e) {
            successFlag = false;
        } finally {
            db.endTransaction();
            semaphoreTransaction.release();
            closeSQLiteDatabase();
        }
        return successFlag;
    }

    @Override
    public boolean execSQLIgnoreError(List<String> paramList) {
        this.db = getSQLiteDataBase(ContextProvider.getContext());
        try {
            // If interrupted, the wait is logged and repeated uninterruptibly; the statements then run.
            this.semaphoreTransaction.acquire();
        } catch (InterruptedException localInterruptedException) {
            MXLog.log("mxmessage", "[execSQLIgnoreError] acquire Transaction error {} ", localInterruptedException);
            this.semaphoreTransaction.acquireUninterruptibly();
            // Restores the interrupt flag after the uninterruptible wait, so callers can still see
            // the interruption.
            Thread.currentThread().interrupt();
        }
        this.db.beginTransaction();
        // Each statement's failure is swallowed, so the rest still run, the transaction commits
        // and the result is always true.
        for (String sql : paramList) {
            try {
                this.db.execSQL(sql);
            } catch (Exception localException) {
            }
        }
        this.db.setTransactionSuccessful();
        this.db.endTransaction();
        this.semaphoreTransaction.release();
        closeSQLiteDatabase();
        return true;
    }

    @Override
    public Cursor query(String paramString) {
        return query(paramString, null);
    }

    @Override
    public Cursor query(String sql, String[] paramArrayOfString) {
        synchronized (lock) {
            db = getSQLiteDataBase(ContextProvider.getContext());
            // Returns null instead of a cursor when the database could not be opened.
            if ((db == null) || (!db.isOpen())) {
                return null;
            }
            // The cursor and database stay open for the caller, who must call close() once done
            // reading.
            cursor = db.rawQuery(sql, paramArrayOfString);
            return cursor;
        }
    }

    @Override
    public void close() {
        if (cursor != null) cursor.close();
        if (db != null) db.close();
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        long uid = 0;
        synchronized (lock) {
            db = getSQLiteDataBase(ContextProvider.getContext());
            try {
                // Returns the row id from insert, or 0 if it throws; the database is closed in
                // either case.
                uid = db.insert(table, nullColumnHack, values);
            } catch (Exception e) {
                MXLog.log("mxmessage", "[MqttMessageDbAccess] insert error {} ", e);
                return 0;
            } finally {
                closeSQLiteDatabase();
            }
            return uid;
        }
    }
}
