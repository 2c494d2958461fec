package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.gt.module.address_book.ui.AddressBookAddCardActivity;
import com.gt.module.address_book.ui.AutomaticCardDetailActivity;
import com.gt.module.address_book.ui.MyCradActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/** On 名片夹 alice opens her own card, the card adder and a card she keeps, by their rows; the card lists her leaders;
 * each card's row shows the name's letter on its round head. */
public class BusinessCardsTabTest extends MainScreenTestBase {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myCardAddCardAndACardRowOpen() throws Exception {
        SERVER.store().userByLoginOrPhone("alice").put("cards", JSON.parseArray(
                "[{\"id\": 1, \"cname\": \"Dan Chen\", \"phone\": \"13900000009\", \"company\": [{\"companyName\": \"Acme Trading\", \"posName\": \"Buyer\"}]},"
                + "{\"id\": 2, \"cname\": \"Eve Zhou\", \"phone\": \"13900000008\", \"company\": [{\"companyName\": \"Bolt Works\", \"posName\": \"Sales\"}]}]"));
        SERVER.store().userByLoginOrPhone("alice").put("secretaryOf", JSON.parseArray("[\"bob\", \"carol\"]")); // the leaders a card shows
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "名片夹");
        for (String name : new String[]{"Dan Chen", "Eve Zhou"}) { // each card's round head, its letter centred, beside the name
            android.widget.TextView head = (android.widget.TextView) tileBeside(screen, name, 40);
            assertTrue(head.getText() + " " + head.getGravity(), head.getText().toString().equals(name.substring(0, 1)) && head.getGravity() == android.view.Gravity.CENTER);
        }

        tapShown(screen, "我的名片");
        Activity mine = LeafTestSupport.startedActivity(main.getApplication(), MyCradActivity.class);
        assertTrue(LeafTestSupport.shownTexts(mine.getWindow().getDecorView()).toString(),
                LeafTestSupport.await(() -> LeafTestSupport.shownTexts(mine.getWindow().getDecorView()).contains("Alice Wang")));
        settle();
        java.util.List<String> shownOnCard = LeafTestSupport.shownTexts(mine.getWindow().getDecorView());
        assertTrue(shownOnCard.toString(), !shownOnCard.contains("刷新") && !shownOnCard.contains("数据加载中..."));
        MessagingTest.tap(mine.findViewById(com.gt.module.address_book.R.id.iv_my_editor_click)); // its edit entry: the card editor's web app
        com.welbefen.kit.plugin.web.MXWebActivity editor = MessagingTest.open(com.welbefen.kit.plugin.web.MXWebActivity.class);
        MessagingTest.shownText(editor, "Card Editor");
        mine.finish();

        tapShown(screen, "添加名片");
        Activity add = LeafTestSupport.startedActivity(main.getApplication(), AddressBookAddCardActivity.class);
        assertTrue(LeafTestSupport.shownTexts(add.getWindow().getDecorView()).toString(),
                LeafTestSupport.shownTexts(add.getWindow().getDecorView()).contains("手动录入"));
        add.finish();

        tapShown(screen, "Dan Chen");
        AutomaticCardDetailActivity card = LeafTestSupport.startedActivity(main.getApplication(), AutomaticCardDetailActivity.class);
        EditText phone = card.findViewById(com.gt.module.address_book.R.id.aced_type_phone_value);
        assertTrue(LeafTestSupport.await(() -> "13900000009".equals(phone.getText().toString())));
        assertEquals("Dan Chen", ((EditText) card.findViewById(com.gt.module.address_book.R.id.aced_type_name_value)).getText().toString());
        bothWholeOnScreen(card.getWindow().getDecorView(), "Bob Li", "Carol Zhang"); // alice's leaders, one under another
    }

    /** Loading the card holder deletes none of its cards, whatever their ids. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void openingTheCardHolderKeepsItsCards() throws Exception {
        SERVER.store().userByLoginOrPhone("alice").put("cards", JSON.parseArray("[{\"id\": 607, \"cname\": \"Dan Chen\", \"phone\": \"13900000009\"}]"));
        View screen = openMainScreenOf("alice").getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "名片夹");
        assertTrue(LeafTestSupport.await(() -> shown(screen, "Dan Chen") != null));
        settle();
        assertEquals(1, SERVER.store().userByLoginOrPhone("alice").getJSONArray("cards").size());
    }

    /** With twelve cards the letter index stands over the list at its end; touching W brings Sam Lee's and Wen Hu's cards into the list's view. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theLetterIndexBringsTheLastCardsIntoView() throws Exception {
        String[] names = {"Amy Bai", "Ben Cao", "Cai Dong", "Dan Chen", "Eve Zhou", "Fay Gu", "Gus He", "Han Jin", "Ivy Ke", "Jo Lu", "Sam Lee", "Wen Hu"};
        com.alibaba.fastjson.JSONArray cards = new com.alibaba.fastjson.JSONArray();
        for (int i = 0; i < names.length; i++) cards.add(JSON.parseObject("{\"id\": " + (i + 1) + ", \"cname\": \"" + names[i] + "\", \"phone\": \"139000000" + (10 + i) + "\"}"));
        SERVER.store().userByLoginOrPhone("alice").put("cards", cards);
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "名片夹");
        View list = (View) listRow(shown(screen, "Amy Bai")).getParent();
        com.gt.library.widget.view.LetterIndexView index = find((View) list.getParent(), com.gt.library.widget.view.LetterIndexView.class);
        relaid(main);
        assertTrue(index.getRight() == list.getRight() && index.getTop() >= list.getTop() && index.getBottom() <= list.getBottom() && index.getWidth() < list.getWidth() / 5);
        float x = index.getWidth() / 2f, y = index.getHeight() * 11.5f / 12; // W, the last of the twelve letters
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        relaid(main);
        View frame = (View) list.getParent(); // what of the list shows
        for (String name : new String[]{"Sam Lee", "Wen Hu"}) {
            android.widget.TextView card = shown(list, name);
            int[] at = new int[2], frameAt = new int[2];
            assertTrue(name + " not in the list", card != null);
            card.getLocationInWindow(at);
            frame.getLocationInWindow(frameAt);
            assertTrue(name + " at " + (at[1] - frameAt[1]) + " of " + frame.getHeight(), at[1] >= frameAt[1] && at[1] + card.getHeight() <= frameAt[1] + frame.getHeight());
        }
    }
}
