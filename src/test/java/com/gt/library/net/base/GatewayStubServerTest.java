package com.gt.library.net.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.Imp.HttpResponseImp;
import com.gt.library.net.OkGo;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.XUtil;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The gateway client at the address res/raw/gt_config gives, against the stand-in server: a session the
 * token receiver stored opens gateway calls; once the server has expired it, the call fails and the
 * app's log-out event goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayStubServerTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Result<Integer> success;
    private Result<Integer> failure;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        XUtil.init(app);
        BuildConfigLocal.getInstance().setTest(app, false);
        OkGo.init(app, BuildConfigLocal.getInstance().getNetUrl());
        Store store = SERVER.store();
        Store.Session session = store.signIn(store.userByLoginOrPhone("alice"));
        JSONObject token = new JSONObject();
        token.put("third_return_params", session.tokenId);
        new UserInfoBroadCastReceiver().onReceive(app, new Intent().putExtra("user_token", token.toJSONString()));
    }

    private void unreadCount() throws InterruptedException {
        success = null;
        failure = null;
        String code = "API_CODE_USERMESSAGESET_COUNT";
        XHttpClient.get().doPost(code, code, "{}", new HttpResponseImp<>(code, new IResponseCallback<Integer>() {
            @Override
            public void onSuccess(String content, Result<Integer> event) {
                success = event;
            }

            @Override
            public void onFail(String msg, Result<Integer> event) {
                failure = event;
            }
        }));
        for (int i = 0; i < 250 && success == null && failure == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedInCallIsAnsweredFromTheStore() throws Exception {
        unreadCount();
        assertNotNull("expected onSuccess, got " + (failure == null ? null : failure.getRespCode() + " " + failure.getMsg()), success);
        assertEquals(Integer.valueOf(1), success.getData());
    }

    @Test
    public void expiredSessionFailsAndLogsOut() throws Exception {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> loggedOut = new ArrayList<>();
        GTEventBus.observe(owner, "LOGIN_OUT", EventLoginOutEntity.class, e -> loggedOut.add("out"));
        SERVER.store().expireSessions("alice");

        unreadCount();
        assertNotNull("expected onFail", failure);
        assertNull(success);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loggedOut.size());
    }
}
