package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.circle.MXCircleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** With a task posted, the work circle's feed shows it; its reply button's pop-up likes it. */
public class WorkCircleTaskTest extends MainScreenTestBase {

    /** The shown list row that holds the text. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** After the typed sign-in, a post keeps what is typed (its editor's limit comes from the client settings) and goes out. */
    @Test
    public void aPostKeepsItsTextAfterATypedSignIn() throws Exception {
        openMainScreenOf("alice");
        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        MessagingTest.tap(((ViewGroup) MessagingTest.shownText(circle, "Alice Wang").getParent()).getChildAt(1)); // her photo
        android.app.Activity mine = MessagingTest.open(com.welbefen.kit.ui.circle.PersonalCircleUI.class);
        MessagingTest.tap(MessagingTest.shownText(mine, "发布"));
        com.welbefen.kit.internal.circle.NewMessageTextActivity post = MessagingTest.open(com.welbefen.kit.internal.circle.NewMessageTextActivity.class);
        ((android.widget.TextView) post.findViewById(R.id.text)).setText("Lunch at 12");
        org.junit.Assert.assertEquals("Lunch at 12", ((android.widget.TextView) post.findViewById(R.id.text)).getText().toString());
        LeafTestSupport.shownTexts(post.getWindow().getDecorView()); // the field takes the editor's width, its counter shows whole
        View counter = post.findViewById(R.id.count_tips);
        org.junit.Assert.assertEquals(post.findViewById(R.id.plugin).getWidth(), post.findViewById(R.id.text).getWidth());
        org.junit.Assert.assertTrue(counter.getWidth() > 0 && counter.getRight() <= post.findViewById(R.id.plugin).getWidth());
        MessagingTest.tap(post.findViewById(R.id.title_right_button));
        // 将发送给全公司，是否继续？ 确定
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        settle();
        MessagingTest.tap(MessagingTest.textView(confirm.getWindow().getDecorView(), "确定"));
        assertTrue("not posted", LeafTestSupport.await(() -> SERVER.store().kept("circle_messages").stream()
                .anyMatch(m -> "Lunch at 12".equals(m.getJSONObject("body").getString("plain")))));
    }

