package com.gt.base.been.addressbook.entity;

import java.io.Serializable;

/**
 * One step of the department path (bread crumbs) of the address book.
 */
public class AddressDeptCrumbEntity implements Serializable {
    private String orgId;
    private String orgName;
    private String logo;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
