package com.gt.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gt.view.chat.fragment.RecordFileFragment;
import com.gt.view.chat.fragment.RecordImageFragment;
import com.gt.viewmodel.chat.RecordFileViewModel;
import com.gt.viewmodel.chat.RecordImageViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A chat's files and pictures: the file tab lists the file, the picture tab the picture and the video, text left out. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecordFileImageActivityTest {
    private static final int USER_ID = 101;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsFilesAndPicturesOfTheChat() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(USER_ID);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        String[] types = {"text_message", "file", "image", "video"};
        for (int i = 0; i < types.length; i++) {
            ConversationMessage message = new ConversationMessage();
            message.setMessage_id(9201 + i);
            message.setConversation_id(502);
            message.setCurrent_user_id(USER_ID);
            message.setSender_id(102);
            message.setMessage_type(types[i]);
            message.setBody_text(types[i]);
            message.setName(types[i].equals("file") ? "plan.pdf" : null);
            message.setCreated_at(String.valueOf(1700000000000L + i * 60000L));
            DBStoreHelper.getInstance(app).insertLocalMessage(message);
        }

        Intent intent = new Intent(app, ChatRecordFileImageActivity.class).putExtra("Conversation_id", 502);
        ChatRecordFileImageActivity activity = Robolectric.buildActivity(ChatRecordFileImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecordFileViewModel files = ReflectionHelpers.getField(fragment(activity, RecordFileFragment.class), "viewModel");
        assertEquals(1, files.observableListFile.size());

        ViewPager2 pager = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "binding"), "viewpager");
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecordImageViewModel pictures = ReflectionHelpers.getField(fragment(activity, RecordImageFragment.class), "viewModel");
        assertTrue(KitTestSupport.await(() -> pictures.imageList.size() == 2));
    }

    private static Fragment fragment(ChatRecordFileImageActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
