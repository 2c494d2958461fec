package com.welbefen.kit.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/**
 * A schedule made from a chat text (as the chat's "make a schedule" opens the sheet): confirm stays
 * off while the text is empty, and the schedule is stored as a backlog item with that title.
 */
@RunWith(RobolectricTestRunner.class)
public class MXCreateScheduleActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void scheduleFromChatTextIsStored() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        List<JSONObject> tasks = SERVER.store().kept("gtasks");
        tasks.clear();
        Intent intent = new Intent(app, MXCreateScheduleActivity.class)
                .putExtra("CONVERSATION_TEXT_MESSAGE_KEY", "Call the bank");
        MXCreateScheduleActivity sheet = Robolectric.buildActivity(MXCreateScheduleActivity.class, intent).setup().get();
        EditText text = sheet.findViewById(R.id.et_schedule_content);
        assertEquals("Call the bank", text.getText().toString());

        text.setText("");
        assertFalse(sheet.findViewById(R.id.ib_confirm).isEnabled());
        text.setText("Call the bank at 10");
        assertTrue(sheet.findViewById(R.id.ib_confirm).isEnabled());
        sheet.findViewById(R.id.ib_confirm).performClick();

        assertTrue("not stored", KitTestSupport.await(() -> tasks.size() == 1 && sheet.isFinishing()));
        assertEquals("Call the bank at 10", tasks.get(0).getString("title"));
    }
}
