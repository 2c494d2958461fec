package com.gt.xutil.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMKVUtilsTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKVUtils.removeAll();
    }

    @Test
    public void keepsWhatWasStoredByType() {
        MMKVUtils.encode(VariableConfig.SKINID, "theme-7");
        MMKVUtils.encode(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, 0xFF112233);
        MMKVUtils.encode(VariableConfig.SKIN_STATUS_BAR_STYLE, true);
        assertEquals("theme-7", MMKVUtils.decode(VariableConfig.SKINID, ""));
        assertEquals(0xFF112233, MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, 0));
        assertTrue(MMKVUtils.getBooleanData(VariableConfig.SKIN_STATUS_BAR_STYLE, false));
    }

    @Test
    public void missingOrRemovedKeysGiveTheDefault() {
        assertEquals("none", MMKVUtils.decode("never_set", "none"));
        assertEquals(7, MMKVUtils.getIntData("never_set_int", 7));
        MMKVUtils.encode(VariableConfig.SKIN_VERSION, "2");
        MMKVUtils.removekey(VariableConfig.SKIN_VERSION);
        assertEquals("", MMKVUtils.decode(VariableConfig.SKIN_VERSION, ""));
        MMKVUtils.encode("flag", true);
        MMKVUtils.removeAll();
        assertFalse(MMKVUtils.getBooleanData("flag", false));
    }

    @Test
    public void valuesSurviveANewStoreInstance() {
        MMKVUtils.encode("session", "abc");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals("abc", MMKVUtils.decode("session", ""));
    }
}
