package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Collections (/api/v1/messages/favorite/current): a collected chat message and a collected link
 * are listed with their sender, the search screen finds one by its text, and a long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MXCollectionActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsSearchesAndDeletesCollections() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        int messageId = SERVER.store().messagesOf(501).get(0).getIntValue("id");
        int[] added = new int[1];
        CollectionService service = new CollectionService();
        service.addCollectionForConversation(messageId, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                added[0]++;
            }
        });
        service.addCollectionForCircle(0, "Plant opens", "http://127.0.0.1:18080/news/1", null, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                added[0]++;
            }
        });
        assertTrue(KitTestSupport.await(() -> added[0] == 2));

        MXCollectionActivity activity = Robolectric.buildActivity(MXCollectionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 2));
        String rows = texts(list.getAdapter().getView(0, null, list)) + texts(list.getAdapter().getView(1, null, list));
        assertTrue(rows, rows.contains("Hi Alice") && rows.contains("Bob") && rows.contains("Plant opens"));

        MXCollectionSearchActivity search = Robolectric.buildActivity(MXCollectionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("Hi Al");
        ListView found = search.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> found.getAdapter().getCount() == 1));
        assertTrue(texts(found.getAdapter().getView(0, null, found)).contains("Hi Alice"));

        int position = rows.indexOf("Hi Alice") < rows.indexOf("Plant opens") ? 0 : 1;
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 1));
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Plant opens"));
        int left = 0;
        for (Object o : SERVER.store().list("favorites")) {
            if (((JSONObject) o).getIntValue("message_id") == messageId) left++;
        }
        assertEquals(0, left);
    }

    @Test
    public void anItemDeletedFromTheSearchLeavesTheListWhenBackIsPressed() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        int messageId = SERVER.store().messagesOf(501).get(0).getIntValue("id");
        boolean[] added = new boolean[1];
        new CollectionService().addCollectionForConversation(messageId, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                added[0] = true;
            }
        });
        assertTrue(KitTestSupport.await(() -> added[0]));

        MXCollectionActivity activity = Robolectric.buildActivity(MXCollectionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 1));
        activity.findViewById(R.id.search_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        MXCollectionSearchActivity search = Robolectric.buildActivity(MXCollectionSearchActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("Hi Al");
        ListView found = search.findViewById(R.id.list);
        assertTrue(KitTestSupport.await(() -> found.getAdapter().getCount() == 1));
        found.getOnItemLongClickListener().onItemLongClick(found, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(() -> found.getAdapter().getCount() == 0));

        search.onBackPressed();
        assertTrue(search.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 0));
    }

    @Test
    public void aTextWithoutWordsShowsNoneOfTheTextItsRowHeldBefore() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        JSONArray favorites = SERVER.store().list("favorites");
        JSONArray mine = new JSONArray();
        for (String title : new String[] {"Lunch at noon", ""}) {
            JSONObject f = new JSONObject();
            f.put("id", 9000 + mine.size());
            f.put("owner_id", SERVER.store().userByLoginOrPhone("alice").getIntValue("id"));
            f.put("message_type", "text_message");
            f.put("title", title);
            f.put("created_at", Store.now());
            mine.add(f);
        }
        favorites.addAll(mine);
        try {
            MXCollectionActivity activity = Robolectric.buildActivity(MXCollectionActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.list);
            assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() >= 2));
            // the newest first: the one without words, then "Lunch at noon"; scrolling hands the
            // second row's view to the first
            View row = list.getAdapter().getView(1, null, list);
            assertTrue(texts(row).contains("Lunch at noon"));
            String shown = texts(list.getAdapter().getView(0, row, list));
            assertFalse(shown, shown.contains("Lunch at noon"));
        } finally {
            favorites.removeAll(mine);
        }
    }

    @Test
    public void aSharedDocumentWithoutTextIsListed() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        JSONObject f = new JSONObject();
        f.put("id", 9100);
        f.put("owner_id", SERVER.store().userByLoginOrPhone("alice").getIntValue("id"));
        f.put("message_type", "plugin_message");
        f.put("title", "{\"key\":\"mx_doc_view\",\"data\":\"{\\\"doc_URL\\\":\\\"http://127.0.0.1:18080/doc?id=1\\\",\\\"creator_id\\\":\\\"1\\\"}\"}");
        f.put("created_at", Store.now());
        JSONArray favorites = SERVER.store().list("favorites");
        favorites.add(f);
        try {
            MXCollectionActivity activity = Robolectric.buildActivity(MXCollectionActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.list);
            // the newest first: the shared document, not a placeholder
            assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() >= 1));
            TextView link = list.getAdapter().getView(0, null, list).findViewById(R.id.docview_share_link);
            assertEquals("", link == null ? null : link.getText().toString());
        } finally {
            favorites.remove(f);
        }
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
