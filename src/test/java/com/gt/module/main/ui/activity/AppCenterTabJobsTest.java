package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Alice's app center tab (应用), tapped from the main screen. */
public class AppCenterTabJobsTest extends MainScreenTestBase {

    /** The app center tab, opened by its tab, once its apps have come. */
    static View openTab(GTMainActivity main, String tabTitle, String shows) throws InterruptedException {
        int index = tabTitles(main).indexOf(tabTitle);
        View tab = main.findViewById(R.id.fl_container);
        assertTrue(LeafTestSupport.shownTexts(tab).toString(), LeafTestSupport.await(() -> {
            if (tabs(main).getCurrentTab() != index) tabs(main).getChildAt(index).performClick();
            return LeafTestSupport.shownTexts(tab).contains(shows);
        }));
        return tab;
    }

    /** The shown view with this text (laid out at phone size), or null. */
    static TextView shownAtPhoneSize(View root, String text) {
        LeafTestSupport.shownTexts(root);
        return find(root, text);
    }

    private static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getWidth() > 0 && v.getHeight() > 0) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows this text: the view itself or the nearest that takes the tap. */
    static void tap(View root, String text) {
        View v = shownAtPhoneSize(root, text);
        assertTrue("not shown: " + text + " in " + LeafTestSupport.shownTexts(root), v != null);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    @Test
    public void favouritesRecentAppsSlidesAndAnAppInNoCategoryShow() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        settle();
        java.util.List<String> texts = LeafTestSupport.shownTexts(tab);
        assertTrue(texts.toString(), texts.contains("常用") && texts.contains("Leave Requests"));
        // the category holding none of her apps is stored as not commonly used (or not at all, when the
        // sign-in's sync of her own apps ended after the store's load), and no folder shows for it
        int identity = com.welbefen.kit.internal.common.cache.MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        com.welbefen.kit.internal.common.bean.appstore.AppInfo workbench = com.welbefen.kit.internal.common.db.cipher.DBStoreHelper.getInstance(main).queryAppById(identity, "cat_workbench");
        assertTrue(workbench == null || "N".equals(workbench.getCommonUse()));
        assertFalse(LeafTestSupport.shownTexts(main.findViewById(com.gt.module_appcenter.R.id.app_center_view)).contains("Workbench"));
        // the favourites' cells carry no on/off switch
        assertEquals(0, shownSwitches(main.findViewById(com.gt.module_appcenter.R.id.app_center_view)));
        // the app store's slides, not their placeholder
        assertTrue(main.findViewById(com.gt.module_appcenter.R.id.banner).isShown());
        assertFalse(main.findViewById(com.gt.module_appcenter.R.id.iv_banner_default).isShown());
        // the app in no category stands under "others"
        tap(tab, "其他");
        assertTrue(LeafTestSupport.shownTexts(tab).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(tab, "Canteen Menu") != null));
    }

    /**
     * The apps alice opened stand under 最近使用 at her next start, the latest first (she had opened none:
     * no such row); its 更多 lists them.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theAppsAliceOpenedStandUnderRecentlyUsedAndItsMoreListsThem() throws Exception {
        stubserver.StubServerRule.server().reset(); // the apps the class's other tests opened are not hers here
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        settle();
        assertFalse(main.findViewById(com.gt.module_appcenter.R.id.mx_my_recent_use_app_parent).isShown());
        tap(tab, "Expenses");
        MessagingTest.started(MXWebActivity.class);
        tap(tab, "其他");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "Canteen Menu") != null));
        Thread.sleep(600); // a tap a moment later (the list takes no second tap within half a second)
        tap(tab, "Canteen Menu");
        MessagingTest.started(MXWebActivity.class);
        main.finish();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main_activity").navigation();
        GTMainActivity again = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), GTMainActivity.class);
        View tabAgain = openTab(again, "应用", "Office");
        settle();
        View recent = again.findViewById(com.gt.module_appcenter.R.id.mx_my_recent_use_app);
        assertTrue(LeafTestSupport.shownTexts(recent).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(recent, "Expenses") != null));
        assertTrue(left(shownAtPhoneSize(recent, "Canteen Menu")) < left(shownAtPhoneSize(recent, "Expenses")));
        tap(tabAgain, "更多");
        Activity more = MessagingTest.open(com.welbefen.kit.ui.appcenter.MXRecentUseAppActivity.class);
        View list = more.findViewById(com.welbefen.kit.R.id.recent_use_app_list);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(list, "Canteen Menu") != null && shownAtPhoneSize(list, "Expenses") != null));
        assertTrue(shownAtPhoneSize(more.getWindow().getDecorView(), "最近使用") != null);
    }

    /**
     * 最近使用 follows the apps opened, coming back to 应用 from the app or through another tab, and
     * empties after 清空 in its 更多.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theRecentlyUsedRowFollowsTheAppsOpenedAndTheirClearing() throws Exception {
        stubserver.StubServerRule.server().reset();
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        settle();
        View parent = main.findViewById(com.gt.module_appcenter.R.id.mx_my_recent_use_app_parent);
        View recent = main.findViewById(com.gt.module_appcenter.R.id.mx_my_recent_use_app);
        assertFalse(parent.isShown());
        tap(tab, "Expenses");
        MessagingTest.started(MXWebActivity.class);
        backOn(main);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(recent, "Expenses") != null));
        tap(tab, "其他");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "Canteen Menu") != null));
        Thread.sleep(600); // a tap a moment later (the list takes no second tap within half a second)
        tap(tab, "Canteen Menu");
        MessagingTest.started(MXWebActivity.class);
        openTab(main, "通讯录", "集团通讯录");
        openTab(main, "应用", "Office");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(recent, "Canteen Menu") != null));
        tap(tab, "更多");
        Activity more = MessagingTest.open(com.welbefen.kit.ui.appcenter.MXRecentUseAppActivity.class);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(more.findViewById(com.welbefen.kit.R.id.recent_use_app_list), "Expenses") != null));
        View clear = more.findViewById(com.welbefen.kit.R.id.title_action); // its bar's clear icon
        assertTrue(clear.isShown() && clear.getWidth() > 0);
        clear.performClick();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        more.finish();
        backOn(main);
        assertTrue(LeafTestSupport.await(() -> !parent.isShown()));
    }

    /**
     * The pop-up notice's icon stands in the 通讯录 and 应用 tabs' title bars; on 应用 a tap opens the notice
     * (the guide's page). At once, from the notice the main screen took at its start, before the tabs
     * were built, showing the notice's picture.
     */
    @Test
    public void theNoticeIconShowsOnTheAddressBookAndAppTabsAndOpensTheNotice() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        View[] icon = new View[1];
        for (String[] tab : new String[][]{{"通讯录", "集团通讯录"}, {"应用", "Office"}}) {
            View shown = openTab(main, tab[0], tab[1]);
            assertTrue(tab[0], LeafTestSupport.await(() -> (icon[0] = shownNoticeIcon(shown)) != null));
            // the notice's picture, from the address it gives
            assertTrue(tab[0], LeafTestSupport.await(() -> ((android.widget.ImageView) icon[0]).getDrawable() != null));
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the start opened
        icon[0].performClick();
        StringBuilder opened = new StringBuilder();
        boolean guide = LeafTestSupport.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) opened.append(next).append(next.getExtras());
            return opened.toString().contains("/guide/1");
        });
        assertTrue(opened.toString(), guide);
    }

    /** The shown title bar's notice icon (its third on the right), or null. */
    private static View shownNoticeIcon(View v) {
        if (!v.isShown()) return null;
        if (v.getId() == R.id.iv_right_third && v.getWidth() > 0 && v.getHeight() > 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownNoticeIcon(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** At a phone's size a drag up the app list takes the banner and my apps away, the category strip staying, until Expenses shows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void draggingTheAppListUpScrollsTheBannerAwayAndReachesExpenses() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        openTab(main, "应用", "Office");
        settle();
        relaid(main);
        View banner = main.findViewById(com.gt.module_appcenter.R.id.banner), strip = main.findViewById(com.gt.module_appcenter.R.id.tl_app_store);
        assertFalse("the install spinner shows", main.findViewById(com.gt.module_appcenter.R.id.app_center_view).findViewById(com.welbefen.kit.R.id.firstloading).isShown());
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int i = 0; i < 10 && (banner.getGlobalVisibleRect(seen) || !wholeOnScreen(main.getWindow().getDecorView(), "Expenses")); i++) {
            dragUp(main.findViewById(com.gt.module_appcenter.R.id.viewpager_message_receipt_content));
        }
        assertFalse("the banner still shows: " + seen, banner.getGlobalVisibleRect(seen));
        assertTrue("Expenses not reached", wholeOnScreen(main.getWindow().getDecorView(), "Expenses"));
        assertTrue("the category strip went: " + seen, strip.getGlobalVisibleRect(seen) && seen.height() == strip.getHeight());
    }

    /** A finger drawn slowly a third of the way up the view, resting before it lifts (no fling). */
    static void dragUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, from = v.getHeight() * 0.6f, to = v.getHeight() * 0.3f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** Whether a shown view with this text is whole within the window. */
    private static boolean wholeOnScreen(View v, String text) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (wholeOnScreen(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void managingTheFavouritesRemovesOne() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        View favourites = main.findViewById(com.gt.module_appcenter.R.id.app_center_view);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "Leave Requests") != null));
        settle();
        tap(tab, "管理");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "完成") != null));
        // the app's remove mark, shown in the edit mode
        View cell = shownAtPhoneSize(favourites, "Leave Requests");
        while (cell.findViewById(com.welbefen.kit.R.id.app_remove_status_img) == null) cell = (View) cell.getParent();
        View remove = cell.findViewById(com.welbefen.kit.R.id.app_remove_status_img);
        assertTrue(remove.isShown() && remove.getWidth() > 0 && remove.getHeight() > 0);
        remove.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "确定");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "Leave Requests") == null));
        settle();
        assertFalse(LeafTestSupport.shownTexts(favourites).contains("Leave Requests"));
    }

    private static int shownSwitches(View v) {
        if (!v.isShown()) return 0;
        int n = v instanceof android.widget.Switch && v.getWidth() > 0 && v.getHeight() > 0 ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shownSwitches(((ViewGroup) v).getChildAt(i));
        return n;
    }

    /** The view of this id in the row (of the app store's list) that shows the app's name. */
    private static View inRow(View root, String name, int id) {
        View row = shownAtPhoneSize(root, name);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    @Test
    public void anAppAddedFromItsDetailsShowsInTheFavourites() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        View favourites = main.findViewById(com.gt.module_appcenter.R.id.app_center_view);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "This week's menu") != null));
        settle();
        assertFalse(LeafTestSupport.shownTexts(favourites).contains("Canteen Menu"));
        // the row shows the app's name and brief, and its 详情
        MessagingTest.tap(inRow(tab, "Canteen Menu", com.welbefen.kit.R.id.app_info));
        com.welbefen.kit.ui.appcenter.MXAppDetailActivity details = WorkbenchTestBase.opened(com.welbefen.kit.ui.appcenter.MXAppDetailActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(screen, "设为常用") != null));
        tap(screen, "设为常用");
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(screen, "已添加") != null));
        details.onBackPressed();
        assertTrue(LeafTestSupport.shownTexts(favourites).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "Canteen Menu") != null));
    }

    @Test
    public void theFavouritesAddCellOpensAllAppsWhereOneIsAdded() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        openTab(main, "应用", "Office");
        View favourites = main.findViewById(com.gt.module_appcenter.R.id.app_center_view);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "更多") != null));
        settle();
        MessagingTest.tap(shownAtPhoneSize(favourites, "更多"));
        com.welbefen.kit.ui.appcenter.MXAddCommonUseAppActviity all = WorkbenchTestBase.opened(com.welbefen.kit.ui.appcenter.MXAddCommonUseAppActviity.class);
        View screen = all.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(screen, "Documents and affairs to approve") != null));
        // its title bar, search bar and tabs above the apps
        for (String shows : new String[]{"添加应用", "搜索", "全部"}) assertTrue(shows, shownAtPhoneSize(screen, shows) != null);
        TextView add = (TextView) inRow(screen, "Mobile Approval", com.welbefen.kit.R.id.app_add);
        assertEquals("设为常用", add.getText().toString());
        MessagingTest.tap(add);
        assertTrue(LeafTestSupport.await(() -> "已添加".contentEquals(((TextView) inRow(screen, "Mobile Approval", com.welbefen.kit.R.id.app_add)).getText())));
        all.onBackPressed();
        assertTrue(LeafTestSupport.shownTexts(favourites).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "Mobile Approval") != null));
    }

    /** The all-apps page's search shows a found app's row whole (icon, name over category, 设为常用 at its end), and adds it. */
    @Test
    public void theAllAppsSearchShowsAFoundAppsRowWhichAddsIt() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        openTab(main, "应用", "Office");
        View favourites = main.findViewById(com.gt.module_appcenter.R.id.app_center_view);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "更多") != null));
        settle();
        MessagingTest.tap(shownAtPhoneSize(favourites, "更多"));
        Activity allApps = WorkbenchTestBase.opened(com.welbefen.kit.ui.appcenter.MXAddCommonUseAppActviity.class);
        View all = allApps.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(all, "搜索") != null));
        tap(all, "搜索");
        com.welbefen.kit.ui.appcenter.AppSearchActivity search = WorkbenchTestBase.opened(com.welbefen.kit.ui.appcenter.AppSearchActivity.class);
        View screen = search.getWindow().getDecorView();
        search.<com.welbefen.kit.ui.widget.MXSearchView>findViewById(com.welbefen.kit.R.id.search_input).getInputEditText().setText("leader");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(screen, "设为常用") != null));
        TextView name = shownAtPhoneSize(screen, "Leader Schedule"), category = shownAtPhoneSize(screen, "Workbench"), add = shownAtPhoneSize(screen, "设为常用");
        View icon = inRow(screen, "Leader Schedule", com.welbefen.kit.R.id.mx_app_icon);
        // each shows whole within the list, the name over the category, the icon before them and the action after
        View list = search.findViewById(com.welbefen.kit.R.id.mx_app_search_result_view);
        for (View v : new View[]{icon, name, category, add}) {
            assertTrue(top(list) <= top(v) && top(v) + v.getHeight() <= top(list) + list.getHeight() && left(v) + v.getWidth() <= list.getWidth());
        }
        assertTrue(left(icon) < left(name) && left(name) == left(category) && top(name) < top(category) && left(category) + category.getWidth() <= left(add));
        MessagingTest.tap(add);
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(screen, "已添加") != null));
        // back on the tab, its favourites hold the added app
        search.onBackPressed();
        allApps.onBackPressed();
        assertTrue(LeafTestSupport.shownTexts(favourites).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(favourites, "Leader Schedule") != null));
    }

    static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void anH5AppsTitleReachesTheContainersTitleBar() throws Exception {
        MXWebActivity web = openExpensesFromTheTab();
        // the page asks, as cordova.js does, for the title "Weekly report"
        org.apache.cordova.CordovaBridge bridge = bridge(web);
        int secret = Integer.parseInt(bridge.promptOnJsPrompt(web.getIntent().getStringExtra("MXKIT_WEB_LAUNCH_URL"), "", "gap_init:0"));
        bridge.jsExec(secret, "WebUi", "setWebViewTitle", "WebUi1", "[\"Weekly report\"]");
        View screen = web.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shownAtPhoneSize(screen, "Weekly report") != null));
    }

    @Test
    public void thePostPopUpListsAlicesPostsAndAPickSwitchesIt() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = openTab(main, "应用", "Office");
        settle();
        switchAlicesPostInThePopUp(tab);
    }

    /** The tab's post label (主岗) opens the pop-up of alice's two posts; a tap on 兼岗 switches her post on the server and the label. */
    static void switchAlicesPostInThePopUp(View tab) throws InterruptedException {
        tap(tab, "主岗");
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        View posts = pop.getContentView();
        // (filled once the posts are in, which a tab may ask for as it opens)
        assertTrue(LeafTestSupport.shownTexts(posts).toString(), LeafTestSupport.await(() ->
                LeafTestSupport.shownTexts(posts).containsAll(java.util.List.of("主岗", "Engineerin... Engineer", "兼岗", "Sales Sales Advisor"))));
        tap(posts, "兼岗");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().userByLoginOrPhone("alice").getIntValue("currentDeptId") == 12));
        // the post's titles asked again: the title bar tells the secondary post
        assertTrue(LeafTestSupport.await(() -> shownAtPhoneSize(tab, "兼岗") != null));
    }

    @Test
    public void anH5AppSharesAPlainLinkToAChatAsItsOwnCardFromItsMenu() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        MXWebActivity web = openExpensesFromTheTab(main);
        // the page loads (the web view tells its client), and cordova.js opens the bridge
        org.apache.cordova.CordovaBridge bridge = bridge(web);
        android.webkit.WebView page = (android.webkit.WebView) appView(web).getView();
        String url = appView(web).getUrl();
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        int secret = Integer.parseInt(bridge.promptOnJsPrompt(url, "", "gap_init:0"));
        MessagingTest.tap(web.findViewById(com.welbefen.kit.R.id.title_right_more2));
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        // the white panel ends with its items, the page below it shows
        View panel = menu.getContentView();
        assertEquals(panel.findViewById(com.welbefen.kit.R.id.btn_container).getBottom(), panel.getHeight());
        MessagingTest.tap(MessagingTest.textView(menu.getContentView(), "分享到聊天"));
        // the page is asked what it shares, and answers with a plain link
        assertTrue(String.valueOf(bridge.jsRetrieveJsMessages(secret, false)).contains("MXShare.shareToChat()"));
        bridge.jsExec(secret, "Share", "shareToChat", "Share1", "[{\"title\":\"Claim 7\",\"url\":\"http://127.0.0.1:18080/h5/expenses/claim/7\"}]");
        MessagingTest.open(com.welbefen.kit.api.internal.App2AppBlankActivity.class);
        com.alibaba.fastjson.JSONObject card = com.alibaba.fastjson.JSON.parseObject(ExternalShareTest.sendToBob("[分享]Expenses").getString("body"));
        assertEquals("launchApp://expenses", card.getString("app_url"));

        // alice's row of the chat shows the card as the list shows a link; the card, tapped, opens its app
        web.finish();
        androidx.recyclerview.widget.RecyclerView chats = MessagingTest.messagesTab(main);
        assertTrue(LeafTestSupport.shownTexts(MessagingTest.row(chats, "[链接]")).contains("Bob Li"));
        com.welbefen.kit.internal.im.ConversationActivity chat = MessagingTest.chat(chats, "Bob Li");
        View shared = MessagingTest.row(chat.findViewById(com.welbefen.kit.R.id.listview), "Expenses");
        MessagingTest.tap(shared.findViewById(com.welbefen.kit.R.id.graph_click_area));
        Intent opened = MessagingTest.started(MXWebActivity.class); // the first web screen opened: the app's own
        assertTrue(String.valueOf(opened.getExtras()), String.valueOf(opened.getExtras()).contains("/h5/expenses/"));
    }

    /** alice's Expenses web app, opened by its row in the 应用 tab. */
    private static MXWebActivity openExpensesFromTheTab() throws Exception {
        return openExpensesFromTheTab(openMainScreenOf("alice"));
    }

    private static MXWebActivity openExpensesFromTheTab(GTMainActivity main) throws Exception {
        View tab = openTab(main, "应用", "Office");
        settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the start opened
        tap(tab, "Expenses");
        return LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), MXWebActivity.class);
    }

    static org.apache.cordova.CordovaWebView appView(MXWebActivity web) throws ReflectiveOperationException {
        java.lang.reflect.Field field = org.apache.cordova.CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        return (org.apache.cordova.CordovaWebView) field.get(web);
    }

    /** The container's side of the page's bridge (the JavaScript side is the page's cordova.js). */
    static org.apache.cordova.CordovaBridge bridge(MXWebActivity web) throws ReflectiveOperationException {
        java.lang.reflect.Field field = org.apache.cordova.engine.SystemWebViewEngine.class.getDeclaredField("bridge");
        field.setAccessible(true);
        return (org.apache.cordova.CordovaBridge) field.get(appView(web).getEngine());
    }
}
