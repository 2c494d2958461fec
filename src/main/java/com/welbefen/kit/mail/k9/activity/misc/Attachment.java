package com.welbefen.kit.mail.k9.activity.misc;

import android.net.Uri;

/**
 * An attachment picked for a message being composed: where it comes from, what it is and how far
 * its details have been loaded. Two attachments are the same when they point at the same uri.
 */
public class Attachment {
    /** The uri the attachment is read from. */
    public Uri uri;
    public String contentType;
    /** Size in bytes, -1 until known. */
    public long size = -1;
    /** The id of the loader filling in the details, -1 for the "add" entry. */
    public int loaderId = -1;
    /** The request code of the picker the attachment came from. */
    public int requestCode;
    /** The id of the attachment in the local store, -1 when it is not stored there. */
    public long attachmentId = -1;
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Attachment)) {
            return false;
        }
        Attachment other = (Attachment) o;
        return uri == null ? other.uri == null && loaderId == other.loaderId : uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return uri == null ? loaderId : uri.hashCode();
    }
}
