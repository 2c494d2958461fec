package com.gt.module.main_dynamic;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.utils.MainRequestManager;
import com.gt.card.ui.MoreActivity;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.module.main_dynamic.model.DynamicModel;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import stubserver.StubServerRule;

/**
 * Alice's dynamic tab shows the cards the server lays out, a card item opens its article; "more"
 * lists all of a card's items.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabTest {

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

    /** What the main screen (the app host's MainViewModel) does before its tabs open: the menu categories. */
    private static void loadMenuCategories() throws InterruptedException {
        MainRequestManager requests = MainRequestManager.getInstance();
        for (String uri : new String[]{requests.getConfigApiUri(), "API_CODE_1600849476534174200", requests.getMsgCountApiUrl(), "/fs/home/auth", "API_CODE_MENU_LIST"}) {
            requests.putRequest(uri, new MutableLiveData<>());
        }
        boolean[] done = new boolean[1];
        new DynamicModel().setApiRequest2("API_CODE_MENU_LIST", new HashMap<>(), new IResponseCallback<ArrayList<CategoryEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<ArrayList<CategoryEntity>> result) {
                CategoryDataHelper.getInstance().saveCateGory(result.getData());
                done[0] = true;
            }

            @Override
            public void onFail(String apiCode, Result<ArrayList<CategoryEntity>> result) {
            }
        });
        assertTrue(LeafTestSupport.await(() -> done[0]));
    }

    @Test
    public void showsTheLaidOutCardsAndOpensAnItem() throws Exception {
        loadMenuCategories();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/main_dynamic/dynamic").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((MutableLiveData<String>) MainRequestManager.getInstance().getValue("API_CODE_MENU_LIST")).setValue("true");
        View screen = host.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Headlines")
                && LeafTestSupport.shownTexts(screen).contains("Company news") && textView(screen, "New plant opens in Suzhou") != null));
        // the card shows its first three items (start 0 to end 2)
        assertFalse(LeafTestSupport.shownTexts(screen).contains("Volunteers visit schools"));

        View item = textView(screen, "New plant opens in Suzhou");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        assertTrue(LeafTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(opened.toUri(0), opened.getStringExtra("url").endsWith("/articles/402.html"));
    }

    @Test
    public void moreListsAllOfACardsItems() throws Exception {
        ARouter.getInstance().build("/card/more_list").withString("id", "41").withString("title", "Company news").navigation();
        MoreActivity more = LeafTestSupport.startedActivity(app, MoreActivity.class);
        View screen = more.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Annual meeting held in Beijing")
                && LeafTestSupport.shownTexts(screen).contains("Volunteers visit schools")));
    }
}
