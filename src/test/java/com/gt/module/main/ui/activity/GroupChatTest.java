package com.gt.module.main.ui.activity;

import static com.gt.module.main.ui.activity.MessagingTest.messagesTab;
import static com.gt.module.main.ui.activity.MessagingTest.open;
import static com.gt.module.main.ui.activity.MessagingTest.pick;
import static com.gt.module.main.ui.activity.MessagingTest.row;
import static com.gt.module.main.ui.activity.MessagingTest.shownText;
import static com.gt.module.main.ui.activity.MessagingTest.started;
import static com.gt.module.main.ui.activity.MessagingTest.tap;
import static com.gt.module.main.ui.activity.MessagingTest.textView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A group chat made from the messages tab's "+" menu (a class of its own: the tab's screens of an earlier
 * test keep their event-bus observers, and each would make the group again).
 */
public class GroupChatTest extends MainScreenTestBase {

    @Test
    public void aGroupChatIsCreatedFromThePlusMenu() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        androidx.recyclerview.widget.RecyclerView list = messagesTab(main);
        int before = SERVER.store().conversationsOf(101).size(); // the engineering group of the three is there already
        tap(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class).getRightIcon());
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LeafTestSupport.shownTexts(menu.getContentView());
        tap(textView(menu.getContentView(), "发起群聊"));
        com.gt.module.address_book.ui.IMSelectPersonnelActivity picker = open(com.gt.module.address_book.ui.IMSelectPersonnelActivity.class);
        pick(picker, "bob", "Bob Li");
        int[] at = new int[2]; // the row's name beside its photo, not under it
        shownText(picker, "Bob Li").getLocationInWindow(at);
        org.junit.Assert.assertTrue("name at x=" + at[0], at[0] > 0);
        pick(picker, "carol", "Carol Zhang");
        // the strip of picks is a row of its height, the results start right below it
        android.view.View strip = picker.findViewById(com.gt.module.address_book.R.id.ll_select);
        android.view.View results = picker.findViewById(com.gt.module.address_book.R.id.rl_recyclerview);
        int[] stripAt = new int[2], resultsAt = new int[2];
        strip.getLocationInWindow(stripAt);
        results.getLocationInWindow(resultsAt);
        org.junit.Assert.assertTrue(strip.getHeight() + " " + resultsAt[1], strip.isShown() && strip.getHeight() < picker.getWindow().getDecorView().getHeight() / 4
                && resultsAt[1] - stripAt[1] - strip.getHeight() < strip.getHeight());
        tap(shownText(picker, "完成"));
        Intent chat = started(ConversationActivity.class);
        java.util.List<JSONObject> chats = SERVER.store().conversationsOf(101);
        assertEquals(before + 1, chats.size());
        assertEquals("[101,102,103]", chats.get(chats.size() - 1).getJSONArray("userIds").toString());
        assertEquals(chats.get(chats.size() - 1).getIntValue("id"), ((Conversation) chat.getSerializableExtra("conversation_object")).getConversation_id());
        // back from the new chat, the list, resumed, shows the new group with its creation notice
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performPause");
        Robolectric.buildActivity(ConversationActivity.class, chat).setup().get().finish();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        row(list, "Alice Wang创建了群聊");
    }
}
