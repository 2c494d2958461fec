package com.gt.command_room_mobile;

import static com.gt.command_room_mobile.Screens.click;
import static com.gt.command_room_mobile.Screens.forget;
import static com.gt.command_room_mobile.Screens.gateway;
import static com.gt.command_room_mobile.Screens.shown;
import static com.gt.command_room_mobile.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.helper.UserInfoBroadCastReceiver;
import com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemTitleViewModel;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel;
import com.gt.library.net.utils.TokenKey;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.edittext.TextareaEditText;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice in the mobile command room, opened by its route: she creates an interview with Bob from her
 * frequent contacts and a summary, finds it in the day's list and opens its details; adds an inside
 * colleague and an outside person to her frequent contacts; adds and edits a common word; reads her
 * service messages. The interview screen refuses to save without a participant, and a save that fails
 * for want of a network ends its wait with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandRoomMobileTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final String MAIN = "/CommandRoomMobileMain/CommandRoomMobileMainActivity";
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        gateway(app);
        // as the host app does: the gateway calls take the session the kit's sign-in broadcasts
        app.registerReceiver(new UserInfoBroadCastReceiver(), new IntentFilter(TokenKey.UPDATE_TOKEN));
        shadowOf(app).grantPermissions(MXKit.getInstance().getAppSignaturePermission());
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
        forget();
    }

    private static List<JSONObject> seeded(String list) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : SERVER.store().seedObject("commandRoom").getJSONArray(list)) out.add((JSONObject) o);
        return out;
    }

    private static JSONObject withName(String list, String key, String value) {
        for (JSONObject o : seeded(list)) if (value.equals(o.getString(key))) return o;
        return null;
    }

    @Test
    public void createsInterviewSeesDetailsAndSummary() throws Exception {
        ARouter.getInstance().build(MAIN).navigation();
        Activity main = started(app);
        click(main, "新建会见");
        Activity create = started(app);
        CommandRoomMobileCreateInterViewViewModel form = ReflectionHelpers.getField(create, "viewModel");
        assertTrue(KitTestSupport.await(() -> form.listDurations != null && form.listTypes != null));
        form.checkTimeCommand.execute();
        click(create, "30分钟");
        form.checkTypeCommand.execute();
        click(create, "工作会见");

        // a participant is needed first: nothing is saved without one
        click(create, "保存");
        assertTrue(seeded("appointments").isEmpty());

        form.addParticipant.execute();
        Activity picker = started(app);
        assertTrue(KitTestSupport.await(() -> shown(picker).contains("Bob Li")));
        click(picker, "Bob Li");
        click(picker, "完成");
        assertTrue(KitTestSupport.await(() -> shown(create).contains("Bob Li")));

        form.onAddSummaryCommand.execute();
        Activity summary = started(app);
        TextareaEditText textarea = ReflectionHelpers.getField(ReflectionHelpers.getField(summary, "binding"), "textarea");
        textarea.getClearEditTextView().setText("商谈年度供货合同");
        click(summary, "保存");
        assertTrue(KitTestSupport.await(() -> "商谈年度供货合同".equals(form.obsMatter.get())));

        click(create, "保存");
        assertTrue(KitTestSupport.await(() -> seeded("appointments").size() == 1));
        JSONObject saved = seeded("appointments").get(0);
        assertEquals("商谈年度供货合同", saved.getString("matter"));
        assertEquals("工作会见", saved.getString("type"));
        assertTrue(saved.getString("visitor").contains("Bob Li"));

        // the day's list takes the new interview (a long first name cut to three letters); its row opens the details
        assertTrue(KitTestSupport.await(() -> shown(main).contains("Bob...")));
        click(main, "Bob...");
        Activity details = started(app);
        assertTrue(KitTestSupport.await(() -> shown(details).contains("未会见")));
        assertTrue(shown(details).contains("商谈年度供货合同"));
        assertTrue(shown(details).contains("Bob Li"));

        // a second one at the same time: past the overlap prompt the network is gone, and the wait ends with a message
        click(main, "新建会见");
        Activity again = started(app);
        CommandRoomMobileCreateInterViewViewModel second = ReflectionHelpers.getField(again, "viewModel");
        assertTrue(KitTestSupport.await(() -> second.listDurations != null && second.listTypes != null));
        second.checkTimeCommand.execute();
        click(again, "30分钟");
        second.checkTypeCommand.execute();
        click(again, "工作会见");
        second.addParticipant.execute();
        Activity picker2 = started(app);
        assertTrue(KitTestSupport.await(() -> shown(picker2).contains("Bob Li")));
        click(picker2, "Bob Li");
        click(picker2, "完成");
        assertTrue(KitTestSupport.await(() -> shown(again).contains("Bob Li")));
        click(again, "保存");
        assertTrue(KitTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowDialog.getLatestDialog().findViewById(com.gt.library.widget.R.id.dialog_right_button).performClick();
        Dialog loading = ReflectionHelpers.getField(again, "dialog");
        assertTrue("the loading dialog is gone", loading == null || !loading.isShowing());
        assertEquals("创建失败", LeafTestSupport.latestToast());
        assertEquals(1, seeded("appointments").size());
    }

    @Test
    public void addsInsideAndOutsideContacts() throws Exception {
        ARouter.getInstance().build(MAIN).navigation();
        Activity main = started(app);
        click(main, "联系人");
        assertTrue(KitTestSupport.await(() -> shown(main).contains("Dan Wu")));
        click(main, "添加");
        Activity inside = started(app);
        CommandRoomMobileSaveOrEdiContactsViewModel search = ReflectionHelpers.getField(inside, "viewModel");
        TextView key = new EditText(inside);
        key.setText("Bob");
        search.onSearchLintener.get().onSearchContent(key);
        assertTrue(KitTestSupport.await(() -> search.observableListData.size() == 1));
        // a search that finds no one leaves none of the rows the one before found
        key.setText("Nobody");
        search.onSearchLintener.get().onSearchContent(key);
        assertTrue(KitTestSupport.await(() -> search.observableListData.isEmpty()));
        key.setText("Carol");
        search.onSearchLintener.get().onSearchContent(key);
        assertTrue(KitTestSupport.await(() -> search.observableListData.size() == 1));
        ((ItemSelectedInsideViewModel) search.observableListData.get(0)).itemClick.execute();
        click(inside, "完成");
        assertTrue(KitTestSupport.await(() -> withName("frequentContacts", "name", "Carol Zhang") != null));
        assertEquals(0, withName("frequentContacts", "name", "Carol Zhang").getIntValue("is_external"));
        assertTrue(KitTestSupport.await(() -> shown(main).contains("Carol Zhang")));

        click(main, "添加");
        Activity again = started(app);
        click(again, "添加外部联系人");
        Activity outside = started(app);
        Object form = ReflectionHelpers.getField(outside, "binding");
        ReflectionHelpers.<EditText>getField(form, "tvEditext").setText("Eve Lin");
        ReflectionHelpers.<EditText>getField(form, "mboundView3").setText("Globex");
        ReflectionHelpers.<EditText>getField(form, "mboundView4").setText("Buyer");
        click(outside, "完成");
        assertTrue(KitTestSupport.await(() -> withName("frequentContacts", "name", "Eve Lin") != null));
        JSONObject eve = withName("frequentContacts", "name", "Eve Lin");
        assertEquals("Globex", eve.getString("company"));
        assertEquals(1, eve.getIntValue("is_external"));
        assertTrue(KitTestSupport.await(() -> shown(main).contains("Eve Lin")));
    }

    @Test
    public void addsAndEditsCommonWord() throws Exception {
        ARouter.getInstance().build(MAIN).navigation();
        FragmentActivity main = (FragmentActivity) started(app);
        Fragment words = (Fragment) ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileComonwordsFragment").navigation();
        // shown in the command room as its own tabs are: the others hidden, not closed
        androidx.fragment.app.FragmentTransaction show = main.getSupportFragmentManager().beginTransaction();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) show.hide(tab);
        show.add(R.id.fl_container, words).commitNow();
        assertTrue(KitTestSupport.await(() -> shown(main).contains("请稍等片刻")));
        CommandRoomMobileWordsViewModel list = ReflectionHelpers.getField(words, "viewModel");
        for (Object row : list.observableListData) {
            if (row instanceof ItemTitleViewModel && ((ItemTitleViewModel) row).obsFastServiceData.get().isShowAddButton) {
                ((ItemTitleViewModel) row).itemClick.execute();
            }
        }
        Activity add = started(app);
        TextareaEditText text = ReflectionHelpers.getField(ReflectionHelpers.getField(add, "binding"), "textarea");
        text.getClearEditTextView().setText("请带好证件");
        click(add, "保存");
        assertTrue(KitTestSupport.await(() -> withName("commonWords", "serviceWords", "请带好证件") != null));
        assertTrue(KitTestSupport.await(() -> shown(main).contains("请带好证件")));

        for (Object row : list.observableListData) {
            if (row instanceof ItemSecondFastWordsViewModel && "请带好证件".equals(((ItemSecondFastWordsViewModel) row).obsFastServiceData.get().serviceWords)) {
                ((ItemSecondFastWordsViewModel) row).itemmEdit.execute();
            }
        }
        Activity edit = started(app);
        TextareaEditText editText = ReflectionHelpers.getField(ReflectionHelpers.getField(edit, "binding"), "textarea");
        assertEquals("请带好证件", editText.getClearEditTextView().getText().toString());
        editText.getClearEditTextView().setText("请带好身份证件");
        click(edit, "保存");
        assertTrue(KitTestSupport.await(() -> withName("commonWords", "serviceWords", "请带好身份证件") != null));
        assertTrue(KitTestSupport.await(() -> shown(main).contains("请带好身份证件")));
        assertFalse(shown(main).contains("请带好证件"));
    }

    @Test
    public void listsNews() throws Exception {
        ARouter.getInstance().build(MAIN).navigation();
        Activity main = started(app);
        click(main, "消息");
        assertTrue(KitTestSupport.await(() -> shown(main).contains("Bob Li的会见已安排在下午三点")));
        assertTrue(shown(main).contains("会议室已准备好"));
        assertFalse("the smart screen's own messages are not listed", shown(main).contains("智慧屏开机"));
    }
}
