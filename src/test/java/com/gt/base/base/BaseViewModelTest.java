package com.gt.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gt.livedatabuslib.GTEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {

    public static class CountingViewModel extends BaseViewModel<BaseModel> {
        final List<String> events = new ArrayList<>();
        int resumed;

        public CountingViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        protected void initLiveDataBus(LifecycleOwner owner) {
            GTEventBus.observe(owner, "base_vm_test_event", String.class, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    events.add(s);
                }
            });
        }

        @Override
        public void onResume() {
            resumed++;
        }
    }

    @Test
    public void viewModelFollowsItsScreenAndActsOnIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CountingViewModel vm = new CountingViewModel(RuntimeEnvironment.getApplication());
        vm.injectActivity(activity);
        activity.getLifecycle().addObserver(vm);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, vm.owner);
        assertEquals(1, vm.resumed);

        GTEventBus.post("base_vm_test_event", "hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", vm.events.get(0));

        vm.startActivity(AppCompatActivity.class);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppCompatActivity.class.getName(), started.getComponent().getClassName());

        vm.finish();
        assertTrue(activity.isFinishing());
    }
}
