package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the all-apps screen shows: every app, the category entries, and the oids of the
 * apps the user has added.
 */
public class AllAppInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AppInfo> allAppList;
    private List<AppInfo> allCategoryList;
    private List<String> addAppOids;

    public List<AppInfo> getAllAppList() {
        return allAppList;
    }

    public void setAllAppList(List<AppInfo> allAppList) {
        this.allAppList = allAppList;
    }

    public List<AppInfo> getAllCategoryList() {
        return allCategoryList;
    }

    public void setAllCategoryList(List<AppInfo> allCategoryList) {
        this.allCategoryList = allCategoryList;
    }

    public List<String> getAddAppOids() {
        return addAppOids;
    }

    public void setAddAppOids(List<String> addAppOids) {
        this.addAppOids = addAppOids;
    }
}
