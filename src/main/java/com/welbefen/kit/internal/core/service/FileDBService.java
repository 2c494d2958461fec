/*
 * Keeps local records of downloaded files in the SQLite table WBFile and removes the matching
 * files from disk. A lazily built singleton holds the application context, while the database
 * handle and its helper sit in static fields. Reads turn each row into a FilePO through
 * getFileFromC. Inserts stamp each row with the current identity's id in EXT_1 and the download
 * time in EXT_2, and the per-user queries filter and sort on these. Instance methods that use the
 * static db read it without a null check, so getInstance must run first.
 */
package com.welbefen.kit.internal.core.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.assist.FileDownloadDBHelper;
import com.welbefen.kit.internal.common.bean.DecorateFilePO;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FileDBService {

	/**
	 * db and dbHelper are static and shared by every instance. getInstance sets both on first use,
	 * and reInit reuses them.
	 */
	private static SQLiteDatabase db;

	private static FileDownloadDBHelper dbHelper;

	/**
	 * Volatile, so the unsynchronized first check in getInstance never sees a half-built instance.
	 */
	private static volatile FileDBService uniqueInstance = null;

	/**
	 * Guards creation only. Later calls to getInstance skip the lock.
	 */
	private static Object lock = new Object();

	/**
	 * Always an application context, replaced on each later getInstance call.
	 */
	private Context context;

	/**
	 * Also overwrites the static helper, so calling this constructor directly replaces the shared
	 * helper without opening a database.
	 */
	public FileDBService(Context context) {
		dbHelper = new FileDownloadDBHelper(context.getApplicationContext());
		this.context = context.getApplicationContext();
	}

	/**
	 * The first call builds the instance and opens the database. Every later call goes through
	 * reInit, which keeps the application context and reuses the shared helper.
	 */
	public static FileDBService getInstance(Context context) {
		if (uniqueInstance == null) {
			synchronized (lock) {
				if (uniqueInstance == null) {
					FileDBService instance = new FileDBService(context);
					dbHelper = new FileDownloadDBHelper(context.getApplicationContext());
					// Opens the shared writable handle that the query and insert methods use
					// directly.
					db = dbHelper.getWritableDatabase();
					uniqueInstance = instance;
				}
			}
		} else {
			// Later calls refresh the stored context and the shared handle on the existing
			// instance.
			uniqueInstance.reInit(context);
		}
		return uniqueInstance;
	}

	/**
	 * A new helper is made only when none exists. The handle is then taken again from the helper.
	 */
	private void reInit(Context context) {
		this.context = context.getApplicationContext();
		if (dbHelper == null) {
			dbHelper = new FileDownloadDBHelper(this.context);
		}
		db = dbHelper.getWritableDatabase();
	}

	/**
	 * Returns true only when both the file exists on disk and a row exists for its download URL.
	 * The file path is the download root joined with the name DownloaderManager derives from the
	 * URL.
	 */
	public boolean isExistTheFile(FilePO filePO) {

		String local_path = DownloaderManager.getInstance(context).getFileName(filePO.getDownload_url());
		File file = new File(MXKit.getInstance().getKitConfiguration().getDownloadFileRoot() + local_path);
		if (!file.exists()) {
			return false;
		}
		return isExistTheFile(filePO.getDownload_url());
	}

	public boolean isExistTheFile(String url) {
		// The URL is bound as a parameter. String.valueOf turns a null URL into the text "null",
		// so a null argument looks for that literal.
		String query_count = "select count(1) as num" + " from " + "WBFile" + " where " + "download_url" + " = ?";
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query_count, new String[] { String.valueOf(url) });
			int count = 0;
			// A count query yields a single row, so the loop reads its one value.
			while (cursor.moveToNext()) {
				count = cursor.getInt(0); // 索引
			}
			if (count > 0) {
				return true;
			} else {
				return false;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns the _id of the first row with this download URL, or -1 when none matches. It uses a
	 * handle taken from the helper rather than the static field.
	 */
	public int queryFileIDByDownLoadUrl(String download_url) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = null;
		int id = -1;

		try {
			String sql_query = "select * from WBFile where download_url = ?";
			cursor = db.rawQuery(sql_query, new String[] { String.valueOf(download_url) });
			if (cursor.moveToNext()) {
				id = cursor.getInt(cursor.getColumnIndex("_id"));
			}
			return id;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	public boolean deleteByUrl(String url) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db == null) {
			if (db != null) {
				db.close();
			}
			return false;
		}
		Cursor cursor = null;
		try {
			// Only the first matching row is read, and only its file on disk is removed. The row
			// itself stays. The result is true only when the file existed and File.delete
			// succeeded, and any exception yields false.
			String sql_query = "select local_path from WBFile where download_url = ?";
			cursor = db.rawQuery(sql_query, new String[] { String.valueOf(url) });
			if (cursor.moveToNext()) {
				String path = cursor.getString(cursor.getColumnIndex("local_path"));
				File file = new File(path);
				if (file.exists()) {
					return file.delete();
				}
			}

		} catch (Exception e) {
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * The userID argument takes no part in the query, so a row of any identity can match. All
	 * matches are read, but only the first is returned, or null when there are none.
	 */
	public FilePO queryFileByURL(int userID,String url) {
		ArrayList<FilePO> files = new ArrayList<>();
		FilePO filePO;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from " + "WBFile" + " where download_url = ?",
					new String[] { url });
			cursor.moveToFirst();
			// The cursor is moved to the first row before the loop, and the loop runs getCount
			// times. An empty result therefore skips the body.
			for (int i = 0; i < cursor.getCount(); i++) {
				filePO = new FilePO();
				getFileFromC(cursor, filePO);
				files.add(filePO);
				cursor.moveToNext();
			}
			if (files.isEmpty()) {
				return null;
			} else {
				return files.get(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

	}

	/**
	 * Matches rows of this identity whose name contains the text, newest EXT_2 first. For example,
	 * "report" becomes the pattern %report%. Any % or _ in the name act as LIKE wildcards, and a
	 * null name becomes %null%.
	 */
	public List<FilePO> fuzzyQueryFileByName(int userID, String fileName) {
		ArrayList<FilePO> files = new ArrayList<FilePO>();
		FilePO filePO = null;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from " + "WBFile" + " where (EXT_1 = ? and name like ?) order by EXT_2 DESC",
					new String[] { String.valueOf(userID), '%' + fileName + '%' });
			while (cursor.moveToNext()) {
				filePO = new DecorateFilePO();
				getFileFromC(cursor, filePO);
				files.add(filePO);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return files;
	}

	/**
	 * Returns every row for every identity, newest EXT_2 first, as plain FilePO objects.
	 */
	public ArrayList<FilePO> getDownloadedFile() {
		ArrayList<FilePO> files = new ArrayList<>();

		FilePO filePO;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from " + "WBFile" + " order by EXT_2 DESC", new String[] {});
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				filePO = new FilePO();
				getFileFromC(cursor, filePO);
				files.add(filePO);
				cursor.moveToNext();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return files;
	}

	/**
	 * Returns this identity's rows, newest EXT_2 first, as DecorateFilePO objects. Rows whose
	 * local path lies inside the skin folder are deleted by id during the scan and left out of the
	 * result.
	 */
	public ArrayList<FilePO> getDownloadedFileByUser(int userID) {
		ArrayList<FilePO> files = new ArrayList<>();
		FilePO filePO;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from WBFile where EXT_1 = ? order by EXT_2 DESC",
					new String[] { String.valueOf(userID) });
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				filePO = new DecorateFilePO();
				getFileFromC(cursor, filePO);
				// 皮肤文件不在下载列表中显示，直接删除记录
				if (!TextUtils.isEmpty(filePO.getLocal_file_path()) && filePO.getLocal_file_path().contains(
						MXKit.getInstance().getKitConfiguration().getSkinFolder())) {
					deleteDownloadedFileByID(filePO.getId());
				} else {
					files.add(filePO);
				}
				cursor.moveToNext();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return files;
	}

	/**
	 * Copies the columns of the cursor's current row into the given object. The caller owns the
	 * cursor's position and closing.
	 */
	private void getFileFromC(Cursor cursor, FilePO filePO) {
		filePO.setOriginal_type(cursor.getString(cursor.getColumnIndex("origin_type")));
		filePO.setLocal_file_path(cursor.getString(cursor.getColumnIndex("local_path")));
		filePO.setOriginal_id(cursor.getString(cursor.getColumnIndex("origin_id")));
		filePO.setAccess_control(cursor.getString(cursor.getColumnIndex("access_control")));
		filePO.setApi_url(cursor.getString(cursor.getColumnIndex("api_url")));
		filePO.setCatalog(cursor.getString(cursor.getColumnIndex("catalog")));
		filePO.setConversation_id(cursor.getString(cursor.getColumnIndex("conversation_id")));
		filePO.setCreated_at(cursor.getString(cursor.getColumnIndex("created_at")));
		filePO.setCreator_id(cursor.getInt(cursor.getColumnIndex("creator_id")));
		filePO.setDescription(cursor.getString(cursor.getColumnIndex("description")));
		filePO.setDownload_url(cursor.getString(cursor.getColumnIndex("download_url")));
		filePO.setGroup_id(cursor.getString(cursor.getColumnIndex("group_id")));
		filePO.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
		filePO.setId(cursor.getInt(cursor.getColumnIndex("_id")));
		// is_followed_by is read as text. Boolean.parseBoolean yields true only for "true",
		// ignoring case, and false for anything else, including null.
		filePO.setIs_followed_by(Boolean.parseBoolean(cursor.getString(cursor
				.getColumnIndex("is_followed_by"))));
		filePO.setName(cursor.getString(cursor.getColumnIndex("name")));
		filePO.setPreview_url(cursor.getString(cursor.getColumnIndex("preview_url")));
		filePO.setSize(cursor.getInt(cursor.getColumnIndex("size")));
		filePO.setThumbnail_url(cursor.getString(cursor.getColumnIndex("thumbnail_url")));
		filePO.setType(cursor.getString(cursor.getColumnIndex("type")));
		filePO.setUpdate_at(cursor.getString(cursor.getColumnIndex("update_at")));
		filePO.setUpdate_count(cursor.getInt(cursor.getColumnIndex("updates_count")));
		filePO.setOpen_preview_url(cursor.getString(cursor.getColumnIndex("open_preview_url")));
		filePO.setContent_type(cursor.getString(cursor.getColumnIndex("content_type")));

		filePO.setLocal_file_path(cursor.getString(cursor.getColumnIndex("local_path")));
		// EXT_2 holds the download time as text. When it is null or empty, download_at is left
		// unchanged. A non-numeric value makes Long.parseLong throw a NumberFormatException.
		String download_at = cursor.getString(cursor.getColumnIndex("EXT_2"));

		if (download_at != null && !"".equals(download_at)) {
			filePO.setDownload_at(Long.parseLong(download_at));
		}
	}

	/**
	 * Inserts one row per file as separate statements. A failure part way leaves the earlier rows
	 * in place. Every row gets the current user's identity id, so a current user with an identity
	 * must exist.
	 */
	public void saveDownloadedFile(List<FilePO> files) {
		for (FilePO po : files) {
			db.execSQL(
					"insert into " + "WBFile"
							+ " ( access_control, api_url, catalog, conversation_id, created_at, creator_id, description, download_url, group_id, icon, is_followed_by, name, preview_url, size, thumbnail_url, type, update_at, updates_count, open_preview_url, content_type, EXT_1, EXT_2,origin_type,local_path,origin_id) "
							+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[] { po.getAccess_control(), po.getApi_url(),
							po.getCatalog(), po.getConversation_id(), po.getCreated_at(), po.getCreator_id(),
							po.getDescription(), po.getDownload_url(), po.getGroup_id(), po.getIcon(),
							po.isIs_followed_by(), po.getName(), po.getPreview_url(), po.getSize(),
							po.getThumbnail_url(), po.getType(), po.getUpdate_at(), po.getUpdate_count(),
							po.getOpen_preview_url(), po.getContent_type(), String.valueOf(MXCacheManager.getInstance()
									.getCurrentUser().getCurrentIdentity().getId()), String.valueOf(po.getDownload_at()),
							po.getOriginal_type(), po.getLocal_file_path(), po.getOriginal_id() });

		}
	}

	// 将下载的文件记录保存到本地数据库
	public void saveDownloadedFile(FilePO po) {

		// The 25 values must follow the same order as the 25 listed columns. EXT_1 takes the
		// current identity id and EXT_2 takes download_at as text.
		db.execSQL(
				"insert into " + "WBFile"
						+ " ( access_control, api_url, catalog, conversation_id, created_at, creator_id, description, download_url, group_id, icon, is_followed_by, name, preview_url, size, thumbnail_url, type, update_at, updates_count, open_preview_url, content_type, EXT_1, EXT_2,origin_type,local_path,origin_id) "
						+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] { po.getAccess_control(), po.getApi_url(), po.getCatalog(),
						po.getConversation_id(), po.getCreated_at(), po.getCreator_id(), po.getDescription(),
						po.getDownload_url(), po.getGroup_id(), po.getIcon(), po.isIs_followed_by(), po.getName(),
						po.getPreview_url(), po.getSize(), po.getThumbnail_url(),
						po.getType(), po.getUpdate_at(), po.getUpdate_count(), po.getOpen_preview_url(),
						po.getContent_type(),
						String.valueOf(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()),
						String.valueOf(po.getDownload_at()), po.getOriginal_type(), po.getLocal_file_path(),
						po.getOriginal_id() });
	}

	/**
	 * A null or empty collection returns at once, which also avoids building an empty IN list.
	 * Each file is first removed through deleteDownloadedFile. Then one statement deletes all the
	 * ids, for example ids 3 and 7 give delete from WBFile where _id in(3,7).
	 */
	public <F extends FilePO> void deleteFiles(Collection<F> filePOs) {

		if (filePOs == null || filePOs.size() == 0) {
			return;
		}
		StringBuilder sBuilder = new StringBuilder();
		Iterator<F> iterator = filePOs.iterator();
		while (iterator.hasNext()) {
			FilePO po = iterator.next();
			deleteDownloadedFile(po);
			sBuilder.append(po.getId());
			if (iterator.hasNext()) {
				sBuilder.append(",");
			}
		}
		db.execSQL("delete from WBFile where _id in(" + sBuilder.toString() + ")");
	}

	/**
	 * The row is deleted before the file. For original type "6", the stored local path is removed.
	 * For other types, the file of the same name under the download root is removed. File errors
	 * are logged, not thrown, so the row deletion stands either way.
	 */
	public void deleteDownloadedFile(FilePO po) {
		db.delete("WBFile", "_id = ?", new String[] { String.valueOf(po.getId()) });
		try {
			if (TextUtils.equals(po.getOriginal_type(), String.valueOf(6))) {
				File file = new File(po.getLocal_file_path());
				if (file.exists()) {
					file.delete();
				}
			} else {
				deletelocalDownloadedFile(po.getName());
			}
		} catch (Exception e) {
			MXLog.log("mxdebug", "[FileDBService][deleteDownloadedFile] delete file error {} ", e);
		}
	}

	/**
	 * The path is the download root joined directly with the name. A missing file is ignored, and
	 * any exception is printed.
	 */
	public void deletelocalDownloadedFile(String name) {
		try {
			MXKit mxKit = MXKit.getInstance();
			File file = new File(mxKit.getKitConfiguration().getDownloadFileRoot() + name);
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears the whole table for every identity but leaves the files on disk. It locks on the
	 * singleton, so getInstance must have run first.
	 */
	public void deleteMyDownloadFiles() {
		synchronized (uniqueInstance) {
			if (dbHelper == null) {
				dbHelper = new FileDownloadDBHelper(context);
			}
			db = dbHelper.getWritableDatabase();
			db.delete("WBFile", null, null);

		}
	}

	/**
	 * Removes one row by id using the database taken from the shared helper.
	 */
	public void deleteDownloadedFileByID(int file_id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete("WBFile", "_id = ?", new String[] { String.valueOf(file_id) });
	}

}
