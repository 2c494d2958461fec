/*
 * Manages the encrypted local cache database of persons and skin themes, sharing one static open
 * helper among all instances through a reference count guarded by a lock. Each constructor call
 * takes a reference, close releases it, and the helper closes when the count drops to zero. On
 * first creation the helper builds the schema, replays every migration step, then either copies an
 * older unencrypted database or imports a serialized person map. Each imported person goes both to
 * the in-memory holder and to the table. Database handles come from SQLCipherDbKeyHelper using the
 * shared helper.
 */
package com.welbefen.kit.internal.common.cache.cipher;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welbefen.kit.MXKitDBCipherMigrater;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.BaseDatabaseHelper;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Cache Database Access Object.
 */
public class CacheDbAccess {

	private static final String TABLE_CACHE_PERSON_LIST = "cache_person_list";

	/** Database Fields. */
	private static DatabaseHelper helper;

	/**
	 * Number of constructed instances not yet closed.
	 */
	private static int refCount = 0;
	private static Object lock = new Object();
	public static final int DATABASE_VERSION = 68200002;
	public static final String DATABASE_NAME = "LOCALCACHE_CIPHERED.db";

	// Database versions that require a migrate operation, in upgrade order.
	// 1. migrate operations run for every version after the old version.
	// 2. if the old version is not listed, all migrate operations after the
	// first entry are run.
	private static Integer[] dbVersions = { 0, 1, 2, 3, 68200001,68200002 };

