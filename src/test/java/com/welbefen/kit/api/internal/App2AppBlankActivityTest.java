package com.welbefen.kit.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXUser;
import com.welbefen.kit.api.callback.UserCallback;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.plugin.weex.module.WXDemoModule;
import com.welbefen.kit.ui.contacts.GenertecContactActivity;
import com.taobao.weex.WXSDKInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A caller's "select users" request (MXAPI.selectUser) goes through App2AppBlankActivity to the
 * contact picker, and the picker's answer reaches the caller's callback as MXUser objects; a
 * picker left without a choice closes the blank screen without an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class App2AppBlankActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void aWeexPageGetsThePickedContactsLoginName() {
        KitTestSupport.setUp();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WXDemoModule module = new WXDemoModule();
        module.mWXSDKInstance = new WXSDKInstance(page);
        Object[] answer = new Object[1];
        module.select_contact(data -> answer[0] = data);
        App2AppBlankActivity blank = Robolectric.buildActivity(App2AppBlankActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(blank).getNextStartedActivityForResult();
        WBPersonPO bob = new WBPersonPO();
        bob.setId(102);
        bob.setName("Bob Li");
        bob.setLogin_name("bob");
        ContactsResult result = new ContactsResult();
        result.setPersonResult(Collections.singletonList(bob));
        String index = ((ContactsParams) picker.intent.getSerializableExtra("contact_param")).getCallbackIndex();
        shadowOf(blank).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("result_for_choice", result).putExtra("callbackIndex", index));
        String data = String.valueOf(((Map<?, ?>) answer[0]).get("data"));
        assertTrue(data, data.contains("\"login_name\":\"bob\""));
    }

    @Test
    public void pickedUsersReachTheCallersCallback() {
        Application app = KitTestSupport.setUp();
        List<MXUser> picked = new ArrayList<>();
        UserCallback callback = new UserCallback() {
            @Override
            public void onResult(MXUser user) {
                picked.add(user);
            }

            @Override
            public void onResult(List<MXUser> users) {
                picked.addAll(users);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(MXError error) {
                throw new AssertionError(error.getMessage());
            }
        };
        // callers (a web app's plugin, another screen) ask from their activity
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MXAPI.getInstance(app).selectUser(caller, "Invite", true, false, callback);
        Intent request = shadowOf(caller).getNextStartedActivity();
        App2AppBlankActivity blank = Robolectric.buildActivity(App2AppBlankActivity.class, request).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(blank).getNextStartedActivityForResult();
        assertEquals(GenertecContactActivity.class.getName(), picker.intent.getComponent().getClassName());
        ContactsParams params = (ContactsParams) picker.intent.getSerializableExtra("contact_param");
        assertEquals("Invite", params.getHeadTitle());

        // what the picker hands back (GenertecContactActivity.finishForResult)
        WBPersonPO bob = new WBPersonPO();
        bob.setId(102);
        bob.setName("Bob Li");
        bob.setLogin_name("bob");
        ContactsResult result = new ContactsResult();
        result.setPersonResult(Collections.singletonList(bob));
        Intent data = new Intent().putExtra("result_for_choice", result).putExtra("callbackIndex", params.getCallbackIndex());
        shadowOf(blank).receiveResult(picker.intent, Activity.RESULT_OK, data);
        assertEquals(1, picked.size());
        assertEquals(102, picked.get(0).getId());
        assertEquals("bob", picked.get(0).getLoginName());
        assertTrue(blank.isFinishing());

        // backing out of the picker: no answer, the screen closes
        MXAPI.getInstance(app).selectUser(caller, "Invite", false, false, callback);
        Intent second = shadowOf(caller).getNextStartedActivity();
        App2AppBlankActivity blank2 = Robolectric.buildActivity(App2AppBlankActivity.class, second).setup().get();
        shadowOf(blank2).receiveResult(shadowOf(blank2).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(blank2.isFinishing());
        assertEquals(1, picked.size());
    }
}
