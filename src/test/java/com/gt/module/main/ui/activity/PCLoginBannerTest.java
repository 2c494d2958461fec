package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.welbefen.kit.utils.ResourceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;

/**
 * Alice is signed in on her laptop too. The 即时通 tab's banner tells it (the sign-in answer); on its
 * screen she mutes the phone and signs the laptop out; the laptop's next sign-in reaches the phone by push.
 * Its 关闭 closes it, and 传文件 opens her own chat. 关闭 away from the screen's edge.
 */
public class PCLoginBannerTest extends MainScreenTestBase {

    private static JSONObject preference() {
        for (Object o : SERVER.store().list("preferences")) {
            if ("alice".equals(((JSONObject) o).getString("login"))) return (JSONObject) o;
        }
        throw new AssertionError("no preference kept");
    }

    /** The laptop, another client of alice's account, signs in and registers itself as her devices do. */
    private static void laptopSignsIn() throws Exception {
        Store.Session laptop = SERVER.store().signIn(SERVER.store().userByLoginOrPhone("alice"));
        String host = ResourceUtil.getConfString(RuntimeEnvironment.getApplication(), "client_conf_http_host");
        HttpURLConnection http = (HttpURLConnection) new URL(host + "/api/v1/users/current/devices").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + laptop.accessToken);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"device_uuid\": \"a-pc-2\", \"device_name\": \"Alice's laptop\", \"device_os_version\": \"Windows 11\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(http.getResponseCode() == 200);
    }

    private static void confirm() throws InterruptedException {
        ClientTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
    }

    @Test
    public void theBannerOpensThePcScreenWhereThePhoneIsMutedAndThePcSignedOut() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        tapShown(main.getWindow().getDecorView(), "即时通");
        View banner = main.findViewById(R.id.rl_mx_tab_chat_pc_login);
        tapShown(main.getWindow().getDecorView(), "消息已登录电脑端");
        PCLoginStatusActivity pc = LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), PCLoginStatusActivity.class);

        tapShown(pc.getWindow().getDecorView(), "关闭手机通知");
        confirm();
        assertTrue(LeafTestSupport.await(() -> pc.findViewById(R.id.iv_mx_activity_pc_login_status_icon).isSelected()));
        assertTrue(preference().getBooleanValue("mute_if_desktop_login"));

        tapShown(pc.getWindow().getDecorView(), "退出消息电脑端");
        confirm();
        assertTrue(LeafTestSupport.await(pc::isFinishing));
        assertFalse(preference().getBooleanValue("desktop_online"));
        int account = MXCacheManager.getInstance().getCurrentUser().getAccount_id();
        assertFalse(MXCacheManager.getInstance().getPCOnlineStatus(account).isPc_online());
        assertTrue(LeafTestSupport.await(() -> !banner.isShown()));

        laptopSignsIn();
        assertTrue(LeafTestSupport.await(() -> banner.isShown() && MXCacheManager.getInstance().getPCOnlineStatus(account).isPc_online()));
        String told = ((android.widget.TextView) main.findViewById(R.id.tv_mx_tab_chat_pc_login_content)).getText().toString();
        assertTrue(told, told.startsWith("消息已登录电脑端"));
    }

    /** The 即时通 tab's banner tapped: the PC screen. */
    private static PCLoginStatusActivity pcScreen(GTMainActivity main) throws InterruptedException {
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what opened before
        tapShown(main.getWindow().getDecorView(), "消息已登录电脑端");
        return LeafTestSupport.startedActivity(RuntimeEnvironment.getApplication(), PCLoginStatusActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void closingClosesThePcScreenAndFileTransferOpensAlicesOwnChat() throws Exception {
        stubserver.StubServerRule.server().reset();
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        tapShown(main.getWindow().getDecorView(), "即时通");
        PCLoginStatusActivity pc = pcScreen(main);
        // with no back arrow, 关闭 sits in the bar's side padding, a target of the bar's height
        LeafTestSupport.shownTexts(pc.getWindow().getDecorView());
        android.widget.TextView close = shown(pc.getWindow().getDecorView(), "关闭");
        assertTrue(close.getLeft() + close.getPaddingStart() + " " + close.getHeight(), close.getLeft() + close.getPaddingStart() > 0
                && close.getHeight() == ((View) close.getParent()).getHeight());
        tapShown(pc.getWindow().getDecorView(), "关闭");
        assertTrue(pc.isFinishing());

        // no chat with herself yet: a new one (not the group Engineering, which she is in too) takes a note
        tapShown(pcScreen(main).getWindow().getDecorView(), "传文件");
        ConversationActivity chat = MessagingTest.open(ConversationActivity.class);
        Conversation own = (Conversation) chat.getIntent().getSerializableExtra("conversation_object");
        assertEquals("false", own.getMulti_user());
        assertEquals("101", own.getInterlocutor_user_ids());
        chat.<android.widget.TextView>findViewById(R.id.text_content).setText("a note to myself");
        MessagingTest.tap(chat.findViewById(R.id.send_btn));
        JSONObject[] kept = {null};
        assertTrue(LeafTestSupport.await(() -> SERVER.store().conversationsOf(101).stream().anyMatch(c -> "[101]".equals(String.valueOf(c.getJSONArray("userIds")))
                && SERVER.store().messagesOf(c.getIntValue("id")).stream().anyMatch(m -> "a note to myself".equals(m.getString("body"))) && (kept[0] = c) != null)));
        settle();

        // next time the chat kept opens
        tapShown(pcScreen(main).getWindow().getDecorView(), "传文件");
        chat = MessagingTest.open(ConversationActivity.class);
        assertEquals(kept[0].getIntValue("id"), ((Conversation) chat.getIntent().getSerializableExtra("conversation_object")).getConversation_id());
    }
}
