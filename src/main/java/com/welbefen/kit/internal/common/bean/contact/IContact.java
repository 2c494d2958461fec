package com.welbefen.kit.internal.common.bean.contact;

/**
 * An entry of a contact list or selection: a person, a department, or an option row.
 */
public interface IContact {

    enum ContactType {
        PEOPLE, DEPARTMENT, OPTION_COMPANY, OPTION_RECENT, OPTION_MULTICHAT, OPTION_SERVICE, OPTION_VIP,
        OPTION_CUSTOM, OPTION_MINE_DEPT, OPTION_DEPT_GROUP, OPTION_AT
    }

    ContactType getContactType();

    /**
     * The department the entry is in, -1 for an entry in none.
     */
    int getParentDeptID();
}
