package cn.gt.module_chat.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.base.utils.MainRequestManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationSettingChangeNameActivityTest;

import org.robolectric.Robolectric;

/**
 * What the app's start and main screen (GTMainActivity, MainViewModel and the MQTT start worker)
 * do for the messages tab: sign in and sync the conversations from the
 * server, register the results the tab observes, open the tab by its route, and pass the kit's
 * "conversation list changed" broadcast on to it as a list sync.
 */
public final class MessagesTabHost {
    private MessagesTabHost() {
    }

    /** Signs the user in; the gateway gets the session the sign-in handed out, as the app's token receiver keeps it. */
    public static void signIn(Application app, String login, String password) throws InterruptedException {
        ConversationSettingChangeNameActivityTest.signIn(app, login, password);
        new UserInfoBroadCastReceiver().onReceive(app, new Intent().putExtra("user_token",
                JSON.toJSONString(MXPreferenceEngine.getInstance(app).getUserToken())));
    }

    /** Syncs the signed-in user's conversations and messages from the server into the kit's store. */
    public static void sync(Application app) throws InterruptedException {
        boolean[] synced = {false};
        MXKit.getInstance().refreshConversations(app, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                synced[0] |= o == null; // the end of the sync; each page's answer comes before
            }
        }, true);
        assertTrue("no conversation sync", KitTestSupport.await(() -> synced[0]));
    }

    static Fragment open(String route) {
        MainRequestManager.getInstance().putRequest(MainRequestManager.getInstance().synImMsg(), new MutableLiveData<JSONObject>());
        MainRequestManager.getInstance().putRequest("API_CODE_1600849476534174200", new MutableLiveData<JSONObject>());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                JSONObject sync = new JSONObject();
                sync.put("synList", true);
                MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().synImMsg()).setValue(sync);
            }
        }, new IntentFilter("com.welbefen.action.conversationList.refresh"), MXKit.getInstance().getAppSignaturePermission(), null);
        Fragment tab = (Fragment) ARouter.getInstance().build(route).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }
}
