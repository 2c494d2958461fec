package com.dalvidor.sdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.bv.BizBVManage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomSDK;

/**
 * The SDK's notify path: once SDKCore is initialized, meeting events of the AV manager reach the
 * app's BizSDKListener as "AV" notifications. com.dalvidor is instrumented so that its native
 * methods (biz_android_sdk, hcAv are not on a JVM) do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.dalvidor"})
public class SDKCoreTest {
    @Test
    public void meetingStatusReachesTheSdkListener() throws Exception {
        final List<String[]> notes = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKCore core = SDKCore.getInstance();
        core.setSerialNumber("SN-1");
        core.init(activity, "1.0", "Phone", "X1", "https://127.0.0.1", activity.getFilesDir() + "/cfg", "key", "secret");
        core.setSDKListener(new BizSDKListener() {
            @Override
            public void onNotify(String module, String type, String message) {
                notes.add(new String[]{module, type, message});
            }

            @Override
            public void onReply(String name, String type, String message) {
            }
        });
        AVFactory.createAVSdk().init(activity);
        BizAVManage manage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        manage.setInit("{\"domain\":\"meet.example.test\",\"jwtoken\":\"token-1\"}");
        shadowOf(Looper.getMainLooper()).idle();

        manage.join("555666777", "", "Eve");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AVMeetingStatus.MEETING_STATUS_INMEETING, AVFactory.createMeetingQuery().getMeetingStatus());
        String last = null;
        for (String[] n : notes) {
            if ("AV".equals(n[0]) && "onMeetingStatusChanged".equals(n[1])) last = n[2];
        }
        assertTrue(last != null);
        assertEquals("MEETING_STATUS_INMEETING", new JSONObject(last).getString("AVMeetingStatus"));

        manage.leave();
        shadowOf(Looper.getMainLooper()).idle();
        ZoomSDK sdk = ZoomSDK.getInstance();
        sdk.getMeetingService().removeListener((BizBVManage) manage);
        sdk.getInMeetingService().removeListener((BizBVManage) manage);
        sdk.removeAuthenticationListener((BizBVManage) manage);
    }

    @Test
    public void lostNetworkIsReportedToTheSdkListener() {
        final List<String> types = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKCore core = SDKCore.getInstance();
        core.init(activity, "1.0", "Phone", "X1", "https://127.0.0.1", activity.getFilesDir() + "/cfg", "key", "secret");
        core.setSDKListener(new BizSDKListener() {
            @Override
            public void onNotify(String module, String type, String message) {
                if ("TRANSFER".equals(module)) types.add(type);
            }

            @Override
            public void onReply(String name, String type, String message) {
            }
        });
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(types.contains("serverstatus_disconnectd"));
    }
}
