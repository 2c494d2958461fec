package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.gt.command_room_mobile.interview.ui.CreateInterViewActivity;
import com.gt.command_room_mobile.interview.ui.SelectParticipantContactsActivity;
import com.gt.command_room_mobile.main.ui.CommandRoomMobileMainActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/**
 * Issue 37, 8: the command room's 新建会见 form (from the app center) shows its rows labelled; they take the duration,
 * type and a participant by taps, the summary row stays on the screen, and the interview is saved.
 */
public class NewInterviewTest extends WorkbenchTestBase {

    @Test
    public void aNewInterviewTakesItsRowsByTaps() throws Exception {
        Activity room = openStoreApp(openTab("应用"), "Command Room", CommandRoomMobileMainActivity.class);
        tap(room.getWindow().getDecorView(), "新建会见");
        View form = opened(CreateInterViewActivity.class).getWindow().getDecorView();
        settle(); // its durations and types come
        tap(form, "会见时长");
        tap(form, "30分钟");
        tap(form, "会见类型");
        tap(form, "工作会见");
        tap(form, "添加参与人");
        View picker = opened(SelectParticipantContactsActivity.class).getWindow().getDecorView();
        tap(picker, "Bob Li");
        tap(picker, "完成");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "Bob Li") != null && shownOnScreen(form, "会见事项") != null));
        tap(form, "保存");
        assertTrue(shownToasts().toString(), LeafTestSupport.await(() -> SERVER.store().seedObject("commandRoom").getJSONArray("appointments").size() == 1));
    }
}
