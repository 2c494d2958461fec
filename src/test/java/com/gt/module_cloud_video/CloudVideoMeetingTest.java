package com.gt.module_cloud_video;

import static com.gt.command_room_mobile.Screens.back;
import static com.gt.command_room_mobile.Screens.click;
import static com.gt.command_room_mobile.Screens.forget;
import static com.gt.command_room_mobile.Screens.gateway;
import static com.gt.command_room_mobile.Screens.clickInRow;
import static com.gt.command_room_mobile.Screens.shown;
import static com.gt.command_room_mobile.Screens.started;
import static com.gt.command_room_mobile.Screens.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.library.net.utils.TokenKey;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudViewModel;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Alice's video meetings, from the meetings list (its route): the meeting SDK signs her in; she
 * schedules a meeting with the members of her group chat, which is pushed to them and listed; she
 * opens a meeting's details and joins it; she removes a participant from her own meeting; a
 * meeting without a subject is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the picker's lists are as tall as the screen: room for a group's members
public class CloudVideoMeetingTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        gateway(app);
        // as the host app does: the gateway calls take the session the kit's sign-in broadcasts
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        // the meeting SDK and its picker keep their state in statics for the process: a new one for the next test
        CloudSdk.isLogin = false;
        CloudViewModel.myId = null;
        ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(false);
        tick();
        CloudVideoSelectadWindow.itemList.clear();
        CloudVideoSelectadWindow.selectadLoginNameList.clear();
        CloudVideoSelectadWindow.uncheckablelist.clear();
        SERVER.store().kept("cloudVideoMeetings").clear();
        SERVER.store().kept("meetingPushes").clear();
        KitTestSupport.tearDown();
        forget();
    }

    /** The meetings list; the meeting SDK signs in for it. */
    private Activity meetings() throws Exception {
        ARouter.getInstance().build("/module_cloud_video/CloudVideoConferenceActivity").navigation();
        Activity list = started(app);
        assertTrue("the meeting SDK signs in", KitTestSupport.await(() -> CloudSdk.isLogin));
        assertEquals("u101", CloudViewModel.myId);
        return list;
    }

    /** The schedule screen from the list's entry, with its room known. */
    private Activity schedule(Activity list) throws Exception {
        click(list, "预约会议");
        Activity make = started(app);
        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(make, "viewModel");
        assertTrue(KitTestSupport.await(() -> "room-alice".equals(form.mRoomId)));
        return make;
    }

    private static List<JSONObject> kept(String kind) {
        return new ArrayList<>(SERVER.store().kept(kind));
    }

    @Test
    public void schedulesMeetingWithGroupMembersPushedAndListed() throws Exception {
        Conversation group = new Conversation();
        group.setConversation_id(502);
        group.setCurrent_user_id(101);
        group.setCreator_id(101);
        group.setConversation_name("Engineering");
        group.setInterlocutor_user_ids("101,102,103");
        group.setMulti_user("true");
        group.setState(Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT);
        group.setUpdate_at("2024-05-01T09:00:00Z");
        DBStoreHelper.getInstance(app).insertLocalConversation(group);

        Activity list = meetings();
        Activity make = schedule(list);
        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(make, "viewModel");
        form.obsMeetings_Name.set("Quarterly planning");

        // the people: the picker's group chats, Engineering's members, all of them (alice is in already)
        click(make, "添加");
        Activity picker = started(app);
        click(picker, "群组");
        Activity groups = started(app);
        assertTrue(KitTestSupport.await(() -> shown(groups).contains("Engineering")));
        click(groups, "Engineering");
        Activity members = started(app);
        assertTrue(KitTestSupport.await(() -> shown(members).contains("Carol Zhang")));
        click(members, "全选");
        // back to the picker, whose bar holds the choice
        back(members);
        back(groups);
        assertTrue(shown(picker).contains("(3/50)"));
        click(picker, "确定");
        assertTrue(KitTestSupport.await(() -> shown(make).contains("Carol Zhang") && shown(make).contains("Bob Li")));

        click(make, "完成");
        assertTrue(KitTestSupport.await(() -> kept("cloudVideoMeetings").size() == 1));
        JSONObject meeting = kept("cloudVideoMeetings").get(0);
        assertEquals("Quarterly planning", meeting.getString("title"));
        JSONArray people = meeting.getJSONArray("participantIds");
        assertTrue(people.contains("u101") && people.contains("u102") && people.contains("u103"));

        // the invitation goes to bob and carol, not to alice herself
        assertTrue(KitTestSupport.await(() -> kept("meetingPushes").size() == 2));
        List<String> to = new ArrayList<>();
        for (JSONObject push : kept("meetingPushes")) {
            to.add(push.getString("to"));
            assertTrue(push.getString("title").contains("Quarterly planning"));
            assertEquals(meeting.getString("conferenceDialNumber"), push.getString("meetingNumber"));
        }
        assertTrue(to.contains("bob") && to.contains("carol"));

        assertTrue(KitTestSupport.await(() -> shown(list).contains("Quarterly planning")));
    }

    /**
     * Alice, in no department, has no enterprise in the picker: its common contacts, bob from her recent chat,
     * stay listed when she comes back from its group chats.
     */
    @Test
    public void thePickersCommonContactsStayWithoutAnEnterprise() throws Exception {
        stored(501, null, "102", false);
        stored(502, "Engineering", "101,102,103", true);
        com.welbefen.kit.internal.common.bean.cache.CachePerson bob = new com.welbefen.kit.internal.common.bean.cache.CachePerson();
        bob.setPersonID(102);
        bob.setName("Bob Li");
        bob.setLogin_name("bob");
        com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine.getInstance(app).saveCachePerson(bob); // as the member sync leaves him
        JSONObject alice = SERVER.store().userById(101);
        Object dept = alice.remove("deptId");
        try {
            Activity make = schedule(meetings());
            click(make, "添加");
            Activity picker = started(app);
            assertTrue(KitTestSupport.await(() -> shown(picker).contains("Bob Li")));
            click(picker, "群组");
            back(started(app));
            assertTrue(shown(picker).toString(), shown(picker).contains("Bob Li"));
            back(picker);
        } finally {
            alice.put("deptId", dept);
        }
    }

    /** A conversation on alice's phone, changed just now, as the conversation list stores it. */
    private void stored(int id, String name, String others, boolean multi) {
        Conversation c = new Conversation();
        c.setConversation_id(id);
        c.setCurrent_user_id(101);
        c.setConversation_name(name);
        c.setInterlocutor_user_ids(others);
        c.setMulti_user(String.valueOf(multi));
        c.setState(Conversation.CONVERSATION_STATE_CHAT_AND_CONTACT);
        c.setUpdate_at(String.valueOf(System.currentTimeMillis()));
        DBStoreHelper.getInstance(app).insertLocalConversation(c);
    }

    /** A meeting the conference service holds: started ten minutes ago, for an hour. */
    private static void keepMeeting(String number, int owner, String title, int... people) {
        JSONObject m = new JSONObject();
        m.put("conferenceId", "conf-" + number);
        m.put("conferenceDialNumber", number);
        JSONObject user = SERVER.store().userById(owner);
        m.put("roomId", "room-" + user.getString("loginName"));
        m.put("ownerId", "u" + owner);
        m.put("ownerUserName", user.getString("loginName"));
        m.put("ownerNickName", user.getString("name"));
        m.put("callType", "SCHEDULE");
        m.put("title", title);
        m.put("inviteMode", "1");
        m.put("immediate", false);
        m.put("startTime", System.currentTimeMillis() - 600_000L);
        m.put("duration", 3_600_000L);
        m.put("participantLimit", 50);
        JSONArray ids = new JSONArray();
        for (int id : people) ids.add("u" + id);
        m.put("participantIds", ids);
        SERVER.store().kept("cloudVideoMeetings").add(m);
    }

    /** The details screen of a meeting in the list. */
    private Activity details(Activity list, String title) throws Exception {
        assertTrue(KitTestSupport.await(() -> shown(list).contains(title)));
        click(list, title);
        return started(app);
    }

    @Test
    public void joinsMeetingAndSeesDetails() throws Exception {
        keepMeeting("900009001", 102, "Design review", 102, 101, 103);
        Activity details = details(meetings(), "Design review");
        List<String> seen = shown(details);
        assertTrue(seen.toString(), seen.contains("Design review") && seen.contains("900009001") && seen.contains("3人"));
        assertTrue(seen.toString(), seen.contains("Bob Li") && seen.contains("Carol Zhang"));
        assertFalse("only bob edits his meeting", seen.contains("编辑"));

        click(details, "加入会议");
        assertTrue(KitTestSupport.await(() -> ZoomSDK.getInstance().getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING));
        assertEquals(900009001L, ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber());
    }

    @Test
    public void removesParticipant() throws Exception {
        keepMeeting("900009002", 101, "Sprint demo", 101, 102, 103);
        Activity details = details(meetings(), "Sprint demo");
        click(details, "编辑");
        Activity make = started(app);
        assertTrue(KitTestSupport.await(() -> shown(make).contains("Carol Zhang")));

        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(make, "viewModel");
        click(make, "移除");
        Activity remove = started(app);
        clickInRow(remove, "Carol Zhang");
        assertFalse(shown(remove).contains("Carol Zhang"));
        click(remove, "确定(2)");
        assertTrue(KitTestSupport.await(() -> !shown(make).contains("Carol Zhang") && shown(make).contains("Bob Li")));

        click(make, "完成");
        JSONObject meeting = kept("cloudVideoMeetings").get(0);
        assertTrue(KitTestSupport.await(() -> !meeting.getJSONArray("participantIds").contains("u103")));
        assertTrue(meeting.getJSONArray("participantIds").contains("u102"));
        // carol is told the meeting is off for her; bob hears nothing (its time stays)
        assertTrue(KitTestSupport.await(() -> kept("meetingPushes").size() == 1));
        JSONObject push = kept("meetingPushes").get(0);
        assertEquals("carol", push.getString("to"));
        assertTrue(push.getString("title").contains("已取消"));
    }

    /** Alice deletes her coming meeting that has no duration: the details close and carol hears it is off, no time told. */
    @Test
    public void deletesAMeetingWithoutADuration() throws Exception {
        keepMeeting("900009004", 101, "Open house", 101, 103);
        JSONObject kept = kept("cloudVideoMeetings").get(0);
        kept.put("startTime", System.currentTimeMillis() + 3_600_000L);
        kept.remove("duration");
        Activity details = details(meetings(), "Open house");
        click(details, "删除会议");
        ArrayList<android.view.View> found = new ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确认", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(KitTestSupport.await(details::isFinishing));
        assertTrue(kept("cloudVideoMeetings").isEmpty());
        assertTrue(KitTestSupport.await(() -> kept("meetingPushes").size() == 1));
        assertEquals("carol", kept("meetingPushes").get(0).getString("to"));
        assertEquals("您好，Alice Wang邀请您参加的视频会议已取消，请知悉。", kept("meetingPushes").get(0).getString("title"));
    }

    @Test
    public void meetingWithoutSubjectIsRefused() throws Exception {
        Activity make = schedule(meetings());
        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(make, "viewModel");
        assertEquals("Alice Wang的预约会议", form.obsMeetings_Name.get());
        form.onDeteleTitleCommand.execute();
        click(make, "完成");
        assertFalse(make.isFinishing());
        assertTrue(kept("cloudVideoMeetings").isEmpty());
    }
    /** A number too long to be a meeting's is refused on the join screen, which stays. */
    @Test
    public void aTooLongMeetingNumberIsRefused() throws Exception {
        click(meetings(), "加入会议");
        Activity join = started(app);
        ArrayList<android.view.View> found = new ArrayList<>();
        join.getWindow().getDecorView().findViewsWithText(found, "加入会议", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View button = found.get(found.size() - 1); // the button under the fields; the title is first
        join.getWindow().getDecorView().findViewsWithText(found, "会议号码", android.view.View.FIND_VIEWS_WITH_TEXT);
        // the number's field sits beside its label
        ((android.widget.EditText) ((android.view.ViewGroup) found.get(found.size() - 1).getParent()).getChildAt(1)).setText("12345678901234567890");
        tick();
        button.performClick();
        assertEquals("请输入正确的会议号码！", com.gt.module.main_home_tabs.LeafTestSupport.latestToast());
        assertFalse(join.isFinishing());
    }

    /**
     * A page's GTCommon.makeIMGroupSelectPlug opens the booking form, whose add tile opens the people
     * picker; the booking made there answers the page's callback with the booked meeting.
     */
    @Test
    public void aPagesBookingFormAddsPeopleAndAnswersThePageWithTheMeeting() throws Exception {
        meetings(); // the meeting SDK signed in
        com.gt.module.webview.GTCommonWebActivity web = com.gt.module.webview.GTWebTestSupport.open(app);
        com.gt.module.webview.GTWebTestSupport.pageLoaded(web).invoke("GTCommon", "makeIMGroupSelectPlug", "{\"title\":\"Weekly sync\"}", "cb1");
        Activity make = started(app);
        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(make, "viewModel");
        assertTrue(KitTestSupport.await(() -> "room-alice".equals(form.mRoomId)));
        click(make, "添加"); // the add tile, told by its word
        Activity picker = started(app);
        assertEquals(com.gt.module_cloud_video.ui.CloudVideoSelectActivity.class, picker.getClass());
        back(picker);
        click(make, "完成");
        assertTrue(KitTestSupport.await(() -> kept("cloudVideoMeetings").size() == 1));
        JSONObject booked = com.alibaba.fastjson.JSON.parseObject(com.gt.module.webview.GTWebTestSupport.answer(web, "cb1").getString("data"));
        assertEquals(kept("cloudVideoMeetings").get(0).getString("conferenceDialNumber"), booked.getString("mtid"));
        assertEquals("0", booked.getString("code"));
    }

    /** A page's booking that is refused (no subject) leaves the app's next booking its own: the page hears nothing of it. */
    @Test
    public void aPagesRefusedBookingDoesNotAnswerThePageWithTheAppsNextOne() throws Exception {
        Activity list = meetings();
        com.gt.module.webview.GTCommonWebActivity web = com.gt.module.webview.GTWebTestSupport.open(app);
        com.gt.module.webview.GTWebTestSupport.pageLoaded(web).invoke("GTCommon", "makeIMGroupSelectPlug", "{\"title\":\"Weekly sync\"}", "cb1");
        Activity pages = started(app);
        CloudVideoMakeMeetingViewModel form = ReflectionHelpers.getField(pages, "viewModel");
        assertTrue(KitTestSupport.await(() -> "room-alice".equals(form.mRoomId)));
        form.onDeteleTitleCommand.execute();
        click(pages, "完成");
        assertFalse(pages.isFinishing());
        back(pages);
        Activity make = schedule(list);
        click(make, "完成");
        assertTrue(KitTestSupport.await(make::isFinishing));
        tick();
        assertEquals(1, kept("cloudVideoMeetings").size());
        String toPage = String.valueOf(shadowOf(com.gt.module.webview.GTWebTestSupport.webView(web)).getLastEvaluatedJavascript());
        assertFalse(toPage, toPage.contains("cb1"));
    }
}
