package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/** The server's function list hides a tab. */
public class HiddenTabTest extends MainScreenTestBase {

    @Test
    public void aFunctionListWithoutTheAiTabHidesIt() throws Exception {
        JSONObject hidden = new JSONObject();
        hidden.put("data", "[\"ai\"]");
        SERVER.store().functions().put("hidden_tab_bar_items", hidden);
        GTMainActivity main = openMainScreenOf("alice");
        assertTrue(tabTitles(main).toString(), LeafTestSupport.await(() -> tabTitles(main).size() == 5));
        assertFalse(tabTitles(main).contains("AI助手"));
    }
}
