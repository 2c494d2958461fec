/*
 * Looks up a caller's name, department and title by phone number in the current user's encrypted
 * local contact database. A lazily created singleton keeps one open database per identity id in a
 * map and opens a new one through LocalContactDbAccess the first time that id is seen. Both
 * getInstance and each query resolve the current identity before doing any work. queryLocalContact
 * picks one of three parameterised joins of contacts with departments, depending on which code
 * argument is non-empty. close() tears down the access object, every cached database and the
 * singleton itself, so the next getInstance starts from an empty map.
 */
package com.welbefen.kit.internal.common.db;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.CallRemindContact;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.HashMap;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class LocalContactStoreHelper {

    /**
     * store the single instance
     */
    private static LocalContactStoreHelper uniqueInstance;

    /**
     * Keyed by the identity id as a string. Entries stay until close(), so a change of user adds a
     * second open database rather than replacing the first.
     */
    private HashMap<String, SQLiteDatabase> sqLiteDatabaseMap = new HashMap<String, SQLiteDatabase>();
    private static LocalContactDbAccess db;
    private static final String TABLE_LOCAL_DEPT_LIST = "departments";
    private static final String TABLE_LOCAL_CONTACT_LIST = "contacts";

    private LocalContactStoreHelper(){

    }

    public static LocalContactStoreHelper getInstance(Context context){
        if(uniqueInstance == null){
            synchronized(LocalContactStoreHelper.class){
                if(uniqueInstance == null){
                    uniqueInstance = new LocalContactStoreHelper();
                }
            }
        }
        // Runs on every call, not just the first, so the database of whoever is the current user
        // at that moment is opened or found before the caller queries.
        uniqueInstance.getReadDatabase(context);
        return uniqueInstance;
    }


    private SQLiteDatabase getReadDatabase(Context context){
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // The same id keys the map and is passed to LocalContactDbAccess, which builds the
        // database file name from it.
        int userId = userAccount.getCurrentIdentity().getId();

        SQLiteDatabase sqLiteDatabase =  sqLiteDatabaseMap.get(String.valueOf(userId));
        if (sqLiteDatabase == null){
                String password = "LOCAL_CONTACT_DB_PASSWORD";
                // db keeps only the most recently created access object; close() also releases the
                // databases of earlier users held in the map.
                db = new LocalContactDbAccess(context,userId,password);
                sqLiteDatabase = db.getReadableDatabase();
                sqLiteDatabaseMap.put(String.valueOf(userId),sqLiteDatabase);
        }
        return sqLiteDatabase;
    }

    /**
     * Closes the access object first, then any database in the map that is still open. The isOpen
     * check skips entries that the helper's close already shut. Clearing uniqueInstance makes a
     * later getInstance build a new singleton with an empty map.
     */
    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
        for (SQLiteDatabase sqLiteDatabase : sqLiteDatabaseMap.values()) {
            if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                sqLiteDatabase.close();
            }
        }
        sqLiteDatabaseMap.clear();
        uniqueInstance = null;
    }


    /**
     * Reads by column name, so it depends on the SELECT aliasing the department name as dept_name.
     * The cursor must already be positioned on a row.
     */
    private void  getLocalContactValues( CallRemindContact contact, Cursor c){

        contact.setName(c.getString(c.getColumnIndex("name")));
        contact.setDept_id(c.getInt(c.getColumnIndex("dept_id")));
        contact.setDept_name(c.getString(c.getColumnIndex("dept_name")));
        contact.setTitle(c.getString(c.getColumnIndex("title")));
    }

    /**
     * Branch order sets precedence. A non-empty ac is matched against cellvoice alone, and number
     * is ignored. Otherwise a non-empty ac1 must equal area_code while number matches workvoice or
     * preferred_mobile. Otherwise number alone is matched against those two columns. Example: ac =
     * null, ac1 = "010", number = "123" takes the second branch with arguments {"010", "123",
     * "123"}. Returns null when no database is available or no row matches.
     */
    public CallRemindContact queryLocalContact(Context context, String ac, String ac1, String number){
        Cursor c;
        CallRemindContact callRemindContact = null;
        SQLiteDatabase sqLiteDatabase = getReadDatabase(context);
        if (sqLiteDatabase == null) {
            return null;
        }
        if (ac != null && !"".equals(ac)) {
            // The LEFT JOIN keeps contacts whose dept_id has no department row; their dept_name
            // comes back null. Contacts with an empty dept_id are filtered out by the WHERE
            // clause.
            c = sqLiteDatabase.rawQuery("SELECT " +
                                            TABLE_LOCAL_CONTACT_LIST +".name, " +
                                            TABLE_LOCAL_CONTACT_LIST+".dept_id, " +
                                            TABLE_LOCAL_DEPT_LIST + ".name AS dept_name, " +
                                            TABLE_LOCAL_CONTACT_LIST+".title " +
                                            "FROM " +
                                            TABLE_LOCAL_CONTACT_LIST +
                                            " LEFT JOIN " +
                                            TABLE_LOCAL_DEPT_LIST +
                                            " ON " +
                                            TABLE_LOCAL_CONTACT_LIST + ".dept_id = " +
                                            TABLE_LOCAL_DEPT_LIST +".id " +
                                            "WHERE " +
                                            TABLE_LOCAL_CONTACT_LIST +".dept_id" +
                                            " <> '' AND " +
                                            TABLE_LOCAL_CONTACT_LIST +".cellvoice = ? LIMIT 1" , new String[]{ac});
        } else if (ac1 != null && !"".equals(ac1)) {
            c = sqLiteDatabase.rawQuery("SELECT " +
                                            TABLE_LOCAL_CONTACT_LIST +".name, " +
                                            TABLE_LOCAL_CONTACT_LIST+".dept_id, " +
                                            TABLE_LOCAL_DEPT_LIST +".name AS dept_name, " +
                                            TABLE_LOCAL_CONTACT_LIST+".title " +
                                            "FROM " +
                                            TABLE_LOCAL_CONTACT_LIST +
                                            " LEFT JOIN " +
                                            TABLE_LOCAL_DEPT_LIST +
                                            " ON "+
                                            TABLE_LOCAL_CONTACT_LIST +
                                            ".dept_id = " +
                                            TABLE_LOCAL_DEPT_LIST +
                                            ".id " +
                                            "WHERE " +
                                            TABLE_LOCAL_CONTACT_LIST+".dept_id <> '' AND " +
                                            TABLE_LOCAL_CONTACT_LIST+".area_code = ? AND ( "+
                                            TABLE_LOCAL_CONTACT_LIST+".workvoice = ? OR "+
                                            TABLE_LOCAL_CONTACT_LIST+".preferred_mobile = ? ) "+
                                            "LIMIT 1", new String[]{ac1, number, number});
        } else {
            c = sqLiteDatabase.rawQuery("SELECT " +
                                            TABLE_LOCAL_CONTACT_LIST +".name, " +
                                            TABLE_LOCAL_CONTACT_LIST+".dept_id, " +
                                            TABLE_LOCAL_DEPT_LIST +".name AS dept_name, " +
                                            TABLE_LOCAL_CONTACT_LIST +".title " +
                                            "FROM " +
                                            TABLE_LOCAL_CONTACT_LIST +
                                            " LEFT JOIN " +
                                            TABLE_LOCAL_DEPT_LIST +
                                            " ON "+
                                            TABLE_LOCAL_CONTACT_LIST +
                                            ".dept_id = " +
                                            TABLE_LOCAL_DEPT_LIST +
                                            ".id " +
                                            "WHERE " +
                                            TABLE_LOCAL_CONTACT_LIST+".dept_id <> '' AND ( "+
                                            TABLE_LOCAL_CONTACT_LIST+".workvoice = ? OR "+
                                            TABLE_LOCAL_CONTACT_LIST+".preferred_mobile = ? ) " +
                                            "LIMIT 1", new String[]{number, number});
        }
        // LIMIT 1 means at most one contact is built. The cursor is closed on both the match and
        // the no-match path before returning.
        if (c.moveToFirst()){
            callRemindContact = new CallRemindContact();
            getLocalContactValues(callRemindContact, c);
        }
        c.close();
        return callRemindContact;
    }
}
