/*
 * Builds a people-type ContactPeople and sets its person id from the first employee's userId. Any
 * exception from the lookup or conversion, such as a null item or an empty employee list, is
 * caught and printed rather than thrown.
 */
package com.gt.module.search.utils;

import com.gt.module.search.entites.SearchAddressBookEntity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;

public class SearchAddressBookUtils {

    public static void SearchAddressBook2ContactPeople(SearchAddressBookEntity item) {
        ContactPeople contactPeople = new ContactPeople(IContact.ContactType.PEOPLE);
        try {
            contactPeople.setPerson_id(Integer.valueOf(item.getEmployees().get(0).userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
