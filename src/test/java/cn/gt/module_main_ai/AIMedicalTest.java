package cn.gt.module_main_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseApplication;
import com.gt.base.utils.APP;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebSocketClient;
import com.gt.record.GTWebsocketClientService;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;

import cn.gt.module_main_ai.ui.AIDetailsMedicalActivity;
import cn.gt.module_main_ai.ui.AIMedicalActivity;
import cn.gt.module_main_ai.ui.AIStartMedicalActivity;
import stubserver.StubServerRule;

/**
 * Alice's patients in the AI medical screen; a visit records, streams its audio to the speech socket and
 * shows what was recognised; ending it makes the summary, whose details open; a visit without a patient starts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AIMedicalTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private ServiceController<GTWebsocketClientService> service;
    private boolean connected;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LeafTestSupport.signIn(app, "alice", "alice123");
        BaseApplication.setApplication(app); // as the app's start does: the screens are tracked
        APP.External_State = "ok"; // the app's main screen is up (GTMainActivity)
        // each test starts from the seed's visits
        SERVER.store().kept("aiMedicalMeetings").clear();
        SERVER.store().kept("aiMedicalPatients").clear();
        SERVER.store().kept("aiMedicalVoiceprints").clear();
        // the microphone hears a tone: 16-bit samples of +/-1000
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    short v = (short) ((i / 2) % 2 == 0 ? 1000 : -1000);
                    audioData[offsetInBytes + i] = (byte) v;
                    audioData[offsetInBytes + i + 1] = (byte) (v >> 8);
                }
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        AudioRecordUtils.getInstance().audioRecordStop();
        if (GTWebSocketClient.getInstance() != null) GTWebSocketClient.getInstance().stopConnect();
        if (connected) service.destroy();
        APP.External_State = "null";
        ShadowAudioRecord.clearSource();
        LeafTestSupport.tearDown();
    }

    private static List<String> texts(Activity a) {
        return LeafTestSupport.shownTexts(a.getWindow().getDecorView());
    }

    private AIMedicalActivity patients() throws Exception {
        ARouter.getInstance().build("/AI/MEDICAL").navigation();
        AIMedicalActivity list = LeafTestSupport.startedActivity(app, AIMedicalActivity.class);
        assertTrue("no patients", LeafTestSupport.await(() -> texts(list).contains("张伟")));
        return list;
    }

    /** The view that holds the text: a patient's row (a tap opens the visit), a button. */
    private static View holderOf(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) if (((TextView) v).getText().toString().equals(text)) return (View) v.getParent();
        throw new AssertionError("no " + text);
    }

    /** From the list, alice opens 张伟's visit and starts recording: the app starts and binds the speech service. */
    private AIStartMedicalActivity startVisit() throws Exception {
        AIMedicalActivity list = patients();
        // the service the visit binds to, as Android would create it
        service = Robolectric.buildService(GTWebsocketClientService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GTWebsocketClientService.class),
                service.get().onBind(null));
        holderOf(list, "张伟").performClick();
        AIStartMedicalActivity visit = LeafTestSupport.startedActivity(app, AIStartMedicalActivity.class);
        Thread.sleep(1000); // the screen takes one tap a second
        visit.findViewById(R.id.rl_start_layout).performClick();
        Intent started = recordingService();
        assertTrue("no recording service", started != null);
        service.withIntent(started).startCommand(0, 1);
        connected = true;
        return visit;
    }

    /** The recording service the app started, as Android would have it start. */
    private Intent recordingService() throws InterruptedException {
        Intent[] started = new Intent[1];
        LeafTestSupport.await(() -> {
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                if (i.getComponent().getClassName().equals(GTWebsocketClientService.class.getName())) started[0] = i;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private JSONObject meetingOf(String visitId) {
        for (JSONObject m : SERVER.store().kept("aiMedicalMeetings")) if (visitId.equals(m.getString("visitId"))) return m;
        return null;
    }

    @Test
    public void listsAlicesPatients() throws Exception {
        AIMedicalActivity list = patients();
        List<String> shown = texts(list);
        assertTrue(shown.contains("门诊") && shown.contains("住院"));
        assertTrue(shown.contains("李娜"));
        assertFalse("bob's patient", shown.contains("陈静"));
        assertFalse("an earlier day's patient", shown.contains("赵强"));
    }

    @Test
    public void patientsShownAgainAfterRotation() throws Exception {
        ARouter.getInstance().build("/AI/MEDICAL").navigation();
        Intent[] open = new Intent[1];
        assertTrue(LeafTestSupport.await(() -> open[0] != null || (open[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<AIMedicalActivity> screen = Robolectric.buildActivity(AIMedicalActivity.class, open[0]).setup();
        assertTrue(LeafTestSupport.await(() -> texts(screen.get()).contains("张伟")));
        screen.recreate(); // the framework rebuilds the tabs from their saved state
        assertTrue("no patients after rotation", LeafTestSupport.await(() -> texts(screen.get()).contains("张伟")));
    }

    @Test
    public void visitRecordsAndShowsRecognisedText() throws Exception {
        AIStartMedicalActivity visit = startVisit();
        assertTrue("nothing recognised", LeafTestSupport.await(() -> texts(visit).stream().anyMatch(t -> t.startsWith("第1段语音，500毫秒，音量1000"))));
        JSONObject meeting = meetingOf("V20001");
        assertEquals("alice", meeting.getString("doctor"));
        assertTrue(meeting.getLongValue("audioBytes") >= 16000);
        // the speaker is alice, by her voiceprint
        assertTrue(texts(visit).contains("发言人:Alice Wang"));
    }

    @Test
    public void pausingVisitShowsThePausedTip() throws Exception {
        AIStartMedicalActivity visit = startVisit();
        assertTrue(LeafTestSupport.await(() -> texts(visit).contains("暂停录制"))); // recording
        Thread.sleep(1000);
        visit.findViewById(R.id.rl_start_layout).performClick(); // pause
        assertTrue(texts(visit).toString(), LeafTestSupport.await(() -> texts(visit).contains("暂停中，点击继续或完成")));
    }

    @Test
    public void endingVisitMakesSummaryAndDetailsOpen() throws Exception {
        AIStartMedicalActivity visit = startVisit();
        assertTrue(LeafTestSupport.await(() -> texts(visit).stream().anyMatch(t -> t.contains("第2段语音"))));
        Thread.sleep(1000);
        holderOf(visit, "完成").performClick(); // done: the visit is saved and completed
        JSONObject meeting = meetingOf("V20001");
        assertTrue("not completed", LeafTestSupport.await(() -> meeting.getBooleanValue("completed")));
        assertTrue(meeting.getString("chatRecord").contains("第1段语音"));
        assertTrue(LeafTestSupport.await(() -> texts(visit).contains("生成病历")));
        Thread.sleep(1000);
        holderOf(visit, "生成病历").performClick(); // make the record
        assertTrue("no summary", LeafTestSupport.await(() -> meeting.getIntValue("has_summary") == 1 && visit.isFinishing()));

        AIMedicalActivity list = patients();
        holderOf(list, "张伟").performClick();
        AIDetailsMedicalActivity details = LeafTestSupport.startedActivity(app, AIDetailsMedicalActivity.class);
        assertTrue("no details", LeafTestSupport.await(() -> texts(details).stream().anyMatch(t -> t.contains("主诉") && t.contains("第1段语音"))));
        assertTrue(texts(details).stream().anyMatch(t -> t.contains("性别：男")));
    }

    @Test
    public void visitWithoutPatientStartsNothing() throws Exception {
        ARouter.getInstance().build("/AI/START_MEDICAL").withString("states", "0").navigation();
        AIStartMedicalActivity visit = LeafTestSupport.startedActivity(app, AIStartMedicalActivity.class);
        Thread.sleep(1000);
        visit.findViewById(R.id.rl_start_layout).performClick();
        assertTrue(LeafTestSupport.await(() -> "接口请求异常，请稍后重试！".equals(LeafTestSupport.latestToast())));
        assertTrue(SERVER.store().kept("aiMedicalMeetings").isEmpty());
        assertNull(recordingService());
    }
}
