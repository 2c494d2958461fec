package com.dravelin.ivs.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.gt.igt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveDetectActivityTest {

    private static Bundle result(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getBundleExtra("result");
    }

    @Test
    public void opensWithPromptAndQuitReportsInterruption() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetectActivity.class);
        ActivityController<LiveDetectActivity> controller = Robolectric.buildActivity(LiveDetectActivity.class, intent).setup();
        LiveDetectActivity activity = controller.get();

        TextView remind = activity.findViewById(R.id.face_remind_text);
        assertEquals(activity.getString(R.string.facePrepareText), remind.getText().toString());

        ((Button) activity.findViewById(R.id.face_quit_button)).performClick();
        assertTrue(activity.isFinishing());
        Bundle result = result(activity);
        assertEquals(8, result.getInt("errorCode"));
        assertEquals("检测中断退出", result.getString("errorMessage"));
    }

    @Test
    public void detectorThatCannotStartFinishesWithInitError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetectActivity.class);
        intent.putExtra("license", "not-a-license");
        intent.putExtra("useEnglish", true);
        LiveDetectActivity activity = Robolectric.buildActivity(LiveDetectActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        Bundle result = result(activity);
        assertEquals(2, result.getInt("errorCode"));
        assertEquals("live init fail", result.getString("errorMessage"));
    }
}
