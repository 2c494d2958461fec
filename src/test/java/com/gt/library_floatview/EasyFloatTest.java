package com.gt.library_floatview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gt.library_floatview.floatingview.FloatingMagnetView;
import com.gt.library_floatview.floatingview.FloatingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EasyFloatTest {

    public static class BlockedActivity extends Activity {
    }

    private Activity last;

    @After
    public void tearDown() {
        if (last != null) EasyFloat.INSTANCE.dismiss(last);
    }

    private static FrameLayout content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void showAttachesToTheActivityAndDismissTakesItAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        last = activity;

        EasyFloat.INSTANCE.layout(android.R.layout.simple_list_item_1).show(activity);

        FloatingMagnetView view = FloatingView.get().getView();
        assertNotNull(view);
        assertSame(content(activity), view.getParent());
        assertNotNull(view.findViewById(android.R.id.text1));

        EasyFloat.INSTANCE.dismiss(activity);

        assertNull(FloatingView.get().getView());
        assertNull(view.getParent());
    }

    @Test
    public void floatMovesToTheNextResumedActivityButNotToABlackListedOne() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        last = first.get();
        EasyFloat.INSTANCE.blackList(Collections.singletonList(BlockedActivity.class));
        EasyFloat.INSTANCE.layout(android.R.layout.simple_list_item_1).show(first.get());
        FloatingMagnetView view = FloatingView.get().getView();

        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(content(second), view.getParent());

        Activity blocked = Robolectric.buildActivity(BlockedActivity.class).setup().get();
        assertTrue(view.getParent() != content(blocked));
        last = second;
    }
}
