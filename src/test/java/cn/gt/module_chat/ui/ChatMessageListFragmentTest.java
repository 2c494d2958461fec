package cn.gt.module_chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import cn.gt.module_chat.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.worker.HandlerMsgDataWorker;
import com.gt.worker.MqttConnectionWorker;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.PushThrottleReceiver;
import com.welbefen.kit.internal.im.ConversationActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The messages tab (/ChatMessage/messageList) on alice's conversations as the server syncs them: her
 * chat with bob (one unread message), the engineering group and the "Company news" subscription
 * category. Rows read "name|time|unread count" as the list shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageListFragmentTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private Fragment tab;
    private RecyclerView list;

    @Before
    public void openAlicesTab() throws Exception {
        StubServerRule.server().reset(); // each test from the seed: reading a chat marks it read on the server
        app = KitTestSupport.setUp();
        MessagesTabHost.signIn(app, "alice", "alice123");
        tab = MessagesTabHost.open("/ChatMessage/messageList");
        MessagesTabHost.sync(app);
        list = tab.getView().findViewById(R.id.swiperecyclerview);
        assertTrue(KitTestSupport.await(() -> rows().size() == 3));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsAlicesConversationsWithTheirUnreadCounts() throws InterruptedException {
        assertTrue(rows().toString(), KitTestSupport.await(() -> rows().contains("Bob Li 1")));
        assertTrue(rows().toString(), rows().contains("Engineering"));
        assertTrue(rows().toString(), rows().contains("Company news"));
        assertEquals("[全部, 未读(2), @我(0)]", tabTitles().toString());
    }

    @Test
    public void theFilterTabsAreListedOnceWhenTheTabsViewIsMadeAgain() {
        // as the main screen's FragmentPagerAdapter does when the user goes to a far tab and back
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(tabTitles().toString(), 3, tabTitles().size());
    }

    @Test
    public void aMessagePushedByBobMovesHisConversationToTheTopWithOneMoreUnread() throws Exception {
        assertEquals(ListenableWorker.Result.success(), mqttWorker().doWork());
        assertTrue(KitTestSupport.await(() -> MXMQTTClient.getInstance().isConnected()));
        Thread.sleep(500); // the subscription is acknowledged asynchronously
        post("bob", 502, "Build is green");

        // the kit keeps the push and tells PushThrottleReceiver, which has WorkManager run the handler worker
        assertTrue("the push did not arrive", KitTestSupport.await(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> PushThrottleReceiver.PUSH_THROTTLE_ACTION.equals(i.getAction()))));
        assertEquals(ListenableWorker.Result.success(), handlerWorker().doWork());
        assertTrue(rows().toString(), KitTestSupport.await(() -> rows().get(0).equals("Engineering 1")));
        assertTrue(rows().contains("Bob Li 1"));
    }

    @Test
    public void theUnreadFilterListsOnlyConversationsWithUnreadMessages() throws InterruptedException {
        assertTrue(KitTestSupport.await(() -> tabTitles().contains("未读(2)")));
        clickTab(1);
        assertTrue(rows().toString(), KitTestSupport.await(() -> rows().size() == 2));
        assertTrue(rows().contains("Bob Li 1"));
        assertTrue(rows().contains("Company news"));

        clickTab(0);
        assertTrue(KitTestSupport.await(() -> rows().size() == 3));
    }

    @Test
    public void tappingARowOpensItsChatWhichIsThenRead() throws Exception {
        assertTrue(KitTestSupport.await(() -> rows().contains("Bob Li 1")));
        assertTrue(row("Bob Li").findViewById(com.welbefen.kit.R.id.rl_root).performClick());
        Intent chat = awaitStarted(ConversationActivity.class);
        assertEquals(501, ((Conversation) chat.getSerializableExtra("conversation_object")).getConversation_id());
        assertEquals(1, chat.getIntExtra("conversation_unread", 0));
        assertTrue(KitTestSupport.await(() -> serverUnread("alice", 501) == 0));
    }

    @Test
    public void tappingARowTwiceQuicklyOpensItsChatOnce() throws InterruptedException {
        View row = row("Bob Li").findViewById(com.welbefen.kit.R.id.rl_root);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the second tap comes as an input event of its own, not inside the first
        row.performClick();
        assertNotNull(awaitStarted(ConversationActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aConversationSetOnTopGoesFirstAndTheServerKeepsItPinned() throws Exception {
        assertTrue(row("Engineering").findViewById(com.welbefen.kit.R.id.rl_root).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("置顶"));
        find(dialog, "确定").performClick();

        assertTrue(rows().toString(), KitTestSupport.await(() -> rows().get(0).equals("Engineering")));
        JSONObject sticky = JSON.parseObject(get("alice", "/api/v1/conversations/sticky/current"));
        assertEquals("[502]", sticky.getJSONObject("sticky_conversation").getJSONArray("data").toString());
    }

    @Test
    public void aCategoryRowOpensItsSubscriptionCards() throws InterruptedException {
        assertTrue(row("Company news").findViewById(com.welbefen.kit.R.id.rl_root).performClick());
        Intent cards = awaitStarted(com.gt.conversation_category.activity.ConversationSubscriptionCardActivity.class);
        assertEquals("Company news", cards.getStringExtra("conversation_name"));
        assertEquals("7", cards.getStringExtra("catalog_id"));
    }

    // ---- what the user sees ----

    /** Each row as "name[ unread count]", top to bottom. */
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the list lays its rows out
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView count = row.findViewById(com.welbefen.kit.R.id.sms_num);
            String name = ((TextView) row.findViewById(com.welbefen.kit.R.id.conversation_name)).getText().toString();
            out.add(count.getVisibility() == View.VISIBLE ? name + " " + count.getText() : name);
        }
        return out;
    }

    private View row(String name) {
        int index = rows().indexOf(rows().stream().filter(r -> r.startsWith(name)).findFirst().orElseThrow(AssertionError::new));
        return list.getChildAt(index);
    }

    private List<String> tabTitles() {
        shadowOf(Looper.getMainLooper()).idle();
        MagicIndicator indicator = tab.getView().findViewById(R.id.magic_indicator);
        return Arrays.asList(texts(indicator).split("\\|"));
    }

    private void clickTab(int index) {
        MagicIndicator indicator = tab.getView().findViewById(R.id.magic_indicator);
        find(indicator, tabTitles().get(index)).performClick();
    }

    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        Intent[] started = {null};
        assertTrue(KitTestSupport.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        }));
        return started[0];
    }

    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- the server and the push ----

    private static String token(String login) {
        Store store = SERVER.store();
        return store.signIn(store.userByLoginOrPhone(login)).accessToken;
    }

    private static void post(String login, int conversationId, String text) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/v1/conversations/" + conversationId + "/messages").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token(login));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("body=" + URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    private static String get(String login, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080" + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token(login));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user's unread count of a conversation as the server's sync reports it. */
    private static int serverUnread(String login, int conversationId) {
        try {
            for (Object o : JSON.parseObject(get(login, "/api/v1/conversations/history_messages"))
                    .getJSONObject("meta").getJSONArray("conversations")) {
                if (((JSONObject) o).getIntValue("id") == conversationId) return ((JSONObject) o).getIntValue("unread_messages_count");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no conversation " + conversationId);
    }


    private MqttConnectionWorker mqttWorker() {
        Data input = new Data.Builder().putBoolean(MqttConnectionWorker.START_PUSH_SERVICE_TO_MQTT, true).build();
        return new MqttConnectionWorker(app, parameters(input, "mqtt_connection_task"));
    }

    private HandlerMsgDataWorker handlerWorker() {
        Data input = new Data.Builder().putBoolean(HandlerMsgDataWorker.HANDLER_KEY, true).build();
        return new HandlerMsgDataWorker(app, parameters(input, "handler_msg_task"));
    }

    private static WorkerParameters parameters(Data input, String tag) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.singletonList(tag),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    }
}
