package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.address_book.ui.IMSelectPersonnelActivity;
import com.gt.module.address_book.ui.SelectAddressBookActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * The messages tab's "+" → 发起群聊 shows the picker's address-book row, which opens the address book
 * picker; alice picks bob and carol and taps the shown 完成, which hands them on. Each found person's round letter tile.
 */
public class PeoplePickerTest extends MainScreenTestBase {

    private static void pick(View screen, String search, String name) throws InterruptedException {
        ChartSearchLayout box = find(screen, ChartSearchLayout.class);
        box.editextView.setText(search);
        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search's results", LeafTestSupport.await(() -> { // in place of 常用联系人
            LeafTestSupport.shownTexts(screen);
            return shown(screen, "常用联系人") == null;
        }));
        // the found person's round tile, the name's last letter centred on it, beside the name
        android.widget.TextView letter = (android.widget.TextView) tileBeside(screen, name, 40);
        org.junit.Assert.assertEquals(name.substring(name.length() - 1), letter.getText().toString());
        org.junit.Assert.assertEquals(android.view.Gravity.CENTER, letter.getGravity());
        tapShown(screen, name);
    }

    @Test
    public void theAddressBookRowOpensAndDoneHandsThePicksOn() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "即时通");
        assertTrue(LeafTestSupport.await(() -> find(screen, AppMainTitleBar.class) != null));
        LeafTestSupport.shownTexts(screen);
        View plus = find(screen, AppMainTitleBar.class).getRightIcon();
        assertTrue("the + has no size", plus.isShown() && plus.getWidth() > 0);
        KitTestSupport.resetThrottles();
        plus.performClick();
        assertTrue("no menu", LeafTestSupport.await(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null));
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        tapShown(menu.getContentView(), "发起群聊");

        IMSelectPersonnelActivity picker = LeafTestSupport.startedActivity(main.getApplication(), IMSelectPersonnelActivity.class);
        View pickerScreen = picker.getWindow().getDecorView();
        tapShown(pickerScreen, "按组织架构选择");
        LeafTestSupport.startedActivity(main.getApplication(), SelectAddressBookActivity.class).finish();

        pick(pickerScreen, "bob", "Bob Li");
        pick(pickerScreen, "carol", "Carol Zhang");
        tapShown(pickerScreen, "完成");
        // the picks go to the messages tab, which creates the chat
        assertTrue("the picker stays open", LeafTestSupport.await(picker::isFinishing));
    }

    /** Alice, in no department, has no enterprise: once a search's box is emptied, 常用联系人 lists bob again. */
    @Test
    public void theFrequentContactsComeBackAfterASearchWithoutAnEnterprise() throws Exception {
        com.alibaba.fastjson.JSONObject alice = SERVER.store().userById(101);
        Object dept = alice.remove("deptId");
        try {
            GTMainActivity main = openMainScreenOf("alice");
            MessagingTest.messagesTab(main);
            MessagingTest.tap(find(main.getWindow().getDecorView(), AppMainTitleBar.class).getRightIcon());
            tapShown(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
            IMSelectPersonnelActivity picker = MessagingTest.open(IMSelectPersonnelActivity.class);
            View screen = picker.getWindow().getDecorView();
            MessagingTest.shownText(picker, "Bob Li");
            ChartSearchLayout box = find(screen, ChartSearchLayout.class);
            box.editextView.setText("carol");
            box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            MessagingTest.shownText(picker, "Carol Zhang");
            box.editextView.setText("");
            MessagingTest.shownText(picker, "常用联系人");
            MessagingTest.shownText(picker, "Bob Li");
        } finally {
            alice.put("deptId", dept);
        }
    }

    /** 常用联系人 lists bob, with whom alice chatted today (once, their secret chat aside), and a tap there picks him. */
    @Test
    public void theFrequentContactsListWhomAliceChattedWith() throws Exception {
        SERVER.store().addConversation(102, new java.util.ArrayList<>(java.util.Collections.singletonList(101)), null).put("secret", true);
        GTMainActivity main = openMainScreenOf("alice");
        MessagingTest.messagesTab(main);
        MessagingTest.tap(find(main.getWindow().getDecorView(), AppMainTitleBar.class).getRightIcon());
        tapShown(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
        IMSelectPersonnelActivity picker = MessagingTest.open(IMSelectPersonnelActivity.class);
        View screen = picker.getWindow().getDecorView();
        tapShown(screen, "Bob Li");
        java.util.List<String> shown = LeafTestSupport.shownTexts(screen);
        assertTrue(shown.toString(), shown.indexOf("常用联系人") < shown.indexOf("Bob Li") && shown.indexOf("Bob Li") == shown.lastIndexOf("Bob Li"));
        androidx.recyclerview.widget.RecyclerView picks = find(picker.findViewById(com.gt.module.address_book.R.id.ll_select), androidx.recyclerview.widget.RecyclerView.class);
        assertTrue("bob among the picks", LeafTestSupport.await(() -> picks.isShown() && picks.getChildCount() == 1));
    }
}
