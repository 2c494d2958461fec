/*
 * Gives access to one encrypted contact database per user through a single static SQLCipher open
 * helper that every instance shares, with a static counter of live instances. Each constructor
 * bumps the counter under the shared lock and builds the helper only when none exists. Each
 * instance's close() lowers the counter once, and the helper is closed and dropped when the
 * counter reaches zero. The next constructor after that builds a fresh helper for whatever user id
 * it is given.
 */
package com.welbefen.kit.internal.common.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class LocalContactDbAccess {

    public static String  DATABASE_NAME         = "LOCALCONTACT.db";


    private String mPD;

    private static Object     lock              = new Object();

    private static int        refCount          = 0;

    private boolean           isOpened          = false;

    private static DatabaseHelper helper;

    public LocalContactDbAccess(Context c,int userId,String pd) {
        synchronized (lock) {
            refCount++;
            isOpened = true;
            if (helper == null) {

                // The name has to be set before the helper is built, because DatabaseHelper's
                // constructor reads this static field. It is only rewritten while no helper
                // exists, so the user id that built the current helper fixes the file name until
                // that helper is closed.
                DATABASE_NAME = "LOCALCONTACT_"+userId+".db";

                helper = new DatabaseHelper(c);
                mPD = pd;
            }
        }
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase(mPD);
    }


    public void close() {
        // isOpened stops one instance from lowering the shared count twice, for example an
        // explicit close() followed later by finalize().
        if (!isOpened) { return; }
        synchronized (lock) {
            refCount--;
            isOpened = false;
            // The check uses <= rather than == so that a count pushed below zero still releases
            // the helper.
            if (refCount <= 0) {
                if (helper != null) {
                    helper.close();
                    helper = null;
                }
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (isOpened) {
            close();
        }
        super.finalize();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Version 1, with empty onCreate and onUpgrade, so this helper never creates or
            // migrates any tables itself.
            super(context , DATABASE_NAME , null , 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion) {
        }
    }
}
