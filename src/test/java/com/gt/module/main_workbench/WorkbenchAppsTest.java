package com.gt.module.main_workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.main_workbench.ui.activity.RichTextInfoActivity;
import com.gt.module.main_workbench.ui.activity.ScheduleHomeActivity;
import com.gt.module.main_workbench.ui.activity.WorkbenchLeaderScheduleWeekActivity;
import com.gt.module.news.ui.GTNewsCategoryListActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.ui.appcenter.NativePluginExcutor;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import stubserver.StubServerRule;

/** The workbench's native apps open their screens, loaded by class name; a rich-text item shows its text. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchAppsTest {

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

    /** The app as the app center installs a native one: its android/config.properties names the plugin. */
    private static AppInfo install(String appId, String launcher) throws IOException {
        File dir = new File(AppcenterUtils.getWebAppInstallRoot() + appId + "/android");
        dir.mkdirs();
        new File(dir.getParentFile(), "plugin.properties").createNewFile();
        try (FileWriter out = new FileWriter(new File(dir, "config.properties"))) {
            out.write("launcher=" + launcher + ";\n");
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setApp_id(appId);
        appInfo.setName(appId);
        return appInfo;
    }

    private static Intent launch(Activity workbench, Application app, String appId, String plugin) throws Exception {
        NativePluginExcutor.getInstance().launch(workbench, install(appId, plugin), null, null);
        Intent started = shadowOf(workbench).getNextStartedActivity();
        if (started == null) started = shadowOf(app).getNextStartedActivity();
        return started;
    }

    @Test
    public void nativeAppsOpenTheirScreens() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] apps = {
                {"schedule", "com.gt.module.main_workbench.plugin.GTSchedulePlugin", ScheduleHomeActivity.class.getName()},
                {"leaderSchedule", "com.gt.module.main_workbench.plugin.LeaderSchedulePlugin", WorkbenchLeaderScheduleWeekActivity.class.getName()},
                {"news", "com.gt.module.main_workbench.plugin.NewsPlugin", GTNewsCategoryListActivity.class.getName()},
        };
        for (String[] a : apps) {
            Intent started = launch(workbench, app, a[0], a[1]);
            assertEquals(a[0], a[2], started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void richTextItemShowsItsTitleAndText() throws Exception {
        ARouter.getInstance().build("/main_workbench/work/richtextinfo")
                .withString("title", "Quarterly plan")
                .withString("richText", "<p>Ship <b>the workbench</b></p>")
                .navigation();
        RichTextInfoActivity screen = LeafTestSupport.startedActivity(app, RichTextInfoActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.shownTexts(root).contains("Quarterly plan"));
        WebView web = screen.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("the workbench"));
    }
}