    @Test
    public void aTaskShowsInTheFeedAndIsLikedFromItsPopUp() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        WBNewTaskItemPO item = new WBNewTaskItemPO();
        item.setTaskItemContent("Book the room");
        item.setCompleteDate("2030-01-31");
        WBPersonPO bob = new WBPersonPO();
        bob.setId(102);
        bob.setName("Bob Li");
        item.setPerson(bob);
        ArrayList<WBNewTaskItemPO> items = new ArrayList<>();
        items.add(item);
        WBNewTaskItemPO nobodys = new WBNewTaskItemPO(); // the item screen makes items with nobody assigned
        nobodys.setTaskItemContent("Order lunch");
        items.add(nobodys);
        boolean[] posted = {false};
        new WBMessageService().createTaskMessage(21, "Offsite", items, null, null, true, new WBViewCallBack(main) {
            @Override
            public void success(Object o) {
                posted[0] = true;
            }
        });
        assertTrue("not posted", KitTestSupport.await(() -> posted[0]));

        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        View screen = circle.getWindow().getDecorView();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(screen);
            return row(list, "Book the room") != null;
        }));
        assertTrue(LeafTestSupport.shownTexts(row(list, "Book the room")).toString(), shown(row(list, "Book the room"), "Order lunch") != null);
        View reply = row(list, "Book the room").findViewById(R.id.comment_btn);
        assertTrue("the reply button has no size", reply.isShown() && reply.getWidth() > 0 && reply.getHeight() > 0);
        KitTestSupport.resetThrottles();
        reply.performClick();
        assertTrue("no pop-up", LeafTestSupport.await(() -> shadowOf(circle.getApplication()).getLatestPopupWindow() != null));
        PopupWindow popUp = shadowOf(circle.getApplication()).getLatestPopupWindow();
        tapShown(popUp.getContentView(), "赞");
        assertTrue("not liked", LeafTestSupport.await(() -> {
            for (JSONObject msg : SERVER.store().kept("circle_messages")) {
                if (String.valueOf(msg.getJSONObject("liked_by").get("ids")).contains("101")) return true;
            }
            return false;
        }));
    }

    /** Tapping a task item's box and then cancelling its confirmation leaves the box unchecked. */
    @Test
    public void aTaskItemStaysUncheckedWhenItsConfirmationIsCancelled() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        WBNewTaskItemPO item = new WBNewTaskItemPO();
        item.setTaskItemContent("Call the caterer");
        ArrayList<WBNewTaskItemPO> items = new ArrayList<>();
        items.add(item);
        boolean[] posted = {false};
        new WBMessageService().createTaskMessage(21, "Party", items, null, null, true, new WBViewCallBack(main) {
            @Override
            public void success(Object o) {
                posted[0] = true;
            }
        });
        assertTrue("not posted", KitTestSupport.await(() -> posted[0]));
        android.widget.CheckBox box = feedWith("Call the caterer").findViewById(R.id.cell_check);
        box.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertFalse("the box shows done", box.isChecked());
    }

    /** The work circle's feed takes a user-info refresh while it lists a post whose group it does not know. */
    @Test
    public void theFeedTakesAUserInfoRefreshWithAPostOfNoKnownGroup() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        post(main, "Lost group post");
        JSONObject lost = null;
        for (JSONObject m : SERVER.store().kept("circle_messages")) {
            if ("Lost group post".equals(m.getJSONObject("body").getString("plain"))) lost = m;
        }
        lost.put("group_id", 999);
        try {
            ListView list = feedWith("Lost group post");
            main.sendBroadcast(new android.content.Intent("com.welbefen.refreshUserInfo"),
                    com.welbefen.kit.MXKit.getInstance().getAppSignaturePermission());
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(row(list, "Lost group post") != null);
        } finally {
            lost.put("group_id", 21); // the later cases' feeds
        }
    }

    /** A document posted by 分享到工作圈 shows in the work circle's feed, its name in the post's grid (the feed crashed on it). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPostedDocumentShowsInTheFeed() throws Exception {
        openMainScreenOf("alice");
        settle();
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/agenda.pdf");
        pdf.getParentFile().mkdirs();
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 agenda".getBytes());
        ExternalShareTest.postedToTheCircle(ExternalShareTest.toTheWorkCircle(new android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(android.net.Uri.fromFile(pdf), "application/pdf")), null);
        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        View screen = circle.getWindow().getDecorView();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(screen);
            return row(list, "agenda.pdf") != null;
        }));
    }

    /** A post's 更多 → 分享 → 分享到工作圈 opens the share editor across the phone; what is typed is counted, 发送 posts it; the feed quotes the shared post. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPostSharedOnToTheWorkCircleCountsWhatIsTypedAndGoesOut() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        post(main, "Quarterly figures");
        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        View screen = circle.getWindow().getDecorView();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue(LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(screen);
            return row(list, "Quarterly figures") != null;
        }));
        MessagingTest.tap(row(list, "Quarterly figures").findViewById(R.id.comment_btn));
        tapShown(shadowOf(circle.getApplication()).getLatestPopupWindow().getContentView(), "更多");
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享");
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到工作圈");
        com.welbefen.kit.internal.circle.NewMessageShareActivity share = MessagingTest.open(com.welbefen.kit.internal.circle.NewMessageShareActivity.class);
        android.widget.TextView text = share.findViewById(R.id.text);
        text.setText("Worth a read");
        assertTrue(LeafTestSupport.shownTexts(share.getWindow().getDecorView()).toString(), LeafTestSupport.shownTexts(share.getWindow().getDecorView()).contains("Quarterly figures"));
        relaid(share);
        assertTrue(((android.widget.TextView) share.findViewById(R.id.count_tips)).getText().toString().startsWith("12/"));
        assertTrue(text.getWidth() > share.getWindow().getDecorView().getWidth() * 9 / 10);
        ExternalShareTest.postedToTheCircle(share, "Worth a read");

        // the new post in the feed quotes the post it shares, its sender and text
        View quote = row(feedWith("Worth a read"), "Worth a read").findViewById(R.id.shared_message);
        assertTrue("no quoted post", quote.isShown() && shown(quote, "Quarterly figures") != null && shown(quote, "Alice Wang") != null);
    }

    /** The post of the text, sent as the circle's editor sends it. */
    private static void post(android.content.Context context, String text) throws InterruptedException {
        boolean[] posted = {false};
        new WBMessageService().createTextMessage(21, null, null, text, null, null, new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                posted[0] = true;
            }
        });
        assertTrue("not posted", KitTestSupport.await(() -> posted[0]));
    }

    /** The work circle's feed, shown at the window's size once its row of the text shows. */
    private static ListView feedWith(String text) throws InterruptedException {
        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue(LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(circle.getWindow().getDecorView());
            return row(list, text) != null;
        }));
        relaid(circle);
        return list;
    }

    private static android.graphics.Rect at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }

    /**
     * At 360x640 dp a post of the feed reads as one post (the photo beside the name and group, the
     * text under them, its time, 删除 and reply button on one line, no spinner, no blank lines); 删除 deletes one's own post.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPostInTheFeedIsLaidOutAsOnePostAndItsDeleteDeletesIt() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        post(main, "Team lunch at noon");
        post(main, "Quarterly figures");
        ListView list = feedWith("Quarterly figures");
        View post = row(list, "Quarterly figures");
        android.graphics.Rect photo = at(post.findViewById(R.id.avatar)), name = at(shown(post, "Alice Wang")),
                group = at(shown(post, "All staff")), text = at(shown(post, "Quarterly figures")),
                time = at(post.findViewById(R.id.created_at)), delete = at(shown(post, "删除")), reply = at(post.findViewById(R.id.comment_btn));
        assertTrue(photo + " " + name, photo.right <= name.left && name.top < photo.bottom);
        assertTrue(name + " " + group + " " + text, name.bottom <= group.top && group.bottom <= text.top && text.left == name.left);
        for (android.graphics.Rect r : new android.graphics.Rect[]{time, delete, reply}) {
            assertTrue(r + " not on the line of " + reply, r.width() > 0 && text.bottom <= r.top && Math.abs(r.centerY() - reply.centerY()) <= 2);
        }
        assertTrue(time.right <= delete.left && delete.right <= reply.left && reply.right <= 360);
        assertTrue("the spinner shows", !post.findViewById(R.id.reply_loading_pb).isShown());
        android.graphics.Rect whole = at(post);
        assertTrue("blank lines in " + whole, text.top - group.bottom <= 8 && time.top - text.bottom <= 12
                && name.top - whole.top <= 16 && whole.bottom - Math.max(time.bottom, reply.bottom) <= 16);

        MessagingTest.tap(shown(post, "删除"));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        settle();
        MessagingTest.tap(MessagingTest.textView(confirm.getWindow().getDecorView(), "确定"));
        assertTrue("not deleted", LeafTestSupport.await(() -> SERVER.store().kept("circle_messages").stream()
                .noneMatch(m -> "Quarterly figures".equals(m.getJSONObject("body").getString("plain")))));
    }

    /** A clip shared to the work circle shows in the feed as a tile with its play mark over the tile's centre. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aClipInTheFeedShowsItsPlayMarkOverItsTile() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        post(main, "Clip below");
        java.io.File mp4 = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        mp4.getParentFile().mkdirs();
        java.nio.file.Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<android.net.Uri> files = new ArrayList<>();
        files.add(android.net.Uri.fromFile(mp4));
        ExternalShareTest.postedToTheCircle(ExternalShareTest.toTheWorkCircle(new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE)
                .setType("application/octet-stream").putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, files)), null);
        ListView list = feedWith("Clip below");
        View mark = null;
        for (int i = 0; i < list.getChildCount() && mark == null; i++) {
            View m = list.getChildAt(i).findViewById(R.id.play_icon);
            if (m != null && m.isShown()) mark = m;
        }
        assertTrue("no play mark shows", mark != null && mark.getWidth() > 0 && ((android.widget.ImageView) mark).getDrawable() != null);
        android.graphics.Rect tile = at(((View) mark.getParent()).findViewById(R.id.attach_icon)), play = at(mark);
        assertTrue(play + " not over " + tile, tile.contains(play) && Math.abs(play.centerX() - tile.centerX()) <= 1
                && Math.abs(play.centerY() - tile.centerY()) <= 1);
    }

    /** How many of a grid's first four tiles (four pictures; the rest pad the last row) show inside it, with their size. */
    private static int tilesShown(View grid) {
        ViewGroup tiles = (ViewGroup) grid;
        int shown = 0;
        for (int i = 0; i < Math.min(4, tiles.getChildCount()); i++) {
            View tile = tiles.getChildAt(i);
            if (tile.isShown() && tile.getHeight() > 0 && tile.getBottom() <= grid.getHeight()) shown++;
        }
        return shown;
    }

    /** A post of four pictures shows all four in the feed (two rows of tiles), and so does a reply of four. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPostAndAReplyOfFourPicturesShowAllFour() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        ArrayList<android.net.Uri> pictures = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            int color = new int[]{android.graphics.Color.RED, android.graphics.Color.BLUE, android.graphics.Color.GREEN, android.graphics.Color.MAGENTA}[k];
            pictures.add(android.net.Uri.fromFile(ExternalShareTest.picture("team" + k, 300, 200, color)));
        }
        com.welbefen.kit.internal.circle.NewMessageTextActivity editor = ExternalShareTest.toTheWorkCircle(new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*").putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, pictures));
        ((android.widget.TextView) editor.findViewById(R.id.text)).setText("Team photos");
        JSONObject posted = ExternalShareTest.postedToTheCircle(editor, "Team photos");
        ArrayList<String> ids = new ArrayList<>();
        for (Object a : posted.getJSONArray("attachments")) ids.add("uploaded_file:" + ((JSONObject) a).getIntValue("id"));
        boolean[] replied = {false};
        new WBMessageService().replyMessage("More of us", ids, posted.getString("id"), null, null, new WBViewCallBack(main) {
            @Override
            public void success(Object o) {
                replied[0] = true;
            }
        });
        assertTrue("not replied", KitTestSupport.await(() -> replied[0]));
        View post = row(feedWith("Team photos"), "Team photos");
        org.junit.Assert.assertEquals(4, tilesShown(post.findViewById(R.id.attachement_file)));
        View reply = post.findViewById(R.id.message_reply);
        org.junit.Assert.assertEquals(4, tilesShown(reply.findViewById(R.id.attachement_file)));
        // the reply's "Alice Wang：More of us" line comes before its pictures
        assertTrue("the reply's line is not above its pictures", reply.findViewById(R.id.name).isShown()
                && at(reply.findViewById(R.id.name)).bottom <= at(reply.findViewById(R.id.attachement_file)).top);
    }

    /** The bar's buttons show with their pictures, side by side in one row under the editor's field. */
    private static void barShowsItsButtons(android.app.Activity editor, int... buttons) {
        android.graphics.Rect first = at(editor.findViewById(buttons[0])), field = at(editor.findViewById(R.id.text));
        for (int id : buttons) {
            android.widget.ImageView b = editor.findViewById(id);
            android.graphics.Rect r = at(b);
            assertTrue(b.getResources().getResourceEntryName(id) + " does not show at " + r, b.isShown() && b.getDrawable() != null
                    && r.width() > 0 && r.height() > 0 && r.top == first.top && r.top >= field.bottom && r.right <= editor.getWindow().getDecorView().getWidth());
        }
    }

    /** 回复 and 发动态 show their bar's buttons in one row; a tap on one offers pictures, clips or smileys. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theReplyAndThePostEditorShowTheirBarsButtons() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        post(main, "Lunch at noon");
        ListView list = feedWith("Lunch at noon");
        MessagingTest.tap(row(list, "Lunch at noon").findViewById(R.id.comment_btn));
        tapShown(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "回复");
        com.welbefen.kit.internal.circle.MessageReplyActivity reply = MessagingTest.open(com.welbefen.kit.internal.circle.MessageReplyActivity.class);
        relaid(reply);
        barShowsItsButtons(reply, R.id.add_camera, R.id.add_video, R.id.add_at, R.id.add_smiley);
        assertTrue("回复 offers topics", !reply.findViewById(R.id.add_topic).isShown());
        MessagingTest.tap(reply.findViewById(R.id.add_smiley));
        assertTrue("no smileys", reply.findViewById(R.id.message_smiley_panel).isShown());
        MessagingTest.tap(reply.findViewById(R.id.add_video));
        assertTrue(LeafTestSupport.shownTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("录像"));

        MessagingTest.tap(((ViewGroup) MessagingTest.shownText((android.app.Activity) list.getContext(), "Alice Wang").getParent()).getChildAt(1)); // her photo
        android.app.Activity mine = MessagingTest.open(com.welbefen.kit.ui.circle.PersonalCircleUI.class);
        MessagingTest.tap(MessagingTest.shownText(mine, "发布"));
        com.welbefen.kit.internal.circle.NewMessageTextActivity editor = MessagingTest.open(com.welbefen.kit.internal.circle.NewMessageTextActivity.class);
        relaid(editor);
        barShowsItsButtons(editor, R.id.add_camera, R.id.add_video, R.id.add_at, R.id.add_topic, R.id.add_smiley);
        MessagingTest.tap(editor.findViewById(R.id.add_camera));
        assertTrue(LeafTestSupport.shownTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("从相册选择"));
    }
}
