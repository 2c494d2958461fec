package com.gt.module.search.entites;

import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.List;

/**
 * The apps whose names hold the search text (searched on the phone).
 */
public class SearchApplicationEntity {

    public List<AppInfo> result;
    /** The search text the apps were matched against. */
    public String keyword;

    public List<AppInfo> getResult() {
        return result;
    }

}
