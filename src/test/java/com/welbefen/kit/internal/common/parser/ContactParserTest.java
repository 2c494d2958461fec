package com.welbefen.kit.internal.common.parser;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** How a department page from the server becomes the contact tree's rows. */
@RunWith(RobolectricTestRunner.class)
public class ContactParserTest {

    @Test
    public void departmentsAndPeopleTakeTheirFieldsFromTheRightPlaces() {
        List<IContact> rows = new ContactParser().parseContactList(JSON.parseObject("{\"items\": ["
                + "{\"type\": \"department\", \"id\": 11, \"short_name\": \"Eng\", \"dept_code\": \"D11\", \"parent_dept_id\": 10},"
                // the org marked "01" wins over the first one; gt's fullname over name; the list's department over dept_id
                + "{\"type\": \"user\", \"id\": 102, \"name\": \"bob\", \"dept_id\": 12, \"gt\": {\"fullname\": \"Bob Li\", \"orgs\": ["
                + "  {\"postType\": \"02\", \"position\": \"Adviser\", \"mobile\": \"111\"},"
                + "  {\"postType\": \"01\", \"position\": \"Engineer\", \"mobile\": \"222\"}]}},"
                // without a "01" org the first one counts
                + "{\"id\": 103, \"name\": \"Carol Zhang\", \"gt\": {\"orgs\": [{\"postType\": \"02\", \"position\": \"Sales Lead\"}]}},"
                // without "gt" the top-level name is read
                + "{\"id\": 104, \"name\": \"Dan\"}]}"), 11);

        assertEquals(4, rows.size());
        ContactDepartment dept = (ContactDepartment) rows.get(0);
        assertEquals("11/Eng/D11/11", dept.getDept_id() + "/" + dept.getShort_name() + "/" + dept.getDept_code() + "/" + dept.getParentDeptID());
        ContactPeople bob = (ContactPeople) rows.get(1);
        assertEquals("102/Bob Li/Engineer/222/11", bob.getPerson_id() + "/" + bob.getPerson_name() + "/" + bob.getTitle() + "/" + bob.getCellvoice1() + "/" + bob.getDept_id());
        ContactPeople carol = (ContactPeople) rows.get(2);
        assertEquals("Carol Zhang/Sales Lead", carol.getPerson_name() + "/" + carol.getTitle());
        ContactPeople dan = (ContactPeople) rows.get(3);
        assertEquals("104/Dan", dan.getPerson_id() + "/" + dan.getPerson_name());
    }
}
