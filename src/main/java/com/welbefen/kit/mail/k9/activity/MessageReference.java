package com.welbefen.kit.mail.k9.activity;

import java.io.Serializable;

/**
 * Points at one message: account, folder and uid. Passed between the mail screens in intents.
 */
public class MessageReference implements Serializable {
    private static final long serialVersionUID = 1L;

    public String accountUuid;
    public String folderName;
    public String uid;

    public String getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageReference)) {
            return false;
        }
        MessageReference other = (MessageReference) o;
        return equal(accountUuid, other.accountUuid) && equal(folderName, other.folderName) && equal(uid, other.uid);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (accountUuid + "/" + folderName + "/" + uid).hashCode();
    }
}
