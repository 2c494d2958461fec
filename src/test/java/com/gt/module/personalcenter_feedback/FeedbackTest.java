package com.gt.module.personalcenter_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.personalcenter_feedback.ui.FeedbackActivity;
import com.gt.module.personalcenter_feedback.ui.FeedbackCreateActivity;
import com.gt.module.personalcenter_feedback.ui.FeedbackCreatedActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** Alice sends a suggestion from the feedback screens; an empty one is refused on the phone. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    @Test
    public void suggestionIsSentAndEmptyOneIsNot() throws Exception {
        List<JSONObject> stored = SERVER.store().kept("feedback");
        ARouter.getInstance().build("/personal_center/feed_back").navigation();
        FeedbackActivity feedback = LeafTestSupport.startedActivity(app, FeedbackActivity.class);
        feedback.findViewById(R.id.txt_feedback_suggest_feedback).performClick();
        FeedbackCreateActivity create = LeafTestSupport.startedActivity(app, FeedbackCreateActivity.class);

        // nothing written: the phone says so and sends nothing
        create.findViewById(R.id.btn_feedback_submit).performClick();
        assertEquals(app.getString(R.string.feedback_toast10), LeafTestSupport.latestToast());
        assertTrue(stored.isEmpty());

        ((EditText) create.findViewById(R.id.et_content)).setText("Search should find old chats");
        create.findViewById(R.id.btn_feedback_submit).performClick();
        assertTrue("not stored", LeafTestSupport.await(() -> !stored.isEmpty()));
        assertEquals("Search should find old chats", stored.get(0).getString("message"));
        assertEquals(1, stored.get(0).getIntValue("type"));
        assertTrue(LeafTestSupport.await(create::isFinishing));
        LeafTestSupport.startedActivity(app, FeedbackCreatedActivity.class);
    }
}
