package com.welbefen.kit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies the rows of an old plain database (PREFERENCE.db, LOCALCACHE.db, CONVERSATION.db under the
 * app's databases folder) into its new ciphered database while that is being created: each table
 * the two share, with the columns they share.
 */
public class MXKitDBCipherMigrater {

    private MXKitDBCipherMigrater() {
    }

    public static void migratePreferenceDB(Context context, SQLiteDatabase db) {
        migrate(db, "PREFERENCE.db");
    }

    public static void migrateCacheDB(Context context, SQLiteDatabase db) {
        migrate(db, "LOCALCACHE.db");
    }

    public static void migrateConversationDB(Context context, SQLiteDatabase db) {
        migrate(db, "CONVERSATION.db");
    }

    static void migrate(SQLiteDatabase db, String fileName) {
        File legacyFile = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/", fileName);
        if (!legacyFile.exists()) {
            return;
        }
        android.database.sqlite.SQLiteDatabase legacy = android.database.sqlite.SQLiteDatabase.openDatabase(
                legacyFile.getAbsolutePath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try {
            List<String> legacyTables = new ArrayList<>();
            Cursor names = legacy.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
            try {
                while (names.moveToNext()) {
                    legacyTables.add(names.getString(0));
                }
            } finally {
                names.close();
            }
            for (String table : legacyTables) {
                Set<String> columns = columns(db.rawQuery("PRAGMA table_info(\"" + table + "\")", null));
                if (columns.isEmpty()) {
                    continue;
                }
                Cursor rows = legacy.rawQuery("SELECT * FROM \"" + table + "\"", null);
                try {
                    while (rows.moveToNext()) {
                        ContentValues values = new ContentValues();
                        for (int i = 0; i < rows.getColumnCount(); i++) {
                            String column = rows.getColumnName(i);
                            if (!columns.contains(column)) {
                                continue;
                            }
                            switch (rows.getType(i)) {
                                case Cursor.FIELD_TYPE_NULL:
                                    values.putNull(column);
                                    break;
                                case Cursor.FIELD_TYPE_INTEGER:
                                    values.put(column, rows.getLong(i));
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:
                                    values.put(column, rows.getDouble(i));
                                    break;
                                case Cursor.FIELD_TYPE_BLOB:
                                    values.put(column, rows.getBlob(i));
                                    break;
                                default:
                                    values.put(column, rows.getString(i));
                                    break;
                            }
                        }
                        db.insert(table, null, values);
                    }
                } finally {
                    rows.close();
                }
            }
        } catch (Exception e) {
            MXLog.e("MXKitDBCipherMigrater", e);
        } finally {
            legacy.close();
        }
    }

    private static Set<String> columns(Cursor cursor) {
        Set<String> columns = new LinkedHashSet<>();
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
