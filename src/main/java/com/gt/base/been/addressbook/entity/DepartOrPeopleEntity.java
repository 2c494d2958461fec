package com.gt.base.been.addressbook.entity;

import java.io.Serializable;

/**
 * A row of the address book that is either a department (isDepart, deptCrumbEntity) or a person (organizationInformationItemEntity).
 */
public class DepartOrPeopleEntity implements Serializable {
    public boolean isDepart;
    public OrganizationInformationItemEntity organizationInformationItemEntity;
    public AddressDeptCrumbEntity deptCrumbEntity;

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

    public AddressDeptCrumbEntity getDeptCrumbEntity() {
        return deptCrumbEntity;
    }

    public void setDeptCrumbEntity(AddressDeptCrumbEntity deptCrumbEntity) {
        this.deptCrumbEntity = deptCrumbEntity;
    }
}
