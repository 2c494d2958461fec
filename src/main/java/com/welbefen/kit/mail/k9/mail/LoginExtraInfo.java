package com.welbefen.kit.mail.k9.mail;

/**
 * Login hints the server hands out per account: the user name to sign in with and the mail
 * domains of the account.
 */
public class LoginExtraInfo {
    private String mStrMailUserName;
    private String mStrMailDomains;

    public LoginExtraInfo(String mailUserName, String mailDomains) {
        mStrMailUserName = mailUserName;
        mStrMailDomains = mailDomains;
    }

    public String getmStrMailUserName() {
        return mStrMailUserName;
    }

    public String getmStrMailDomains() {
        return mStrMailDomains;
    }
}
