package com.gt.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The recording notification's click brings the app's launcher screen forward; other broadcasts do nothing. */
@RunWith(RobolectricTestRunner.class)
public class GTNotificationBroadcastReceiverTest {

    @Test
    public void clickOpensTheLauncherOnlyForItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        GTNotificationBroadcastReceiver receiver = new GTNotificationBroadcastReceiver();

        receiver.onReceive(app, new Intent("something_else"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        receiver.onReceive(app, new Intent(GTNotificationBroadcastReceiver.ACTION_CLICK));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
