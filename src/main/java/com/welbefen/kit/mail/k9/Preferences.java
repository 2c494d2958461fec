package com.welbefen.kit.mail.k9;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welbefen.kit.mail.MXMail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The mail accounts and the mail settings, kept in one SharedPreferences file. Accounts are
 * loaded once and cached; {@link #resetAccountData()} drops the cache, so unsaved changes are
 * lost and the next read comes from storage again.
 */
public class Preferences {
    static final String PREFERENCES_NAME = "MXMail";
    static final String KEY_ACCOUNT_UUIDS = "accountUuids";
    static final String KEY_DEFAULT_ACCOUNT = "defaultAccountUuid";

    private static Preferences sPreferences;

    private final Context mContext;
    private final SharedPreferences mStorage;
    private Map<String, Account> mAccounts;

    private Preferences(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mStorage = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (MXMail.app == null && mContext instanceof Application) {
            MXMail.app = (Application) mContext;
        }
    }

    public static synchronized Preferences getPreferences(Context context) {
        if (sPreferences == null) {
            sPreferences = new Preferences(context);
        }
        return sPreferences;
    }

    public SharedPreferences getPreferences() {
        return mStorage;
    }

    Context getContext() {
        return mContext;
    }

    private synchronized Map<String, Account> accounts() {
        if (mAccounts == null) {
            mAccounts = new LinkedHashMap<String, Account>();
            for (String uuid : storedUuids()) {
                mAccounts.put(uuid, new Account(this, uuid));
            }
        }
        return mAccounts;
    }

    private List<String> storedUuids() {
        List<String> uuids = new ArrayList<String>();
        String stored = mStorage.getString(KEY_ACCOUNT_UUIDS, "");
        for (String uuid : stored.split(",")) {
            if (!TextUtils.isEmpty(uuid)) {
                uuids.add(uuid);
            }
        }
        return uuids;
    }

    public synchronized Account[] getAccounts() {
        return accounts().values().toArray(new Account[0]);
    }

    /** The account with this uuid, or null. */
    public synchronized Account getAccount(String uuid) {
        return uuid == null ? null : accounts().get(uuid);
    }

    /** A new account with a fresh uuid; it is listed now and stored once it is saved. */
    public synchronized Account newAccount() {
        Account account = new Account(this, UUID.randomUUID().toString());
        accounts().put(account.getUuid(), account);
        return account;
    }

    /** The account marked as default, else the first one, else null. */
    public synchronized Account getDefaultAccount() {
        Account account = getAccount(mStorage.getString(KEY_DEFAULT_ACCOUNT, null));
        if (account == null) {
            Account[] all = getAccounts();
            if (all.length > 0) {
                account = all[0];
                setDefaultAccount(account);
            }
        }
        return account;
    }

    public void setDefaultAccount(Account account) {
        mStorage.edit().putString(KEY_DEFAULT_ACCOUNT, account.getUuid()).commit();
    }

    public synchronized void deleteAccount(Account account) {
        accounts().remove(account.getUuid());
        List<String> uuids = storedUuids();
        uuids.remove(account.getUuid());
        SharedPreferences.Editor editor = mStorage.edit();
        editor.putString(KEY_ACCOUNT_UUIDS, TextUtils.join(",", uuids));
        if (account.getUuid().equals(mStorage.getString(KEY_DEFAULT_ACCOUNT, null))) {
            editor.remove(KEY_DEFAULT_ACCOUNT);
        }
        account.delete(editor);
        editor.commit();
    }

    /** Forgets the cached accounts; they are read from storage on next use. */
    public synchronized void resetAccountData() {
        mAccounts = null;
    }

    /** Lists a saved account among the stored ones. */
    synchronized void addStoredAccount(SharedPreferences.Editor editor, Account account) {
        List<String> uuids = storedUuids();
        if (!uuids.contains(account.getUuid())) {
            uuids.add(account.getUuid());
            editor.putString(KEY_ACCOUNT_UUIDS, TextUtils.join(",", uuids));
        }
        accounts().put(account.getUuid(), account);
    }
}
