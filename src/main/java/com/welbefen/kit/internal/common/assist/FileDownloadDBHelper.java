/*
 * Creates and migrates the WBFile table in welbefen.db. onCreate drops and recreates the table,
 * then runs onUpgrade from version 2 so new installs pass through the same later steps as upgraded
 * ones. onUpgrade finds oldVersion in dbVersions and runs each migration from that position to the
 * end inside one transaction.
 */
package com.welbefen.kit.internal.common.assist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welbefen.kit.utils.logutils.MXLog;

/**
 * FileDownload database.
 */
public class FileDownloadDBHelper extends SQLiteOpenHelper {

    /** db名称 */
    private static final String DBNAME = "welbefen.db";

    private static final int VERSION = 53300;
    /**
     * Ordered schema steps. An oldVersion not in the list starts at index 0 and runs every step.
     */
    private static Integer[] dbVersions = { 0, 1, 2, 3, VERSION };

    public FileDownloadDBHelper(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE if exists WBFile");
        db.execSQL("create table WBFile (_id integer primary key autoincrement, "
                + "access_control char(20), "
                + "api_url char(50), "
                + "catalog char(20), "
                + "conversation_id char(10), "
                + "created_at char(30), "
                + "creator_id integer, "
                + "description char(50), "
                + "download_url char(50), "
                + "group_id char(10), "
                + "icon char(50), "
                + "id integer, "
                + "is_followed_by char(10), "
                + "name char(50), "
                + "preview_url char(50), "
                + "size integer, "
                + "thumbnail_url char(50), "
                + "type char(20), "
                + "update_at char(30), "
                + "updates_count integer, "
                + "open_preview_url char(50), "
                + "content_type TEXT, EXT_1 TEXT, EXT_2 TEXT, EXT_3 TEXT, EXT_4 TEXT, EXT_5 TEXT"
                + ");");
        // The columns created above already exist, so the first ALTER in updateFileDB throws and
        // its catch logs it and returns; the later steps still run.
        this.onUpgrade(db, 2, 53300);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        try {

            int mStartIndex = 0;
            // oldVersion 2 gives index 2, so the steps for 2, 3 and 53300 run; 0 and 1 match no
            // case.
            for (int index = 0; index < dbVersions.length; index++) {
                if (dbVersions[index] == oldVersion) {
                    mStartIndex = index;
                    break;
                }
            }

            // Runs to the end of the list whatever newVersion is.
            for (int index = mStartIndex; index < dbVersions.length; index++) {
                switch (dbVersions[index]) {
                    case VERSION:
                        updateFileDBForFilePicker(db);
                        break;
                    case 2:
                        updateFileDB(db);
                        break;
                    case 3:
                        clearLocalContactsDB(db);
                        break;
                    default:
                        break;
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            db.endTransaction();
        }
    }

    private void updateFileDB(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE WBFile ADD COLUMN content_type TEXT");
            db.execSQL("ALTER TABLE WBFile ADD COLUMN EXT_1 TEXT");
            db.execSQL("ALTER TABLE WBFile ADD COLUMN EXT_2 TEXT");
            db.execSQL("ALTER TABLE WBFile ADD COLUMN EXT_3 TEXT");
            db.execSQL("ALTER TABLE WBFile ADD COLUMN EXT_4 TEXT");
            db.execSQL("ALTER TABLE WBFile ADD COLUMN EXT_5 TEXT");
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void clearLocalContactsDB(SQLiteDatabase db) {
        try {
            // In LIKE, '_' matches any single character, so this deletes names that start with
            // LOCALCONTACT followed by any character.
            String clearLocalContactsSql = "DELETE FROM WBFile where name like 'LOCALCONTACT_%'";
            db.execSQL(clearLocalContactsSql);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void updateFileDBForFilePicker(SQLiteDatabase db) {

        // These ALTERs have no guard, so running this step on a table that already has these
        // columns throws and rolls back the whole upgrade.
        db.execSQL("ALTER TABLE WBFile ADD COLUMN origin_type TEXT");
        db.execSQL("ALTER TABLE WBFile ADD COLUMN local_path TEXT");
        db.execSQL("ALTER TABLE WBFile ADD COLUMN origin_id TEXT");

        // Rows with a conversation_id get origin_type conversation and rows with a group_id get
        // circle; a row with both ends up as circle because the group update runs second.
        String updateConversationFilePathSql = "UPDATE WBFile SET origin_id = conversation_id,  origin_type = \"conversation\"  WHERE conversation_id IS NOT NULL";
        db.execSQL(updateConversationFilePathSql);

        String updateCircleFilePathSql = "UPDATE WBFile SET origin_id = group_id ,  origin_type =\"circle\" WHERE group_id IS  NOT NULL";
        db.execSQL(updateCircleFilePathSql);
    }
}
