package com.welbefen.client.core;

/**
 * What the sign-in screens share while they are open: whether the user is switching to another
 * account (the screens then record themselves and show a close button), and the message of the
 * session conflict that signed the user out.
 */
public class MemoryCache {

    private static MemoryCache instance;

    private boolean switchAccount;

    private String userConflictMessage;

    public static synchronized MemoryCache getInstance() {
        if (instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    public boolean isSwitchAccount() {
        return switchAccount;
    }

    public void setSwitchAccount(boolean switchAccount) {
        this.switchAccount = switchAccount;
    }

    public void setUserConflictMessage(String userConflictMessage) {
        this.userConflictMessage = userConflictMessage;
    }

    /** Forgets what the sign-in screens kept: a new sign-in starts clean. */
    public void destroy() {
        synchronized (MemoryCache.class) {
            instance = null;
        }
    }
}
