package com.gt.base.been.addressbook.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the organisation: its people and departments.
 */
public class OrganizationInfomationEntity implements Serializable {
    private List<OrganizationInformationItemEntity> items;

    public List<OrganizationInformationItemEntity> getItems() {
        return items;
    }

    public void setItems(List<OrganizationInformationItemEntity> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "OrganizationInfomationEntity{items=" + items + "}";
    }
}
