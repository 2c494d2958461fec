package com.gt.base.been.addressbook.entity;

import java.io.Serializable;

/**
 * A row of the address book that is either a department (isDepart, deptCrumbEntity: the department as an address book entry) or a person (organizationInformationItemEntity).
 */
public class DepartOrPeopleEntity implements Serializable {
    public boolean isDepart;
    public OrganizationInformationItemEntity organizationInformationItemEntity;
    public OrganizationInformationItemEntity deptCrumbEntity;

    public boolean isDepart() {
        return isDepart;
    }

    public void setDepart(boolean isDepart) {
        this.isDepart = isDepart;
    }

    public OrganizationInformationItemEntity getOrganizationInformationItemEntity() {
        return organizationInformationItemEntity;
    }

    public void setOrganizationInformationItemEntity(OrganizationInformationItemEntity organizationInformationItemEntity) {
        this.organizationInformationItemEntity = organizationInformationItemEntity;
    }

    public OrganizationInformationItemEntity getDeptCrumbEntity() {
        return deptCrumbEntity;
    }

    public void setDeptCrumbEntity(OrganizationInformationItemEntity deptCrumbEntity) {
        this.deptCrumbEntity = deptCrumbEntity;
    }
}
