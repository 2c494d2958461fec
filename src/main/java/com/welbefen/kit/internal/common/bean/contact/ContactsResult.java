/*
 * Carries the outcome of a contact selection: the chosen departments, the chosen persons, three
 * StringBuffer accumulators and a postscript. As a LiveEvent it can be posted on the LiveEventBus.
 * Every field is filled through setters, and nothing here builds or checks the values.
 */
package com.welbefen.kit.internal.common.bean.contact;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.internal.common.bean.WBPersonPO;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the lists too, so their elements must be serializable at runtime for it to
 * succeed.
 */
public class ContactsResult implements Serializable, LiveEvent {

    private List<ContactDepartment> departmentResult;
    private List<WBPersonPO>        personResult;
    /**
     * These three buffers are package-private, so classes in this package can read or replace them
     * without the setters.
     */
    StringBuffer deptidSB;
    StringBuffer userCenterSB;
    StringBuffer useridSB;
    private String  postscript;

    public StringBuffer getUserCenterSB() {
        return userCenterSB;
    }

    public void setDepartmentResult(List<ContactDepartment> departmentResult) {
        this.departmentResult = departmentResult;
    }

    public void setDeptidSB(StringBuffer deptidSB) {
        this.deptidSB = deptidSB;
    }

    public void setUserCenterSB(StringBuffer userCenterSB) {
        this.userCenterSB = userCenterSB;
    }

    public void setPersonResult(List<WBPersonPO> personResult) {
        this.personResult = personResult;
    }

    public void setUseridSB(StringBuffer useridSB) {
        this.useridSB = useridSB;
    }

    public List<ContactDepartment> getDepartmentResult() {
        return departmentResult;
    }

    public List<WBPersonPO> getPersonResult() {
        return personResult;
    }

    public StringBuffer getDeptidSB() {
        return deptidSB;
    }

    public StringBuffer getUseridSB() {
        return useridSB;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

}
