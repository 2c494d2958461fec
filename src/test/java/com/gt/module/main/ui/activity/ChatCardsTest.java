package com.gt.module.main.ui.activity;

import static com.gt.module.main.ui.activity.MessagingTest.as;
import static com.gt.module.main.ui.activity.MessagingTest.bounds;
import static com.gt.module.main.ui.activity.MessagingTest.chat;
import static com.gt.module.main.ui.activity.MessagingTest.messagesTab;
import static com.gt.module.main.ui.activity.MessagingTest.open;
import static com.gt.module.main.ui.activity.MessagingTest.row;
import static com.gt.module.main.ui.activity.MessagingTest.shownText;
import static com.gt.module.main.ui.activity.MessagingTest.shownView;
import static com.gt.module.main.ui.activity.MessagingTest.tap;
import static com.gt.module.main.ui.activity.MessagingTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The cards other phones send reach alice's chat readable at a phone's size, pushed as a real push carries
 * them: bob's forwarded subscription cards (gt_forward_message) and app cards (gt_app_message), and, in a secret
 * chat, the covers beside her own cards. The name over a forwarded card in a group, alice's big pictures
 * whole, a meeting's number as sent, the cover beside her forwarded cards.
 */
@Config(qualifiers = "w360dp-h640dp")
public class ChatCardsTest extends MainScreenTestBase {

    @org.junit.Before
    public void fromTheSeed() throws Exception {
        stubserver.StubServerRule.server().reset(); // each test from the seed
    }

    /** A card from the stand-in's seed: its show type (or app style) and its title. */
    private static String card(String kind, String value, String title) {
        return "{\"" + kind + "\":\"" + value + "\",\"title\":\"" + title + "\",\"desc\":\"The monthly report is out.\","
                + "\"image_url\":\"/img/report.png\",\"app_name\":\"Daily report\",\"app_icon\":\"/img/app.png\"}";
    }

