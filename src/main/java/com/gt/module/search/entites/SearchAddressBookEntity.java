package com.gt.module.search.entites;

import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;

import java.util.List;

/**
 * The people found by the contact search (API_CODE_IM_CONTACT_SEARCH).
 */
public class SearchAddressBookEntity {

    private List<OrganizationInformationItemEntity> employees;
    private int total;

    public List<OrganizationInformationItemEntity> getEmployees() {
        return employees;
    }

    public void setEmployees(List<OrganizationInformationItemEntity> employees) {
        this.employees = employees;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
