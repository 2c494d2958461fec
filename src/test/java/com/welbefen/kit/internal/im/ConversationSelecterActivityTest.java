package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** Sharing a web link into a chat: the picker offers the group but not the secret chat, and the group gets the link. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSelecterActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static Conversation conversation(int id, String ids, boolean multi, boolean secret) {
        Conversation c = new Conversation();
        c.setConversation_id(id);
        c.setCurrent_user_id(101);
        c.setInterlocutor_user_ids(ids);
        c.setMulti_user(String.valueOf(multi));
        c.setIs_secret_chat(String.valueOf(secret));
        c.setName(multi ? "Engineering" : "Bob Li");
        return c;
    }

    @Test
    public void sharesLinkToPickedGroupAndHidesSecretChats() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        store.insertLocalConversation(conversation(502, "101,102,103", true, false));
        store.insertLocalConversation(conversation(501, "101,102", false, true));
        ShareLink link = new ShareLink();
        link.setTitle("Release notes");
        link.setUrl("http://127.0.0.1:18080/notes");
        link.setDesc("What changed");
        Intent intent = new Intent(app, ConversationSelecterActivity.class)
                .putExtra("MXKIT_WEB_SHARE_GRAPH", link).putExtra("app2app_data_type", 4).putExtra("is_multiple_choice", true);
        ConversationSelecterActivity activity = Robolectric.buildActivity(ConversationSelecterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount()); // the "create conversation" header and the group
        assertEquals(502, ((CorporateChat) list.getAdapter().getItem(1)).mConversation.getConversation_id());
        int before = SERVER.store().messagesOf(502).size();
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");
        com.welbefen.client.ClientTestSupport.tap(confirm.getDialog().findViewById(R.id.tv_confirm));
        assertTrue(KitTestSupport.await(() -> SERVER.store().messagesOf(502).size() == before + 1));
        List<JSONObject> messages = SERVER.store().messagesOf(502);
        String body = messages.get(messages.size() - 1).getString("body");
        assertTrue(body, body.contains("Release notes"));
        assertTrue(KitTestSupport.await(activity::isFinishing));
    }
}
