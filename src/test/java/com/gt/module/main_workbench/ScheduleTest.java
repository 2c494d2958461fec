package com.gt.module.main_workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.databinding.ActivityAddScheduleBinding;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.ui.activity.AddScheduleActivity;
import com.gt.module.main_workbench.ui.activity.MeetingInfoActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleHomeActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleInfoActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleMonthActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchMyScheduleMonthActivity;
import com.gt.module.main_workbench.viewmodel.AddScheduleViewModel;
import com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel;

import androidx.recyclerview.widget.RecyclerView;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice's schedules (add with a reminder and a talk partner, the week and month views, details, edit,
 * delete), a leader's week and month, a meeting's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private AddScheduleActivity openAdd(int opType, ScheduleEntity entity) throws InterruptedException {
        ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule")
                .withInt("opType", opType).withInt("tag", 1).withSerializable("scheduleEntity", entity).navigation();
        return LeafTestSupport.startedActivity(app, AddScheduleActivity.class);
    }

    /** The screen's view model or binding (BaseActivity keeps them for its subclasses). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) throws Exception {
        java.lang.reflect.Field f = com.gt.base.base.BaseActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    private static void save(AddScheduleActivity screen) throws Exception {
        AddScheduleViewModel vm = field(screen, "viewModel");
        vm.obsOnTitleBarclick.get().onRightClick(null);
    }

    private ScheduleHomeActivity openWeek() throws InterruptedException {
        ARouter.getInstance().build("/main_workbench/ScheduleHomeActivity").navigation();
        ScheduleHomeActivity home = LeafTestSupport.startedActivity(app, ScheduleHomeActivity.class);
        LeafTestSupport.await(() -> LeafTestSupport.shownTexts(home.findViewById(R.id.recycler_view)).size() > 0);
        return home;
    }

    @Test
    public void addsSeesOpensEditsAndDeletesASchedule() throws Exception {
        ScheduleEntity today = new ScheduleEntity();
        today.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AddScheduleActivity add = openAdd(0, today);
        ActivityAddScheduleBinding form = field(add, "binding");
        AddScheduleViewModel vm = field(add, "viewModel");
        form.etTitle.setText("Team lunch");
        form.etAddress.setText("Canteen");
        vm.remindDefaultTimeCommand.execute();
        assertEquals("15分钟前", vm.remindDesc.get());
        // synced to the conversation system, with a talk type and a partner from its lists
        assertTrue(LeafTestSupport.await(() -> Boolean.TRUE.equals(vm.isVisibleSynSupervisionTalkSystemView.get())));
        vm.syncSupervisionSystemCommand.execute();
        pick(vm.conversationTypeCommand, "谈心谈话");
        pick(vm.conversationPartnerCommand, "Bob Li");
        save(add);
        assertTrue(LeafTestSupport.await(add::isFinishing));

        // the week shows it; its row opens the details
        ScheduleHomeActivity home = openWeek();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(LeafTestSupport.shownTexts(list).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(list).contains("Team lunch")));
        assertTrue(LeafTestSupport.shownTexts(list).contains("Canteen"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LeafTestSupport.shownTexts(list.getChildAt(i)).contains("Team lunch")) list.getChildAt(i).performClick();
        }
        ScheduleInfoActivity info = LeafTestSupport.startedActivity(app, ScheduleInfoActivity.class);
        assertTrue(LeafTestSupport.shownTexts(info.getWindow().getDecorView()).toString(),
                LeafTestSupport.shownTexts(info.getWindow().getDecorView()).contains("Team lunch"));
        ScheduleInfoViewModel details = field(info, "viewModel");
        ScheduleEntity saved = details.scheduleEntity;

        // the month shows it too
        WorkbenchMyScheduleWeekViewModel weekModel = field(home, "viewModel");
        weekModel.onClickToMonthScheduleCommand.execute();
        WorkbenchMyScheduleMonthActivity month = LeafTestSupport.startedActivity(app, WorkbenchMyScheduleMonthActivity.class);
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(month.getWindow().getDecorView()).contains("Team lunch")));

        // edited: the week shows the new title
        AddScheduleActivity edit = openAdd(1, saved);
        ActivityAddScheduleBinding editForm = field(edit, "binding");
        assertEquals("Team lunch", editForm.etTitle.getText().toString());
        // the talk's type and partner came back with the schedule
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(edit.getWindow().getDecorView()).containsAll(List.of("谈心谈话", "Bob Li"))));
        editForm.etTitle.setText("Team dinner");
        save(edit);
        assertTrue(LeafTestSupport.await(edit::isFinishing));
        home.onCalendarSelect(home.<com.haibin.calendarview.CalendarView>findViewById(R.id.calendarView).getSelectedCalendar(), true);
        assertTrue(LeafTestSupport.shownTexts(list).toString(), LeafTestSupport.await(() ->
                LeafTestSupport.shownTexts(list).contains("Team dinner") && !LeafTestSupport.shownTexts(list).contains("Team lunch")));

        // deleted from its details: gone from the week
        details.requestRemoveScheduleApi(saved.getScheduleId());
        assertTrue(LeafTestSupport.await(() -> "删除成功".equals(LeafTestSupport.latestToast())));
        home.onCalendarSelect(home.<com.haibin.calendarview.CalendarView>findViewById(R.id.calendarView).getSelectedCalendar(), true);
        assertTrue(LeafTestSupport.shownTexts(list).toString(), LeafTestSupport.await(() -> !LeafTestSupport.shownTexts(list).contains("Team dinner")));
    }

    @Test
    public void aLeadersWeekAndMonthListTheirSchedules() throws Exception {
        ARouter.getInstance().build("/main_workbench/schedule/leader_schedule").navigation();
        WorkbenchLeaderScheduleWeekActivity week = LeafTestSupport.startedActivity(app, WorkbenchLeaderScheduleWeekActivity.class);
        View list = week.findViewById(R.id.recycler_view);
        assertTrue(LeafTestSupport.shownTexts(list).toString(), LeafTestSupport.await(() -> {
            List<String> shown = LeafTestSupport.shownTexts(list);
            return shown.contains("Board review") && shown.contains("Customer visit");
        }));
        assertFalse(LeafTestSupport.shownTexts(list).contains("Bob's dentist"));

        // the month, from the week's menu
        WorkbenchLeaderScheduleWeekViewModel weekModel = field(week, "viewModel");
        KitTestSupport.resetThrottles(); // the week takes a tap at most every 400 ms
        weekModel.onClickToMonthScheduleCommand.execute((FrameLayout) week.getWindow().getDecorView());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moon_schedule).performClick();
        WorkbenchLeaderScheduleMonthActivity month = LeafTestSupport.startedActivity(app, WorkbenchLeaderScheduleMonthActivity.class);
        View root = month.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(root).contains("Board review")));
    }

    /** Runs a command of the form that lists choices in a dialog, and taps the row that shows text. */
    private static void pick(BindingCommand<?> command, String text) throws InterruptedException {
        KitTestSupport.resetThrottles(); // the form takes a tap at most every half second
        command.execute();
        assertTrue(LeafTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LeafTestSupport.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text)));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rl_meeting_share_recyclerlist);
        KitTestSupport.resetThrottles(); // and its rows one tap a second
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (LeafTestSupport.shownTexts(rows.getChildAt(i)).contains(text)) rows.getChildAt(i).performClick();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMeetingShowsItsDetails() throws Exception {
        ARouter.getInstance().build("/main_workbench/meeting/meeting_info").withString("meetingId", "m-801").navigation();
        MeetingInfoActivity meeting = LeafTestSupport.startedActivity(app, MeetingInfoActivity.class);
        View root = meeting.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> {
            List<String> shown = LeafTestSupport.shownTexts(root);
            return shown.contains("Sprint planning") && shown.contains("Room 3");
        }));
    }

    @Test
    public void aScheduleWithoutATitleIsNotSaved() throws Exception {
        ScheduleEntity today = new ScheduleEntity();
        today.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AddScheduleActivity add = openAdd(0, today);
        save(add);
        LeafTestSupport.await(() -> false);
        assertEquals("日程标题不能为空", LeafTestSupport.latestToast());
        assertFalse(add.isFinishing());
    }
}
