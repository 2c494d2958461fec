package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.MainRequestManager;
import com.gt.baseframe.GtApplication;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/** Issue 21: the app host, from the launcher to the main screen's tabs, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class GTMainActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void theNewAddressBookScreenListsTheCompany() throws Exception {
        Application app = ClientTestSupport.start();
        LeafTestSupport.signIn(app, "alice", "alice123");
        MainRequestManager requests = MainRequestManager.getInstance();
        for (String uri : new String[]{requests.getConfigApiUri(), "API_CODE_1600849476534174200", requests.getMsgCountApiUrl(), "/fs/home/auth"}) {
            requests.putRequest(uri, new MutableLiveData<>());
        }
        // as the workbench's address book app opens it
        ARouter.getInstance().build("/addressbook/new_main").withBoolean("is_app", true).navigation();
        AddressBookActivity screen = LeafTestSupport.startedActivity(app, AddressBookActivity.class);
        View shown = screen.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(shown).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(shown).contains("Head Office")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contact_titile).getVisibility());
    }
}
