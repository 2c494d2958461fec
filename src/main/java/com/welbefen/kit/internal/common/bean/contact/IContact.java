package com.welbefen.kit.internal.common.bean.contact;

/**
 * An entry of a contact list or selection: a person, a department, or an option row.
 */
public interface IContact {

    enum ContactType {
        PEOPLE, DEPARTMENT, OPTION_AT
    }

    ContactType getContactType();
}
