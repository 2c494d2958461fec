package com.gt.module.main.ui.activity;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.news.ui.GTNewsCategoryListActivity;
import com.gt.module.news.ui.SpeciallyNewsActivity;

import org.junit.Test;

/**
 * The workbench title bar's message entry opens alice's news centre; a message opened is read and
 * the count drops; "all read" reads the rest.
 */
public class NewsCentreTest extends WorkbenchTestBase {

    /** The channel's row: its name and its unread count. */
    private static boolean showsChannel(View screen, String unread) {
        return LeafTestSupport.shownTexts(screen).contains("System notices") && LeafTestSupport.shownTexts(screen).contains(unread);
    }

    @Test
    public void opensFromTheWorkbenchAMessageReadThenAllRead() throws Exception {
        GTMainActivity main = openTab("工作");
        // the message entry is the title bar's right icon
        ImageView entry = (ImageView) find(main.findViewById(com.gt.module.main_workbench.R.id.toolbar), com.gt.library.widget.view.AppMainTitleBar.class).getRightIcon();
        LeafTestSupport.shownTexts(main.getWindow().getDecorView());
        assertTrue(entry.getDrawable() != null);
        MessagingTest.tap(entry);
        GTNewsCategoryListActivity centre = opened(GTNewsCategoryListActivity.class);
        View channels = centre.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(channels).toString(), LeafTestSupport.await(() -> showsChannel(channels, "1")));

        tap(channels, "System notices");
        View messages = opened(SpeciallyNewsActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(messages).toString(), LeafTestSupport.await(() -> textView(messages, "Quarterly review on Friday") != null));
        assertFalse("bob's message is his", LeafTestSupport.shownTexts(messages).contains("Build server maintenance"));

        tap(messages, "Quarterly review on Friday");
        assertTrue(LeafTestSupport.await(() -> unread() == 0));
        assertTrue(LeafTestSupport.shownTexts(channels).toString(), LeafTestSupport.await(() -> !showsChannel(channels, "1")));

        // a new message comes in; "all read" on the centre's title bar reads it too
        JSONObject news = new JSONObject();
        news.put("id", 9);
        news.put("to", "alice");
        news.put("title", "Canteen closed on Monday");
        SERVER.store().list("newsMessages").add(news);
        SERVER.store().list("newsChannels").getJSONObject(0).getJSONArray("messages").add(9);
        assertEquals(1, unread());
        tap(channels, "全部已读");
        assertTrue(LeafTestSupport.await(() -> unread() == 0));
    }

    private static int unread() {
        int n = 0;
        for (Object o : SERVER.store().list("newsMessages")) {
            JSONObject m = (JSONObject) o;
            if ("alice".equals(m.getString("to")) && !m.getBooleanValue("read")) n++;
        }
        return n;
    }
}
