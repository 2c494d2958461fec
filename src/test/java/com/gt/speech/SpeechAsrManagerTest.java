package com.gt.speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gt.speech.callback.SpeechCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A Volcano dictation session: engine ready, speech begins on start and ends on stop; a closed screen hears nothing. */
@RunWith(RobolectricTestRunner.class)
public class SpeechAsrManagerTest {

    private final List<String> events = new ArrayList<>();

    private final SpeechCallback callback = new SpeechCallback() {
        @Override
        public void onEngineInited() {
            events.add("inited");
        }

        @Override
        public void onBeginOfSpeech() {
            events.add("begin");
        }

        @Override
        public void onEndOfSpeech() {
            events.add("end");
        }
    };

    @Test
    public void volcanoSessionReportsToTheScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        SpeechAsrManager manager = SpeechAsrManager.getInstance()
                .configure(controller.get(), SpeechAsrManager.TYPE_VOLCANO, 30, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inited"), events);

        manager.start();
        shadowOf(Looper.getMainLooper()).idle();
        manager.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inited", "begin", "end"), events);

        manager.start();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inited", "begin", "end"), events);
        manager.destroy();
    }
}
