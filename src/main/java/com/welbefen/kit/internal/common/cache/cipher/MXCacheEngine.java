/*
 * Keeps a process-wide SQLCipher database of cached people and skin themes, and mirrors person
 * rows into the in-memory MXPersonCacheHolder. getInstance must be called first: it opens the
 * database once into static fields that every other method reads, and close clears them so a later
 * getInstance opens it again. Person writes build a CachePerson, pass it to the holder, then
 * upsert it with the statement from jointSql and the values from jointArgs. Reads turn cursor rows
 * into objects through getCachePersonValues or getCacheThemesValue, and person reads also mark the
 * holder as initialized. Person-table work is serialized on the lock object, the theme read and
 * fixOldValue lock on the instance, and insertThemsSkin takes no lock.
 */
package com.welbefen.kit.internal.common.cache.cipher;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.welbefen.kit.internal.common.bean.SkinMessageBean;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * 缓存引擎
 */
public class MXCacheEngine {

	/**
	 * Replaced with the application context on every getInstance call, even when the instance
	 * already exists, and cleared by close.
	 */
	private static Context mContext = null;

	/**
	 * Opened once from db in getInstance; every query and write in this class runs on it, and
	 * close sets it back to null.
	 */
	private static SQLiteDatabase mDatabase;
	private static CacheDbAccess db;
	/**
	 * Instance field, so the instance created after a close gets a new lock object.
	 */
	private final Object lock = new Object();

	private static final String TABLE_CACHE_PERSON_LIST = "cache_person_list";
	private static final String TABLE_CHANGE_SKIN_THEMES = "change_skin_themes";

	/**
	 * Null until the first getInstance and again after close.
	 */
	private static MXCacheEngine uniqueInstance = null;

	private MXCacheEngine() {
	}

