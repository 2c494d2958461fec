package com.gt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.library.net.utils.TokenKey;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.databinding.ActivityCurrentUserPhotoBinding;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.gt.igt.library_selector.entity.LocalMedia;
import stubserver.StubServerRule;

/** Alice picks a cropped picture from the album and it becomes her avatar. */
@RunWith(RobolectricTestRunner.class)
public class CurrentUserPhotoActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        // As the host app does: the gateway calls take the token the kit's sign-in broadcasts.
        // the app holds its own signature permission, which the broadcast requires
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        // A previous test class's request still under way (one sent without a token) may answer 401 and
        // sign the kit out while this class signs in: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void pickedPictureIsUploadedAndBecomesTheAvatar() throws InterruptedException, IOException {
        // As the profile screen opens it through /personal/updatePhoto.
        Intent intent = new Intent(app, CurrentUserPhotoActivity.class).putExtra("photourl", "/avatars/alice.png");
        Activity a = Robolectric.buildActivity(CurrentUserPhotoActivity.class, intent).setup().get();
        ActivityCurrentUserPhotoBinding binding = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        binding.rlOnclickPhoto.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();

        // What the picture selector hands back: the cropped picture's file.
        File crop = new File(app.getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(crop.getAbsolutePath());
        media.setCutPath(crop.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("cn.gt.igt.library_selector.result", picked));

        assertTrue(KitTestSupport.await(a::isFinishing));
        String url = SERVER.store().userByLoginOrPhone("alice").getString("avatarUrl");
        assertTrue(url.startsWith("/photos/alice-"));
        assertEquals(MXKit.getInstance().getKitConfiguration().getServerHost() + url,
                MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url());
    }
}
