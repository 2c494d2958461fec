package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.command_room_mobile.interview.ui.InterViewInfoActivity;
import com.gt.command_room_mobile.main.ui.CommandRoomMobileMainActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The command room, opened from the app center, shows an interview with one visitor without empty rows. */
public class InterviewDetailsTest extends WorkbenchTestBase {

    @Test
    public void anInterviewWithOneVisitorHasNoEmptyRow() throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject interview = new JSONObject();
        interview.put("id", 9001);
        interview.put("owner", "alice");
        interview.put("matter", "Supply contract");
        interview.put("type", "工作会见");
        interview.put("appointmentStartTime", day + " 23:00:00");
        interview.put("appointmentFinishTime", day + " 23:30:00");
        interview.put("visitor", "[{\"id\":102,\"name\":\"Bob Li\",\"isImportant\":false}]");
        SERVER.store().seedObject("commandRoom").getJSONArray("appointments").add(interview);

        Activity room = openStoreApp(openTab("应用"), "Command Room", CommandRoomMobileMainActivity.class);
        tap(room.getWindow().getDecorView(), "Bob...");
        View details = opened(InterViewInfoActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(details).contains("Supply contract")));
        assertTrue(LeafTestSupport.shownTexts(details).contains("Bob Li"));
        assertFalse(LeafTestSupport.shownTexts(details).toString(), LeafTestSupport.shownTexts(details).toString().contains("null"));
    }
}
