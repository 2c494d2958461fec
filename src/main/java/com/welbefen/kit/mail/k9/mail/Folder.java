package com.welbefen.kit.mail.k9.mail;

import com.welbefen.kit.mail.k9.Account;

/**
 * A mail folder of an account.
 */
public abstract class Folder {
    public static final int OPEN_MODE_RW = 0;
    public static final int OPEN_MODE_RO = 1;

    protected final Account mAccount;

    protected Folder(Account account) {
        mAccount = account;
    }

    public Account getAccount() {
        return mAccount;
    }

    public abstract String getName();

    public abstract void open(int mode) throws MessagingException;

    /** The message with this uid, or null when the folder holds none. */
    public abstract Message getMessage(String uid) throws MessagingException;
}
