package com.welbefen.kit.mail.k9.mail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A mail message: its uid in its folder, its addresses, flags and attachment parts.
 */
public abstract class Message implements Part {

    public enum RecipientType {
        TO, CC, BCC
    }

    protected String mUid;
    protected Folder mFolder;
    protected Address[] mFrom = new Address[0];
    protected Address[] mTo = new Address[0];
    protected Address[] mCc = new Address[0];
    protected Address[] mBcc = new Address[0];
    protected final Set<Flag> mFlags = EnumSet.noneOf(Flag.class);
    protected final List<Part> mAttachments = new ArrayList<Part>();

    public String getUid() {
        return mUid;
    }

    public Folder getFolder() {
        return mFolder;
    }

    public Address[] getFrom() {
        return mFrom;
    }

    public Address[] getRecipients(RecipientType type) throws MessagingException {
        switch (type) {
            case TO:
                return mTo;
            case CC:
                return mCc;
            default:
                return mBcc;
        }
    }

    public boolean isSet(Flag flag) {
        return mFlags.contains(flag);
    }

    /** The attachment parts in the order the message holds them. */
    public List<Part> getAttachments() {
        return Collections.unmodifiableList(mAttachments);
    }
}
