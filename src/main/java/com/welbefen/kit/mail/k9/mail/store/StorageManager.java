package com.welbefen.kit.mail.k9.mail.store;

import android.content.Context;

import java.io.File;

/**
 * Where an account's message database and attachment files live. Only the app's internal storage
 * is used, under the provider id "InternalStorage".
 */
public class StorageManager {
    public static final String INTERNAL_PROVIDER_ID = "InternalStorage";

    private static StorageManager sInstance;
    private final Context mContext;

    private StorageManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized StorageManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new StorageManager(context);
        }
        return sInstance;
    }

    public String getDefaultProviderId() {
        return INTERNAL_PROVIDER_ID;
    }

    public File getDatabase(String accountUuid, String providerId) {
        return mContext.getDatabasePath(accountUuid + ".db");
    }

    public File getAttachmentDirectory(String accountUuid, String providerId) {
        return mContext.getDatabasePath(accountUuid + ".db_att");
    }
}
