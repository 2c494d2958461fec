package com.welbefen.kit.mail.k9.mail.store;

import android.content.Context;
import android.net.Uri;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.mail.k9.mail.Body;
import com.welbefen.kit.mail.k9.mail.Flag;
import com.welbefen.kit.mail.k9.mail.Folder;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Part;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The messages of an account kept on the device: folders, messages, threads and attachments in
 * the account's {@link LockableDatabase}, attachment files in its attachment directory.
 */
public class LocalStore extends Store {
    public static final int DB_VERSION = 1;

    private final Account mAccount;
    private final LockableDatabase mDatabase;
    /** One database per account, shared by the stores of that account. */
    private static final java.util.Map<String, LockableDatabase> sDatabases = new java.util.HashMap<String, LockableDatabase>();

    public LocalStore(Account account, Context context) throws MessagingException {
        mAccount = account;
        synchronized (sDatabases) {
            LockableDatabase database = sDatabases.get(account.getUuid());
            if (database == null) {
                database = new LockableDatabase(context, account.getUuid(), new StoreSchemaDefinition());
                database.setStorageProviderId(account.getLocalStorageProviderId());
                sDatabases.put(account.getUuid(), database);
            }
            mDatabase = database;
        }
        mDatabase.open();
    }

    public LockableDatabase getDatabase() {
        return mDatabase;
    }

    @Override
    public boolean isPushCapable() {
        return false;
    }

    @Override
    public void checkSettings() {
    }

    public LocalFolder getFolderById(long folderId) {
        return new LocalFolder(folderId);
    }

    /** Removes the account's database and attachment files. */
    public void delete() {
        synchronized (sDatabases) {
            sDatabases.remove(mAccount.getUuid());
        }
        mDatabase.delete();
    }

    /** The tables the message list and the search read. */
    public class StoreSchemaDefinition implements LockableDatabase.SchemaDefinition {
        @Override
        public int getVersion() {
            return DB_VERSION;
        }

        @Override
        public void doDbUpgrade(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS folders (id INTEGER PRIMARY KEY, name TEXT UNIQUE, "
                    + "last_updated INTEGER, unread_count INTEGER DEFAULT 0, visible_limit INTEGER, status TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS messages (id INTEGER PRIMARY KEY, deleted INTEGER DEFAULT 0, "
                    + "folder_id INTEGER, uid TEXT, subject TEXT, date INTEGER, flags TEXT, sender_list TEXT, "
                    + "to_list TEXT, cc_list TEXT, bcc_list TEXT, reply_to_list TEXT, text_content TEXT, "
                    + "attachment_count INTEGER, internal_date INTEGER, message_id TEXT, preview TEXT, "
                    + "empty INTEGER DEFAULT 0, read INTEGER DEFAULT 0, flagged INTEGER DEFAULT 0, "
                    + "answered INTEGER DEFAULT 0, forwarded INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS threads (id INTEGER PRIMARY KEY, message_id INTEGER, "
                    + "root INTEGER, parent INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS attachments (id INTEGER PRIMARY KEY, message_id INTEGER, "
                    + "store_data TEXT, content_uri TEXT, size INTEGER, name TEXT, mime_type TEXT, "
                    + "content_id TEXT, content_disposition TEXT)");
            db.setVersion(DB_VERSION);
        }
    }

    /** A folder of the local store, known by its row id or its name. */
    public class LocalFolder extends Folder {
        private long mFolderId = -1;
        private String mName;

        public LocalFolder(long folderId) {
            super(LocalStore.this.mAccount);
            mFolderId = folderId;
        }

        public LocalFolder(String name) {
            super(LocalStore.this.mAccount);
            mName = name;
        }

        public long getId() {
            return mFolderId;
        }

        @Override
        public String getName() {
            return mName;
        }

        /** Loads the folder's row (creating it when known by name only); the mode is not enforced. */
        @Override
        public void open(int mode) throws MessagingException {
            mDatabase.execute(false, new LockableDatabase.DbCallback<Void>() {
                @Override
                public Void doDbWork(SQLiteDatabase db) {
                    Cursor cursor = mFolderId != -1
                            ? db.rawQuery("SELECT id, name FROM folders WHERE id = ?", new String[]{Long.toString(mFolderId)})
                            : db.rawQuery("SELECT id, name FROM folders WHERE name = ?", new String[]{mName});
                    try {
                        if (cursor.moveToFirst()) {
                            mFolderId = cursor.getLong(0);
                            mName = cursor.getString(1);
                            return null;
                        }
                    } finally {
                        cursor.close();
                    }
                    if (mName == null) {
                        throw new LockableDatabase.WrappedException(
                                new MessagingException("No folder with id " + mFolderId));
                    }
                    db.execSQL("INSERT INTO folders (name) VALUES (?)", new Object[]{mName});
                    Cursor idCursor = db.rawQuery("SELECT id FROM folders WHERE name = ?", new String[]{mName});
                    try {
                        idCursor.moveToFirst();
                        mFolderId = idCursor.getLong(0);
                    } finally {
                        idCursor.close();
                    }
                    return null;
                }
            });
        }

