package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/**
 * The address-book tab shows its labelled tabs, not the voice overlay; 常用联系人 lists alice's favourites; 我的群组 reads;
 * the favourites and the search's history read.
 */
public class AddressBookTabsTest extends MainScreenTestBase {

    /** The tab's post label (主岗) opens the pop-up of alice's posts; a tap on 兼岗 switches her post. */
    @Test
    public void thePostPopUpListsAlicesPostsAndAPickSwitchesIt() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View tab = AppCenterTabJobsTest.openTab(main, "通讯录", "集团通讯录");
        settle();
        AppCenterTabJobsTest.switchAlicesPostInThePopUp(tab);
    }

    /** Each favourite's row at a phone's size: the 40dp picture beside the name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theFavouritesTabListsBobAndCarol() throws Exception {
        JSONArray favourites = new JSONArray();
        favourites.add(102);
        favourites.add(103);
        SERVER.store().userByLoginOrPhone("alice").put("subscriptions", favourites);
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        for (String tab : new String[]{"常用联系人", "我的群组", "我的部门", "所属公司", "集团通讯录"}) {
            assertTrue(tab, LeafTestSupport.await(() -> shown(screen, tab) != null));
        }
        assertFalse(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).contains("松手发送 ，上移取消"));

        tapShown(screen, "常用联系人");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shown(screen, "Bob Li") != null));
        tileBeside(screen, "Bob Li", 40);
        tileBeside(screen, "Carol Zhang", 40);
        // each under the name its title
        for (String[] person : new String[][]{{"Bob Li", "Engineer"}, {"Carol Zhang", "Sales Lead"}}) {
            android.widget.TextView title = shown(listRow(shown(screen, person[0])), person[1]);
            assertTrue(person[1] + " not under " + person[0], title != null && title.getTop() >= shown(screen, person[0]).getBottom());
        }
    }

    /**
     * The address-book search (the title bar's search, its 通讯录 tile) keeps each person opened from what it
     * found as a chip as wide as its words, the name's letter in a round tile beside the name, the chips side by side.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSearchHistoryShowsEachPersonAsAChip() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        settle();
        LeafTestSupport.shownTexts(screen);
        MessagingTest.tap(ChatRecordSearchTest.image(screen, android.R.drawable.ic_menu_search));
        View page = MessagingTest.open(com.gt.module.search.ui.SearchActivity.class).getWindow().getDecorView();
        tapShown(page, "通讯录");
        android.app.Activity search = MessagingTest.open(com.gt.module.search.ui.SearchListActivity.class);
        View list = search.getWindow().getDecorView();
        android.widget.EditText box = ChatRecordSearchTest.field(list);
        for (String[] person : new String[][]{{"Bob", "Bob Li"}, {"Carol", "Carol Zhang"}}) {
            box.setText(person[0]);
            box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            settle();
            tapShown(list, person[1]);
            MessagingTest.open(com.gt.module.personnel_details.ui.PersonnelDetailsActivity.class).finish();
            box.setText("");
        }
        android.widget.TextView letter = (android.widget.TextView) tileBeside(list, "Bob Li", 24);
        assertEquals("i", letter.getText().toString());
        View bob = listRow(letter), carol = listRow(tileBeside(list, "Carol Zhang", 24));
        assertTrue(carol.getRight() + " " + bob.getLeft() + ", " + carol.getTop() + " " + bob.getTop(), bob.getLeft() >= carol.getRight() && bob.getTop() == carol.getTop()
                && bob.getWidth() < ((View) bob.getParent()).getWidth() / 2);
    }

    /** 我的群组 lists alice's groups one under another, each its photo beside its name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myGroupsListsTheGroupsOneUnderAnother() throws Exception {
        SERVER.store().addConversation(101, java.util.Arrays.asList(101, 102, 103), "Plant visits");
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "我的群组");
        bothWholeOnScreen(screen, "Engineering", "Plant visits");
    }
}
