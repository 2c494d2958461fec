package com.gt.base.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackManagerTest {
    public static class FirstActivity extends AppCompatActivity {
    }

    public static class SecondActivity extends AppCompatActivity {
    }

    @Test
    public void tracksLiveScreensAndFinishesAllButTheKeptOne() {
        ActivityStackManager manager = ActivityStackManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class).setup();

        assertSame(second.get(), manager.getTopActivity());
        assertSame(first.get(), manager.getActivity(FirstActivity.class));

        manager.finishAppointClase(Arrays.<Activity>asList(first.get(), second.get()), SecondActivity.class.getName());
        assertTrue(first.get().isFinishing());
        assertFalse(second.get().isFinishing());

        second.pause().stop().destroy();
        first.pause().stop().destroy();
        assertNull(manager.getActivity(SecondActivity.class));
    }
}
