package com.welbefen.kit.mail.k9.controller;

import android.app.NotificationManager;
import android.content.Context;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupCheckSettings.CheckDirection;
import com.welbefen.kit.mail.k9.mail.Folder;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Part;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.utils.logutils.MXLog;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the mail work of the accounts against their local stores, one job at a time in the
 * background. Fetching new mail from the server is not part of this build: a mailbox
 * synchronisation reports what the local folder holds.
 */
public class MessagingController {
    private static final int CERTIFICATE_ERROR_NOTIFY_ID = 0x63657274;
    private static final int NEW_MAIL_NOTIFY_ID = 0x6d61696c;
    private static MessagingController sInstance;

    private final Context mContext;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private MessagingController(Context context) {
        mContext = context;
    }

    public static synchronized MessagingController getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MessagingController(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** Makes sure the account's standard folders exist in its local store. */
    public void listFoldersSynchronous(Account account, boolean refreshRemote, MessagingListener listener)
            throws MessagingException {
        LocalStore store = account.getLocalStore();
        String[] names = {account.getInboxFolderName(), account.getDraftsFolderName(), account.getSentFolderName(),
                account.getTrashFolderName(), account.getSpamFolderName(), account.getOutboxFolderName()};
        for (String name : names) {
            if (name != null) {
                store.new LocalFolder(name).open(Folder.OPEN_MODE_RW);
            }
        }
    }

    /** Reports the folder's message count to the listener when done. */
    public void synchronizeMailbox(final Account account, final String folder, final MessagingListener listener,
                                   Folder providedRemoteFolder) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final LocalStore.LocalFolder localFolder = account.getLocalStore().new LocalFolder(folder);
                    localFolder.open(Folder.OPEN_MODE_RW);
                    int total = account.getLocalStore().getDatabase().execute(false, new LockableDatabase.DbCallback<Integer>() {
                        @Override
                        public Integer doDbWork(SQLiteDatabase db) {
                            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM messages WHERE folder_id = ? AND deleted = 0",
                                    new String[]{Long.toString(localFolder.getId())});
                            try {
                                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                            } finally {
                                cursor.close();
                            }
                        }
                    });
                    if (listener != null) {
                        listener.synchronizeMailboxFinished(account, folder, false, total, 0);
                    }
                } catch (MessagingException e) {
                    MXLog.e("MXMail", "synchronizeMailbox of " + folder + " failed", e);
                }
            }
        });
    }

    /**
     * Hands an attachment to the listener: finished when its file is on the device, failed
     * otherwise.
     */
    public void loadAttachment(final Account account, final Message message, final Part part, final Object tag,
                               final MessagingListener listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (part.getBody() != null) {
                    listener.loadAttachmentFinished(account, message, part, tag);
                } else {
                    listener.loadAttachmentFailed(account, message, part, tag, "not downloaded");
                }
            }
        });
    }

    public void clearCertificateErrorNotifications(Context context, Account account, CheckDirection direction) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(account.getUuid() + "." + direction.name(), CERTIFICATE_ERROR_NOTIFY_ID);
    }

    /** Removes every notification of an account that is being deleted. */
    public void notifyAccountCancel(Context context, Account account) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (CheckDirection direction : CheckDirection.values()) {
            manager.cancel(account.getUuid() + "." + direction.name(), CERTIFICATE_ERROR_NOTIFY_ID);
        }
        manager.cancel(account.getEmail(), NEW_MAIL_NOTIFY_ID);
    }
}