        @Override
        public Message getMessage(final String uid) throws MessagingException {
            if (mFolderId == -1) {
                open(0);
            }
            return mDatabase.execute(false, new LockableDatabase.DbCallback<Message>() {
                @Override
                public Message doDbWork(SQLiteDatabase db) {
                    Cursor cursor = db.rawQuery("SELECT id, sender_list, to_list, cc_list, bcc_list, read, "
                                    + "flagged, answered, forwarded, deleted FROM messages WHERE uid = ? AND folder_id = ?",
                            new String[]{uid, Long.toString(mFolderId)});
                    LocalMessage message;
                    try {
                        if (!cursor.moveToFirst()) {
                            return null;
                        }
                        message = new LocalMessage(uid, LocalFolder.this, cursor.getLong(0));
                        message.setAddresses(Address.unpack(cursor.getString(1)), Address.unpack(cursor.getString(2)),
                                Address.unpack(cursor.getString(3)), Address.unpack(cursor.getString(4)));
                        Flag[] flags = {Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED, Flag.DELETED};
                        for (int i = 0; i < flags.length; i++) {
                            if (cursor.getInt(5 + i) == 1) {
                                message.setFlagInternal(flags[i]);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                    Cursor attachments = db.rawQuery("SELECT id, size, name, mime_type, content_uri, "
                                    + "content_disposition, store_data FROM attachments WHERE message_id = ? ORDER BY id",
                            new String[]{Long.toString(message.getId())});
                    try {
                        while (attachments.moveToNext()) {
                            long id = attachments.getLong(0);
                            String name = attachments.getString(2);
                            String mimeType = attachments.getString(3);
                            String contentUri = attachments.getString(4);
                            String disposition = attachments.getString(5);
                            if (disposition == null) {
                                disposition = "attachment;\r\n filename=\"" + name + "\";\r\n size=" + attachments.getInt(1);
                            }
                            LocalAttachmentBodyPart part = new LocalAttachmentBodyPart(
                                    contentUri == null ? null : new LocalAttachmentBody(Uri.parse(contentUri)), id);
                            part.mMimeType = mimeType;
                            part.mContentType = mimeType + ";\r\n name=\"" + name + "\"";
                            part.mDisposition = disposition;
                            part.mStoreData = attachments.getString(6);
                            message.addAttachment(part);
                        }
                    } finally {
                        attachments.close();
                    }
                    return message;
                }
            });
        }
    }

    /** A message row of the local store. */
    public static class LocalMessage extends Message {
        private final long mId;

        LocalMessage(String uid, Folder folder, long id) {
            mUid = uid;
            mFolder = folder;
            mId = id;
        }

        public long getId() {
            return mId;
        }

        void setAddresses(Address[] from, Address[] to, Address[] cc, Address[] bcc) {
            mFrom = from;
            mTo = to;
            mCc = cc;
            mBcc = bcc;
        }

        void setFlagInternal(Flag flag) {
            mFlags.add(flag);
        }

        void addAttachment(Part part) {
            mAttachments.add(part);
        }

        @Override
        public String[] getHeader(String name) {
            return null;
        }

        @Override
        public Body getBody() {
            return null;
        }

        @Override
        public String getContentType() throws MessagingException {
            return "multipart/mixed";
        }
    }

    /** An attachment of a stored message; its body is set once the file is downloaded. */
    public static class LocalAttachmentBodyPart implements Part {
        private final long mAttachmentId;
        private Body mBody;
        String mMimeType;
        String mContentType;
        String mDisposition;
        String mStoreData;

        public LocalAttachmentBodyPart(Body body, long attachmentId) {
            mBody = body;
            mAttachmentId = attachmentId;
        }

        public long getAttachmentId() {
            return mAttachmentId;
        }

        @Override
        public Body getBody() {
            return mBody;
        }

        public void setBody(Body body) throws MessagingException {
            mBody = body;
        }

        @Override
        public String getContentType() throws MessagingException {
            return mContentType;
        }

        public String getDisposition() throws MessagingException {
            return mDisposition;
        }

        public String getMimeType() throws MessagingException {
            return mMimeType;
        }

        /** True for a winmail.dat (TNEF) attachment, whose files are unpacked separately. */
        public boolean ismIsTnefType() {
            return "application/ms-tnef".equals(MimeUtility.canonicalizeMimeType(mMimeType));
        }

        @Override
        public String[] getHeader(String name) {
            if ("X-Android-Attachment-StoreData".equalsIgnoreCase(name) && mStoreData != null) {
                return new String[]{mStoreData};
            }
            if ("Content-Type".equalsIgnoreCase(name) && mContentType != null) {
                return new String[]{mContentType};
            }
            if ("Content-Disposition".equalsIgnoreCase(name) && mDisposition != null) {
                return new String[]{mDisposition};
            }
            return null;
        }
    }

    /** The downloaded file of an attachment; its content uri is the file's path. */
    public static class LocalAttachmentBody implements Body {
        private final Uri mUri;

        public LocalAttachmentBody(Uri uri) {
            mUri = uri;
        }

        public Uri getContentUri() {
            return mUri;
        }

        @Override
        public InputStream getInputStream() throws MessagingException {
            try {
                String path = mUri.toString().startsWith("file://") ? mUri.getPath() : mUri.toString();
                return new FileInputStream(new File(path));
            } catch (FileNotFoundException e) {
                throw new MessagingException("Attachment file missing: " + mUri, e);
            }
        }
    }
}
