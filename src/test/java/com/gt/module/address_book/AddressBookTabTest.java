package com.gt.module.address_book;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.gt.base.utils.MainRequestManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.address_crumbs.ui.AddressCrumbActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;

/** Alice's address book tab lists the company, whose departments and people open from it. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTabTest {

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

    @Test
    public void listsTheCompanyItsDepartmentsAndPeople() throws Exception {
        // what the main screen (GTMainActivity's MainViewModel, the app host) registers before its tabs open
        MainRequestManager requests = MainRequestManager.getInstance();
        for (String uri : new String[]{requests.getConfigApiUri(), "API_CODE_1600849476534174200", requests.getMsgCountApiUrl(), "/fs/home/auth"}) {
            requests.putRequest(uri, new MutableLiveData<>());
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/addressBook/main").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View screen = host.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, "Head Office") != null));

        View company = textView(screen, "Head Office");
        while (!company.hasOnClickListeners()) company = (View) company.getParent();
        company.performClick();
        AddressCrumbActivity crumbs = LeafTestSupport.startedActivity(app, AddressCrumbActivity.class);
        View departments = crumbs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(departments).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(departments).contains("Engineering")
                && LeafTestSupport.shownTexts(departments).contains("Sales")));

        View engineering = textView(departments, "Engineering");
        while (!engineering.hasOnClickListeners()) engineering = (View) engineering.getParent();
        engineering.performClick();
        assertTrue(LeafTestSupport.shownTexts(departments).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(departments).contains("Alice Wang")
                && LeafTestSupport.shownTexts(departments).contains("Bob Li")));
    }
}
