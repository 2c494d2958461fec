package com.welbefen.kit.plugin.android.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Settings > clean cache: the screen sums what lies in the kit's cache folder, and "other cache"
 * confirmed in the bottom dialog empties the folder and shows 0.00B.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanCacheActivityTest {

    @Before
    public void setUp() {
        KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void otherCacheIsMeasuredAndCleaned() throws Exception {
        File cached = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        CleanCacheActivity activity = Robolectric.buildActivity(CleanCacheActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TextView cacheSize = activity.findViewById(R.id.cachefile_size);
        assertTrue(KitTestSupport.await(() -> "2.00KB".equals(cacheSize.getText().toString())));

        activity.findViewById(R.id.ll_other_cache).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_clean).performClick();
        assertTrue(KitTestSupport.await(() -> !cached.exists() && "0.00B".equals(cacheSize.getText().toString())));
        assertFalse(((TextView) activity.findViewById(R.id.btn_clean_all_cache)).isEnabled());
    }
}
