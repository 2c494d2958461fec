package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.address_book.ui.SelectAddressBookActivity;
import com.gt.module.address_crumbs.ui.AddressCheckCrumbActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoParticipantsBinding;
import com.gt.module_cloud_video.ui.CloudVideoConferenceActivity;
import com.gt.module_cloud_video.ui.CloudVideoMakeMeetingActivity;
import com.gt.module_cloud_video.ui.CloudVideoParticipantsActivity;
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Alice schedules a video meeting (from the app center) with a colleague picked from the address
 * book; her group chats, listed on the address book's 我的群组, are offered on the picker's 群组 page.
 * A group's members take the participants page, and the 我的企业 company's departments show under their path.
 * The form's people keep their names on one line within their tiles.
 */
public class MeetingParticipantsTest extends WorkbenchTestBase {

    @Test
    public void aScheduledMeetingTakesPeopleFromTheAddressBook() throws Exception {
        GTMainActivity main = openTab("通讯录");
        tap(main.getWindow().getDecorView(), "我的群组");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(main.getWindow().getDecorView(), "Engineering") != null));

        Activity meetings = openStoreApp(tab(main, "应用"), "Video Meetings", CloudVideoConferenceActivity.class);
        // the meeting SDK signs in, and the new meeting's form asks for alice's room, before she goes on
        settle();
        tap(meetings.getWindow().getDecorView(), "预约会议");
        Activity make = opened(CloudVideoMakeMeetingActivity.class);
        settle();
        View add = make.findViewById(R.id.person_add_btn);
        assertTrue(LeafTestSupport.await(() -> add.isShown() && add.getHeight() > 0));
        KitTestSupport.resetThrottles();
        ((View) add.getParent()).performClick();

        Activity picker = opened(CloudVideoSelectActivity.class);
        tap(picker.getWindow().getDecorView(), "群组");
        Activity groups = opened(CloudVideoParticipantsActivity.class);
        tap(groups.getWindow().getDecorView(), "Engineering");
        // the group's members take the page (its empty department path above them does not)
        Activity members = opened(CloudVideoParticipantsActivity.class);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(members.getWindow().getDecorView(), "Alice Wang") != null));
        ActivityCloudVideoParticipantsBinding page = ReflectionHelpers.getField(members, "binding");
        assertTrue(page.recyclerView.getHeight() + " of " + page.llVideoParticipantsLayout.getHeight(),
                page.recyclerView.getHeight() > page.llVideoParticipantsLayout.getHeight() / 2);
        members.onBackPressed();
        groups.onBackPressed();
        // 我的企业: the company's departments show under their path
        tap(picker.getWindow().getDecorView(), "Example Works");
        Activity company = opened(AddressCheckCrumbActivity.class);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(company.getWindow().getDecorView(), "Head Office") != null));
        // within the page's area, which is sized to the screen
        int[] row = new int[2];
        int[] area = new int[2];
        View department = shownOnScreen(company.getWindow().getDecorView(), "Head Office");
        View pageArea = company.findViewById(R.id.ll_address_check_crumb_layout);
        department.getLocationInWindow(row);
        pageArea.getLocationInWindow(area);
        assertTrue(row[1] + " in " + area[1] + "+" + pageArea.getHeight(), row[1] >= area[1] && row[1] + department.getHeight() <= area[1] + pageArea.getHeight());
        company.onBackPressed();

        tap(picker.getWindow().getDecorView(), "通讯录");
        tap(opened(SelectAddressBookActivity.class).getWindow().getDecorView(), "Head Office");
        View people = opened(AddressCheckCrumbActivity.class).getWindow().getDecorView();
        tap(people, "Engineering");
        tap(people, "Bob Li");
        tap(people, "确定");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(make.getWindow().getDecorView(), "Bob Li") != null));
        tap(make.getWindow().getDecorView(), "完成");
        assertTrue(shownToasts().toString(), LeafTestSupport.await(() -> SERVER.store().kept("cloudVideoMeetings").size() == 1));
        JSONObject meeting = SERVER.store().kept("cloudVideoMeetings").get(0);
        assertTrue(meeting.toString(), meeting.getJSONArray("participantIds").contains("u102"));
    }

    /** 预约会议's form, opened from Video Meetings' list, at a phone's 360x640 dp. */
    private static Activity bookingFormAtPhoneSize() throws Exception {
        Activity meetings = openStoreApp(openTab("应用"), "Video Meetings", CloudVideoConferenceActivity.class);
        settle();
        // the store's list is found at the default size; the form opens at the phone's
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        tap(meetings.getWindow().getDecorView(), "预约会议");
        Activity make = opened(CloudVideoMakeMeetingActivity.class);
        settle();
        return make;
    }

    /** At a phone's 360x640 dp the form's people lie across the page, and its rows say what they set, value and arrow at their end. */
    @Test
    public void theBookingFormIsLaidOutAcrossAPhonesScreen() throws Exception {
        Activity make = bookingFormAtPhoneSize();
        View form = make.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "移除") != null));
        int[] alice = at(shownOnScreen(form, "Alice Wang")), add = at(shownOnScreen(form, "添加")), remove = at(shownOnScreen(form, "移除"));
        assertTrue(alice[1] == add[1] && add[1] == remove[1] && alice[0] < add[0] && add[0] < remove[0]);
        String[][] rows = {{"开始时间", null}, {"会议时长", "1小时"}, {"会议模式", "访客用户入会"}};
        int[] arrows = {R.id.iv_make_start_time_right_img, R.id.iv_make_meeting_time_right_img, R.id.iv_make_model_right_img};
        rows[0][1] = ((TextView) ((ViewGroup) shownOnScreen(form, "开始时间").getParent()).getChildAt(2)).getText().toString();
        for (int i = 0; i < rows.length; i++) {
            int[] label = at(shownOnScreen(form, rows[i][0])), value = at(shownOnScreen(form, rows[i][1])), arrow = at(make.findViewById(arrows[i]));
            assertTrue(rows[i][0], label[1] == value[1] && label[0] < value[0] && value[0] > 540 && arrow[0] > value[0] && arrow[0] < 1080 && label[1] < 1800);
        }
        // the switch says what it sets: once on, the start can't be picked
        tap(form, "立即开会");
        tap(form, "开始时间");
        assertTrue(shownToasts().contains("立即开会状态下、不可选择时间！"));
    }

    /** At a phone's 360x640 dp each of the form's people keeps its name on one line, centred in its tile, cut short where it is long. */
    @Test
    public void theFormsPeopleKeepTheirNamesOnOneLineInTheirTiles() throws Exception {
        Activity make = bookingFormAtPhoneSize();
        View add = make.findViewById(R.id.person_add_btn);
        assertTrue(LeafTestSupport.await(() -> add.isShown() && add.getHeight() > 0));
        KitTestSupport.resetThrottles();
        ((View) add.getParent()).performClick();
        tap(opened(CloudVideoSelectActivity.class).getWindow().getDecorView(), "通讯录");
        tap(opened(SelectAddressBookActivity.class).getWindow().getDecorView(), "Head Office");
        View people = opened(AddressCheckCrumbActivity.class).getWindow().getDecorView();
        tap(people, "Sales");
        tap(people, "Carol Zhang");
        tap(people, "确定");
        View form = make.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "Carol Zhang") != null));
        for (String name : new String[]{"Alice Wang", "Carol Zhang"}) {
            TextView shown = (TextView) shownOnScreen(form, name);
            View tile = (View) shown.getParent();
            // the name's room lies inside its tile, apart from the next one's; a longer name is cut with "…"
            int left = at(shown)[0] + shown.getTotalPaddingLeft(), right = at(shown)[0] + shown.getWidth() - shown.getTotalPaddingRight();
            float middle = left + (shown.getLayout().getLineLeft(0) + shown.getLayout().getLineRight(0)) / 2;
            assertTrue(name + ": " + shown.getLineCount() + " lines, " + left + ".." + right + " in " + at(tile)[0] + "+" + tile.getWidth(),
                    shown.getLineCount() == 1 && shown.getMaxLines() == 1 && shown.getEllipsize() == TextUtils.TruncateAt.END
                            && left > at(tile)[0] && right < at(tile)[0] + tile.getWidth() && Math.abs(middle - (at(tile)[0] + tile.getWidth() / 2f)) <= 2);
        }
    }
}