	/**
	 * Return the only MXCacheEngine object
	 */
	public static MXCacheEngine getInstance(Context context) {
		// Runs outside the class lock, so concurrent callers may overwrite the context before the
		// instance is created.
		mContext = context.getApplicationContext();
		synchronized (MXCacheEngine.class) {
			// Only the first call, or the first after close, creates the access helper and opens
			// the database; later calls return the same instance.
			if (uniqueInstance == null) {
				uniqueInstance = new MXCacheEngine();
				db = new CacheDbAccess(mContext);
				mDatabase = db.getDatabase(mContext);
				try {
					// Turns off SQLite's wait for disk syncs after writes; a failure here is only
					// printed and the instance is still returned.
					mDatabase.execSQL("PRAGMA synchronous = OFF");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return uniqueInstance;
	}

	public void close() {
		// Takes the class lock before the instance lock so a concurrent getInstance cannot create
		// a new instance while the old one is being torn down.
		synchronized (MXCacheEngine.class) {
		synchronized (lock) {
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
	}

	/**
	 * Reads the current cursor row by column name; is_active maps nonzero to true, and a null or
	 * empty dept_name is stored as "无", e.g. a row with dept_name "" yields "无".
	 */
	private void getCachePersonValues(CachePerson lastContact, Cursor cursor) {
		lastContact
				.setPersonID(cursor.getInt(cursor.getColumnIndex("person_id")));
		lastContact.setName(cursor.getString(cursor.getColumnIndex("name")));
		lastContact.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
		lastContact.setShort_pinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
		lastContact.setAvatar_url(cursor.getString(cursor
				.getColumnIndex("avatar_url")));
		lastContact.setLogin_name(cursor.getString(cursor
				.getColumnIndex("login_name")));
		lastContact.setRole_code(cursor.getInt(cursor
				.getColumnIndex("role_code")));
		lastContact
				.setActived(cursor.getInt(cursor.getColumnIndex("is_active")) != 0);
		String dept_name = cursor
				.getString(cursor.getColumnIndex("dept_name"));
		if (TextUtils.isEmpty(dept_name))
			dept_name = "无";
		else
			dept_name = cursor.getString(cursor.getColumnIndex("dept_name"));
		lastContact.setDept_name(dept_name);

	}

	public void saveCachePerson(CachePerson cachePerson) {

		// getCachePersonById takes the same lock again, which Java monitors allow on the same
		// thread.
		synchronized (lock) {
			try {
				// A role code of -1 keeps the stored one: incoming -1 with stored 3 saves 3, and
				// with no stored row -1 is written as is.
				if (cachePerson.getRole_code() == -1) {
					CachePerson oldValue = getCachePersonById(cachePerson
							.getPersonID());
					if (oldValue != null) {
						cachePerson.setRole_code(oldValue.getRole_code());
					}
				}
				// The holder is updated before the write, so if the SQL throws the holder still
				// keeps the new values; exceptions are printed and not rethrown.
				MXPersonCacheHolder.getInstance().putCachePerson(cachePerson);
				mDatabase.execSQL(jointSql(), jointArgs(cachePerson));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Rewrites the whole stored row with only the avatar changed; nothing happens if the person is
	 * not stored.
	 */
	public void updateCachePeson(int personId, String avatarUrl) {
		synchronized (lock) {
			try {
				CachePerson cachePerson = getCachePersonById(personId);
				if (cachePerson != null) {
					cachePerson.setAvatar_url(avatarUrl);
					MXPersonCacheHolder.getInstance().putCachePerson(cachePerson);
					mDatabase.execSQL(jointSql(), jointArgs(cachePerson));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Same read-modify-write as the avatar update, but replaces the department name, which is
	 * stored as given with no "无" default.
	 */
	public void updateCachePersonByDeptName(int personId, String deptName) {
		synchronized (lock) {
			try {
				CachePerson cachePerson = getCachePersonById(personId);
				if (cachePerson != null) {
					cachePerson.setDept_name(deptName);
					MXPersonCacheHolder.getInstance().putCachePerson(cachePerson);
					mDatabase.execSQL(jointSql(), jointArgs(cachePerson));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Values follow the column order of jointSql; the active flag is stored as 1 or 0 and the
	 * avatar comes from getAvatarUrlForDB.
	 */
	private Object[] jointArgs(CachePerson cachePerson) {
		return new Object[] { cachePerson.getPersonID(), cachePerson.getName(),
				cachePerson.getPinyin(), cachePerson.getShort_pinyin(),
				cachePerson.getAvatarUrlForDB(), cachePerson.getLogin_name(),
				cachePerson.getRole_code(), cachePerson.isActived() ? 1 : 0,
				cachePerson.getDept_name() };
	}

	/**
	 * Returns null when the database file is missing or no row matches; if several rows match, the
	 * last one read wins.
	 */
	public CachePerson getCachePersonByLoginName(String loginName) {
		if (isDBNotExist()) {
			return null;
		}

		CachePerson cachePerson = null;
		Cursor personCursor = null;

		synchronized (lock) {
			try {
				personCursor = mDatabase
						.rawQuery(
								"SELECT * FROM " + TABLE_CACHE_PERSON_LIST
										+ " WHERE login_name = ?",
								new String[] { loginName });
				while (personCursor.moveToNext()) {
					cachePerson = new CachePerson();
					getCachePersonValues(cachePerson, personCursor);
				}
				// Set init is true when get person object.
				MXPersonCacheHolder.getInstance().saveInitFlag();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (personCursor != null) {
					personCursor.close();
				}
			}
		}

		return cachePerson;
	}

	/**
	 * Same lookup as by login name but keyed on person_id, bound as a string.
	 */
	public CachePerson getCachePersonById(int personId) {
		if (isDBNotExist()) {
			return null;
		}

		CachePerson cachePerson = null;

		synchronized (lock) {
			Cursor personCursor = null;
			try {
				personCursor = mDatabase
						.rawQuery(
								"SELECT * FROM " + TABLE_CACHE_PERSON_LIST
										+ " WHERE person_id = ?",
								new String[] { String.valueOf(personId) });
				while (personCursor.moveToNext()) {
					cachePerson = new CachePerson();
					getCachePersonValues(cachePerson, personCursor);
				}
				// Set init is true when get person object.
				MXPersonCacheHolder.getInstance().saveInitFlag();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (personCursor != null) {
					personCursor.close();
				}
			}
		}

		return cachePerson;
	}

	/**
	 * Returns the stored is_active for the id, or false when the file is missing or no row exists;
	 * query errors propagate to the caller.
	 */
	private synchronized boolean fixOldValue(int id) {
		if (isDBNotExist()) {
			return false;
		}
		Cursor cursor = null;
		try {
			cursor = mDatabase.rawQuery(
					"select is_active from cache_person_list where person_id = ?", new Object[] { id });
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getInt(cursor.getColumnIndex("is_active")) != 0;
			}
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Loads every stored person into the in-memory holder. The transaction is ended whenever it
	 * was begun, even when the query fails.
	 */
	public void initAllCachePerson() {
		if (isDBNotExist()) {
			return;
		}

		Cursor personCursor = null;
		boolean transactionStarted = false;

		synchronized (lock) {
			try {

				mDatabase.beginTransaction();
				transactionStarted = true;
				CachePerson cachePerson = null;

				personCursor = mDatabase.rawQuery("SELECT * FROM "
						+ TABLE_CACHE_PERSON_LIST, null);

				while (personCursor.moveToNext()) {
					cachePerson = new CachePerson();
					getCachePersonValues(cachePerson, personCursor);
					MXPersonCacheHolder.getInstance().putCachePerson(
							cachePerson);
				}

				mDatabase.setTransactionSuccessful();

				// Set init is true when get person object.
				MXPersonCacheHolder.getInstance().saveInitFlag();

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (transactionStarted) {
					// Ends the transaction before closing the cursor, and only when
					// beginTransaction succeeded.
					mDatabase.endTransaction();
				}
				if (personCursor != null) {
					personCursor.close();
				}
			}
		}
	}

	/**
	 * The active flag is not taken from the contact but from the stored row, so a person not yet
	 * stored is saved inactive.
	 */
	public void saveCachePerson(ContactPeople people) {
		CachePerson cachePerson = new CachePerson();
		cachePerson.setPersonID(people.getPerson_id());
		cachePerson.setName(people.getPerson_name());
		String dept_name = people.getDept_name();
		if (TextUtils.isEmpty(dept_name)) {
			dept_name = "无";
		} else {
			dept_name = people.getDept_name();
		}
		cachePerson.setDept_name(dept_name);

		cachePerson.setPinyin(people.getPinyin());
		cachePerson.setShort_pinyin(people.getShort_pinyin());
		cachePerson.setAvatar_url(people.getAvatar_urlForDB());
		cachePerson.setLogin_name(people.getLogin_name());
		boolean isActive = fixOldValue(people.getPerson_id());
		cachePerson.setActived(isActive);

		saveCachePerson(cachePerson);
	}

	/**
	 * Unlike the contact variant, the active flag comes straight from the extension.
	 */
	public void saveCachePerson(WBPersonExtension personExtension) {
		CachePerson cachePerson = new CachePerson();
		cachePerson.setPersonID(personExtension.getId());
		String dept_name = personExtension.getDepartment();
		if (TextUtils.isEmpty(dept_name)) {
			dept_name = "无";
		} else {
			dept_name = personExtension.getDepartment();
		}
		cachePerson.setDept_name(dept_name);

		cachePerson.setName(personExtension.getName());
		cachePerson.setPinyin(personExtension.getPinyin());
		cachePerson.setShort_pinyin(personExtension.getShort_pinyin());
		cachePerson.setAvatar_url(personExtension.getAvatar_urlForDB());
		cachePerson.setLogin_name(personExtension.getLogin_name());
		cachePerson.setActived(personExtension.isActived());

		saveCachePerson(cachePerson);
	}

	/**
	 * Upserts a single is_init = 1 row into init_flag; failures are printed and logged under the
	 * "mxdebug" tag.
	 */
	public void writeSQLToOpenDB() {
		synchronized (lock) {
			try {
				String sql = "INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)";

				mDatabase.execSQL(sql, new Object[] {});
			} catch (Exception e) {
				e.printStackTrace();
				MXLog.log("mxdebug",
						"MXCacheEngine [writeSQLToOpenDB]Exception:"
								+ e.getMessage());
			}
		}
	}

	/**
	 * Checks the database by file name on every read, so reads return empty results rather than
	 * touching a missing file.
	 */
	private boolean isDBNotExist() {
		String cacheDBName = "LOCALCACHE_CIPHERED.db";
		boolean isExist = WBSysUtils.checkDBExists(cacheDBName);
		return !isExist;
	}

	/**
	 * Every value is bound as a string, with used as "1" or "0"; there is no existence check or
	 * catch, so SQL errors reach the caller.
	 */
	public void insertThemsSkin(SkinMessageBean bean,int currentUserId) {

		mDatabase
				.execSQL(
						"INSERT OR REPLACE INTO "
								+ TABLE_CHANGE_SKIN_THEMES
								+ " (themes_id, name, description, source_pkg_android, uuid, cover_image, timestamp, used, preview_images, current_user_id, type) "
								+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new String[] { bean.getThemesId(), bean.getName(),
								bean.getDescription(),
								bean.getSourcePkgAndroid(), bean.getUuid(),
								bean.getCoverImage(), bean.getTimestamp(),
								bean.isUsed() ? String.valueOf(1) : String.valueOf(0), bean.getPreviewImages(),String.valueOf(currentUserId) ,String.valueOf(bean.getType())});
	}

	/**
	 * Locks on the instance rather than the lock object; returns the last matching row or null.
	 */
	public SkinMessageBean getCacheUsedThemes(String themesId) {
		if (isDBNotExist()) {
			return null;
		}
		SkinMessageBean skinObj = null;
		Cursor skinCursor = null;

		synchronized (this) {
			try {

				skinCursor = mDatabase.rawQuery("SELECT * FROM "
						+ TABLE_CHANGE_SKIN_THEMES + " WHERE themes_id = ?",
						new String[] { themesId });
				while (skinCursor.moveToNext()) {
					skinObj = new SkinMessageBean();
					getCacheThemesValue(skinObj, skinCursor);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (skinCursor != null) {
					skinCursor.close();
				}
			}
		}
		return skinObj;
	}

	/**
	 * Only a used value of exactly 1 counts as true; current_user_id is written on insert but not
	 * read back here.
	 */
	private void getCacheThemesValue(SkinMessageBean skinObj, Cursor cursor) {
		skinObj.setThemesId(cursor.getString(cursor
				.getColumnIndex("themes_id")));
		skinObj.setName(cursor.getString(cursor.getColumnIndex("name")));
		skinObj.setDescription((cursor.getString(cursor
				.getColumnIndex("description"))));
		if (cursor.getInt((cursor.getColumnIndex("used"))) == 1) {
			skinObj.setUsed(true);
		} else {
			skinObj.setUsed(false);
		}
		skinObj.setCoverImage((cursor.getString(cursor
				.getColumnIndex("cover_image"))));
		skinObj.setPreviewImages(cursor.getString(cursor
				.getColumnIndex("preview_images")));
		skinObj.setSourcePkgAndroid((cursor.getString(cursor
				.getColumnIndex("source_pkg_android"))));
		skinObj.setTimestamp(cursor.getString(cursor
				.getColumnIndex("timestamp")));
		skinObj.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
		skinObj.setType(cursor.getInt(cursor.getColumnIndex("type")));
	}

	/**
	 * Insert or replace removes any row that conflicts on a unique constraint of the table before
	 * inserting, so saves overwrite rather than duplicate.
	 */
	private String jointSql() {
		return "insert or replace into "
				+ TABLE_CACHE_PERSON_LIST
				+ " (person_id, name, pinyin, short_pinyin, avatar_url, login_name, role_code, is_active,dept_name) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}
}
