package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The whole start chain: a signed-in start reaches the main screen, whose six tabs show what the server
 * has. Signed in by typing, the app keeps the gateway session and stays signed in.
 */
public class GTMainActivityTest extends MainScreenTestBase {

    @Test
    public void aSignedInStartReachesTheMainScreenAndEachTabShowsWhatTheServerHas() throws Exception {
        JSONObject sync = new JSONObject(); // alice's meeting today, which her workbench's schedule shows
        sync.put("owner", "alice"); sync.put("subject", "Team sync"); sync.put("dayOffset", 0);
        sync.put("start", "11:00"); sync.put("end", "11:30"); sync.put("address", "Room 2");
        SERVER.store().list("workbenchSchedules").add(sync);
        // alice signs in from the launcher by typing (employee number, password, the new phone's SMS code)
        GTMainActivity main = openMainScreenOf("alice");
        assertEquals(List.of("即时通", "动态", "工作", "应用", "通讯录", "AI助手"), tabTitles(main));
        // the screens bring their own title bars: no action bar (the app's name) over them
        assertFalse(LeafTestSupport.shownTexts(main.getWindow().getDecorView()).contains("iGT"));
        // each tab, tapped, shows its content from the server: the conversations, the dynamic page's menu, the
        // schedule, the app categories, the company; the AI assistant's page (a web page at the menu's address)
        String[] shows = {"Bob Li", "Headlines", "Team sync", "Office", "Head Office"};
        for (int i = 0; i < shows.length; i++) {
            int index = i;
            View tab = main.findViewById(R.id.fl_container);
            // tapped (again, while the screen still settles and the tap didn't take)
            assertTrue(i + ": " + LeafTestSupport.shownTexts(tab) + shownToasts(), LeafTestSupport.await(() -> {
                if (tabs(main).getCurrentTab() != index) tabs(main).getChildAt(index).performClick();
                return LeafTestSupport.shownTexts(tab).contains(shows[index]);
            }));
        }
        tabs(main).getChildAt(5).performClick();
        assertTrue(LeafTestSupport.await(() -> webView(main.findViewById(R.id.fl_container)) != null
                && String.valueOf(shadowOf(webView(main.findViewById(R.id.fl_container))).getLastLoadedUrl()).contains("/h5/aiassistant/")));
        settle();
        assertFalse("no gateway session", NetSPUtils.getInstance().getString("_idp_session").isEmpty());
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse("signed out: " + next, String.valueOf(next.getComponent()).contains("com.welbefen.client"));
        }
        assertFalse(main.isFinishing());
    }
}
