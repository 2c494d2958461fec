package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServerRule;

/** alice forwards from her chat with bob (501) to the group (502): one by one, and combined into one record. */
@RunWith(RobolectricTestRunner.class)
public class ConversationForwardTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private ConversationActivity chat;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        chat = ChatTestSupport.openChat(app, "alice", "alice123", 501);
        ChatTestSupport.storedConversation(app, 502, "101,102,103", true);
        ChatTestSupport.cacheMembers(app);
        list = chat.findViewById(R.id.listview);
        ChatTestSupport.bobSays(app, SERVER.store(), list, "release is on Friday");
        // multiple choice from the long-press menu, the pressed row selected
        ChatTestSupport.choose(ChatTestSupport.longPress(list, ChatTestSupport.rowOf(list, "release is on Friday")),
                app.getString(R.string.mx_ask_more_conversation_message));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private JSONObject lastInGroup() {
        List<JSONObject> messages = SERVER.store().messagesOf(502);
        return messages.get(messages.size() - 1);
    }

    /** Picks the group in the conversation picker the chat opened, and confirms. */
    private void pickGroup(int button) throws InterruptedException {
        chat.findViewById(button).performClick();
        com.welbefen.client.ClientTestSupport.tap(confirmForGroup().getView().findViewById(R.id.tv_confirm));
    }

    /** Picks the group in the conversation picker the chat opened; the confirmation it shows. */
    private DialogFragment confirmForGroup() throws InterruptedException {
        Intent open = shadowOf(chat).getNextStartedActivity();
        ConversationSelecterActivity picker = Robolectric.buildActivity(ConversationSelecterActivity.class, open).setup().get();
        ListView conversations = picker.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> groupRow(conversations) > 0));
        shadowOf(conversations).performItemClick(groupRow(conversations));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");
        // the confirmation shows what it does: 发送 to the receiver, or 取消
        assertEquals(app.getString(R.string.mx_cancel), ((TextView) confirm.getView().findViewById(R.id.tv_cancel)).getText().toString());
        return confirm;
    }

    private static int groupRow(ListView conversations) {
        for (int i = 1; i < conversations.getAdapter().getCount(); i++) {
            Object row = conversations.getAdapter().getItem(i);
            if (row instanceof CorporateChat && ((CorporateChat) row).mConversation.getConversation_id() == 502) return i;
        }
        return -1;
    }

    @Test
    public void nothingSelectedOrAVoiceMessageIsNotForwarded() {
        chat.forwardMessages(new ArrayList<>(), true);
        assertNull(shadowOf(chat).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ChatTestSupport.texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.mx_conversation_select_forward)));

        ConversationMessage voice = ChatTestSupport.shown(list).get(0);
        voice.setMessage_type("voice_file");
        chat.forwardMessages(Collections.singletonList(voice), false);
        assertNull(shadowOf(chat).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ChatTestSupport.texts(ShadowToast.getLatestToast().getView()).contains(app.getString(R.string.mx_toast_msg_type_not_support_forward)));
    }

    @Test
    public void forwardOneByOneSendsTheMessageToTheGroup() throws Exception {
        pickGroup(R.id.multi_forward);
        assertTrue(KitTestSupport.await(() -> "release is on Friday".equals(lastInGroup().getString("body"))));
        assertEquals(101, lastInGroup().getIntValue("senderId"));
    }

    /** Bob takes his message back while alice's forward waits for her 发送; the picker sends nothing and stays usable. */
    @Test
    public void aMessageRevokedBeforeTheForwardIsConfirmedIsNotSent() throws Exception {
        chat.findViewById(R.id.multi_forward).performClick();
        ConversationSelecterActivity picker = Robolectric.buildActivity(ConversationSelecterActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        ListView conversations = picker.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> groupRow(conversations) > 0));
        shadowOf(conversations).performItemClick(groupRow(conversations));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");

        JSONObject message = SERVER.store().messagesOf(501).stream().filter(m -> "release is on Friday".equals(m.getString("body")))
                .reduce((first, last) -> last).get(); // this test's, the class shares the server
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080/api/v1/conversations/501/messages/"
                + message.getIntValue("id")).openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty("Authorization", "Bearer " + SERVER.store().signIn(SERVER.store().userByLoginOrPhone("bob")).accessToken);
        assertEquals(200, c.getResponseCode());
        JSONObject push = new JSONObject(); // the revoke push the server sends alice
        push.put("type", "revoke_message");
        push.put("data", JSONObject.parseObject("{\"message_id\": " + message.getIntValue("id") + ", \"conversation_id\": 501, \"network_id\": "
                + SERVER.store().company().getIntValue("networkId") + ", \"revoker_id\": 102}"));
        com.welbefen.kit.internal.core.push.PushDataReceiver.getInstance().handleMessage(app, push, () -> { });
        DBStoreHelper db = DBStoreHelper.getInstance(app);
        assertTrue(KitTestSupport.await(() -> db.queryMessageByID(message.getString("id"), 101) != null
                && "revoked_message".equals(db.queryMessageByID(message.getString("id"), 101).getMessage_type())));

        int inGroup = SERVER.store().messagesOf(502).size();
        com.welbefen.client.ClientTestSupport.tap(confirm.getView().findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(inGroup, SERVER.store().messagesOf(502).size());
        assertTrue("the picker takes another pick", !picker.isSendingShare);
    }

    @Test
    public void combinedForwardReachesTheGroupAsOneRecord() throws Exception {
        pickGroup(R.id.multi_combine_forward);
        assertTrue(KitTestSupport.await(() -> "forward_message".equals(lastInGroup().getString("messageType"))));
        assertTrue(lastInGroup().getString("body"), lastInGroup().getString("body").contains("release is on Friday"));

        DBStoreHelper db = DBStoreHelper.getInstance(app);
        assertTrue(KitTestSupport.await(() -> db.queryMessageList(502, 101, 20).stream()
                .anyMatch(m -> "forward_message".equals(m.getMessage_type()) && m.getMessageSendState() == 0)));
        Intent intent = new Intent(app, ConversationActivity.class).putExtra("conversation_object",
                DBStoreHelper.getInstance(app).queryConversationByID(502, 101));
        ConversationActivity group = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ListView rows = group.findViewById(R.id.listview);
        List<ConversationMessage> shown = ChatTestSupport.shown(rows);
        assertEquals("forward_message", shown.get(shown.size() - 1).getMessage_type());
        String row = ChatTestSupport.rowText(rows, shown.size() - 1);
        assertTrue(row, row.contains("Bob Li: release is on Friday"));

        // a tap opens the record, bob's message in it
        ChatTestSupport.tapShown(rows.getAdapter().getView(shown.size() - 1, null, rows), R.id.mxClickArea);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(group).getNextStartedActivity();
        assertEquals(MessageForwardDetailActivity.class.getName(), open.getComponent().getClassName());
        MessageForwardDetailActivity record = Robolectric.buildActivity(MessageForwardDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        String recordText = ChatTestSupport.texts(record.getWindow().getDecorView());
        assertTrue(recordText, recordText.contains("release is on Friday") && recordText.contains("Bob Li"));
    }

    /** bob's app card without a style, from an app not stored here, forwarded on its own. */
    @Test
    public void anAppCardWithoutAStyleReadsAsAMiniProgramInTheConfirmationAndTakesATap() throws Exception {
        String card = "{\"title\":\"Minutes\",\"mobile\":{\"appid\":\"retired_app\"}}";
        ChatTestSupport.push(app, SERVER.store(), "bob", 501, card, "gt_app_message");
        assertTrue(KitTestSupport.await(() -> ChatTestSupport.shown(list).stream().anyMatch(m -> card.equals(m.getBody_text()))));
        View row = list.getAdapter().getView(ChatTestSupport.rowOf(list, card), null, list);
        assertTrue(row.findViewById(R.id.mxClickArea).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ChatTestSupport.choose(Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()),
                app.getString(R.string.mx_ask_forward_conversation_message));

        DialogFragment confirm = confirmForGroup();
        TextView content = confirm.getView().findViewById(R.id.tv_forward_content);
        assertEquals("[小程序]Minutes", content.getText().toString());
        com.welbefen.client.ClientTestSupport.tap(content); // opens nothing, the app being gone
        assertTrue(confirm.getDialog().isShowing());
    }
}
