package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.MainRequestManager;
import com.gt.baseframe.GtApplication;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.notice.ui.activity.ADPopoverActivity;
import com.gt.tablayoutlib.BottomTabLayout;
import com.lzy.okgo.OkGo;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.LoadingActivity;
import com.welbefen.client.login.EmployeeNumberActivity;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.ui.contacts.PersonDetailActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/** Issue 21: the app host, from the launcher to the main screen's tabs, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class GTMainActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
        ClientTestSupport.tearDown();
    }

    @Test
    public void aSignedInStartReachesTheMainScreenAndEachTabShowsWhatTheServerHas() throws Exception {
        JSONObject sync = new JSONObject(); // alice's meeting today, which her workbench's schedule shows
        sync.put("owner", "alice"); sync.put("subject", "Team sync"); sync.put("dayOffset", 0);
        sync.put("start", "11:00"); sync.put("end", "11:30"); sync.put("address", "Room 2");
        SERVER.store().list("workbenchSchedules").add(sync);
        Application app = ClientTestSupport.start();
        // the first start asks for the sign-in (its screens: SignInTest); alice signs in, and the next start
        // (the launcher again) goes on to the main screen
        ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        assertEquals(EmployeeNumberActivity.class.getName(), ClientTestSupport.nextStarted().getComponent().getClassName());
        LeafTestSupport.signIn(app, "alice", "alice123");
        ClientTestSupport.launch(new Intent(app, LoadingActivity.class));
        GTMainActivity main = LeafTestSupport.startedActivity(app, GTMainActivity.class);
        assertEquals(List.of("即时通", "动态", "工作", "应用", "通讯录", "AI助手"), tabTitles(main));
        // each tab, tapped, shows its content from the server: the conversations, the dynamic page's menu, the
        // schedule, the app categories, the company; the AI assistant's page (a web page at the menu's address)
        String[] shows = {"Bob Li", "Headlines", "Team sync", "Office", "Head Office"};
        for (int i = 0; i < shows.length; i++) {
            tabs(main).getChildAt(i).performClick();
            View tab = main.findViewById(R.id.fl_container);
            String expected = shows[i];
            assertTrue(i + ": " + LeafTestSupport.shownTexts(tab), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(tab).contains(expected)));
        }
        tabs(main).getChildAt(5).performClick();
        assertTrue(LeafTestSupport.await(() -> webView(main.findViewById(R.id.fl_container)) != null
                && String.valueOf(shadowOf(webView(main.findViewById(R.id.fl_container))).getLastLoadedUrl()).contains("/h5/aiassistant/")));
    }

    @Test
    public void aFunctionListWithoutTheAiTabHidesIt() throws Exception {
        JSONObject hidden = new JSONObject();
        hidden.put("data", "[\"ai\"]");
        SERVER.store().functions().put("hidden_tab_bar_items", hidden);
        GTMainActivity main = openMainScreenOf("alice");
        assertTrue(tabTitles(main).toString(), LeafTestSupport.await(() -> tabTitles(main).size() == 5));
        assertFalse(tabTitles(main).contains("AI助手"));
    }

    @Test
    public void anUnreadMessageShowsOnTheMessagesTabsBadge() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        // alice hasn't read bob's message nor the one in the subscription category
        TextView badge = badge(main, 0);
        assertTrue(LeafTestSupport.await(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("2", badge.getText().toString());
        assertEquals(View.GONE, badge(main, 1).getVisibility());
    }

    @Test
    public void thePopUpNoticeShowsOnce() throws Exception {
        for (Object n : SERVER.store().list("notices")) {
            if ("N3".equals(((JSONObject) n).getString("adId"))) ((JSONObject) n).put("displayFrequency", "-1"); // once only
        }
        GTMainActivity main = openMainScreenOf("alice");
        // the start's upgrade check finds none and asks for the notices: the poster pops up
        ADPopoverActivity notice = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), ADPopoverActivity.class);
        assertTrue(notice.getIntent().getStringExtra("jsonNotice").contains("Safety week poster"));
        settle();
        main.finish();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the start opened
        // the next start the same day: it doesn't pop up again
        ARouter.getInstance().build("/main/main_activity").navigation();
        LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), GTMainActivity.class);
        settle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent() != null && ADPopoverActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /** Lets the requests under way answer, and what they ask for in turn. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            KitTestSupport.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
            Thread.sleep(300);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    @Test
    public void aTabTheServersMenuLacksStaysClosed() throws Exception {
        SERVER.store().list("menuCategories").removeIf(m -> "apps".equals(((JSONObject) m).getString("code")));
        GTMainActivity main = openMainScreenOf("alice");
        tabs(main).getChildAt(4).performClick();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(main.findViewById(R.id.fl_container)).contains("Head Office")));
        tabs(main).getChildAt(3).performClick();
        assertTrue(LeafTestSupport.await(() -> shownToasts().contains("您暂未开通智慧通用相应功能权限，敬请期待。")));
        assertTrue(tabs(main).getChildAt(4).isSelected());
        assertFalse(tabs(main).getChildAt(3).isSelected());
    }

    @Test
    public void theKitsPersonDetailsCloseToTheMainScreen() throws Exception {
        Application app = ClientTestSupport.start();
        LeafTestSupport.signIn(app, "alice", "alice123");
        ContactPeople bob = new ContactPeople(IContact.ContactType.PEOPLE);
        bob.setLogin_name("bob");
        bob.setDept_code("D11");
        PersonDetailActivity details = Robolectric.buildActivity(PersonDetailActivity.class,
                new Intent(app, PersonDetailActivity.class).putExtra("people", bob)).setup().get();
        // its close button goes to the main screen by route
        details.findViewById(com.welbefen.kit.R.id.title_right_delete).performClick();
        GTMainActivity main = LeafTestSupport.startedActivity(app, GTMainActivity.class);
        assertEquals(6, tabs(main).getChildCount());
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

    /** The texts of the toasts shown (the app's toasts carry their own view). */
    private static List<String> shownToasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null) texts.add(message.getText().toString());
        }
        return texts;
    }

    /** The web view a tab shows, if any. */
    private static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Signs login in and opens the main screen as the signed-in start does. */
    private static GTMainActivity openMainScreenOf(String login) throws Exception {
        Application app = ClientTestSupport.start();
        LeafTestSupport.signIn(app, login, login + "123");
        ARouter.getInstance().build("/main/main_activity").navigation();
        return LeafTestSupport.startedActivity(app, GTMainActivity.class);
    }

    private static BottomTabLayout tabs(GTMainActivity main) {
        return main.findViewById(R.id.tabs);
    }

    private static List<String> tabTitles(GTMainActivity main) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs(main).getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) tabs(main).getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    private static TextView badge(GTMainActivity main, int tab) {
        return (TextView) ((ViewGroup) ((ViewGroup) tabs(main).getChildAt(tab)).getChildAt(0)).getChildAt(1);
    }
}
