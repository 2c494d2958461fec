package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.internal.App2AppBlankActivity;
import com.welbefen.kit.internal.contact.LocalContactListActivity;
import com.welbefen.kit.internal.contact.LocalContactListActivityTest;
import com.welbefen.kit.internal.im.ChatTestSupport;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.bean.LocationData;
import com.welbefen.kit.ui.chat.LocationActivity;
import com.welbefen.kit.ui.chat.LocationShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * A place and an address-book contact sent from the chat's + panel as bob's phone shows them, and the rows
 * of a plugin the phone does not know and of a message of an unknown kind. The address book and the map laid
 * out at a phone's size, and the place picker's current position first. The address book's letters readable.
 */
@Config(qualifiers = "w360dp-h640dp")
public class ChatPluginMessagesTest extends MainScreenTestBase {

    @Test
    public void aPlacePickedNearThePhoneReachesBobWhoseRowOpensTheMapThere() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        Application app = RuntimeEnvironment.getApplication();
        LocationActivity picker = placePicker(chat);
        View screen = picker.getWindow().getDecorView();
        // the current position (its address) first and the nearest place under it, whichever of the address
        // and the places answered first
        android.widget.ListView places = picker.findViewById(R.id.list);
        assertTrue(LeafTestSupport.shownTexts(places).toString(), LeafTestSupport.await(() -> {
            List<String> rows = LeafTestSupport.shownTexts(places);
            return rows.indexOf("88 Harbour Road") >= 0 && rows.indexOf("88 Harbour Road") < rows.indexOf("Harbour Tower")
                    && rows.indexOf("Harbour Tower") < rows.indexOf("Riverside Cafe");
        }));
        // the places near the phone, nearest first, none still loading
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() ->
                LeafTestSupport.shownTexts(screen).contains("Riverside Cafe") && !LeafTestSupport.shownTexts(screen).contains("正在加载…")));
        // (a look lays the list out larger: its footer shows and asks for the next page)
        MainScreenTestBase.relaid(picker);
        assertTrue(LeafTestSupport.await(() -> MessagingTest.textView(screen, "正在加载…") == null));
        MessagingTest.tap(MessagingTest.textView(screen, "Riverside Cafe"));
        MessagingTest.tap(MessagingTest.textView(screen, "发送"));
        shadowOf(chat).receiveResult(new Intent(chat, LocationActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        String[] sent = {null};
        assertTrue(LeafTestSupport.await(() -> (sent[0] = bodyOf("mx_location")) != null));
        JSONObject place = JSONObject.parseObject(JSONObject.parseObject(sent[0]).getString("data"));
        assertEquals(sent[0], "12 River Street", place.getString("MXLocationAddress"));
        assertEquals(31.2315, place.getDoubleValue("MXLatitude"), 1e-6);

        // bob's phone shows the message alice's phone sent (here pushed back to hers): a location row with its map, no
        // empty views under it, and a tap opens the map at the place
        ChatTestSupport.push(app, SERVER.store(), "bob", 501, sent[0], "plugin_message");
        ViewGroup list = chat.findViewById(R.id.listview);
        List<View> rows = rowsWith(list, "Riverside Cafe", 2);
        View bobs = rows.get(1);
        assertTrue(bobs.findViewById(R.id.location_image).isShown());
        for (int id : new int[]{R.id.ll_custom_bg, R.id.filter_indicator, R.id.docview_share_link}) {
            assertFalse(bobs.findViewById(id).isShown());
        }
        MessagingTest.tap(MessagingTest.textView(bobs, "Riverside Cafe"));
        LocationShowActivity map = MessagingTest.open(LocationShowActivity.class);
        LocationData shown = (LocationData) map.getIntent().getSerializableExtra(LocationShowActivity.INTENT_PARAMS);
        assertEquals(31.2315, shown.latitude, 1e-6);
        assertEquals(121.4751, shown.longitude, 1e-6);
        // the title bar over the map, which fills the middle, and the place's name over its address under it
        TextView titleText = MessagingTest.shownText(map, "位置"), nameText = MessagingTest.shownText(map, "Riverside Cafe");
        TextView addressText = MessagingTest.shownText(map, "12 River Street");
        MainScreenTestBase.relaid(map);
        android.graphics.Rect back = MessagingTest.bounds(map.findViewById(R.id.back_btn)), more = MessagingTest.bounds(map.findViewById(R.id.more_btn));
        android.graphics.Rect title = MessagingTest.bounds(titleText), drawn = MessagingTest.bounds(((ViewGroup) map.findViewById(R.id.map_view)).getChildAt(0));
        android.graphics.Rect name = MessagingTest.bounds(nameText), address = MessagingTest.bounds(addressText);
        int window = map.getWindow().getDecorView().getHeight();
        assertTrue(back + " " + title + " " + more + " over " + drawn, back.bottom <= drawn.top && more.bottom <= drawn.top && back.right <= title.left
                && title.right <= more.left && back.top == more.top && more.right == map.getWindow().getDecorView().getWidth());
        assertTrue(drawn + " in " + window + ", over " + name + " over " + address, drawn.height() > window / 2 && drawn.bottom <= name.top
                && name.bottom <= address.top && address.bottom <= window);
    }

    /** A place sent from a second chat with bob, opened from his picture's 发消息 over the first, is sent once. */
    @Test
    public void aPlaceSentFromASecondChatWithBobIsNotSentAgainByTheFirst() throws Exception {
        MessagingTest.tap(MessagingTest.row(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li").findViewById(R.id.rl_root));
        long sent = SERVER.store().messagesOf(501).size();
        ActivityController<ConversationActivity> first = Robolectric.buildActivity(ConversationActivity.class, MessagingTest.started(ConversationActivity.class)).setup();
        MessagingTest.tap(MessagingTest.row(first.get().findViewById(R.id.listview), "Hi Alice").findViewById(R.id.user_avatar));
        Activity bob = MessagingTest.open(com.gt.module.personnel_details.ui.PersonnelDetailsActivity.class);
        MessagingTest.tap(MessagingTest.shownText(bob, "发消息"));
        first.pause().stop(); // the system's part: the first chat under the screens over it
        ActivityController<ConversationActivity> second = Robolectric.buildActivity(ConversationActivity.class, MessagingTest.started(ConversationActivity.class)).setup();
        LocationActivity picker = placePicker(second.get());
        MessagingTest.tap(MessagingTest.shownText(picker, "Bridge Bookshop"));
        MessagingTest.tap(MessagingTest.shownText(picker, "发送"));
        shadowOf(second.get()).receiveResult(new Intent(second.get(), LocationActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).size() == sent + 1));

        // back twice: the first chat shows the place and does not send it again
        second.pause().stop().destroy();
        bob.finish();
        first.restart().resume();
        rowsWith(first.get().findViewById(R.id.listview), "Bridge Bookshop", 1);
        waitAWhile(1000); // for what the first chat would send
        assertEquals(sent + 1, SERVER.store().messagesOf(501).size());
    }

    /** Lets the given time pass on the main looper's clock and the server's, in steps of 50 ms. */
    private static void waitAWhile(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** 位置 opened from the chat's + panel, the system's part done: alice allowed the location when asked, and the phone knows where it is. */
    private static LocationActivity placePicker(ConversationActivity chat) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2306);
        here.setLongitude(121.4740);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MessagingTest.tap(chat.findViewById(R.id.more_btn));
        MessagingTest.tap(MessagingTest.shownText(chat, "位置"));
        return MessagingTest.open(LocationActivity.class);
    }

    /** The place picker's foot, dragged into sight, asks for the next pages until one brings no places, then no more (nor while a finger rests there). */
    @Test
    public void thePlacePickerAsksForPagesUntilOneBringsNoPlaces() throws Exception {
        LocationActivity picker = placePicker(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li"));
        android.widget.ListView places = picker.findViewById(R.id.list);
        int ends = places.getHeaderViewsCount() + 1; // the header row and the footer
        assertTrue(LeafTestSupport.await(() -> places.getAdapter() != null && places.getAdapter().getCount() == ends + 21)); // here and 20 places
        MainScreenTestBase.relaid(picker);
        // alice drags the list up to its foot: page 2 brings the seed's 21st place, page 3 none
        for (int i = 0; i < 40 && !(places.getAdapter().getCount() == ends + 22 && MessagingTest.textView(places, "查看更多") != null); i++) {
            AppCenterTabJobsTest.dragUp(places);
            assertTrue(LeafTestSupport.await(() -> MessagingTest.textView(places, "正在加载…") == null));
        }
        assertTrue(MessagingTest.textView(places, "Airport Hotel") != null);
        // the foot then offers more and asks no further; a drag that starts there and rests asks once, not
        // again on the layout of each page that brings none
        long t = android.os.SystemClock.uptimeMillis();
        float x = places.getWidth() / 2f, y = places.getHeight() * 0.6f;
        places.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            places.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        waitAWhile(1000);
        assertTrue("page " + org.robolectric.util.ReflectionHelpers.getField(picker, "pageNumber"), MessagingTest.textView(places, "查看更多") != null);
        assertEquals(4, (int) org.robolectric.util.ReflectionHelpers.getField(picker, "pageNumber"));
    }

    /** After 搜索 moves the map, the new spot's foot asks for its own second page (the spot's farthest place). */
    @Test
    public void afterASearchThePlacePickersFootBringsTheNewSpotsSecondPage() throws Exception {
        LocationActivity picker = placePicker(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li"));
        android.widget.ListView places = picker.findViewById(R.id.list);
        int ends = places.getHeaderViewsCount() + 1;
        assertTrue(LeafTestSupport.await(() -> places.getAdapter() != null && places.getAdapter().getCount() == ends + 21));
        dragToThe(places, "Airport Hotel"); // the phone's spot paged
        MessagingTest.tap(MessagingTest.shownText(picker, "搜索"));
        ((TextView) picker.findViewById(R.id.search_input)).setText("North");
        MessagingTest.tap(MessagingTest.shownText(picker, "North Station"));
        // the station's first page: its address and its 20 nearest places, the airport not among them
        assertTrue(LeafTestSupport.shownTexts(places).toString(), LeafTestSupport.await(() ->
                places.getAdapter().getCount() == ends + 21 && MessagingTest.textView(places, "1 Station Square") != null));
        dragToThe(places, "Airport Hotel");
    }

    /** alice drags the picker's places up until a place shows, the foot asking for the pages under it. */
    private static void dragToThe(android.widget.ListView places, String place) throws InterruptedException {
        MainScreenTestBase.relaid((Activity) places.getContext());
        for (int i = 0; i < 40 && MessagingTest.textView(places, place) == null; i++) {
            AppCenterTabJobsTest.dragUp(places);
            assertTrue(LeafTestSupport.await(() -> MessagingTest.textView(places, "正在加载…") == null));
        }
        assertTrue(place + " not in " + LeafTestSupport.shownTexts(places) + ", page " + org.robolectric.util.ReflectionHelpers.getField(
                places.getContext(), "pageNumber"), MessagingTest.textView(places, place) != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aContactPickedFromTheAddressBookIsSentAsACardBobsPhoneShows() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Robolectric.setupContentProvider(LocalContactListActivityTest.PhoneBook.class));

        MessagingTest.tap(chat.findViewById(R.id.more_btn));
        MessagingTest.tap(MessagingTest.shownText(chat, "名片"));
        Activity asking = MessagingTest.open(App2AppBlankActivity.class);
        LocalContactListActivity book = MessagingTest.open(LocalContactListActivity.class);
        bookLaidOut(book);
        MessagingTest.tap(MessagingTest.shownText(book, "Dan Wu"));
        MessagingTest.tap(MessagingTest.shownText(book, "确定"));
        shadowOf(asking).receiveResult(new Intent(asking, LocalContactListActivity.class), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());

        String[] sent = {null};
        assertTrue(LeafTestSupport.await(() -> (sent[0] = bodyOf("contact_card")) != null));
        JSONObject card = JSONObject.parseObject(JSONObject.parseObject(sent[0]).getString("data"));
        assertEquals("Dan Wu", card.getString("name"));
        assertEquals("13900000001", card.getString("mobile"));

        ChatTestSupport.push(app, SERVER.store(), "bob", 501, sent[0], "plugin_message");
        List<View> rows = rowsWith(chat.findViewById(R.id.listview), "Dan Wu", 2);
        assertTrue(LeafTestSupport.shownTexts(rows.get(1)).containsAll(java.util.Arrays.asList("13900000001", "电话名片")));
    }

    /** A card of a phone contact saved with a number alone: the card JSON carries no name. */
    @Test
    public void aContactCardWithoutANameShowsItsNumber() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        JSONObject data = new JSONObject();
        data.put("mobile", "13900000002");
        JSONObject body = new JSONObject();
        body.put("key", "contact_card");
        body.put("data", data.toJSONString());
        ChatTestSupport.push(RuntimeEnvironment.getApplication(), SERVER.store(), "bob", 501, body.toJSONString(), "plugin_message");
        List<View> rows = rowsWith(chat.findViewById(R.id.listview), "13900000002", 1);
        assertTrue(LeafTestSupport.shownTexts(rows.get(0)).contains("电话名片"));
    }

    @Test
    public void aPluginThePhoneDoesNotKnowAndAnUnknownKindReadOnTheirBubbles() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        Application app = RuntimeEnvironment.getApplication();
        // sent from alice's other device, and by bob
        ChatTestSupport.push(app, SERVER.store(), "alice", 501, "{\"key\":\"vote\",\"data\":\"{}\"}", "plugin_message");
        ChatTestSupport.push(app, SERVER.store(), "bob", 501, "Which day?", "vote_message");
        ViewGroup list = chat.findViewById(R.id.listview);
        List<View> rows = rowsWith(list, "暂不支持查看该消息", 2);
        MainScreenTestBase.relaid(chat);
        TextView sentNotice = MessagingTest.textView(rows.get(0), "暂不支持查看该消息");
        assertTrue(sentNotice.getWidth() + "x" + sentNotice.getHeight(), sentNotice.getWidth() > 0 && sentNotice.getHeight() > 0);
        for (int id : new int[]{R.id.ll_custom_bg, R.id.filter_indicator, R.id.docview_share_link}) {
            assertFalse(rows.get(0).findViewById(id).isShown());
        }
        TextView unknown = MessagingTest.textView(rows.get(1), "暂不支持查看该消息");
        assertEquals(app.getColor(R.color.black), unknown.getCurrentTextColor());
    }

    /**
     * The address book as the kit's pickers are: the title bar (back, title, 确定) over the search row, the
     * list filling the rest with the letters at its right edge; each row its letter over [check, name over number].
     */
    private static void bookLaidOut(LocalContactListActivity book) throws InterruptedException {
        View screen = book.getWindow().getDecorView();
        TextView okText = MessagingTest.shownText(book, "确定"), dan = MessagingTest.shownText(book, "Dan Wu");
        View row = dan;
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        TextView letterText = MessagingTest.textView(row, "D"), numberText = MessagingTest.textView(row, "13900000001");
        MainScreenTestBase.bothWholeOnScreen(screen, "Dan Wu", "Eve Sun");
        MainScreenTestBase.relaid(book);
        android.graphics.Rect back = MessagingTest.bounds(book.findViewById(R.id.title_left_button)), ok = MessagingTest.bounds(okText);
        android.graphics.Rect search = MessagingTest.bounds(book.findViewById(R.id.search_input)), list = MessagingTest.bounds(book.findViewById(R.id.contact_list));
        android.graphics.Rect letters = MessagingTest.bounds(book.findViewById(R.id.index_bar));
        assertTrue(back + " " + ok + " over " + search + " over " + list, back.top == ok.top && back.right < ok.left && ok.right == screen.getWidth()
                && ok.bottom <= search.top && search.bottom <= list.top && list.bottom == screen.getHeight());
        assertTrue(letters + " at the right of " + list, letters.right == list.right && letters.width() < list.width() / 8);
        ViewGroup index = book.findViewById(R.id.index_bar); // each letter's size within its cell
        for (int i = 0; i < index.getChildCount(); i++) {
            TextView cell = (TextView) index.getChildAt(i);
            assertTrue(cell.getText() + " of " + cell.getTextSize() + " px in " + cell.getHeight(), cell.getTextSize() <= cell.getHeight());
        }
        android.graphics.Rect letter = MessagingTest.bounds(letterText), check = MessagingTest.bounds(row.findViewById(R.id.selectIcon));
        android.graphics.Rect name = MessagingTest.bounds(dan), number = MessagingTest.bounds(numberText);
        assertTrue(letter + " over " + check + " beside " + name + " over " + number, letter.bottom <= check.top && letter.bottom <= name.top
                && check.right <= name.left && name.bottom <= number.top && name.left == number.left && check.top < number.bottom && name.top < check.bottom);
    }

    /** The plugin body of the newest message of the chat with bob on the server with the key, or null. */
    private static String bodyOf(String key) {
        String body = null;
        for (JSONObject m : SERVER.store().messagesOf(501)) {
            if ("plugin_message".equals(m.getString("messageType")) && key.equals(JSONObject.parseObject(m.getString("body")).getString("key"))) {
                body = m.getString("body");
            }
        }
        return body;
    }

    /** The rows of the chat that show the text, once there are as many as asked for, from the top. */
    private static List<View> rowsWith(ViewGroup list, String text, int count) throws InterruptedException {
        List<View> rows = new ArrayList<>();
        assertTrue(text + " not " + count + " times in " + LeafTestSupport.shownTexts(list), LeafTestSupport.await(() -> {
            rows.clear();
            LeafTestSupport.shownTexts(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (LeafTestSupport.shownTexts(list.getChildAt(i)).toString().replace('\u00a0', ' ').contains(text)) rows.add(list.getChildAt(i));
            }
            return rows.size() == count;
        }));
        return rows;
    }
}
