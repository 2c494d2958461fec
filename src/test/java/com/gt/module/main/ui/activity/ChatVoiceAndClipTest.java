package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ChatTestSupport;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSecretActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A voice note held on the chat's input bar and a clip from + → 拍摄, sent and received; the secret chats'
 * list opening its chats; a custom message's card opening its page.
 */
public class ChatVoiceAndClipTest extends MainScreenTestBase {

    @org.junit.Before
    public void fromTheSeed() throws Exception {
        stubserver.StubServerRule.server().reset();
    }

    /** Alice holds 按住说话 for two seconds and lets go: bob gets a voice note of 2", and his shows on her phone. */
    @Test
    public void aVoiceNoteHeldOnTheInputBarIsSentAndOneReceivedShows() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        TextView hold = MessagingTest.shownText(chat, "按住说话");
        press(hold, MotionEvent.ACTION_DOWN);
        MessagingTest.shownText(chat, "松开发送");
        // the system's part: the microphone records two seconds into the file the recorder opened
        File[] notes = chat.getDir("voice", Context.MODE_PRIVATE).listFiles((dir, name) -> name.endsWith(".amr"));
        assertEquals(1, notes.length);
        Files.write(notes[0].toPath(), amr(2));
        Thread.sleep(1100); // held past the shortest note
        press(hold, MotionEvent.ACTION_UP);
        MessagingTest.shownText(chat, "按住说话");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> "voice_file".equals(m.getString("messageType"))
                && m.getJSONObject("file").getIntValue("duration") == 2)));

        String file = upload("bob", "1700000000000.amr", amr(3));
        MessagingTest.as("bob", "POST", "/api/v1/conversations/501/messages", "attached[]=uploaded_file%3A" + JSON.parseArray(file).getJSONObject(0).getIntValue("id"));
        ViewGroup list = chat.findViewById(R.id.listview);
        assertTrue(LeafTestSupport.shownTexts(list).toString(), MessagingTest.heard(() -> voiceLengths(list).containsAll(Arrays.asList("2\"", "3\""))));
    }

    /**
     * A clip from + → 拍摄 shows the camera's cover on alice's phone; bob's clip shows the server's cover.
     * At a phone's size the text box takes the input bar's room, and each clip's play mark sits on its cover's middle.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aClipSentAndOneReceivedShowTheirCovers() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(main), "Bob Li");
        MessagingTest.tap(MessagingTest.shownText(chat, "+"));
        MessagingTest.tap(MessagingTest.shownText(chat, "拍摄"));
        File clip = new File(chat.getCacheDir(), "Video_1.mp4");
        Files.write(clip.toPath(), new byte[30000]);
        File cover = new File(chat.getCacheDir(), "thumbail_1");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", cover);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("send_file_path", clip.getAbsolutePath()).putExtra("thumbail_path", cover.getAbsolutePath()));
        ViewGroup list = chat.findViewById(R.id.listview);
        assertTrue("alice's clip has its cover", MessagingTest.heard(() -> covers(list) == 1));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).stream().anyMatch(m -> "video".equals(m.getString("messageType")))));
        MainScreenTestBase.settle();

        String file = upload("bob", "Video_2.mp4", new byte[20000]);
        MessagingTest.as("bob", "POST", "/api/v1/conversations/501/messages", "attached[]=uploaded_file%3A" + JSON.parseArray(file).getJSONObject(0).getIntValue("id"));
        assertTrue("bob's clip has its cover", MessagingTest.heard(() -> covers(list) == 2));
        MainScreenTestBase.relaid(chat);
        android.graphics.Rect box = MessagingTest.bounds(chat.findViewById(R.id.text_content)), bar = MessagingTest.bounds((View) chat.findViewById(R.id.text_content).getParent());
        assertTrue(box + " in " + bar, box.width() > bar.width() / 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            View picture = list.getChildAt(i).findViewById(R.id.video_cover);
            if (picture == null || !picture.isShown()) continue;
            android.graphics.Rect drawn = MessagingTest.bounds(picture), mark = MessagingTest.bounds(list.getChildAt(i).findViewById(R.id.video_mask));
            assertTrue(mark + " on " + drawn, Math.abs(mark.centerX() - drawn.centerX()) <= 1 && Math.abs(mark.centerY() - drawn.centerY()) <= 1);
        }

        // opened again, the rows come from the phone's store: a clip's row, as it is bound, keeps its cover's size while the picture loads
        chat.finish();
        android.widget.ListView again = MessagingTest.chat(MessagingTest.messagesTab(main), "Bob Li").findViewById(R.id.listview);
        assertTrue(LeafTestSupport.await(() -> covers(again) == 2));
        int wide = chat.getResources().getDimensionPixelSize(R.dimen.mx_conversation_message_pic_size), bound = 0;
        for (int i = 0; i < again.getAdapter().getCount(); i++) {
            ImageView kept = again.getAdapter().getView(i, null, again).findViewById(R.id.video_cover);
            if (kept == null) continue;
            assertTrue(kept.getVisibility() == View.VISIBLE && kept.getLayoutParams().width == wide);
            bound++;
        }
        assertEquals(2, bound);
    }

    /** A secret chat listed under the lock button opens on a tap; a long press offers to pin it. */
    @Test
    public void aListedSecretChatOpensOnATapAndIsPinnedFromALongPress() throws Exception {
        JSONObject secret = SERVER.store().addConversation(102, new ArrayList<>(Arrays.asList(101)), null);
        secret.put("secret", true);
        SERVER.store().addMessage(secret.getIntValue("id"), 102, "just between us", "text_message");
        GTMainActivity main = openMainScreenOf("alice");
        MessagingTest.messagesTab(main);
        MessagingTest.tap(MessagingTest.shownView(main.getWindow().getDecorView(), com.gt.library.widget.R.id.iv_left_second));
        Activity secrets = MessagingTest.open(com.welbefen.kit.ui.chat.MXSecretChatActivity.class);
        View row = MessagingTest.row(secrets.findViewById(R.id.recyclerView), "Bob Li");

        MessagingTest.tap(row.findViewById(R.id.rl_root));
        Intent opened = MessagingTest.started(ConversationSecretActivity.class);
        assertEquals(secret.getIntValue("id"), ((Conversation) opened.getSerializableExtra("conversation_object")).getConversation_id());
        // bob's photo gives way to the secret chat's mark
        View bobs = MessagingTest.row(org.robolectric.Robolectric.buildActivity(ConversationSecretActivity.class, opened).setup().get()
                .findViewById(R.id.listview), "just between us");
        ImageView mark = bobs.findViewById(R.id.conversation_avatar_origin);
        assertTrue(mark.isShown() && mark.getDrawable() != null && !bobs.findViewById(R.id.user_avatar).isShown());

        assertTrue(row.findViewById(R.id.rl_root).performLongClick());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(LeafTestSupport.shownTexts(ask.getWindow().getDecorView()).contains("是否置顶聊天"));
        MessagingTest.tap(MessagingTest.textView(ask.getWindow().getDecorView(), "确定"));
        assertTrue(LeafTestSupport.await(() -> {
            try {
                return MessagingTest.as("alice", "GET", "/api/v1/conversations/sticky/current", "").contains(String.valueOf(secret.getIntValue("id")));
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** A custom message's card from bob opens its page when tapped. */
    @Test
    public void aCustomMessagesCardOpensItsPage() throws Exception {
        ConversationActivity chat = MessagingTest.chat(MessagingTest.messagesTab(openMainScreenOf("alice")), "Bob Li");
        JSONObject card = new JSONObject();
        card.put("title", "Expense claim 42");
        card.put("description", "Waiting for your approval");
        card.put("url", "http://127.0.0.1:18080/web/expense/42");
        JSONObject plugin = new JSONObject();
        plugin.put("key", "share_custom_message");
        plugin.put("data", card.toJSONString());
        ChatTestSupport.push(RuntimeEnvironment.getApplication(), SERVER.store(), "bob", 501, plugin.toJSONString(), "plugin_message");
        View row = MessagingTest.row(chat.findViewById(R.id.listview), "Expense claim 42");
        MessagingTest.tap(MessagingTest.textView(row, "Expense claim 42"));
        Intent page = MessagingTest.started(com.welbefen.kit.plugin.web.MXWebActivity.class);
        assertEquals("http://127.0.0.1:18080/web/expense/42", page.getStringExtra("MXKIT_WEB_LAUNCH_URL"));
    }

    /** An AMR-NB recording of that many seconds: its header, then 20 ms frames of the 12.2 kbit/s mode. */
    private static byte[] amr(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("#!AMR\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        for (int i = 0; i < seconds * 50; i++) {
            byte[] frame = new byte[32];
            frame[0] = 0x3C;
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    /** A touch of the view's middle going down or up, as the window hands it on. */
    private static void press(View v, int action) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The lengths the chat's voice rows show. */
    private static List<String> voiceLengths(ViewGroup list) {
        List<String> lengths = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView length = list.getChildAt(i).findViewById(R.id.message_voice_length);
            if (length != null && length.isShown()) lengths.add(length.getText().toString());
        }
        return lengths;
    }

    /** How many of the chat's video rows show a cover picture. */
    private static int covers(ViewGroup list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView cover = list.getChildAt(i).findViewById(R.id.video_cover);
            if (cover != null && cover.isShown() && cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) n++;
        }
        return n;
    }

    /** A file bob's phone uploads in one piece; the answer's text. */
    private static String upload(String login, String name, byte[] data) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080/api/v1/uploaded_files/conv_file").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + SERVER.store().signIn(SERVER.store().userByLoginOrPhone(login)).accessToken);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.setRequestProperty("Content-Range", "bytes 0-" + (data.length - 1) + "/" + data.length);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.write(data);
            out.write("\r\n--b--\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
