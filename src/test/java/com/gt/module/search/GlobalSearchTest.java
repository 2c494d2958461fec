package com.gt.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library.widget.search.SearchLayout;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.search.ui.SearchActivity;
import com.gt.module.search.ui.SearchListActivity;
import com.gt.realmlib.RealmHelper;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** Alice's global search finds bob, then an app and an article, then a department; her history lists the queries. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
        RealmHelper.initRealm(app); // the search history's store, as the app's start sets it up
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private SearchActivity openSearch() throws InterruptedException {
        ARouter.getInstance().build("/search_main/default").navigation();
        return LeafTestSupport.startedActivity(app, SearchActivity.class);
    }

    private static void search(SearchActivity screen, String text) {
        SearchLayout box = screen.findViewById(R.id.search);
        box.editextView.setText(text);
        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsBobAnAppAndAnArticleAndKeepsTheQueries() throws Exception {
        SearchActivity screen = openSearch();
        View root = screen.getWindow().getDecorView();
        search(screen, "Sales");
        // the Sales department's row, besides the search box's text
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> java.util.Collections.frequency(LeafTestSupport.shownTexts(root), "Sales") >= 2));

        search(screen, "bob");
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(root).contains("Bob Li")));
        // the hit is painted in the app's accent, not in the page's grey
        android.text.style.ForegroundColorSpan[] hit = ((android.text.Spanned) textView(root, "Bob Li").getText()).getSpans(0, 3, android.text.style.ForegroundColorSpan.class);
        assertEquals(app.getResources().getColor(com.welbefen.kit.R.color.mx_default_theme_color), hit[0].getForegroundColor());
        int[] at = new int[2]; // the name beside the photo, not under it
        textView(root, "Bob Li").getLocationInWindow(at);
        assertTrue("name at x=" + at[0], at[0] > 0);

        search(screen, "Expenses");
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> {
            List<String> shown = LeafTestSupport.shownTexts(root);
            return shown.contains("Expenses") && shown.contains("Expenses: the new travel rules");
        }));
        assertFalse(LeafTestSupport.shownTexts(root).contains("Bob Li"));
        screen.finish();

        SearchActivity again = openSearch();
        View root2 = again.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root2).toString(), LeafTestSupport.await(() -> {
            List<String> shown = LeafTestSupport.shownTexts(root2);
            return shown.contains("bob") && shown.contains("Expenses");
        }));
        assertEquals("each past search shows once", 1, java.util.Collections.frequency(LeafTestSupport.shownTexts(root2), "bob"));
    }

    /** The search page's category tiles: 文章 opens the article search with its order and time filters. */
    @Test
    public void aCategoryTileListsItsKind() throws Exception {
        SearchActivity screen = openSearch();
        View root = screen.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(root).contains("文章")));
        View tile = textView(root, "文章");
        assertTrue("the tile has no size", tile.getWidth() > 0 && tile.getHeight() > 0);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        SearchListActivity list = LeafTestSupport.startedActivity(app, SearchListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(listRoot).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(listRoot).containsAll(java.util.Arrays.asList("相关度高", "时间不限"))));
    }

    @Test
    public void onlySpacesSearchNothing() throws Exception {
        SearchActivity screen = openSearch();
        search(screen, "   ");
        assertEquals("不能只输入空格", LeafTestSupport.latestToast());
        SearchLayout box = screen.findViewById(R.id.search);
        assertEquals("", box.editextView.getText().toString());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** 自定义 confirmed with no date picked leaves the range chosen before it. */
    @Test
    public void anEmptyCustomRangeKeepsTheEarlierRange() throws Exception {
        SearchActivity screen = openSearch();
        View root = screen.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(root).contains("文章")));
        View tile = textView(root, "文章");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        View listRoot = LeafTestSupport.startedActivity(app, SearchListActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(listRoot).contains("一周内")));
        textView(listRoot, "一周内").performClick();
        textView(listRoot, "自定义").performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comit).performClick();
        int chosen = app.getResources().getColor(R.color.tv_color_main);
        assertTrue("一周内 not chosen", LeafTestSupport.await(() -> textView(listRoot, "一周内").getCurrentTextColor() == chosen));
        assertFalse(chosen == textView(listRoot, "自定义").getCurrentTextColor());
    }
}
