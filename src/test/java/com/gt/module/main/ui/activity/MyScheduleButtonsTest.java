package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.ui.activity.AddScheduleActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleInfoActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchMyScheduleMonthActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * Issue 37, 2-3: the workbench's 日程 page shows its month and add buttons; the add form's reminder row, and the
 * details' menu that deletes the schedule, show and take taps. Issue 43, 3: the reminder's picker.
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

    /** Issue 43, 3: the form's reminder opens the picker over a background, with its close picture and 完成; a choice is done. */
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
    }

    @Test
    public void theMonthButtonOpensTheMonth() throws Exception {
        tap(ScheduleMeetingTest.schedulePage(), "月");
        opened(WorkbenchMyScheduleMonthActivity.class);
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
