package com.gt.module.main.ui.activity;

import static com.gt.module.main.ui.activity.AppCenterTabJobsTest.openTab;
import static com.gt.module.main.ui.activity.AppCenterTabJobsTest.shownAtPhoneSize;
import static com.gt.module.main.ui.activity.AppCenterTabJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.notice.ui.activity.ADPopoverActivity;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Alice's dynamic tab (动态), tapped from the main screen; its post (主岗) switch; its sliding cards;
 * its video card, company tree and More. */
public class DynamicTabJobsTest extends MainScreenTestBase {

    /** The screen the app started next (those started before it passed over), its intent. */
    private static Intent started(Class<?> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = {null};
        assertTrue(LeafTestSupport.await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void aVideoCardsVideoOpensItsDetails() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "Spring product launch") != null)); // the card stands below the 320x470 test window's fold
        settle();
        tap(tab, "Spring product launch");
        assertEquals("501", started(com.gt.module_video.VideoDetailsActivity.class).getStringExtra("videoId"));
    }

    @Test
    public void theTitleBarsRightIconOpensTheFutureSpace() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        settle();
        View icon = main.findViewById(com.gt.library.widget.R.id.iv_right);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        icon.performClick();
        Intent opened = started(MXWebActivity.class);
        assertEquals("gtmobile_futurehome", opened.getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
        assertTrue(opened.getStringExtra("MXKIT_WEB_LAUNCH_URL").contains("/h5/futurehome/index.html"));
    }

    @Test
    public void theMenuStripOpensTheSignals() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "通通号") != null));
        settle();
        assertTrue(WorkbenchTestBase.shownOnScreen(tab, "Group Daily") == null); // the page beside the one shown
        tap(tab, "通通号");
        assertTrue(LeafTestSupport.shownTexts(tab).toString(), LeafTestSupport.await(() -> WorkbenchTestBase.shownOnScreen(tab, "Group Daily") != null
                && WorkbenchTestBase.shownOnScreen(tab, "Tech Weekly") != null));
    }

    /** The tree's companies at a phone's size: each name beside its logo, the next level's arrow at the row's end. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theTitleOpensTheCompanyTreeAndACompanysNextLevel() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        settle();
        tap(tab, "GT Energy");
        View companies = WorkbenchTestBase.opened(com.gt.module.dynamic_company.activity.DynamicCompanyActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(companies).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(companies, "GT Energy Co., Ltd.") != null
                && shownAtPhoneSize(companies, "GT Trade Co., Ltd.") != null));
        assertTrue("a subordinate company is a level down", shownAtPhoneSize(companies, "GT Solar Power Co., Ltd.") == null);
        View energy = listRow(tileBeside(companies, "GT Energy Co., Ltd.", 40));
        tileBeside(companies, "GT Trade Co., Ltd.", 40);
        View arrow = energy.findViewById(com.gt.module.dynamic_company.R.id.iv_right), name = energy.findViewById(com.gt.module.dynamic_company.R.id.company_name);
        assertTrue(arrow.getLeft() + " " + name.getRight(), arrow.isShown() && arrow.getLeft() >= name.getRight() && arrow.getRight() == energy.getWidth() - energy.getPaddingEnd());
        tap(companies, "GT Energy Co., Ltd.");
        View level = WorkbenchTestBase.opened(com.gt.module.dynamic_company.activity.CompanyChildrenActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(level).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(level, "GT Solar Power Co., Ltd.") != null
                && shownAtPhoneSize(level, "GT Wind Farms Co., Ltd.") != null));
        tileBeside(level, "GT Solar Power Co., Ltd.", 40); // each name beside its logo
        tileBeside(level, "GT Wind Farms Co., Ltd.", 40);
    }

    /** A card's More opens its list under one title bar. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aCardsMoreListsItsItemsUnderOneTitleBar() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        settle();
        tap(tab, "More");
        View more = WorkbenchTestBase.opened(com.gt.card.ui.MoreActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(more, "New plant opens in Suzhou") != null));
        bothWholeOnScreen(more, "Annual meeting held in Beijing", "New plant opens in Suzhou");
        View bar = find(more, com.gt.library.widget.view.AppTitleBar.class);
        assertTrue(shown(bar, "Company news") != null);
        bar.setVisibility(View.GONE); // to find another one shown
        assertEquals(null, find(more, com.gt.library.widget.view.AppTitleBar.class));
    }

    /** A More button whose params carry a number opens the card's list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMoreButtonWithANumericIdOpensItsList() throws Exception {
        com.alibaba.fastjson.JSONObject more = companyNewsBox().getJSONArray("boxTopButtons").getJSONObject(0);
        String params = more.getString("params");
        more.put("params", "{\"id\":41,\"title\":\"Company news\"}");
        try {
            GTMainActivity main = openMainScreenOf("alice");
            View tab = openTab(main, "动态", "Headlines");
            settle();
            tap(tab, "More");
            assertEquals("41", WorkbenchTestBase.opened(com.gt.card.ui.MoreActivity.class).getIntent().getStringExtra("id"));
        } finally {
            more.put("params", params);
        }
    }

    /** A box of two cards below a single-card box shows both cards' tabs. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aBoxOfTwoCardsBelowASingleCardBoxShowsItsTabs() throws Exception {
        com.alibaba.fastjson.JSONArray boxes = SERVER.store().list("mobileLayouts").getJSONObject(0).getJSONObject("layout")
                .getJSONObject("mobileDataDtoMap").getJSONObject("21").getJSONArray("boxes");
        String card = "{\"id\": 41, \"name\": \"%s\", \"type\": \"2\", \"style\": \"1\", \"showCount\": 3, \"start\": 0, \"end\": 2, \"defaultItemStyle\": \"\"}";
        com.alibaba.fastjson.JSONObject box = com.alibaba.fastjson.JSON.parseObject("{\"id\": 934, \"title\": \"Plant\", \"showTitle\": true, \"style\": 0, \"boxTopButtons\": [], "
                + "\"boxBottomButtons\": [], \"cards\": [" + String.format(card, "Plant news") + ", " + String.format(card, "Plant notices") + "]}");
        boxes.add(boxes.indexOf(companyNewsBox()) + 1, box);
        try {
            GTMainActivity main = openMainScreenOf("alice");
            View screen = main.getWindow().getDecorView();
            tapShown(screen, "动态"); // not openTab: the box's tabs share the main screen's tab bar id
            assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(screen, "Plant news") != null
                    && shownAtPhoneSize(screen, "Plant notices") != null));
        } finally {
            boxes.remove(box);
            com.gt.realmlib.card.dao.CardConfigDataCacheHelper.getInstance().deleteAll(); // the page's layout, kept for the next start
        }
    }

    /** The Company news box of alice's Headlines page, as the server lays it out. */
    private static com.alibaba.fastjson.JSONObject companyNewsBox() {
        for (Object box : SERVER.store().list("mobileLayouts").getJSONObject(0).getJSONObject("layout")
                .getJSONObject("mobileDataDtoMap").getJSONObject("21").getJSONArray("boxes")) {
            if (((com.alibaba.fastjson.JSONObject) box).getIntValue("id") == 31) return (com.alibaba.fastjson.JSONObject) box;
        }
        throw new AssertionError("no box 31");
    }

    @Test
    public void thePopUpNoticesPageIsServed() throws Exception {
        openMainScreenOf("alice");
        ADPopoverActivity notice = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), ADPopoverActivity.class);
        settle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        notice.getWindow().getDecorView().findViewsWithText(found, "Safety week poster", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        LeafTestSupport.shownTexts(notice.getWindow().getDecorView());
        assertTrue(!found.isEmpty() && found.get(0).isShown() && found.get(0).getWidth() > 0);
        found.get(0).performClick();
        // its page opens in the web container, and the server answers it
        com.welbefen.kit.plugin.web.MXWebActivity page = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), com.welbefen.kit.plugin.web.MXWebActivity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/notice/3"));
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Safety week poster"));
    }

    @Test
    public void thePostPopUpListsAlicesPostsAndAPickSwitchesIt() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        settle();
        AppCenterTabJobsTest.switchAlicesPostInThePopUp(tab);
        // the contacts tab, loaded now, tells the post too
        View book = openTab(main, "通讯录", "集团通讯录");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(book, "兼岗") != null));
    }

    /**
     * The sliding cards (type 7) of styles 3, 4 and 1 show their items side by side, each narrower than the card;
     * the video card (style 5) too.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSlidingCardsShowTheirItemsSideBySide() throws Exception {
        com.alibaba.fastjson.JSONArray boxes = SERVER.store().list("mobileLayouts").getJSONObject(0).getJSONObject("layout")
                .getJSONObject("mobileDataDtoMap").getJSONObject("21").getJSONArray("boxes");
        String[][] cards = {{"3", "43", "Apps"}, {"4", "44", "Posters"}, {"1", "45", "Banners"}}; // style, card, title
        for (int c = 0; c < cards.length; c++) {
            boxes.add(c, com.alibaba.fastjson.JSON.parseObject("{\"id\": 9" + cards[c][1] + ", \"title\": \"" + cards[c][2] + "\", \"showTitle\": true, \"style\": 1, \"boxTopButtons\": [], "
                    + "\"boxBottomButtons\": [], \"cards\": [{\"id\": " + cards[c][1] + ", \"name\": \"" + cards[c][2] + "\", \"type\": \"7\", \"style\": \"" + cards[c][0]
                    + "\", \"showCount\": 4, \"start\": 0, \"end\": 3, \"defaultItemStyle\": \"\"}]}"));
            com.alibaba.fastjson.JSONArray items = new com.alibaba.fastjson.JSONArray();
            for (int i = 1; i <= 4; i++) {
                items.add(com.alibaba.fastjson.JSON.parseObject("{\"id\": " + cards[c][1] + i + ", \"cardId\": " + cards[c][1] + ", \"action\": \"openWebView\", \"url\": \"/articles/401.html\", "
                        + "\"content\": [\"" + cards[c][2] + " " + i + "\", \"\", \"\", [\"/img/" + cards[c][1] + i + ".png\"]]}"));
            }
            SERVER.store().seedObject("cardItems").put(cards[c][1], items);
        }
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "动态", "Headlines");
        bothWholeOnScreen(tab, "Apps 1", "Apps 2");
        tab.requestLayout();
        java.util.List<Class<?>> sliding = java.util.Arrays.asList(com.gt.card.adapter.HorScoTypeThreeAdapter.class,
                com.gt.card.adapter.HorScoTypeFourAdapter.class, com.gt.card.adapter.HorScoTypeOneAdapter.class,
                com.gt.card.adapter.GridVideoAdapter.class);
        View page = null; // the tab's list of cards, which the user swipes up to the cards below
        for (View v = slider(tab, sliding.get(0)); v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) page = (View) v.getParent();
        }
        View swiped = page;
        for (Class<?> adapter : sliding) {
            androidx.recyclerview.widget.RecyclerView[] list = {null};
            android.graphics.Rect second = new android.graphics.Rect();
            assertTrue(adapter.getSimpleName() + "'s items not side by side on the screen", LeafTestSupport.await(() -> {
                if ((list[0] = slider(tab, adapter)) == null) swiped.scrollBy(0, 100);
                return list[0] != null && !list[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, list[0].getWidth(), list[0].getHeight()), true) // scrolled to, as a user would
                    && list[0].getChildCount() >= 2 && list[0].getChildAt(0).getWidth() < list[0].getWidth()
                    && list[0].getChildAt(1).getLeft() >= list[0].getChildAt(0).getRight()
                    && list[0].getChildAt(1).getGlobalVisibleRect(second) && second.width() > 0;
            }));
        }
    }

    /** The shown list of sliding items that the adapter fills. */
    private static androidx.recyclerview.widget.RecyclerView slider(View v, Class<?> adapter) {
        if (!v.isShown()) return null;
        if (v instanceof androidx.recyclerview.widget.RecyclerView && adapter.isInstance(((androidx.recyclerview.widget.RecyclerView) v).getAdapter())) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = slider(((android.view.ViewGroup) v).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
