package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.conversation_category.activity.ConversationCategoryActivity;
import com.gt.conversation_category.activity.ConversationSubscriptionCardActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationAtPersonActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** Messaging as alice meets it, from the messages tab (即时通) of the main screen, by taps on what shows. */
public class MessagingTest extends MainScreenTestBase {

    @org.junit.Before
    public void fromTheSeed() throws Exception {
        stubserver.StubServerRule.server().reset(); // each test from the seed: what one changes the next doesn't see
    }

    @Test
    public void aCardMessageShowsItsTitleInTheListAndInItsCategory() throws Exception {
        RecyclerView list = messagesTab(openMainScreenOf("alice"));
        View news = row(list, "Company news");
        assertEquals("Plant output up 8%", this.<TextView>view(news, com.welbefen.kit.R.id.conversation_lastmsg).getText().toString());

        ConversationCategoryActivity category = category(news);
        View daily = row(find(category.getWindow().getDecorView(), RecyclerView.class), "Daily report");
        assertTrue(LeafTestSupport.shownTexts(daily).toString(), LeafTestSupport.shownTexts(daily).contains("Plant output up 8%"));
    }

    /** A row's last message takes the row's width, not half of it beside an empty twin. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aRowsLastMessageShowsWholeAcrossTheRow() throws Exception {
        RecyclerView list = messagesTab(openMainScreenOf("alice"));
        View engineering = row(list, "Welcome to the engineering group");
        list.requestLayout(); // at the window's size again
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView last = view(engineering, com.welbefen.kit.R.id.conversation_lastmsg);
        assertEquals(View.GONE, engineering.findViewById(com.welbefen.kit.R.id.conversation_last_message).getVisibility());
        assertEquals(last.getText() + " " + last.getWidth(), 0, last.getLayout().getEllipsisCount(0));
    }

    /** A chat is deleted from its row's swipe menu, whose white 删除 reads on its fill. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aChatIsDeletedFromItsSwipeMenuWhoseWordReadsOnItsFill() throws Exception {
        RecyclerView list = messagesTab(openMainScreenOf("alice"));
        View bob = row(list, "Bob Li");
        list.requestLayout(); // at the window's size again
        shadowOf(android.os.Looper.getMainLooper()).idle();
        swipeLeft(bob);
        TextView delete = textView(bob, "删除");
        bounds(delete); // the swipe brought it on screen
        int fill = ((android.graphics.drawable.ColorDrawable) ((View) delete.getParent()).getBackground()).getColor();
        double contrast = (luminance(delete.getCurrentTextColor()) + 0.05) / (luminance(fill) + 0.05);
        assertTrue("white on " + Integer.toHexString(fill) + ": " + contrast, contrast >= 4.5);
        tap(delete);
        assertTrue(LeafTestSupport.await(() -> !LeafTestSupport.shownTexts(list).contains("Bob Li")));
    }

    /** Company news opens on its card: the picture cropped to a fixed height, the words on the first screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void companyNewsShowsItsCardsWordsBesideThePictureOnTheFirstScreen() throws Exception {
        tap(row(messagesTab(openMainScreenOf("alice")), "Company news").findViewById(com.welbefen.kit.R.id.rl_root));
        Activity cards = open(ConversationSubscriptionCardActivity.class);
        View picture = cards.findViewById(com.gt.conversation_category.R.id.img_card);
        android.widget.ImageView avatar = find(listRow(shownText(cards, "Daily report")), android.widget.ImageView.class);
        assertTrue(LeafTestSupport.await(() -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)); // the conversation's picture
        bothWholeOnScreen(cards.getWindow().getDecorView(), "Daily report", "Plant output up 8%");
        assertTrue(picture.getHeight() + " of " + cards.getWindow().getDecorView().getHeight(), picture.getHeight() < cards.getWindow().getDecorView().getHeight() / 3);
    }

    /** A finger drawn leftwards across the view, as the window hands the touches down. */
    static void swipeLeft(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f, from = at[0] + v.getWidth() * 0.9f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, from - v.getWidth() * 0.07f * i, y, 0));
        }
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, from - v.getWidth() * 0.7f, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** A colour's relative luminance, as contrast ratios reckon it. */
    private static double luminance(int color) {
        double l = 0;
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
            l += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    @Test
    public void aCategorysConversationOpensOnATap() throws Exception {
        ConversationCategoryActivity category = category(row(messagesTab(openMainScreenOf("alice")), "Company news"));
        View daily = row(find(category.getWindow().getDecorView(), RecyclerView.class), "Daily report");
        KitTestSupport.resetThrottles();
        tap(clickable(daily));
        Intent chat = started(ConversationActivity.class);
        assertEquals("Daily report", ((Conversation) chat.getSerializableExtra("conversation_object")).getConversation_name());
    }

    @Test
    public void aPushedMessageThatMentionsAliceListsItsChatUnderAtMe() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = messagesTab(main);
        push("bob", 502, "@Alice Wang please review the build");
        row(list, "@Alice Wang please review the build");
        tap(shownText(main, "@我(1)"));
        row(list, "Engineering");
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aChatRowShowsItsTimeAndTextApart() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        View row = row(chat.findViewById(com.welbefen.kit.R.id.listview), "Hi Alice");
        chat.findViewById(com.welbefen.kit.R.id.listview).requestLayout(); // at the window's size again
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.graphics.Rect time = bounds(row.findViewById(com.welbefen.kit.R.id.message_time));
        android.graphics.Rect text = bounds(row.findViewById(com.welbefen.kit.R.id.message_text));
        assertFalse(time + " " + text, android.graphics.Rect.intersects(time, text));
    }

    /** Each row's avatar stands beside its bubble, a received one at the left, a sent one at the right. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aChatsRowsHoldTheAvatarBesideTheBubbleAndSentOnesStandRight() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("coming");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        ViewGroup list = chat.findViewById(com.welbefen.kit.R.id.listview);
        row(list, "coming");
        list.requestLayout(); // at the window's size again
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.graphics.Rect[] avatar = new android.graphics.Rect[2], bubble = new android.graphics.Rect[2];
        String[] texts = {"Hi Alice", "coming"};
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(com.welbefen.kit.R.id.message_text);
            int k = text == null ? -1 : java.util.Arrays.asList(texts).indexOf(text.getText().toString().replace('\u00a0', ' '));
            if (k < 0) continue;
            avatar[k] = bounds(list.getChildAt(i).findViewById(com.welbefen.kit.R.id.user_avatar));
            bubble[k] = bounds(list.getChildAt(i).findViewById(com.welbefen.kit.R.id.message_text_container));
            assertTrue(bubble[k] + " holds the text " + bounds(text), bubble[k].contains(bounds(text)));
            assertTrue(avatar[k] + " on the bubble's line " + bubble[k], avatar[k].top < bubble[k].bottom && bubble[k].top < avatar[k].bottom);
        }
        assertTrue(avatar[0] + " left of " + bubble[0], avatar[0].right <= bubble[0].left);
        assertTrue(bubble[1] + " left of " + avatar[1], bubble[1].right <= avatar[1].left);
        assertTrue(bubble[0] + " left of the sent " + bubble[1], bubble[0].right < bubble[1].right && bubble[0].left < bubble[1].left);
    }

    @Test
    public void aSentMessageReadsUnreadUntilBobReadsIt() throws Exception {
        RecyclerView tab = messagesTab(openMainScreenOf("alice"));
        ConversationActivity chat = chat(tab, "Bob Li");
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("are you there");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> "are you there".equals(m.getString("body")))));
        MainScreenTestBase.settle();
        ViewGroup list = chat.findViewById(com.welbefen.kit.R.id.listview);
        row(list, "are you there");
        assertEquals("未读", readMark(list, "are you there"));

        // bob's phone reads it: alice's open chat turns it 已读, and so does the chat opened again
        int sent = SERVER.store().messagesOf(501).stream().filter(m -> "are you there".equals(m.getString("body"))).findFirst().get().getIntValue("id");
        as("bob", "POST", "/api/v1/messages/receipt", "message_ids=" + sent);
        assertTrue(readMark(list, "are you there"), heard(() -> "已读".equals(readMark(list, "are you there"))));
        chat.finish();
        ViewGroup again = chat(tab, "Bob Li").findViewById(com.welbefen.kit.R.id.listview);
        row(again, "are you there");
        assertEquals("已读", readMark(again, "are you there"));
    }

    /**
     * Text typed in a chat and left unsent reads "[草稿] …" on the chat's row; once sent, the row reads it.
     * The drafted chat, the list's last, moves up by the draft's time.
     */
    @Test
    public void aTypedDraftShowsOnTheChatsRowUntilItIsSent() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView tab = messagesTab(main);
        ConversationActivity chat = chat(tab, "Engineering");
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("lunch at one");
        leave(chat, main);
        View drafted = row(tab, "[草稿] lunch at one");
        assertTrue(LeafTestSupport.shownTexts(tab).toString(), tab.indexOfChild(drafted) < tab.indexOfChild(row(tab, "Bob Li")));

        chat = chat(tab, "Engineering");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        leave(chat, main);
        assertFalse(LeafTestSupport.shownTexts(row(tab, "lunch at one")).toString().contains("[草稿]"));
    }

    /** Back from a chat to the main screen: the chat paused and closed, the main screen resumed. */
    private static void leave(ConversationActivity chat, GTMainActivity main) throws InterruptedException {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, chat, "performPause");
        chat.finish();
        backOn(main);
        MainScreenTestBase.settle();
    }

    /**
     * A wait for what comes through the server's push and the app's own threads (a read, a rename, a picture sent or
     * received): a machine loaded with other work slows those, so the wait holds up to half a minute by its clock.
     */
    static boolean heard(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 30_000;
        while (!LeafTestSupport.await(condition)) {
            if (System.currentTimeMillis() > until) return false;
        }
        return true;
    }

    /** The read mark of the shown row with the text, or null. */
    private static String readMark(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LeafTestSupport.shownTexts(list.getChildAt(i)).toString().replace('\u00a0', ' ').contains(text)) {
                return String.valueOf(list.getChildAt(i).<TextView>findViewById(com.welbefen.kit.R.id.mx_message_read_marker).getText());
            }
        }
        return null;
    }

    @Test
    public void aMessageIsFavouritedFromItsLongPressMenu() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        View row = row(chat.findViewById(com.welbefen.kit.R.id.listview), "Hi Alice");
        assertTrue(row.findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("收藏");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().list("favorites").stream()
                .anyMatch(f -> "Hi Alice".equals(((JSONObject) f).getString("title")))));
    }

    @Test
    public void aRevokedMessageAndTheForwardPickerReadAsTheAppsOtherTexts() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        ViewGroup list = chat.findViewById(com.welbefen.kit.R.id.listview);
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("wrong chat");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        android.widget.ListAdapter rows = ((android.widget.ListView) list).getAdapter();
        assertTrue(LeafTestSupport.await(() -> { // sent: the server has it and the row is marked so
            for (int i = 0; i < rows.getCount(); i++) {
                com.welbefen.kit.internal.common.bean.im.ConversationMessage m = (com.welbefen.kit.internal.common.bean.im.ConversationMessage) rows.getItem(i);
                if ("wrong chat".equals(m.getBody_text()) && m.getMessageSendState() == 0 && m.getMessage_id() > 0) return true;
            }
            return false;
        }));
        assertTrue(row(list, "wrong chat").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("撤回");
        row(list, "你撤回了一条消息");

        assertTrue(row(list, "Hi Alice").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("转发");
        Activity forward = open(com.welbefen.kit.internal.im.ConversationSelecterActivity.class);
        shownText(forward, "创建新聊天");
        android.graphics.Rect forwardRows = bounds(forward.findViewById(com.welbefen.kit.R.id.list));
        assertTrue("the 搜索 bar above the rows", bounds(shownText(forward, "搜索")).bottom <= forwardRows.top);
        View forwardList = forward.findViewById(com.welbefen.kit.R.id.list);
        assertEquals("the rows at the screen's width", ((View) forwardList.getParent()).getWidth(), forwardList.getWidth());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theMultiChoicePickerListsTheChatsAndItsCancelCloses() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        assertTrue(row(chat.findViewById(com.welbefen.kit.R.id.listview), "Hi Alice").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("转发");
        tap(shownText(open(com.welbefen.kit.internal.im.ConversationSelecterActivity.class), "多选"));
        Activity multi = open(com.welbefen.kit.internal.im.ConversationMultipleChoiceSelecterActivity.class);
        TextView[] group = {null}; // a row of some size in the phone's window (shownText lays the screen out larger)
        assertTrue("no row of Engineering of some size", LeafTestSupport.await(() -> (group[0] = textView(multi.getWindow().getDecorView(), "Engineering")) != null && group[0].getHeight() > 0));
        tap(group[0]);
        tap(shownText(multi, "取消"));
        assertTrue(multi.isFinishing());
    }

    /** A record bob forwards to the group opens from its bubble, its messages one under another. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aForwardedRecordListsItsMessagesOneUnderAnother() throws Exception {
        int welcome = SERVER.store().messagesOf(502).get(0).getIntValue("id"), hi = SERVER.store().messagesOf(501).get(0).getIntValue("id");
        as("bob", "POST", "/api/v1/conversations/502/messages", "forward_msg_ids=" + welcome + "," + hi + "&message_type=forward_message");
        RecyclerView tab = messagesTab(openMainScreenOf("alice"));
        String last = LeafTestSupport.shownTexts(row(tab, "Engineering")).toString(); // the record's label, not its JSON
        assertTrue(last, last.contains("[聊天记录]") && !last.contains("{"));
        ConversationActivity chat = chat(tab, "Engineering");
        tap(shownView(row(chat.findViewById(com.welbefen.kit.R.id.listview), "Alice Wang和Bob Li的聊天记录"), com.welbefen.kit.R.id.mxClickArea));
        Activity record = open(com.welbefen.kit.internal.im.MessageForwardDetailActivity.class);
        shownText(record, "Alice Wang和Bob Li的聊天记录");
        bothWholeOnScreen(record.getWindow().getDecorView(), "Welcome to the engineering group", "Hi Alice");
        bothWholeOnScreen(record.getWindow().getDecorView(), "Alice Wang", "Bob Li"); // the senders' names, as they read
    }

    @Test
    public void myCollectionListsWhatAliceFavourited() throws Exception {
        JSONObject favourite = new JSONObject(); // a message alice favourited before
        favourite.put("id", 1); favourite.put("owner_id", 101); favourite.put("message_id", 1); favourite.put("sender_id", 102);
        favourite.put("message_type", "text_message"); favourite.put("title", "Hi Alice"); favourite.put("conversation_id", "501");
        favourite.put("created_at", stubserver.Store.now());
        SERVER.store().list("favorites").add(favourite);
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(photo(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class)));
        Activity profile = open(com.welbefen.kit.internal.person.CurrentUserProfileActivity.class);
        tap(profile.findViewById(com.welbefen.kit.R.id.account_collection));
        Activity collection = open(com.gt.view.person.ChatCollectionActivity.class);
        shownText(collection, "Hi Alice");
        MainScreenTestBase.settle();
        assertEquals("listed once", 1, java.util.Collections.frequency(LeafTestSupport.shownTexts(collection.getWindow().getDecorView()), "Hi Alice"));
    }

    /** Alice's favourite as the stand-in keeps it (sent by bob or carol, in their chat with her). */
    private static void favourite(String type, String title, String more) {
        JSONObject f = more == null ? new JSONObject() : JSON.parseObject(more);
        int id = SERVER.store().list("favorites").size() + 1;
        f.put("id", id); f.put("owner_id", 101); f.put("message_id", id); f.put("sender_id", 102 + id % 2);
        f.put("message_type", type); f.put("title", title); f.put("conversation_id", "501");
        f.put("created_at", stubserver.Store.now());
        SERVER.store().list("favorites").add(f);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myCollectionShowsEachKindARowApieceAtAPhonesSize() throws Exception {
        for (int k = 0; k < 2; k++) { // two of each kind
            favourite("file", "handbook" + k + ".pdf", "{\"file_name\":\"handbook" + k + ".pdf\",\"file_size\":20480,\"content_type\":\"application/pdf\"}");
            favourite("image", "photo", "{\"thumbnail_url\":\"/img/photo" + k + ".png\"}");
            favourite("video", "clip", "{\"thumbnail_url\":\"/img/clip" + k + ".png\",\"file_name\":\"clip" + k + ".mp4\"}");
            favourite("link", "Expenses claim " + k, "{\"url\":\"http://example.com/claim/" + k + "\"}");
            favourite("plugin_message", "{\"key\":\"mx_location\",\"data\":\"{\\\"MXLocationName\\\":\\\"Head office " + k
                    + "\\\",\\\"MXLocationAddress\\\":\\\"1 Main Street\\\"}\"}", null);
            favourite("forward_message", "{\"body_text\":[{\"id\":1,\"sender_id\":102,\"message_type\":\"text_message\",\"body\":\"Plan for day " + k
                    + "\"}],\"forward_from_conv_info\":{\"multi\":false},\"forward_senders\":[{\"id\":102,\"name\":\"Bob Li\"}]}", null);
        }
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(photo(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class)));
        tap(open(com.welbefen.kit.internal.person.CurrentUserProfileActivity.class).findViewById(com.welbefen.kit.R.id.account_collection));
        Activity collection = open(com.gt.view.person.ChatCollectionActivity.class);
        RecyclerView pages = find(collection.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView[] rows = {null}; // the 全部 page's rows, once they show
        assertTrue(LeafTestSupport.await(() -> pages.getChildCount() > 0 && (rows[0] = find(pages.getChildAt(0), RecyclerView.class)) != null && rows[0].getChildCount() > 0));
        RecyclerView list = rows[0];
        java.util.Set<String> seen = new java.util.HashSet<>();
        float dp = collection.getResources().getDisplayMetrics().density;
        for (int scroll = 0; scroll < 12 && seen.size() < 6; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
                View root = row.getRoot();
                assertTrue(row.getClass().getSimpleName() + " is " + root.getHeight() / dp + "dp high", root.getHeight() > 0 && root.getHeight() < list.getHeight() / 3);
                View delete = ((ViewGroup) root).getChildAt(1);
                assertTrue("删除 waits behind the swipe", delete.getLeft() >= root.getWidth() && "删除".contentEquals(((TextView) delete).getText()));
                View picture = null;
                if (row instanceof com.welbefen.kit.databinding.ItemFileTypeBinding) {
                    TextView name = textView(root, "handbook0.pdf") != null ? textView(root, "handbook0.pdf") : textView(root, "handbook1.pdf");
                    assertTrue("the name over the size", name.getHeight() > 0 && name.getBottom() <= textView(root, "20.00KB").getTop());
                    picture = ((com.welbefen.kit.databinding.ItemFileTypeBinding) row).imageContent;
                } else if (row instanceof com.welbefen.kit.databinding.ItemImageTypeBinding) {
                    picture = ((com.welbefen.kit.databinding.ItemImageTypeBinding) row).imageContent;
                    View cover = picture;
                    assertTrue("the picture's cover loads", LeafTestSupport.await(() -> cover.getBackground() instanceof android.graphics.drawable.BitmapDrawable));
                } else if (row instanceof com.welbefen.kit.databinding.ItemVideoTypeBinding) {
                    com.welbefen.kit.databinding.ItemVideoTypeBinding video = (com.welbefen.kit.databinding.ItemVideoTypeBinding) row;
                    picture = video.imageContent;
                    assertTrue("the video's cover loads", LeafTestSupport.await(() -> video.imageContent.getBackground() instanceof android.graphics.drawable.BitmapDrawable));
                    assertTrue("its play mark shows on it", video.videoMask.isShown() && video.videoMask.getWidth() > 0 && video.videoMask.getDrawable() != null);
                } else if (row instanceof com.welbefen.kit.databinding.ItemCollectionShareLinkTypeBinding) {
                    picture = ((com.welbefen.kit.databinding.ItemCollectionShareLinkTypeBinding) row).imageContent;
                } else if (row instanceof com.welbefen.kit.databinding.ItemCollectionLocationBinding) {
                    com.welbefen.kit.databinding.ItemCollectionLocationBinding place = (com.welbefen.kit.databinding.ItemCollectionLocationBinding) row;
                    assertTrue("the place over its address", place.messageMapTitle.getHeight() > 0 && place.messageMapTitle.getBottom() <= place.messageMapSmallTitle.getTop());
                    picture = place.messageMapLayout;
                } else if (row instanceof com.welbefen.kit.databinding.ItemForwardMessageTypeBinding) {
                    com.welbefen.kit.databinding.ItemForwardMessageTypeBinding record = (com.welbefen.kit.databinding.ItemForwardMessageTypeBinding) row;
                    assertEquals("Bob Li的聊天记录", record.tvTitle.getText().toString());
                    assertTrue(record.tvContent.getText().toString().startsWith("Bob Li: Plan for day"));
                    assertTrue(record.tvTitle.getHeight() > 0 && record.tvTitle.getBottom() <= record.tvContent.getTop());
                } else {
                    continue;
                }
                if (picture != null) {
                    assertTrue(row.getClass().getSimpleName() + "'s picture " + picture.getWidth() / dp + "dp", picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
                }
                seen.add(row.getClass().getSimpleName());
            }
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(seen.toString(), 6, seen.size());
    }

    @Test
    public void aGroupsHistoryIsSearchedAndItsFilesListed() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Engineering");
        com.welbefen.kit.internal.common.bean.im.ConversationMessage file = new com.welbefen.kit.internal.common.bean.im.ConversationMessage();
        file.setMessage_id(9201); file.setConversation_id(502); file.setCurrent_user_id(101); file.setSender_id(102); // bob's file
        file.setMessage_type("file"); file.setBody_text("file"); file.setName("plan.pdf"); file.setCreated_at(String.valueOf(System.currentTimeMillis()));
        com.welbefen.kit.internal.common.db.cipher.DBStoreHelper.getInstance(chat).insertLocalMessage(file);
        Activity settings = settings(chat);
        tap(shownText(settings, "查找聊天记录"));
        Activity search = open(com.gt.view.chat.ChatSearchRecordActivity.class);
        find(search.getWindow().getDecorView(), android.widget.EditText.class).setText("engineering");
        row(shownList(search), "Welcome to the engineering group");

        tap(shownText(settings, "文件和图片"));
        Activity files = open(com.gt.view.chat.ChatRecordFileImageActivity.class);
        View planRow = row(find(files.getWindow().getDecorView(), RecyclerView.class), "plan.pdf");
        // laid out apart: the tabs below the title bar, the file's name above its size and time
        assertTrue(bounds(files.findViewById(com.welbefen.kit.R.id.magic_indicator)).top >= bounds(find(files.getWindow().getDecorView(), com.gt.library.widget.view.AppTitleBar.class)).bottom);
        assertTrue(bounds(planRow.findViewById(com.welbefen.kit.R.id.record_file_details)).top >= bounds(planRow.findViewById(com.welbefen.kit.R.id.record_file_name)).bottom);
    }

    @Test
    public void anAdministratorIsAddedFromTheGroupsManagement() throws Exception {
        Activity settings = settings(chat(messagesTab(openMainScreenOf("alice")), "Engineering"));
        tap(shownText(settings, "群管理"));
        Activity management = open(com.welbefen.kit.internal.im.ConversationManagementActivity.class);
        tap(shownText(management, "添加管理员"));
        Activity admins = open(com.gt.view.chat.setting.ConversationSettingAddOrDeleteAdministratorsActivity.class);
        View photo = find(admins.getWindow().getDecorView(), com.gt.library.widget.mycardview.RCImageView.class);
        assertTrue("a photo the size of its row", bounds(photo).height() < admins.getWindow().getDecorView().getHeight() / 10);
        tap(shownText(admins, "Bob Li"));
        tap(shownText(admins, "确定(1)"));
        assertTrue(LeafTestSupport.await(() -> "[102]".equals(String.valueOf(SERVER.store().conversation(502).getJSONArray("adminIds")))));
    }

    @Test
    public void aGroupMessagesReadMarkCountsItsReadersAndListsThem() throws Exception {
        JSONObject welcome = SERVER.store().messagesOf(502).get(0); // alice's message, read by bob
        welcome.put("readAt", JSON.parseObject("{\"102\": " + System.currentTimeMillis() / 1000 + "}"));
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Engineering");
        View row = row(chat.findViewById(com.welbefen.kit.R.id.listview), "Welcome to the engineering group");
        TextView mark = row.findViewById(com.welbefen.kit.R.id.mx_message_read_marker);
        assertTrue(String.valueOf(mark.getText()), LeafTestSupport.await(() -> "1人未读".contentEquals(mark.getText())));
        tap(mark);
        Activity receipt = open(com.welbefen.kit.ui.chat.MessageReceiptActivity.class);
        shownText(receipt, "Carol Zhang");
    }

    /** The group's settings show each switch beside its label; a rename reaches the list and the chat; alice leaves. */
    @Test
    public void aGroupIsRenamedAndLeftFromItsSettings() throws Exception {
        RecyclerView tab = messagesTab(openMainScreenOf("alice"));
        ConversationActivity chat = chat(tab, "Engineering");
        Activity settings = settings(chat);
        for (String label : new String[]{"置顶聊天", "新消息通知"}) {
            TextView text = shownText(settings, label);
            View toggle = find((View) text.getParent(), android.widget.Switch.class); // in the label's row, beside it
            assertTrue(label, toggle != null && toggle.getWidth() > 0 && toggle.getLeft() > text.getRight()
                    && toggle.getTop() < text.getBottom() && toggle.getBottom() > text.getTop());
        }
        assertFalse("the read-only enter button", settings.findViewById(com.welbefen.kit.R.id.enter_group_conversation).isShown());

        tap(shownText(settings, "群聊名称"));
        Activity rename = open(com.welbefen.kit.internal.im.ConversationSettingChangeNameActivity.class);
        rename.<TextView>findViewById(com.welbefen.kit.R.id.changed_name).setText("Plant floor");
        tap(rename.findViewById(com.welbefen.kit.R.id.tv_sumbit));
        assertTrue(LeafTestSupport.await(rename::isFinishing));
        assertEquals("Plant floor", SERVER.store().conversation(502).getString("name"));
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(chat.getWindow().getDecorView()).get(0).startsWith("Plant floor"))); // the chat's title
        settings.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        chat.finish();
        row(tab, "Plant floor");
        ConversationActivity again = chat(tab, "Plant floor");
        assertTrue(LeafTestSupport.shownTexts(again.getWindow().getDecorView()).get(0).startsWith("Plant floor"));

        Activity second = settings(again);
        tap(shownText(second, "退出群聊"));
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(com.welbefen.kit.R.id.dialog_ok));
        assertTrue(LeafTestSupport.await(() -> !SERVER.store().conversation(502).getJSONArray("userIds").contains(101)));
    }

    @Test
    public void aMemberIsRemovedFromTheGroupsSettings() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView tab = messagesTab(main);
        ConversationActivity chat = chat(tab, "Engineering");
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("the plan is in");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(502).stream().anyMatch(m -> "the plan is in".equals(m.getString("body")))));
        MainScreenTestBase.settle();
        Activity settings = settings(chat);
        tap(settings.findViewById(com.welbefen.kit.R.id.person_delete_btn));
        Activity remover = open(ConversationAtPersonActivity.class);
        assertFalse("确定 with nobody picked", remover.findViewById(com.welbefen.kit.R.id.btn_ok).isShown());
        tap(shownText(remover, "Bob Li"));
        tap(shownText(remover, "确定(1)"));
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(com.welbefen.kit.R.id.dialog_ok));
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(remover).getResultCode(), shadowOf(remover).getResultIntent());
        assertTrue(LeafTestSupport.await(() -> "[101,103]".equals(String.valueOf(SERVER.store().conversation(502).getJSONArray("userIds")))));

        assertTrue(LeafTestSupport.await(() -> !LeafTestSupport.shownTexts(settings.getWindow().getDecorView()).toString().contains("Bob Li")));

        tap(settings.findViewById(com.welbefen.kit.R.id.person_add_btn)); // and added back: +, bob, 完成
        Activity adder = open(com.gt.module.address_book.ui.IMSelectPersonnelActivity.class);
        pick(adder, "bob", "Bob Li");
        tap(adder.findViewById(com.gt.library.widget.R.id.tv_right_content));
        assertTrue(LeafTestSupport.await(() -> "[101,103,102]".equals(String.valueOf(SERVER.store().conversation(502).getJSONArray("userIds")))));
        // back on the list, the group's row keeps alice's text as its last message, above the older chats
        settings.finish();
        chat.finish();
        backOn(main);
        MainScreenTestBase.settle();
        View group = row(tab, "the plan is in");
        assertTrue(LeafTestSupport.shownTexts(tab).toString(), tab.indexOfChild(group) < tab.indexOfChild(row(tab, "Hi Alice")));
    }

    @Test
    public void aSecretChatWithBobIsStartedFromTheSecretChatsAndTakesAMessage() throws Exception {
        SERVER.store().userByLoginOrPhone("alice").put("subscriptions", JSON.parseArray("[102]")); // bob: one of alice's frequent contacts
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(shownView(main.getWindow().getDecorView(), com.gt.library.widget.R.id.iv_left_second));
        Activity secrets = open(com.welbefen.kit.ui.chat.MXSecretChatActivity.class);
        assertTrue("the list lies below the header's buttons", secrets.findViewById(com.welbefen.kit.R.id.recyclerView).getTop()
                >= secrets.findViewById(com.welbefen.kit.R.id.view_header).getBottom());
        tap(secrets.findViewById(com.welbefen.kit.R.id.title_right_new_function));
        Activity picker = open(com.welbefen.kit.ui.contacts.GenertecContactActivity.class);
        tap(shownText(picker, "常用联系人"));
        tap(shownText(picker, "Bob Li"));
        shadowOf(secrets).receiveResult(shadowOf(secrets).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ConversationActivity chat = open(com.welbefen.kit.internal.im.ConversationSecretActivity.class);
        shownText(chat, "Bob Li");
        chat.<TextView>findViewById(com.welbefen.kit.R.id.text_content).setText("just between us");
        tap(chat.findViewById(com.welbefen.kit.R.id.send_btn));
        row(chat.findViewById(com.welbefen.kit.R.id.listview), "just between us");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().conversationsOf(101).stream().anyMatch(c -> c.getBooleanValue("secret")
                && SERVER.store().messagesOf(c.getIntValue("id")).stream().anyMatch(m -> "just between us".equals(m.getString("body"))))));
    }

    /**
     * A secret chat bob starts reaches alice's phone as a chat of its own; their one-to-one keeps its messages.
     * His two texts show in the order he wrote them.
     */
    @Test
    public void aSecretChatBobStartsLeavesTheirChatItsMessages() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = messagesTab(main);
        awaitPushes(main);
        int secret = JSON.parseObject(as("bob", "POST", "/api/v1/conversations/secret_chat", "uid=101")).getIntValue("id");
        as("bob", "POST", "/api/v1/conversations/secret_chat/" + secret + "/message", "body=just%20between%20us");
        as("bob", "POST", "/api/v1/conversations/secret_chat/" + secret + "/message", "body=and%20then");
        tap(shownView(main.getWindow().getDecorView(), com.gt.library.widget.R.id.iv_left_second));
        Activity secrets = open(com.welbefen.kit.ui.chat.MXSecretChatActivity.class);
        tap(row(secrets.findViewById(com.welbefen.kit.R.id.recyclerView), "Bob Li").findViewById(com.welbefen.kit.R.id.rl_root));
        ConversationActivity secretChat = open(com.welbefen.kit.internal.im.ConversationSecretActivity.class);
        ViewGroup secretRows = secretChat.findViewById(com.welbefen.kit.R.id.listview);
        row(secretRows, "and then");
        String shown = LeafTestSupport.shownTexts(secretRows).toString().replace('\u00a0', ' ');
        assertTrue(shown, shown.indexOf("and then") > shown.indexOf("just between us") && shown.contains("just between us"));
        assertFalse(LeafTestSupport.shownTexts(secretRows).toString(), LeafTestSupport.shownTexts(secretRows).toString().contains("Hi Alice"));
        secretChat.finish();
        secrets.finish();
        row(chat(list, "Bob Li").findViewById(com.welbefen.kit.R.id.listview), "Hi Alice");
    }

    /** At a phone's size a chat's records are found by a word, one row each, and its members from their entry. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aChatsRecordsAreFoundByAWordAndItsMembersFromTheirEntry() throws Exception {
        SERVER.store().addMessage(502, 102, "the budget is due", "text_message");
        SERVER.store().addMessage(502, 103, "budget v2 attached", "text_message");
        Activity settings = settings(chat(messagesTab(openMainScreenOf("alice")), "Engineering"));
        tap(shownText(settings, "查找聊天记录"));
        Activity search = open(com.gt.view.chat.ChatSearchRecordActivity.class);
        android.widget.EditText box = find(search.getWindow().getDecorView(), android.widget.EditText.class);
        box.setText("budget");
        RecyclerView found = shownList(search);
        View second = row(found, "budget v2 attached"), first = row(found, "the budget is due");
        rowShowsWholeBesideItsPicture(search, second, "Carol Zhang");
        rowShowsWholeBesideItsPicture(search, first, "Bob Li");
        touch(textView(first, "Bob Li")); // a touch on the result's name opens the chat
        started(ConversationActivity.class);
        box.setText("");
        tap(shownText(search, "按群成员查找"));
        Activity members = open(com.gt.view.person.ConversationPersonSearchActivity.class);
        rowShowsWholeBesideItsPicture(members, row(shownList(members), "Carol Zhang"), "Carol Zhang");
        tap(shownText(members, "成员排序"));
        Activity sort = open(com.gt.view.person.ConversationPersonSortActivity.class);
        rowShowsWholeBesideItsPicture(sort, row(shownList(sort), "Bob Li"), "Bob Li");
    }

    /**
     * While alice has Engineering's 聊天信息, its members (所有人) and its remover open, bob renames Design, another
     * group of theirs: each screen still shows Engineering and carol in it.
     */
    @Test
    public void anotherGroupsChangeLeavesEngineeringsScreensAsTheyAre() throws Exception {
        JSONObject design = SERVER.store().addConversation(102, new java.util.ArrayList<>(java.util.Arrays.asList(101, 102)), "Design");
        design.put("multi", true);
        SERVER.store().addMessage(design.getIntValue("id"), 102, "Drafts are up", "text_message");
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = messagesTab(main);
        row(list, "Drafts are up");
        awaitPushes(main);
        Activity settings = settings(chat(list, "Engineering"));
        tap(shownText(settings, "所有人"));
        Activity members = open(com.gt.view.person.ConversationPersonSearchActivity.class);
        shownText(members, "Carol Zhang");
        tap(settings.findViewById(com.welbefen.kit.R.id.person_delete_btn));
        Activity remover = open(ConversationAtPersonActivity.class);
        shownText(remover, "Carol Zhang");
        shadowOf(main.getApplication()).clearBroadcastIntents();
        as("bob", "PUT", "/api/v1/conversations/" + design.getIntValue("id"), "name=Design+team");
        assertTrue(heard(() -> shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.welbefen.action.conversation.update".equals(i.getAction()))));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        shownText(settings, "聊天信息(3)");
        shownText(members, "Carol Zhang");
        shownText(remover, "Carol Zhang");
    }

    /** With no gesture or app password, a tap on the notification of bob's message opens his chat. */
    @Test
    public void aTappedMessageNotificationOpensItsChat() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        String id = SERVER.store().messagesOf(501).get(0).getString("id");
        assertTrue(LeafTestSupport.await(() -> com.welbefen.kit.internal.common.db.cipher.DBStoreHelper.getInstance(main).queryMessageByID(id, 101) != null));
        new com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils(main).saveString("CUSTOM_NOTIFICATION_MSG_KEY", "[{\"mId\":\"" + id + "\"}]");
        new com.welbefen.kit.ui.chat.PushNotificationClickListener().handleNotificationClick(main);
        assertEquals(501, ((Conversation) started(ConversationActivity.class).getSerializableExtra("conversation_object")).getConversation_id());
    }

    /** A second member of carol's name is in the group; the member search finds both of them. */
    @Test
    public void twoMembersOfOneNameAreBothFoundByTheMemberSearch() throws Exception {
        SERVER.store().list("users").add(JSON.parseObject("{\"id\": 104, \"accountId\": 1004, \"loginName\": \"carol2\", "
                + "\"password\": \"carol123\", \"phone\": \"13800000004\", \"name\": \"Carol Zhang\", \"deptId\": 12}"));
        SERVER.store().conversation(502).getJSONArray("userIds").add(104);
        Activity settings = settings(chat(messagesTab(openMainScreenOf("alice")), "Engineering"));
        tap(shownText(settings, "所有人"));
        Activity members = open(com.gt.view.person.ConversationPersonSearchActivity.class);
        shownText(members, "Bob Li");
        find(members.getWindow().getDecorView(), android.widget.EditText.class).setText("Carol");
        View window = members.getWindow().getDecorView();
        assertTrue("Bob Li filtered out, both Carol Zhang shown", LeafTestSupport.await(() -> !LeafTestSupport.shownTexts(window).contains("Bob Li")
                && java.util.Collections.frequency(LeafTestSupport.shownTexts(window), "Carol Zhang") == 2));
    }

    /**
     * The row laid out again in the phone's window (shownTexts lays it out larger): it is drawn whole on the screen, a
     * small part of its height, with its picture left of the name.
     */
    private static void rowShowsWholeBesideItsPicture(Activity screen, View row, String name) {
        View window = screen.getWindow().getDecorView();
        row.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.graphics.Rect whole = bounds(row);
        assertTrue(name + "'s row " + whole + " in a screen " + window.getHeight() + " high",
                whole.height() == row.getHeight() && whole.height() < window.getHeight() / 4 && whole.bottom <= window.getHeight());
        assertTrue(bounds(find(row, android.widget.ImageView.class)).right <= bounds(textView(row, name)).left);
    }

    /** The screen's list, once it shows. */
    private static RecyclerView shownList(Activity screen) throws InterruptedException {
        RecyclerView[] list = {null};
        assertTrue(LeafTestSupport.await(() -> (list[0] = find(screen.getWindow().getDecorView(), RecyclerView.class)) != null));
        return list[0];
    }

    /** At a phone's size the settings' − tile shows whole and opens the member remover. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theRemoveTileTakesATapAtAPhonesSize() throws Exception {
        Activity settings = settings(chat(messagesTab(openMainScreenOf("alice")), "Engineering"));
        View remove = settings.findViewById(com.welbefen.kit.R.id.person_delete_btn);
        assertEquals("drawn whole", remove.getHeight(), bounds(remove).height());
        tap(remove);
        View remover = open(ConversationAtPersonActivity.class).getWindow().getDecorView();
        tileBeside(remover, "Bob Li", 40); // the photo beside the name, the check at the end
        View bob = textView(remover, "Bob Li"), row = bob;
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        assertTrue("the check right of the name", bounds(row.findViewById(com.welbefen.kit.R.id.selectIcon)).left >= bounds(bob).right);
    }

    /** The forward picker's 搜索 finds a chat by a part of its name, its picture beside it; a tap forwards there. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theForwardPickersSearchFindsAChatAndATapForwardsThere() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        assertTrue(row(chat.findViewById(com.welbefen.kit.R.id.listview), "Hi Alice").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("转发");
        Activity forward = open(com.welbefen.kit.internal.im.ConversationSelecterActivity.class);
        tap(shownText(forward, "搜索"));
        androidx.fragment.app.DialogFragment search = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) forward)
                .getSupportFragmentManager().findFragmentByTag("ConversationSearchFragment");
        View dialog = search.getDialog().getWindow().getDecorView();
        find(dialog, android.widget.EditText.class).setText("Eng");
        assertTrue(LeafTestSupport.shownTexts(dialog).toString(), LeafTestSupport.await(() -> textView(dialog, "Engineering(3)") != null));
        dialog.requestLayout(); // at the window's own size again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TextView name = textView(dialog, "Engineering(3)");
        View picture = find((View) name.getParent().getParent().getParent(), android.widget.ImageView.class);
        assertTrue("a 40dp picture left of the name", picture.getWidth() == Math.round(40 * dialog.getResources().getDisplayMetrics().density)
                && bounds(picture).right <= bounds(name).left);

        // a touch on the found chat's name picks it: the message goes there once confirmed
        long t = android.os.SystemClock.uptimeMillis();
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, name.getWidth() / 2f, name.getHeight() / 2f, 0));
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, name.getWidth() / 2f, name.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) forward)
                .getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");
        tap(confirm.getDialog().findViewById(com.welbefen.kit.R.id.tv_confirm));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(502).stream().anyMatch(m -> "Hi Alice".equals(m.getString("body")))));
    }

    /** The forward picker's search: 查看更多 opens a new search's contacts though the last search's were left open. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSearchsMoreOpensANewSearchsContacts() throws Exception {
        JSONObject dave = JSON.parseObject("{\"id\":104,\"accountId\":1004,\"loginName\":\"dave\",\"password\":\"dave123\","
                + "\"phone\":\"13800000004\",\"name\":\"Dave Zhou\",\"deptId\":11,\"title\":\"Engineer\"}");
        SERVER.store().list("users").add(dave); // four people, so the contacts fold to three
        try {
            ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
            assertTrue(row(chat.findViewById(com.welbefen.kit.R.id.listview), "Hi Alice").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
            choose("转发");
            Activity forward = open(com.welbefen.kit.internal.im.ConversationSelecterActivity.class);
            tap(shownText(forward, "搜索"));
            View dialog = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) forward)
                    .getSupportFragmentManager().findFragmentByTag("ConversationSearchFragment")).getDialog().getWindow().getDecorView();
            android.widget.EditText input = find(dialog, android.widget.EditText.class);
            for (String keyword : new String[]{"13800", "1380000"}) {
                input.setText(keyword);
                assertTrue(LeafTestSupport.shownTexts(dialog).toString(), LeafTestSupport.await(() -> textView(dialog, "查看更多") != null));
                tap(textView(dialog, "查看更多"));
                assertTrue(LeafTestSupport.shownTexts(dialog).toString(), LeafTestSupport.await(() -> textView(dialog, "Dave Zhou") != null));
            }
        } finally {
            SERVER.store().list("users").remove(dave);
        }
    }

    /** Bob renames the group while alice has it open: her chat keeps its member count, her list shows the name. */
    @Test
    public void aRenameOnAnotherPhoneReachesTheOpenChatAndTheList() throws Exception {
        RecyclerView tab = messagesTab(openMainScreenOf("alice"));
        ConversationActivity chat = chat(tab, "Engineering");
        // alice's phone hears its pushes once the client has its subscription acknowledged
        awaitPushes(chat);
        as("bob", "PUT", "/api/v1/conversations/502", "name=Plant+floor");
        assertTrue(heard(() -> LeafTestSupport.shownTexts(chat.getWindow().getDecorView()).contains("Plant floor(3)")));
        chat.finish();
        row(tab, "Plant floor");
    }

    /** The secret chats close from their header's 关闭. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSecretChatsCloseFromTheirHeader() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(shownView(main.getWindow().getDecorView(), com.gt.library.widget.R.id.iv_left_second));
        Activity secrets = open(com.welbefen.kit.ui.chat.MXSecretChatActivity.class);
        shownText(secrets, "保密聊天");
        tap(shownText(secrets, "关闭"));
        assertTrue(secrets.isFinishing());
    }

    /**
     * After alice's file and a look at the chat's settings, bob's texts make the one-to-one row's last
     * message, and the row keeps bob's name.
     */
    @Test
    public void aOneToOneRowShowsItsLastTextAndItsNameAfterAFileAndTheSettings() throws Exception {
        SERVER.store().addMessage(501, 101, "plan.pdf", "file");
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView tab = messagesTab(main);
        ConversationActivity chat = chat(tab, "Bob Li");
        Activity settings = settings(chat);
        MainScreenTestBase.settle(); // the settings' fetch stored
        for (String group : new String[]{"群聊名称", "群公告", "群人数上限", "群管理", "话题"}) { // a group's rows
            assertFalse(group, LeafTestSupport.shownTexts(settings.getWindow().getDecorView()).contains(group));
        }
        settings.finish();
        chat.finish();
        push("bob", 501, "first");
        push("bob", 501, "see you at ten");
        backOn(main);
        MainScreenTestBase.settle();
        java.util.List<String> texts = LeafTestSupport.shownTexts(row(tab, "see you at ten"));
        assertTrue(texts.toString(), texts.contains("Bob Li"));
    }

    /**
     * At a phone's size 群管理 shows each switch beside its label and, once bob is an admin, the count over
     * the admins' tiles; the count opens the admins' list, titled, a row bob's photo beside his name, its bar's
     * picture opening 添加/删除管理员.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theGroupsManagementAndItsAdminsReadAtAPhonesSize() throws Exception {
        Activity settings = settings(chat(messagesTab(openMainScreenOf("alice")), "Engineering"));
        tap(shownText(settings, "群管理"));
        Activity management = open(com.welbefen.kit.internal.im.ConversationManagementActivity.class);
        shownText(management, "群聊邀请确认");
        relaid(management);
        besideItsLabel(management, "群聊邀请确认", com.welbefen.kit.R.id.conversatin_invite_check);
        besideItsLabel(management, "仅群主和管理员可修改群名称", com.welbefen.kit.R.id.conversatin_name_modify);
        touch(management.findViewById(com.welbefen.kit.R.id.conversatin_invite_check)); // both switches reach the group
        touch(management.findViewById(com.welbefen.kit.R.id.conversatin_name_modify));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().conversation(502).getBooleanValue("inviteConfirm")
                && SERVER.store().conversation(502).getBooleanValue("onlyAdminChangeName")));
        tap(shownText(management, "转让群主")); // a member's photo beside the name
        tileBeside(open(ConversationAtPersonActivity.class).getWindow().getDecorView(), "Bob Li", 40);
        tap(shownText(management, "添加管理员"));
        Activity adding = open(com.gt.view.chat.setting.ConversationSettingAddOrDeleteAdministratorsActivity.class);
        tap(shownText(adding, "Bob Li"));
        tap(shownText(adding, "确定(1)"));
        TextView count = shownText(management, "1/10");
        relaid(management);
        assertTrue("the count over the tiles", bounds(count).bottom <= bounds(management.findViewById(com.welbefen.kit.R.id.mx_gridview)).top);
        tap(count);
        Activity admins = open(com.gt.view.chat.setting.ConversationSettingGroupManagerActivity.class);
        TextView bob = shownText(admins, "Bob Li");
        shownText(admins, "群管理员");
        relaid(admins);
        View bar = find(admins.getWindow().getDecorView(), com.gt.library.widget.view.AppTitleBar.class);
        assertTrue("the bar over the list", bounds(bar).bottom <= bounds(find(admins.getWindow().getDecorView(), RecyclerView.class)).top);
        assertTrue("bob's name beside his photo", bob.getHeight() > 0 && bounds(find(admins.getWindow().getDecorView(), com.gt.library.widget.mycardview.RCImageView.class)).right <= bounds(bob).left);
        android.widget.ImageView more = bar.findViewById(com.gt.library.widget.R.id.iv_right);
        assertTrue("the bar's button has a picture", more.getDrawable() != null);
        tap(more);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(textView(sheet.getWindow().getDecorView(), "删除管理员") != null);
    }

    /** Bob's file, collected from the chat, shows its name and size in 我的收藏, titled, its five tabs' titles whole. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aFileCollectedFromAChatShowsItsNameInMyCollection() throws Exception {
        JSONObject file = SERVER.store().addMessage(501, 102, "plan.pdf", "file"); // bob's file on the server and on alice's phone
        file.put("file", JSON.parseObject("{\"id\":1,\"name\":\"plan.pdf\",\"size\":20480,\"content_type\":\"application/pdf\"}"));
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = messagesTab(main);
        settle(); // the start's sync stored its messages
        com.welbefen.kit.internal.common.bean.im.ConversationMessage local = new com.welbefen.kit.internal.common.bean.im.ConversationMessage();
        local.setMessage_id(file.getIntValue("id")); local.setConversation_id(501); local.setCurrent_user_id(101); local.setSender_id(102);
        local.setMessage_type("file"); local.setBody_text("plan.pdf"); local.setName("plan.pdf"); local.setCreated_at(String.valueOf(System.currentTimeMillis()));
        com.welbefen.kit.internal.common.db.cipher.DBStoreHelper.getInstance(main).insertLocalMessage(local);
        ConversationActivity chat = chat(list, "Bob Li");
        View pressed = textView(row(chat.findViewById(com.welbefen.kit.R.id.listview), "plan.pdf"), "plan.pdf");
        while (!pressed.isLongClickable()) pressed = (View) pressed.getParent(); // the file's card takes the long press
        assertTrue(pressed.performLongClick());
        choose("收藏");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().list("favorites").size() == 1));
        tap(photo(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class)));
        tap(open(com.welbefen.kit.internal.person.CurrentUserProfileActivity.class).findViewById(com.welbefen.kit.R.id.account_collection));
        Activity collection = open(com.gt.view.person.ChatCollectionActivity.class);
        shownText(collection, "plan.pdf");
        shownText(collection, "20.00KB");
        shownText(collection, "我的收藏");
        relaid(collection);
        ViewGroup tabs = collection.findViewById(com.welbefen.kit.R.id.magic_indicator);
        for (String title : collection.getResources().getStringArray(com.welbefen.kit.R.array.chatui_collection_tabs)) {
            TextView t = textView(tabs, title);
            float needs = t.getPaint().measureText(title) + t.getPaddingLeft() + t.getPaddingRight();
            assertTrue(title + " needs " + needs + " of " + t.getWidth(), bounds(t).width() == t.getWidth() && needs <= t.getWidth());
        }
    }

    /** A file alice collected, listed without a time, starts its download on a tap in 我的收藏. */
    @Test
    public void aCollectedFileWithoutATimeStartsItsDownloadOnATap() throws Exception {
        favourite("file", "plan.pdf", "{\"file_name\":\"plan.pdf\",\"file_size\":20480,\"content_type\":\"application/pdf\",\"download_url\":\"/api/v1/uploaded_files/31/download\"}");
        SERVER.store().list("favorites").getJSONObject(0).remove("created_at");
        GTMainActivity main = openMainScreenOf("alice");
        messagesTab(main);
        tap(photo(find(main.getWindow().getDecorView(), com.gt.library.widget.view.AppMainTitleBar.class)));
        tap(open(com.welbefen.kit.internal.person.CurrentUserProfileActivity.class).findViewById(com.welbefen.kit.R.id.account_collection));
        Activity collection = open(com.gt.view.person.ChatCollectionActivity.class);
        tap(shownText(collection, "plan.pdf"));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // off Wi-Fi the download asks first
        assertTrue(confirm != null && confirm.isShowing() && LeafTestSupport.shownTexts(confirm.getWindow().getDecorView()).contains("当前不是WiFi网络，确定要上传吗？"));
    }

    /**
     * At a phone's size a picture alice sends from + → 图片 shows in her row once sent and after its own
     * push; one bob sends shows in hers, each at the picture's own size.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPictureSentAndOneReceivedShowInTheChat() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        ConversationActivity chat = chat(messagesTab(main), "Bob Li");
        awaitPushes(main);
        tap(shownText(chat, "+"));
        tap(shownText(chat, "图片"));
        java.io.File picture = png(chat.getCacheDir(), "sunset.png", 300, 200);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> "image".equals(m.getString("messageType")))));
        MainScreenTestBase.settle(); // the send's answer and the message's push
        picture(chat, 300);

        byte[] garden = java.nio.file.Files.readAllBytes(png(chat.getCacheDir(), "garden.png", 200, 260).toPath());
        String file = upload("bob", "garden.png", garden);
        as("bob", "POST", "/api/v1/conversations/501/messages", "attached[]=uploaded_file%3A" + JSON.parseArray(file).getJSONObject(0).getIntValue("id"));
        picture(chat, 200);
    }

    /** A clip taken with + → 拍摄 is sent as a video: its row, once sent, is a video's. */
    @Test
    public void aClipFromTheCameraIsSentAsAVideo() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        tap(shownText(chat, "+"));
        tap(shownText(chat, "拍摄"));
        java.io.File clip = new java.io.File(chat.getCacheDir(), "Video_1.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[30000]);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("send_file_path", clip.getAbsolutePath()));
        android.widget.ListView list = chat.findViewById(com.welbefen.kit.R.id.listview);
        assertTrue(LeafTestSupport.await(() -> {
            int last = list.getAdapter().getCount() - 1;
            com.welbefen.kit.internal.common.bean.im.ConversationMessage m = (com.welbefen.kit.internal.common.bean.im.ConversationMessage) list.getAdapter().getItem(last);
            return m.getMessageSendState() == 0 && m.getMessage_id() > 0 && "video".equals(m.getMessage_type())
                    && list.getAdapter().getView(last, null, list).findViewById(com.welbefen.kit.R.id.video_click_area) != null;
        }));
    }

    /** After 按群成员查找 was opened and closed, a message forwarded to a chat goes there. */
    @Test
    public void aForwardAfterTheMemberSearchWasClosedGoesThrough() throws Exception {
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Engineering");
        Activity settings = settings(chat);
        tap(shownText(settings, "查找聊天记录"));
        Activity search = open(com.gt.view.chat.ChatSearchRecordActivity.class);
        tap(shownText(search, "按群成员查找"));
        org.robolectric.android.controller.ActivityController<com.gt.view.person.ConversationPersonSearchActivity> members = Robolectric
                .buildActivity(com.gt.view.person.ConversationPersonSearchActivity.class, started(com.gt.view.person.ConversationPersonSearchActivity.class)).setup();
        members.get().onBackPressed();
        members.pause().stop().destroy(); // the system's part: the screen closed
        search.finish();
        settings.finish();
        assertTrue(row(chat.findViewById(com.welbefen.kit.R.id.listview), "Welcome to the engineering group").findViewById(com.welbefen.kit.R.id.message_text).performLongClick());
        choose("转发");
        Activity forward = open(com.welbefen.kit.internal.im.ConversationSelecterActivity.class);
        tap(shownText(forward, "Bob Li"));
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) forward)
                .getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");
        tap(confirm.getDialog().findViewById(com.welbefen.kit.R.id.tv_confirm));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> "Welcome to the engineering group".equals(m.getString("body")))));
        MainScreenTestBase.settle(); // the conversations' update after it
    }

    /** A picture of that size, striped. */
    private static java.io.File png(java.io.File dir, String name, int width, int height) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, y % 40 < 20 ? 0xE07020 : 0xFFFFFF);
        java.io.File f = new java.io.File(dir, name);
        javax.imageio.ImageIO.write(image, "png", f);
        return f;
    }

    /** A row of the chat shows the picture of that width, as wide as it is. */
    private static void picture(ConversationActivity chat, int width) throws InterruptedException {
        android.widget.ListView list = chat.findViewById(com.welbefen.kit.R.id.listview);
        assertTrue("a picture " + width + " wide", heard(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.ImageView image = list.getChildAt(i).findViewById(com.welbefen.kit.R.id.image_content);
                if (image != null && image.isShown()
                        && image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                        && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == width) return true;
            }
            return false;
        }));
    }

    /** A file another user's phone uploads in one piece; the answer's text. */
    private static String upload(String login, String name, byte[] data) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080/api/v1/uploaded_files/conv_file").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + SERVER.store().signIn(SERVER.store().userByLoginOrPhone(login)).accessToken);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.setRequestProperty("Content-Range", "bytes 0-" + (data.length - 1) + "/" + data.length);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.write(data);
            out.write("\r\n--b--\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A group bob makes with alice reaches her list while her phone is on, by its creation notice's push. */
    @Test
    public void aGroupAnotherMemberMakesReachesTheList() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        RecyclerView list = messagesTab(main);
        awaitPushes(main);
        as("bob", "POST", "/api/v1/conversations", "direct_to_user_ids=101,103");
        row(list, "Bob Li创建了群聊");
    }

    /** A card bob shared while alice's phone was off shows its title in their chat, fetched with its history. */
    @Test
    public void aCardSharedWhileThePhoneWasOffShowsItsTitle() throws Exception {
        SERVER.store().addMessage(501, 102, "{\"title\":\"Leave policy\",\"url\":\"http://example.com/leave\",\"description\":\"The new rules\",\"image_url\":\"/img/leave.png\"}", "share_link");
        ConversationActivity chat = chat(messagesTab(openMainScreenOf("alice")), "Bob Li");
        row(chat.findViewById(com.welbefen.kit.R.id.listview), "Leave policy");
    }

    /** A meeting card bob sends while alice's phone is on keeps its title's spaces on her 即时通. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPushedCardsRowKeepsItsTitlesSpaces() throws Exception {
        RecyclerView list = messagesTab(openMainScreenOf("alice"));
        com.welbefen.kit.internal.im.ChatTestSupport.push(RuntimeEnvironment.getApplication(), SERVER.store(), "bob", 501,
                com.gt.library_cloud_sdklib.utils.CloudSdkUtils.getSendImConversationJsonObject("http://example.com/m", "B22 Budget call",
                        "900001010", "conf-900001010", "30", "1700000000000").toJSONString(), "gt_app_message"); // as 发送至即时通 sends it
        View bob = row(list, "B22 Budget call");
        assertTrue(LeafTestSupport.shownTexts(bob).toString(), LeafTestSupport.shownTexts(bob).contains("Bob Li"));
    }

    /** A group's row names who wrote its last message. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aGroupsRowNamesTheLastMessagesSender() throws Exception {
        RecyclerView list = messagesTab(openMainScreenOf("alice"));
        push("bob", 502, "Build is green");
        View engineering = row(list, "Build is green");
        assertEquals("Bob Li: Build is green", this.<TextView>view(engineering, com.welbefen.kit.R.id.conversation_lastmsg).getText().toString());
    }

    /** A switch in its row, right of its label, level with it. */
    private static void besideItsLabel(Activity screen, String label, int id) {
        android.graphics.Rect text = bounds(textView(screen.getWindow().getDecorView(), label)), toggle = bounds(screen.findViewById(id));
        assertTrue(label + " " + text + ", its switch " + toggle, toggle.left >= text.right && toggle.top < text.bottom && text.top < toggle.bottom);
    }

    // ---- the steps ----

    /** What another user's phone sends the server (a form), as that user; the answer's text. */
    static String as(String login, String method, String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080" + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + SERVER.store().signIn(SERVER.store().userByLoginOrPhone(login)).accessToken);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The view of an id that shows (a screen may hold hidden ones too). */
    static View shownView(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownView(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Searches the picker for a person and ticks the row that shows them. */
    static void pick(Activity picker, String search, String name) throws InterruptedException {
        com.gt.library.widget.search.ChartSearchLayout box = find(picker.getWindow().getDecorView(), com.gt.library.widget.search.ChartSearchLayout.class);
        box.editextView.setText(search);
        box.editextView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search's results", LeafTestSupport.await(() -> textView(picker.getWindow().getDecorView(), "常用联系人") == null));
        tap(shownText(picker, name));
    }

    /** A chat's settings, from its title bar's button. */
    static Activity settings(ConversationActivity chat) throws Exception {
        KitTestSupport.resetThrottles();
        tap(chat.findViewById(com.gt.library.widget.R.id.iv_chat_rigth));
        Activity settings = open(com.welbefen.kit.internal.im.ConversationSettingActivity.class);
        android.graphics.Rect bar = bounds(settings.findViewById(com.welbefen.kit.R.id.app_titlebar));
        assertTrue("the title bar at the top: " + bar, bar.top < bar.height());
        return settings;
    }

    /** The user's photo on a tab's title bar: the first image of the bar's first row of its own. */
    static View photo(ViewGroup bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.LinearLayout) return ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
        }
        return null;
    }

    /** A conversation of the list, tapped open. */
    static ConversationActivity chat(RecyclerView list, String name) throws Exception {
        KitTestSupport.resetThrottles();
        tap(row(list, name).findViewById(com.welbefen.kit.R.id.rl_root));
        return open(ConversationActivity.class);
    }

    /** Chooses an item of the menu shown. */
    static void choose(String item) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog menu = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        java.util.List<CharSequence> items = java.util.Arrays.asList(shadowOf(menu).getItems());
        assertTrue(items.toString(), items.contains(item));
        shadowOf(menu).clickOnItem(items.indexOf(item));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Where a view that shows is drawn on the screen. */
    static android.graphics.Rect bounds(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        assertTrue(v + " does not show", v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty());
        return r;
    }

    /** login posts to a conversation on the server; the push the server sends reaches the app's push handler. */
    static void push(String login, int conversationId, String text) throws Exception {
        com.welbefen.kit.internal.im.ChatTestSupport.push(RuntimeEnvironment.getApplication(), SERVER.store(), login, conversationId, text);
    }

    /** The text view of a screen that shows text, once it shows. */
    static TextView shownText(Activity screen, String text) throws InterruptedException {
        TextView[] found = {null};
        assertTrue(text + " not in " + LeafTestSupport.shownTexts(screen.getWindow().getDecorView()), LeafTestSupport.await(() ->
                (found[0] = textView(screen.getWindow().getDecorView(), text)) != null));
        return found[0];
    }

    static TextView textView(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The messages tab, tapped, with alice's conversations listed. */
    static RecyclerView messagesTab(GTMainActivity main) throws InterruptedException {
        tap(tabs(main).getChildAt(0));
        RecyclerView[] list = {null};
        assertTrue(LeafTestSupport.await(() -> (list[0] = main.findViewById(cn.gt.module_chat.R.id.swiperecyclerview)) != null
                && LeafTestSupport.shownTexts(list[0]).contains("Company news")));
        return list[0];
    }

    /** The subscription category of a row: its cards, then, from their list button, its conversations. */
    static ConversationCategoryActivity category(View categoryRow) throws Exception {
        tap(categoryRow.findViewById(com.welbefen.kit.R.id.rl_root));
        Activity cards = open(ConversationSubscriptionCardActivity.class);
        tap(cards.findViewById(com.gt.library.widget.R.id.cl_right));
        return open(ConversationCategoryActivity.class);
    }

    /** The row of a list that shows text, once it shows. */
    static View row(ViewGroup list, String text) throws InterruptedException {
        View[] row = {null};
        assertTrue(text + " not in " + LeafTestSupport.shownTexts(list), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                // a chat's text keeps its spaces unbroken
                if (LeafTestSupport.shownTexts(list.getChildAt(i)).toString().replace('\u00a0', ' ').contains(text)) return (row[0] = list.getChildAt(i)) != null;
            }
            return false;
        }));
        return row[0];
    }

    /** Taps a view the user sees: shown, of some size. */
    static void tap(View v) {
        assertTrue(v + " does not show", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        // a touch goes to the innermost view under it that takes clicks
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) { // a list's row: the list takes the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                KitTestSupport.resetThrottles();
                int position = list.getPositionForView(v);
                assertTrue(list.performItemClick(v, position, list.getItemIdAtPosition(position)));
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return;
            }
            v = (View) v.getParent();
        }
        KitTestSupport.resetThrottles(); // a user's taps come more than a second apart; the sandbox's clock stands still
        assertTrue(v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A touch at the middle of a view that shows, as the window hands it down; a tap's wait for a second one after. */
    static void touch(View v) {
        assertTrue(v + " does not show", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        KitTestSupport.resetThrottles();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** The view a tap on the row reaches: the row's outermost clickable view. */
    static View clickable(View v) {
        if (v.isClickable()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The screen the last tap started, waited for, and the intent it had. */
    static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = {null};
        assertTrue("no " + screen.getSimpleName(), LeafTestSupport.await(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            return next[0] != null;
        }));
        return next[0];
    }

    /** The screen the last tap started, shown. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return activity;
    }
}
