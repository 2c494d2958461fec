package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.ui.activity.AddScheduleActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleInfoActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchMyScheduleMonthActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * Issue 37, 2-3: the workbench's 日程 page shows its month and add buttons; the add form's reminder row, and the
 * details' menu that deletes the schedule, show and take taps. Issue 43, 3: the reminder's picker. Issue 49, 4-5: the
 * chosen reminder's row and its removal; the week and month lists' day bands.
 */
public class MyScheduleButtonsTest extends WorkbenchTestBase {

    /** Taps the image with this id (or the part around it that takes the tap), once it shows a picture at a size. */
    private static void tapImage(View root, int id) throws InterruptedException {
        ImageView image = root.findViewById(id);
        assertTrue(LeafTestSupport.await(() -> image.isShown() && image.getWidth() > 0 && image.getHeight() > 0 && image.getDrawable() != null));
        View v = image;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        KitTestSupport.resetThrottles();
        v.performClick();
    }

    /** Issue 43, 3: the form's reminder opens the picker over a background, with its close picture and 完成; a choice is done; issue 49, 4: and removed. */
    @Test
    public void theReminderPickerTakesAChoiceByItsShownDone() throws Exception {
        tapImage(ScheduleMeetingTest.schedulePage(), R.id.fab_add_schedule);
        AddScheduleActivity add = opened(AddScheduleActivity.class);
        View form = add.getWindow().getDecorView();
        tap(form, "添加提醒");
        tap(form, "15分钟前");
        View ok = add.findViewById(R.id.tv_ok);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "30分钟前") != null && ok.isShown()));
        View picker = ok;
        while (picker.getId() != R.id.linearlayout) picker = (View) picker.getParent();
        assertTrue(picker.getBackground() instanceof ColorDrawable && ((ColorDrawable) picker.getBackground()).getAlpha() == 255);
        tapImage(picker, R.id.iv_close);
        assertTrue(LeafTestSupport.await(() -> !ok.isShown()));

        tap(form, "15分钟前");
        View again = add.findViewById(R.id.tv_ok);
        assertTrue(LeafTestSupport.await(() -> again.isShown()));
        View choices = again;
        while (choices.getId() != R.id.linearlayout) choices = (View) choices.getParent();
        tap(choices, "30分钟前");
        tap(choices, "完成");
        assertTrue(LeafTestSupport.await(() -> !again.isShown() && shownOnScreen(form, "30分钟前") != null && shownOnScreen(form, "15分钟前") == null));

        // issue 49, 4: the chosen reminder's row has its label, and its close picture at the row's end removes it
        View row = add.findViewById(R.id.rl_remind_desc);
        assertTrue(shownOnScreen(row, "提醒") != null);
        tapImage(row, R.id.iv_close);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "添加提醒") != null && shownOnScreen(form, "30分钟前") == null));    }

    /** Issue 49, 5: the week's list and the month's, from its button, show today's meeting under today's band. */
    @Test
    public void theMonthButtonOpensTheMonthAndBothListsPutAMeetingUnderItsDay() throws Exception {
        JSONObject today = (JSONObject) SERVER.store().list("meetings").getJSONObject(0).clone();
        today.put("meetingId", "m-849");
        today.put("subject", "Design review");
        today.put("dayOffset", 0);
        today.put("start", "23:00");
        today.put("end", "23:30");
        SERVER.store().list("meetings").add(today);
        String day = new java.text.SimpleDateFormat("M月d日").format(new java.util.Date());
        View page = ScheduleMeetingTest.schedulePage();
        String band = dayOver(page, "Design review");
        assertTrue(band, band != null && band.startsWith(day));
        tap(page, "月");
        View month = opened(WorkbenchMyScheduleMonthActivity.class).getWindow().getDecorView();
        String monthBand = dayOver(month, "Design review");
        assertTrue(monthBand, monthBand != null && monthBand.startsWith(day));
    }

    @Test
    public void aScheduleAddedFromTheShownButtonIsDeletedFromItsDetailsMenu() throws Exception {
        View page = ScheduleMeetingTest.schedulePage();
        tapImage(page, R.id.fab_add_schedule);
        AddScheduleActivity add = opened(AddScheduleActivity.class);
        View form = add.getWindow().getDecorView();
        tap(form, "添加提醒");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "15分钟前") != null));
        add.<EditText>findViewById(R.id.et_title).setText("Team lunch");
        tap(form, "完成");
        assertTrue(LeafTestSupport.await(add::isFinishing));

        tap(page, "Team lunch");
        View details = opened(ScheduleInfoActivity.class).getWindow().getDecorView();
        tapImage(details, R.id.iv_right);
        tap(details, "删除");
        assertTrue(LeafTestSupport.await(() -> "删除成功".equals(LeafTestSupport.latestToast())));
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(page, "Team lunch") == null));
    }
}
