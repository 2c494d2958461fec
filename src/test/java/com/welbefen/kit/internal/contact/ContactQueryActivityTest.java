package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/** Alice looks people up by name and by mobile number to add them to her contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactQueryActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        // A previous test class's request still under way may answer 401 and sign the kit out: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void findsBobByNameAndOpensHim() throws InterruptedException {
        AddPersonalContactActivity add = Robolectric.buildActivity(AddPersonalContactActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView byName = com.gt.module.address_crumbs.AddressCrumbTest.textView(add.getWindow().getDecorView(), "按姓名查找");
        assertTrue("the row's label doesn't show", byName != null && byName.getWidth() > 0 && byName.getHeight() > 0);
        ((android.view.View) byName.getParent()).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        ContactQueryByNameActivity a = Robolectric.buildActivity(ContactQueryByNameActivity.class, next).setup().get();
        EditText input = a.findViewById(R.id.searchName);
        ListView list = a.findViewById(R.id.contact_list);

        // digits only: the screen asks for a name and sends nothing
        input.setText("138");
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.mx_toast_please_input_name_to_search).equals(toast())));

        input.setText("bob");
        assertTrue(KitTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertEquals("Bob Li", ((ContactPeople) list.getAdapter().getItem(0)).getPerson_name());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("person_id", -1));

        // a row still shown while the next name is looked up (the server held meanwhile) opens its person
        synchronized (SERVER.store()) {
            input.setText("nobody");
            assertTrue(KitTestSupport.await(() -> a.findViewById(R.id.loading_progress).isShown()));
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // past the screen's repeat-launch guard
            list.performItemClick(null, 0, 0);
        }
        assertEquals(102, shadowOf(a).getNextStartedActivity().getIntExtra("person_id", -1));

        // no one of that name: the empty view
        input.setText("nobody");
        assertTrue(KitTestSupport.await(() -> a.findViewById(R.id.nodata).isShown()));
    }

    @Test
    public void findsCarolByMobileNumber() throws InterruptedException {
        ContactQueryByMobileActivity a = Robolectric.buildActivity(ContactQueryByMobileActivity.class).setup().get();
        EditText input = a.findViewById(R.id.contact_search_account_et);
        input.setText("carol");
        a.findViewById(R.id.title_right_button).performClick();
        assertEquals(app.getString(R.string.mx_toast_please_input_mobile_num), toast());

        input.setText("13800000003");
        a.findViewById(R.id.title_right_button).performClick();
        assertTrue(KitTestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("person_id", -1));

        input.setText("13900000000");
        a.findViewById(R.id.title_right_button).performClick();
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.mx_toast_user_not_exist).equals(toast())));
    }
}
