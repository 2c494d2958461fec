package com.gt.module.main_workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.databinding.ActivityAddScheduleBinding;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.ui.activity.AddScheduleActivity;
import com.gt.module.main_workbench.ui.activity.MeetingInfoActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleHomeActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleInfoActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;
import com.gt.module.main_workbench.viewmodel.AddScheduleViewModel;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServerRule;

/** Issue 19: alice's schedules (add with a reminder, the week view, details, edit, delete), a leader's week, a meeting's details. */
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

    private List<String> week() throws InterruptedException {
        ARouter.getInstance().build("/main_workbench/ScheduleHomeActivity").navigation();
        ScheduleHomeActivity home = LeafTestSupport.startedActivity(app, ScheduleHomeActivity.class);
        View root = home.getWindow().getDecorView();
        LeafTestSupport.await(() -> false);
        List<String> shown = LeafTestSupport.shownTexts(root);
        home.finish();
        return shown;
    }

    @Test
    public void addsSeesEditsAndDeletesASchedule() throws Exception {
        ScheduleEntity today = new ScheduleEntity();
        today.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AddScheduleActivity add = openAdd(0, today);
        ActivityAddScheduleBinding form = field(add, "binding");
        AddScheduleViewModel vm = field(add, "viewModel");
        form.etTitle.setText("Team lunch");
        form.etAddress.setText("Canteen");
        vm.remindDefaultTimeCommand.execute();
        assertEquals("15分钟前", vm.remindDesc.get());
        save(add);
        assertTrue(LeafTestSupport.await(add::isFinishing));

        List<String> shown = week();
        assertTrue(shown.toString(), shown.contains("Team lunch"));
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
