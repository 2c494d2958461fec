package com.welbefen.kit.mail.k9.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A search of the local store: conditions of which any may match, restricted to some folders and
 * accounts ("allAccounts" for every one).
 */
public class LocalSearch implements SearchSpecification {
    private static final long serialVersionUID = 1L;
    public static final String ALL_ACCOUNTS = "allAccounts";

    private final String mName;
    private boolean mManualSearch;
    private final List<SearchCondition> mConditions = new ArrayList<SearchCondition>();
    private final List<String> mFolderNames = new ArrayList<String>();
    private final List<String> mAccountUuids = new ArrayList<String>();

    public LocalSearch(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isManualSearch() {
        return mManualSearch;
    }

    public void setManualSearch(boolean manualSearch) {
        mManualSearch = manualSearch;
    }

    /** Adds a condition that matches on its own. */
    public LocalSearch or(SearchCondition condition) {
        mConditions.add(condition);
        return this;
    }

    public void addAllowedFolder(String folderName) {
        if (!mFolderNames.contains(folderName)) {
            mFolderNames.add(folderName);
        }
    }

    /** Limits the search to the account; "allAccounts" lifts every account limit. */
    public void addAccountUuid(String uuid) {
        if (ALL_ACCOUNTS.equals(uuid)) {
            mAccountUuids.clear();
            mAccountUuids.add(ALL_ACCOUNTS);
        } else if (!mAccountUuids.contains(ALL_ACCOUNTS) && !mAccountUuids.contains(uuid)) {
            mAccountUuids.add(uuid);
        }
    }

    public boolean searchAllAccounts() {
        return mAccountUuids.isEmpty() || mAccountUuids.contains(ALL_ACCOUNTS);
    }

    public List<String> getAccountUuids() {
        return Collections.unmodifiableList(mAccountUuids);
    }

    public List<String> getFolderNames() {
        return Collections.unmodifiableList(mFolderNames);
    }

    /** The conditions, any of which selects a message. */
    public List<SearchCondition> getConditions() {
        return Collections.unmodifiableList(mConditions);
    }
}
