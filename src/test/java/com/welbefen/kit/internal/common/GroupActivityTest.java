package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.TabSwitcher;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * Work-circle groups: the group list (/api/v1/groups) offers to join a public group the user is
 * not in, joining (/api/v1/groups/%s/members) puts it on the joined tab, and a group's member screen
 * (/api/v1/groups/%d/all_members) shows its members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void joinsAGroupAndListsItsMembers() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");

        GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
        ListView list = groups.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 5));
        View sales = list.getAdapter().getView(4, null, list);
        assertEquals("Sales news", ((TextView) sales.findViewById(R.id.name)).getText().toString());
        Button join = sales.findViewById(R.id.join_or_quit);
        assertEquals(app.getString(R.string.mx_request_in), join.getText().toString());
        join.performClick();
        assertTrue(KitTestSupport.await(() -> app.getString(R.string.mx_circle_group_quit).equals(
                ((Button) list.getAdapter().getView(4, null, list).findViewById(R.id.join_or_quit)).getText().toString())));
        assertTrue(group(9).getJSONArray("memberIds").contains(101));

        groups.onItemClickLisener.onItemClickLisener(null, 1);
        assertEquals(4, list.getAdapter().getCount());
        // the switcher's indicator slides to the chosen tab
        ((TabSwitcher) groups.findViewById(R.id.group_list_switcher)).doAnimation();
        assertNotNull(groups.findViewById(R.id.switch_index_icon).getAnimation());
        assertEquals("Engineering circle", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.name)).getText().toString());

        // as the circle's group pop-up opens it
        Intent intent = new Intent(app, GroupMembersActivity.class).putExtra("group_id", 7)
                .putExtra("group_name", "Engineering circle").putExtra("is_public", true);
        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, intent).setup().get();
        TextView label = members.findViewById(R.id.people_gridview_label);
        assertTrue(KitTestSupport.await(() -> label.getVisibility() == View.VISIBLE && label.getText().length() > 0));
        assertEquals(app.getString(R.string.mx_work_circle_setting_people_label, 2), label.getText().toString());
        assertEquals("Engineering circle", ((TextView) members.findViewById(R.id.title_name)).getText().toString());
    }

    private static JSONObject group(int id) {
        for (Object o : SERVER.store().list("groups")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        return null;
    }
}
