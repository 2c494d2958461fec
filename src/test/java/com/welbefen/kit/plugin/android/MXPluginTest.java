package com.welbefen.kit.plugin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.os.Looper;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.plugin.android.dignostic.InternetSpeedDetailUi;
import com.welbefen.kit.ui.appcenter.NativePluginExcutor;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.news.activity.MXTabNewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Native apps of the app center: NativePluginExcutor reads the installed app's android/config.properties,
 * loads the MXPlugin subclass it names by class name and starts it; a name that is no plugin fails
 * with the launch-failure toast; the backlog plugin stays behind its licensed feature.
 */
@RunWith(RobolectricTestRunner.class)
public class MXPluginTest {

    private Application app;
    private Activity workbench;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
        workbench = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private AppInfo install(String appId, String launcher, String params) throws IOException {
        File dir = new File(AppcenterUtils.getWebAppInstallRoot() + appId + "/android");
        dir.mkdirs();
        new File(dir.getParentFile(), "plugin.properties").createNewFile();
        try (FileWriter out = new FileWriter(new File(dir, "config.properties"))) {
            out.write("launcher=" + launcher + ";\n" + (params == null ? "" : "launcher_params=" + params + ";\n"));
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setApp_id(appId);
        appInfo.setName(appId);
        return appInfo;
    }

    @Test
    public void pluginsAreLoadedByClassNameAndStarted() throws Exception {
        NativePluginExcutor excutor = NativePluginExcutor.getInstance();
        excutor.launch(workbench, install("news", "com.welbefen.kit.plugin.android.news.TabNewsPlugin", null), null, null);
        Intent started = shadowOf(workbench).getNextStartedActivity();
        assertEquals(MXTabNewsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("news", started.getStringExtra("title_name"));
        assertEquals(true, started.getBooleanExtra("plugin", false));

        excutor.launch(workbench, install("speed", "com.welbefen.kit.plugin.android.dignostic.InternetSpeedMeter",
                "url=http://127.0.0.1:18080/speed"), null, null);
        started = shadowOf(workbench).getNextStartedActivity();
        assertEquals(InternetSpeedDetailUi.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/speed",
                started.getBundleExtra(InternetSpeedDetailUi.START_PARAMS).getString("direct_url"));
        assertEquals(View.VISIBLE, Robolectric.buildActivity(InternetSpeedDetailUi.class, started).setup().get()
                .findViewById(R.id.directSpeed).getVisibility());

        excutor.launch(workbench, install("backlog", "com.welbefen.kit.plugin.android.backlog.BackLog", null), null, null);
        assertNull(shadowOf(workbench).getNextStartedActivity());

        excutor.launch(workbench, install("nothing", "java.lang.String", null), null, null);
        assertNull(shadowOf(workbench).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.mx_app_store_app_launch_fail), toastText());
    }

    /** The text of the last toast: the app's toasts show it in their own view. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
