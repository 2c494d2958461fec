/*
 * Base SQLCipher open helper that keeps the Context it was built with and can show a blocking
 * notice while a database is being migrated. onCreate and onUpgrade are empty, so subclasses
 * supply any schema work.
 */
package com.welbefen.kit.internal.common.db.cipher;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.welbefen.kit.R;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class BaseDatabaseHelper extends SQLiteOpenHelper {

    protected Context context;
    protected ProgressDialog mProgressDialog;

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Posts the work to the main looper, so a background migration thread can call this. The
     * dialog is shown asynchronously, which means mProgressDialog may still be null right after
     * this returns. Because the dialog is not cancelable, a subclass has to dismiss it through
     * mProgressDialog.
     */
    protected void showDBmigrateDialog(final String noticeStr) {
        Handler handler = new Handler(context.getApplicationContext().getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                mProgressDialog = ProgressDialog.show(context, context.getString(R.string.mx_warning_dialog_title), noticeStr);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        });
    }

}
