package com.dalvidor.avlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVManageFactory;
import com.dalvidor.avlibrary.R;
import com.dalvidor.avlibrary.bv.BizBVManage;
import com.zipow.videobox.InMeetingSettingsActivity;
import com.zipow.videobox.confapp.meeting.actionsheet.MoreActionSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomSDK;

/**
 * The custom meeting screen and the SDK welcome screen, on the video-conferencing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.dalvidor"})
public class CustomUIActivityTest {
    private BizAVManage manage;
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        manage = new BizAVManageFactory().getBizAVManage(BizAVManageFactory.FACTORY_TYPE_BV);
        manage.init(host);
        manage.setInit("{\"domain\":\"meet.example.test\",\"jwtoken\":\"token-1\"}");
        idle();
        manage.setBizViedeoClickListener(clicks::add);
        manage.join("123456789", "", "Dan");
        idle();
    }

    @After
    public void tearDown() {
        manage.leave();
        idle();
        ZoomSDK sdk = ZoomSDK.getInstance();
        sdk.getMeetingService().removeListener((BizBVManage) manage);
        sdk.getInMeetingService().removeListener((BizBVManage) manage);
        sdk.removeAuthenticationListener((BizBVManage) manage);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meetingScreenShowsTheNumberAndItsLeaveSheetSendsTheLeaveCode() {
        CustomUIActivity activity = Robolectric.buildActivity(CustomUIActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.txtMeetingNumber);
        assertEquals("123 456 789", number.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.encryption).getVisibility());

        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Not the host: only leaving is offered.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_end_conf).getVisibility());
        sheet.findViewById(R.id.tv_leave_conf).performClick();
        assertEquals(1, clicks.size());
        assertEquals(65537, (int) clicks.get(0));
        assertFalse(sheet.isShowing());

        manage.leave();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hiddenMeetingPanelHidesTheNumberAndHiddenRecordButtonDropsTheRecordEntry() {
        manage.setCustomUIOption(BizAVManage.CustomUIOption.MeetingPanel, false);
        manage.setCustomUIOption(BizAVManage.CustomUIOption.RecordButton, false);
        CustomUIActivity activity = Robolectric.buildActivity(CustomUIActivity.class).setup().get();

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.txtMeetingNumber).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.meetingTitle).getVisibility());

        activity.onClickMore();
        MoreActionSheet sheet = (MoreActionSheet) activity.getSupportFragmentManager().findFragmentByTag("MoreActionSheet");
        String record = activity.getString(R.string.zm_record_btn_start_record);
        for (int i = 0; i < sheet.mMenuAdapter.getItemCount(); i++) {
            assertFalse(record.equals(sheet.mMenuAdapter.getItem(i).getLabel()));
        }
        assertEquals(2, sheet.mMenuAdapter.getItemCount());
    }

    @Test
    public void securityEntryOfTheMeetingSettingsSendsItsCode() {
        ActivityController<CustomUIActivity> controller = Robolectric.buildActivity(CustomUIActivity.class).setup();
        CustomUIActivity activity = controller.get();
        activity.onClickMore();
        MoreActionSheet sheet = (MoreActionSheet) activity.getSupportFragmentManager().findFragmentByTag("MoreActionSheet");
        String settingsLabel = activity.getString(R.string.zm_btn_settings);
        ViewGroup items = (ViewGroup) sheet.getView();
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            if (settingsLabel.contentEquals(item.getText())) item.performClick();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InMeetingSettingsActivity.class.getName(), next.getComponent().getClassName());

        controller.pause().stop();
        InMeetingSettingsActivity settings = Robolectric.buildActivity(InMeetingSettingsActivity.class, next).setup().get();
        TextView security = settings.findViewById(R.id.tv_security);
        assertEquals(activity.getString(R.string.string_security), security.getText().toString());
        security.performClick();
        assertEquals(65793, (int) clicks.get(clicks.size() - 1));
    }

    @Test
    public void titleTapWithoutAClickListenerKeepsTheMeetingScreen() {
        manage.setBizViedeoClickListener(null);
        manage.setCustomUIOption(BizAVManage.CustomUIOption.TopbarArrowVisible, true);
        CustomUIActivity activity = Robolectric.buildActivity(CustomUIActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dropDown).getVisibility());

        activity.findViewById(R.id.meetingTitle).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void welcomeScreenOpens() {
        BizWelcomeActvity activity = Robolectric.buildActivity(BizWelcomeActvity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
