package com.dalvidor.sdklib.avcomponent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.sdklib.model.Endpoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * com.dalvidor is instrumented so that its native methods (not on a JVM) do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.dalvidor"})
public class VideoActionImplTest {
    @After
    public void tearDown() {
        Endpoint.reset();
    }

    @Test
    public void spotlightTakesAUserIdBeyondTheIntRange() {
        AVFactory.createAVSdk().init(Robolectric.buildActivity(Activity.class).setup().get());
        BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV")
                .setInit("{\"domain\":\"meet.example.test\",\"jwtoken\":\"token-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Endpoint endpoint = new Endpoint();
        endpoint.mDeviceId = "device-1";
        endpoint.mExternalGuid = "2147483648";
        Endpoint.add(endpoint);

        AVFactory.createVideoAction().spotlightVideo(true, "device-1");
    }
}
