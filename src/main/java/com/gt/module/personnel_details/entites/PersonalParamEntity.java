/*
 * Request parameters that PersonnelDetailsActivity hands to the details view model. The
 * constructor stores userId as personId, and as that activity calls it, the personName extra ends
 * up as loginName.
 */
package com.gt.module.personnel_details.entites;

public class PersonalParamEntity {
    public PersonalParamEntity(String loginName, boolean isShowAll, boolean isImComeFrom, int userId) {
        this.loginName = loginName;
        this.isShowAll = isShowAll;
        this.isImComeFrom = isImComeFrom;
        this.personId = userId;
    }

    //人员Id
    public int personId;
    /**
     * loginName
     */
    public String loginName;
    /**
     * 展示所有的
     */
    public boolean isShowAll;
    // IM是否完场过来的
    public boolean isImComeFrom;

}
