package com.gt.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Before
    public void setUp() {
        APP.INSTANCE = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
    }

    @Test
    public void keepsValuesAndRemovesThem() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("Login_time", "2024-03-05 08:00:00");
        sp.put("Login_permission", false);
        assertEquals("2024-03-05 08:00:00", sp.getString("Login_time"));
        assertFalse(sp.getBoolean("Login_permission", true));
        assertTrue(sp.contains("Login_time"));
        sp.remove("Login_time");
        assertEquals("", sp.getString("Login_time"));
        assertTrue(sp.getBoolean("absent", true));
    }

    @Test
    public void blankNamesShareTheDefaultFile() {
        assertSame(SPUtils.getInstance(), SPUtils.getInstance(" "));
        SPUtils.getInstance("other").put("k", "v");
        assertEquals("", SPUtils.getInstance().getString("k"));
    }
}
