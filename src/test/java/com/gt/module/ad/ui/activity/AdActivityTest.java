package com.gt.module.ad.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.ImageDecoder;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.baseframe.GtApplication;
import com.gt.module.ad.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.realmlib.ad.dao.AdRecordHelper;
import com.gt.realmlib.ad.entites.AdEntity;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.LoadingActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.StubServerRule;

/**
 * A signed-in start with an ad to show: the launcher opens the ad (/Ad/ADMAINACTIVITY), which counts
 * down and can be skipped to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class, shadows = AdActivityTest.ShadowFileImageDecoder.class)
public class AdActivityTest {
    /**
     * Robolectric's image decoder has no SDK 35 form of decoding from a file (nCreate(fd, length,
     * ...)), which ImageView.setImageURI uses for the ad's downloaded picture: read the file and
     * decode its bytes.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class ShadowFileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            byte[] bytes = new FileInputStream(fd).readAllBytes();
            return ImageDecoder_nCreateByteArray(bytes, 0, bytes.length, src);
        }
    }

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
        ClientTestSupport.tearDown();
    }

    @Test
    public void theServersAdIsFetchedAtOneStartAndShownAtTheNext() throws Exception {
        // the first start (signed in by typing) fetches the server's ad and its picture
        ClientTestSupport.openMainScreen("alice");
        assertTrue("the ad's picture was not fetched", KitTestSupport.await(() -> {
            AdEntity ad = AdRecordHelper.getInstance().getAdByAdId("A1");
            return ad != null && ad.getAdLocalFile() != null && new File(ad.getAdLocalFile()).length() > 0;
        }));
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { /* what the first start opened */ }
        ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        AdActivity adScreen = ClientTestSupport.open(ClientTestSupport.nextStarted());
        assertNotNull(((ImageView) adScreen.findViewById(R.id.iv_ad)).getDrawable());
    }

    @Test
    public void adIsShownThenSkipped() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        // an ad shown on every start, whose picture an earlier start downloaded
        JSONObject ad = new JSONObject();
        ad.put("adId", "A9");
        ad.put("adImg", "http://127.0.0.1:18080/img/a9.png");
        ad.put("adDuration", "3");
        ad.put("displayFrequency", "0");
        ad.put("startTime", "2020-01-01 00:00:00");
        ad.put("endTime", "2099-12-31 23:59:59");
        SERVER.store().list("ads").clear();
        SERVER.store().list("ads").add(ad);
        File picture = new File(app.getFilesDir(), "ad/ad_A9");
        assertTrue(picture.getParentFile().mkdirs() || picture.getParentFile().isDirectory());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        AdEntity local = ad.toJavaObject(AdEntity.class);
        local.setAdLocalFile(picture.getPath());
        AdRecordHelper.getInstance().saveAd(local);

        ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        Intent adIntent = ClientTestSupport.nextStarted();
        assertEquals(AdActivity.class.getName(), adIntent.getComponent().getClassName());
        AdActivity adScreen = ClientTestSupport.open(adIntent);
        TextView skip = (TextView) ((ViewGroup) adScreen.findViewById(R.id.iv_ad).getParent()).getChildAt(1);
        assertEquals("跳过 3", skip.getText().toString());
        assertNotNull(((ImageView) adScreen.findViewById(R.id.iv_ad)).getDrawable());
        assertEquals(1, AdRecordHelper.getInstance().getAdByAdId("A9").getTotalShow());

        // the user looks at the ad for a second (the token check allows one check a second), then skips it
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        skip.performClick();
        assertTrue(ClientTestSupport.routeAskedFor("/main/main_activity"));
        assertTrue(KitTestSupport.await(adScreen::isFinishing));
    }

}
