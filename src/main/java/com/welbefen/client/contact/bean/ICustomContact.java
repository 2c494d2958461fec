package com.welbefen.client.contact.bean;

/**
 * An entry of the custom contact picker's lists: a person (CustomPerson) or a department
 * (CustomDept).
 */
public interface ICustomContact {

    enum ContactType {
        PEOPLE, DEPARTMENT
    }

    ContactType getContactType();
}
