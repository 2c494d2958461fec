/*
 * Finds a key that opens an existing SQLCipher database and moves the database onto a current key
 * where it can. getDatabase and getReadableDatabase try the common key first, which is derived
 * from ANDROID_ID and the package name. If that fails they fall back to the guess methods, which
 * try a fixed series of device-identifier keys and re-key the file when only a legacy key works;
 * changeDbPassword then re-keys the result to the common key. getHistoryDbKey runs the same search
 * on a bare file and returns the working key instead of a database. The common key is cached both
 * under "shaStr" in NetSPUtils and per login in preferences.
 */
package com.welbefen.kit.internal.common.db.cipher;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.gt.image.tool.file.FileUtil;
import com.gt.library.net.utils.NetSPUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.SHA1Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class SQLCipherDbKeyHelper {

    private static final String PREFERENCES_STORAGE_DB_NAME = "preferences_storage";

    /**
     * Tries keys in this order and stops at the first that opens: newDBKey, runTimeDBK,
     * runTimeDBK2, runTimeDBK3, dbKey, then the last fallback key. A database opened by one of the
     * first four is returned as it is. One opened by dbKey or the fallback is re-keyed to newDBKey
     * and reopened. If nothing opens, the legacy preferences-storage database file is deleted, the
     * ROM cache databases directory is cleared, and a database is requested under the common key.
     * Null is returned if that request also fails.
     */
    public static SQLiteDatabase guessOldWritableDatabase(Context context, SQLiteOpenHelper helper) {
        String dbKey = WBSysUtils.getDBCipherKey(context);
        // Each key is logged only in the form returned by printLog.
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] >>> dbKey is {} ", printLog(context, dbKey));
        String newDBKey = WBSysUtils.getUniqueIdentifierByPre(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] >>> newDBKey is {} ", printLog(context, newDBKey));
        String runTimeDBK = WBSysUtils.getUniqueIdentifier(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] >>> runTimeDBKey is {} ", printLog(context, runTimeDBK));
        String runTimeDBK2 = WBSysUtils.getUniqueIdentifierWithoutDeviceID(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] >>> runTimeDBKey2 e is {} ", printLog(context, runTimeDBK2));
        String runTimeDBK3 = WBSysUtils.getUniqueAndroidIdAndIdentifier(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] >>> runTimeDBKey3 e is {} ", printLog(context, runTimeDBK3));
        SQLiteDatabase db = null;
        try {
            // Each attempt sits in its own try block, so a key that makes the open throw just
            // leaves db null and the next candidate is tried.
            db = helper.getWritableDatabase(newDBKey);
        } catch (Exception newDBK) {
            MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase]newDBK e is {}", newDBK);
            newDBK.printStackTrace();
        }
        if (db == null) {
            try {
                db = helper.getWritableDatabase(runTimeDBK);
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] success with new runTimeDBK");
            } catch (Exception runTimeDBK1) {
                MXLog.log("mxdebug", "SQLCipherDbKeyHelper [guessOldWritableDatabase]runTimeDBK e is {}", runTimeDBK1);
                runTimeDBK1.printStackTrace();
            }
        }

        if (db == null) {
            try {
                db = helper.getWritableDatabase(runTimeDBK2);
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] success with new runTimeDBK2");
            } catch (Exception runTimeDBK21) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase]runTimeDBK2 e is {}", runTimeDBK21);
                runTimeDBK21.printStackTrace();
            }
        }

        if (db == null) {
            try {
                db = helper.getWritableDatabase(runTimeDBK3);
            } catch (Exception runTimeDBK31) {
                runTimeDBK31.printStackTrace();
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] success with new runTimeDBK3");
            }
        }

        if (db == null) {
            try {
                db = helper.getWritableDatabase(dbKey);
            } catch (Exception DBK) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase]DBK e is {}", DBK);
                DBK.printStackTrace();
            }
            if (db == null) {
                try {
                    db = helper.getWritableDatabase("");
                    MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase] success with empty success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (db != null) {
                    // After changePassword the file has to be opened with newDBKey, so it is
                    // reopened through the helper with that key.
                    db.changePassword(newDBKey);
                    return helper.getWritableDatabase(newDBKey);
                } else {
                    MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase]Fail!!");
                    //Error, we will rebuild database!
                    try {
                        // Recovery path: the files are removed first, and only then is the helper
                        // asked for a database under the common key.
                        File filePre = new File(MXKit.getInstance().getKitConfiguration().getAppRomCache()
                                + "/databases");
                        File legacyPreferenceStorageDatabase = new File(context.getFilesDir().getParent()
                                + File.separator
                                + "databases"
                                + File.separator
                                + PREFERENCES_STORAGE_DB_NAME);
                        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][guessOldWritableDatabase]preferencesURL!!"
                                + legacyPreferenceStorageDatabase.getAbsolutePath() + "-isExist=" + legacyPreferenceStorageDatabase.exists());
                        if (legacyPreferenceStorageDatabase.exists()) {
                            legacyPreferenceStorageDatabase.delete();
                        }
                        if (filePre.exists() && filePre.isDirectory()) {
                            MXLog.log("mxdebug", "delete>>" + filePre.getAbsolutePath());
                            FileUtil.deleteAllInDir(filePre);
                            MXLog.log("mxdebug", "filePre is exist >>" + filePre.exists());
                        }
                        // generateCommonDbKey returns a cached key when one exists, so recovery
                        // reuses that key instead of deriving a new one.
                        String commonDBKey = generateCommonDbKey(context);
                        MXLog.log("mxdebug",
                                "[SQLCipherDbKeyHelper][getDatabase](DBKey) common key >>> {} ",
                                printLog(context, commonDBKey));
                        try {
                            db = helper.getWritableDatabase(commonDBKey);
                        } catch (Exception e) {
                            MXLog.log("mxdebug",
                                    "[SQLCipherDbKeyHelper][getDatabase](DBKey-Error) error details >>> {} ",
                                    e);
                        }
                        // Still null here if opening with the common key threw.
                        return db;
                    } catch (Exception e1) {
                        MXLog.log("mxdebug",
                                "[SQLCipherDbKeyHelper][guessOldWritableDatabase]delete preference_storage db failed!");
                        return null;
                    }
                }
            } else {
                // dbKey worked, so the file is moved to newDBKey the same way as on the fallback
                // path.
                db.changePassword(newDBKey);
                return helper.getWritableDatabase(newDBKey);
            }
        }
        return db;
    }

    /**
     * Same idea as the writable search but shorter: newDBKey, then dbKey, then the fallback key,
     * with no identifier keys and no rebuild. Returns null when all three fail. A match on dbKey
     * or the fallback re-keys the file to newDBKey and reopens it through getReadableDatabase.
     */
    public static SQLiteDatabase guessOldReadableDatabase(Context context, SQLiteOpenHelper helper) {
        String dbKey = WBSysUtils.getDBCipherKey(context);
        String newDBKey = WBSysUtils.getUniqueIdentifierByPre(context);
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase(newDBKey);
        } catch (Exception newDBK) {
            newDBK.printStackTrace();
        }
        if (db == null) {
            try {
                db = helper.getReadableDatabase(dbKey);
            } catch (Exception DBK) {
                DBK.printStackTrace();
            }
            if (db == null) {
                try {
                    db = helper.getReadableDatabase("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (db != null) {

                    db.changePassword(newDBKey);
                    return helper.getReadableDatabase(newDBKey);
                }
                return null;
            } else {
                db.changePassword(newDBKey);
                return helper.getReadableDatabase(newDBKey);
            }
        }
        return db;
    }

    /**
     * Uses the same key order as guessOldWritableDatabase, but opens the given file directly and
     * closes it again, returning the key to use rather than a database. A match on one of the
     * first four keys returns that key through openedKey. A match on dbKey or the fallback re-keys
     * the file to newDBKey and returns newDBKey. Null means nothing opened. openOrCreateDatabase
     * creates a missing file, so for a file that does not exist the first attempt, with newDBKey,
     * succeeds.
     */
    public static String getHistoryDbKey(Context context, File file) {
        String dbKey = WBSysUtils.getDBCipherKey(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] >>> dbKey is {} ", printLog(context, dbKey));
        String newDBKey = WBSysUtils.getUniqueIdentifierByPre(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] >>> newDBKey is {} ", printLog(context, newDBKey));
        String runTimeDBK = WBSysUtils.getUniqueIdentifier(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] >>> runTimeDBKey is {} ", printLog(context, runTimeDBK));
        String runTimeDBK2 = WBSysUtils.getUniqueIdentifierWithoutDeviceID(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] >>> runTimeDBKey2 e is {} ", printLog(context, runTimeDBK2));
        String runTimeDBK3 = WBSysUtils.getUniqueAndroidIdAndIdentifier(context);
        MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] >>> runTimeDBKey2 e is {} ", printLog(context, runTimeDBK3));
        SQLiteDatabase db = null;
        // the key that opened the database
        String openedKey = null;

        try {
            db = SQLiteDatabase.openOrCreateDatabase(file, newDBKey, null);
            openedKey = newDBKey;
        } catch (Exception newDBK) {
            MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] get newDBKey e is {} ", newDBK);
            newDBK.printStackTrace();
        }
        if (db == null) {
            try {
                db = SQLiteDatabase.openOrCreateDatabase(file, runTimeDBK, null);
                openedKey = runTimeDBK;
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] success with new runTimeDBK");
            } catch (Exception runTimeDBK1) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] get runTimeDBK e is {}", runTimeDBK1);
                runTimeDBK1.printStackTrace();
            }
        }

        if (db == null) {
            try {
                db = SQLiteDatabase.openOrCreateDatabase(file, runTimeDBK2, null);
                openedKey = runTimeDBK2;
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] success with new runTimeDBK2");
            } catch (Exception runTimeDBK21) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] runTimeDBK2 e is {}", runTimeDBK21);
                runTimeDBK21.printStackTrace();
            }
        }

        if (db == null) {
            try {
                db = SQLiteDatabase.openOrCreateDatabase(file, runTimeDBK3, null);
                openedKey = runTimeDBK3;
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] success with new runTimeDBK2");
            } catch (Exception runTimeDBK21) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] runTimeDBK2 e is {}", runTimeDBK21);
                runTimeDBK21.printStackTrace();
            }
        }

        if (db == null) {
            try {
                // openedKey is not set from here on, because every success in this branch ends in
                // a re-key and returns newDBKey.
                db = SQLiteDatabase.openOrCreateDatabase(file, dbKey, null);
            } catch (Exception DBK) {
                MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] DBK e is {}", DBK);
                DBK.printStackTrace();
            }
            if (db == null) {
                try {
                    db = SQLiteDatabase.openOrCreateDatabase(file, "", null);
                    MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] success with empty success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (db != null) {
                    db.changePassword(newDBKey);
                    db.close();
                    return newDBKey;
                } else {
                    MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][getHistoryDbKey] Fail to open db file and delete old db!!!");
                    return null;
                }
            } else {
                db.changePassword(newDBKey);
                db.close();
                return newDBKey;
            }
        } else {
            // Closed before returning, so the caller reopens the file with the returned key.
            db.close();
            return openedKey;
        }
    }

    /**
     * Returns the key cached for the current login if there is one. Otherwise it takes the
     * "shaStr" value from NetSPUtils, or derives it by applying SHA1 twice to ANDROID_ID joined
     * with the package name and stores the result there. Example: ANDROID_ID "a1" and package
     * "com.x" hash the string "a1com.x". "shaStr" is not per login, so every login on the device
     * gets the same value once it is stored. An empty string is returned only when hashing throws.
     */
    public static String generateCommonDbKey(Context context) {
        String commonKey = loadKeyFromSharedPres(context);
        if (!TextUtils.isEmpty(commonKey)) {
            return commonKey;
        }

        String base = "";
        try {
            // If this read throws, base stays empty and only the package name is hashed.
            base = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String packageName = context.getPackageName();
        String dbks = base + packageName;
        try {
            // 缓存数据库密钥
            String shaStr = NetSPUtils.getInstance().getString("shaStr", "");
            if (TextUtils.isEmpty(shaStr)) {
                shaStr = SHA1Util.SHA1(SHA1Util.SHA1(dbks));
                NetSPUtils.getInstance().put("shaStr", shaStr);
            }
            // Saved for the login even when the value came from NetSPUtils, so the next call
            // returns at the first check.
            saveKeyToSharedPres(context, shaStr);
            return shaStr;
        } catch (NoSuchAlgorithmException e1) {
        } catch (UnsupportedEncodingException e1) {
        }
        return "";

    }

    private static void saveKeyToSharedPres(Context context, String key) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

        // With no current user or identity the save is skipped, and loadKeyFromSharedPres returns
        // null, so each call goes back to NetSPUtils.
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            MXSharePreferenceEngine.saveCommonDbKey(context, userAccount.getLogin_name(), key);
        }
    }

    private static String loadKeyFromSharedPres(Context context) {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            return MXSharePreferenceEngine.getCommonDbKey(context, userAccount.getLogin_name());
        }
        return null;
    }

    /**
     * The log lines above therefore carry the output of encryptString rather than the key itself.
     */
    public static String printLog(Context context, String dbKey) {
        return MXAPI.getInstance(context).encryptString("LOG_ENCRYPT_KEY", context.getPackageName(), dbKey);
    }

    /**
     * Tries the common key first. On failure it runs the legacy search and re-keys whatever that
     * search returns to the common key, so a database opened by any legacy key ends up under the
     * common key. Returns null when every key fails.
     */
    public static SQLiteDatabase getReadableDatabase(Context context, BaseDatabaseHelper dbHelper, String name) {
        String commonDBKey = generateCommonDbKey(context);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase(commonDBKey);
        } catch (Exception ce) {

        }
        if (db == null) {
            db = guessOldReadableDatabase(context, dbHelper);
            changeDbPassword(context, db);
        }
        return db;
    }

    /**
     * Like getReadableDatabase, but tries the stored "shaStr" value as a second key before the
     * legacy search. That value can differ from the common key only when the per-login cache holds
     * a different key.
     */
    public static SQLiteDatabase getDatabase(Context context, BaseDatabaseHelper dbHelper, String name) {
        String commonDBKey = generateCommonDbKey(context);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase(commonDBKey);
        } catch (Exception ce) {

        }
        if (db == null) {

            try {
                db = dbHelper.getWritableDatabase(NetSPUtils.getInstance().getString("shaStr", ""));
            } catch (Exception ce) {

            }
        }
        if (db == null) {
            db = guessOldWritableDatabase(context, dbHelper);
            changeDbPassword(context, db);
        }
        return db;
    }

    /**
     * A null database is logged and ignored. Any exception from changePassword is swallowed, which
     * leaves the database on its previous key.
     */
    public static void changeDbPassword(Context context, SQLiteDatabase db) {
        if (db == null) {
            MXLog.log("mxdebug", "[SQLCipherDbKeyHelper][changeDbPassword](db is null) ");
            return;
        }

        try {
            String commonDBKey = generateCommonDbKey(context);
            if (!TextUtils.isEmpty(commonDBKey)) {
                db.changePassword(commonDBKey);
            } else {
                db.changePassword(generateCommonDbKey(context));
            }
        } catch (Exception e) {

        }

    }
}
