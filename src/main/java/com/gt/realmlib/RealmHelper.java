/*
 * Configures Realm once per process: registers the tables of CustomTables, the step-by-step
 * CustomMigration and schema version 5 on a file named "gtwork.realm", then makes that the default
 * configuration that the DAO classes open through getDefaultInstance. It also deletes that file
 * when opening fails.
 */
package com.gt.realmlib;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmHelper {
    /**
     * Set by initRealm; stays null if initialisation threw, since the exception is swallowed.
     */
    public static RealmConfiguration myConfig;
    /**
     * Passed as schemaVersion; CustomMigration's last block takes version 4 files to this value.
     */
    public static int gt_db_version = 5;

    public static void initRealm(Context context) {
        try {
            Realm.init(context);
            myConfig = new RealmConfiguration.Builder()
                    .addModule(new CustomTables())//增加数据表
                    .migration(new CustomMigration())//更新数据
                    .schemaVersion(gt_db_version)
                    .name("gtwork.realm")//文件名
                    .build();
            Realm.setDefaultConfiguration(myConfig);
        } catch (Exception e) {
        }
    }

    //获取默认实例，失败时删除数据库并返回null
    public static Realm initDefaultInstance() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            // Callers get null here and must check for it before use.
            deleteRealm();
        }
        return realm;
    }

    public static void deleteRealm() {
        try {
            // A configuration holding only the file name is enough for Realm to find and delete
            // the same file; the result is only logged.
            boolean isDelete = Realm.deleteRealm(new RealmConfiguration.Builder().name("gtwork.realm").build());
            Log.e("RealmHelper 删除数据库isDelete=", isDelete + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
