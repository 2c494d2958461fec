package com.welbefen.kit.internal.common.bean.appstore;

/**
 * An app as the app-center lists it, grouped under its category (name and oid).
 */
public class GroupApp extends AppInfo {

    private static final long serialVersionUID = 1L;

    private String categoryName;
    private long categoryOid;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getCategoryOid() {
        return categoryOid;
    }

    public void setCategoryOid(long categoryOid) {
        this.categoryOid = categoryOid;
    }
}
