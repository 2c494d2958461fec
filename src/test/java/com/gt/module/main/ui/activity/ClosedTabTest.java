package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.MainRequestManager;
import com.gt.module.main.R;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.Test;

/** A tab the server's menu lacks doesn't open (the harmless mistake). */
public class ClosedTabTest extends MainScreenTestBase {

    @Test
    public void aTabTheServersMenuLacksStaysClosed() throws Exception {
        SERVER.store().list("menuCategories").removeIf(m -> "apps".equals(((JSONObject) m).getString("code")));
        GTMainActivity main = openMainScreenOf("alice");
        // once the menu list has come
        assertTrue(LeafTestSupport.await(() -> "true".equals(MainRequestManager.getInstance().getValue("API_CODE_MENU_LIST").getValue())));
        tabs(main).getChildAt(4).performClick();
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(main.findViewById(R.id.fl_container)).contains("Head Office")));
        // the app shows at most one control toast a second: the opened tab's toasts come first, then the guard is reset
        settle();
        KitTestSupport.resetThrottles();
        tabs(main).getChildAt(3).performClick();
        assertTrue(LeafTestSupport.await(() -> shownToasts().contains("您暂未开通智慧通用相应功能权限，敬请期待。")));
        assertTrue(tabs(main).getChildAt(4).isSelected());
        assertFalse(tabs(main).getChildAt(3).isSelected());
    }
}
