package com.welbefen.kit.mail.k9.mail.store;

import android.content.Context;

import com.welbefen.kit.internal.common.db.cipher.SQLCipherDbKeyHelper;
import com.welbefen.kit.mail.k9.mail.MessagingException;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;

/**
 * An account's encrypted message database. Work runs through {@link #execute} one caller at a
 * time; the schema is created or upgraded when the database is opened.
 */
public class LockableDatabase {

    /** Work on the open database. */
    public interface DbCallback<T> {
        T doDbWork(SQLiteDatabase db) throws WrappedException;
    }

    /** Creates or upgrades the tables of a database to {@link #getVersion()}. */
    public interface SchemaDefinition {
        int getVersion();

        void doDbUpgrade(SQLiteDatabase db);
    }

    /** Carries a checked exception out of a {@link DbCallback}. */
    public static class WrappedException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public WrappedException(Exception cause) {
            super(cause);
        }
    }

    private final Context mContext;
    private final String mUuid;
    private final SchemaDefinition mSchemaDefinition;
    private String mStorageProviderId;
    private SQLiteDatabase mDb;

    public LockableDatabase(Context context, String uuid, SchemaDefinition schemaDefinition) {
        mContext = context;
        mUuid = uuid;
        mSchemaDefinition = schemaDefinition;
    }

    public void setStorageProviderId(String storageProviderId) {
        mStorageProviderId = storageProviderId;
    }

    public String getStorageProviderId() {
        return mStorageProviderId;
    }

    public synchronized void open() throws MessagingException {
        if (mDb != null && mDb.isOpen()) {
            return;
        }
        try {
            StorageManager storageManager = StorageManager.getInstance(mContext);
            File databaseFile = storageManager.getDatabase(mUuid, mStorageProviderId);
            File parent = databaseFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            storageManager.getAttachmentDirectory(mUuid, mStorageProviderId).mkdirs();
            mDb = SQLiteDatabase.openOrCreateDatabase(databaseFile, SQLCipherDbKeyHelper.generateCommonDbKey(mContext), null);
            if (mDb.getVersion() != mSchemaDefinition.getVersion()) {
                mSchemaDefinition.doDbUpgrade(mDb);
            }
        } catch (RuntimeException e) {
            close();
            throw new MessagingException("Unable to open the database of " + mUuid, e);
        }
    }

    public synchronized <T> T execute(boolean transactional, DbCallback<T> callback) throws MessagingException {
        open();
        if (transactional) {
            mDb.beginTransaction();
        }
        try {
            T result = callback.doDbWork(mDb);
            if (transactional) {
                mDb.setTransactionSuccessful();
            }
            return result;
        } catch (WrappedException e) {
            Throwable cause = e.getCause();
            if (cause instanceof MessagingException) {
                throw (MessagingException) cause;
            }
            throw new MessagingException("Database work failed", cause);
        } finally {
            if (transactional) {
                mDb.endTransaction();
            }
        }
    }

    public synchronized void close() {
        if (mDb != null) {
            mDb.close();
            mDb = null;
        }
    }

    /** Closes the database and removes its file and the attachment files. */
    public synchronized void delete() {
        close();
        StorageManager storageManager = StorageManager.getInstance(mContext);
        File attachments = storageManager.getAttachmentDirectory(mUuid, mStorageProviderId);
        File[] files = attachments.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        attachments.delete();
        mContext.deleteDatabase(storageManager.getDatabase(mUuid, mStorageProviderId).getName());
        storageManager.getDatabase(mUuid, mStorageProviderId).delete();
    }
}
