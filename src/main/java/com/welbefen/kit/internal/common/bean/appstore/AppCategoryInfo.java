package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;
import java.util.List;

/**
 * A category row of the app center: the category app, its name, order, network and child apps.
 */
public class AppCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryAppId;
    private String categoryName;
    private int disPlayOrder;
    private int netWorkId;
    private int oid;
    private List<AppInfo> childApps;

    public String getCategoryAppId() {
        return categoryAppId;
    }

    public void setCategoryAppId(String categoryAppId) {
        this.categoryAppId = categoryAppId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getDisPlayOrder() {
        return disPlayOrder;
    }

    public void setDisPlayOrder(int disPlayOrder) {
        this.disPlayOrder = disPlayOrder;
    }

    public int getNetWorkId() {
        return netWorkId;
    }

    public void setNetWorkId(int netWorkId) {
        this.netWorkId = netWorkId;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public List<AppInfo> getChildApps() {
        return childApps;
    }

    public void setChildApps(List<AppInfo> childApps) {
        this.childApps = childApps;
    }
}
