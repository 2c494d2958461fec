package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.push.PushDataReceiver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Shared steps of the chat screen tests: a user signed in at the stand-in server with a conversation open. */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** bob and carol in the person cache, as the member sync leaves them. */
    static void cacheMembers(Application app) {
        String[][] people = {{"102", "Bob Li", "bob"}, {"103", "Carol Chen", "carol"}};
        for (String[] p : people) {
            CachePerson person = new CachePerson();
            person.setPersonID(Integer.parseInt(p[0]));
            person.setName(p[1]);
            person.setLogin_name(p[2]);
            person.setAvatar_url("/avatars/" + p[2] + ".png");
            MXCacheEngine.getInstance(app).saveCachePerson(person);
        }
    }

    /** The stored conversation as the conversation list hands it to the chat screen. */
    static Conversation storedConversation(Application app, int conversationId, String otherUserIds, boolean multi) {
        Conversation conversation = new Conversation();
        conversation.setConversation_id(conversationId);
        conversation.setCurrent_user_id(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
        conversation.setInterlocutor_user_ids(otherUserIds);
        conversation.setMulti_user(String.valueOf(multi));
        conversation.setName("Chat " + conversationId);
        conversation.setId(DBStoreHelper.getInstance(app).insertLocalConversation(conversation));
        return conversation;
    }

    static ConversationActivity openChat(Application app, String login, String password, int conversationId) throws InterruptedException {
        // work the previous test left running may have reopened the kit's stores on its Application
        KitTestSupport.tearDown();
        KitTestSupport.setUp();
        KitTestSupport.signIn(app, login, password);
        Conversation conversation = storedConversation(app, conversationId, conversationId == 502 ? "101,102,103" : "101,102",
                conversationId == 502);
        Intent intent = new Intent(app, ConversationActivity.class).putExtra("conversation_object", conversation);
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** bob posts to conversation 501 on the server; the push the server publishes reaches the signed-in user's push handler. */
    static void bobSays(Application app, Store store, ListView list, String text) throws Exception {
        push(app, store, "bob", 501, text);
        assertTrue(KitTestSupport.await(() -> shown(list).stream().anyMatch(m -> text.equals(m.getBody_text()))));
    }

    /** login posts to a conversation on the server; the push the server sends reaches the app's push handler. */
    public static void push(Application app, Store store, String login, int conversationId, String text) throws Exception {
        push(app, store, login, conversationId, text, "text_message");
    }

    /** The same with a message of the type (its body the text). */
    public static void push(Application app, Store store, String login, int conversationId, String text, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/v1/conversations/" + conversationId + "/messages").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + store.signIn(store.userByLoginOrPhone(login)).accessToken);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("body=" + URLEncoder.encode(text, "UTF-8") + "&message_type=" + type).getBytes(StandardCharsets.UTF_8));
        }
        JSONObject push = new JSONObject();
        push.put("type", "private_message");
        try (InputStream in = c.getInputStream()) {
            push.put("data", JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        PushDataReceiver.getInstance().handleMessage(app, push, () -> { });
    }

    static int rowOf(ListView list, String body) {
        List<ConversationMessage> shown = shown(list);
        for (int i = 0; i < shown.size(); i++) {
            if (body.equals(shown.get(i).getBody_text())) return i;
        }
        throw new AssertionError("no row " + body);
    }

    /** Long-presses the row as the user does and returns the operations the menu offers. */
    static List<CharSequence> longPress(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        assertTrue(row.findViewById(R.id.message_text).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        return Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    static void choose(List<CharSequence> items, String label) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items.indexOf(label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<ConversationMessage> shown(ListView list) {
        List<ConversationMessage> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add((ConversationMessage) list.getAdapter().getItem(i));
        }
        return out;
    }

    /** The texts of a row as the list shows it, its bindings run. */
    static String rowText(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return texts(row != null ? row : list.getAdapter().getView(position, null, list));
    }

    /** Taps a part of a row as the user does: the row laid out at phone width, the touch lands on a text or picture the
     *  part shows (visible, with a size) and goes to the view under it that takes taps. */
    static void tapShown(View row, int part) throws InterruptedException {
        View target = row.findViewById(part);
        // pictures arrive from the loader after the row is made
        KitTestSupport.await(() -> {
            if (row.isAttachedToWindow()) {
                // a row of the list on screen: the screen laid out at phone size
                View screen = row.getRootView();
                screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                screen.layout(0, 0, 1080, 1920);
            } else {
                row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            }
            return shownContent(target) != null;
        });
        for (View v = target; v != row.getParent(); v = (View) v.getParent()) {
            assertTrue("hidden: " + target.getResources().getResourceEntryName(part), v.getVisibility() == View.VISIBLE);
        }
        View touched = shownContent(target);
        assertTrue("nothing shown in " + target.getResources().getResourceEntryName(part), touched != null);
        while (!touched.hasOnClickListeners() && touched != row) touched = (View) touched.getParent();
        touched.performClick();
    }

    /** The first text or picture the view shows with a size, or null. */
    static View shownContent(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v instanceof TextView && (((TextView) v).length() > 0
                || java.util.Arrays.stream(((TextView) v).getCompoundDrawables()).anyMatch(java.util.Objects::nonNull))) return v;
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View shown = shownContent(((ViewGroup) v).getChildAt(i));
                if (shown != null) return shown;
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText().toString().replace('\u00a0', ' ')).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
