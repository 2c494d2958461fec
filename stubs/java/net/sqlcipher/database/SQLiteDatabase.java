// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: the real one is native (libsqlcipher.so) and
// can't load on a JVM, so this hands every call on to Android's own android.database.sqlite.SQLiteDatabase.
// The password is accepted and not applied: the stand-in's files are plain SQLite, not encrypted.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

import java.io.File;
import java.util.WeakHashMap;

public class SQLiteDatabase {

    /** Factory for the cursors of a query; the app always passes null (plain cursors). */
    public interface CursorFactory {
    }

    private static final WeakHashMap<android.database.sqlite.SQLiteDatabase, SQLiteDatabase> WRAPPERS = new WeakHashMap<>();

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    static synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        SQLiteDatabase wrapper = WRAPPERS.get(db);
        if (wrapper == null) {
            wrapper = new SQLiteDatabase(db);
            WRAPPERS.put(db, wrapper);
        }
        return wrapper;
    }

    /** SQLCipher loads its native libraries here; Android's SQLite needs none. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return openOrCreateDatabase(file.getPath(), password, factory);
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return wrap(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    /** Re-keys an encrypted database; the stand-in's files are not encrypted, so there is nothing to re-key. */
    public void changePassword(String password) {
        if (!db.isOpen()) {
            throw new IllegalStateException("database not open");
        }
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new PlainCursor(db.rawQuery(sql, selectionArgs));
    }

    public net.sqlcipher.Cursor rawQuery(String sql, Object[] args) {
        String[] selectionArgs = null;
        if (args != null) {
            selectionArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                selectionArgs[i] = args[i] == null ? null : String.valueOf(args[i]);
            }
        }
        return rawQuery(sql, selectionArgs);
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return new PlainCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    /** The query result: Android's cursor, typed as SQLCipher's. */
    private static class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
