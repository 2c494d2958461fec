package com.welbefen.client.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/**
 * The custom contact picker picking several people (mode 101): departments on the left, their
 * people on the right, the picked people in the bottom bar; oneself can't be picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class CustomContactActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    private static void tap(ListView list, int position) {
        shadowOf(list).populateItems();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void alicePicksBobFromEngineering() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        Intent intent = new Intent(app, CustomContactActivity.class)
                .putExtra("params", "{\"mode\": 101, \"headTitle\": \"Invite\", \"callbackIndex\": \"7\"}");
        CustomContactActivity picker = Robolectric.buildActivity(CustomContactActivity.class, intent).setup().get();
        assertEquals("Invite", ((TextView) picker.findViewById(R.id.title)).getText().toString());
        ListView depts = picker.findViewById(R.id.contact_dept_list);
        ListView people = picker.findViewById(R.id.contact_person_list);
        assertTrue(KitTestSupport.await(() -> depts.getAdapter().getCount() == 3));
        // the first department (Head Office, with its sub-departments) is opened at once: everyone
        assertTrue(KitTestSupport.await(() -> people.getAdapter().getCount() == 3));

        tap(depts, 1); // Engineering: alice and bob
        assertTrue(KitTestSupport.await(() -> people.getAdapter().getCount() == 2));
        tap(people, 0); // alice herself: not picked
        tap(people, 1); // bob
        LinearLayout chips = picker.findViewById(R.id.selectd_avatar);
        assertEquals(2, chips.getChildCount()); // bob, then the "add" placeholder
        assertEquals("Bob Li", ((TextView) chips.getChildAt(0).findViewById(R.id.seleced_name)).getText().toString());
        ClientTestSupport.tap(picker.findViewById(R.id.select_all_btn)); // select all: alice herself still not picked
        assertEquals(2, chips.getChildCount());
        Button finish = picker.findViewById(R.id.select_finish_btn);
        assertEquals(app.getString(R.string.ok_number, 1), finish.getText().toString());

        finish.performClick();
        assertTrue(KitTestSupport.await(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("7", result.getStringExtra("callbackIndex"));
        ContactsResult picked = (ContactsResult) result.getSerializableExtra("result_for_choice");
        assertEquals(1, picked.getPersonResult().size());
        assertEquals("bob", picked.getPersonResult().get(0).getLogin_name());
    }
}
