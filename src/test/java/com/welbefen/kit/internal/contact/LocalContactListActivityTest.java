package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.LocalContact;
import com.welbefen.kit.internal.core.service.LocalContactService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Another app asks for people from the phone's address book (App2AppBlankActivity, type 103); alice picks one; a contact is saved to it with two numbers. */
@RunWith(RobolectricTestRunner.class)
public class LocalContactListActivityTest {

    /** The phone's address book: Dan Wu and Eve Sun, each with a number; it keeps the rows written to it. */
    public static class PhoneBook extends ContentProvider {
        final List<ContentValues> written = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{"1", "139 0000 0001"});
                c.addRow(new Object[]{"2", "139 0000 0002"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            c.addRow(new Object[]{"1", "Dan Wu"});
            c.addRow(new Object[]{"2", "Eve Sun"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            written.add(values);
            return ContentUris.withAppendedId(uri, written.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private PhoneBook book;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
        book = Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksDanAndHandsHimBack() throws InterruptedException {
        // as App2AppBlankActivity opens it for a request with a callback index and a title
        Intent intent = new Intent(app, LocalContactListActivity.class).putExtra("callbackIndex", "7").putExtra("page_title", "Pick people");
        LocalContactListActivity a = Robolectric.buildActivity(LocalContactListActivity.class, intent).setup().get();
        assertEquals("Pick people", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        ListView list = a.findViewById(R.id.contact_list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 3)); // two people and the footer

        // nothing ticked: "ok" sends nothing
        a.findViewById(R.id.title_right_button).performClick();
        assertFalse(a.isFinishing());

        int dan = ((LocalContact) list.getAdapter().getItem(0)).getName().equals("Dan Wu") ? 0 : 1;
        list.performItemClick(list.getAdapter().getView(dan, null, list), dan, 0);
        a.findViewById(R.id.title_right_button).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("7", result.getStringExtra("callbackIndex"));
        List<LocalContact> picked = (List<LocalContact>) result.getSerializableExtra("selected_local_contacts");
        assertEquals(1, picked.size());
        assertEquals("Dan Wu", picked.get(0).getName());
        assertEquals("13900000001", picked.get(0).getPhone());
    }

    @Test
    public void aContactSavedWithAMobileAndAHomeNumberKeepsBoth() {
        LocalContactService.getInstance().addContact(app, "Fay Li", "13900000003", "01088880004");

        // the number rows written, each with its raw contact (the first row written) and its type
        List<String> numbers = new ArrayList<>();
        for (ContentValues row : book.written) {
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                numbers.add(row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) + " " + row.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        + " " + row.getAsInteger(ContactsContract.CommonDataKinds.Phone.TYPE));
            }
        }
        assertEquals(Arrays.asList("1 13900000003 " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                "1 01088880004 " + ContactsContract.CommonDataKinds.Phone.TYPE_HOME), numbers);
    }
}
