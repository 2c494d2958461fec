package com.welbefen.kit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.health.service.SensorService;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import stubserver.StubServerRule;

/**
 * The step counter: SensorService uploads today's counted steps (/api/app/running_man/step/N) once
 * it runs for a user who has the app, and the user's health home page
 * (/api/app/running_man/main_page/%s) shows that count as today's.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void uploadedStepsShowOnTheHomePage() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        SpUtils sp = new SpUtils(app);
        sp.saveBoolean("health_install101", true);
        sp.saveString("health_sp_today_step101", DateUtils.getcurrentDay() + ",4321");

        Robolectric.buildService(SensorService.class, new Intent(app, SensorService.class)).create().startCommand(0, 1);
        assertTrue(KitTestSupport.await(() -> todaysSteps() == 4321));

        Intent intent = new Intent(app, MainPageActivity.class).putExtra("health_main_page_user_id", 101)
                .putExtra("health_main_page_user_name", "Alice Wang").putExtra("health_main_page_is_first_place", false);
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        TextView steps = page.findViewById(R.id.tv_activity_main_steps);
        assertTrue(KitTestSupport.await(() -> "4321".equals(steps.getText().toString())));
        assertEquals("4321", steps.getText().toString());
    }

    @Test
    public void stepsSinceTheLastReadingOfYesterdayCountForToday() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        SpUtils sp = new SpUtils(app);
        sp.saveBoolean("health_install101", true);
        sp.saveString("health_sp_today_step101", java.time.LocalDate.now().minusDays(1) + ",4321");
        sp.saveInt("health_sp_init_step101", 1000);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        Robolectric.buildService(SensorService.class, new Intent(app, SensorService.class)).create().startCommand(0, 1);

        // the counter's total: 50 steps since yesterday's last reading, then 10 more
        for (float total : new float[]{1050, 1060}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), new float[]{total}).build());
        }
        assertEquals(DateUtils.getcurrentDay() + ",60", sp.getString("health_sp_today_step101", ""));
    }

    private static int todaysSteps() {
        for (Object o : SERVER.store().list("steps")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("userId") == 101 && java.time.LocalDate.now().toString().equals(s.getString("day"))) return s.getIntValue("steps");
        }
        return -1;
    }
}
