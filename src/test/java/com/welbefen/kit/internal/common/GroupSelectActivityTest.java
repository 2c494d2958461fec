package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Picking the work-circle group to post to (NewMessageActivity starts it with the current
 * "groupId"): only groups the user may post in are listed, the current one is ticked, and a tap
 * hands the chosen group back.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSelectActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsPostableGroupsAndReturnsTheTappedOne() {
        android.app.Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        identity.setJoined_groups(Arrays.asList("7", "8", "9"));
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        MXCacheManager.getInstance().cacheGroup(group(7, "Engineering circle", false, null));
        MXCacheManager.getInstance().cacheGroup(group(8, "Board", true, "103"));
        MXCacheManager.getInstance().cacheGroup(group(9, "Sales news", true, "101"));

        Intent intent = new Intent(app, GroupSelectActivity.class).putExtra("groupId", 9);
        GroupSelectActivity activity = Robolectric.buildActivity(GroupSelectActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View engineering = list.getAdapter().getView(0, null, list);
        View sales = list.getAdapter().getView(1, null, list);
        assertEquals("Engineering circle", ((TextView) engineering.findViewById(R.id.group_name)).getText().toString());
        assertEquals("Sales news", ((TextView) sales.findViewById(R.id.group_name)).getText().toString());
        assertEquals(View.VISIBLE, sales.findViewById(R.id.group_checked).getVisibility());
        assertEquals(View.INVISIBLE, engineering.findViewById(R.id.group_checked).getVisibility());

        list.performItemClick(engineering, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GroupPO chosen = (GroupPO) shadowOf(activity).getResultIntent().getSerializableExtra("group");
        assertEquals(7, chosen.getId());
    }

    private static GroupPO group(int id, String name, boolean limitPost, String canPost) {
        GroupPO g = new GroupPO();
        g.setId(id);
        g.setName(name);
        g.setLimit_post(limitPost);
        g.setCan_post_user_ids(canPost == null ? Collections.emptyList() : Collections.singletonList(canPost));
        return g;
    }
}
