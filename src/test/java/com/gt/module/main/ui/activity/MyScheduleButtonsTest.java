package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.ui.activity.AddScheduleActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleInfoActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchMyScheduleMonthActivity;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The workbench's 日程 page shows its month and add buttons; the add form's reminder row, and the
 * details' menu that deletes the schedule, show and take taps. The reminder's picker. The
 * chosen reminder's row and its removal; the week and month lists' day bands. The date and time picker's
 * 确定, a picked day's add row, the bands' label size.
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

    /** The form's reminder opens the picker over a background, with its close picture and 完成; a choice is done; and removed. */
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

        // the chosen reminder's row has its label, and its close picture at the row's end removes it
        View row = add.findViewById(R.id.rl_remind_desc);
        assertTrue(shownOnScreen(row, "提醒") != null);
        tapImage(row, R.id.iv_close);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "添加提醒") != null && shownOnScreen(form, "30分钟前") == null));    }

    /** The week's list and the month's, from its button, show today's meeting under today's band (on a phone's screen). */
    @Test
    @Config(qualifiers = "xhdpi")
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
        // a label of a readable size
        float sp = page.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(bandTextSize / sp + "sp", bandTextSize >= 12 * sp);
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
        java.util.Date start = new java.text.SimpleDateFormat("yyyy/MM/dd").parse(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + "/" + add.<TextView>findViewById(R.id.tv_startdate).getText().subSequence(0, 5));
        tap(form, "完成");
        assertTrue(LeafTestSupport.await(add::isFinishing));
        // it starts at the next whole hour: in the day's last hour, tomorrow, which the week's strip shows when picked;
        // the week's list comes again once the schedule is saved, back on today: picked again if that came after the pick
        if (!android.text.format.DateUtils.isToday(start.getTime())) {
            String d = new java.text.SimpleDateFormat("d").format(start);
            for (int pick = 0; pick < 2 && shownOnScreen(page, "Team lunch") == null; pick++) {
                tap(page, shownOnScreen(page, d) != null ? d : d + "•"); // a day with schedules is marked
                LeafTestSupport.await(() -> shownOnScreen(page, "Team lunch") != null);
            }
        }

        tap(page, "Team lunch");
        View details = opened(ScheduleInfoActivity.class).getWindow().getDecorView();
        tapImage(details, R.id.iv_right);
        tap(details, "删除");
        assertTrue(LeafTestSupport.await(() -> "删除成功".equals(LeafTestSupport.latestToast())));
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(page, "Team lunch") == null));
    }

    /** At a phone's size the form's start opens the date and time picker with 确定 on screen, and a changed time is taken; 开始 and 结束 name its rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDateAndTimePickerTakesAChangedTimeByItsShownConfirm() throws Exception {
        tapImage(ScheduleMeetingTest.schedulePage(), R.id.fab_add_schedule);
        AddScheduleActivity add = opened(AddScheduleActivity.class);
        View form = add.getWindow().getDecorView();
        TextView start = add.findViewById(R.id.tv_startdate);
        assertTrue(LeafTestSupport.await(() -> start.getText().length() > 0));
        for (int row = 0; row < 2; row++) { // each row's word before its date
            View word = shownOnScreen(form, row == 0 ? "开始" : "结束"), date = row == 0 ? start : add.findViewById(R.id.tv_enddate);
            int[] w = new int[2], d = new int[2];
            word.getLocationInWindow(w);
            date.getLocationInWindow(d);
            assertTrue(w[0] + "," + w[1] + " " + d[0] + "," + d[1], date.isShown() && w[0] + word.getWidth() <= d[0] && w[1] < d[1] + date.getHeight() * 2 && d[1] < w[1] + word.getHeight());
        }
        tap(form, start.getText().toString());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        View window = picker.getWindow().getDecorView();
        window.requestLayout(); // the phone's window, its next frame
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TextView ok = find(window, TextView.class);
        assertTrue(ok.getText().toString(), "确定".contentEquals(ok.getText()));
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        assertTrue("确定 at " + at[1] + " of " + window.getHeight(), ok.isShown() && ok.getHeight() > 0 && at[1] >= 0 && at[1] + ok.getHeight() <= window.getHeight());
        TimePicker clock = find(window, TimePicker.class);
        clock.setHour(9);
        clock.setMinute(17);
        ClientTestSupport.tap(ok);
        assertTrue(LeafTestSupport.await(() -> !picker.isShowing() && shownOnScreen(form, "09:17") != null));
    }

    /** A day picked in the week's strip shows its add row with its words, which opens the form on that day. */
    @Test
    public void aPickedDaysAddRowOpensTheFormOnThatDay() throws Exception {
        View page = ScheduleMeetingTest.schedulePage();
        ViewGroup strip = page.findViewById(R.id.calendarView);
        assertTrue(LeafTestSupport.await(() -> strip.isShown() && strip.getChildCount() > 0));
        // the week's nearest day after today (or else before) with nothing on it: no mark by its number
        ViewGroup week = (ViewGroup) strip.getChildAt(0);
        int today = 0;
        while (!week.getChildAt(today).isSelected()) today++;
        int next = -1;
        for (int i = 0; i < week.getChildCount(); i++) {
            boolean free = i != today && ((TextView) week.getChildAt(i)).getText().toString().matches("\\d+");
            if (free && (next < today || i < next)) next = i;
        }
        TextView picked = (TextView) week.getChildAt(next);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, next - today);
        tap(page, picked.getText().toString());
        String band = dayOver(page, "添加日程");
        assertTrue(band, band != null && band.startsWith(new java.text.SimpleDateFormat("M月d日").format(day.getTime())));
        tap(page, "添加日程");
        View form = opened(AddScheduleActivity.class).getWindow().getDecorView();
        day.add(java.util.Calendar.HOUR_OF_DAY, 1); // the form starts at that day's next whole hour (in its last hour, the next day's first)
        String date = new java.text.SimpleDateFormat("MM/dd").format(day.getTime());
        assertTrue(LeafTestSupport.shownTexts(form) + " not on " + date, LeafTestSupport.await(() -> LeafTestSupport.shownTexts(form).stream().anyMatch(t -> t.startsWith(date))));
    }
}
