package com.welbefen.kit.mail.k9;

/**
 * What the account list shows of a real mail account or of a search shown as an account.
 */
public interface BaseAccount {
    String getUuid();

    String getDescription();

    String getEmail();
}
