package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationAtPersonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * A group handed to another member (转让群主), a member's invite held for the owner's approval while
 * 群聊邀请确认 is on, a group left by one of three staying a group, and the member grid with its owner first.
 */
public class GroupOwnerAndInviteTest extends MainScreenTestBase {

    @org.junit.Before
    public void fromTheSeed() throws Exception {
        stubserver.StubServerRule.server().reset();
    }

    /** Alice hands Engineering to bob, an admin till then: bob owns it, and is no admin any more. */
    @Test
    public void theOwnerHandsTheGroupToAMember() throws Exception {
        JSONObject group = SERVER.store().conversation(502);
        group.put("adminIds", JSON.parseArray("[102]"));
        Activity settings = MessagingTest.settings(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Engineering"));
        MessagingTest.tap(MessagingTest.shownText(settings, "群管理"));
        Activity management = MessagingTest.open(com.welbefen.kit.internal.im.ConversationManagementActivity.class);
        MessagingTest.tap(MessagingTest.shownText(management, "转让群主"));
        Activity members = MessagingTest.open(ConversationAtPersonActivity.class);
        MessagingTest.tap(MessagingTest.shownText(members, "Bob Li"));
        MessagingTest.tap(MessagingTest.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(LeafTestSupport.await(() -> group.getIntValue("creatorId") == 102));
        assertEquals("[]", group.getJSONArray("adminIds").toJSONString());
    }

    /**
     * With 群聊邀请确认 on, bob's invite of carol waits: alice's 群通知 shows it with its reason, and her 同意
     * adds carol. The 群通知 row names the invite, and the answered card, touched again, shows who
     * answered it and how.
     */
    @Test
    public void aMembersInviteWaitsForTheOwnersApproval() throws Exception {
        JSONObject group = SERVER.store().conversation(502);
        group.put("inviteConfirm", true);
        group.getJSONArray("userIds").remove(Integer.valueOf(103));
        MessagingTest.as("bob", "POST", "/api/v1/conversations/502/users", "user_id%5B%5D=103&postscript=She+runs+sales");
        assertFalse(group.getJSONArray("userIds").contains(103));

        RecyclerView list = MessagingTest.messagesTab(openMainScreenOf("alice"));
        MessagingTest.row(list, "Bob Li邀请Carol Zhang加入群聊");
        ConversationActivity notices = MessagingTest.chat(list, "群通知");
        View row = MessagingTest.row(notices.findViewById(R.id.listview), "附言:She runs sales");
        assertTrue(LeafTestSupport.shownTexts(row).toString(), LeafTestSupport.shownTexts(row).contains("Bob Li邀请Carol Zhang加入群聊："));
        MessagingTest.tap(row.findViewById(R.id.notification_content));
        MessagingTest.tap(MessagingTest.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"));
        assertTrue(LeafTestSupport.await(() -> group.getJSONArray("userIds").contains(103)));

        MessagingTest.tap(MessagingTest.row(notices.findViewById(R.id.listview), "已同意").findViewById(R.id.notification_content));
        assertTrue(LeafTestSupport.await(() -> ShadowDialog.getLatestDialog().isShowing() && LeafTestSupport.shownTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已同意Carol Zhang加入群聊:", "备注:由Alice Wang操作"))));
    }

    /** A later invite pushed into alice's 群通知 makes the row read its title. */
    @Test
    public void aLaterInviteNoticeIsWhatTheNoticeRowReads() throws Exception {
        JSONObject group = SERVER.store().conversation(502);
        group.put("inviteConfirm", true);
        group.getJSONArray("userIds").remove(Integer.valueOf(103));
        MessagingTest.as("bob", "POST", "/api/v1/conversations/502/users", "user_id%5B%5D=103");
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = MessagingTest.messagesTab(main);
        MessagingTest.row(list, "Bob Li邀请Carol Zhang加入群聊");
        awaitPushes(main);
        group.getJSONArray("userIds").add(103);
        group.getJSONArray("userIds").remove(Integer.valueOf(102));
        MessagingTest.as("carol", "POST", "/api/v1/conversations/502/users", "user_id%5B%5D=102");
        assertTrue(LeafTestSupport.shownTexts(list).toString(), MessagingTest.heard(() -> LeafTestSupport.shownTexts(list).contains("Carol Zhang邀请Bob Li加入群聊")));
    }

    /**
     * Bob invites carol from Engineering's 聊天信息 (+, carol, 完成, 确定), his row noting that she waits; alice
     * refuses: his row tells the refusal in the note's place. Alice lets her in on his second invite: his chat counts
     * her. Alice then hands him the group: his open 聊天信息 turns the owner's, him first, carol still a member.
     */
    @Test
    public void answeredInvitesAndAHandoverReachBobsOpenScreens() throws Exception {
        JSONObject group = SERVER.store().conversation(502);
        group.put("inviteConfirm", true);
        group.getJSONArray("userIds").remove(Integer.valueOf(103));
        ConversationActivity chat = MessagingTest.chat(messagesOf("bob"), "Engineering");
        MessagingTest.shownText(chat, "Engineering(2)");
        Activity settings = MessagingTest.settings(chat);
        MessagingTest.tap(settings.findViewById(R.id.person_add_btn));
        Activity adder = MessagingTest.open(com.gt.module.address_book.ui.IMSelectPersonnelActivity.class);
        MessagingTest.pick(adder, "carol", "Carol Zhang");
        MessagingTest.tap(adder.findViewById(com.gt.library.widget.R.id.tv_right_content));
        MessagingTest.tap(MessagingTest.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        com.welbefen.kit.internal.common.db.cipher.DBStoreHelper phone = com.welbefen.kit.internal.common.db.cipher.DBStoreHelper.getInstance(settings);
        assertTrue(LeafTestSupport.await(() -> "Carol Zhang 等待群主审核".equals(phone.queryConversationByID(502, 102).getLast_msg_text())));
        MessagingTest.as("alice", "POST", "/api/v1/pendings/requests/1/reject", "");
        // the answers reach bob's phone as pushes: waited for as MessagingTest waits for bob's pushes
        assertTrue(phone.queryConversationByID(502, 102).getLast_msg_text(),
                MessagingTest.heard(() -> "Alice Wang已拒绝Carol Zhang加入群聊".equals(phone.queryConversationByID(502, 102).getLast_msg_text())));
        MessagingTest.as("bob", "POST", "/api/v1/conversations/502/users", "user_id%5B%5D=103");
        MessagingTest.as("alice", "POST", "/api/v1/pendings/requests/2/approve", "");
        assertTrue(LeafTestSupport.shownTexts(chat.getWindow().getDecorView()).toString(),
                MessagingTest.heard(() -> MessagingTest.textView(chat.getWindow().getDecorView(), "Engineering(3)") != null));

        assertEquals(null, MessagingTest.textView(settings.getWindow().getDecorView(), "群管理"));
        MessagingTest.as("alice", "POST", "/api/v1/conversations/502/set_new_admin", "user_id=102");
        assertTrue(MessagingTest.heard(() -> MessagingTest.textView(settings.getWindow().getDecorView(), "群管理") != null));
        ViewGroup grid = settings.findViewById(R.id.mx_gridview);
        assertTrue(LeafTestSupport.shownTexts(grid).toString(), LeafTestSupport.await(() -> "Bob Li".contentEquals(grid.getChildAt(0).<TextView>findViewById(R.id.person_name).getText())
                && LeafTestSupport.shownTexts(grid).contains("Carol Zhang")));
        assertEquals("102,101,103", phone.queryConversationByID(502, 102).getInterlocutor_user_ids());
    }

    /**
     * Bob adds carol to Engineering while alice has its 聊天信息 open: it counts her, and her first message
     * names her on alice's row.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMemberAddedWhileThePhoneIsOnIsNamed() throws Exception {
        SERVER.store().conversation(502).getJSONArray("userIds").remove(Integer.valueOf(103));
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = MessagingTest.messagesTab(main);
        awaitPushes(main);
        Activity settings = MessagingTest.settings(MessagingTest.chat(list, "Engineering"));
        MessagingTest.shownText(settings, "聊天信息(2)");
        MessagingTest.as("bob", "POST", "/api/v1/conversations/502/users", "user_id%5B%5D=103");
        View screen = settings.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), MessagingTest.heard(() -> MessagingTest.textView(screen, "聊天信息(3)") != null
                && LeafTestSupport.shownTexts(screen).contains("Carol Zhang")));
        MessagingTest.push("carol", 502, "Carol rigs the lifts at eight");
        TextView last = MessagingTest.row(list, "Carol rigs the lifts at eight").findViewById(R.id.conversation_lastmsg);
        assertTrue(last.getText().toString(), MessagingTest.heard(() -> "Carol Zhang: Carol rigs the lifts at eight".equals(last.getText().toString())));
    }

    /**
     * While alice has Engineering's 聊天信息 open, bob (an administrator) takes carol out, then
     * leaves: her screen drops each of them. Carol's name in the member grid keeps to one line, cut short.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMemberTakenOutOrLeavingLeavesTheOtherPhones() throws Exception {
        SERVER.store().conversation(502).put("adminIds", JSON.parseArray("[102]"));
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = MessagingTest.messagesTab(main);
        awaitPushes(main);
        Activity settings = MessagingTest.settings(MessagingTest.chat(list, "Engineering"));
        TextView carol = MessagingTest.shownText(settings, "Carol Zhang");
        assertTrue(carol.getMaxLines() == 1 && carol.getEllipsize() == android.text.TextUtils.TruncateAt.END);
        View screen = settings.getWindow().getDecorView();
        MessagingTest.as("bob", "DELETE", "/api/v1/conversations/502/users/103", "");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), MessagingTest.heard(() -> MessagingTest.textView(screen, "聊天信息(2)") != null
                && !LeafTestSupport.shownTexts(screen).contains("Carol Zhang")));
        MessagingTest.as("bob", "DELETE", "/api/v1/conversations/502", "");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), MessagingTest.heard(() -> MessagingTest.textView(screen, "聊天信息(1)") != null
                && !LeafTestSupport.shownTexts(screen).contains("Bob Li")));
    }

    /**
     * Alice takes bob out from 群成员 (所有人), swiping his row and touching 删除 twice, 取消 then 确定:
     * the row closes each time, the owner's row still reads, a plain member's label is no grey box, and her own
     * 聊天信息, under 群成员 meanwhile, drops him.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMemberTakenOutAfterACancelLeavesTheOwnersOwnScreens() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = MessagingTest.messagesTab(main);
        awaitPushes(main);
        Activity settings = MessagingTest.settings(MessagingTest.chat(list, "Engineering"));
        MessagingTest.tap(MessagingTest.shownText(settings, "所有人"));
        Activity members = MessagingTest.open(com.gt.view.person.ConversationPersonSearchActivity.class);
        ReflectionHelpers.callInstanceMethod(Activity.class, settings, "performPause"); // the system's part: 群成员 covers it
        ViewGroup bob = (ViewGroup) listRow(MessagingTest.shownText(members, "Bob Li"));
        shadowOf(main.getApplication()).clearBroadcastIntents();
        for (String answer : new String[]{"取消", "确定"}) {
            relaid(members);
            MessagingTest.swipeLeft(bob);
            MessagingTest.tap(MessagingTest.textView(bob, "删除"));
            MessagingTest.tap(MessagingTest.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer));
            assertEquals(answer, 0, bob.getChildAt(0).getScrollX());
        }
        // the server's push of the change reaches the phone while 聊天信息 lies under 群成员
        assertTrue(MessagingTest.heard(() -> shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.welbefen.action.conversation.update".equals(i.getAction()))));
        bothWholeOnScreen(members.getWindow().getDecorView(), "Alice Wang", "群主");
        View label = ((ViewGroup) MessagingTest.shownText(members, "Carol Zhang").getParent()).getChildAt(1);
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) label.getBackground()).getColor()); // no grey outline
        members.finish();
        ReflectionHelpers.callInstanceMethod(Activity.class, settings, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        MessagingTest.shownText(settings, "聊天信息(2)");
        assertFalse(LeafTestSupport.shownTexts(settings.getWindow().getDecorView()).contains("Bob Li"));
    }

    /** Alice makes bob an admin from 群成员 (所有人), swiping his row: the group has him as admin, and the loading closes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void anAdminAddedFromTheMembersListEndsItsLoading() throws Exception {
        Activity settings = MessagingTest.settings(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Engineering"));
        MessagingTest.tap(MessagingTest.shownText(settings, "所有人"));
        Activity members = MessagingTest.open(com.gt.view.person.ConversationPersonSearchActivity.class);
        ViewGroup bob = (ViewGroup) listRow(MessagingTest.shownText(members, "Bob Li"));
        relaid(members);
        MessagingTest.swipeLeft(bob);
        MessagingTest.tap(MessagingTest.textView(bob, "添加群管理员"));
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(LeafTestSupport.await(() -> "[102]".equals(String.valueOf(SERVER.store().conversation(502).getJSONArray("adminIds")))));
        assertTrue("the loading stays up", LeafTestSupport.await(() -> !loading.isShowing()));
    }

    /** Carol leaves Engineering; with two members left it is still a group, searched by member. */
    @Test
    public void aGroupLeftByOneOfThreeIsStillSearchedByMember() throws Exception {
        MessagingTest.as("carol", "DELETE", "/api/v1/conversations/502", "");
        Activity settings = MessagingTest.settings(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Engineering"));
        MessagingTest.tap(MessagingTest.shownText(settings, "查找聊天记录"));
        Activity search = MessagingTest.open(com.gt.view.chat.ChatSearchRecordActivity.class);
        MessagingTest.shownText(search, "按群成员查找");
    }

    /** Bob owns Engineering: alice's member grid shows him first. */
    @Test
    public void theMemberGridShowsTheOwnerFirst() throws Exception {
        SERVER.store().conversation(502).put("creatorId", 102);
        Activity settings = MessagingTest.settings(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Engineering"));
        ViewGroup grid = settings.findViewById(R.id.mx_gridview);
        assertTrue(LeafTestSupport.await(() -> grid.getChildCount() > 0
                && "Bob Li".contentEquals(grid.getChildAt(0).<TextView>findViewById(R.id.person_name).getText())));
    }

    /** The messages tab of a user's phone, tapped. */
    private static RecyclerView messagesOf(String login) throws Exception {
        GTMainActivity main = openMainScreenOf(login);
        MessagingTest.tap(tabs(main).getChildAt(0));
        RecyclerView[] list = {null};
        assertTrue(LeafTestSupport.await(() -> (list[0] = main.findViewById(cn.gt.module_chat.R.id.swiperecyclerview)) != null));
        return list[0];
    }
}
