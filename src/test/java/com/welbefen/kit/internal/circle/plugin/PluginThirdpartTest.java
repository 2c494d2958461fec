package com.welbefen.kit.internal.circle.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBTextBodyPO;
import com.welbefen.kit.internal.common.bean.circle.WBWebAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A circle message's web link opens in the row's web view, with the user's token only on the kit's server. */
@RunWith(RobolectricTestRunner.class)
public class PluginThirdpartTest {

    private PluginThirdpart plugin;

    @Before
    public void setUp() {
        Application app = KitTestSupport.setUp();
        UserAccount account = new UserAccount();
        account.setCurrentIdentity(new UserIdentity());
        MXCacheManager.getInstance().cacheUser(account);
        UserToken token = new UserToken();
        token.setAccess_token("tok");
        MXPreferenceEngine.getInstance(app).saveUserToken(token);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        plugin = new PluginThirdpart(activity, null);
        plugin.injectPlugin(null, new RelativeLayout(activity));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void theUsersTokenGoesOnlyToTheKitsServer() {
        plugin.initPlugin(message(MXKit.getInstance().getKitConfiguration().getServerHost() + "/page"), true);
        assertEquals("Bearer tok", shadowOf(plugin.webview).getLastAdditionalHttpHeaders().get("Authorization"));

        plugin.initPlugin(message("http://news.example.org/page"), true);
        assertEquals("http://news.example.org/page?auth_token=", shadowOf(plugin.webview).getLastLoadedUrl());
        assertNull(shadowOf(plugin.webview).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    private static MessagePO message(String url) {
        WBWebAttachmentPO web = new WBWebAttachmentPO();
        web.setM_url(url);
        MessageItemPO item = new MessageItemPO();
        item.setWebVO(web);
        item.setBody(new WBTextBodyPO());
        MessagePO message = new MessagePO();
        message.setMessageItemPO(item);
        return message;
    }
}
