package com.gt.livedatabuslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GTEventBusTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void observerOfAnActiveScreenGetsEventsPostedAfterItRegistered() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        final List<String> got = new ArrayList<>();
        GTEventBus.post("test_key_before", "early");
        GTEventBus.observe(controller.get(), "test_key_before", String.class, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                got.add(s);
            }
        });
        GTEventBus.post("test_key_before", String.class, "late");
        idle();
        assertEquals(1, got.size());
        assertEquals("late", got.get(0));
    }

    @Test
    public void observerIsDroppedWithItsScreen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        final List<Integer> got = new ArrayList<>();
        GTEventBus.observeBase(controller.get(), Integer.class, "test_key_destroy", new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                got.add(i);
            }
        });
        controller.pause().stop().destroy();
        GTEventBus.post("test_key_destroy", 5);
        idle();
        assertTrue(got.isEmpty());
    }

    @Test
    public void stickyObserverGetsTheLastValueAndStopsAfterRemoval() {
        final List<String> got = new ArrayList<>();
        GTEventBus.post("test_key_sticky", "kept");
        idle();
        GTEventBus.observeSticky(String.class, "test_key_sticky", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                got.add(s);
            }
        });
        idle();
        assertEquals("kept", got.get(0));
        GTEventBus.removeStickyForever("test_key_sticky", String.class);
        GTEventBus.post("test_key_sticky", "after");
        idle();
        assertEquals(1, got.size());
    }
}
