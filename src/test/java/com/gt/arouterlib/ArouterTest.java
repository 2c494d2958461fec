package com.gt.arouterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.view.person.ConversationPersonSortActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.person.AboutOurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router set up as the app host does: a path opens its screen through the registered route tables. */
@RunWith(RobolectricTestRunner.class)
public class ArouterTest {

    @Test
    public void routesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        KitTestSupport.startRouter(app);
        ARouter.getInstance().build("/personal_center_aboutus/about_us").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AboutOurActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a group with no table of its own in the first commit
        ARouter.getInstance().build("/sortPerson/conversation").withInt("Conversation_id", 7).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sort = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationPersonSortActivity.class.getName(), sort.getComponent().getClassName());
        assertEquals(7, sort.getIntExtra("Conversation_id", 0));
    }

    @Test
    public void unknownRouteOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        KitTestSupport.startRouter(app);
        assertNull(ARouter.getInstance().build("/nowhere/screen").navigation());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
