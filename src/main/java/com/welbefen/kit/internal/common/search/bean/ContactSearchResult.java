package com.welbefen.kit.internal.common.search.bean;

import com.welbefen.kit.internal.common.bean.contact.IContact;

/**
 * Search result row for a person or a department. Department rows carry no person id.
 */
public class ContactSearchResult extends CommonSearchResult {

    protected int person_id;

    protected IContact contact;

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public IContact getContact() {
        return contact;
    }

    public void setContact(IContact contact) {
        this.contact = contact;
    }
}