	private static class DatabaseHelper extends BaseDatabaseHelper {

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_CACHE_PERSON_LIST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "person_id INTEGER, name TEXT, pinyin TEXT, "
					+ "short_pinyin TEXT, avatar_url TEXT, login_name TEXT, "
					+ "EXT_1 TEXT, EXT_2 TEXT, EXT_3 TEXT, EXT_4 TEXT, EXT_5 TEXT, "
					+ "dept_name TEXT, dept_full_name TEXT, role_code INTEGER" + ")");
			db.execSQL("CREATE UNIQUE INDEX c_p_id_key ON cache_person_list(person_id)");
			db.execSQL("CREATE TABLE init_flag (is_init INTEGER)");
			createThemesTable(db);
			// Passing 0 as the old version makes a fresh database run every migration step as
			// well; steps that add a table or columns already created above throw and are caught
			// inside their helpers, while is_active, absent from the CREATE statement, gets added
			// here.
			onUpgrade(db, 0, DATABASE_VERSION);
			doDBMigrate(db);
		}

		private void doDBMigrate(SQLiteDatabase db) {
			// check if old account should migrate
			if (WBSysUtils.checkDBExists("LOCALCACHE.db")) {
				MXKitDBCipherMigrater.migrateCacheDB(this.context, db);
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				WBSysUtils.clearDBFile("LOCALCACHE.db");
			} else {
				migratePersonCache(db, this.context);
			}
		}

		public void migratePersonCache(SQLiteDatabase db, Context context) {
			HashMap<Number, WBPersonPO> personMap = (HashMap<Number, WBPersonPO>) WBSysUtils.readObj("persons");
			if (personMap != null && !personMap.isEmpty()) {

				Iterator<Map.Entry<Number, WBPersonPO>> iter = personMap.entrySet().iterator();
				while (iter.hasNext()) {

					Map.Entry<Number, WBPersonPO> entry = iter.next();
					WBPersonPO person = entry.getValue();
					// Entries with no person, an ID of zero or less, or an empty name are skipped.
					if (person == null || person.getId() <= 0 || person.getName() == null
							|| "".equals(person.getName())) {
						continue;
					}

					saveCachePerson(db, person);
				}
			}

			// Both serialized stores are deleted and the init row written even when the map was
			// null or empty.
			WBSysUtils.deleteObj("persons");
			WBSysUtils.deleteObj("relate_persons");
			writeSQLToOpenDB(db);
		}

		public void saveCachePerson(SQLiteDatabase db, WBPersonPO person) {
			CachePerson cachePerson = new CachePerson();
			cachePerson.setPersonID(person.getId());
			cachePerson.setName(person.getName());
			cachePerson.setPinyin(person.getPinyin());
			cachePerson.setShort_pinyin(person.getShort_pinyin());
			cachePerson.setAvatar_url(person.getAvatar_urlForDB());
			cachePerson.setLogin_name(person.getLogin_name());
			cachePerson.setActived(person.isActived());
			// An empty department name is replaced by a fixed placeholder string.
			if (TextUtils.isEmpty(person.getDept_name()))
				cachePerson
						.setDept_name("\u65e0");
			else
				cachePerson.setDept_name(person.getDept_name());
			saveCachePerson(db, cachePerson);
		}

		public void saveCachePerson(SQLiteDatabase db, CachePerson cachePerson) {
			// The in-memory holder is updated before the insert, so it keeps the person even if
			// the insert fails and the exception is only printed.
			MXPersonCacheHolder.getInstance().putCachePerson(cachePerson);

			try {
				// The unique index on person_id makes INSERT OR REPLACE swap out the existing row
				// for that person instead of adding another; columns not listed, such as
				// dept_full_name and the EXT ones, are null in the new row.
				String sql = "INSERT OR REPLACE INTO " + TABLE_CACHE_PERSON_LIST
						+ " (person_id, name, pinyin, short_pinyin, avatar_url,"
						+ " login_name, role_code, is_active,dept_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

				Object[] values = new Object[] { cachePerson.getPersonID(), cachePerson.getName(),
						cachePerson.getPinyin(), cachePerson.getShort_pinyin(), cachePerson.getAvatarUrlForDB(),
						cachePerson.getLogin_name(), cachePerson.getRole_code(), cachePerson.isActived() ? 1 : 0,
						cachePerson.getDept_name() };
				db.execSQL(sql, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void writeSQLToOpenDB(SQLiteDatabase db) {

			try {
				// init_flag has no key, so each call inserts one more row with is_init set to 1.
				String sql = "INSERT OR REPLACE INTO init_flag (is_init) VALUES (1)";
				db.execSQL(sql, new Object[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			int index = 0;
			// All steps of one pass share a transaction; an exception escaping a step skips
			// setTransactionSuccessful, so endTransaction rolls back the whole pass and the error
			// is only printed.
			db.beginTransaction();
			try {
				// find the position of the old version; unknown versions start from the first entry
				for (int i = 0; i < dbVersions.length; i++) {
					if (dbVersions[i] == oldVersion) {
						index = i;
						break;
					}
				}

				// Pre-increment skips the old version's own step. Example: old version 3 sits at
				// index 3, so only 68200001 and 68200002 run; an unlisted old version such as 5
				// leaves index at 0 and runs every step from 1.
				while (++index < dbVersions.length) {
					// Steps are picked by version value but run in array order, which puts version
					// 3 before 68200001.
					switch (dbVersions[index]) {
					case 1:

						break;
					case 2:

						addRoleCode(db);
						break;

					case 68200001:

						createThemesTable(db);
						updateCachePersonListColumn(db);
						updateThemeListColumn(db);
						break;
					case 68200002:

						changeDbPassword(db);
						break;
					case 3:
						// This step catches nothing itself, so a failure reaches the outer catch
						// and rolls back the pass.
						addColumnIsActive(db);
					default:

						break;
					}
				}

				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}

		private void changeDbPassword(SQLiteDatabase db) {
			SQLCipherDbKeyHelper.changeDbPassword(this.context, db);
		}

		private void createThemesTable(SQLiteDatabase db) {
			try {
				// If the table already exists the statement throws and the error is only printed,
				// so calling this on both the create and upgrade paths does not abort either.
				db.execSQL("CREATE TABLE change_skin_themes (" + "themes_id TEXT PRIMARY KEY," + "name TEXT,"
						+ "description TEXT," + "source_pkg_android TEXT," + "uuid TEXT," + "cover_image TEXT,"
						+ "timestamp TEXT," + "used INTEGER," + "preview_images TEXT," + "EXT_3 TEXT," + "EXT_4 TEXT,"
						+ "EXT_5 TEXT," + "role_code INTEGER, current_user_id INTEGER, type INTEGER" + ")");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private void addRoleCode(SQLiteDatabase db) {
			try {
				db.execSQL("ALTER TABLE  cache_person_list ADD COLUMN role_code INTEGER not NULL DEFAULT 0");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private void addColumnIsActive(SQLiteDatabase db) {
			try {
				db.execSQL("ALTER TABLE  cache_person_list ADD COLUMN is_active INTEGER not NULL DEFAULT 1");
			} finally {
				LogHelper.debug("CachePerson", "cache_person_list add is_active column");
			}
		}

		private void updateCachePersonListColumn(SQLiteDatabase db) {
			try {
				// If dept_name already exists, the first statement throws and dept_full_name is
				// not attempted.
				db.execSQL("ALTER TABLE cache_person_list ADD COLUMN dept_name TEXT");
				db.execSQL("ALTER TABLE cache_person_list ADD COLUMN dept_full_name TEXT");
			} catch (Exception e) {
				Log.e("CacheDbAccess", "add cache person list upgrade error!");
			}
		}

		private void updateThemeListColumn(SQLiteDatabase db) {
			try {
				db.execSQL("ALTER TABLE change_skin_themes ADD COLUMN current_user_id INTEGER");
				db.execSQL("ALTER TABLE change_skin_themes ADD COLUMN type INTEGER");
			} catch (Exception e) {
				Log.e("CacheDbAccess", "add cache person list upgrade error!");
			}
		}

	}

	private boolean isOpened;

	/**
	 * Only the first instance builds the helper, so the context it keeps is the one passed first.
	 */
	public CacheDbAccess(Context context) {
		synchronized (lock) {
			refCount++;
			isOpened = true;

			if (helper == null) {
				helper = new DatabaseHelper(context);
			}
		}
	}

	public SQLiteDatabase getDatabase(Context context) {
		return SQLCipherDbKeyHelper.getDatabase(context, helper, DATABASE_NAME);
	}

	/**
	 * isOpened stops one instance from decrementing the count twice; the static helper field stays
	 * set after closing, so later instances reuse that object.
	 */
	public void close() {
		if (!isOpened)
			return;
		synchronized (lock) {
			refCount--;
			isOpened = false;

			if (refCount <= 0 && helper != null) {
				helper.close();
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

}
