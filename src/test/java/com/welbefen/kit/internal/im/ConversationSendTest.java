package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServerRule;

/** alice sends from the chat screen of conversation 501: text with a smiley, an image, a file, an applet; an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSendTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private ConversationActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        activity = ChatTestSupport.openChat(app, "alice", "alice123", 501);
        list = activity.findViewById(R.id.listview);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private JSONObject lastOnServer() {
        List<JSONObject> messages = SERVER.store().messagesOf(501);
        return messages.get(messages.size() - 1);
    }

    @Test
    public void textWithSmileyReachesServerAndShows() throws Exception {
        activity.textContent.setText("coffee? :coffee:");
        activity.findViewById(R.id.send_btn).performClick();

        assertTrue(KitTestSupport.await(() -> "coffee? :coffee:".equals(lastOnServer().getString("body"))));
        assertEquals(101, lastOnServer().getIntValue("senderId"));
        String row = ChatTestSupport.rowText(list, list.getAdapter().getCount() - 1);
        assertTrue(row, row.contains("coffee? \u2615"));
        assertTrue(KitTestSupport.await(() -> DBStoreHelper.getInstance(app).queryMessageList(501, 101, 20)
                .stream().anyMatch(m -> m.getMessageSendState() == 0 && "coffee? :coffee:".equals(m.getBody_text()))));
    }

    @Test
    public void pickedImageAndFileAreUploadedAndSent() throws Exception {
        pick(R.id.more_image, "photo.png");
        assertTrue(KitTestSupport.await(() -> "photo.png".equals(lastOnServer().getString("body"))));
        assertEquals("image", lastOnServer().getString("messageType"));

        pick(R.id.more_file, "minutes.pdf");
        assertTrue(KitTestSupport.await(() -> "minutes.pdf".equals(lastOnServer().getString("body"))));
        assertEquals("file", lastOnServer().getString("messageType"));

        List<ConversationMessage> shown = ChatTestSupport.shown(list);
        assertEquals("image", shown.get(shown.size() - 2).getMessage_type());
        String row = ChatTestSupport.rowText(list, shown.size() - 1);
        assertTrue(row, row.contains("minutes.pdf"));
    }

    private void pick(int button, String name) throws Exception {
        File file = new File(app.getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        activity.findViewById(R.id.more_btn).performClick();
        activity.findViewById(button).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void appletSharedIntoTheOpenChatJoinsItsMessages() {
        java.util.concurrent.ConcurrentHashMap<String, String> applet = new java.util.concurrent.ConcurrentHashMap<>();
        applet.put("title", "Leave request");
        applet.put("url", "http://127.0.0.1:18080/applets/leave");
        com.gt.utils.chat.ConversationUtils.Companion.get().sendAppletsMessageForConversation(501, applet);

        List<ConversationMessage> cached = ConversationMessageCache.getInstance().getConversationMessage(501);
        assertTrue(cached != null && cached.stream().anyMatch(m -> "gt_applets_style1".equals(m.getMessage_type())));
    }

    /** The phone's media store, its newest photo taken just now; it notes whether its answer was closed. */
    public static class RecentPhoto extends android.content.ContentProvider {
        static android.database.MatrixCursor answer;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            answer = new android.database.MatrixCursor(projection);
            answer.addRow(new Object[]{"/sdcard/DCIM/shot.png", System.currentTimeMillis(), 2048, "/sdcard/DCIM/shot.png"});
            return answer;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void offeringTheRecentPhotoClosesTheMediaStoresAnswer() {
        org.robolectric.Robolectric.setupContentProvider(RecentPhoto.class, android.provider.MediaStore.AUTHORITY);
        com.welbefen.kit.ui.chat.internal.ChatController.getInstance().showRecentImagePopView(activity, list);
        assertTrue(RecentPhoto.answer.isClosed());
    }

    @Test
    public void emptyTextIsNotSent() {
        int shown = list.getAdapter().getCount();
        int onServer = SERVER.store().messagesOf(501).size();
        activity.textContent.setText("   ");
        activity.findViewById(R.id.send_btn).performClick();

        assertEquals(shown, list.getAdapter().getCount());
        assertEquals(onServer, SERVER.store().messagesOf(501).size());
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ChatTestSupport.texts(ShadowToast.getLatestToast().getView());
        assertTrue(toast, toast.contains(app.getString(R.string.mx_send_empty_alert)));
    }
}
