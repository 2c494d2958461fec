package com.gt.module.address_book;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.address_book.ui.AddressBookAddCardActivity;
import com.gt.module.address_book.ui.AutomaticCardDetailActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServerRule;

/** Alice types in a new business card, then edits it from her card holder. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
    }

    /** The title bar's right text ("保存" / "编辑"), past its double-tap guard (500 ms). */
    private static void tapSave(Activity screen) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        screen.findViewById(com.gt.library.widget.R.id.tv_right_content).performClick();
    }

    private JSONObject alicesCard() {
        JSONArray cards = SERVER.store().userByLoginOrPhone("alice").getJSONArray("cards");
        return cards == null || cards.isEmpty() ? null : cards.getJSONObject(0);
    }

    @Test
    public void addsACardAndEditsIt() throws Exception {
        ARouter.getInstance().build("/businesscard/add_newcard_business").navigation();
        AddressBookAddCardActivity add = LeafTestSupport.startedActivity(app, AddressBookAddCardActivity.class);
        View manual = textView(add.getWindow().getDecorView(), "手动录入");
        while (!manual.hasOnClickListeners()) manual = (View) manual.getParent();
        manual.performClick();

        AutomaticCardDetailActivity form = LeafTestSupport.startedActivity(app, AutomaticCardDetailActivity.class);
        assertTrue(LeafTestSupport.await(() -> form.findViewById(R.id.aced_type_company_value) != null));
        type(form, R.id.aced_type_name_value, "Dan Chen");
        type(form, R.id.aced_type_phone_value, "13900000009");
        type(form, R.id.aced_type_company_value, "Acme Trading");
        type(form, R.id.aced_type_jobs_value, "Buyer");
        tapSave(form);
        assertTrue("no card kept", LeafTestSupport.await(() -> alicesCard() != null));
        JSONObject card = alicesCard();
        assertEquals("Dan Chen", card.getString("cname"));
        assertEquals("13900000009", card.getString("phone"));
        assertEquals("Acme Trading", card.getJSONArray("company").getJSONObject(0).getString("companyName"));

        // her card holder opens the card (a row's tap: its id, type 4), "编辑" makes it editable, "保存" keeps it
        ARouter.getInstance().build("/businesscard/automatic_card_detail_business").withInt("isId", card.getIntValue("id")).withInt("type", 4).navigation();
        AutomaticCardDetailActivity details = LeafTestSupport.startedActivity(app, AutomaticCardDetailActivity.class);
        EditText phone = details.findViewById(R.id.aced_type_phone_value);
        assertTrue(LeafTestSupport.await(() -> "13900000009".equals(phone.getText().toString())));
        tapSave(details);
        type(details, R.id.aced_type_phone_value, "13900000010");
        tapSave(details);
        assertTrue("not edited", LeafTestSupport.await(() -> "13900000010".equals(alicesCard().getString("phone"))));
        assertEquals("Dan Chen", alicesCard().getString("cname"));
    }
}