    /** Alice's main screen, her phone listening for pushes. */
    private static GTMainActivity listening() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        awaitPushes(main);
        return main;
    }

    /**
     * The chat's row of the message at the position, scrolled to and laid out at the window's size: whole on the
     * screen and under half its height.
     */
    private static View rowAt(Activity chat, int position) {
        ListView list = chat.findViewById(R.id.listview);
        list.setSelection(position);
        relaid(chat);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        android.graphics.Rect drawn = bounds(row);
        assertTrue(list.getItemAtPosition(position) + "'s row " + drawn + " in a window " + chat.getWindow().getDecorView().getHeight() + " high",
                drawn.height() == row.getHeight() && row.getHeight() < chat.getWindow().getDecorView().getHeight() / 2);
        return row;
    }

    /** A subscription card of the show type, forwarded by login to the messages of a conversation (its path). */
    private static void forward(String login, String messages, String type, String title) throws Exception {
        JSONObject daily = SERVER.store().addConversation(951, new ArrayList<>(Arrays.asList(101, 102)), "Daily report"); // a subscription of both
        int id = SERVER.store().addMessage(daily.getIntValue("id"), 951, card("show_type", type, title), "gt_xt_message").getIntValue("id");
        as(login, "POST", messages, "forward_msg_id=" + id + "&message_type=gt_xt_message");
    }

    /** The row's picture of the width shown whole, none of it cut by the bubble or the screen, beside alice's 未读. */
    private static View wholePicture(View row, int dp) {
        int width = Math.round(dp * row.getResources().getDisplayMetrics().density);
        View[] found = {null}; // the innermost
        new Object() {
            void look(View v) {
                if (v.isShown() && v.getWidth() == width) found[0] = v;
                if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) look(((android.view.ViewGroup) v).getChildAt(i));
            }
        }.look(row);
        assertTrue("no " + dp + "dp picture", found[0] != null);
        android.graphics.Rect drawn = bounds(found[0]);
        assertTrue(drawn + " of " + found[0].getWidth(), drawn.width() == found[0].getWidth() && drawn.height() == found[0].getHeight());
        // and the bubble has room beside the 未读 mark at the mark's real size (the sandbox measures a character a pixel wide)
        android.widget.TextView mark = row.findViewById(R.id.mx_message_read_marker);
        View column = (View) mark.getParent().getParent(), bubble = row.findViewById(R.id.ll_message_root);
        android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) mark.getLayoutParams();
        int room = column.getWidth() - column.getPaddingLeft() - column.getPaddingRight();
        int need = bubble.getWidth() + margins.leftMargin + margins.rightMargin + Math.round(mark.getText().length() * mark.getTextSize());
        assertTrue(mark.getText() + ": " + need + " in " + room, "未读".contentEquals(mark.getText()) && need <= room);
        return found[0];
    }

    /** The positions of the chat's messages of the type, in order. */
    private static ArrayList<Integer> positionsOf(Activity chat, String type) {
        ListView list = chat.findViewById(R.id.listview);
        ArrayList<Integer> at = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (type.equals(((ConversationMessage) list.getItemAtPosition(i)).getMessage_type())) at.add(i);
        }
        return at;
    }

    /** Each show type of a subscription card bob forwards shows as a card of its title and its source. */
    @Test
    public void aForwardedCardOfEachShowTypeShowsItsTitleAndSource() throws Exception {
        JSONObject daily = SERVER.store().addConversation(951, new ArrayList<>(Arrays.asList(102)), "Daily report"); // bob's subscription
        GTMainActivity main = listening();
        String[] types = {"normal", "pic", "bigPic", "video", "bigVideo", "text"};
        for (String type : types) {
            int id = SERVER.store().addMessage(daily.getIntValue("id"), 951, card("show_type", type, "Plant output " + type), "gt_xt_message").getIntValue("id");
            as("bob", "POST", "/api/v1/conversations/501/messages", "forward_msg_id=" + id + "&message_type=gt_xt_message");
        }
        ConversationActivity chat = chat(messagesTab(main), "Bob Li");
        row(chat.findViewById(R.id.listview), "Plant output text");
        ArrayList<Integer> forwarded = positionsOf(chat, "gt_forward_message");
        assertEquals(types.length, forwarded.size());
        for (int i = 0; i < types.length; i++) {
            View row = rowAt(chat, forwarded.get(i));
            assertTrue(types[i] + ": " + LeafTestSupport.shownTexts(row), textView(row, "Daily report") != null
                    && (types[i].startsWith("big") || textView(row, "Plant output " + types[i]) != null)); // a big picture's card has no title
        }
    }

    /** Bob's app cards with pictures fit the screen, their titles reading as sent. */
    @Test
    public void anAppCardWithAPictureFitsTheScreenAndReadsAsSent() throws Exception {
        GTMainActivity main = listening();
        for (int style = 1; style <= 4; style++) {
            as("bob", "POST", "/api/v1/conversations/501/messages", "message_type=gt_app_message&body="
                    + URLEncoder.encode(card("style", String.valueOf(style), "Plant output up " + (7 + style) + "%"), "UTF-8"));
        }
        ConversationActivity chat = chat(messagesTab(main), "Bob Li");
        row(chat.findViewById(R.id.listview), "Plant output up 11%");
        ArrayList<Integer> cards = positionsOf(chat, "gt_app_message");
        assertEquals(4, cards.size());
        for (int i = 0; i < cards.size(); i++) {
            View row = rowAt(chat, cards.get(i));
            assertTrue(LeafTestSupport.shownTexts(row).toString(), textView(row, "Plant output up " + (8 + i) + "%") != null);
        }
    }

    /** An app card of each style that names no app icon still shows its title. */
    @Test
    public void anAppCardWithoutAnIconShowsItsTitle() throws Exception {
        GTMainActivity main = listening();
        for (int style = 0; style <= 4; style++) {
            as("bob", "POST", "/api/v1/conversations/501/messages", "message_type=gt_app_message&body=" + URLEncoder.encode("{\"style\":\"" + style
                    + "\",\"title\":\"No icon " + style + "\",\"desc\":\"The monthly report is out.\",\"image_url\":\"/img/report.png\",\"app_name\":\"Daily report\"}", "UTF-8"));
        }
        ConversationActivity chat = chat(messagesTab(main), "Bob Li");
        assertTrue(LeafTestSupport.await(() -> positionsOf(chat, "gt_app_message").size() == 5));
        ArrayList<Integer> cards = positionsOf(chat, "gt_app_message");
        for (int i = 0; i < cards.size(); i++) {
            View row = rowAt(chat, cards.get(i));
            assertTrue(LeafTestSupport.shownTexts(row).toString(), textView(row, "No icon " + i) != null);
        }
    }

    /** Alice's file-preview card of a file over 2 GB shows its size. */
    @Test
    public void aliceSentFilePreviewOfAFileOverTwoGigabytesShowsItsSize() throws Exception {
        as("alice", "POST", "/api/v1/conversations/501/messages", "share_link=" + URLEncoder.encode("{\"type\":\"gt_file_preview\",\"title\":\"backup.zip\","
                + "\"description\":\"from alice\",\"image_url\":\"/img/card.png\",\"url\":\"{\\\"source\\\":\\\"Approvals\\\",\\\"size\\\":\\\"3221225472\\\"}\"}", "UTF-8"));
        ConversationActivity chat = chat(messagesTab(listening()), "Bob Li");
        View row = row(chat.findViewById(R.id.listview), "backup.zip");
        assertTrue(LeafTestSupport.shownTexts(row).toString(), textView(row, "3.00GB") != null);
    }

    /** In a group, each forwarded card bob sends shows the name its message carries over it. */
    @Test
    public void inAGroupAForwardedCardShowsTheNameItsMessageCarriesOverIt() throws Exception {
        JSONObject team = SERVER.store().addConversation(102, new ArrayList<>(Arrays.asList(101, 103)), "Plant team");
        GTMainActivity main = listening();
        String[] types = {"normal", "pic", "video", "text"};
        for (String type : types) {
            forward("bob", "/api/v1/conversations/" + team.getIntValue("id") + "/messages", type, "Plant output " + type);
        }
        ConversationActivity chat = chat(messagesTab(main), "Plant team");
        row(chat.findViewById(R.id.listview), "Plant output text");
        ArrayList<Integer> forwarded = positionsOf(chat, "gt_forward_message");
        assertEquals(types.length, forwarded.size());
        for (int i = 0; i < types.length; i++) {
            View row = rowAt(chat, forwarded.get(i));
            View name = shownView(row, R.id.sender_name);
            assertTrue(types[i] + ": " + LeafTestSupport.shownTexts(row), name != null && textView(row, "Daily report") == name && name.getHeight() > 0);
        }
    }

    /**
     * Alice's sent big-picture cards (app styles 1 and 2, forwarded big pictures and videos)
     * show their pictures whole, and a video meeting's card, hers and bob's, reads its number as sent.
     */
    @Test
    public void aliceSentBigPicturesShowWholeAndAMeetingCardReadsItsNumber() throws Exception {
        String messages = "/api/v1/conversations/501/messages"; // alice's from her other device
        for (int style = 1; style <= 2; style++) {
            as("alice", "POST", messages, "message_type=gt_app_message&body=" + URLEncoder.encode(card("style", String.valueOf(style), "Output " + style), "UTF-8"));
        }
        forward("alice", messages, "bigPic", "Output bigPic");
        forward("alice", messages, "bigVideo", "Output bigVideo");
        String meeting = "{\"style\":\"100\",\"title\":\"Weekly meeting\",\"app_name\":\"Meetings\",\"app_icon\":\"/img/app.png\","
                + "\"extra\":\"{\\\"meetingNumber\\\":\\\"123 456 789\\\",\\\"startTime\\\":1765879200000,\\\"duration\\\":3600000}\"}";
        for (String login : new String[]{"alice", "bob"}) {
            as(login, "POST", messages, "message_type=gt_app_message&body=" + URLEncoder.encode(meeting, "UTF-8"));
        }
        GTMainActivity main = listening();
        ConversationActivity chat = chat(messagesTab(main), "Bob Li");
        assertTrue(LeafTestSupport.await(() -> positionsOf(chat, "gt_app_message").size() == 4 && positionsOf(chat, "gt_forward_message").size() == 2));
        row(chat.findViewById(R.id.listview), "未读"); // bob has read none of them: alice's show 未读 beside them
        ArrayList<Integer> cards = positionsOf(chat, "gt_app_message");
        ArrayList<Integer> big = new ArrayList<>(cards.subList(0, 2));
        big.addAll(positionsOf(chat, "gt_forward_message"));
        for (int at : big) {
            wholePicture(rowAt(chat, at), 200);
        }
        for (int at : cards.subList(2, 4)) {
            View row = rowAt(chat, at);
            assertTrue(LeafTestSupport.shownTexts(row).toString(), LeafTestSupport.shownTexts(row).toString().replace('\u00a0', ' ').contains("会议ID:123 456 789"));
            // the card's span ends its duration (ms) after its start
            String span = new java.text.SimpleDateFormat("HH:mm").format(1765879200000L) + "-" + new java.text.SimpleDateFormat("HH:mm").format(1765879200000L + 3_600_000L);
            assertTrue(LeafTestSupport.shownTexts(row).toString(), LeafTestSupport.shownTexts(row).toString().contains(span));
        }
    }

    /** A multi-line card sent without extra, alice's and bob's, shows its description. */
    @Test
    public void aMultiLineCardWithoutExtraShowsItsDescription() throws Exception {
        for (String login : new String[]{"alice", "bob"}) {
            as(login, "POST", "/api/v1/conversations/501/messages", "message_type=gt_app_message&body="
                    + URLEncoder.encode(card("style", "201", "Lines of " + login), "UTF-8"));
        }
        ConversationActivity chat = chat(messagesTab(listening()), "Bob Li");
        row(chat.findViewById(R.id.listview), "Lines of bob");
        ArrayList<Integer> cards = positionsOf(chat, "gt_app_message");
        assertEquals(2, cards.size());
        for (int at : cards) {
            View row = rowAt(chat, at);
            assertTrue(LeafTestSupport.shownTexts(row).toString(), textView(row, "The monthly report is out.") != null);
        }
    }

    /** Alice's app cards of each style sent without an icon open their page when tapped. */
    @Test
    public void aliceSentAppCardsWithoutAnIconOpenTheirPage() throws Exception {
        for (int style = 0; style <= 4; style++) {
            as("alice", "POST", "/api/v1/conversations/501/messages", "message_type=gt_app_message&body=" + URLEncoder.encode(
                    "{\"style\":\"" + style + "\",\"title\":\"Report " + style + "\",\"image_url\":\"/img/report.png\","
                            + "\"mobile\":{\"url\":\"http://127.0.0.1:18080/news/" + style + "\"}}", "UTF-8"));
        }
        ConversationActivity chat = chat(messagesTab(listening()), "Bob Li");
        assertTrue(LeafTestSupport.await(() -> positionsOf(chat, "gt_app_message").size() == 5));
        ArrayList<Integer> cards = positionsOf(chat, "gt_app_message");
        for (int style = 0; style <= 4; style++) {
            tap(rowAt(chat, cards.get(style)).findViewById(R.id.mxClickArea));
            assertEquals("http://127.0.0.1:18080/news/" + style, MessagingTest.started(com.welbefen.kit.plugin.web.MXWebActivity.class)
                    .getStringExtra("MXKIT_WEB_LAUNCH_URL"));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the next tap a second later
        }
    }

    /** In a secret chat alice's sent business, applet, file-preview and app cards show the secret cover beside them. */
    @Test
    public void aliceSentCardsInASecretChatShowTheCover() throws Exception {
        SERVER.store().userByLoginOrPhone("alice").put("subscriptions", JSON.parseArray("[102]")); // bob: a frequent contact
        JSONObject secret = SERVER.store().addConversation(101, new ArrayList<>(Arrays.asList(102)), null);
        secret.put("secret", true);
        GTMainActivity main = listening();
        String messages = "/api/v1/conversations/" + secret.getIntValue("id") + "/messages"; // sent from alice's other device
        String[][] links = {{"gt_emp", "Bob Li card"}, {"gt_applets_style1", "Leave request"}, {"gt_file_preview", "plan.pdf"}};
        for (String[] link : links) {
            as("alice", "POST", messages, "share_link=" + URLEncoder.encode("{\"type\":\"" + link[0] + "\",\"title\":\"" + link[1]
                    + "\",\"description\":\"from alice\",\"image_url\":\"/img/card.png\",\"url\":\"{\\\"source\\\":\\\"Approvals\\\",\\\"size\\\":\\\"20480\\\"}\"}", "UTF-8"));
        }
        String[] shows = {"normal", "pic", "bigPic", "video", "bigVideo", "text"}; // her forwarded cards too
        for (String type : shows) {
            forward("alice", messages, type, "Forwarded " + type);
        }
        as("alice", "POST", messages, "message_type=gt_app_message&body=" + URLEncoder.encode(card("style", "0", "Figures"), "UTF-8"));

        messagesTab(main);
        tap(shownView(main.getWindow().getDecorView(), com.gt.library.widget.R.id.iv_left_second));
        Activity secrets = open(com.welbefen.kit.ui.chat.MXSecretChatActivity.class);
        tap(secrets.findViewById(R.id.title_right_new_function));
        Activity picker = open(com.welbefen.kit.ui.contacts.GenertecContactActivity.class);
        tap(shownText(picker, "常用联系人"));
        tap(shownText(picker, "Bob Li"));
        shadowOf(secrets).receiveResult(shadowOf(secrets).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ConversationActivity chat = open(com.welbefen.kit.internal.im.ConversationSecretActivity.class);
        row(chat.findViewById(R.id.listview), "Figures");
        int side = Math.round(40 * chat.getResources().getDisplayMetrics().density);
        ArrayList<Integer> rows = new ArrayList<>();
        for (String type : new String[]{"gt_emp", "gt_applets_style1", "gt_file_preview", "gt_app_message", "gt_forward_message"}) {
            ArrayList<Integer> at = positionsOf(chat, type);
            assertEquals(type, type.equals("gt_forward_message") ? shows.length : 1, at.size());
            rows.addAll(at);
        }
        for (int position : rows) {
            String type = ((ConversationMessage) ((ListView) chat.findViewById(R.id.listview)).getItemAtPosition(position)).getMessage_type();
            View row = rowAt(chat, position);
            View cover = shownView(row, R.id.fl_conversation_secret);
            assertTrue(type + "'s cover", cover != null && cover.getWidth() == side && cover.getHeight() == side
                    && row.findViewById(R.id.conversation_avatar_origin).getBackground() != null
                    && !row.findViewById(R.id.user_avatar).isShown());
        }
    }

    /** A video card bob sends, its picture a path on the server, shows that picture. */
    @Test
    public void aVideoCardShowsItsPictureFromTheServer() throws Exception {
        SERVER.store().addMessage(501, 102, card("show_type", "video", "Plant video"), "gt_xt_message");
        ConversationActivity chat = chat(messagesTab(listening()), "Bob Li");
        android.widget.ImageView picture = row(chat.findViewById(R.id.listview), "Plant video").findViewById(R.id.image_view_video);
        assertTrue(MessagingTest.heard(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable // the server's grey-blue
                && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF5B7DB1));
    }
}
