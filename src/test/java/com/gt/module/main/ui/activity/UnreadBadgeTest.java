package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/** Unread messages show on the messages tab's badge. */
public class UnreadBadgeTest extends MainScreenTestBase {

    @Test
    public void anUnreadMessageShowsOnTheMessagesTabsBadge() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        // alice hasn't read bob's message nor the one in the subscription category
        TextView badge = badge(main, 0);
        assertTrue(LeafTestSupport.await(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("2", badge.getText().toString());
        assertEquals(View.GONE, badge(main, 1).getVisibility());
    }
}
