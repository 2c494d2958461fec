package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/** Issue 27: the address-book tab shows its labelled tabs, not the voice overlay; 常用联系人 lists alice's favourites; issue 50: 我的群组 reads. */
public class AddressBookTabsTest extends MainScreenTestBase {

    @Test
    public void theFavouritesTabListsBob() throws Exception {
        JSONArray favourites = new JSONArray();
        favourites.add(102);
        SERVER.store().userByLoginOrPhone("alice").put("subscriptions", favourites);
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        for (String tab : new String[]{"常用联系人", "我的群组", "我的部门", "所属公司", "集团通讯录"}) {
            assertTrue(tab, LeafTestSupport.await(() -> shown(screen, tab) != null));
        }
        assertFalse(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.shownTexts(screen).contains("松手发送 ，上移取消"));

        tapShown(screen, "常用联系人");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> shown(screen, "Bob Li") != null));
    }

    /** Issue 50: 我的群组 lists alice's groups one under another, each its photo beside its name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myGroupsListsTheGroupsOneUnderAnother() throws Exception {
        SERVER.store().addConversation(101, java.util.Arrays.asList(101, 102, 103), "Plant visits");
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "我的群组");
        bothWholeOnScreen(screen, "Engineering", "Plant visits");
    }
}
