package com.gt.entites.chat;

import java.io.Serializable;
import java.util.List;

/**
 * The people found by an address book search.
 */
public class ConversationSearchAddressBookEntity implements Serializable {
    private List<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> employees;

    public List<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> getEmployees() {
        return employees;
    }

    public void setEmployees(List<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> employees) {
        this.employees = employees;
    }
}
