package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileAddInsideContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileAddOutContactsActivity;
import com.gt.command_room_mobile.contacts.ui.CommandRoomMobileSelectedOutContactsActivity;
import com.gt.command_room_mobile.interview.ui.CreateInterViewActivity;
import com.gt.command_room_mobile.interview.ui.SelectParticipantContactsActivity;
import com.gt.command_room_mobile.main.ui.CommandRoomMobileMainActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;

/**
 * The command room's 新建会见 form (from the app center) shows its rows labelled; they take the duration,
 * type and a participant by taps, the summary row stays on the screen, and the interview is saved. The
 * outside-contact form, from the contacts and from the participant picker.
 */
public class NewInterviewTest extends WorkbenchTestBase {

    @Test
    public void aNewInterviewTakesItsRowsByTaps() throws Exception {
        Activity room = openStoreApp(openTab("应用"), "Command Room", CommandRoomMobileMainActivity.class);
        tap(room.getWindow().getDecorView(), "新建会见");
        View form = opened(CreateInterViewActivity.class).getWindow().getDecorView();
        settle(); // its durations and types come
        tap(form, "会见时长");
        tap(form, "30分钟");
        tap(form, "会见类型");
        tap(form, "工作会见");
        tap(form, "添加参与人");
        View picker = opened(SelectParticipantContactsActivity.class).getWindow().getDecorView();
        tap(picker, "Bob Li");
        tap(picker, "完成");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(form, "Bob Li") != null && shownOnScreen(form, "会见事项") != null));
        tap(form, "保存");
        assertTrue(shownToasts().toString(), LeafTestSupport.await(() -> SERVER.store().seedObject("commandRoom").getJSONArray("appointments").size() == 1));
    }

    /** The field in the row that this label shows in, once shown with its hint. */
    private static EditText field(View form, String label, String hint) throws InterruptedException {
        assertTrue(label, LeafTestSupport.await(() -> shownOnScreen(form, label) != null));
        ViewGroup row = (ViewGroup) shownOnScreen(form, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                EditText field = (EditText) row.getChildAt(i);
                assertTrue(field.isShown() && field.getWidth() > 0 && hint.contentEquals(field.getHint()));
                return field;
            }
        }
        throw new AssertionError("no field beside " + label);
    }

    private static boolean frequentContact(String name) {
        for (Object o : SERVER.store().seedObject("commandRoom").getJSONArray("frequentContacts")) {
            if (name.equals(((com.alibaba.fastjson.JSONObject) o).getString("name"))) return true;
        }
        return false;
    }

    /** The contacts' 添加外部联系人 form takes the name, company and post in its labelled rows. */
    @Test
    public void anOutsideContactIsAddedInTheLabelledForm() throws Exception {
        Activity room = openStoreApp(openTab("应用"), "Command Room", CommandRoomMobileMainActivity.class);
        View roomScreen = room.getWindow().getDecorView();
        tap(roomScreen, "联系人");
        tap(roomScreen, "添加");
        tap(opened(CommandRoomMobileAddInsideContactsActivity.class).getWindow().getDecorView(), "添加外部联系人");
        View form = opened(CommandRoomMobileAddOutContactsActivity.class).getWindow().getDecorView();
        field(form, "姓名", "请输入姓名").setText("Eve Lin");
        field(form, "公司", "请输入公司").setText("Globex");
        field(form, "职位", "请输入职位").setText("Buyer");
        assertTrue(shownOnScreen(form, "保存到常用联系人") == null); // this form keeps every contact it adds
        tap(form, "完成");
        assertTrue(shownToasts().toString(), LeafTestSupport.await(() -> frequentContact("Eve Lin")));
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(roomScreen, "Eve Lin") != null));
    }

    /** An outside participant from the same form, its 保存到常用联系人 check taken off: not kept among the frequent contacts. */
    @Test
    public void anOutsideParticipantLeftOutOfTheFrequentContactsByItsCheck() throws Exception {
        Activity room = openStoreApp(openTab("应用"), "Command Room", CommandRoomMobileMainActivity.class);
        tap(room.getWindow().getDecorView(), "新建会见");
        View create = opened(CreateInterViewActivity.class).getWindow().getDecorView();
        tap(create, "添加参与人");
        View picker = opened(SelectParticipantContactsActivity.class).getWindow().getDecorView();
        tap(picker, "添加外部联系人");
        View form = opened(CommandRoomMobileSelectedOutContactsActivity.class).getWindow().getDecorView();
        field(form, "姓名", "请输入姓名").setText("Fay Xu");
        field(form, "公司", "请输入公司").setText("Initech");
        field(form, "职位", "请输入职位").setText("Analyst");
        ViewGroup check = (ViewGroup) shownOnScreen(form, "保存到常用联系人").getParent();
        assertTrue(((android.widget.ImageView) check.getChildAt(0)).getDrawable() != null && check.getChildAt(0).getWidth() > 0);
        tap(form, "保存到常用联系人");
        tap(form, "完成");
        tap(picker, "完成");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(create, "Fay Xu") != null));
        assertFalse(frequentContact("Fay Xu"));
    }
}
