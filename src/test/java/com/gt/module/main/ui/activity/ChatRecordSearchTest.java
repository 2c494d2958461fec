package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/**
 * Alice searches from the messages tab for "Welcome"; the Engineering chat's two matches open as its
 * record list, which shows them. The conversation and chat-record rows show their names beside their pictures.
 * The app and article searches' finds. The search page's groups under their headings, an article with
 * its cover. The search page's tiles and history, its organisation rows and its text-only article rows.
 */
public class ChatRecordSearchTest extends MainScreenTestBase {

    /** The shown image of the given drawable. */
    static ImageView image(View v, int drawable) {
        if (!v.isShown()) return null;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) v).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    static EditText field(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** A search hit's row: its name to the right of its picture, level with it. */
    private static void besideItsPicture(View name) {
        View row = name;
        while (row.getId() != com.gt.module.search.R.id.message_root) row = (View) row.getParent();
        View picture = row.findViewById(com.gt.module.search.R.id.avatar);
        int[] n = new int[2], p = new int[2];
        name.getLocationInWindow(n);
        picture.getLocationInWindow(p);
        assertTrue(((android.widget.TextView) name).getText() + " at " + n[0] + "," + n[1] + ", its picture at " + p[0] + "," + p[1],
                picture.getWidth() > 0 && n[0] >= p[0] + picture.getWidth() && n[1] < p[1] + picture.getHeight());
    }

    /** How many shown views of the tree show the text. */
    private static int showing(View v, String text) {
        int n = v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && text.equals(((android.widget.TextView) v).getText().toString()) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += showing(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /** An article found with its cover, at the window's size: a row less than a screen high, the cover beside the title, one info line. */
    private static void coverBesideTitle(View screen, String title, String date) throws InterruptedException {
        bothWholeOnScreen(screen, title, date);
        View name = shown(screen, title), row = listRow(name);
        View cover = row.findViewById(com.gt.module.search.R.id.dy_img);
        int[] n = new int[2], c = new int[2];
        name.getLocationInWindow(n);
        cover.getLocationInWindow(c);
        assertTrue("row " + row.getHeight() + " high in " + screen.getHeight() + "; title at " + n[0] + "," + n[1] + ", cover at " + c[0] + "," + c[1],
                row.getHeight() < screen.getHeight() / 4 && cover.isShown() && cover.getWidth() > 0 && c[0] >= n[0] + name.getWidth() && c[1] < n[1] + name.getHeight());
        org.junit.Assert.assertEquals("the date's lines", 1, showing(row, date));
    }

    /** An article found without a cover: its title over one info line, the origin beside the date. */
    private static void titleOverInfoLine(View screen, String title, String origin, String date) throws InterruptedException {
        bothWholeOnScreen(screen, title, date);
        View row = listRow(shown(screen, title)), from = shown(row, origin), on = shown(row, date);
        assertTrue(origin + " at " + from.getLeft() + "," + top(from) + ", " + date + " at " + on.getLeft() + "," + top(on),
                top(on) == top(from) && on.getLeft() >= from.getRight() && top(on) >= top(shown(row, title)) + shown(row, title).getHeight());
    }

    /** A group of the search page under its heading, the word of its tile. */
    private static void headingAbove(View page, String heading, String firstRow) throws InterruptedException {
        bothWholeOnScreen(page, heading, firstRow);
        assertTrue(heading + " below " + firstRow, top(shown(page, heading)) + shown(page, heading).getHeight() <= top(shown(page, firstRow)));
    }

    @Test
    public void findsAMessageByACapitalisedWord() throws Exception {
        SERVER.store().addMessage(502, 102, "Welcome aboard, Alice", "text_message");
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "即时通");
        settle();
        LeafTestSupport.shownTexts(screen);
        ImageView search = image(screen, android.R.drawable.ic_menu_search);
        assertTrue("no search icon", search != null && search.getWidth() > 0);
        KitTestSupport.resetThrottles();
        search.performClick();
        Activity searching = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View page = searching.getWindow().getDecorView();
        EditText box = field(page);
        box.setText("Bob"); // a conversation's row, the group that holds bob
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        LeafTestSupport.shownTexts(page);
        besideItsPicture(shown(page, "Engineering(3)"));
        box.setText("Welcome");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        LeafTestSupport.shownTexts(page);
        besideItsPicture(shown(page, "Engineering")); // the chat's records
        tapShown(page, "Engineering");
        Activity records = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View found = records.getWindow().getDecorView();
        // the chat's matches, newest first: "welcome" (the key lower-cased) finds the capitalised word
        assertTrue(LeafTestSupport.shownTexts(found).toString(), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(found);
            return shown(found, "Welcome aboard, Alice") != null;
        }));
    }

    /**
     * From the search page's tiles, 应用 lists the apps found one under another, each its icon beside its
     * name; 文章's time and type filters are rows of labels side by side, the articles found below them; the page's
     * own 应用 group lists its apps the same way; each of the page's groups under its heading, an article found
     * with its cover a row less than a screen high, the cover beside the title, one info line.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theAppAndArticleSearchesListWhatTheyFind() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "即时通");
        settle();
        LeafTestSupport.shownTexts(screen);
        KitTestSupport.resetThrottles();
        image(screen, android.R.drawable.ic_menu_search).performClick();
        Activity searching = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View page = searching.getWindow().getDecorView();
        for (String[] kind : new String[][]{{"应用", "e", "Leave Requests", "Future Space"}, {"文章", "new", "Budget planning for the new year", "Expenses: the new travel rules"}}) {
            tapShown(page, kind[0]);
            Activity list = ClientTestSupport.open(ClientTestSupport.nextStarted());
            View found = list.getWindow().getDecorView();
            EditText box = field(found);
            box.setText(kind[1]);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle();
            bothWholeOnScreen(found, kind[2], kind[3]);
            if (kind[0].equals("文章")) {
                bothWholeOnScreen(found, "时间不限", "一天内");
                bothWholeOnScreen(found, "全部", "News");
                titleOverInfoLine(found, "Budget planning for the new year", "Head Office", "2026-11-02");
                titleOverInfoLine(found, "Expenses: the new travel rules", "Head Office", "2026-12-01");
                assertTrue("the type chips on one line", Math.abs(top(shown(found, "全部")) - top(shown(found, "News"))) < shown(found, "全部").getHeight());
                box.setText("sales");
                box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                settle();
                coverBesideTitle(found, "Sales kick-off", "2026-11-20");
            }
            list.finish();
        }
        EditText box = field(page); // the search page's own 应用 group
        box.setText("Schedule");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        bothWholeOnScreen(page, "My Schedule", "Leader Schedule");
        headingAbove(page, "应用", "My Schedule");
        box.setText("Sales");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        headingAbove(page, "组织架构", "Head Office>Sales");
        tileBeside(page, "Head Office>Sales", 44); // the organisation's picture beside its name and path
        headingAbove(page, "文章", "Sales kick-off");
        coverBesideTitle(page, "Sales kick-off", "2026-11-20");
        box.setText("new");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        titleOverInfoLine(page, "Budget planning for the new year", "Head Office", "2026-11-02");
        titleOverInfoLine(page, "Expenses: the new travel rules", "Head Office", "2026-12-01");
    }

    /**
     * The search page's six type tiles stand in rows, each its picture over its word; the queries and
     * the people opened from what it found come back as chips side by side, a person's letter on a round tile.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSearchPagesTilesStandInRowsAndItsHistoryIsARowOfChips() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "即时通");
        settle();
        LeafTestSupport.shownTexts(screen);
        KitTestSupport.resetThrottles();
        image(screen, android.R.drawable.ic_menu_search).performClick();
        Activity searching = ClientTestSupport.open(ClientTestSupport.nextStarted());
        View page = searching.getWindow().getDecorView();
        EditText box = field(page);
        for (String query : new String[]{"Expenses", "Bob"}) {
            box.setText(query);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle();
        }
        tapShown(page, "Bob Li");
        ClientTestSupport.open(ClientTestSupport.nextStarted()).finish();
        box.setText("");
        settle();
        relaid(searching);
        for (String word : new String[]{"通讯录", "工作", "应用", "文章", "日程", "名片"}) {
            View tile = (View) shown(page, word).getParent();
            ImageView picture = find(tile, ImageView.class);
            assertTrue(word + "'s tile " + tile.getWidth() + " wide", tile.getWidth() < page.getWidth() / 2 && picture != null && picture.getDrawable() != null
                    && top(picture) + picture.getHeight() <= top(shown(page, word)));
        }
        assertTrue("通讯录 and 应用 in one row", top(shown(page, "通讯录")) == top(shown(page, "应用")) && shown(page, "应用").getLeft() > 0);
        android.widget.TextView letter = (android.widget.TextView) tileBeside(page, "Bob Li", 24);
        org.junit.Assert.assertEquals("i", letter.getText().toString());
        View bob = listRow(shown(page, "Bob")), expenses = listRow(shown(page, "Expenses"));
        assertTrue(bob.getLeft() + "," + top(bob) + " " + expenses.getLeft() + "," + top(expenses), top(bob) == top(expenses)
                && Math.max(bob.getLeft(), expenses.getLeft()) >= Math.min(bob.getRight(), expenses.getRight()));
    }

    /**
     * At a phone's size a member's records (按群成员查找, then the member) and 按日期查找 show their title bars
     * at the top, the list under it; each of bob's records is a row, his picture beside his name.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMembersRecordsAndTheCalendarListUnderTheirTitleBars() throws Exception {
        SERVER.store().addMessage(502, 102, "the budget is due", "text_message");
        SERVER.store().addMessage(502, 102, "budget v2 attached", "text_message");
        Activity settings = MessagingTest.settings(MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Engineering"));
        MessagingTest.tap(MessagingTest.shownText(settings, "查找聊天记录"));
        Activity search = MessagingTest.open(com.gt.view.chat.ChatSearchRecordActivity.class);
        MessagingTest.tap(MessagingTest.shownText(search, "按群成员查找"));
        Activity members = MessagingTest.open(com.gt.view.person.ConversationPersonSearchActivity.class);
        MessagingTest.tap(MessagingTest.shownText(members, "Bob Li"));
        Activity records = MessagingTest.open(com.welbefen.kit.internal.im.ConversationPersonalMessageRecordActivity.class);
        android.widget.TextView due = MessagingTest.shownText(records, "the budget is due");
        MessagingTest.shownText(records, "budget v2 attached");
        View row = due;
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        barOverList(records, records.findViewById(com.welbefen.kit.R.id.personal_chat_record_list_view));
        android.graphics.Rect whole = MessagingTest.bounds(row);
        assertTrue("a row " + whole, whole.height() == row.getHeight() && whole.height() < records.getWindow().getDecorView().getHeight() / 4);
        assertTrue("the picture beside the name", MessagingTest.bounds(row.findViewById(com.welbefen.kit.R.id.avatar)).right
                <= MessagingTest.bounds(MessagingTest.textView(row, "Bob Li")).left);
        records.finish();
        members.finish();
        MessagingTest.tap(MessagingTest.shownText(search, "按日期查找"));
        Activity dates = MessagingTest.open(com.welbefen.kit.internal.im.ConversationSearchByDate.class);
        barOverList(dates, dates.findViewById(com.welbefen.kit.R.id.simple_calendar_list));
    }

    /** The screen, laid out at the window's size: its title bar at the top, the list under it. */
    private static void barOverList(Activity screen, View list) {
        relaid(screen);
        android.graphics.Rect bar = MessagingTest.bounds(screen.findViewById(com.welbefen.kit.R.id.app_titlebar));
        assertTrue("the bar " + bar + " over the list", bar.top < bar.height() && bar.bottom <= MessagingTest.bounds(list).top);
    }
}
