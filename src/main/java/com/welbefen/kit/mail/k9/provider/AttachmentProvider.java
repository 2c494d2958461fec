package com.welbefen.kit.mail.k9.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.store.StorageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Serves the stored attachment files of the accounts, read-only, at
 * content://&lt;package&gt;.attachmentprovider/&lt;account uuid&gt;/&lt;attachment id&gt;[/VIEW].
 */
public class AttachmentProvider extends ContentProvider {
    private static final String AUTHORITY_SUFFIX = ".attachmentprovider";
    private static final String FORMAT_VIEW = "VIEW";

    public static Uri getAttachmentUri(Account account, long id) {
        return new Uri.Builder().scheme("content").authority(MXMail.app.getPackageName() + AUTHORITY_SUFFIX)
                .appendPath(account.getUuid()).appendPath(Long.toString(id)).build();
    }

    /** The uri handed to viewer apps; same file, read through this provider. */
    public static Uri getAttachmentUriForViewing(Account account, long id) {
        return getAttachmentUri(account, id).buildUpon().appendPath(FORMAT_VIEW).build();
    }

    /** The folder where opened attachments of an account are copied before viewing. */
    public static String getAttachTmpFilePath(String accountUuid, String attachmentId) {
        File directory = new File(MXMail.app.getCacheDir(), "attachments" + File.separator + accountUuid);
        directory.mkdirs();
        return directory.getAbsolutePath();
    }

    private File getFile(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            throw new FileNotFoundException(uri.toString());
        }
        Account account = Preferences.getPreferences(getContext()).getAccount(segments.get(0));
        if (account == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File directory = StorageManager.getInstance(getContext()).getAttachmentDirectory(account.getUuid(),
                account.getLocalStorageProviderId());
        File file = new File(directory, segments.get(1));
        if (!file.getParentFile().equals(directory) || !file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = getFile(uri);
            cursor.addRow(new Object[]{file.getName(), file.length()});
        } catch (FileNotFoundException e) {
            // no row
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
