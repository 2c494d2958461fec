package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.view.WebViewActivity;
import com.squareup.picasso.PicassoProvider;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.core.push.PushDataReceiver;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.DownLoadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import stubserver.StubServerRule;

/**
 * alice taps the rows of her chat with bob (501): each kind of row opens or does what its tap is for. A link's,
 * an article's and an avatar's tap go through the router to screens of parts not in this build, so for them the
 * rows are checked to show their content with the tap wired.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationRowTapTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private ConversationActivity chat;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        // the app's process starts the manifest's providers; Robolectric leaves that to the test (rows load art through Picasso)
        Robolectric.setupContentProvider(PicassoProvider.class, "cn.gt.igt.com.squareup.picasso");
        chat = ChatTestSupport.openChat(app, "alice", "alice123", 501);
        ChatTestSupport.cacheMembers(app);
        list = chat.findViewById(R.id.listview);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    /** A call bob makes at the server; its answer. */
    private JSONObject asBob(String path, String contentType, byte[] body, String range) throws Exception {
        String token = SERVER.store().signIn(SERVER.store().userByLoginOrPhone("bob")).accessToken;
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", contentType);
        if (range != null) c.setRequestProperty("Content-Range", range);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = c.getInputStream()) {
            return (JSONObject) JSON.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("^\\[(.*)]$", "$1"));
        }
    }

    /** bob uploads a file into 501 and sends it: the message the server pushes. */
    private JSONObject bobSendsFile(String name, String type) throws Exception {
        String part = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\nContent-Type: " + type
                + "\r\n\r\n0123456789\r\n--b--\r\n";
        JSONObject file = asBob("/api/v1/uploaded_files/conv_file", "multipart/form-data; boundary=b",
                part.getBytes(StandardCharsets.UTF_8), "bytes 0-9/10");
        return asBob("/api/v1/conversations/501/messages", "application/x-www-form-urlencoded",
                ("attached[]=uploaded_file%3A" + file.getIntValue("id")).getBytes(StandardCharsets.UTF_8), null);
    }

    /** The push reaches alice's push handler; the row it makes. */
    private int pushed(JSONObject message) throws InterruptedException {
        JSONObject push = new JSONObject();
        push.put("type", "private_message");
        push.put("data", message);
        PushDataReceiver.getInstance().handleMessage(app, push, () -> { });
        int id = message.getIntValue("id");
        assertTrue(KitTestSupport.await(() -> rowOf(id) >= 0));
        return rowOf(id);
    }

    private int rowOf(int messageId) {
        List<ConversationMessage> shown = ChatTestSupport.shown(list);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getMessage_id() == messageId) return i;
        }
        return -1;
    }

    /** Taps a view of the row as the user does; the screen it opened, if any. */
    private Intent tap(int position, int area) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        View row = shown != null ? shown : list.getAdapter().getView(position, null, list);
        ChatTestSupport.tapShown(row, area);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        return opened != null ? opened : shadowOf(app).getNextStartedActivity();
    }

    /** A message as the server pushes it from bob, with the fields of its kind. */
    private static JSONObject fromBob(int id, String type, String fields) {
        JSONObject m = JSON.parseObject(fields);
        m.put("id", id);
        m.put("conversation_id", 501);
        m.put("network_id", 1);
        m.put("sender_id", 102);
        m.put("type", "message");
        m.put("message_type", type);
        m.put("created_at", "2026-12-14T08:00:00Z");
        return m;
    }

    @Test
    public void imageFileAndVideoRowsOpenWhatShowsThem() throws Exception {
        // the stand-in keeps no uploaded picture to serve (nor a thumbnail), so the row has no picture to show: its tap
        // area is pressed as such
        int photo = pushed(bobSendsFile("photo.png", "image/png"));
        list.getAdapter().getView(photo, null, list).findViewById(R.id.image_click_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, ((java.util.List<?>) opened.getSerializableExtra("image_urls")).size());

        tap(pushed(bobSendsFile("minutes.pdf", "application/pdf")), R.id.file_click_area);
        assertTrue(KitTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DownLoadDialog));

        // a video opens, as any link the chat views, in the kit's web screen at the server's address
        opened = tap(pushed(fromBob(8803, "video", "{\"name\":\"clip.mp4\",\"file_id\":8803,\"content_type\":\"video/mp4\","
                + "\"size\":4096,\"download_url\":\"/api/v1/uploaded_files/8803/download\",\"thumbnail_url\":\"/api/v1/uploaded_files/8803/thumbnail\"}")),
                R.id.video_click_area);
        assertEquals(MXWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/api/v1/uploaded_files/8803/download", opened.getStringExtra("MXKIT_WEB_LAUNCH_URL"));
    }

    @Test
    public void voicePlaysTheRecordingThePushCarried() throws Exception {
        String amr = Base64.getEncoder().encodeToString("#!AMR\n voice".getBytes(StandardCharsets.US_ASCII));
        int row = pushed(fromBob(8801, "voice_file", "{\"name\":\"memo.amr\",\"file_id\":8801,\"duration\":3,"
                + "\"download_url\":\"/api/v1/uploaded_files/8801/download\",\"voice_base64\":\"" + amr + "\"}"));
        // the host's player knows no clip: it takes the recording as one of 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(row, R.id.message_voice_play_anim_tv);
        assertEquals(8801, AudioMediaManager.getInstance().getMessageId());
        assertTrue(AudioMediaManager.getInstance().isPlaying());
        AudioMediaManager.getInstance().stopAudio();
    }

    @Test
    public void linkArticleAndFilePreviewRowsKeepTheirContentAndAvatarPressMentions() throws Exception {
        JSONObject link = new JSONObject();
        link.put("url", "http://127.0.0.1:18080/news/7");
        link.put("title", "Release notes");
        int share = pushed(asBob("/api/v1/conversations/501/messages", "application/x-www-form-urlencoded",
                ("share_link=" + URLEncoder.encode(link.toJSONString(), "UTF-8")).getBytes(StandardCharsets.UTF_8), null));
        String shareRow = ChatTestSupport.rowText(list, share);
        assertTrue(shareRow, shareRow.contains("Release notes"));
        tap(share, R.id.graph_click_area);
        // a long press on bob's avatar puts his name into the text box
        assertTrue(list.getAdapter().getView(share, null, list).findViewById(R.id.user_avatar).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.textContent.getText().toString(), chat.textContent.getText().toString().contains("Bob Li"));

        int article = pushed(fromBob(8802, "rich_content_message", "{\"body\":{\"article_count\":1,\"articles\":"
                + "[{\"title\":\"Quarterly report\",\"description\":\"Q3\",\"url\":\"http://127.0.0.1:18080/a/1\"}]}}"));
        String articleRow = ChatTestSupport.rowText(list, article);
        assertTrue(articleRow, articleRow.contains("Quarterly report"));
        tap(article, R.id.single_content);

        // a shared file preview opens the web screen at the preview's address
        JSONObject source = new JSONObject();
        source.put("url", "http://127.0.0.1:18080/preview/plan.pdf");
        source.put("source", "Docs");
        JSONObject preview = fromBob(8804, "gt_file_preview", "{\"title\":\"plan.pdf\"}");
        preview.put("url", source.toJSONString());
        Intent opened = tap(pushed(preview), R.id.file_click_area);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/preview/plan.pdf", opened.getStringExtra("MXKIT_WEB_URL"));

        // the page's own close button (its MXCommon.closeWindow()) closes the web screen
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        Object page = shadowOf(pageView(web.getWindow().getDecorView())).getJavascriptInterface("MXCommon");
        page.getClass().getMethod("closeWindow").invoke(page);
        assertTrue(web.isFinishing());

        // the preview of a file over 2 GB shows its size
        source.put("size", "3221225472");
        JSONObject big = fromBob(8805, "gt_file_preview", "{\"title\":\"backup.zip\"}");
        big.put("url", source.toJSONString());
        String bigRow = ChatTestSupport.rowText(list, pushed(big));
        assertTrue(bigRow, bigRow.contains("3.00GB"));
    }

    @Test
    public void aForwardedRecordsVideoWithoutAnExtensionOpens() throws Exception {
        // bob forwards a record holding a video whose name has no extension
        JSONObject video = JSON.parseObject("{\"message_id\":9101,\"sender_id\":102,\"message_type\":\"video\",\"name\":\"clip\","
                + "\"file_id\":9101,\"download_url\":\"/api/v1/uploaded_files/9101/download\",\"created_at\":\"1765699200000\"}");
        JSONObject record = new JSONObject();
        record.put("body_text", new JSONArray(java.util.Collections.singletonList(video)));
        record.put("forward_senders", JSON.parseArray("[{\"id\":102,\"name\":\"Bob Li\"}]"));
        record.put("forward_from_conv_info", JSON.parseObject("{\"multi\":false}"));
        JSONObject forward = fromBob(8806, "forward_message", "{}");
        forward.put("body", record.toJSONString());
        Intent opened = tap(pushed(forward), R.id.mxClickArea);
        Activity detail = Robolectric.buildActivity(MessageForwardDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        androidx.recyclerview.widget.RecyclerView rows = detail.findViewById(R.id.recyclerView);
        ChatTestSupport.tapShown(rows.getChildAt(0), R.id.userName);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConversationMessageRecordPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("/api/v1/uploaded_files/9101/download", preview.getStringExtra("video_donwload_url"));
    }

    /** The page's own web view in a screen. */
    private static android.webkit.WebView pageView(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = pageView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void failedTextAndImageAreResentFromTheirStateIcons() throws Exception {
        JSONArray members = SERVER.store().conversation(501).getJSONArray("userIds");
        members.remove(Integer.valueOf(101));
        chat.textContent.setText("are you there?");
        chat.findViewById(R.id.send_btn).performClick();
        File photo = new File(app.getCacheDir(), "picked/view.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[2048]);
        chat.findViewById(R.id.more_btn).performClick();
        chat.findViewById(R.id.more_image).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        DBStoreHelper db = DBStoreHelper.getInstance(app);
        assertTrue(KitTestSupport.await(() -> db.queryMessageList(501, 101, 20).stream().filter(m -> m.getMessageSendState() == 2).count() == 2));

        // alice comes back to the chat later: the failed messages are read from the database
        members.add(101);
        chat.finish();
        chat = Robolectric.buildActivity(ConversationActivity.class, chat.getIntent()).setup().get();
        list = chat.findViewById(R.id.listview);
        shadowOf(Looper.getMainLooper()).idle();
        for (ConversationMessage failed : db.queryMessageList(501, 101, 20)) {
            if (failed.getMessageSendState() == 2) tap(localRow(failed.getId()), R.id.message_state);
        }
        for (String body : new String[]{"are you there?", "view.png"}) {
            assertTrue(body, KitTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> body.equals(m.getString("body")))));
        }
        assertEquals("image", SERVER.store().messagesOf(501).stream().filter(m -> "view.png".equals(m.getString("body"))).findFirst().get().getString("messageType"));
    }

    private int localRow(int localId) {
        List<ConversationMessage> shown = ChatTestSupport.shown(list);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getId() == localId) return i;
        }
        return -1;
    }
}
