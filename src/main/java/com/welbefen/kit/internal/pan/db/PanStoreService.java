/*
 * Wraps one static writable pan_store database opened when the singleton is first requested, and
 * runs each query and change under a single lock object. The helper methods scope their work to
 * the current user's identity id: a soft clear that marks finished rows as not existing, a
 * recursive hard delete of a folder tree by fid, a check for any row, and the newest rs_mtime.
 * query hands its cursor back open for the caller to close, while the helpers here close their
 * own.
 */
package com.welbefen.kit.internal.pan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.pan.PanUploadQueue;

import net.sqlcipher.database.SQLiteDatabase;

public class PanStoreService {
	private static SQLiteDatabase db;

	private static PanStoreDBHelper dbHelper;

	private static PanStoreService uniqueInstance;

	private static Object lock = new Object();

	private PanStoreService() {

	}

	/**
	 * The database is opened once, on the first call, with the context passed then; contexts
	 * passed later are not used.
	 */
	public static PanStoreService getInstance(Context context) {

		if (uniqueInstance == null) {
			synchronized (lock) {
				if (uniqueInstance == null) {
					dbHelper = PanStoreDBHelper.getInstance(context);
					db = dbHelper.getWritableDatabase(context);
					uniqueInstance = new PanStoreService();
				}
			}
		}
		return uniqueInstance;
	}

	public Cursor query(String sql, String[] selectionArgs) {
		synchronized (lock) {
			return db.rawQuery(sql, selectionArgs);
		}
	}

	public long insert(String tableName, String nullColumnHack, ContentValues initialValues) {
		synchronized (lock) {
			return db.insert(tableName, nullColumnHack, initialValues);
		}
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		synchronized (lock) {
			return db.delete(table, whereClause, whereArgs);
		}
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		synchronized (lock) {
			return db.update(table, values, whereClause, whereArgs);
		}
	}

	/**
	 * 清空数据 不清空正在上传的任务
	 */
	public void clearTable(String table) {
		// Rows are not removed: exist_status becomes N only for this user's rows whose upload
		// status is upload_complete, so uploading, stopped and failed rows stay visible to queries
		// that require Y.
		synchronized (lock) {
			UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
			if (userAccount != null && userAccount.getCurrentIdentity() != null) {
				String[] selectionArgs = new String[] { String.valueOf(userAccount.getCurrentIdentity().getId()), PanUploadQueue.PAN_UPLOAD_COMPLETE };
				ContentValues values = new ContentValues();
				values.put("exist_status", "N");
				update(table, values, "current_user_id = ? and file_upload_status = ?", selectionArgs);
			}
		}
	}

	public boolean dbExits(String table) {
		synchronized (lock) {
			// This checks whether the table holds at least one row.
			Cursor cursor = db.query(table, null, null, null, null, null, null);
			try {
				// An empty table gives false, the same as a null cursor.
				if (cursor != null && cursor.moveToFirst()) return true;
				return false;
			} finally {
				if (cursor != null) cursor.close();
			}

		}
	}

	/**
	 * 删除fid 和 fid 所对应的文件夹下的所有文件
	 */
	public void deleteFileAndDir(long fid) {
		// Java's intrinsic locks are reentrant, so the recursive call and the delete helpers can
		// take lock again on this thread.
		synchronized (lock) {
			UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

			if (userAccount != null && userAccount.getCurrentIdentity() != null) {

				// The row itself is deleted before its children are read, and rows are removed
				// outright rather than marked through exist_status.
				deleteByFid(userAccount.getCurrentIdentity().getId(), fid);

				String[] selectionArgs = new String[] { String.valueOf(userAccount.getCurrentIdentity().getId()), String.valueOf(fid) };

				String sql = "SELECT * FROM pan_store WHERE current_user_id = ? and parent = ?";

				Cursor cursor = null;
				try {
					cursor = query(sql, selectionArgs);
					if (cursor != null) {
						// Example: deleting folder 5 removes row 5; a dir child 8 then recurses to
						// remove 8 and its own children, and a file child 9 is deleted directly.
						// Rows with any other type are left, and the child query does not filter
						// on exist_status.
						while (cursor.moveToNext()) {
							String type = cursor.getString(cursor.getColumnIndex("type"));
							if (TextUtils.equals(type, "dir")) {
								fid = cursor.getLong(cursor.getColumnIndex("fid"));
								deleteFileAndDir(fid);
							} else if (TextUtils.equals(type, "file")) {
								fid = cursor.getLong(cursor.getColumnIndex("fid"));
								deleteByFid(userAccount.getCurrentIdentity().getId(), fid);
							}
						}
					}
				} finally {
					if (cursor != null) cursor.close();
				}
			}
		}
	}

	/**
	 * Deletes every row with that user and fid, whatever its type or status; it takes the lock
	 * inside delete, so callers need not hold it.
	 */
	public void deleteByFid(int currentUserId, long fid) {
		delete("pan_store", "current_user_id = ? and fid = ?", new String[] { String.valueOf(currentUserId), String.valueOf(fid) });
	}

	/**
	 * 获取最近的更新的一条数据的时间戳
	 */
	public long getMostTimeLevel() {
		// Returns the rs_mtime of this user's first row in descending rs_mtime order, or 0 when
		// there is no current identity or no row.
		synchronized (lock) {
			UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
			
			if (userAccount != null && userAccount.getCurrentIdentity() != null) {

				String[] selectionArgs = new String[] { String.valueOf(userAccount.getCurrentIdentity().getId())};

				String sql = "SELECT * FROM pan_store WHERE current_user_id = ?" + " ORDER BY rs_mtime"
						+ " DESC";

				Cursor cursor = null;
				try {
					cursor = query(sql, selectionArgs);
					if (cursor != null) {
						if(cursor.moveToFirst()){
							return cursor.getLong(cursor.getColumnIndex("rs_mtime")) ;
						}
							cursor.close();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}
			}
		}
		return 0;
	}

}
