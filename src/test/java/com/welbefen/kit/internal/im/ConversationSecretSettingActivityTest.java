package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.Switch;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Secret chats' password protection: refused while the user has no gesture password, taken once there is one. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSecretSettingActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void turnsProtectionOnOnlyWithGesturePassword() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        Activity activity = Robolectric.buildActivity(ConversationSecretSettingActivity.class).setup().get();
        Switch protection = activity.findViewById(R.id.switch_conversation_secret_setting);
        assertFalse(protection.isChecked());

        protection.setChecked(true);
        assertFalse(protection.isChecked());
        assertFalse(MXSharePreferenceEngine.isOpenSecretPasswordProtection(app, "alice"));

        MXSharePreferenceEngine.saveGesturePwd(app, "alice", "14789");
        MXSharePreferenceEngine.enableGesturePwd(app, "alice");
        protection.setChecked(true);
        assertTrue(protection.isChecked());
        assertTrue(MXSharePreferenceEngine.isOpenSecretPasswordProtection(app, "alice"));
    }
}
