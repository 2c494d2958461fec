package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerRule;

/**
 * Alice's public accounts (ContactPublicGridActivity) list the one she follows; "add" lists the
 * others (ContactQueryByStarActivity) and opens one; a long press unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPublicGridActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static JSONObject ocu(int id) {
        for (Object o : SERVER.store().list("ocus")) if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        throw new AssertionError("no public account " + id);
    }

    @Test
    public void followedListedOthersOfferedUnfollowOnLongPress() throws InterruptedException {
        // as MXAPI.showOCUList opens it
        ContactPublicGridActivity grid = Robolectric.buildActivity(ContactPublicGridActivity.class).setup().get();
        RecyclerView followed = grid.findViewById(R.id.ocu_recycler_view);
        assertTrue(KitTestSupport.await(() -> followed.getAdapter().getItemCount() == 1));
        followed.measure(0, 0);
        followed.layout(0, 0, 1080, 1920);
        assertTrue(CirclePostTest.texts(followed.getChildAt(0)).contains("HR Desk"));

        grid.findViewById(R.id.right_btn_new_public_account).performClick();
        Intent add = shadowOf(grid).getNextStartedActivity();
        assertEquals(ContactQueryByStarActivity.class.getName(), add.getComponent().getClassName());
        ContactQueryByStarActivity others = Robolectric.buildActivity(ContactQueryByStarActivity.class, add).setup().get();
        ListView list = others.findViewById(R.id.contact_list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertEquals("IT Help", ((ConversationOCUOwner) list.getAdapter().getItem(0)).getPerson_name());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(others).getNextStartedActivity();
        assertEquals(ContactDetailPublicActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(902, detail.getIntExtra("person_id", -1));

        // unfollow HR Desk: asked first, then off the server and the list
        followed.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(() -> ocu(901).getJSONArray("subscriberIds").isEmpty()));
        assertTrue(KitTestSupport.await(() -> followed.getAdapter().getItemCount() == 0));
        assertTrue(KitTestSupport.await(() -> grid.findViewById(R.id.contact_no_data_layout).isShown())); // the empty view, not a blank screen
    }
}
