package com.welbefen.kit.internal.common.util;

import static org.junit.Assert.assertEquals;

import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The starred-contacts list (VipContactActivity) orders people by pinyin index letter, then by name. */
public class PinyinComparatorTest {

    @Test
    public void ordersByPinyinLetterThenNameWithNumbersByValueAndOthersLast() {
        List<ContactPeople> people = new ArrayList<>();
        for (String name : new String[]{"张伟", "8号", "王10", "Bob", "李娜", "王2", "阿强"}) {
            ContactPeople p = new ContactPeople(IContact.ContactType.PEOPLE);
            p.setPerson_name(name);
            people.add(p);
        }
        people.sort(new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (ContactPeople p : people) names.add(p.getPerson_name());
        assertEquals(Arrays.asList("阿强", "Bob", "李娜", "王2", "王10", "张伟", "8号"), names);
    }
}
