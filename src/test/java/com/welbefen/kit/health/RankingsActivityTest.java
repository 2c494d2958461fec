package com.welbefen.kit.health;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * The day's step ranking (/api/app/running_man/ranking/poly/%s): the phone's count for today goes
 * with the request, and the list shows everyone's place, most steps first.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingsActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void ranksTodaysSteps() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        String today = DateUtils.getcurrentDay();
        JSONObject bob = new JSONObject();
        bob.put("userId", 102);
        bob.put("day", today);
        bob.put("steps", 8000);
        SERVER.store().list("steps").add(bob);
        new SpUtils(app).saveString("health_sp_today_step101", today + ",5000");

        RankingsActivity activity = Robolectric.buildActivity(RankingsActivity.class).setup().get();
        View list = activity.findViewById(R.id.mx_health_rankings_layout);
        assertTrue(KitTestSupport.await(() -> ((ViewGroup) list).getChildCount() >= 2));
        ViewGroup rows = (ViewGroup) list;
        assertTrue(name(rows.getChildAt(0)).startsWith("Bob"));
        assertTrue(name(rows.getChildAt(1)).startsWith("Alice"));
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.mx_health_rankings_item_step_count)).getText().toString().contains("5000"));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.mx_health_rankings_item_name)).getText().toString();
    }
}
