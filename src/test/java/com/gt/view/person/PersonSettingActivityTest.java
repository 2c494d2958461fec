package com.gt.view.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.MessageNoticeViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.databinding.ActivityMessageNoticeBinding;
import com.welbefen.kit.databinding.ActivityPersonSettingBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings and message-notice screens keep what the user switches, per user. */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setLogin_name("alice");
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        ShadowLooper.idleMainLooper();
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void earpieceModeIsKeptForTheNextVisit() {
        ActivityPersonSettingBinding first = binding(Robolectric.buildActivity(PersonSettingActivity.class).setup().get());
        assertFalse(first.switchSettingAudioModeInAll.isChecked());
        first.switchSettingAudioModeInAll.setChecked(true);

        ActivityPersonSettingBinding again = binding(Robolectric.buildActivity(PersonSettingActivity.class).setup().get());
        assertTrue(again.switchSettingAudioModeInAll.isChecked());
    }

    @Test
    public void notificationSoundAndShakeAreKeptPerUser() {
        ActivityMessageNoticeBinding first = binding(Robolectric.buildActivity(MessageNoticeActivity.class).setup().get());
        assertTrue(first.mxSystemSettingSoundNotify.isChecked());
        first.mxSystemSettingSoundNotify.setChecked(false);
        first.mxSystemSettingShakeNotify.setChecked(false);

        ActivityMessageNoticeBinding again = binding(Robolectric.buildActivity(MessageNoticeActivity.class).setup().get());
        assertFalse(again.mxSystemSettingSoundNotify.isChecked());
        assertFalse(again.mxSystemSettingShakeNotify.isChecked());
        assertTrue(MessageNoticeViewModel.isNotificationSound(app, "bob"));
    }
}
