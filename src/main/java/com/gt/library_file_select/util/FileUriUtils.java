package com.gt.library_file_select.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Reaches folders under external storage that plain file access cannot read (such as
 * Android/data/...) through the storage document tree the user granted.
 */
public class FileUriUtils {

    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String GRANTED_TREE = "primary:Android/data";

    /**
     * The document for a path under external storage, absolute ("/storage/emulated/0/a/b") or
     * relative to it ("a/b").
     */
    public static DocumentFile getDoucmentFile(Context context, String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        while (relative.startsWith("/")) relative = relative.substring(1);
        while (relative.endsWith("/")) relative = relative.substring(0, relative.length() - 1);
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, GRANTED_TREE);
        Uri document = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + relative);
        return DocumentFile.fromTreeUri(context, document);
    }

    /**
     * A file's path together with the content Uri it is read through.
     */
    public static class PathUri {
        public final String path;
        public final Uri uri;

        public PathUri(String path, Uri uri) {
            this.path = path;
            this.uri = uri;
        }
    }
}
