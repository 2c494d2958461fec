package com.gt.module.passcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.passcard.ui.activity.CartoonActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** The pass card draws the user's one-card QR code; a user without a card is told there is none. */
@RunWith(RobolectricTestRunner.class)
public class PassCardTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private CartoonActivity openPassCard() throws InterruptedException {
        ARouter.getInstance().build("/PassCard/PASSCARDMAINACTIVITY").navigation();
        return LeafTestSupport.startedActivity(app, CartoonActivity.class);
    }

    @Test
    public void showsTheQrCodeOfTheCard() throws Exception {
        LeafTestSupport.signIn(app, "alice", "alice123");
        CartoonActivity pass = openPassCard();
        ImageView qr = pass.findViewById(R.id.iv_qr_code);
        assertTrue("no QR code", LeafTestSupport.await(() -> qr.isShown() && qr.getBackground() instanceof BitmapDrawable));
        assertEquals(qr.getWidth(), ((BitmapDrawable) qr.getBackground()).getBitmap().getWidth());
        assertTrue(SERVER.store().records().stream().anyMatch(r -> r.getString("kind").equals("passQrCode:GT-0001")));
        assertTrue(LeafTestSupport.shownTexts(pass.getWindow().getDecorView()).contains("Alice Wang"));
    }

    @Test
    public void userWithoutACardIsToldSo() throws Exception {
        LeafTestSupport.signIn(app, "carol", "carol123");
        CartoonActivity pass = openPassCard();
        assertTrue(LeafTestSupport.await(() -> pass.findViewById(R.id.tv_no_qr_code).isShown()));
        assertTrue(LeafTestSupport.shownTexts(pass.getWindow().getDecorView()).contains("暂未提供通用一卡通服务\n敬请期待"));
    }
}
