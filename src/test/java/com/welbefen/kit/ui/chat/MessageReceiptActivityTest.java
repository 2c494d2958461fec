package com.welbefen.kit.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Who read alice's group message: the receipt screen as a row's unread count opens it, and a receipt arriving. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiptActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static void person(Application app, int id, String name) {
        CachePerson p = new CachePerson();
        p.setPersonID(id);
        p.setName(name);
        MXCacheEngine.getInstance(app).saveCachePerson(p);
    }

    private static List<String> titles(ViewPager pager) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) out.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        return out;
    }

    @Test
    public void showsReadAndUnreadMembersAndTakesNewReceipts() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount alice = new UserAccount();
        alice.setAccount_id(1);
        alice.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(alice);
        person(app, 102, "Bob Li");
        person(app, 103, "Carol Chen");
        Conversation group = new Conversation();
        group.setConversation_id(502);
        group.setCurrent_user_id(101);
        group.setInterlocutor_user_ids("101,102,103");
        group.setMulti_user("true");
        DBStoreHelper.getInstance(app).insertLocalConversation(group);

        ConversationMessageReadInfo info = new ConversationMessageReadInfo();
        info.setMessage_id(9100);
        info.setUnread(new ArrayList<>(Arrays.asList(103)));
        info.setRead(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(102, 1700000000)))));
        info.setReadCount(1);
        Intent intent = new Intent(app, MessageReceiptActivity.class).putExtra("receipt_person_list", info)
                .putExtra("conversation_id", 502).putExtra("sent_time", "1700000000000").putExtra("message_id", 9100);
        MessageReceiptActivity activity = Robolectric.buildActivity(MessageReceiptActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_message_receipt_content);
        assertEquals(Arrays.asList(app.getString(R.string.mx_message_receipts_details_read_count, 1),
                app.getString(R.string.mx_message_receipts_details_unread_count, 1)), titles(pager));

        // carol reads it: the server's sync push reaches the push handler
        JSONObject read = JSON.parseObject("{\"object\":\"mc_message\",\"action\":\"read\",\"user_id\":103,"
                + "\"time\":1700000300000,\"message_ids\":[9100]}");
        JSONObject push = new JSONObject();
        push.put("type", "sync");
        push.put("data", read);
        PushDataReceiver.getInstance().handleMessage(app, push, () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        List<String> after = titles(pager);
        assertTrue(after.toString(), after.contains(app.getString(R.string.mx_message_receipts_details_read_count, 2)) && after.contains(app.getString(R.string.mx_message_receipt_no_read)));
    }

    @Test
    public void opensWhenAMemberIsMissingFromThePersonCache() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount alice = new UserAccount();
        alice.setAccount_id(1);
        alice.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(alice);
        person(app, 103, "Carol Chen");
        Conversation group = new Conversation();
        group.setConversation_id(502);
        group.setCurrent_user_id(101);
        group.setInterlocutor_user_ids("101,103,104");
        group.setMulti_user("true");
        DBStoreHelper.getInstance(app).insertLocalConversation(group);

        // 104 has left the company, so the device holds no person for him
        ConversationMessageReadInfo info = new ConversationMessageReadInfo();
        info.setMessage_id(9100);
        info.setUnread(new ArrayList<>(Arrays.asList(103)));
        info.setRead(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(104, 1700000000)))));
        info.setReadCount(1);
        Intent intent = new Intent(app, MessageReceiptActivity.class).putExtra("receipt_person_list", info)
                .putExtra("conversation_id", 502).putExtra("sent_time", "1700000000000").putExtra("message_id", 9100);
        MessageReceiptActivity activity = Robolectric.buildActivity(MessageReceiptActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_message_receipt_content);
        assertTrue(titles(pager).toString(), titles(pager).contains(app.getString(R.string.mx_message_receipts_details_unread_count, 1)));
    }
}
