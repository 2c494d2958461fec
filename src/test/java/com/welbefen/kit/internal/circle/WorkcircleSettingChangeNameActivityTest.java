package com.welbefen.kit.internal.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** Alice renames a circle group she runs (and can't rename one she doesn't); she sees who liked a post. */
@RunWith(RobolectricTestRunner.class)
public class WorkcircleSettingChangeNameActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static JSONObject group(int id) {
        for (Object o : SERVER.store().list("groups")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new AssertionError("no group " + id);
    }

    private WorkcircleSettingChangeNameActivity rename(int groupId, String oldName, String newName) {
        // as GroupMembersActivity opens it for an administrator
        Intent intent = new Intent(app, WorkcircleSettingChangeNameActivity.class).putExtra("group_name", oldName).putExtra("group_id", groupId);
        WorkcircleSettingChangeNameActivity a = Robolectric.buildActivity(WorkcircleSettingChangeNameActivity.class, intent).setup().get();
        EditText name = a.findViewById(R.id.changed_name);
        assertEquals(oldName, name.getText().toString());
        name.setText(newName);
        a.findViewById(R.id.title_right_button).performClick();
        return a;
    }

    @Test
    public void adminRenamesHerGroupOthersCant() throws InterruptedException {
        // blank: nothing is sent
        WorkcircleSettingChangeNameActivity blank = rename(7, "Engineering circle", "   ");
        assertFalse(blank.isFinishing());
        assertEquals("Engineering circle", group(7).getString("name"));

        WorkcircleSettingChangeNameActivity a = rename(7, "Engineering circle", "Builders");
        assertTrue(KitTestSupport.await(a::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Builders", shadowOf(a).getResultIntent().getStringExtra("group_name"));
        assertEquals("Builders", group(7).getString("name"));

        // bob runs "Announcements": the server refuses and the screen stays
        WorkcircleSettingChangeNameActivity refused = rename(22, "Announcements", "Alice's news");
        KitTestSupport.await(() -> false);
        assertFalse(refused.isFinishing());
        assertEquals("Announcements", group(22).getString("name"));
    }

    @Test
    public void likersListShowsWhoLiked() throws InterruptedException {
        SERVER.store().kept("circle_messages").clear();
        final MessagePO[] post = new MessagePO[1];
        new WBMessageService().createTextMessage(21, null, null, "Cake in the kitchen", null, null, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                post[0] = (MessagePO) ((List<?>) o).get(0);
            }

            @Override
            public void failure(MXError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        assertTrue(KitTestSupport.await(() -> post[0] != null));
        MessagePO ref = new MessagePO();
        MessageItemPO item = new MessageItemPO();
        item.setThread_id(post[0].getMessageItemPO().getId());
        ref.setMessageItemPO(item);
        Intent intent = new Intent(app, MessageDetailActivity.class).putExtra("message", ref);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertTrue(KitTestSupport.await(() -> CirclePostTest.texts(detail.getWindow().getDecorView()).contains("Cake in the kitchen")));
        WBSysUtils.like(detail, post[0], detail);
        assertTrue(KitTestSupport.await(() -> post[0].getMessageItemPO().getLiked_by().getCount() == 1));

        // the thread again, with its like: the likers' line opens the list of people
        MessageDetailActivity again = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertTrue(KitTestSupport.await(() -> CirclePostTest.texts(again.findViewById(R.id.like_text)).contains("Alice Wang")));
        // a tap off the names: the text's movement method hands it to the click listener
        SpannableTextView likers = again.findViewById(R.id.like_text);
        likers.getOnClickListener().onClick(likers);
        Intent people = shadowOf(again).getNextStartedActivity();
        assertEquals(CircleConcernedPeopleUI.class.getName(), people.getComponent().getClassName());
        CircleConcernedPeopleUI list = Robolectric.buildActivity(CircleConcernedPeopleUI.class, people).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Alice Wang", CirclePostTest.texts(rows.getChildAt(0)).trim());
    }
}
