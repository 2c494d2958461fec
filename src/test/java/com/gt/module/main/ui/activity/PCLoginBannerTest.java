package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.PCLoginStatusActivity;
import com.welbefen.kit.utils.ResourceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;

/**
 * Issue 34: alice is signed in on her laptop too. The 即时通 tab's banner tells it (the sign-in answer); on its
 * screen she mutes the phone and signs the laptop out; the laptop's next sign-in reaches the phone by push.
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
}
