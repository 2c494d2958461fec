package com.gt.module.main.ui.activity;

import static com.gt.module.main.ui.activity.MessagingTest.messagesTab;
import static com.gt.module.main.ui.activity.MessagingTest.open;
import static com.gt.module.main.ui.activity.MessagingTest.shownText;
import static com.gt.module.main.ui.activity.MessagingTest.tap;
import static com.gt.module.main.ui.activity.MessagingTest.textView;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The group picker's organisation chart (a class of its own, as GroupChatTest: the tab's screens keep their observers). */
public class OrganisationPickerTest extends MainScreenTestBase {

    /**
     * Each pick of the strip (none has a photo) is its round head filling the tile, the letter centred;
     * the strip's arrow opens the list of the picks; listed one under another.
     */
    static void picksFillTheirTilesAndTheArrowListsThem(View strip) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView picks = find(strip, androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; i < picks.getChildCount(); i++) {
            android.widget.TextView letter = find(picks.getChildAt(i), android.widget.TextView.class);
            View tile = (View) letter.getParent();
            org.junit.Assert.assertTrue(letter.getWidth() + "x" + letter.getHeight() + " in " + tile.getWidth(), letter.getWidth() == tile.getWidth()
                    && letter.getHeight() == tile.getHeight() && letter.getBackground() != null && letter.getGravity() == android.view.Gravity.CENTER);
        }
        tap(strip.findViewById(com.gt.module.address_book.R.id.iv_select_row));
        android.app.Activity list = open(com.gt.module.address_crumbs.ui.AlreadySelectPeopleActivity.class);
        bothWholeOnScreen(list.getWindow().getDecorView(), "Bob Li", "Carol Zhang");
        list.finish();
    }

    /** The organisation picker takes a second person: its strip of picks keeps its height, the department's rows show below it; the picks show side by side; their tiles and the strip's arrow; the arrow lists them, one under another; so does the first screen's, whose search lists its finds in the list's place;
     * a person's row shows the round head, its letter on it, beside the name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theOrganisationPickerTakesASecondPerson() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class).getRightIcon());
        tap(textView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊"));
        android.app.Activity picker = open(com.gt.module.address_book.ui.IMSelectPersonnelActivity.class);
        tap(shownText(picker, "按组织架构选择"));
        android.app.Activity companies = open(com.gt.module.address_book.ui.SelectAddressBookActivity.class);
        tap(shownText(companies, "Head Office"));
        android.app.Activity chart = open(com.gt.module.address_crumbs.ui.AddressCheckCrumbActivity.class);
        tap(shownText(chart, "Engineering"));
        org.junit.Assert.assertEquals("i", ((android.widget.TextView) tileBeside(chart.getWindow().getDecorView(), "Bob Li", 40)).getText().toString());
        tap(shownText(chart, "Bob Li"));
        tap(shownText(chart, " > Head Office")); // back up the crumbs, into Sales: the rows still show beside the strip of picks
        tap(shownText(chart, "Sales"));
        tap(shownText(chart, "Carol Zhang"));
        shownText(chart, "2个联系人");
        View strip = chart.findViewById(com.gt.module.address_crumbs.R.id.ll_select);
        org.junit.Assert.assertTrue("strip " + strip.getHeight(), strip.isShown() && strip.getHeight() < chart.getWindow().getDecorView().getHeight() / 4);
        // each pick a tile of its own, side by side within the strip
        androidx.recyclerview.widget.RecyclerView picks = find(strip, androidx.recyclerview.widget.RecyclerView.class);
        LeafTestSupport.shownTexts(chart.getWindow().getDecorView());
        org.junit.Assert.assertEquals(2, picks.getChildCount());
        View first = picks.getChildAt(0), second = picks.getChildAt(1);
        org.junit.Assert.assertTrue(first.getWidth() + " " + second.getLeft(), first.getWidth() > 0 && first.getWidth() < strip.getWidth() / 4
                && second.getLeft() >= first.getRight() && second.getRight() <= picks.getWidth());
        picksFillTheirTilesAndTheArrowListsThem(strip);

        // back on the picker's first screen, its strip's arrow shows and opens the picks
        chart.onBackPressed();
        View home = companies.getWindow().getDecorView();
        shownText(companies, "2个联系人");
        home.requestLayout(); // at the window's size
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        picksFillTheirTilesAndTheArrowListsThem(companies.findViewById(com.gt.module.address_book.R.id.ll_select));
        // its search's results take the department list's place, each row its tile beside the name
        View list = companies.findViewById(com.gt.module.address_book.R.id.sm_address);
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        int listHeight = list.getHeight();
        com.gt.library.widget.search.ChartSearchLayout box = find(home, com.gt.library.widget.search.ChartSearchLayout.class);
        box.editextView.setText("li");
        box.editextView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.TextView name = shownText(companies, "Bob Li");
        home.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View results = companies.findViewById(com.gt.module.address_book.R.id.search_container);
        int[] at = new int[2];
        results.getLocationInWindow(at);
        org.junit.Assert.assertTrue("results at " + at[1] + ", " + results.getHeight() + " high; the list at " + listAt[1] + ", " + listHeight + " high",
                at[1] == listAt[1] && results.getHeight() == listHeight);
        View row = name;
        while (row.getId() != com.gt.module.search.R.id.addressbook_item) row = (View) row.getParent();
        View tile = row.findViewById(com.gt.module.search.R.id.rl_photo);
        int[] n = new int[2], p = new int[2];
        name.getLocationInWindow(n);
        tile.getLocationInWindow(p);
        org.junit.Assert.assertTrue("row " + row.getHeight() + " high; name at " + n[0] + "," + n[1] + ", tile at " + p[0] + "," + p[1] + " " + tile.getWidth(),
                tile.getWidth() > 0 && n[0] >= p[0] + tile.getWidth() && n[1] < p[1] + tile.getHeight() && row.getHeight() < home.getHeight() / 5);
    }
}
