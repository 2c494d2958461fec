package com.gt.module_cloud_video.entites;

import java.util.List;

/**
 * The people an address book search (API_CODE_IM_CONTACT_SEARCH) finds, as the meeting's participant
 * pickers read them ("employees").
 */
public class AddressBookEntity {
    private List<MationItemEntity> employees;

    public List<MationItemEntity> getEmployees() {
        return employees;
    }

    public void setEmployees(List<MationItemEntity> employees) {
        this.employees = employees;
    }
}
