/*
 * Opens the encrypted pan store database through one static helper shared by every instance, and
 * counts open instances so that helper is closed only when the last one closes. The schema is the
 * single pan_store table, where exist_status defaults to Y and file_upload_status defaults to
 * upload_complete.
 */
package com.welbefen.kit.internal.pan.db;

import android.content.Context;

import com.welbefen.kit.internal.common.db.cipher.BaseDatabaseHelper;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

public class PanStoreDBHelper {

	private static final String DBNAME = "mx_pan_store.db";

	private static final int VERSION = 62700000;

	private static final String TABLE_NAME = "pan_store";

	private static volatile PanStoreDBHelper uniqueInstance;

	private static DatabaseHelper helper;

	/**
	 * Goes up once per constructed instance and down once per instance in close, always under lock
	 * together with the helper.
	 */
	private static int refCount = 0;

	private boolean isOpened;

	private static Object lock = new Object();

	private static class DatabaseHelper extends BaseDatabaseHelper {

		public DatabaseHelper(Context context) {
			super(context, DBNAME, null, VERSION);
			MXLog.log("mxdebug", "PanStoreDBHelper [PanStoreDBHelper]Create finish");
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Dropping first makes onCreate start from an empty table; the empty onUpgrade is then
			// called with 0 as the old version.
			db.execSQL("DROP TABLE if exists " + TABLE_NAME);
			db.execSQL("create table " + TABLE_NAME + " (_id integer primary key autoincrement, fid char(20), parent char(20), name TEXT, size char(20), c_ctime char(20), c_atime char(20), "
					+ "c_mtime char(20), s_mtime char(20), rs_mtime char(20), creator TEXT, editor TEXT, type TEXT, icon TEXT, contentType TEXT, read TEXT, write TEXT, "
					+ "file_preview_url TEXT, current_user_id char(20), file_local_original_path TEXT, file_upload_status TEXT not NULL DEFAULT 'upload_complete', "
					+ "file_download_status TEXT, file_pan_local_path TEXT, exist_status TEXT not NULL DEFAULT 'Y');");
			onUpgrade(db, 0, VERSION);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}

	public static PanStoreDBHelper getInstance(Context context) {
		if (uniqueInstance == null) {
			synchronized (PanStoreDBHelper.class) {
				if (uniqueInstance == null) {
					uniqueInstance = new PanStoreDBHelper(context);
				}
			}
		}
		return uniqueInstance;
	}

	/**
	 * Public besides getInstance, so each extra instance also adds to refCount; whichever instance
	 * comes first builds the shared helper with its context.
	 */
	public PanStoreDBHelper(Context context) {
		synchronized (lock) {
			++refCount;
			isOpened = true;
			if (helper == null) {
				helper = new DatabaseHelper(context);
			}
		}
	}

	public SQLiteDatabase getWritableDatabase(Context context) {
		return SQLCipherDbKeyHelper.getDatabase(context, helper, DBNAME);
	}

	public SQLiteDatabase getReadableDatabase(Context context) {
		return SQLCipherDbKeyHelper.getReadableDatabase(context, helper, DBNAME);
	}

	public void close() {
		// isOpened makes a second close on the same instance, including the one from finalize,
		// leave refCount unchanged.
		if (!this.isOpened) {
			return;
		}
		synchronized (lock) {
			--refCount;
			this.isOpened = false;
			if (refCount <= 0) {
				if (helper != null) {
					helper.close();
				}
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		if (this.isOpened) {
			close();
		}
		super.finalize();
	}

}
