package com.welbefen.kit.mail.k9.mail;

import java.util.List;

/**
 * Login hints the server hands out per account: the user name to sign in with and the mail
 * domains of the account.
 */
public class LoginExtraInfo {
    private String mStrMailUserName;
    private List<String> mStrMailDomains;

    public LoginExtraInfo(String mailUserName, List<String> mailDomains) {
        mStrMailUserName = mailUserName;
        mStrMailDomains = mailDomains;
    }

    public String getmStrMailUserName() {
        return mStrMailUserName;
    }

    public List<String> getmStrMailDomains() {
        return mStrMailDomains;
    }
}
