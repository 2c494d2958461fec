package com.welbefen.kit.internal.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.util.WBSysUtils;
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

/**
 * A post's thread opened as a notification opens it (MessageDetailActivity with the thread id), a
 * reply sent from the reply screen it starts; and a topic created from the topic screen, filed on
 * the post and opened (TopicsDetailActivity); a like taken back by liking again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private MessagePO post;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        SERVER.store().kept("circle_messages").clear();
        SERVER.store().kept("circle_topics").clear();
        new WBMessageService().createTextMessage(21, null, null, "Who has the projector?", null, null,
                new WBViewCallBack(app) {
                    @Override
                    public void success(Object o) {
                        post = (MessagePO) ((List<?>) o).get(0);
                    }

                    @Override
                    public void failure(MXError error) {
                        throw new AssertionError(error.getMessage());
                    }
                });
        assertTrue("not posted", KitTestSupport.await(() -> post != null));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private MessageDetailActivity openThread() throws InterruptedException {
        MessagePO ref = new MessagePO();
        MessageItemPO item = new MessageItemPO();
        item.setThread_id(post.getMessageItemPO().getId());
        ref.setMessageItemPO(item);
        Intent intent = new Intent(app, MessageDetailActivity.class).putExtra("message", ref);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertTrue("thread not shown", KitTestSupport.await(() ->
                CirclePostTest.texts(detail.getWindow().getDecorView()).contains("Who has the projector?")));
        return detail;
    }

    @Test
    public void replyShowsInThread() throws InterruptedException {
        openThread();
        Intent intent = new Intent(app, MessageReplyActivity.class)
                .putExtra("replied_to_id", String.valueOf(post.getMessageItemPO().getId()))
                .putExtra("send_group_key", post.getGroupPO());
        MessageReplyActivity reply = Robolectric.buildActivity(MessageReplyActivity.class, intent).setup().get();
        ((android.widget.EditText) reply.findViewById(R.id.text)).setText("I do");
        reply.findViewById(R.id.title_right_button).performClick();
        List<JSONObject> kept = SERVER.store().kept("circle_messages");
        assertTrue("no reply", KitTestSupport.await(() -> kept.size() == 2 && reply.isFinishing()));
        assertEquals(post.getMessageItemPO().getId(), kept.get(1).getIntValue("thread_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());

        MessageDetailActivity again = openThread();
        assertTrue("reply not shown", KitTestSupport.await(() ->
                CirclePostTest.texts(again.getWindow().getDecorView()).contains("I do")));
    }

    /** Liking a post a second time takes the like back, on the server and in the post. */
    @Test
    public void likeToggles() throws InterruptedException {
        MessageDetailActivity detail = openThread();
        JSONObject likes = SERVER.store().kept("circle_messages").get(0).getJSONObject("liked_by");
        WBSysUtils.like(detail, post, detail);
        assertTrue("not liked", KitTestSupport.await(() -> likes.getJSONArray("ids").contains("101")));
        assertTrue(KitTestSupport.await(() -> post.getMessageItemPO().getLiked_by().getCount() == 1));
        WBSysUtils.like(detail, post, detail);
        assertTrue("still liked", KitTestSupport.await(() -> likes.getJSONArray("ids").isEmpty()));
        assertTrue(KitTestSupport.await(() -> post.getMessageItemPO().getLiked_by().getCount() == 0));
    }

    @Test
    public void createdTopicListsItsPost() throws InterruptedException {
        Intent intent = new Intent(app, MessageTopicChangeActivity.class)
                .putExtra(MessageTopicChangeActivity.MESSAGE_KEY, post);
        MessageTopicChangeActivity topics = Robolectric.buildActivity(MessageTopicChangeActivity.class, intent).setup().get();
        topics.findViewById(R.id.new_topic).performClick();
        Intent create = shadowOf(topics).getNextStartedActivity();
        assertEquals(TopicCreateActivity.class.getName(), create.getComponent().getClassName());
        shadowOf(topics).receiveResult(create, Activity.RESULT_CANCELED,
                new Intent().putExtra("topic_name", "Projectors"));
        List<JSONObject> kept = SERVER.store().kept("circle_topics");
        // the screen lists (and selects) the new topic only once its answer reached the main looper
        android.widget.ListView rows = topics.findViewById(R.id.list);
        assertTrue("no topic", KitTestSupport.await(() -> kept.size() == 1 && rows.getAdapter().getCount() == 1));
        topics.findViewById(R.id.title_right_button).performClick();
        assertTrue("not filed", KitTestSupport.await(topics::isFinishing));

        Intent open = new Intent(app, TopicsDetailActivity.class)
                .putExtra(TopicsDetailActivity.TOPIC_ID, kept.get(0).getIntValue("id"))
                .putExtra(TopicsDetailActivity.TOPIC_NAME, "Projectors");
        TopicsDetailActivity detail = Robolectric.buildActivity(TopicsDetailActivity.class, open).setup().get();
        assertTrue("post not listed", KitTestSupport.await(() ->
                CirclePostTest.texts(detail.findViewById(R.id.contact_detail_content)).contains("Who has the projector?")));
    }

    /** A topic's first page is full (ten posts): scrolling to the list's end loads the eleventh. */
    @Test
    public void fullTopicPageLoadsTheNext() throws InterruptedException {
        for (int i = 1; i <= 10; i++) {
            new WBMessageService().createTextMessage(21, null, null, "Post " + i, null, null, new WBViewCallBack(app));
        }
        List<JSONObject> kept = SERVER.store().kept("circle_messages");
        assertTrue("not posted", KitTestSupport.await(() -> kept.size() == 11));
        for (JSONObject msg : kept) msg.getJSONArray("topics").add(JSONObject.parseObject("{\"id\": 77, \"name\": \"Projectors\"}"));
        Intent open = new Intent(app, TopicsDetailActivity.class)
                .putExtra(TopicsDetailActivity.TOPIC_ID, 77).putExtra(TopicsDetailActivity.TOPIC_NAME, "Projectors");
        TopicsDetailActivity detail = Robolectric.buildActivity(TopicsDetailActivity.class, open).setup().get();
        ListView list = detail.findViewById(R.id.xlist);
        assertTrue("first page not shown", KitTestSupport.await(() -> rows(list) == 10));
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        for (int i = 0; i < 40 && list.getLastVisiblePosition() < list.getCount() - 1; i++) list.scrollListBy(list.getHeight() / 2);
        assertTrue("next page not loaded", KitTestSupport.await(() -> rows(list) == 11));
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }
}
