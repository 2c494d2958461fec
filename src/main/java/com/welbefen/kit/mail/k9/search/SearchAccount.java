package com.welbefen.kit.mail.k9.search;

import com.welbefen.kit.mail.k9.BaseAccount;

/**
 * A search shown in the account list as if it were an account (such as "all messages").
 */
public class SearchAccount implements BaseAccount {
    private final String mId;
    private final String mDescription;
    private final LocalSearch mSearch;

    public SearchAccount(String id, LocalSearch search, String description) {
        mId = id;
        mSearch = search;
        mDescription = description;
    }

    public LocalSearch getRelatedSearch() {
        return mSearch;
    }

    @Override
    public String getUuid() {
        return mId;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public String getEmail() {
        return mDescription;
    }
}
