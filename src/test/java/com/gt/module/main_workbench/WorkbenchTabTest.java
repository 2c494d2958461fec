package com.gt.module.main_workbench;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListMeetingFragment;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice's workbench tab lists her work items and her meetings from the server (the pages that
 * WorkbenchWorkMainViewModel makes for the "pending" and the meeting menus).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTabTest {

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

    private static View show(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host.getWindow().getDecorView();
    }

    @Test
    public void showsHerWorkItemsAndMeetings() throws Exception {
        View work = show(WorkbenchWorkListFragment.getInstance("公文", "pending"));
        assertTrue(LeafTestSupport.shownTexts(work).toString(), LeafTestSupport.await(() -> {
            List<String> shown = LeafTestSupport.shownTexts(work);
            return shown.contains("Approve the travel budget") && !shown.contains("Bob's purchase order");
        }));

        View meetings = show(WorkbenchWorkListMeetingFragment.getInstance("会议", "pending"));
        assertTrue(LeafTestSupport.shownTexts(meetings).toString(), LeafTestSupport.await(() ->
                LeafTestSupport.shownTexts(meetings).contains("Sprint planning")));
    }
}
