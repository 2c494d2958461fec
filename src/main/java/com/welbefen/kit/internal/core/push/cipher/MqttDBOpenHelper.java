/*
 * Singleton SQLCipher open helper for the push message cache table. A fresh database drops and
 * recreates the table, then runs every upgrade step starting from version 0. An upgrade finds the
 * old version's position in dbVersions and runs, in order, the step for each later entry: 2 adds
 * the custom_id column and 3 changes the database password. All steps share one transaction, and
 * any exception that reaches onUpgrade is logged instead of rethrown.
 */
package com.welbefen.kit.internal.core.push.cipher;

import android.content.Context;

import com.welbefen.kit.internal.common.db.cipher.BaseDatabaseHelper;
import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.database.SQLiteDatabase;

public class MqttDBOpenHelper extends BaseDatabaseHelper {

    /**
     * Upgrade step ids in order; adding a step means appending its number here and adding a
     * matching case in onUpgrade.
     */
    private static Integer[] dbVersions={0,1,2,3};
    /**
     * Version passed when the instance was created; onCreate upgrades a new database from 0 up to
     * this.
     */
    private int DATABASE_VERSION=1;

    private MqttDBOpenHelper(Context paramContext, String paramString, int databaseVersion)
    {
        super(paramContext, paramString, null, databaseVersion);
        DATABASE_VERSION=databaseVersion;
    }

    /**
     * Double-checked creation; once the instance exists, later calls return it and ignore their
     * arguments.
     */
    public static MqttDBOpenHelper getInstance(Context paramContext, String paramString, int databaseVersion){
        if (uniqueInstance == null){
            synchronized (MqttDBOpenHelper.class){
                if (uniqueInstance == null) {
                    uniqueInstance = new MqttDBOpenHelper(paramContext, paramString,databaseVersion);
                }
            }
        }
        return uniqueInstance;
    }

    private static volatile MqttDBOpenHelper uniqueInstance;

    @Override
    public void onCreate(SQLiteDatabase paramSQLiteDatabase){
        paramSQLiteDatabase.execSQL("DROP TABLE if exists mqtt_message_cache_list");
        paramSQLiteDatabase.execSQL("create table mqtt_message_cache_list (id INTEGER PRIMARY KEY AUTOINCREMENT,msg_content TEXT);");
        // Sends a new database through the same upgrade steps, so it ends with the same columns
        // and password as one that was upgraded.
        onUpgrade(paramSQLiteDatabase,0,DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try{
            int index=0;
            db.beginTransaction();
            for(int j=0;j<dbVersions.length;j++){
                // Example: oldVersion 1 gives index 1, so steps 2 and 3 run; oldVersion 2 runs
                // only step 3; a value not in the list leaves index 0, so every step after 0 runs.
                if(oldVersion==dbVersions[j]){
                    index=j;
                    break;
                }
            }
            // 依次执行旧版本之后的每一步升级
            for(index=index+1;index<dbVersions.length;index++){
                switch (dbVersions[index]){
                    case 2:
                        addCustomId(db);
                        break;
                    case 3:
                        changeDbPassword(db);
                        break;
                }
            }
            // This line is reached only if no step threw; otherwise endTransaction rolls back.
            // addCustomId catches its own errors, so a failed ALTER does not stop later steps.
            db.setTransactionSuccessful();
        }catch (Exception e){
            MXLog.log("mxmessage","[MqttDBOpenHelper][onUpgrade] update db error {} ",e);
        }finally {
            db.endTransaction();
        }

    }

    private void addCustomId(SQLiteDatabase db){
        try{

            db.execSQL("ALTER TABLE mqtt_message_cache_list ADD COLUMN custom_id TEXT");
        }catch (Exception e){
            MXLog.log("mxmessage","[MqttDBOpenHelper][onUpgrade] addCustomId error {} ",e);
        }
    }

    private void changeDbPassword(SQLiteDatabase db){
        SQLCipherDbKeyHelper.changeDbPassword(context,db);
    }
}
