package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.view.external.ExternalShareActivity;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationSelecterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** What another app shares into a chat (the system's share intent), sent to a picked person or to myself; text with no link, two pictures at once, the share sheet's two entries. */
public class ExternalShareTest extends MainScreenTestBase {

    private static final String LINK = "Trip photos http://127.0.0.1:18080/h5/expenses/claim/7";

    @Before
    public void fromTheSeed() throws Exception {
        stubserver.StubServerRule.server().reset();
        APP.External_State = "null"; // as in a new process: the main screen has not opened yet
    }

    /** The sending app's files, as the media store answers for them: a uri's path is its file's (_data). */
    public static class SenderFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The share screen, opened as the system opens what another app's share intent resolves to. */
    static ExternalShareActivity share(Intent send) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = null;
        for (ResolveInfo r : app.getPackageManager().queryIntentActivities(send, 0)) {
            if (r.activityInfo.name.equals(ExternalShareActivity.class.getName())) target = r;
        }
        assertNotNull("the share intent doesn't reach the share screen", target);
        ExternalShareActivity screen = Robolectric.buildActivity(ExternalShareActivity.class,
                new Intent(send).setClassName(app, target.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /** In the chat picker the last tap opened: Bob Li picked, the send dialog's row read, 发送: the message Bob's chat got. */
    static JSONObject sendToBob(String row) throws Exception {
        return sendToBob(row, 1).get(0);
    }

    /** As above, for a share of count messages (a dialog row of null: none read): the messages Bob's chat got. */
    static List<JSONObject> sendToBob(String row, int count) throws Exception {
        Activity picker = MessagingTest.open(ConversationSelecterActivity.class);
        int before = SERVER.store().messagesOf(501).size();
        // the row shows the avatar tile beside the name, as the chat list does
        View name = MessagingTest.shownText(picker, "Bob Li"), line = name;
        while (line.findViewById(com.welbefen.kit.R.id.conversation_avatar) == null) line = (View) line.getParent();
        View tile = line.findViewById(com.welbefen.kit.R.id.conversation_avatar);
        assertTrue(tile.isShown() && tile.getWidth() > 0 && AppCenterTabJobsTest.left(tile) + tile.getWidth() <= AppCenterTabJobsTest.left(name)
                && AppCenterTabJobsTest.top(name) < AppCenterTabJobsTest.top(tile) + tile.getHeight() && AppCenterTabJobsTest.top(tile) < AppCenterTabJobsTest.top(name) + name.getHeight());
        MessagingTest.tap(name);
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("MessageCombineForwardDialog");
        View dialog = confirm.getDialog().getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(dialog).toString(), row == null || LeafTestSupport.shownTexts(dialog).contains(row));
        ClientTestSupport.tap(confirm.getDialog().findViewById(com.welbefen.kit.R.id.tv_confirm));
        assertTrue(LeafTestSupport.await(() -> SERVER.store().messagesOf(501).size() == before + count));
        List<JSONObject> messages = SERVER.store().messagesOf(501);
        return messages.subList(before, messages.size());
    }

    static Intent text() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, LINK);
    }

    @Test
    public void aLinkSharedFromAnotherAppReachesThePickedPersonWithItsTitleInTheSendDialog() throws Exception {
        openMainScreenOf("alice");
        settle(); // the chats synced
        ExternalShareActivity screen = share(text());
        assertTrue(LeafTestSupport.shownTexts(screen.getWindow().getDecorView()).toString().contains("Trip photos"));
        MessagingTest.tap(MessagingTest.shownText(screen, "发送给其他人"));
        JSONObject sent = sendToBob("[分享]Trip photos");
        assertEquals("share_link", sent.getString("messageType"));
        assertEquals("http://127.0.0.1:18080/h5/expenses/claim/7", JSON.parseObject(sent.getString("body")).getString("url"));
    }

    @Test
    public void aFileSharedFromAnotherAppLandsInMyOwnChat() throws Exception {
        openMainScreenOf("alice");
        Robolectric.setupContentProvider(SenderFiles.class, "com.example.files");
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/report.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4 report".getBytes());
        ExternalShareActivity screen = share(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.files" + pdf.getAbsolutePath())));
        MessagingTest.shownText(screen, "report.pdf");
        MessagingTest.tap(MessagingTest.shownText(screen, "发送给自己"));
        ConversationActivity chat = MessagingTest.open(ConversationActivity.class);
        MessagingTest.shownText(chat, "Alice Wang");
        int me = SERVER.store().userByLoginOrPhone("alice").getIntValue("id");
        assertTrue(LeafTestSupport.await(() -> SERVER.store().conversationsOf(me).stream()
                .anyMatch(c -> c.getJSONArray("userIds").toJavaList(Integer.class).equals(List.of(me))
                        && SERVER.store().messagesOf(c.getIntValue("id")).stream().anyMatch(m -> "report.pdf".equals(m.getString("body"))))));
    }

    @Test
    public void theShareSheetNamesTheAppsTwoEntriesApart() {
        List<String> labels = new java.util.ArrayList<>();
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ResolveInfo r : pm.queryIntentActivities(text(), 0)) labels.add(String.valueOf(r.loadLabel(pm)));
        assertEquals(List.of("分享到聊天", "分享到工作圈"), labels);
    }

    @Test
    public void textWithNoLinkGoesToMyOwnChatAndToThePickedPerson() throws Exception {
        openMainScreenOf("alice");
        settle();
        Intent note = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at the lobby at ten");
        MessagingTest.tap(MessagingTest.shownText(share(note), "发送给自己"));
        MessagingTest.shownText(MessagingTest.open(ConversationActivity.class), "Meet at the lobby at ten");
        MessagingTest.tap(MessagingTest.shownText(share(note), "发送给其他人"));
        JSONObject sent = sendToBob("[分享]Meet at the lobby at ten");
        assertEquals("share_link", sent.getString("messageType"));
        assertEquals("Meet at the lobby at ten", JSON.parseObject(sent.getString("body")).getString("title"));
    }

    @Test
    public void twoPicturesSharedTogetherReachThePickedPersonAsTwoPictures() throws Exception {
        openMainScreenOf("alice");
        settle();
        Robolectric.setupContentProvider(SenderFiles.class, "com.example.files");
        java.util.ArrayList<Uri> pictures = new java.util.ArrayList<>();
        for (int k = 0; k < 2; k++) { // two pictures of two sizes
            File png = picture("trip" + k, 200 + 400 * k, 150 + 300 * k, k == 0 ? android.graphics.Color.RED : android.graphics.Color.BLUE);
            pictures.add(Uri.parse("content://com.example.files" + png.getAbsolutePath()));
        }
        ExternalShareActivity screen = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures));
        MessagingTest.tap(MessagingTest.shownText(screen, "发送给其他人"));
        List<JSONObject> sent = sendToBob(null, 2);
        JSONObject first = sent.get(0).getJSONObject("file"), second = sent.get(1).getJSONObject("file");
        assertTrue(sent.toString(), !first.getString("name").equals(second.getString("name")) && first.getLongValue("size") != second.getLongValue("size"));
    }

    @Test
    public void aShareWhileSignedOutWaitsThroughTheSignInAndGoesOnFromTheMainScreen() throws Exception {
        ClientTestSupport.start();
        ExternalShareActivity screen = share(text());
        MessagingTest.tap(MessagingTest.shownText(screen, "发送给其他人"));
        assertTrue(ClientTestSupport.routeAskedFor("/LaunchLoading/LoadingActivity"));
        openMainScreenOf("alice"); // the launcher, and the sign-in typed
        sendToBob("[分享]Trip photos");
    }

    /** Text another app shares to the work circle (分享到工作圈) opens the post's editor holding it; 发送 posts it there. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void textSharedToTheWorkCircleOpensThePostsEditorWithItAndIsPosted() throws Exception {
        openMainScreenOf("alice");
        settle();
        Intent note = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at the lobby at ten");
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = toTheWorkCircle(note);
        View screen = post.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).contains("Meet at the lobby at ten"));
        postedToTheCircle(post, "Meet at the lobby at ten");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void textLongerThanAPostSharedToTheWorkCircleIsCountedAsCutToTheLimit() throws Exception {
        openMainScreenOf("alice");
        settle();
        String text = String.join("", java.util.Collections.nCopies(101, "Meet at 10"));
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = toTheWorkCircle(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
        android.widget.TextView count = post.findViewById(com.welbefen.kit.R.id.count_tips);
        assertEquals("1000/1000", count.getText().toString());
    }

    /** 分享到工作圈 as the system opens what the intent resolves to: the post's editor, holding what was shared. */
    static com.welbefen.kit.internal.circle.NewMessageTextActivity toTheWorkCircle(Intent send) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = null;
        for (ResolveInfo r : app.getPackageManager().queryIntentActivities(send, 0)) {
            if (r.activityInfo.name.equals(com.welbefen.client.activity.LaunchShareCircleActivity.class.getName())) target = r;
        }
        assertNotNull("the intent doesn't reach 分享到工作圈", target);
        Robolectric.buildActivity(com.welbefen.client.activity.LaunchShareCircleActivity.class, new Intent(send).setClassName(app, target.activityInfo.name)).setup();
        return MessagingTest.open(com.welbefen.kit.internal.circle.NewMessageTextActivity.class);
    }

    /** 发送 on the editor and 确定 on 将发送给全公司，是否继续？: the post the circle got (with text, when given). */
    static JSONObject postedToTheCircle(Activity post, String text) throws Exception {
        MessagingTest.tap(post.findViewById(com.welbefen.kit.R.id.title_right_button));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        settle();
        MessagingTest.tap(MessagingTest.textView(confirm.getWindow().getDecorView(), "确定"));
        assertTrue("not posted", LeafTestSupport.await(() -> SERVER.store().kept("circle_messages").stream()
                .anyMatch(m -> text == null || text.equals(m.getJSONObject("body").getString("plain")))));
        List<JSONObject> posts = SERVER.store().kept("circle_messages");
        return posts.get(posts.size() - 1);
    }

    /** The tiles of the editor's attachments, each shown with its picture or file icon. */
    static List<View> attachedTiles(com.welbefen.kit.internal.circle.NewMessageTextActivity post) {
        android.view.ViewGroup tiles = post.findViewById(com.welbefen.kit.R.id.attachement_file);
        List<View> shown = new java.util.ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View icon = tiles.getChildAt(i).findViewById(com.welbefen.kit.R.id.attach_icon);
            if (icon.isShown() && icon.getWidth() > 0 && ((android.widget.ImageView) icon).getDrawable() != null) shown.add(icon);
        }
        return shown;
    }

    /** A picture of one colour in the phone's Pictures folder, as another app keeps it to share. */
    static File picture(String name, int width, int height, int color) throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name + ".png");
        png.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Two pictures shared to the work circle show as two tiles in the post's editor; 发送 posts both. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void twoPicturesSharedToTheWorkCircleShowInTheEditorAndArePosted() throws Exception {
        openMainScreenOf("alice");
        settle();
        Robolectric.setupContentProvider(SenderFiles.class, "com.example.files");
        java.util.ArrayList<Uri> pictures = new java.util.ArrayList<>();
        for (int k = 0; k < 2; k++) {
            File png = picture("lobby" + k, 300, 200, k == 0 ? android.graphics.Color.RED : android.graphics.Color.BLUE);
            pictures.add(Uri.parse("content://com.example.files" + png.getAbsolutePath()));
        }
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = toTheWorkCircle(new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures));
        settle();
        assertEquals(2, attachedTiles(post).size());
        JSONObject posted = postedToTheCircle(post, null);
        assertEquals(posted.toString(), 2, posted.getJSONArray("attachments").size());
    }

    /** Two archives shared to the work circle show as two file tiles in the post's editor; 发送 posts both. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void twoArchivesSharedToTheWorkCircleShowInTheEditorAndArePosted() throws Exception {
        openMainScreenOf("alice");
        settle();
        Robolectric.setupContentProvider(SenderFiles.class, "com.example.files");
        java.util.ArrayList<Uri> archives = new java.util.ArrayList<>();
        for (int k = 0; k < 2; k++) {
            File zip = new File(Environment.getExternalStorageDirectory(), "Download/minutes" + k + ".zip");
            zip.getParentFile().mkdirs();
            Files.write(zip.toPath(), "PK minutes".getBytes());
            archives.add(Uri.parse("content://com.example.files" + zip.getAbsolutePath()));
        }
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = toTheWorkCircle(new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("application/zip").putParcelableArrayListExtra(Intent.EXTRA_STREAM, archives));
        settle();
        assertEquals(2, attachedTiles(post).size());
        JSONObject posted = postedToTheCircle(post, null);
        assertTrue(posted.toString(), posted.toString().contains("minutes0.zip") && posted.toString().contains("minutes1.zip"));
    }

    /** A document opened with the app (VIEW) offers 分享到工作圈; the editor shows the file, 发送 posts it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aDocumentOpenedWithTheAppIsPostedToTheWorkCircle() throws Exception {
        openMainScreenOf("alice");
        settle();
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/minutes.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4 minutes".getBytes());
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = toTheWorkCircle(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        settle();
        assertEquals(1, attachedTiles(post).size());
        JSONObject posted = postedToTheCircle(post, null);
        assertTrue(posted.toString(), posted.toString().contains("minutes.pdf"));
    }
    /** A link another app sends with the app's own action (share.CIRCLE, application/mx-share) opens 分享到工作圈 with it, laid out across the phone; 发送 posts it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aLinkSentWithTheAppsOwnShareActionIsPostedToTheWorkCircle() throws Exception {
        openMainScreenOf("alice");
        settle();
        Intent link = new Intent("com.welbefen.intent.action.share.CIRCLE").setType("application/mx-share")
                .putExtra("com.welbefen.intent.action.data.share.TITLE", "Claim 7")
                .putExtra("com.welbefen.intent.action.data.share.URL", "http://127.0.0.1:18080/h5/expenses/claim/7");
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = null;
        for (ResolveInfo r : app.getPackageManager().queryIntentActivities(link, 0)) target = r;
        assertNotNull("the action doesn't reach 分享到工作圈", target);
        Robolectric.buildActivity(com.welbefen.client.activity.LaunchShareCircleActivity.class, new Intent(link).setClassName(app, target.activityInfo.name)).setup();
        MessagingTest.open(com.welbefen.kit.api.internal.App2AppBlankActivity.class);
        Activity post = MessagingTest.open(com.welbefen.kit.internal.circle.NewMessageShareGraphActivity.class);
        assertTrue(LeafTestSupport.shownTexts(post.getWindow().getDecorView()).toString(), LeafTestSupport.shownTexts(post.getWindow().getDecorView()).contains("Claim 7"));
        // the text box takes the editor's width (it was squeezed to its hint's)
        assertTrue(post.findViewById(com.welbefen.kit.R.id.text).getWidth() > post.getWindow().getDecorView().getWidth() * 9 / 10);
        JSONObject posted = postedToTheCircle(post, null).getJSONArray("attachments").getJSONObject(0);
        assertEquals("http://127.0.0.1:18080/h5/expenses/claim/7", posted.getString("url"));
    }
}
