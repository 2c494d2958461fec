package com.welbefen.kit.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServerRule;

/** Alice sees her own circle and bob's, and finds her post through the circle search. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCircleUITest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        SERVER.store().kept("circle_messages").clear();
        // alice's post to the company circle, sent as the new-post screen sends it
        final Object[] sent = new Object[1];
        new WBMessageService().createTextMessage(21, null, null, "Lunch at 12", new ArrayList<>(), null, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                sent[0] = o;
            }

            @Override
            public void failure(MXError e) {
                sent[0] = e;
            }
        });
        assertTrue(KitTestSupport.await(() -> sent[0] != null));
        assertFalse(String.valueOf(sent[0]), sent[0] instanceof MXError);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.append(CirclePostTest.texts(adapter.getView(i, null, list)));
        }
        return out.toString();
    }

    private PersonalCircleUI open(int personId, String name) {
        // as MXCircleActivity (her own) and ContactDetailActivity (someone's) open it
        Intent intent = new Intent(app, PersonalCircleUI.class).putExtra("person_id", personId)
                .putExtra("username", name).putExtra("avatar_url", "/avatars/x.png");
        return Robolectric.buildActivity(PersonalCircleUI.class, intent).setup().get();
    }

    @Test
    public void ownCircleShowsHerPostOthersDont() throws InterruptedException {
        PersonalCircleUI mine = open(101, "Alice Wang");
        ListView list = mine.findViewById(R.id.swipe_target);
        assertTrue(KitTestSupport.await(() -> rows(list).contains("Lunch at 12")));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.title_right_save_button).getVisibility());

        PersonalCircleUI bobs = open(102, "Bob Li");
        ListView other = bobs.findViewById(R.id.swipe_target);
        assertTrue(KitTestSupport.await(() -> bobs.findViewById(R.id.firstloading).getVisibility() != View.VISIBLE));
        assertFalse(rows(other).contains("Lunch at 12"));
        assertEquals(View.GONE, bobs.findViewById(R.id.title_right_save_button).getVisibility());
    }

    @Test
    public void ownCircleShowsHerPostOfNoKnownGroup() throws InterruptedException {
        SERVER.store().kept("circle_messages").get(0).put("group_id", 999);
        ListView list = open(101, "Alice Wang").findViewById(R.id.swipe_target);
        assertTrue(KitTestSupport.await(() -> rows(list).contains("Lunch at 12")));
    }

    @Test
    public void bobsCircleKeepsHisHeaderWhenShownAgain() throws InterruptedException {
        Intent intent = new Intent(app, PersonalCircleUI.class).putExtra("person_id", 102)
                .putExtra("username", "Bob Li").putExtra("avatar_url", "/avatars/x.png");
        ActivityController<PersonalCircleUI> c = Robolectric.buildActivity(PersonalCircleUI.class, intent).setup();
        ListView list = c.get().findViewById(R.id.swipe_target);
        assertTrue(KitTestSupport.await(() -> c.get().findViewById(R.id.firstloading).getVisibility() != View.VISIBLE));
        // she leaves for another screen and comes back
        c.pause().stop().restart().start().resume();
        assertTrue(rows(list), rows(list).contains("Bob Li"));
        assertFalse(rows(list), rows(list).contains("Alice Wang"));
    }

    @Test
    public void searchFindsHerPostAndOpensItsThread() throws InterruptedException {
        CircleSearchActivity a = Robolectric.buildActivity(CircleSearchActivity.class).setup().get();
        EditText input = a.findViewById(R.id.search_input);
        ListView results = a.findViewById(R.id.search_result_list);
        // Robolectric's activity reports the focus it is told (the screen hides the keyboard of the focused view)
        shadowOf(a).setCurrentFocus(input);
        input.setText("lunch");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(KitTestSupport.await(() -> rows(results).contains("Lunch at 12")));
        results.performItemClick(null, results.getHeaderViewsCount(), 0);
        Intent thread = shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(thread), thread != null && thread.toString().contains("MessageDetail"));

        input.setText("dinner");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(KitTestSupport.await(() -> a.findViewById(R.id.nodata).getVisibility() == View.VISIBLE));
    }
}
