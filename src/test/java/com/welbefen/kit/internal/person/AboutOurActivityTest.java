package com.welbefen.kit.internal.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.gt.arouterlib.Arouter;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Alice opens "about us" and sees the app's version and the download code. */
@RunWith(RobolectricTestRunner.class)
public class AboutOurActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        // the host app starts the router (the screen injects its route arguments through it)
        Arouter.init(app, false);
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void profileOpensAboutWithVersion() throws Exception {
        // the profile's "about us" row opens it by its route (/personal_center_aboutus/about_us), with no
        // extras
        Intent about = new Intent(app, AboutOurActivity.class);
        AboutOurActivity a = Robolectric.buildActivity(AboutOurActivity.class, about).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("版本：" + version, ((TextView) a.findViewById(R.id.tv_version_code)).getText().toString());
        assertTrue(a.findViewById(R.id.iv_qr_code).isShown());
    }
}
