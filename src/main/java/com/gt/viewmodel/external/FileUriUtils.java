package com.gt.viewmodel.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Access to files under Android/data, which Android 11 and later open only through the storage
 * access framework: the user grants the Android/data folder once (startForRoot), and files there
 * are then reached as DocumentFiles of that tree.
 */
public class FileUriUtils {
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String DATA_DIR = "Android/data";
    private static final String TREE_DOC_ID = "primary:" + DATA_DIR;

    private static Uri treeUri() {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, TREE_DOC_ID);
    }

    /** True when the app holds a persisted read grant on the Android/data folder. */
    public static boolean isGrant(Activity context) {
        String tree = treeUri().toString();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().toString().equals(tree)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the folder picker on Android/data; the result comes back to the activity with requestCode. */
    public static void startForRoot(Activity context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(AUTHORITY, TREE_DOC_ID));
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The DocumentFile of a path under Android/data, found by walking the granted tree segment by
     * segment; null when the path is elsewhere or a segment is missing.
     */
    public static DocumentFile getDoucmentFile(Context context, String path) {
        int index = path.indexOf(DATA_DIR);
        if (index < 0) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, treeUri());
        String rest = path.substring(index + DATA_DIR.length());
        for (String segment : rest.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (document == null) {
                return null;
            }
            document = document.findFile(segment);
        }
        return document;
    }
}
